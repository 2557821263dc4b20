package net.minecraft;

// Stand-in for the game's block state (BlockState): a block in a state.
public class class_2680 {
	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	// whether the block is in the tag
	public boolean method_26164(class_6862<class_2248> tag) {
		return block.tags.contains(tag);
	}

	// the collision shape: air has none, every other block a full one
	public class_265 method_26220(class_1937 world, class_2338 pos) {
		return new class_265(block == class_638.AIR.method_26204());
	}
}
