package valrito;

// Colour setting as the modules create it: set and read as one ARGB int.
public class ArgbColorSetting extends HsbColorSetting {
	public ArgbColorSetting(String name, String description) {
		super(name, description);
	}

	// sets the colour
	public ArgbColorSetting setArgb(int argb) {
		setColor(argb);
		// Returns this, so the call can be chained onto the constructor.
		return this;
	}

	// the colour
	public int getArgb() {
		// value() must hold an Integer. Any other type throws ClassCastException, and null throws
		// NullPointerException on unboxing.
		return (Integer) value();
	}
}
