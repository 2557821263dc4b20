package valrito;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's saved config (Rubidium.configManager). At start it takes the active profile's folder
// (ConfigProfiles' pointer, under the mod's root folder) as the config folder, reads the module
// list's states, binds and setting values and the GUI's group positions back from the profile's
// config file (Settings), and reads the GUI's theme and tab (GuiConfig). Saving writes the config
// file again.
public class ConfigManager {
	private static final Logger LOGGER = LoggerFactory.getLogger("rubidium");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	// the config file's name in the profile folder
	private static final String CONFIG_NAME = "config";

	private final Settings settings;
	// the GUI's theme and tab
	public final GuiConfig gui = new GuiConfig();

	public ConfigManager() {
		// Order matters here. init fixes the root, readConfig picks the saved profile name, and
		// overridePath then resolves that profile's folder.
		ConfigProfiles.init();
		ConfigProfiles.setOverride(ConfigProfiles.readConfig());
		File folder = ConfigProfiles.overridePath().toFile();
		// The result of mkdirs is ignored, so a folder that cannot be made only shows up later as
		// a save warning.
		folder.mkdirs();
		ConfigFolder.directory = folder;
		settings = new Settings(CONFIG_NAME);
		gui.init();
	}

	// reads the saved config back into the module list; a file that cannot be read is left to the
	// next save to write again, and what was read before the fault stays applied
	public void load() {
		try {
			// A file that parses but is not a JSON object is skipped without a warning.
			JsonElement saved = JsonParser.parseString(Files.readString(settings.getFile().toPath()));
			if (saved.isJsonObject()) {
				settings.load(saved.getAsJsonObject());
			}
		} catch (IOException | RuntimeException e) {
			LOGGER.warn("Could not read the config {}", settings.getFile(), e);
		}
	}

	// saves the config
	public void save() {
		try {
			// Files.writeString truncates first, so a write that fails midway can leave a short
			// file. The next load then warns and skips it.
			Files.writeString(settings.getFile().toPath(), GSON.toJson(settings.save()));
		} catch (IOException e) {
			LOGGER.warn("Could not save the config {}", settings.getFile(), e);
		}
	}
}
