package net.minecraft;

import org.joml.Quaternionf;

// Stand-in for the game's camera (Camera): a mixin target, with its place and rotation.
public class class_4184 {
	public class_243 pos = class_243.field_1353;
	public final Quaternionf rotation = new Quaternionf();

	public class_243 method_19326() {
		return pos;
	}

	public Quaternionf method_23767() {
		return rotation;
	}
}
