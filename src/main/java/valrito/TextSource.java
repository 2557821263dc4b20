package valrito;

// Something that holds a text.
public interface TextSource {
	/**
	 * The interface itself sets no rule on null or empty text.
	 */
	String getText();
}
