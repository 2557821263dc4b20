package valrito;

import net.minecraft.class_1044;
import net.minecraft.class_2960;
import net.minecraft.class_310;

// Makes a classpath image the texture the next background draws: registered with the game's texture
// manager once (VanillaTextures), then bound by its identifier.
public final class TextureHelper {
	private static class_2960 bound;

	private TextureHelper() {
	}

	/**
	 * Registers the texture and then remembers its identifier; glId() reads only the most recent
	 * bind.
	 */
	public static void bind(String classpathPath) {
		VanillaTextures.registerVanillaTexture(classpathPath);
		bound = class_2960.method_12829(VanillaTextures.normalizeId(classpathPath));
	}

	// the GL id of the bound texture, 0 when it is not loaded
	static int glId() {
		// A result of 0 covers three cases: nothing has been bound yet, the manager doesn't know
		// the identifier, or no GPU texture is behind it.
		class_1044 texture = bound == null ? null : class_310.method_1551().method_1531().method_4619(bound);
		return texture == null || texture.method_68004() == null ? 0 : texture.method_68004().method_68427();
	}
}
