package net.minecraft;

// Stand-in for the game's click event of chat text (ClickEvent).
public interface class_2558 {
	// copies a text to the clipboard (ClickEvent.CopyToClipboard)
	record class_10606(String comp_3503) implements class_2558 {
	}

	// runs a command (ClickEvent.RunCommand)
	record class_10609(String comp_3506) implements class_2558 {
	}
}
