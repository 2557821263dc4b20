package net.minecraft;

// Stand-in for the game's keyboard handler (Keyboard): the system clipboard.
public class class_309 {
	// the clipboard's text
	public String clipboard = "";

	// sets the clipboard
	public void method_1455(String text) {
		clipboard = text;
	}
}
