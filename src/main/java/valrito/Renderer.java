package valrito;

import dev.bravoro.rubidium.Rubidium;

// Draws the HUD elements whose module is on in the game layer; the chat overlay layer is the layout editor's.
public final class Renderer {
	private static final Renderer INSTANCE = new Renderer();

	public static Renderer getInstance() {
		return INSTANCE;
	}

	public boolean isEnabled() {
		return Rubidium.isModInitialized() && ModuleRegistry.getInstance() != null;
	}

	public void render(RenderContext context) {
		if (context.layer() == RenderContext.Layer.CHAT_OVERLAY) {
			WaypointManager.getInstance().refreshActive();
			WaypointManager.getInstance().render(context.context(), new u3046u306du307cu307eu3061u306du3084u3058u306du3065(1.0F, 1.0F, 1.0F).current());
		}
		if (context.layer() != RenderContext.Layer.GAME) {
			return;
		}
		for (u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 module : ModuleRegistry.getInstance().getCommonModules()) {
			if (module instanceof u3048u308bu3057u3050u3067u3062u304du306du308fu3042u3053u3070 element && element.ああぶふまるむろわいぬむぼこじげ()) {
				element.render();
			}
		}
	}
}
