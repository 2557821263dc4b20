package valrito;

// The states of the inventory actions that stop the player first: the hotbar swap (SwapScheduler), the
// swap-use-swap back, and the flight attack.
public final class InventoryActionStates {
	private InventoryActionStates() {
	}

	public enum SwapState {
		IDLE, PRE_STOP, STOPPING, WAIT_STOP, PRE_SWAP, DO_SWAP, POST_SWAP, RESUMING
	}

	public enum SwapUseState {
		IDLE, PRE_STOP, STOPPING, WAIT_STOP, PRE_SWAP, SWAP_TO_HAND, AWAIT_ITEM, USE, POST_USE, SWAP_BACK, RESUMING
	}

	public enum FlightAttackState {
		FLYING_UP, TARGETTING, ATTACKING, PREPARE
	}
}
