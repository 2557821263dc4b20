package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stand-in for the game's image in memory (NativeImage): read from a PNG stream, its size kept.
public class class_1011 {
	public final int width;
	public final int height;

	private class_1011(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static class_1011 method_4309(InputStream in) throws IOException {
		// Only the size is kept here, no pixels.
		BufferedImage image = ImageIO.read(in);
		return new class_1011(image.getWidth(), image.getHeight());
	}
}
