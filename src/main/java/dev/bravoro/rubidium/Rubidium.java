package dev.bravoro.rubidium;

import java.io.File;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's client entrypoint, named in fabric.mod.json: creates the mod's parts and registers them.
@Environment(EnvType.CLIENT)
public class Rubidium implements ClientModInitializer {
	private static final Logger LOGGER = LoggerFactory.getLogger("rubidium");
	public static Rubidium get;
	private static boolean initialized;

	// the game's folder; the mod saves its files under it
	public File root = class_310.method_1551().field_1697;

	@Override
	public void onInitializeClient() {
		get = this;
		initialized = true;
		LOGGER.info("Rubidium initialized in {}", root);
	}

	public static boolean isModInitialized() {
		return initialized;
	}
}
