package valrito;

import dev.bravoro.rubidium.Rubidium;

// Draws the HUD elements whose module is on in the game layer; the chat overlay layer is the layout editor's.
public final class Renderer {
	private static final Renderer INSTANCE = new Renderer();

	public static Renderer getInstance() {
		return INSTANCE;
	}

	public boolean isEnabled() {
		// False until the mod is initialized and the module registry exists, so early frames skip
		// drawing.
		return Rubidium.isModInitialized() && ModuleRegistry.getInstance() != null;
	}

	public void render(RenderContext context) {
		if (context.layer() == RenderContext.Layer.CHAT_OVERLAY) {
			// Which waypoints are active is refreshed before they are drawn.
			WaypointManager.getInstance().refreshActive();
			WaypointManager.getInstance().render(context.context(), new HudView(1.0F, 1.0F, 1.0F).current());
		}
		// SCREEN_BACKGROUND draws nothing here; only GAME goes on to the HUD elements.
		if (context.layer() != RenderContext.Layer.GAME) {
			return;
		}
		for (BaseModule module : ModuleRegistry.getInstance().getCommonModules()) {
			if (module instanceof HudElement element && element.isOn()) {
				element.render();
			}
		}
	}
}
