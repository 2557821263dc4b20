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
	// the framebuffer size in pixels and the GUI scale
	public int framebufferWidth = 1920, framebufferHeight = 1080, scale = 2;

	public int method_4489() {
		return framebufferWidth;
	}

	public int method_4506() {
		return framebufferHeight;
	}

	// the scaled (GUI) width and height
	public int method_4486() {
		// Rounds down here; the game rounds up, so 1365 at scale 2 gives 683.
		return framebufferWidth / scale;
	}

	public int method_4502() {
		return framebufferHeight / scale;
	}
	public double method_4495() {
		return scale;
	}

	// the window's title
	public String title = "";

	// sets the title
	public void method_24286(String title) {
		this.title = title;
	}
}
