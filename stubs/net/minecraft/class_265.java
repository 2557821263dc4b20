package net.minecraft;

// Stand-in for the game's shape (VoxelShape): empty, or the whole block.
public record class_265(boolean empty) {
	// the boxes the shape is made of, within its block
	public java.util.List<class_238> method_1090() {
		return empty ? java.util.List.of() : java.util.List.of(new class_238(0, 0, 0, 1, 1, 1));
	}
}
