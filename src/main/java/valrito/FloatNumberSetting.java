package valrito;

// Number setting as the modules create it: default, bounds and step given at once, read as a float.
public class FloatNumberSetting extends NumberSetting {
	public FloatNumberSetting(String name, String description, double value, double min, double max, double step) {
		super(name, description, value, min, max, step);
	}

	// the value
	public float getFloat() {
		// Narrowed from double, so only about seven significant digits of current survive.
		return (float) current;
	}
}
