package net.minecraft;

// Stand-in for the game's the local player (ClientPlayerEntity).
public class class_746 extends class_742 {

	public class_744 field_3913 = new class_744();

	// times the inventory screen was reported closed
	public int closedScreens;

	/**
	 * Only counts; the game also sends a close packet.
	 */
	public void method_7346() {
		closedScreens++;
	}
}
