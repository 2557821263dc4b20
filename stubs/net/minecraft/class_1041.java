package net.minecraft;

import java.util.HashSet;
import java.util.Set;

// Stand-in for the game's window (Window): its handle and the keys held in it.
public class class_1041 {
	// the keys held down
	public final Set<Integer> pressedKeys = new HashSet<>();

	public long method_4490() {
		return 1L;
	}

	// the window's title
	public String title = "";
	// the GUI's scaled width and height, and the framebuffer's width
	public int scaledWidth = 480;
	public int scaledHeight = 270;
	public int framebufferWidth = 960;

	public int method_4486() {
		return scaledWidth;
	}

	public int method_4502() {
		return scaledHeight;
	}

	public int method_4489() {
		return framebufferWidth;
	}

	// sets the title
	public void method_24286(String title) {
		this.title = title;
	}
}
