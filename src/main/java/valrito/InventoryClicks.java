package valrito;

import net.minecraft.class_1713;
import net.minecraft.class_310;

// Inventory clicks of the local player.
public final class InventoryClicks {
	private InventoryClicks() {
	}

	// the slot id in the player's inventory screen of an inventory slot (the hotbar sits after the main rows)
	public static int toScreenSlot(int slot) {
		return slot < 9 ? slot + 36 : slot;
	}

	// swaps the item in a screen slot with a hotbar slot
	public static void swapWithHotbar(int slotId, int hotbar) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null) return;
		client.field_1761.method_2906(client.field_1724.field_7512.field_7763, slotId, hotbar, class_1713.field_7791, client.field_1724);
	}

	// tells the server the inventory screen is closed
	public static void closeInventory() {
		class_310 client = class_310.method_1551();
		if (client.field_1724 != null) client.field_1724.method_7346();
	}
}
