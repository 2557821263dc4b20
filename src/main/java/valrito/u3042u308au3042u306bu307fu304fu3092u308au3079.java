package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

// Number setting: a value kept between a minimum and a maximum; the GUI slider moves it in steps.
public class u3042u308au3042u306bu307fu304fu3092u308au3079 extends u3042u3089u308au3050u3079u306cu305fu304bu3061u306eu3066u3048u3086u3061 {
	// the minimum
	public float おげるぼおみゆそ;
	// the maximum
	public float いがゆそへふぶとよだしるぢ;
	// the step the slider snaps to (none when 0)
	public float えをわめふのがなをずじ;
	// the value
	public double あかおほやできず;

	public u3042u308au3042u306bu307fu304fu3092u308au3079(String name, String description, double value, double min, double max, double step) {
		super(name, description);
		this.おげるぼおみゆそ = (float) min;
		this.いがゆそへふぶとよだしるぢ = (float) max;
		this.えをわめふのがなをずじ = (float) step;
		this.あかおほやできず = clamp(value);
	}

	// the value as the byte the read-only view of Setting.forSetting reports
	public Byte byValue() {
		return (byte) あかおほやできず;
	}

	private double clamp(double value) {
		return Math.max(おげるぼおみゆそ, Math.min(いがゆそへふぶとよだしるぢ, value));
	}

	@Override
	public JsonElement toJson() {
		return new JsonPrimitive(あかおほやできず);
	}

	// reads a saved number back, kept within the bounds; anything else leaves the value as it is
	@Override
	public void fromJson(JsonElement element) {
		if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
			あかおほやできず = clamp(element.getAsDouble());
		}
	}
}
