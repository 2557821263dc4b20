package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's editable chat text (MutableText): its text, style and appended parts.
public class class_5250 implements class_2561 {
	private final StringBuilder text;
	private class_2583 style = new class_2583(null, null, null);
	// the parts appended after the text
	public final List<class_2561> siblings = new ArrayList<>();

	public class_5250(String text) {
		this.text = new StringBuilder(text);
	}

	@Override
	public String getString() {
		StringBuilder whole = new StringBuilder(text);
		siblings.forEach(sibling -> whole.append(sibling.getString()));
		return whole.toString();
	}

	// sets the style
	public class_5250 method_10862(class_2583 style) {
		this.style = style;
		return this;
	}

	public class_2583 method_10866() {
		return style;
	}

	// appends a text
	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	// appends a plain string
	public class_5250 method_27693(String literal) {
		return method_10852(class_2561.method_43470(literal));
	}

	// sets the colour
	public class_5250 method_27692(class_124 formatting) {
		style = style.method_10977(formatting);
		return this;
	}
}
