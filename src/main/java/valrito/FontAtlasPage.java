package valrito;

// A font atlas page: its size in pixels and the place of the next glyph (packed in rows).
public final class FontAtlasPage {
	public final int size;
	private int cursorX;
	private int cursorY;
	private int rowHeight;

	public FontAtlasPage(int size) {
		this.size = size;
	}

	// reserves a cell for a glyph; its UVs (u0, v0, u1, v1), or null when the page is full
	public float[] place(int width, int height) {
		// A glyph too wide for the rest of the row starts a new row below that row's tallest
		// glyph. For example, x 32 on a 256 page gives u 0.125.
		if (cursorX + width > size) {
			cursorX = 0;
			cursorY += rowHeight;
			rowHeight = 0;
		}
		if (cursorY + height > size) return null;
		float[] uv = {(float) cursorX / size, (float) cursorY / size, (float) (cursorX + width) / size, (float) (cursorY + height) / size};
		cursorX += width;
		rowHeight = Math.max(rowHeight, height);
		return uv;
	}
}
