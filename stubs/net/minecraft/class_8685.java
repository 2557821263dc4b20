package net.minecraft;

// Stand-in for the game's skin textures (SkinTextures): the skin's texture asset.
public record class_8685(Asset comp_1626) {
	// the texture asset: its texture identifier
	public record Asset(class_2960 comp_3627) {
	}
}
