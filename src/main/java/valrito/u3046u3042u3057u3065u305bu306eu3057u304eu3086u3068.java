package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.awt.Color;

// Colour setting: the colour as hue, saturation and brightness (what the GUI colour picker edits)
// plus an alpha; its value is the ARGB colour, saved as a number.
public class u3046u3042u3057u3065u305bu306eu3057u304eu3086u3068 extends u3042u3089u308au3050u3079u306cu305fu304bu3061u306eu3066u3048u3086u3061 {
	// saturation, 0..1
	public float いいうじぶろあゆろ;
	// brightness, 0..1
	public float おごげぢよげけぢゆめやめ;
	// hue, 0..えはむでねばおびとろぶとたどひ
	public float いものぞきのでなごたあえ;
	// the span of the hue
	public float えはむでねばおびとろぶとたどひ = 1.0f;
	// a switch of the picker (its third area toggles it)
	public boolean あえざごぐゆえおくるがと;
	// alpha, 0..255
	public int alpha = 255;

	public u3046u3042u3057u3065u305bu306eu3057u304eu3086u3068(String name, String description) {
		super(name, description);
	}

	// the colour as ARGB
	public Object value() {
		int rgb = Color.HSBtoRGB(いものぞきのでなごたあえ / えはむでねばおびとろぶとたどひ, いいうじぶろあゆろ, おごげぢよげけぢゆめやめ);
		return alpha << 24 | rgb & 0xFFFFFF;
	}

	// takes an ARGB colour
	protected void setColor(int argb) {
		float[] hsb = Color.RGBtoHSB(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, null);
		いものぞきのでなごたあえ = hsb[0] * えはむでねばおびとろぶとたどひ;
		いいうじぶろあゆろ = hsb[1];
		おごげぢよげけぢゆめやめ = hsb[2];
		alpha = argb >>> 24;
	}

	@Override
	public JsonElement toJson() {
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
