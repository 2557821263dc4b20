package valrito;

import java.util.List;

// A config value's type: its kind, id, label and default, the values it allows, its numeric bounds,
// and how a value is written to and read from text.
public abstract class ConfigValueType {
	private final ValueKind kind;
	private final String id;
	private final String label;
	private final Object defaultValue;
	private List<String> allowed = List.of();
	private int minimum = Integer.MIN_VALUE;
	private int maximum = Integer.MAX_VALUE;
	private double displayMinimum;
	private double displayMaximum;
	private int width;

	protected ConfigValueType(ValueKind kind, String id, String label, Object defaultValue) {
		this.kind = kind;
		this.id = id;
		this.label = label;
		this.defaultValue = defaultValue;
	}

	public ValueKind getKind() {
		return kind;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	// writes a value as text
	public abstract String encode(Object value);

	// reads a value from text
	public abstract Object decode(String text);

	// brings a value into the type's range; as it is here
	public Object coerce(Object value) {
		return value;
	}

	// whether the value is a list of strings
	public boolean isStringList() {
		return false;
	}

	// sets the values allowed (none listed: any)
	public void setAllowedValues(List<String> values) {
		// Null clears the list; the list is copied into an unmodifiable one, so later changes to
		// the caller's list do not show here.
		this.allowed = values == null ? List.of() : List.copyOf(values);
	}

	// the values allowed
	public List<String> getAllowedValues() {
		return allowed;
	}

	// the default value
	public Object getDefault() {
		return defaultValue;
	}

	/**
	 * Returns the same value as getDefault.
	 */
	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setBounds(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	/**
	 * The int bound widened to double; an unset bound is the int limit, for example -2147483648.0.
	 */
	public double getMinimum() {
		return minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	// the range shown to the user
	public void setDisplayRange(double minimum, double maximum) {
		// Both ends stay 0 until this is called.
		this.displayMinimum = minimum;
		this.displayMaximum = maximum;
	}

	// the width of the value's field
	public void setWidth(int width) {
		this.width = width;
	}
}
