package net.minecraft;

// Stand-in for the game's texture (AbstractTexture): the GPU texture it holds.
public class class_1044 {
	public class_10868 texture;

	public class_10868 method_68004() {
		return texture;
	}
}
