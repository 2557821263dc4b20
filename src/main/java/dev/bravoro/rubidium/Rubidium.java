package dev.bravoro.rubidium;

import java.io.File;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import valrito.AttackSwapper;
import valrito.CommandHandler;
import valrito.ConfigManager;
import valrito.CursorPosition;
import valrito.EventBus;
import valrito.ItemHudRenderer;
import valrito.TextService;
import valrito.FontRenderer;
import valrito.GlideController;
import valrito.InputHandler;
import valrito.RotationOverride;
import valrito.NameRegistry;
import valrito.PacketHandler;
import valrito.Sounds;
import valrito.Store;
import valrito.StringRegistry;
import valrito.WaypointManager;
import valrito.ModuleListBuilder;
import valrito.ModuleList;
import valrito.ModuleRegistry;
import valrito.Canvas;
import valrito.BindToggler;

// The mod's client entrypoint, named in fabric.mod.json: creates the mod's parts and registers them.
@Environment(EnvType.CLIENT)
public class Rubidium implements ClientModInitializer {
	private static final Logger LOGGER = LoggerFactory.getLogger("rubidium");
	/**
	 * Set at the start of onInitializeClient and null until the loader calls it.
	 */
	public static Rubidium get;
	/**
	 * Set only after every step below returns, so it stays false if any of them throws.
	 */
	private static boolean initialized;

	// the game's folder; the mod saves its files under it
	public File root = class_310.method_1551().field_1697;
	// the module list
	public ModuleList manager;
	public ConfigManager configManager;
	// the mod's 2-D canvas the HUD and the GUI draw through
	private static Canvas renderer;

	@Override
	public void onInitializeClient() {
		// Assigned first, so any step below that reads Rubidium.get finds this instance.
		get = this;
		Store.getInstance().load();
		NameRegistry.loadEntries();
		StringRegistry.getInstance().reload();
		Sounds.init();
		ModuleRegistry.create();
		ModuleListBuilder.rebuildModuleList();
		EventBus.register(new BindToggler());
		// packet handling
		EventBus.setPacketHandler(new PacketHandler());
		// Assigned before load(), so configManager is non-null even if the load throws.
		configManager = new ConfigManager();
		configManager.load();
		// module toggles show in the GUI's list and are saved; after the load, whose toggles are not saved
		EventBus.register(manager);
		// chat commands
		CommandHandler.create();
		// HUD: the layout editor's saved positions, the item icons' reloader and the canvas
		WaypointManager.getInstance().load();
		ItemHudRenderer.init();
		TextService.getInstance().setRenderer(new FontRenderer());
		renderer = new Canvas();
		// movement, input and camera
		InputHandler.create();
		GlideController.create();
		CursorPosition.updateCursor();
		// the silent rotation and the weapon swap tick with the client
		EventBus.register(RotationOverride.INSTANCE);
		EventBus.register(AttackSwapper.listener());
		// Comes last, so isModInitialized() turns true only once every registration above is done.
		initialized = true;
		LOGGER.info("Rubidium initialized in {}", root);
	}

	/**
	 * Null until onInitializeClient has reached the Canvas creation.
	 */
	public static Canvas getRenderer() {
		return renderer;
	}

	public static boolean isModInitialized() {
		return initialized;
	}
}
