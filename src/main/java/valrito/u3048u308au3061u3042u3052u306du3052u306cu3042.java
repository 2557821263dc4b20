package valrito;

// Maps an animation's progress (0..1) to the eased progress; used by SpringMotion and the presets.
@FunctionalInterface
public interface u3048u308au3061u3042u3052u306du3052u306cu3042 {
	float ease(float t);

	static u3048u308au3061u3042u3052u306du3052u306cu3042 identity() {
		return t -> t;
	}
}
