/*
 * Checks that the config file carries module state across a restart, and that a damaged file falls
 * back to defaults. Each TestMod.start on the same temporary folder stands for a new game launch
 * that loads config.json from that folder. The first test changes an enabled state, a mouse bind,
 * two setting values, the GUI key and the theme, saves, and compares each value after the restart.
 * The second test cuts a saved file in half and expects the defaults, followed by a save that
 * writes valid JSON again.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class ConfigTest {
	@TempDir
	Path dir;

	/**
	 * ConfigFolder.directory is read at call time, so the path follows the folder of the latest
	 * start.
	 */
	private static Path configFile() {
		return ConfigFolder.directory.toPath().resolve("config.json");
	}

	@Test
	void statesBindsValuesAndGuiComeBackAfterARestart() throws Exception {
		Rubidium mod = TestMod.start(dir);
		Module combat = mod.manager.getModule(CombatModule.class);
		combat.setEnabled(true);
		combat.setBind(new Bind(BindType.MOUSE, 3));
		Module hits = mod.manager.getModule(CustomItem.class);
		Tag mode = (Tag) hits.getSettings().get(0);
		NumberSetting volume = (NumberSetting) hits.getSettings().get(1);
		// Choosing the last mode and the midpoint of the volume range gives values that differ
		// from a fresh start only if the settings' defaults differ from them. The midpoint is
		// compared with a 1e-6 tolerance because it is a double.
		String lastMode = mode.getItems().get(mode.getItems().size() - 1);
		double middle = (volume.minimum + volume.maximum) / 2.0;
		mode.selectItem(lastMode);
		volume.current = middle;
		mod.manager.getModule(KeyBindModule.class).setKeyCode(GLFW.GLFW_KEY_K);
		mod.configManager.gui.setTheme(Theme.RUBIDIUM);
		// Only this explicit save writes the state, and it must come before the second start reads
		// the file.
		mod.configManager.save();

		mod = TestMod.start(dir);
		combat = mod.manager.getModule(CombatModule.class);
		assertTrue(combat.isEnabled());
		assertEquals(BindType.MOUSE, combat.getBind().getType());
		assertEquals(3, combat.getBind().getCode());
		assertEquals(GLFW.GLFW_KEY_K, mod.manager.getModule(KeyBindModule.class).getKeyCode());
		assertEquals(Theme.RUBIDIUM, mod.configManager.gui.getTheme());
		hits = mod.manager.getModule(CustomItem.class);
		assertEquals(lastMode, ((Tag) hits.getSettings().get(0)).getText());
		assertEquals(middle, ((NumberSetting) hits.getSettings().get(1)).current, 1e-6);
	}

	@Test
	void aDamagedConfigKeepsTheDefaultsAndIsWrittenAgain() throws Exception {
		Rubidium mod = TestMod.start(dir);
		mod.manager.getModule(CombatModule.class).setEnabled(true);
		mod.configManager.save();
		String saved = Files.readString(configFile());
		// Keeping the first half of the text leaves the JSON unclosed, so it cannot be parsed.
		Files.writeString(configFile(), saved.substring(0, saved.length() / 2));

		mod = TestMod.start(dir);
		Module combat = mod.manager.getModule(CombatModule.class);
		// The module enabled before the save is off again, and the GUI key is back at right shift,
		// so none of the damaged file was applied.
		assertFalse(combat.isEnabled());
		assertEquals(GLFW.GLFW_KEY_RIGHT_SHIFT, mod.manager.getModule(KeyBindModule.class).getKeyCode());
		// Saving over the damaged file must produce a parseable JSON object.
		mod.configManager.save();
		assertTrue(JsonParser.parseString(Files.readString(configFile())).isJsonObject());
	}
}
