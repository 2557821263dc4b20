package net.minecraft;

import java.util.function.Supplier;

// Stand-in for the game's texture made from an image (NativeImageBackedTexture): gets a GL texture
// with an id of its own.
public class class_1043 extends class_1044 {
	private static int nextId = 1;
	public final class_1011 image;

	public class_1043(Supplier<String> name, class_1011 image) {
		this.image = image;
		this.texture = new class_10868(nextId++);
	}
}
