package valrito;

import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_746;

// The swap to the weapon before an attack, while the combat module is on. A weapon in the hotbar is
// selected at once and the slot selected before comes back a few ticks after the last attack; a weapon
// only in the main inventory is brought to hotbar slot 7 by the swap state machine (SwapScheduler),
// which stops the player first, and is selected when the machine is done.
public final class AttackSwapper {
	private static final int BACK_DELAY = 3;
	private static final int SWAP_SLOT = 6;
	private static final AttackSwapper INSTANCE = new AttackSwapper();
	private final SwapScheduler scheduler = new SwapScheduler(new SwapSettingsProvider(
			() -> new SwapSettings(true, true, true, 1, 0, 250, 0, 0, 0)));
	// the slot to go back to (-1: none), the ticks until then, and whether the machine's swap awaits selecting
	private int previous = -1;
	private int backIn;
	private boolean swapping;

	// the swapper while the combat module is on, else null
	public static AttackSwapper getInstance() {
		AutoAttack combat = AutoAttack.getInstance();
		return combat != null && combat.isEnabled() ? INSTANCE : null;
	}

	// the swapper's tick, registered at start
	public static Object listener() {
		return INSTANCE;
	}

	public SwapScheduler getScheduler() {
		return scheduler;
	}

	public void swap() {
		class_746 player = class_310.method_1551().field_1724;
		if (player == null || scheduler.isRunning()) return;
		class_1661 inventory = player.method_31548();
		int weapon = weaponSlot(inventory);
		if (weapon < 0) return;
		if (weapon < 9) {
			select(inventory, weapon);
		} else {
			swapping = true;
			scheduler.dispatch(weapon, false);
			// use and interaction wait for the machine
			EventBus.setInteraction(scheduler::isRunning);
		}
	}

	private void select(class_1661 inventory, int slot) {
		if (slot != inventory.field_7545 && previous < 0) previous = inventory.field_7545;
		inventory.field_7545 = slot;
		backIn = BACK_DELAY;
	}

	@Hook
	private void onTick(AbstractClientMode.Pre event) {
		class_746 player = event.getClient().field_1724;
		if (player == null) {
			previous = -1;
			swapping = false;
			scheduler.reset();
			EventBus.setInteraction(null);
			return;
		}
		scheduler.tick();
		if (swapping && !scheduler.isRunning()) {
			swapping = false;
			EventBus.setInteraction(null);
			select(player.method_31548(), SWAP_SLOT);
		} else if (previous >= 0 && !swapping && --backIn <= 0) {
			player.method_31548().field_7545 = previous;
			previous = -1;
		}
	}

	// the slot of the first sword, else the first axe; the hotbar first
	private static int weaponSlot(class_1661 inventory) {
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.method_5438(slot).method_31573(class_3489.field_42611)) return slot;
		}
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.method_5438(slot).method_31573(class_3489.field_42612)) return slot;
		}
		return -1;
	}
}
