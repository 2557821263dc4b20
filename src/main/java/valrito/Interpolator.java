package valrito;

// Maps an animation's progress (0..1) to the eased progress; used by SpringMotion and the presets.
@FunctionalInterface
public interface Interpolator {
	float ease(float t);

	static Interpolator identity() {
		return t -> t;
	}
}
