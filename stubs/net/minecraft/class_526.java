package net.minecraft;

// Stand-in for the game's world list screen (SelectWorldScreen).
public class class_526 extends class_437 {
	public final class_437 parent;

	public class_526(class_437 parent) {
		this.parent = parent;
	}
}
