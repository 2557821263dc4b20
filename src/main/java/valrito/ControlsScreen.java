/*
 * Draws and drives the mod's settings window. Each frame it advances the spring animations by the
 * time elapsed, then draws the panel, title, search text, one tab per category that has entries,
 * the two-column module cards with their expanded setting rows, the dropdown overlays and, on top,
 * the colour picker. Several structures are shared and static: category, listedEntries,
 * expandedEntries and the dropdowns in SettingClickHandler.shown. The list renderer refills shown
 * every frame, so clicks and scrolls act on the layout drawn last. Clicks are tried in a fixed
 * order: tabs, open dropdown overlays, dropdowns, picker, then the module list. A key press that
 * completes a pending bind also swallows the character event that follows it.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_332;

// The mod's GUI: the modules of the chosen category in two columns (a left click turns one on or off,
// a right click shows its settings, a middle click waits for the key to bind it to), the setting
// rows, the colour picker, and a search typed on the keyboard. Opened and closed by the GUI key.
public class ControlsScreen extends GuiScreenBase {
	/**
	 * Package-visible accent colour, used for the selected tab, the active bar, the search text,
	 * the switch box and, with its alpha replaced, the bind outline.
	 */
	static final int ACCENT = 0xFF6C5CE7;
	private static final int PANEL = 0xE0141418;
	private static final int ROW = 0xFF232329;
	private static final float TABS_Y = 16;
	private static final float TABS_H = 14;
	// the category shown
	static Category category;
	/**
	 * Set when the screen object is built, so the first frame's tick counts the time since
	 * construction.
	 */
	private long lastFrame = System.nanoTime();
	// the last key pressed was bound to a module: its typed character is not for the search
	private boolean bound;

	@Override
	protected void method_25426() {
		// The category is static and outlives the screen, so it is only replaced when it no longer
		// has entries; it becomes null when no category has any.
		closing = false;
		layout();
		if (category == null || categories().indexOf(category) < 0) {
			category = categories().isEmpty() ? null : categories().get(0);
		}
		list();
	}

	private void layout() {
		// The list is at most 300 wide and centred with 10 pixels of margin: a width of 400 gives
		// listWidth 300 and listX 50, a width of 250 gives 230 and 10.
		listWidth = Math.min(field_22789 - 20, 300);
		listHeight = field_22790 - 20;
		listX = (field_22789 - listWidth) / 2;
		listY = 10;
	}

	private static List<ListEntry> entries() {
		// When the mod instance or its manager is missing this gives an empty list, so
		// categories() is empty and no tabs are drawn or clickable.
		return Rubidium.get != null && Rubidium.get.manager != null ? Rubidium.get.manager.entries : List.of();
	}

	// the categories that have entries, in their order
	static List<Category> categories() {
		// The order follows Category.values(), and every category scans all entries, on every
		// frame and every click.
		List<Category> shown = new ArrayList<>();
		for (Category each : Category.values()) {
			if (entries().stream().anyMatch(entry -> entry.getCategory() == each)) {
				shown.add(each);
			}
		}
		return shown;
	}

	// lists the entries of the category shown
	private static void list() {
		// expandedEntries is not filtered by category here, so the settings of every expanded
		// entry are added, including entries of other categories.
		ShownSettings.clear();
		listedEntries = new ArrayList<>(entries().stream().filter(entry -> entry.getCategory() == category).toList());
		for (ListEntry entry : expandedEntries) {
			ShownSettings.addAll(entry.getSettings());
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		long now = System.nanoTime();
		// Spring time is in seconds: frames 16,666,667 ns apart tick by about 0.0167.
		SpringTicker.getInstance().tick((now - lastFrame) / 1e9f);
		lastFrame = now;
		layout();
		Canvas canvas = Rubidium.getRenderer();
		canvas.bind(context);
		canvas.beginFrame(field_22789, field_22790);
		float x = listX, y = listY, w = listWidth, h = listHeight;
		canvas.drawShadow(x, y, w, h, 6, 8, 2, 0x80000000);
		canvas.drawRoundedRect(x, y, w, h, 6, PANEL);
		canvas.drawString(Fonts.TEXT_FONT, x + 6, y + 4, 9, ModInfo.getWindowTitle(), SettingRow.TEXT);
		if (searching) {
			canvas.drawString(Fonts.TEXT_FONT, x + w / 2, y + 4, 9, searchText + "_", ACCENT);
		}
		List<Category> tabs = categories();
		for (int i = 0; i < tabs.size(); i++) {
			// Tabs split the width evenly: with w 300 and 4 tabs each is 75 wide and tab 2's label
			// starts at x + 156, matching the division the click handler uses.
			float tw = w / tabs.size();
			canvas.drawString(Fonts.TEXT_FONT, x + tw * i + 6, y + TABS_Y + 3, 8, tabs.get(i).name(), tabs.get(i) == category ? ACCENT : SettingRow.DIM);
		}
		renderList(canvas, mouseX, mouseY);
		for (ChoiceDropdown dropdown : SettingClickHandler.shown) {
			dropdown.renderOverlay(canvas, 1, 1);
		}
		renderPicker(canvas);
		canvas.endFrame();
	}

	// the module list, laid out as its click handler lays it out
	private void renderList(Canvas canvas, int mouseX, int mouseY) {
		float w = listWidth;
		// With w 300 the columns are min(121, 140) = 121 wide and the margin is (300 - 262) / 2 =
		// 19; with w 230 they are 105 wide with margin 0.
		float columnWidth = Math.min(121, (w - 20) / 2);
		float margin = (w - (columnWidth * 2 + 20)) / 2;
		float scroll = listScroll().getOffset();
		float[] columnY = {scroll, scroll};
		// Only dropdowns of cards more than half expanded are put back, so clicks and scrolls skip
		// cards that are still opening or closing.
		SettingClickHandler.shown.clear();
		int index = 0;
		for (ListEntry entry : filtered()) {
			float expand = expandAnimation(entry).getValue();
			float content = 12;
			for (SettingBase setting : entry.getSettings()) {
				if (setting instanceof Choice choice) {
					SettingClickHandler.dropdown(entry, choice);
				}
				content += SettingRow.height(canvas, setting);
			}
			// The extra card height grows with the animation. For example, content 52 at expand
			// 0.5 gives 12 + 40 * 0.5 = 32. Content under 20 counts as 20, and the height is 0
			// when the card is neither expanded nor animating.
			float extra = expandedEntries.contains(entry) || expand > 0 ? 12 + (Math.max(content, 20) - 12) * expand : 0;
			// Cards alternate by position, even ones left and odd ones right, whatever the current
			// column heights are.
			int column = index++ % 2;
			float rowX = listX + margin + column * (columnWidth + 20);
			// Cards start 34 below the list top, below the tab row that ends at 16 + 14 = 30.
			float headerY = listY + 34 + columnY[column];
			float bind = bindHighlight(entry).getValue();
			canvas.drawRoundedRect(rowX, headerY, columnWidth, 21 + extra, 4, ROW);
			if (entry.active) {
				canvas.drawRoundedRect(rowX, headerY, 3, 21, 1.5f, ACCENT);
			}
			canvas.drawString(Fonts.TEXT_FONT, rowX + 9, headerY + 7, 9, entry.entryName,
					entry.active ? SettingRow.TEXT : SettingRow.DIM);
			if (bind > 0) {
				// Shift binds tighter than & and |, so this is ACCENT's RGB with alpha bind * 255.
				// bind 0.5 gives alpha 127.
				canvas.drawOutline(rowX, headerY, columnWidth, 21, 4, ACCENT & 0xFFFFFF | (int) (bind * 255) << 24, 1);
			}
			if (extra > 0) {
				float linesY = headerY + 25;
				for (SettingBase setting : entry.getSettings()) {
					if (setting instanceof Choice choice && setting.isVisible()) {
						ChoiceDropdown dropdown = SettingClickHandler.dropdown(entry, choice);
						dropdown.layout(rowX + 9, linesY, 105);
						dropdown.updateState();
						dropdown.updateHoverState(mouseX, mouseY);
						dropdown.render(canvas, expand, 1, 0);
						if (expand > 0.5f) {
							SettingClickHandler.shown.add(dropdown);
						}
					} else {
						SettingRow.render(canvas, setting, rowX + 9, linesY, 105, ACCENT);
					}
					if (setting instanceof NumberSetting number) {
						SliderWidget slider = SettingClickHandler.slider(entry, number);
						slider.layout(rowX + 9, linesY, 105);
						slider.updateVisibility(expand > 0.5f);
						slider.updateState();
						slider.updateHoverState(mouseX, mouseY);
					}
					// Rows advance by their height scaled by expand, so they slide together while
					// the card opens.
					linesY += SettingRow.height(canvas, setting) * expand;
				}
			}
			// Each card takes its header of 21, its extra height and a gap of 10.
			columnY[column] += 21 + extra + 10;
		}
		// The scroll offset is subtracted, so this is the taller column's full height, which is
		// the limit the wheel scrolling clamps against.
		contentHeight = Math.max(columnY[0], columnY[1]) - scroll;
	}

	private static float contentHeight;

	// the colour picker sliding in: saturation/brightness area, hue bar, switch and close boxes
	private void renderPicker(Canvas canvas) {
		HsbColorSetting colour = pickerSetting;
		if (colour == null) {
			return;
		}
		// The panel slides left by 30 pixels as the animation goes from 0 to 1.
		float x = pickerX + 30 - 30 * pickerAnimation.getFloatValue();
		float y = pickerY + pickerScroll().getOffset();
		float pad = ColorPickerLayout.padding();
		// The hue is normalised by hueScale: hue 180 with scale 360 gives 0.5, a fully saturated
		// cyan.
		int hue = java.awt.Color.HSBtoRGB(colour.hue / colour.hueScale, 1, 1);
		canvas.drawRoundedRect(x, y, ColorPickerLayout.panelWidth(), ColorPickerLayout.panelHeight(), 4, PANEL);
		canvas.drawCornerColoredRect(x + pad, y + pad, ColorPickerLayout.areaWidth(), ColorPickerLayout.areaHeight(), 2, -1, hue, 0xFF000000, 0xFF000000);
		float barY = y + pad + ColorPickerLayout.areaHeight() + ColorPickerLayout.hueBarGap();
		canvas.drawRoundedRect(x + pad, barY, ColorPickerLayout.hueBarWidth(), ColorPickerLayout.hueBarHeight(), 2, hue);
		float[] box = ColorPickerLayout.switchBox(x, y);
		canvas.drawRoundedRect(box[0], box[1], box[2], box[3], 2, colour.switchOn ? ACCENT : SettingRow.DIM);
		box = ColorPickerLayout.closeBox(x, y);
		canvas.drawRoundedRect(box[0], box[1], box[2], box[3], 2, (Integer) colour.value());
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		int mouseX = (int) click.comp_4798(), mouseY = (int) click.comp_4799(), button = click.method_74245();
		// Any click clears text focus first, even a click that lands nowhere.
		SettingClickHandler.focused = null;
		List<Category> tabs = categories();
		if (!tabs.isEmpty() && isInBox(mouseX, mouseY, listX, listY + TABS_Y, listWidth, TABS_H)) {
			// The division picks the tab under the cursor: width 300, 4 tabs and an offset of 299
			// give 299 / 75 = 3. min() guards the right edge.
			category = tabs.get(Math.min(tabs.size() - 1, (int) ((mouseX - listX) / (listWidth / tabs.size()))));
			list();
			return true;
		}
		// Blocking overlays are tried first, so an open dropdown list catches clicks over cards
		// beneath it.
		for (ChoiceDropdown dropdown : SettingClickHandler.shown) {
			if (dropdown.isBlockingInteractions() && dropdown.handleOverlayClick(mouseX, mouseY, button)) {
				return true;
			}
		}
		for (ChoiceDropdown dropdown : SettingClickHandler.shown) {
			if (dropdown.handleMouseClick(mouseX, mouseY, button)) {
				return true;
			}
		}
		if (ColorPickerClickHandler.handlePickerClick(mouseX, mouseY, button)) {
			return true;
		}
		return ModuleListClickHandler.handleListClick(Rubidium.getRenderer(), mouseX, mouseY, button);
	}

	@Override
	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		return DragHandler.handleDrag(click.comp_4798(), click.comp_4799(), click.method_74245(), deltaX, deltaY);
	}

	// a release ends every drag
	@Override
	public boolean method_25406(class_11909 click) {
		// These resets do not read the click, which lets method_25419 call this with null.
		draggingColorArea = false;
		draggingHueBar = false;
		draggedSlider = null;
		draggedRangeLow = null;
		draggedRangeHigh = null;
		return true;
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
		for (ChoiceDropdown dropdown : SettingClickHandler.shown) {
			if (dropdown.handleOverlayScroll(mouseX, mouseY, horizontal, vertical)) {
				return true;
			}
		}
		for (SliderWidget slider : SettingClickHandler.sliders.values()) {
			if (slider.handleMouseScroll(mouseX, mouseY, horizontal, vertical)) {
				return true;
			}
		}
		// Wheel movement that no overlay or slider took scrolls pickerScroll against
		// contentHeight, with listHeight - 74 as the visible height. The event is always consumed.
		pickerScroll().scroll(vertical, contentHeight, listHeight - 74);
		return true;
	}

	@Override
	public boolean method_25404(class_11908 input) {
		int key = input.comp_4795();
		ListEntry binding = bindingEntry;
		// Set on every key press, so the character event that follows a bind is dropped in
		// method_25400.
		bound = binding != null;
		if (binding != null) {
			if (binding.getModule() != null) {
				// GLFW key 256 is Escape, which clears the bind to -1 instead of binding Escape.
				binding.getModule().setKeyCode(key == 256 ? -1 : key);
			}
			binding.expanded = false;
			bindHighlight(binding).animateTo(0, 0.2, GuiEasing.いねぬはばぬたひ);
			bindingEntry = null;
			ShownSettings.onChanged(binding);
			return true;
		}
		// A focused text field gets the key before the search does.
		if (SettingClickHandler.type(0, key)) {
			return true;
		}
		if (searching && (key == 259 || key == 256)) {
			String search = searchText;
			// 259 is Backspace and drops the last character, while Escape clears the search.
			// Searching ends once the text is empty, and Escape is consumed here rather than
			// passed on.
			searchText = key == 256 || search.isEmpty() ? "" : search.substring(0, search.length() - 1);
			searching = !searchText.isEmpty();
			return true;
		}
		return super.method_25404(input);
	}

	// typed characters go to the focused text field, else to the search
	@Override
	public boolean method_25400(class_11905 input) {
		// bound suppresses exactly one character and is cleared right after.
		if (bound || SettingClickHandler.type(input.comp_4793(), -1)) {
			bound = false;
			return true;
		}
		searching = true;
		searchText += Character.toString(input.comp_4793());
		return true;
	}

	@Override
	public void method_25419() {
		// Drags end, the picker closes, focus clears and every dropdown collapses before the base
		// class closes the screen.
		closing = true;
		method_25406(null);
		ColorPickerLayout.close();
		SettingClickHandler.focused = null;
		SettingClickHandler.dropdowns.values().forEach(ChoiceDropdown::collapse);
		super.method_25419();
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
