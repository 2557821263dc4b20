package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.awt.Color;

// Colour setting: the colour as hue, saturation and brightness (what the GUI colour picker edits)
// plus an alpha; its value is the ARGB colour, saved as a number.
public class HsbColorSetting extends DescribedSetting {
	// saturation, 0..1
	public float saturation;
	// brightness, 0..1
	public float brightness;
	// hue, 0..hueScale
	public float hue;
	// the span of the hue
	public float hueScale = 1.0f;
	// a switch of the picker (its third area toggles it)
	public boolean switchOn;
	// alpha, 0..255
	public int alpha = 255;

	public HsbColorSetting(String name, String description) {
		super(name, description);
	}

	// the colour as ARGB
	public Object value() {
		// HSBtoRGB takes hue as a fraction of a full turn, so hue is divided back by hueScale;
		// with hueScale 360, hue 180 gives 0.5.
		int rgb = Color.HSBtoRGB(hue / hueScale, saturation, brightness);
		// HSBtoRGB sets the top byte to 0xFF, so it is masked off and alpha is put in its place;
		// alpha 128 gives 0x80RRGGBB.
		return alpha << 24 | rgb & 0xFFFFFF;
	}

	// takes an ARGB colour
	protected void setColor(int argb) {
		float[] hsb = Color.RGBtoHSB(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, null);
		hue = hsb[0] * hueScale;
		saturation = hsb[1];
		brightness = hsb[2];
		// The unsigned shift keeps alpha in 0..255 even when the top bit makes the int negative.
		alpha = argb >>> 24;
	}

	@Override
	public JsonElement toJson() {
		// The cast holds because value() here always returns an Integer.
		return new JsonPrimitive((Integer) value());
	}

	// reads a saved colour back; anything else but a number leaves the colour as it is
	@Override
	public void fromJson(JsonElement element) {
		if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
			setColor(element.getAsInt());
		}
	}
}
