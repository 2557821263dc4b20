package valrito;

import net.minecraft.class_11909;

// Takes right clicks in chat before InputHandler does. No part of the tree provides one, so there
// is no instance and the clicks go to InputHandler.
public abstract class ClickHandler {
	/**
	 * Always null, so callers must check for null and leave the click to InputHandler.
	 */
	public static ClickHandler getInstance() {
		return null;
	}

	// whether the click was taken
	public abstract boolean handleClick(class_11909 click, boolean doubled);
}
