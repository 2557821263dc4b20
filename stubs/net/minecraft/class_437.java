package net.minecraft;

// Stand-in for the game's screen (Screen): its client and size, set when the client opens it, and
// the input and drawing calls the game makes on the open screen (each does nothing here unless a
// screen overrides it; escape closes the screen).
public class class_437 {
	// the client that opened the screen
	protected class_310 field_22787;
	// the scaled width and height
	public int field_22789;
	public int field_22790;

	// the game opens the screen at a size
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	// init
	protected void method_25426() {
	}

	// render
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	// mouseClicked
	public boolean method_25402(class_11909 click, boolean doubled) {
		return false;
	}

	// mouseReleased
	public boolean method_25406(class_11909 click) {
		return false;
	}

	// mouseDragged
	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		return false;
	}

	// mouseScrolled
	public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
		return false;
	}

	// keyPressed: escape closes the screen
	public boolean method_25404(class_11908 input) {
		if (input.comp_4795() == 256) {
			method_25419();
			return true;
		}
		return false;
	}

	// charTyped
	public boolean method_25400(class_11905 input) {
		return false;
	}

	// close
	public void method_25419() {
		field_22787.method_1507(null);
	}

	// shouldPause
	public boolean method_25421() {
		return true;
	}
}
