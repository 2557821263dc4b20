package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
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
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
	private final class_310 client = class_310.method_1551();
	private final class_11246 state = new class_11246();
	private Rubidium mod;
	@TempDir
	Path root;

	@BeforeEach
	void start() throws Exception {
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		mod = TestMod.start(root);
	}

	@AfterEach
	void leave() {
		client.field_1724 = null;
		client.field_1687 = null;
		client.field_1755 = null;
		u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d.あしをうみびばへばへくめ = null;
		mod.manager.getModule(TargetHudRenderer.class).setEnabled(false);
	}

	// one frame as the game renderer's hooks draw it
	private void frame() {
		state.method_70926();
		RenderHooks.renderHud(new class_332(client, state, 0, 0), 0.0F);
	}

	private List<String> texts() {
		return state.texts.stream().map(class_11246.Text::text).toList();
	}

	private u3044u3079u306au305du3081u3055u3092u304cu305eu3076u3054u3086 targetHudLayout() {
		return WaypointManager.getInstance().getWaypoints().stream()
				.filter(e -> e.label().equals(mod.manager.getModule(TargetHudRenderer.class).getDescription())).findFirst().orElseThrow();
	}

	@Test
	void frameDrawsTargetHudWithTargetsNameAndHealthAndQueuedItemIcons() throws Exception {
		class_1657 target = new class_1657();
		target.name = class_2561.method_43470("Steve");
		target.health = 150.0F;
		target.maxHealth = 200.0F;
		u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d.あしをうみびばへばへくめ = target;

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

		class_1799 stack = new class_1799(new class_1792(), 5);
		RenderQueue.add(context -> ItemHudRenderer.drawItem(stack, 20.0F, 30.0F, 32.0F));
		frame();
		assertEquals(1, state.items.size());
		assertEquals(stack, state.items.get(0).stack());
		assertEquals(20.0F, state.items.get(0).x());
		assertEquals(2.0F, state.items.get(0).scale());
		assertEquals(2, texts().stream().filter("5"::equals).count(), "the count and its shadow");
	}

	@Test
	void hiddenHudPartIsReportedHiddenAndShownOneNot() {
		VisualModule visuals = (VisualModule) mod.manager.getModule(VisualModule.class);
		u304au3062u304cu3072u3084u3056u307eu3059u3046u308d parts = (u304au3062u304cu3072u3084u3056u307eu3059u3046u308d) visuals.getSettings().stream()
				.filter(s -> s instanceof u304au3062u304cu3072u3084u3056u307eu3059u3046u308d).findFirst().orElseThrow();
		String hidden = parts.getOptions().get(0);
		String shown = parts.getOptions().get(1);
		parts.おれわだぢつにえだげすせ.clear();
		parts.おれわだぢつにえだげすせ.add(hidden);

		assertFalse(HudOptions.isHidden(hidden), "only while the visuals module is on");
		visuals.setEnabled(true);
		assertTrue(HudOptions.isHidden(hidden));
		assertFalse(HudOptions.isHidden(shown));
		visuals.setEnabled(false);
	}

	@Test
	void draggingElementWithChatOpenMovesItAndItsPlaceSurvivesRestart() throws Exception {
		u3044u3079u306au305du3081u3055u3092u304cu305eu3076u3054u3086 layout = targetHudLayout();
		float x = layout.えわねをわぶともはざぞばしらと(), y = layout.あぜおめどぜもせぢゆこげゆま();
		WaypointManager editor = WaypointManager.getInstance();

		assertFalse(editor.updateFrom(new class_11909(x + 5, y + 5, 0)), "no dragging without chat");
		client.field_1755 = new class_408();
		assertTrue(editor.updateFrom(new class_11909(x + 5, y + 5, 0)));
		assertTrue(editor.updateActive(new class_11909(x + 65, y + 45, 0)));
		editor.deactivate(new class_11909(x + 65, y + 45, 0));
		assertEquals(x + 60, layout.えわねをわぶともはざぞばしらと());
		assertEquals(y + 40, layout.あぜおめどぜもせぢゆこげゆま());

		mod = TestMod.start(root);
		assertEquals(x + 60, targetHudLayout().えわねをわぶともはざぞばしらと());
		// the start reads the saved file back: a place written there is where the element is after a restart
		Path saved = u3044u3052u3053u3082u3046u304cu304fu3076u3067u3076u3070u306cu3078u3059u308cu3061.あばべいずてろと()
				.resolve(unnamed.u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(190));
		String json = Files.readString(saved);
		assertTrue(json.contains(String.valueOf(x + 60)));
		Files.writeString(saved, json.replace(String.valueOf(x + 60), String.valueOf(x + 90)));
		mod = TestMod.start(root);
		assertEquals(x + 90, targetHudLayout().えわねをわぶともはざぞばしらと());
	}
}
