package valrito;

// A GUI value that moves to a target over some seconds with an easing (the module list's expand,
// hover and bind highlights).
public final class AnimatedValue {
	/**
	 * A new value reads 0, because from, to and seconds all start at 0.
	 */
	private double from;
	private double to;
	private long start;
	private double seconds;
	private Easing easing = t -> t;

	// the value now
	public float getValue() {
		// If seconds is 0 or less, the move finishes at once and there is no division by zero.
		// Half a second into a 2-second move, progress is 0.25.
		double progress = seconds <= 0 ? 1 : (System.nanoTime() - start) / 1e9 / seconds;
		// At progress 1 or more the target is returned exactly, so the easing is only asked about
		// values below 1.
		return (float) (progress >= 1 ? to : from + (to - from) * easing.ease(progress));
	}

	// moves from the value now to the target over the seconds
	public void animateTo(double target, double seconds, Easing easing) {
		// Starts from the value now shown, so retargeting in the middle of a move does not jump.
		this.from = getValue();
		this.to = target;
		this.seconds = seconds;
		this.easing = easing;
		this.start = System.nanoTime();
	}
}
