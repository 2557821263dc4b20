package net.minecraft;

// Stand-in for the game's player skin asset types.
public class class_12079 {
	// a texture asset: its id and its texture's path
	public record class_10726(class_2960 id, class_2960 texturePath) {
	}
}
