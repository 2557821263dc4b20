package net.minecraft;

// Stand-in for the game's shape (VoxelShape): only whether it is empty.
public record class_265(boolean empty) {
	public boolean method_1110() {
		return empty;
	}
}
