package valrito;

import net.minecraft.class_746;

// The local player is about to jump; cancelling it keeps the jump from happening.
public final class PlayerTravelEvent extends AbstractCancellable {
	private final class_746 player;

	public PlayerTravelEvent(class_746 player) {
		this.player = player;
	}

	public class_746 getPlayer() {
		return player;
	}
}
