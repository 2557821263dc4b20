package valrito;

// A HUD element: a module of the visual category drawn on the HUD while it is on, placed through the layout editor.
public abstract class u3048u308bu3057u3050u3067u3062u304du306du308fu3042u3053u3070 extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
	// the fade step per frame
	private static final float FADE_STEP = 0.25F;
	// the element's place and size in the layout editor
	protected final u3044u3079u306au305du3081u3055u3092u304cu305eu3076u3054u3086 ううへいてつおてうそあびらがの;
	private float fade;

	protected u3048u308bu3057u3050u3067u3062u304du306du308fu3042u3053u3070(String name, String description, float x, float y, float width, float height) {
		super(name, description, u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.VISUAL);
		ううへいてつおてうそあびらがの = WaypointManager.getInstance().addWaypoint(name, description, x, y);
		おぬあていどくさおざべぶめ(width, height);
	}

	// draws the element
	public void render() {
	}

	// the element's opacity, fading in while shown and out while not
	protected float えくがぶをぼべう(boolean shown) {
		fade = Math.max(0.0F, Math.min(1.0F, fade + (shown ? FADE_STEP : -FADE_STEP)));
		return fade;
	}

	protected void おぬあていどくさおざべぶめ(float width, float height) {
		ううへいてつおてうそあびらがの.setSize(width, height);
	}
}
