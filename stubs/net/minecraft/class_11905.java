package net.minecraft;

// Stand-in for the game's typed character (CharInput): code point and modifiers.
public final class class_11905 {
	private final int codepoint;
	private final int modifiers;

	public class_11905(int codepoint, int modifiers) {
		this.codepoint = codepoint;
		this.modifiers = modifiers;
	}

	public int comp_4793() {
		return codepoint;
	}

	public int comp_4794() {
		return modifiers;
	}
}
