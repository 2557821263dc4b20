package valrito;

// The easings the GUI's animations run with: a smooth ease-out for expanding and a straight one for
// hover and bind highlights.
public enum u3044u307eu3079u3044u3072u3053u3066u3093u304cu3069u306au304eu3086 implements Easing {
	うがにろことぼぞぢみざ(new SineEasing()),
	いねぬはばぬたひ(new LinearEase());

	private final Easing easing;

	u3044u307eu3079u3044u3072u3053u3066u3093u304cu3069u306au304eu3086(Easing easing) {
		this.easing = easing;
	}

	@Override
	public double ease(double progress) {
		return easing.ease(Math.max(0, Math.min(1, progress)));
	}
}
