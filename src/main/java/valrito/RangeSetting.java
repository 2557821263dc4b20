package valrito;

// Range setting: a low and a high value between a minimum and a maximum, moved in steps by the GUI's
// two-handle slider.
public class RangeSetting extends DescribedSetting {
	public float min;
	public float max;
	public float step;
	public float low;
	public float high;

	/**
	 * Every bound, the step and both handles start at 0 until set.
	 */
	public RangeSetting(String name, String description) {
		super(name, description);
	}
}
