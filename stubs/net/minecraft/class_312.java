package net.minecraft;

// Stand-in for the game's mouse handler (Mouse): the cursor position and whether it is grabbed.
public class class_312 {
	public double x;
	public double y;
	// whether the cursor is locked to the game
	public boolean locked;

	// the cursor's x, y scaled to the window's GUI
	public double method_68879(class_1041 window) {
		return x;
	}

	public double method_68883(class_1041 window) {
		return y;
	}

	// frees the cursor
	public void method_1610() {
		locked = false;
	}
}
