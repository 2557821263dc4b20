package dev.bravoro.rubidium;

import example.LoaderExample;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_310;
import valrito.EventBus;

// Starts the mod through the loader example on a given game folder, as a fresh game would: the
// listeners an earlier start registered in this JVM are dropped first.
public final class TestMod {
	private TestMod() {
	}

	public static Rubidium start(Path root) throws Exception {
		Field entries = EventBus.class.getDeclaredField("entries");
		entries.setAccessible(true);
		((List<?>) entries.get(null)).clear();
		class_310.method_1551().field_1697 = root.toFile();
		LoaderExample.main(new String[0]);
		return Rubidium.get;
	}
}
