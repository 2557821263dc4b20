package valrito;

import net.minecraft.class_332;

// One HUD drawing pass: the game's draw context, the frame's partial tick and the layer drawn.
public record RenderContext(class_332 context, float deltaTick, Layer layer) {
	/**
	 * Only GAME draws the HUD elements; CHAT_OVERLAY is where the renderer draws the waypoints.
	 */
	public enum Layer {
		GAME, SCREEN_BACKGROUND, CHAT_OVERLAY
	}
}
