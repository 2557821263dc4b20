package valrito;

import net.minecraft.class_1268;

// While the combat module fights a target, the player's own item use (a shield too) and interactions are
// refused, so they do not get in the way of the attacks.
public final class InteractionGuard {
	private static final InteractionGuard INSTANCE = new InteractionGuard();

	// the guard while the combat module is on, else null
	public static InteractionGuard getInstance() {
		AutoAttack combat = AutoAttack.getInstance();
		return combat != null && combat.isEnabled() ? INSTANCE : null;
	}

	private static boolean fighting() {
		return AutoAttack.currentTarget != null;
	}

	public boolean shouldCancelHandUse(class_1268 hand) {
		return fighting();
	}

	public boolean isUseBlocked() {
		return fighting();
	}

	public boolean isInteractBlocked() {
		return fighting();
	}
}
