package valrito;

import net.minecraft.class_310;

// The silent rotation: the look the server is sent while the camera keeps the player's own. A module asks
// for it with a request (RotationLimit) lasting its count of ticks; each tick the request of the highest
// priority turns the silent rotation through the request's limiter; with no request left it turns back
// through the last limiter to the player's own look and ends there.
public final class RotationOverride {
	public static final RotationOverride INSTANCE = new RotationOverride();
	private final Scheduler<RotationLimit> requests = new Scheduler<>();
	private final MovementSettings settings = new MovementSettings();
	// the request in force this tick, and the last one (which turns back)
	private RotationLimit active;
	private RotationLimit last;
	// the silent rotation of this tick and of the tick before; null when none
	private Rotation rotation;
	private Rotation previous;

	// asks for the silent rotation; a request under the same key replaces the earlier one
	public void request(RotationLimit request, int priority, Object key) {
		requests.remove(key);
		requests.add(new Scheduler.Entry<>(request.getCount(), priority, key, request));
	}

	@Hook
	private void onTick(AbstractClientMode.Pre event) {
		tick();
	}

	public void tick() {
		previous = rotation;
		if (class_310.method_1551().field_1724 == null) {
			requests.clear();
			active = last = null;
			rotation = null;
			return;
		}
		Rotation from = rotation != null ? rotation : Rotation.defaultRotation();
		active = requests.peekValue();
		requests.advance(1);
		if (active != null) {
			last = active;
			rotation = active.limit(from, false).normalize();
		} else if (rotation != null) {
			Rotation own = Rotation.defaultRotation();
			rotation = last.limit(from, true).normalize();
			if (rotation.angleTo(own) <= Math.max(1.0f, last.getMaxAngle())) {
				rotation = null;
				last = null;
			}
		}
	}

	// a request is in force
	public boolean isEnabled() {
		return active != null && rotation != null;
	}

	// no request, the silent rotation turning back
	public boolean isReturning() {
		return active == null && rotation != null;
	}

	// the silent rotation, null when none
	public Rotation getAngles() {
		return rotation;
	}

	public Rotation getPrevious() {
		return previous;
	}

	public RotationLimit getRequest() {
		return active;
	}

	public float getYaw() {
		return rotation != null ? rotation.getYaw() : Rotation.defaultRotation().getYaw();
	}

	public float getPitch() {
		return rotation != null ? rotation.getPitch() : Rotation.defaultRotation().getPitch();
	}

	public MovementSettings getSettings() {
		return settings;
	}
}
