/*
 * Checks that settings read back from Gson JSON keep their bounds, choices and defaults. It covers
 * module settings looked up by class, settings and codecs built directly, and the read-only
 * Setting views. Each test gets a fresh mod from TestMod.start over a JUnit temporary folder, and
 * text picks strings from the string table by index.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import unnamed.StringTableStandIn;

class SettingsTest {
	private Rubidium mod;

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		mod = TestMod.start(root);
	}

	private static String text(int index) {
		return StringTableStandIn.tableString(index);
	}

	@Test
	void moduleSettingsTakeValuesWithinTheirBoundsAndChoices() {
		// The casts rely on the first two settings of this module being a mode and a float number,
		// in that order.
		List<SettingBase> settings = mod.manager.getModule(CustomItem.class).getSettings();
		ModeSetting mode = (ModeSetting) settings.get(0);
		FloatNumberSetting volume = (FloatNumberSetting) settings.get(1);

		mode.fromJson(new JsonPrimitive(text(494)));
		volume.fromJson(new JsonPrimitive(5));
		// These two reads carry an unknown choice and a non-number. The assertions expect the mode
		// read just before and a volume of 2.0, not the 5 read earlier.
		mode.fromJson(new JsonPrimitive("unknown"));
		volume.fromJson(new JsonPrimitive("loud"));

		assertTrue(mode.isMode(text(494)));
		assertEquals(2.0f, volume.getFloat());
		assertEquals(new JsonPrimitive(text(494)), mode.toJson());
	}

	@Test
	void colourSliderAndOptionsComeBackFromJson() {
		BlockFinder finder = (BlockFinder) mod.manager.getModule(BlockFinder.class);
		var saved = finder.colorSetting.setArgb(0x8012ccff).toJson();
		finder.colorSetting.setArgb(0);
		finder.colorSetting.fromJson(saved);
		assertEquals(0x8012ccff, finder.colorSetting.getArgb());
		finder.radiusSetting.fromJson(new JsonPrimitive(2000));
		// 2000 reads back as 1000, the upper bound, and 12.6 as the whole number 13.
		assertEquals(1000f, finder.radiusSetting.getValue());
		finder.radiusSetting.fromJson(new JsonPrimitive(12.6));
		assertEquals(13f, finder.radiusSetting.getValue());

		MultiSelectSetting options = (MultiSelectSetting) mod.manager.getModule(VisualModule.class).getSettings().get(0);
		JsonArray picked = new JsonArray();
		picked.add(text(832));
		picked.add("not an option");
		picked.add(7);
		options.fromJson(picked);
		// Of the three array entries only the known option is kept, and the JSON object read
		// afterwards leaves that selection as it was.
		options.fromJson(new JsonObject());
		assertEquals(List.of(text(832)), options.聞いてみる());
		assertTrue(options.isSelected(text(832)));
		assertFalse(options.isSelected(text(831)));
	}

	@Test
	void rangeAndBooleanKeepTheirRules() {
		Sprite range = new Sprite("range", "").setValuesInt(0, 10);
		JsonArray saved = new JsonArray();
		saved.add(-4);
		saved.add(3.4);
		range.fromJson(saved);
		// -4 is raised to the lower bound 0 and 3.4 comes back as 3, so both values of the pair
		// keep the 0 to 10 bounds and whole numbers.
		assertEquals(0f, range.getX());
		assertEquals(3f, range.getY());

		BooleanSetting flag = new BooleanSetting("flag", "Flag", true);
		flag.fromJson(new JsonObject());
		assertTrue(flag.getValue());
		// An object leaves the true value alone, while the string "yes" reads as false, matching
		// Gson's getAsBoolean, which gives true for a string only when it says "true", ignoring
		// case.
		flag.fromJson(new JsonPrimitive("yes"));
		assertEquals(new JsonPrimitive(false), flag.toJson());
	}

	@Test
	void valueTypesParseClampAndFallBackToTheirDefault() {
		BoundedIntegerType count = new BoundedIntegerType("count", "Count", 50, 1, 10, 0);
		// The default 50 lies above the bounds 1 to 10 and is clamped to 10.
		assertEquals(10, count.getDefaultValue());
		assertEquals(1, count.decode("-3.7"));
		// -3.7 parses and clamps to the minimum 1, while a word that does not parse gives the
		// default 10.
		assertEquals(10, count.decode("many"));

		EnumCodec side = new EnumCodec("side", "Side", "Left", "Left", "Right");
		// Decoding trims and ignores case, and a name outside the choices falls back to the
		// default Left.
		assertEquals("Right", side.decode(" right "));
		assertEquals("Left", side.decode("up"));

		Codec<?> list = new Codec(ValueKind.ENUM, "list", "List", List.of()) {
		};
		// After encode and decode each entry comes back trimmed and the empty one is dropped.
		assertEquals(List.of("a", "b"), list.decode(list.encode(List.of(" a ", "", "b"))));

		// the format pattern and the "#"/"0x" prefixes are hidden strings: a formatted colour reads back
		// as the default, a bare six-digit hex as an opaque colour
		ColorConverter colour = new ColorConverter("colour", "Colour", 0xFF112233);
		assertEquals(0xFF112233, colour.decode(colour.encode(0xFF445566)));
		assertEquals(0xFF00CCFF, colour.decode("00ccff"));
	}

	@Test
	void readOnlyViewsReportEachKindsValue() {
		FloatNumberSetting number = new FloatNumberSetting("n", "", 7.9, 0, 100, 1);
		ArgbColorSetting colour = new ArgbColorSetting("c", "").setArgb(0xFF0000FF);
		Setting<?> view = Setting.forSetting(number);

		// A float setting holding 7.9 gives the byte 7 through its view, not 8.
		assertEquals((byte) 7, view.get());
		assertEquals(0xFF0000FF, Setting.forSetting(colour).get());
		assertTrue((Boolean) Setting.forSetting(new BooleanSetting("b", "B", true)).getDefault());
		assertNull(Setting.forSetting(new TextSetting("t", "x")).get());
		// A choice of b among a and b reports its index 1, not the name.
		assertEquals(1, Setting.forSetting(new Choice("c", "b", "a", "b")).get());
		assertThrows(NullPointerException.class, () -> Setting.forSetting(null));
	}
}
