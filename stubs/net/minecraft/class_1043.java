package net.minecraft;

import java.util.function.Supplier;

// Stand-in for the game's texture made from a native image (NativeImageBackedTexture).
public class class_1043 extends class_1044 {
	public final Supplier<String> name;
	public final class_1011 image;

	public class_1043(Supplier<String> name, class_1011 image) {
		this.name = name;
		this.image = image;
	}
}
