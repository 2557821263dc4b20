package valrito;

// The easings the GUI's animations run with: a smooth ease-out for expanding and a straight one for
// hover and bind highlights.
public enum GuiEasing implements Easing {
	うがにろことぼぞぢみざ(new SineEasing()),
	いねぬはばぬたひ(new LinearEase());

	private final Easing easing;

	GuiEasing(Easing easing) {
		this.easing = easing;
	}

	@Override
	public double ease(double progress) {
		// Progress is clamped to 0..1 first, so 1.5 eases as 1 and -0.2 as 0.
		return easing.ease(Math.max(0, Math.min(1, progress)));
	}
}
