package valrito;

// Number setting as the modules create it: default, bounds and step given at once, read as a float.
public class u3046u3070u3050u3055u305au306bu3058u3044u308a extends NumberSetting {
	public u3046u3070u3050u3055u305au306bu3058u3044u308a(String name, String description, double value, double min, double max, double step) {
		super(name, description, value, min, max, step);
	}

	// the value
	public float うぢべぢねいよあじいねによをひ() {
		return (float) current;
	}
}
