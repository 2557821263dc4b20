package net.minecraft;

// Stand-in for the game's game renderer (GameRenderer): the client and the GUI render state it draws.
public class class_757 {
	private class_310 field_4015;
	private class_11246 field_59966;
}
