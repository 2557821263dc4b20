package valrito;

import net.minecraft.class_310;

// The screen area the HUD layout is placed in (scaled GUI width and height) and the scale from mouse to HUD coordinates.
public record HudView(float width, float height, float coordinateScale) {
	public boolean valid() {
		return width > 0 && height > 0 && coordinateScale > 0;
	}

	// the view of the game's window now, this one when there is no window
	public HudView current() {
		class_310 client = class_310.method_1551();
		// This view is returned while the client or its window does not exist yet.
		if (client == null || client.method_22683() == null) return this;
		// The new view always has coordinate scale 1, whatever this view's scale was.
		return new HudView(client.method_22683().method_4486(), client.method_22683().method_4502(), 1.0F);
	}
}
