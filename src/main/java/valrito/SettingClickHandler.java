package valrito;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// A click on a setting's row in the module list: a switch flips, a slider starts dragging, a colour
// opens the picker, a list opens and picks (one mode, or any of a multi-select), a text field takes
// the keys. Each change is saved.
public final class SettingClickHandler {
	// the text setting the typed keys go to
	public static TextSetting focused;
	// the settings whose lists are open
	static final Set<Object> open = new HashSet<>();

	private SettingClickHandler() {
	}

	public static boolean mouseClicked(Canvas canvas, SettingBase setting, float x, float y, float w,
			int mouseX, int mouseY, int button) {
		float h = SettingRow.height(canvas, setting);
		// A hidden setting is 0 high, so it never takes a click.
		if (h <= 0 || !GuiScreenBase.isInBox(mouseX, mouseY, x, y, w, h)) {
			return false;
		}
		if (setting instanceof AbstractBooleanSetting bool) {
			// A null value counts as off, so the first click turns it on.
			bool.setValue(!Boolean.TRUE.equals(bool.getValue()));
		} else if (setting instanceof NumberSetting number) {
			GuiScreenBase.draggedSlider = number;
			GuiScreenBase.sliderTrackX = x;
			GuiScreenBase.sliderTrackWidth = w;
			// Stores the track so the drag maps the cursor onto it, and returns before the save
			// below.
			return DragHandler.handleDrag(mouseX, mouseY, button, 0, 0);
		} else if (setting instanceof HsbColorSetting colour) {
			float[] at = ModuleListClickHandler.pickerPosition(canvas, colour);
			GuiScreenBase.pickerSetting = colour;
			// Without a picker position the picker opens at the cursor.
			GuiScreenBase.pickerX = at != null ? at[0] : mouseX;
			GuiScreenBase.pickerY = at != null ? at[1] : mouseY;
			GuiScreenBase.pickerAnimation.play(AnimationDirection.FORWARDS);
			return true;
		} else if (setting instanceof TextSetting text) {
			focused = text;
			// Focusing saves nothing; each typed key saves.
			return true;
		} else if (!items(setting).isEmpty()) {
			// Item under the cursor, counted from below the header: a click 30 below y gives (30 -
			// 14) / 12, so row 1.
			int row = (int) ((mouseY - y - SettingRow.ROW) / SettingRow.ITEM);
			if (mouseY < y + SettingRow.ROW) {
				// A click on the header opens a closed list or closes an open one.
				if (!open.remove(setting)) {
					open.add(setting);
				}
				return true;
			}
			// A closed list is only ROW high, so item clicks land only while it is open; the min
			// keeps a click in the last partial row on the last item.
			String item = items(setting).get(Math.min(row, items(setting).size() - 1));
			if (setting instanceof Tag tag) {
				tag.setText(item);
				open.remove(setting);
			} else if (setting instanceof MultiSelectSetting multi && !multi.items.remove(item)) {
				multi.items.add(item);
			}
		} else {
			return false;
		}
		ShownSettings.onChanged(setting);
		return true;
	}

	static boolean isOpen(Object setting) {
		return open.contains(setting);
	}

	// the items a list setting picks from
	static List<String> items(Object setting) {
		// A tag with null items falls through to the check below.
		if (setting instanceof Tag tag && tag.getItems() != null) {
			return tag.getItems();
		}
		return setting instanceof MultiSelectSetting multi ? multi.getOptions() : List.of();
	}

	// the picked item (item null) or whether the given item is picked (its name, else null)
	static String selected(Object setting, String item) {
		if (setting instanceof Tag tag) {
			// String.valueOf turns a null text into "null".
			return item == null ? String.valueOf(tag.getText()) : item.equals(tag.getText()) ? item : null;
		}
		// A setting that is not a tag must be a ListSetting here, or the cast throws; the summary
		// is the count of picked items.
		List<String> picked = new ArrayList<>(((ListSetting) setting).items);
		return item == null ? String.valueOf(picked.size()) : picked.contains(item) ? item : null;
	}

	// a typed character or a key for the focused text field; false when none is focused
	public static boolean type(int codepoint, int key) {
		if (focused == null) {
			return false;
		}
		String text = focused.getValue() == null ? "" : focused.getValue();
		// The first code deletes the last character; the other two end focus without a save.
		if (key == 259 && !text.isEmpty()) {
			focused.setValue(text.substring(0, text.length() - 1));
		} else if (key == 257 || key == 256) {
			focused = null;
			return true;
		} else if (codepoint > 0) {
			// Only positive code points are added, and Character.toString(int) keeps a
			// supplementary character whole.
			focused.setValue(text + Character.toString(codepoint));
		}
		// Every other key is consumed and still saves, even when nothing changed.
		ShownSettings.onChanged(focused);
		return true;
	}

	// the slider widget of a number setting shown under an entry
	static final java.util.Map<Object, SliderWidget> sliders = new java.util.HashMap<>();

	static SliderWidget slider(ListEntry entry, NumberSetting number) {
		// One widget per setting, kept for good, so the entry and menu of the first call stay with
		// it.
		return sliders.computeIfAbsent(number, key -> new SliderWidget(entry, new SettingBindMenu(), number, new SettingAccess<Double>() {
			@Override
			public Double get() {
				return number.current;
			}

			@Override
			public void set(Double value) {
				// Kept within the setting's bounds before the save.
				number.current = Math.max(number.minimum, Math.min(number.maximum, value));
				ShownSettings.onChanged(number);
			}

			@Override
			public Double getDefault() {
				// The default is the current value, and reset does nothing.
				return number.current;
			}

			@Override
			public void reset() {
			}
		}, null));
	}

	// the dropdown widget of a choice setting shown under an entry, and those laid out in the last frame
	static final java.util.Map<Object, ChoiceDropdown> dropdowns = new java.util.HashMap<>();
	static final List<ChoiceDropdown> shown = new ArrayList<>();

	static ChoiceDropdown dropdown(ListEntry entry, Choice choice) {
		return dropdowns.computeIfAbsent(choice, key -> new ChoiceDropdown(entry, new SettingBindMenu(), choice, new SettingAccess<String>() {
			@Override
			public String get() {
				return choice.selected;
			}

			@Override
			public void set(String value) {
				choice.selected = value;
				// The index is -1 when the value is not one of the choices.
				choice.index = choice.values.indexOf(value);
				ShownSettings.onChanged(choice);
			}

			@Override
			public String getDefault() {
				return choice.selected;
			}

			@Override
			public void reset() {
			}
		}));
	}
}
