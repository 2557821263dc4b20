package net.minecraft;

// Stand-in for the game's key input (KeyInput): key code, scancode, modifiers.
public final class class_11908 {
	private final int key;
	private final int scancode;
	private final int modifiers;

	public class_11908(int key, int scancode, int modifiers) {
		this.key = key;
		this.scancode = scancode;
		this.modifiers = modifiers;
	}

	public int comp_4795() {
		return key;
	}

	public int comp_4796() {
		return scancode;
	}

	public int comp_4797() {
		return modifiers;
	}
}
