package valrito;

import java.util.List;

// A config value's type: its kind, id, label and default, the values it allows, its numeric bounds,
// and how a value is written to and read from text.
public abstract class u3046u3058u3078u3051u3070u306cu3044u307bu304au308au307bu3092 {
	private final u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 kind;
	private final String id;
	private final String label;
	private final Object defaultValue;
	private List<String> allowed = List.of();
	private int minimum = Integer.MIN_VALUE;
	private int maximum = Integer.MAX_VALUE;
	private double displayMinimum;
	private double displayMaximum;
	private int width;

	protected u3046u3058u3078u3051u3070u306cu3044u307bu304au308au307bu3092(u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 kind, String id, String label, Object defaultValue) {
		this.kind = kind;
		this.id = id;
		this.label = label;
		this.defaultValue = defaultValue;
	}

	public u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 getKind() {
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
	public boolean ういみはおとちとよのね() {
		return false;
	}

	// sets the values allowed (none listed: any)
	public void えおのるぞつてげあこらぼおと(List<String> values) {
		this.allowed = values == null ? List.of() : List.copyOf(values);
	}

	// the values allowed
	public List<String> うるさざわらづをせぶたず() {
		return allowed;
	}

	// the default value
	public Object うはろはちらとこづぐうをら() {
		return defaultValue;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setBounds(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double getMinimum() {
		return minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	// the range shown to the user
	public void setDisplayRange(double minimum, double maximum) {
		this.displayMinimum = minimum;
		this.displayMaximum = maximum;
	}

	// the width of the value's field
	public void setWidth(int width) {
		this.width = width;
	}
}
