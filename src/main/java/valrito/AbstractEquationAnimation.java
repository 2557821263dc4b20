package valrito;

// A timed animation whose curve a subclass gives as getEquation (of the milliseconds passed): the
// common timed animation with its duration, end value and direction set at creation.
public abstract class AbstractEquationAnimation extends TimedAnimation {
	// the duration in milliseconds, the span of getEquation's input
	protected int spanMillis;

	/**
	 * Runs FORWARDS unless a direction is given.
	 */
	protected AbstractEquationAnimation(int duration, double endValue) {
		this(duration, endValue, AnimationDirection.FORWARDS);
	}

	protected AbstractEquationAnimation(int duration, double endValue, AnimationDirection direction) {
		// A protected copy of the duration, for subclasses to use in getEquation.
		spanMillis = duration;
		setDuration(duration);
		setTargetValue(endValue);
		currentDirection = direction;
	}

	// the animation's progress after the given milliseconds
	public abstract double getEquation(double millis);

	@Override
	public double calculation(double millis) {
		// The milliseconds go to the subclass's curve unscaled; no division by the duration
		// happens here.
		return getEquation(millis);
	}
}
