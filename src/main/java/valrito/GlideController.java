package valrito;

import net.minecraft.class_310;
import net.minecraft.class_746;

// Elytra glide control of the local player: while on and the player glides, the glide follows the
// mod's rotation (LivingEntityMixin, through ModConfig) and a firework's boost is scaled; locked
// pauses the control.
public final class GlideController {
	private static GlideController instance;
	private boolean on;
	private boolean locked;
	private double boost = 1.0;

	public static GlideController getInstance() {
		// Null until create has run.
		return instance;
	}

	public static GlideController create() {
		// Each call replaces the instance and registers the new one for events.
		instance = new GlideController();
		EventBus.register(instance);
		return instance;
	}

	// turns the control on with the factor a firework's boost is scaled by, or off
	public void set(boolean on, double boost) {
		this.on = on;
		// The boost multiplies the firework's velocity: 1.0 leaves it as it is, 2.0 doubles it.
		this.boost = boost;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isGliding() {
		class_746 player = class_310.method_1551().field_1724;
		// Needs both the control on and a real glide; with no player this is false.
		return on && player != null && player.method_6128();
	}

	public boolean isLocked() {
		return locked;
	}

	// an elytra glide while the local player glides, else none
	GlidingState getState() {
		class_746 player = class_310.method_1551().field_1724;
		// Ignores on: the glide is reported even while the control is off.
		return player != null && player.method_6128() ? new GlidingState(ElytraItem.class) : null;
	}

	@Hook
	private void onFireworkBoost(FireworkVelocityEvent event) {
		// While locked, the firework's velocity is left unscaled even during a glide.
		if (isGliding() && !locked) {
			event.setVelocity(event.getVelocity().method_1021(boost));
		}
	}
}
