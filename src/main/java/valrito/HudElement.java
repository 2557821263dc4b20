package valrito;

// A HUD element: a module of the visual category drawn on the HUD while it is on, placed through the layout editor.
public abstract class HudElement extends BaseModule {
	// the fade step per frame
	private static final float FADE_STEP = 0.25F;
	// the element's place and size in the layout editor
	protected final HudLayoutEntry layout;
	private float fade;

	protected HudElement(String name, String description, float x, float y, float width, float height) {
		super(name, description, Category.VISUAL);
		// The layout entry is made under the element's name, and setSize gives it its size before
		// anything is drawn.
		layout = WaypointManager.getInstance().addWaypoint(name, description, x, y);
		setSize(width, height);
	}

	// draws the element
	public void render() {
	}

	// the element's opacity, fading in while shown and out while not
	protected float fadeOpacity(boolean shown) {
		// Fade is clamped to 0..1, so four frames at 0.25 take the element from hidden to fully
		// shown.
		fade = Math.max(0.0F, Math.min(1.0F, fade + (shown ? FADE_STEP : -FADE_STEP)));
		return fade;
	}

	protected void setSize(float width, float height) {
		layout.setSize(width, height);
	}
}
