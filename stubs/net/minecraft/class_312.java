package net.minecraft;

// Stand-in for the game's mouse (Mouse): the cursor position in GUI coordinates.
public class class_312 {
	public double x;
	public double y;

	public double method_68879(class_1041 window) {
		return x;
	}

	public double method_68883(class_1041 window) {
		return y;
	}
}
