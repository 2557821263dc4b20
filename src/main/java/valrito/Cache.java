package valrito;

// A colour as ValueSetting4 keeps it: x is the hue times y, y the span of the hue, z the saturation
// and w the brightness.
public class Cache {
	public float x;
	/**
	 * Starts at 1, so a fresh colour spans the whole hue range.
	 */
	public float y = 1.0f;
	public float z;
	public float w;
}
