package valrito;

// A point of a Bézier curve (x, y); the operations change the point and hand it back.
public final class Interval {
	private double x;
	private double y;

	public Interval(double x, double y) {
		this.x = x;
		this.y = y;
	}

	// a copy
	public Interval copy() {
		return new Interval(x, y);
	}

	// scales by a * b
	public Interval scaleByProduct(double a, double b) {
		return scale(a * b);
	}

	// adds the other point
	public Interval add(Interval other) {
		x += other.x;
		y += other.y;
		return this;
	}

	// scales by the factor
	public Interval scale(double factor) {
		x *= factor;
		y *= factor;
		return this;
	}

	// takes the other point's place
	public Interval setTo(Interval other) {
		x = other.x;
		y = other.y;
		return this;
	}

	// the y value
	public double getY() {
		return y;
	}
}
