package valrito;

// The icon font's name.
public final class IconFont {
	/**
	 * This is read once at class initialization, so later reassignments of the field are not seen
	 * here.
	 */
	public static final String ICON = Registry.beta.value;
}
