package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's chat HUD (ChatHud): the lines shown in chat, oldest first.
public class class_338 {
	public final List<class_2561> lines = new ArrayList<>();
	// how often the chat was laid out again
	public int refreshes;

	// adds a line
	public void method_1812(class_2561 message) {
		// Keeps every line, unlike the game's capped chat history.
		lines.add(message);
	}

	// lays out the chat's lines again
	public void method_1817() {
		refreshes++;
	}
}
