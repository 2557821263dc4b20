package valrito;

import net.minecraft.class_310;
import net.minecraft.class_746;

// Holds the player still for an inventory action: suppresses the player's input (InputHandler) while it
// holds them, stops sprinting, counts the ticks the player has stood still, and lets go after.
public class MovementLock {
	private boolean holding;
	private int stillTicks;
	private double lastX = Double.NaN, lastZ = Double.NaN;

	// takes hold of the movement keys
	public void hold() {
		holding = true;
		stillTicks = 0;
		lastX = lastZ = Double.NaN;
	}

	// suppresses the input for this step and counts the ticks without moving
	public void tick() {
		if (!holding) return;
		InputHandler.getInstance().suppress(1);
		class_746 player = class_310.method_1551().field_1724;
		if (player != null) {
			stillTicks = player.method_23317() == lastX && player.method_23321() == lastZ ? stillTicks + 1 : 0;
			lastX = player.method_23317();
			lastZ = player.method_23321();
		}
	}

	// stops sprinting too
	public void stopSprinting() {
		class_310.method_1551().field_1690.field_1867.method_23481(false);
		class_746 player = class_310.method_1551().field_1724;
		if (player != null) player.method_5728(false);
	}

	// whether the player has stood still for the given number of ticks
	public boolean hasStoodStillFor(int ticks) {
		return holding && stillTicks >= ticks;
	}

	// gives the keys back
	public void release() {
		holding = false;
	}

	public void reset() {
		holding = false;
		stillTicks = 0;
	}

	public boolean isHolding() {
		return holding;
	}
}
