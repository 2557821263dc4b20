package net.minecraft;

// Stand-in for the game's block hit result (BlockHitResult): the point where the ray ended.
public class class_3965 {
	public final class_243 pos;

	public class_3965(class_243 pos) {
		this.pos = pos;
	}
}
