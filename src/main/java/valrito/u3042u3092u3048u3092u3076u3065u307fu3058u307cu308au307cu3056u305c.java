package valrito;

// A timed animation of a given duration and end value that follows {@link Equation}'s curve.
public class u3042u3092u3048u3092u3076u3065u307fu3058u307cu308au307cu3056u305c extends Equation {
	public u3042u3092u3048u3092u3076u3065u307fu3058u307cu308au307cu3056u305c(int duration, double endValue) {
		super(duration, endValue);
	}
}
