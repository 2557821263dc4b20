package dev.bravoro.rubidium;

import example.LoaderExample;
import java.nio.file.Path;
import net.minecraft.class_310;

// Starts the mod through the loader example on a given game folder.
public final class TestMod {
	private TestMod() {
	}

	public static Rubidium start(Path root) throws Exception {
		class_310.method_1551().field_1697 = root.toFile();
		LoaderExample.main(new String[0]);
		return Rubidium.get;
	}
}
