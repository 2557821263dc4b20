package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for the game's native image (NativeImage): the image file's bytes.
public class class_1011 {
	public final byte[] bytes;

	private class_1011(byte[] bytes) {
		this.bytes = bytes;
	}

	public static class_1011 method_4309(InputStream in) throws IOException {
		return new class_1011(in.readAllBytes());
	}
}
