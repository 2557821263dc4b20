package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// The mod's saved name lists: each list is a text file, one entry a line, under
// <root>/rubidium/<group>/<name>.txt. The instance saves and loads the block list.
public final class Store {
	private static final Store INSTANCE = new Store();
	private static final String BLOCK_LIST_GROUP = "lists";
	private static final String BLOCK_LIST_NAME = "blocklist";

	private Store() {
	}

	public static Store getInstance() {
		return INSTANCE;
	}

	// saves the block list
	public void save() {
		save(BLOCK_LIST_GROUP, BLOCK_LIST_NAME, BlockList.getNames());
	}

	// loads the block list
	public void load() {
		BlockList.setNames(expand(BLOCK_LIST_GROUP, BLOCK_LIST_NAME));
	}

	// the saved entries of a list; none when it was never saved
	public static List<String> expand(String group, String name) {
		Path file = file(group, name);
		List<String> entries = new ArrayList<>();
		// A missing file or folder gives an empty list, not an error.
		if (Files.isRegularFile(file)) {
			try {
				// Blank lines are dropped and the rest trimmed, so a save then load may not return
				// the exact list that was saved.
				for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
					if (!line.isBlank()) {
						entries.add(line.trim());
					}
				}
			} catch (IOException failure) {
				// A read failure surfaces as an unchecked exception instead of an empty list, so
				// callers never mistake it for "never saved".
				throw new IllegalStateException("Cannot read " + file, failure);
			}
		}
		return entries;
	}

	public static void save(String group, String name, List<String> entries) {
		Path file = file(group, name);
		try {
			// Creates rubidium/<group> on first save. Files.write then replaces any existing
			// file's content.
			Files.createDirectories(file.getParent());
			Files.write(file, entries, StandardCharsets.UTF_8);
		} catch (IOException failure) {
			throw new IllegalStateException("Cannot write " + file, failure);
		}
	}

	private static Path file(String group, String name) {
		// Example: group "lists", name "blocklist" gives <root>/rubidium/lists/blocklist.txt.
		return Rubidium.get.root.toPath().resolve("rubidium").resolve(group).resolve(name + ".txt");
	}
}
