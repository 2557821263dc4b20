package valrito;

// Makes a texture of the mod's jar usable by the game (registered once with the texture manager).
public final class TextureHelper {
	public static void bind(String path) {
		VanillaTextures.registerVanillaTexture(path);
	}
}
