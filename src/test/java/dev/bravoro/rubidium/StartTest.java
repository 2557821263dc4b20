package dev.bravoro.rubidium;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LoaderExample;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void loaderExampleStartsTheMod() throws Exception {
		LoaderExample.main(new String[0]);

		assertTrue(Rubidium.isModInitialized());
		assertSame(class_310.method_1551().field_1697, Rubidium.get.root);
	}
}
