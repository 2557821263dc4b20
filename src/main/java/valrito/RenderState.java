package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_332;

// Binds the mod's canvas and the item icons to the game's draw context for one HUD pass.
public final class RenderState {
	public static void begin(class_332 context) {
		// Without a Rubidium renderer, only the item icons are bound.
		if (Rubidium.getRenderer() != null) {
			Rubidium.getRenderer().bind(context);
		}
		ItemHudRenderer.beginFrame(context);
	}

	public static void end() {
		if (Rubidium.getRenderer() != null) {
			Rubidium.getRenderer().endFrame();
		}
		ItemHudRenderer.flush();
	}
}
