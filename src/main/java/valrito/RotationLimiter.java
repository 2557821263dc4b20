package valrito;

import net.minecraft.class_1297;
import net.minecraft.class_243;

// Base of the rotation limiters: each mode turns the current rotation one step toward a target.
public abstract class RotationLimiter {
	private final String name;

	protected RotationLimiter(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// one step from the current rotation toward the target (aimed at the point, or the entity)
	public abstract Rotation limitAngleChange(Rotation current, Rotation target, class_243 point, class_1297 entity);

	// the mode's random aim offset
	public abstract class_243 randomValue();

	// one step back toward the player's own rotation
	public Rotation limitReverse(Rotation current, Rotation own) {
		return limitAngleChange(current, own, null, null);
	}

	public Rotation limitTowardOwn(Rotation current, Rotation own) {
		return limitReverse(current, own);
	}
}
