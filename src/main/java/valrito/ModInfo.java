package valrito;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// The mod's name and version as its fabric.mod.json gives them; the window shows them as its title.
public final class ModInfo {
	private static String title;

	private ModInfo() {
	}

	public static String getWindowTitle() {
		// Read once and cached. A failure is cached as well and never retried; this covers a
		// missing file, bad JSON, or a missing name or version.
		if (title == null) {
			try (InputStream in = ModInfo.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
				JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				// Name, a space, then version: name "Foo" and version "1.2" give "Foo 1.2".
				title = mod.get("name").getAsString() + " " + mod.get("version").getAsString();
			} catch (Exception e) {
				title = "";
			}
		}
		return title;
	}
}
