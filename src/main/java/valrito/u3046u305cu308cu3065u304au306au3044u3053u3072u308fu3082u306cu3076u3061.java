package valrito;

// Mode setting: one of a fixed list of modes, with a description; the default is chosen at creation
// (a default not in the list leaves the first mode).
public class u3046u305cu308cu3065u304au306au3044u3053u3072u308fu3082u306cu3076u3061 extends Tag {
	public u3046u305cu308cu3065u304au306au3044u3053u3072u308fu3082u306cu3076u3061(String name, String description, String defaultMode, String[] modes) {
		super(name, description);
		withItems(modes);
		selectItem(defaultMode);
	}

	// whether the given mode is the selected one
	public boolean いやぞいあねこぬねむがす(String mode) {
		return isText(mode);
	}
}
