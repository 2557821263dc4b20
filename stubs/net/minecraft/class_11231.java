package net.minecraft;

// Stand-in for the game's texture setup of a GUI element (TextureSetup): the GL texture it samples, 0 for none.
public class class_11231 {
	private static final class_11231 NONE = new class_11231(0);
	public final int texture;

	public class_11231(int texture) {
		this.texture = texture;
	}

	// no texture
	public static class_11231 method_70899() {
		return NONE;
	}
}
