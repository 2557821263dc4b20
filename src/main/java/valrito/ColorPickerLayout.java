package valrito;

// The colour picker's layout inside its panel: the saturation/brightness area, the hue bar below it,
// the switch box and the close box in the bottom corners; and closing the picker.
public final class ColorPickerLayout {
	private static final float PAD = 4;
	private static final float GAP = 4;
	private static final float BAR = 5;
	private static final float BOX = 8;

	private ColorPickerLayout() {
	}

	// the panel's width and height (as the module list placed it)
	public static float panelWidth() {
		// The default size is used while pickerWidth is zero or below. The height works the same
		// way.
		return GuiScreenBase.pickerWidth > 0 ? GuiScreenBase.pickerWidth : 73.64f;
	}

	public static float panelHeight() {
		return GuiScreenBase.pickerHeight > 0 ? GuiScreenBase.pickerHeight : 69.68f;
	}

	// the inner padding
	public static float padding() {
		return PAD;
	}

	// the saturation/brightness area's width and height
	public static float areaWidth() {
		// Padding on both sides, so the default width 73.64 gives 73.64 - 8 = 65.64.
		return panelWidth() - 2 * PAD;
	}

	public static float areaHeight() {
		// Leaves room for both paddings, the bottom boxes, the hue bar and two gaps. The default
		// 69.68 gives 69.68 - 29 = 40.68.
		return panelHeight() - 2 * PAD - BOX - 2 * GAP - BAR;
	}

	// the gap between the area and the hue bar
	public static float hueBarGap() {
		return GAP;
	}

	// the hue bar's width and height
	public static float hueBarWidth() {
		return areaWidth();
	}

	public static float hueBarHeight() {
		return BAR;
	}

	// the switch box of a panel at x, y: x, y, width, height
	public static float[] switchBox(float x, float y) {
		// Bottom-left corner: one padding in from the left and bottom edges. The close box mirrors
		// it at the bottom right.
		return new float[] {x + PAD, y + panelHeight() - PAD - BOX, BOX, BOX};
	}

	// the close box of a panel at x, y
	public static float[] closeBox(float x, float y) {
		return new float[] {x + panelWidth() - PAD - BOX, y + panelHeight() - PAD - BOX, BOX, BOX};
	}

	// closes the picker
	public static void close() {
		// Clearing the drag flags with the setting means no drag stays active once the picker is
		// closed.
		GuiScreenBase.pickerSetting = null;
		GuiScreenBase.draggingColorArea = false;
		GuiScreenBase.draggingHueBar = false;
		GuiScreenBase.pickerAnimation.play(AnimationDirection.BACKWARDS);
	}
}
