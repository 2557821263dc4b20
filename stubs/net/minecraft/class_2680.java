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
}
