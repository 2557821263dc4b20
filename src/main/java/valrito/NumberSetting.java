package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

// Number setting: a value kept between a minimum and a maximum; the GUI slider moves it in steps.
public class NumberSetting extends DescribedSetting {
	// the minimum
	public float minimum;
	// the maximum
	public float maximum;
	// the step the slider snaps to (none when 0)
	public float stepSize;
	// the value
	public double current;

	public NumberSetting(String name, String description, double value, double min, double max, double step) {
		super(name, description);
		this.minimum = (float) min;
		this.maximum = (float) max;
		this.stepSize = (float) step;
		this.current = clamp(value);
	}

	// the value as the byte the read-only view of Setting.forSetting reports
	public Byte byValue() {
		return (byte) current;
	}

	private double clamp(double value) {
		return Math.max(minimum, Math.min(maximum, value));
	}

	@Override
	public JsonElement toJson() {
		return new JsonPrimitive(current);
	}

	// reads a saved number back, kept within the bounds; anything else leaves the value as it is
	@Override
	public void fromJson(JsonElement element) {
		if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
			current = clamp(element.getAsDouble());
		}
	}
}
