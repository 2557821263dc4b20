/*
 * Exercises the HUD layer against stand-alone game objects: most tests set shared state (the
 * client's fields, AutoAttack.currentTarget, module switches), draw frames into a class_11246 that
 * records texts, elements and items, then assert on what it recorded. Frames go either straight
 * through RenderHooks.renderHud or through the two hooks of the woven game renderer. Layout tests
 * drive WaypointManager and InputHandler with press, move and release events, then start the mod
 * again over the same temporary folder to check that positions are saved and read back. Teardown
 * undoes what the tests change, since the client and managers are reached through static
 * accessors.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import dev.bravoro.rubidium.mixin.GameRendererMixin;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_11246;
import net.minecraft.class_11909;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_9779;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class HudTest {
	/**
	 * Every test sets field_1724 and field_1687 on this client in start; tests that assign
	 * field_1755 rely on leave to clear it.
	 */
	private final class_310 client = class_310.method_1551();
	/**
	 * Assertions made after several frames see only the latest frame's output, because each frame
	 * helper calls method_70926 on this state before drawing.
	 */
	private final class_11246 state = new class_11246();
	private Rubidium mod;
	@TempDir
	Path root;

	@BeforeEach
	void start() throws Exception {
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		// Starting over the per-test temporary folder means a second start in the same test reads
		// back whatever the first one saved there.
		mod = TestMod.start(root);
	}

	@AfterEach
	void leave() {
		client.field_1724 = null;
		client.field_1687 = null;
		client.field_1755 = null;
		// currentTarget is static, so without this a target set by one test would still be drawn
		// in the next.
		AutoAttack.currentTarget = null;
		// Switched off here because showTargetHud and several tests turn it on, and a test that
		// does not expect the panel would otherwise record its text.
		mod.manager.getModule(TargetHudRenderer.class).setEnabled(false);
	}

	// one frame as the game renderer's hooks draw it
	private void frame() {
		state.method_70926();
		RenderHooks.renderHud(new class_332(client, state, 0, 0), 0.0F);
	}

	// one frame through both of the woven game renderer's HUD hooks: before the game's HUD, then before the GUI renderer
	private void hookedFrame() throws Exception {
		state.method_70926();
		// Every declared field of the woven renderer is filled with the client if its type is
		// class_310, and with the recording state otherwise.
		Object renderer = TestMod.woven(GameRendererMixin.class, class_757.class);
		for (Field field : renderer.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			field.set(renderer, field.getType() == class_310.class ? client : state);
		}
		// The two hooks run in this order in a real frame, so a test can check that content
		// reached by both paths is drawn only once.
		TestMod.hook(renderer, "onHudRender", new class_9779(), false, new CallbackInfo("method_3192", false));
		TestMod.hook(renderer, "renderOverlayBefore", new class_9779(), false, new CallbackInfo("method_3192", false));
	}

	private List<String> texts() {
		return state.texts.stream().map(class_11246.Text::text).toList();
	}

	/**
	 * Finds the layout entry whose key equals the target HUD module's name and throws if none is
	 * registered.
	 */
	private HudLayoutEntry targetHudLayout() {
		return WaypointManager.getInstance().getWaypoints().stream()
				.filter(e -> e.getKey().equals(mod.manager.getModule(TargetHudRenderer.class).getName())).findFirst().orElseThrow();
	}

	@Test
	void frameDrawsTargetHudWithTargetsNameAndHealthAndQueuedItemIcons() throws Exception {
		class_1657 target = new class_1657();
		target.name = class_2561.method_43470("Steve");
		target.health = 150.0F;
		target.maxHealth = 200.0F;
		AutoAttack.currentTarget = target;

		frame();
		assertTrue(state.texts.isEmpty(), "drawn only while its module is on");
		mod.manager.getModule(TargetHudRenderer.class).setEnabled(true);
		// the health shown eases toward the target's over about a third of a second
		for (int i = 0; i < 4; i++) {
			frame();
			Thread.sleep(110);
		}
		assertTrue(texts().contains("Steve"));
		assertTrue(texts().contains("150"));
		assertTrue(state.elements.stream().anyMatch(e -> e instanceof RectangleGuiRenderState));
		assertTrue(state.elements.stream().anyMatch(e -> e instanceof BlurRenderState));
		// with no target left the panel fades out
		AutoAttack.currentTarget = null;
		// Four frames without sleeping are enough here for the name to disappear, so the fade must
		// finish within them.
		for (int i = 0; i < 4; i++) {
			frame();
		}
		assertFalse(texts().contains("Steve"));

		class_1799 stack = new class_1799(new class_1792(), 5);
		// Queued draws run during the next frame; at size 32 the item is recorded with scale 2.0
		// and its count 5 is drawn as text.
		RenderQueue.add(context -> ItemHudRenderer.drawItem(stack, 20.0F, 30.0F, 32.0F));
		frame();
		assertEquals(1, state.items.size());
		assertEquals(stack, state.items.get(0).stack());
		assertEquals(20.0F, state.items.get(0).x());
		assertEquals(2.0F, state.items.get(0).scale());
		assertEquals(2, texts().stream().filter("5"::equals).count(), "the count and its shadow");
	}

	// the target HUD's module on, with a target named Steve
	private void showTargetHud() {
		class_1657 target = new class_1657();
		target.name = class_2561.method_43470("Steve");
		AutoAttack.currentTarget = target;
		mod.manager.getModule(TargetHudRenderer.class).setEnabled(true);
	}

	@Test
	void frameWithNoScreenDrawsTheTargetHudAndQueuedItemsOnce() throws Exception {
		showTargetHud();
		RenderQueue.add(context -> ItemHudRenderer.drawItem(new class_1799(new class_1792(), 1), 20.0F, 30.0F, 32.0F));

		hookedFrame();
		// With no field_1755 set, both hooks run, yet the name and the queued item each appear
		// once.
		assertEquals(1, texts().stream().filter("Steve"::equals).count());
		assertEquals(1, state.items.size());
	}

	@Test
	void frameWithChatOpenDrawsTheTargetHudOnceAndTheEditorsLayer() throws Exception {
		showTargetHud();
		HudLayoutEntry layout = targetHudLayout();
		float x = layout.getX(), y = layout.getY();
		client.field_1755 = new class_408();
		// Pressing 5 px inside the element's corner picks it up; moving the cursor to +65, +45
		// keeps that 5 px grab offset, so the element lands at +60, +40.
		InputHandler.getInstance().handleRightClick(new class_11909(x + 5, y + 5, 0));
		client.field_1729.x = x + 65;
		client.field_1729.y = y + 45;

		hookedFrame();
		assertEquals(1, texts().stream().filter("Steve"::equals).count());
		// the chat overlay layer: the layout editor moves the picked-up element with the cursor
		assertEquals(x + 60, layout.getX());
		assertEquals(y + 40, layout.getY());
		// WaypointManager is reached through getInstance, so the held element is released here to
		// keep it from being dragged in later tests.
		WaypointManager.getInstance().deactivateAll();
	}

	@Test
	void hiddenHudPartIsReportedHiddenAndShownOneNot() {
		VisualModule visuals = (VisualModule) mod.manager.getModule(VisualModule.class);
		MultiSelectSetting parts = (MultiSelectSetting) visuals.getSettings().stream()
				.filter(s -> s instanceof MultiSelectSetting).findFirst().orElseThrow();
		// Hides the first option and leaves the second unselected, so the two calls below check
		// both answers.
		String hidden = parts.getOptions().get(0);
		String shown = parts.getOptions().get(1);
		parts.items.clear();
		parts.items.add(hidden);

		assertFalse(HudOptions.isHidden(hidden), "only while the visuals module is on");
		visuals.setEnabled(true);
		assertTrue(HudOptions.isHidden(hidden));
		assertFalse(HudOptions.isHidden(shown));
		visuals.setEnabled(false);
	}

	@Test
	void draggingElementWithChatOpenMovesItAndItsPlaceSurvivesRestart() throws Exception {
		HudLayoutEntry layout = targetHudLayout();
		float x = layout.getX(), y = layout.getY();
		WaypointManager editor = WaypointManager.getInstance();
		// the chat screen's mouse hook: a press, then the release
		InputHandler input = InputHandler.getInstance();

		// field_1755 is still null from teardown, so a press on the element must not start a drag.
		assertFalse(editor.updateFrom(new class_11909(x + 5, y + 5, 0)), "no dragging without chat");
		client.field_1755 = new class_408();
		input.handleRightClick(new class_11909(x + 5, y + 5, 0));
		assertTrue(editor.updateActive(new class_11909(x + 65, y + 45, 0)));
		input.onClick(new class_11909(x + 65, y + 45, 0));
		assertEquals(x + 60, layout.getX());
		assertEquals(y + 40, layout.getY());

		// Starting over the same folder reloads the layout; the moved x surviving shows the
		// release wrote it to disk.
		mod = TestMod.start(root);
		assertEquals(x + 60, targetHudLayout().getX());
		// the start reads the saved file back: a place written there is where the element is after a restart
		Path saved = SaveFolder.getPath()
				.resolve(unnamed.StringTableStandIn.tableString(190));
		String json = Files.readString(saved);
		assertTrue(json.contains(String.valueOf(x + 60)));
		// Editing the stored number and restarting proves the start takes the position from the
		// file rather than from defaults.
		Files.writeString(saved, json.replace(String.valueOf(x + 60), String.valueOf(x + 90)));
		mod = TestMod.start(root);
		assertEquals(x + 90, targetHudLayout().getX());

		// an entry whose element this start does not register stays in the file when the places are saved again
		JsonObject file = JsonParser.parseString(Files.readString(saved)).getAsJsonObject();
		JsonObject entries = file.getAsJsonObject(unnamed.StringTableStandIn.tableString(189));
		// Copies the target HUD's entry under a key no module registers.
		entries.add("gone", entries.get(targetHudLayout().getKey()));
		Files.writeString(saved, file.toString());
		mod = TestMod.start(root);
		input = InputHandler.getInstance();
		// A new press and release at the element's current place (+90 plus the 5 px offset) makes
		// the editor save again, after which the copied entry must still be present.
		input.handleRightClick(new class_11909(x + 95, y + 45, 0));
		input.onClick(new class_11909(x + 95, y + 45, 0));
		assertTrue(JsonParser.parseString(Files.readString(saved)).getAsJsonObject()
				.getAsJsonObject(unnamed.StringTableStandIn.tableString(189)).has("gone"));
	}

	@Test
	void textIsLaidOutWithTheFontsMetrics() {
		FontHandle font = Fonts.TEXT_FONT;
		Canvas canvas = Rubidium.getRenderer();
		float narrow = canvas.measureText(font, "iiii", 8.0F).width;
		float wide = canvas.measureText(font, "WWWW", 8.0F).width;
		// Four narrow letters must measure narrower than four wide ones by more than half, and
		// doubling the size must roughly double the width, within 20%.
		assertTrue(narrow > 0 && wide > narrow * 1.5F, narrow + " " + wide);
		float twice = canvas.measureText(font, "WWWW", 16.0F).width;
		assertEquals(wide * 2, twice, wide * 0.2F);

		FontRenderer renderer = (FontRenderer) TextService.getInstance().getRenderer();
		FontLayout layout = renderer.layout(font.value, "WWWW", 8.0F).layout();
		List<Glyph> glyphs = layout.getPages().get(0).glyphs();
		assertEquals(4, glyphs.size());
		// The glyph advances summed match the measured width, so both measuring paths agree on the
		// same metrics.
		assertEquals(wide, (float) glyphs.stream().mapToDouble(Glyph::advance).sum(), 0.001F);
		assertTrue(glyphs.get(0).drawable() && layout.getAscent() > 0);
		assertEquals(wide, new TextWrapper(font.value).getTextWidth("WWWW", 8.0F));

		// once large glyphs fill the first atlas page, a text mixing a glyph placed before with a new
		// one is drawn from both pages
		StringBuilder many = new StringBuilder();
		// 128 code points from 0x100 to 0x17F at size 200 are meant to fill the first atlas page.
		for (int cp = 0x100; cp < 0x180; cp++) {
			many.appendCodePoint(cp);
		}
		renderer.layout(font.value, many.toString(), 200.0F);
		// "W" was placed on the first page earlier in this test, while "X" is new, so the layout
		// splits into two segments on different pages.
		List<FontLayout.Segment> mixed = renderer.layout(font.value, "WX", 8.0F).layout().getPages();
		assertEquals(2, mixed.size());
		assertNotSame(mixed.get(0).page(), mixed.get(1).page());
	}

	@Test
	void hudIsNotDrawnWhileHiddenOrOutOfAWorld() throws Exception {
		AutoAttack.currentTarget = new class_1657();
		mod.manager.getModule(TargetHudRenderer.class).setEnabled(true);
		// Restored in the finally block so a failing assertion cannot leave the HUD switched off
		// for later tests.
		client.field_1690.field_1842 = true;
		try {
			frame();
			assertTrue(state.texts.isEmpty() && state.elements.isEmpty());
		} finally {
			client.field_1690.field_1842 = false;
		}
		// With field_1687 cleared the frame draws nothing even though a target is set and the
		// module is on.
		client.field_1687 = null;
		frame();
		assertTrue(state.texts.isEmpty() && state.elements.isEmpty());
	}

	@Test
	void editorIgnoresOtherButtonsAndMissesAndKeepsElementsOnScreen() {
		HudLayoutEntry layout = targetHudLayout();
		float x = layout.getX(), y = layout.getY();
		WaypointManager editor = WaypointManager.getInstance();
		client.field_1755 = new class_408();

		// Button 1 is not a pick-up button, and a press 500 px to the right falls outside the
		// element, so neither starts a drag.
		assertFalse(editor.updateFrom(new class_11909(x + 5, y + 5, 1)));
		assertFalse(editor.updateFrom(new class_11909(x + 500, y + 5, 0)));
		assertTrue(editor.updateFrom(new class_11909(x + 5, y + 5, 0)));
		// Dragging to 5000, 5000 pushes past the window; on release the element is clamped so its
		// far edge meets the window's right and bottom edges.
		editor.updateActive(new class_11909(5000, 5000, 0));
		editor.deactivate(new class_11909(5000, 5000, 0));
		int width = client.method_22683().method_4486(), height = client.method_22683().method_4502();
		assertEquals(width - layout.getWidth(), layout.getX());
		assertEquals(height - layout.getHeight(), layout.getY());
	}

	@Test
	void canvasMapsWindowPixelsOntoTheGuiAndRestoresItsTransforms() {
		Canvas canvas = Rubidium.getRenderer();
		class_332 context = new class_332(client, state, 0, 0);
		canvas.bind(context);
		canvas.beginFrame(client.method_22683().method_4489(), client.method_22683().method_4506());
		// The first rectangle is drawn under both transforms and is expected with its last bound
		// halved from 20 to 10, matching the 0.5 factor.
		canvas.scale(2.0F);
		canvas.scaleAndTranslate(1.0F, 0.5F, 10.0F, 10.0F);
		canvas.drawSquareRect(10.0F, 10.0F, 20.0F, 20.0F, -1);
		// After one pop the second rectangle is expected unscaled, and after endFrame and a second
		// pop the third still matches, with the context's matrix back to identity.
		canvas.popState();
		canvas.drawSquareRect(10.0F, 10.0F, 20.0F, 20.0F, -1);
		canvas.endFrame();
		canvas.popState();
		canvas.drawSquareRect(10.0F, 10.0F, 20.0F, 20.0F, -1);

		assertEquals(new net.minecraft.class_8030(10, 10, 20, 10), state.elements.get(0).comp_4274());
		assertEquals(new net.minecraft.class_8030(10, 10, 20, 20), state.elements.get(1).comp_4274());
		assertEquals(new net.minecraft.class_8030(10, 10, 20, 20), state.elements.get(2).comp_4274(), "the draw context's own transform after the frame");
		assertEquals(new org.joml.Matrix3x2f(), new org.joml.Matrix3x2f(context.method_51448()));
	}
}
