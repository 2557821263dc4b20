package valrito;

// The mod's own text renderer, by font name: draws, centres and measures text.
public interface TextRenderer {
	void drawText(String font, String text, float x, float y, float size, int color);

	void drawCenteredText(String font, String text, float x, float y, float size, int color);

	float getWidth(String font, String text, float size);

	float getScale(String font, float scale);
}
