package dev.bravoro.rubidium;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LoaderExample;
import java.nio.file.Path;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@Test
	void loaderExampleStartsTheMod(@TempDir Path gameDir) throws Exception {
		class_310.method_1551().field_1697 = gameDir.toFile();
		LoaderExample.main(new String[0]);

		assertTrue(Rubidium.isModInitialized());
		assertSame(class_310.method_1551().field_1697, Rubidium.get.root);
	}
}
