package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's texture manager (TextureManager): textures by identifier.
public class class_1060 {
	public final Map<class_2960, class_1044> textures = new HashMap<>();

	public class_1044 method_4619(class_2960 id) {
		// Gives null for an unknown id; the game loads and registers the texture.
		return textures.get(id);
	}

	public void method_4616(class_2960 id, class_1044 texture) {
		textures.put(id, texture);
	}
}
