package valrito;

// A timed animation of a given duration and end value that follows {@link Equation}'s curve.
public class EquationAnimation extends Equation {
	/**
	 * Passes both values on unchanged; all timing comes from Equation.
	 */
	public EquationAnimation(int duration, double endValue) {
		super(duration, endValue);
	}
}
