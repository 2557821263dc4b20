package valrito;

// A timed animation whose curve a subclass gives as getEquation (of the milliseconds passed): the
// common timed animation with its duration, end value and direction set at creation.
public abstract class u3048u306eu3082u3075u306eu308fu3078u3082 extends u3048u3058u307cu3042u307eu3046u3084u3072u3057 {
	// the duration in milliseconds, the span of getEquation's input
	protected int うきさげぎんりまほぞむほが;

	protected u3048u306eu3082u3075u306eu308fu3078u3082(int duration, double endValue) {
		this(duration, endValue, u3044u3076u308du3084u3065u3058u3066u306fu304du3059u3048u3079u3076u3064u3062.FORWARDS);
	}

	protected u3048u306eu3082u3075u306eu308fu3078u3082(int duration, double endValue, u3044u3076u308du3084u3065u3058u3066u306fu304du3059u3048u3079u3076u3064u3062 direction) {
		うきさげぎんりまほぞむほが = duration;
		あどこぎおそじぎぜぢ(duration);
		えしぶめもばへりんつ(endValue);
		うむはるむきゆしきめなぼけへが = direction;
	}

	// the animation's progress after the given milliseconds
	public abstract double getEquation(double millis);

	@Override
	public double calculation(double millis) {
		return getEquation(millis);
	}
}
