/*
 * The mod's screens are rendered into class_11246 frames, and class_332 instances that record
 * drawn texts and elements, while input goes in through the screens' method_ calls and the woven
 * hooks. GuiScreenBase and ControlsScreen keep the GUI state in static fields, so start clears
 * them before each restart. Several tests sleep before clicking an expanded module or an open
 * picker, giving the opening time to finish before rows are hit by their coordinates. Restarts
 * with TestMod.start on the same folder check which GUI edits are saved without an explicit save.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import dev.bravoro.rubidium.mixin.KeyboardHandlerMixin;
import dev.bravoro.rubidium.mixin.MinecraftMixin;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_11246;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_442;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

// The mod's GUI driven as the game drives its open screen (960x540 scaled): the panel is 300 wide at
// x 330, the left column's first module header at (349, 44), its settings rows from (358, 69).
class GuiTest {
	private final class_310 client = class_310.method_1551();
	private Rubidium mod;
	@TempDir
	Path root;

	@BeforeEach
	void start() throws Exception {
		// These statics survive between tests, and a leftover search text, binding or open picker
		// would move or swallow the clicks of the next test.
		client.field_1755 = null;
		ControlsScreen.category = null;
		GuiScreenBase.expandedEntries.clear();
		GuiScreenBase.bindingEntry = null;
		GuiScreenBase.searchText = "";
		GuiScreenBase.searching = false;
		ColorPickerLayout.close();
		mod = TestMod.start(root);
	}

	/**
	 * triggerKey opens the GUI, and one render follows so that the entry list and its positions
	 * exist before any click.
	 */
	private ControlsScreen open() {
		EventBus.triggerKey(client);
		ControlsScreen screen = assertInstanceOf(ControlsScreen.class, client.field_1755);
		screen.method_25394(new class_332(client, new class_11246(), 0, 0), 0, 0, 0);
		return screen;
	}

	private static boolean click(ControlsScreen screen, double x, double y, int button) {
		return screen.method_25402(new class_11909(x, y, button), false);
	}

	/**
	 * The first listed entry is the one drawn at the left column's header (349, 44), which clicks
	 * at (360, 50) hit.
	 */
	private static ListEntry first() {
		return GuiScreenBase.listedEntries.get(0);
	}

	// a key pressed in the game with no screen open, through the keyboard hook
	private void press(int key) throws Exception {
		Object keyboard = TestMod.woven(KeyboardHandlerMixin.class, class_309.class);
		Field game = keyboard.getClass().getDeclaredField("field_1678");
		game.setAccessible(true);
		game.set(keyboard, client);
		TestMod.hook(keyboard, "rubidium$onKey", client.method_22683().method_4490(), 1, new class_11908(key, 0, 0), new CallbackInfo("method_1466", true));
	}

	@Test
	void guiKeyOpensAndClosesTheGui() {
		ControlsScreen screen = open();
		assertFalse(screen.method_25421());
		// A second triggerKey closes the GUI and sets closing, and opening again clears closing.
		EventBus.triggerKey(client);
		assertNull(client.field_1755);
		assertTrue(GuiScreenBase.closing);
		open();
		assertFalse(GuiScreenBase.closing);
	}

	@Test
	void clickTogglesModuleAndMiddleClickBindsTheNextKey() throws Exception {
		ControlsScreen screen = open();
		Module module = first().getModule();
		assertEquals(module.getCategory(), ControlsScreen.categories().get(0));
		// Left click (0) toggles the module, and middle click (2) marks its entry as binding. The
		// next key press, 75 here, becomes the key and ends the binding.
		assertTrue(click(screen, 360, 50, 0));
		assertTrue(module.isEnabled());
		assertTrue(click(screen, 360, 50, 2));
		assertEquals(first(), GuiScreenBase.bindingEntry);
		screen.method_25404(new class_11908(75, 0, 0));
		assertEquals(75, module.getKeyCode());
		assertNull(GuiScreenBase.bindingEntry);
		// x 20 lies left of the panel, which starts at x 330, so the click is not taken.
		assertFalse(click(screen, 20, 50, 0));
		assertTrue(click(screen, 360, 50, 0));
		assertFalse(module.isEnabled());

		// The bound key survives a restart with no explicit save call.
		mod = TestMod.start(root);
		assertEquals(75, mod.manager.getModule(module.getClass()).getKeyCode());
	}

	@Test
	void eachSettingWidgetEditsItsSetting() throws Exception {
		ControlsScreen screen = open();
		List<SettingBase> settings = first().getModule().getSettings();
		// The first module's settings are replaced by one setting of each widget type, and a right
		// click (1) expands it. From y 72 the rows come in this order: boolean, number, colour,
		// mode, multi-select, text.
		settings.clear();
		BooleanSetting bool = new BooleanSetting("b", "b", false);
		NumberSetting number = new NumberSetting("n", "n", 5, 0, 10, 1);
		HsbColorSetting colour = new HsbColorSetting("c", "c");
		Tag mode = new Tag("t", "t").withItems("x", "y", "z");
		MultiSelectSetting multi = new MultiSelectSetting("m", "m", new String[] {"p", "q"}, new String[0]);
		TextSetting text = new TextSetting("s", "s");
		settings.addAll(List.of(bool, number, colour, mode, multi, text));
		assertTrue(click(screen, 360, 50, 1));
		Thread.sleep(700);

		click(screen, 370, 72, 0);
		assertEquals(true, bool.getValue());
		// A plain click at x 410 leaves the number at 5. Dragging to x 500 clamps the value to the
		// maximum of 10.
		click(screen, 410, 90, 0);
		assertEquals(5, number.current, 1e-6);
		screen.method_25403(new class_11909(500, 90, 0), 90, 0);
		assertEquals(10, number.current, 1e-6);
		// While the drag is held, a render records the number setting in
		// SettingClickHandler.sliders; the release after it ends the drag.
		screen.method_25394(new class_332(client, new class_11246(), 0, 0), 0, 0, 0);
		assertTrue(SettingClickHandler.sliders.containsKey(number));
		screen.method_25406(new class_11909(500, 90, 0));

		// A click on the colour row opens the picker for that setting. Its area starts 4 px inside
		// pickerX and pickerY.
		click(screen, 370, 108, 0);
		assertEquals(colour, GuiScreenBase.pickerSetting);
		Thread.sleep(300);
		float left = GuiScreenBase.pickerX + 4, top = GuiScreenBase.pickerY + 4;
		// The press starts on the area's top-right corner, and the drag ends 5 px beyond its left
		// and bottom edges. Both values are clamped to 0, so saturation follows x and brightness
		// follows y here.
		click(screen, left + ColorPickerLayout.areaWidth(), top, 0);
		screen.method_25403(new class_11909(left - 5, top + ColorPickerLayout.areaHeight() + 5, 0), 0, 0);
		assertEquals(0, colour.saturation, 1e-6);
		assertEquals(0, colour.brightness, 1e-6);
		screen.method_25406(null);
		// A click far outside the picker at (10, 10) closes it.
		click(screen, 10, 10, 0);
		assertNull(GuiScreenBase.pickerSetting);

		// A click opens the mode list, and a second click 14 + 12 + 2 = 28 px lower picks the
		// second item, "y". The same offset on the multi-select row adds its second item, "q", to
		// a selection that started empty.
		click(screen, 370, 122, 0);
		click(screen, 370, 122 + 14 + 12 + 2, 0);
		assertEquals("y", mode.getText());
		click(screen, 370, 136, 0);
		click(screen, 370, 136 + 14 + 12 + 2, 0);
		assertEquals(List.of("q"), multi.items);

		// The text row sits 24 px below the row that follows the multi-select at 150. The value
		// starts as "s"; typing "a" and "b" and then key 259 (backspace in GLFW) leaves "sa".
		click(screen, 370, 150 + 24, 0);
		screen.method_25400(new class_11905('a', 0));
		screen.method_25400(new class_11905('b', 0));
		screen.method_25404(new class_11908(259, 0, 0));
		assertEquals("sa", text.getValue());
	}

	// no registered module holds a choice setting: one is given to the first module, as the widget test does
	@Test
	void dropdownOpensOnAClickAndPicksTheClickedLine() throws Exception {
		ControlsScreen screen = open();
		List<SettingBase> settings = first().getModule().getSettings();
		settings.clear();
		Choice choice = new Choice("c", "x", "x", "y", "z");
		settings.add(choice);
		// The only setting is a choice, shown on the row at y 125 once the module is expanded.
		assertTrue(click(screen, 360, 50, 1));
		Thread.sleep(700);
		class_11246 closed = new class_11246();
		screen.method_25394(new class_332(client, closed, 0, 0), 0, 0, 0);

		// A right click on the dropdown is not taken; a left click opens it.
		assertFalse(click(screen, 390, 125, 1));
		assertTrue(click(screen, 390, 125, 0));
		Thread.sleep(300);
		class_11246 frame = new class_11246();
		// The open list draws its items, so more texts starting with "z" are drawn than in the
		// closed frame.
		screen.method_25394(new class_332(client, frame, 390, 125), 390, 125, 0);
		// the open list draws its lines
		assertTrue(frame.texts.stream().filter(text -> text.text().startsWith("z")).count() > closed.texts.stream().filter(text -> text.text().startsWith("z")).count());
		// Scrolling down at (390, 200) is taken and moves the list, so y 156 + 38 + 5 = 199 then
		// lands on "y", at index 1.
		assertTrue(screen.method_25401(390, 200, 0, -1));
		assertTrue(click(screen, 390, 156 + 38 + 5, 0));
		assertEquals("y", choice.selected);
		assertEquals(1, choice.index);
		// After the pick, a right click at the same point is not taken.
		assertFalse(click(screen, 390, 156 + 38 + 5, 1));
	}

	@Test
	void titleScreenIsTheModsOutsideAWorldAndTheWindowTitleIsTheMods() throws Exception {
		class_310 game = (class_310) TestMod.woven(MinecraftMixin.class, class_310.class);
		CallbackInfo title = new CallbackInfo("method_1507", true);
		// With no player or world set, the title screen request is cancelled and a LoadingScreen
		// is shown in its place. Its render draws an image, needs an uploaded texture id and draws
		// the mod's name text.
		TestMod.hook(game, "onSetScreen", new class_442(), title);
		assertTrue(title.isCancelled());
		LoadingScreen screen = assertInstanceOf(LoadingScreen.class, game.field_1755);
		class_11246 frame = new class_11246();
		screen.method_25394(new class_332(game, frame, 0, 0), 0, 0, 0);
		assertTrue(frame.elements.stream().anyMatch(element -> element instanceof ImageRenderState));
		assertTrue(TextureHelper.glId() > 0);
		assertTrue(frame.texts.stream().anyMatch(text -> text.text().equals("Rubidium 1.0.0")));
		// Key 256 (escape in GLFW) is not taken by the loading screen. The click on its second
		// entry, 24 + 5 below entriesY, opens a class_500 screen.
		assertFalse(screen.method_25404(new class_11908(256, 0, 0)));
		assertTrue(screen.method_25402(new class_11909(480, screen.entriesY() + 24 + 5, 0), false));
		assertInstanceOf(net.minecraft.class_500.class, game.field_1755);

		// Once a player and a world are set, the same request is no longer cancelled.
		game.field_1724 = new net.minecraft.class_746();
		game.field_1687 = new net.minecraft.class_638();
		CallbackInfo inWorld = new CallbackInfo("method_1507", true);
		TestMod.hook(game, "onSetScreen", new class_442(), inWorld);
		assertFalse(inWorld.isCancelled());

		// After a window refresh the window title is the mod's name text.
		TestMod.hook(game, "onWindowRefresh", new CallbackInfo("method_24288", false));
		assertEquals("Rubidium 1.0.0", client.method_22683().title);
	}

	@Test
	void typedSearchFiltersTheListTheClicksHit() {
		ControlsScreen screen = open();
		ListEntry last = GuiScreenBase.listedEntries.get(GuiScreenBase.listedEntries.size() - 1);
		// Typing the last entry's name filters the list down to that entry, so a click at the
		// first header position now toggles it. Escape ends the search but keeps the screen open.
		last.entryName.chars().forEach(c -> screen.method_25400(new class_11905(c, 0)));
		assertEquals(List.of(last), GuiScreenBase.filtered());
		assertTrue(click(screen, 360, 50, 0));
		assertTrue(last.getModule().isEnabled());
		screen.method_25404(new class_11908(256, 0, 0));
		assertFalse(GuiScreenBase.searching);
		assertEquals(screen, client.field_1755);
	}

	@Test
	void aModuleToggledByItsKeyShowsItsStateInTheGuisList() throws Exception {
		ControlsScreen screen = open();
		// R is bound to the first module and the GUI is closed, so the press goes through the
		// keyboard hook with no screen open. Reopening shows the module enabled and its entry
		// marked active.
		click(screen, 360, 50, 2);
		screen.method_25404(new class_11908(GLFW.GLFW_KEY_R, 0, 0));
		EventBus.triggerKey(client);
		press(GLFW.GLFW_KEY_R);
		open();
		assertTrue(first().getModule().isEnabled());
		assertTrue(first().active);
	}

	// the block finder (the render tab's one module) by its key, the first module of the first tab by a click
	@Test
	void modulesTurnedOnByAClickAndByTheirKeyAreOnAfterARestart() throws Exception {
		// One module is bound to R in the render tab. The GUI is then reopened on the first tab,
		// whose first module is turned on by a click, and closed before R is pressed.
		ControlsScreen.category = Category.RENDER;
		ControlsScreen screen = open();
		Module keyed = first().getModule();
		click(screen, 360, 50, 2);
		screen.method_25404(new class_11908(GLFW.GLFW_KEY_R, 0, 0));
		EventBus.triggerKey(client);
		ControlsScreen.category = null;
		screen = open();
		Module clicked = first().getModule();
		click(screen, 360, 50, 0);
		EventBus.triggerKey(client);
		press(GLFW.GLFW_KEY_R);

		// Both states survive a restart with no explicit save call.
		mod = TestMod.start(root);
		assertTrue(mod.manager.getModule(clicked.getClass()).isEnabled());
		assertTrue(mod.manager.getModule(keyed.getClass()).isEnabled());
	}

	@Test
	void bindingAKeyLeavesTheSearchUntouched() {
		ControlsScreen screen = open();
		click(screen, 360, 50, 2);
		// The character that follows the binding key press is not taken as search input. Once the
		// binding has ended, 'k' starts a search.
		screen.method_25404(new class_11908(GLFW.GLFW_KEY_J, 0, 0));
		screen.method_25400(new class_11905('j', 0));
		assertEquals(GLFW.GLFW_KEY_J, first().getModule().getKeyCode());
		assertFalse(GuiScreenBase.searching);
		screen.method_25404(new class_11908(GLFW.GLFW_KEY_K, 0, 0));
		screen.method_25400(new class_11905('k', 0));
		assertEquals("k", GuiScreenBase.searchText);
	}

	// the block finder is the one module of its category; its radius row lies under its colour row
	@Test
	void theBlockFindersRadiusRowShowsAndSetsAWholeNumberThatIsSaved() throws Exception {
		ControlsScreen.category = Category.RENDER;
		ControlsScreen screen = open();
		BlockFinder finder = (BlockFinder) first().getModule();
		assertTrue(click(screen, 360, 50, 1));
		Thread.sleep(700);
		class_11246 frame = new class_11246();
		screen.method_25394(new class_332(client, frame, 0, 0), 0, 0, 0);
		// The radius row shows its value as "64.0".
		assertTrue(frame.texts.stream().anyMatch(text -> text.text().equals("64.0")));

		// The press on the row starts a drag that clamps at 1000 when it reaches x 600. After the
		// release, a plain click at x 410 sets 496, a whole number.
		assertTrue(click(screen, 370, 90, 0));
		assertTrue(screen.method_25403(new class_11909(600, 90, 0), 230, 0));
		assertEquals(1000, finder.radiusSetting.getValue());
		screen.method_25406(null);
		assertTrue(click(screen, 410, 90, 0));
		assertEquals(496, finder.radiusSetting.getValue());

		// The radius set by the click survives a restart.
		mod = TestMod.start(root);
		assertEquals(496, ((BlockFinder) mod.manager.getModule(BlockFinder.class)).radiusSetting.getValue());
	}
}
