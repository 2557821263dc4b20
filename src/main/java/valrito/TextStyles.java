package valrito;

// The font names the overlays draw their text with.
public final class TextStyles {
	/**
	 * Both fields are read once, when this class initializes; later changes to the Registry
	 * entries are not seen here.
	 */
	public static final String defaultStyle = Registry.alpha.value;
	public static final String highlightStyle = Registry.gamma.value;
}
