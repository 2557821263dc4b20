package net.minecraft;

// Stand-in for the game's server list screen (MultiplayerScreen).
public class class_500 extends class_437 {
	public final class_437 parent;

	public class_500(class_437 parent) {
		this.parent = parent;
	}
}
