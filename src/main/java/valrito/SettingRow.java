/*
 * Works out the height of one setting's row in the module list and draws it, choosing both by the
 * setting's type. Open lists, live sliders and dropdowns, and the focused text field all come from
 * SettingClickHandler's shared state, so height and render agree only when they read it in the
 * same frame.
 */
package valrito;

// A setting's row in the module list: its height (what the list lays out) and its drawing.
public final class SettingRow {
	static final float ROW = 14;
	static final float ITEM = 12;
	static final int TEXT = 0xFFE6E6E6;
	static final int DIM = 0xFF8A8A8A;

	private SettingRow() {
	}

	// the row's height; a hidden setting has none
	public static float height(Canvas canvas, SettingBase setting) {
		if (!setting.isVisible()) {
			return 0;
		}
		if (setting instanceof NumberSetting) {
			// A slider row adds 8 below the 14-high label, which leaves room for the 4-high bar
			// drawn at y + ROW + 1.
			return ROW + 8;
		}
		if (setting instanceof Choice && SettingClickHandler.dropdowns.containsKey(setting)) {
			return SettingClickHandler.dropdowns.get(setting).getHeight();
		}
		// A closed list is 14 high. An open list of 3 items is 14 + 3 * 12 = 50.
		return ROW + (SettingClickHandler.isOpen(setting) ? ITEM * SettingClickHandler.items(setting).size() : 0);
	}

	// draws the row at x, y, w wide
	public static void render(Canvas canvas, SettingBase setting, float x, float y, float w, int accent) {
		if (!setting.isVisible()) {
			return;
		}
		String value = "";
		if (setting instanceof AbstractBooleanSetting bool) {
			canvas.drawRoundedRect(x + w - 10, y + 2, 10, 10, 3, Boolean.TRUE.equals(bool.getValue()) ? accent : DIM);
		} else if (setting instanceof NumberSetting number) {
			// Without a live slider, the fill is (current - min) / range: for example, 2.5 on
			// 0..10 gives 0.25. The 1e-6 floor stops an empty range from dividing by zero.
			float fill = SettingClickHandler.sliders.containsKey(number) ? SettingClickHandler.sliders.get(number).fill() : (float) ((number.current - number.minimum) / Math.max(1e-6, number.maximum - number.minimum));
			canvas.drawRoundedRect(x, y + ROW + 1, w, 4, 2, DIM);
			canvas.drawRoundedRect(x, y + ROW + 1, w * fill, 4, 2, accent);
			// Rounds the value to two decimals: 2.456 becomes 246 / 100.0 = 2.46.
			value = String.valueOf(Math.round(number.current * 100) / 100.0);
		} else if (setting instanceof HsbColorSetting colour) {
			canvas.drawRoundedRect(x + w - 10, y + 2, 10, 10, 3, (Integer) colour.value());
		} else if (setting instanceof TextSetting text) {
			canvas.drawOutline(x + w / 2, y + 1, w / 2, ROW - 2, 2, SettingClickHandler.focused == text ? accent : DIM, 1);
			value = text.getValue() == null ? "" : text.getValue();
		} else if (!SettingClickHandler.items(setting).isEmpty()) {
			value = SettingClickHandler.selected(setting, null);
			float iy = y + ROW;
			for (String item : SettingClickHandler.isOpen(setting) ? SettingClickHandler.items(setting) : java.util.List.<String>of()) {
				canvas.drawString(Fonts.TEXT_FONT, x + 6, iy + 2, 8, item, SettingClickHandler.selected(setting, item) != null ? accent : DIM);
				iy += ITEM;
			}
		}
		canvas.drawString(Fonts.TEXT_FONT, x, y + 3, 8, setting.settingName, TEXT);
		// The value is right-aligned by its measured width. Text settings shift it 2 to the left
		// so it sits inside their box.
		canvas.drawString(Fonts.TEXT_FONT, x + w - canvas.measureText(Fonts.TEXT_FONT, value, 8).width - (setting instanceof TextSetting ? 2 : 0), y + 3, 8, value, DIM);
	}
}
