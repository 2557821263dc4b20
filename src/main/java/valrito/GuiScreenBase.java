package valrito;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_437;

// Base of the mod's GUI screen: the GUI's state, shared by the module list, the colour picker and the
// drag handler (all static: one GUI is open at a time), and the hit test they use.
public class GuiScreenBase extends class_437 {
	// the GUI is closing: drags stop
	public static boolean closing;
	// dragging in the colour picker's saturation/brightness area, or along its hue bar
	public static boolean draggingColorArea;
	public static boolean draggingHueBar;
	// the search is on, and its text
	public static boolean searching;
	public static String searchText = "";
	// the colour setting whose picker is open, and the picker's place
	public static HsbColorSetting pickerSetting;
	public static float pickerX;
	public static float pickerY;
	// the picker's width and height
	public static float pickerWidth;
	public static float pickerHeight;
	// the number setting whose slider is dragged, and the slider's track
	public static NumberSetting draggedSlider;
	public static float sliderTrackX;
	public static float sliderTrackWidth;
	// the range setting whose low or high handle is dragged
	public static RangeSetting draggedRangeLow;
	public static RangeSetting draggedRangeHigh;
	// the module list's area: x, y, width, height
	public static float listX;
	public static float listY;
	public static float listWidth;
	public static float listHeight;
	// the listed entries, the ones whose settings are shown, and the one waiting for a key to bind
	public static List<ListEntry> listedEntries = new ArrayList<>();
	public static Set<ListEntry> expandedEntries = new LinkedHashSet<>();
	public static ListEntry bindingEntry;
	// the colour picker sliding in and out
	public static final TimedAnimation pickerAnimation = new QuadraticEaseOutAnimation().setDuration(200).setTargetValue(1.0);
	private static final Scroll scroll = new Scroll();
	private static final Map<ListEntry, AnimatedValue[]> animations = new HashMap<>();

	static {
		// Set backwards at class load; 1.0 is the open end of the animation.
		pickerAnimation.setDirection(AnimationDirection.BACKWARDS);
	}

	// the module list's scroll, as the picker and the drag handler see it
	public static Scroll pickerScroll() {
		// The same Scroll as listScroll, so the picker, the drag handler and the list all see one
		// offset.
		return scroll;
	}

	// the module list's scroll, as the module list sees it
	public static Scroll listScroll() {
		return scroll;
	}

	// an entry's settings opening (0 closed .. 1 open)
	public static AnimatedValue expandAnimation(ListEntry entry) {
		return animations(entry)[0];
	}

	// an entry's highlight while its settings are shown
	public static AnimatedValue expandHighlight(ListEntry entry) {
		return animations(entry)[1];
	}

	// an entry's highlight while it waits for a key to bind
	public static AnimatedValue bindHighlight(ListEntry entry) {
		return animations(entry)[2];
	}

	private static AnimatedValue[] animations(ListEntry entry) {
		// Three values per entry, made on first use and kept: the expand value, the expand
		// highlight and the bind highlight.
		return animations.computeIfAbsent(entry, e -> new AnimatedValue[] {new AnimatedValue(), new AnimatedValue(), new AnimatedValue()});
	}

	// the listed entries the search lets through
	public static List<ListEntry> filtered() {
		// Case and surrounding spaces are ignored, so a blank search lists every entry.
		String search = searchText.toLowerCase().trim();
		// Without a search, the live list itself is returned, not a copy.
		return searching && !search.isEmpty()
				? listedEntries.stream().filter(entry -> entry.entryName.toLowerCase().contains(search)).toList()
				: listedEntries;
	}

	// whether the point lies in the box
	public static boolean isInBox(int x, int y, float left, float top, float width, float height) {
		// The edges are inclusive, as in GuiRect.contains.
		return x >= left && x <= left + width && y >= top && y <= top + height;
	}

	// the module list's scroll offset (0 at the top, negative further down), moved by a spring
	public static final class Scroll {
		private final SpringMotion spring = new SpringMotion(SpringTicker.getInstance(),
				SpringConfig.of(1.5f, 1.0f), 0, -100000, 0, 0.5f, 0.5f);

		public float getOffset() {
			return spring.getValue();
		}

		// scrolls by the wheel's amount, no further than the content's height allows
		public void scroll(double amount, float contentHeight, float areaHeight) {
			// Content shorter than the area gives lowest 0, so the list cannot scroll; content 500
			// in an area of 300 gives -200.
			float lowest = Math.min(0, areaHeight - contentHeight);
			// Each wheel unit moves the target 20 pixels: amount -2 moves it 40 down, clamped to
			// lowest..0.
			spring.setTarget(Math.max(lowest, Math.min(0, spring.getTarget() + (float) amount * 20)));
		}
	}
}
