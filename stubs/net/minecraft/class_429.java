package net.minecraft;

// Stand-in for the game's options screen (OptionsScreen).
public class class_429 extends class_437 {
	public final class_437 parent;

	public class_429(class_437 parent, class_315 options) {
		this.parent = parent;
	}
}
