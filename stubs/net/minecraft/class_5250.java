package net.minecraft;

// Stand-in for the game's editable chat text (MutableText).
public class class_5250 implements class_2561 {
	private final StringBuilder text;

	public class_5250(String text) {
		this.text = new StringBuilder(text);
	}

	@Override
	public String getString() {
		return text.toString();
	}
}
