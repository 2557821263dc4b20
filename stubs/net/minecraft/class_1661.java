package net.minecraft;

// Stand-in for the game's player inventory (PlayerInventory): 36 main slots (0-8 the hotbar) and the selected one.
public class class_1661 {
	public final class_1799[] main = new class_1799[36];
	public int field_7545;

	public class_1799 method_5438(int slot) {
		// Slot 36 and up throws here; the game serves armour and off hand there.
		return main[slot] == null ? class_1799.field_8037 : main[slot];
	}
}
