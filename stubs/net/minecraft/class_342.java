package net.minecraft;

// Stand-in for the game's text field (TextFieldWidget): its text.
public class class_342 {
	// the typed text
	public String text = "";

	// the text
	public String method_1882() {
		return text;
	}
}
