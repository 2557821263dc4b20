package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

// The mod's font renderer: lays text out glyph by glyph with the metrics of the AWT font that can show each
// code point (FontFallbackResolver), rendered oversampled by size (Values) into atlas pages, and keeps the
// layouts and widths of the latest texts. Text is drawn through the canvas.
public class FontRenderer implements TextRenderer {
	private static final FontRenderContext CONTEXT = new FontRenderContext(new AffineTransform(), true, true);
	private final Map<String, FontFallbackResolver> fonts = new HashMap<>();
	private final Map<String, Glyph> glyphs = new HashMap<>();
	private final Map<Glyph, FontAtlasPage> glyphPages = new IdentityHashMap<>();
	private final Map<String, Float> widths = new FontRenderer$1(this, 64, 0.75F, true);
	private final Map<String, LaidOutText> layouts = new FontRenderer$2(this, 64, 0.75F, true);
	private final List<FontAtlasPage> pages = new ArrayList<>();

	private FontFallbackResolver resolver(String font) {
		return fonts.computeIfAbsent(font, name -> new FontFallbackResolver(name, new Font(name, Font.PLAIN, 1), List.of(), null));
	}

	// the layout of a text in a font at a size
	public LaidOutText layout(String font, String text, float size) {
		String key = font + '\u0000' + size + '\u0000' + text;
		LaidOutText cached = layouts.get(key);
		if (cached != null) return cached;
		int oversample = Values.choose(size);
		FontFallbackResolver resolver = resolver(font);
		List<Glyph> line = new ArrayList<>();
		float width = 0;
		for (int cp : text.codePoints().toArray()) {
			Glyph glyph = glyph(resolver, cp, size, oversample);
			line.add(glyph);
			width += glyph.advance();
		}
		var metrics = resolver.getDefaultFont().deriveFont(size * oversample).getLineMetrics(text, CONTEXT);
		FontLayout layout = line.isEmpty() ? FontLayout.EMPTY
				: new FontLayout(segments(line), metrics.getAscent() / oversample, metrics.getDescent() / oversample);
		LaidOutText laid = new LaidOutText(layout, width);
		layouts.put(key, laid);
		widths.put(key, width);
		return laid;
	}

	// splits a line into runs of consecutive glyphs that share an atlas page
	private List<FontLayout.Segment> segments(List<Glyph> line) {
		List<FontLayout.Segment> segments = new ArrayList<>();
		int start = 0;
		for (int i = 1; i <= line.size(); i++) {
			if (i == line.size() || glyphPages.get(line.get(i)) != glyphPages.get(line.get(start))) {
				segments.add(new FontLayout.Segment(glyphPages.get(line.get(start)), new ArrayList<>(line.subList(start, i))));
				start = i;
			}
		}
		return segments;
	}

	// one glyph at a size: offsets, size and advance in GUI pixels, its cell on an atlas page
	private Glyph glyph(FontFallbackResolver resolver, int cp, float size, int oversample) {
		return glyphs.computeIfAbsent(resolver.getName() + '\u0000' + size + '\u0000' + cp, k -> {
			Font font = resolver.getFont(cp).deriveFont(size * oversample);
			GlyphVector vector = font.createGlyphVector(CONTEXT, Character.toChars(cp));
			GlyphMetrics metrics = vector.getGlyphMetrics(0);
			Rectangle2D bounds = metrics.getBounds2D();
			int cellWidth = Values.atLeast((int) Math.ceil(bounds.getWidth()));
			int cellHeight = Values.atLeast((int) Math.ceil(bounds.getHeight()));
			float[] uv = pages.isEmpty() ? null : pages.getLast().place(cellWidth, cellHeight);
			if (uv == null) {
				pages.add(new FontAtlasPage(Values.constA));
				uv = pages.getLast().place(cellWidth, cellHeight);
			}
			Glyph made = new Glyph((float) bounds.getX() / oversample, (float) bounds.getY() / oversample, (float) bounds.getWidth() / oversample,
					(float) bounds.getHeight() / oversample, metrics.getAdvanceX() / oversample, uv[0], uv[1], uv[2], uv[3]);
			glyphPages.put(made, pages.getLast());
			return made;
		});
	}

	@Override
	public void drawText(String font, String text, float x, float y, float size, int color) {
		Canvas canvas = Rubidium.getRenderer();
		if (canvas != null && canvas.context() != null) {
			canvas.drawString(Fonts.byName(font), x, y, size, text, color);
		}
	}

	@Override
	public void drawCenteredText(String font, String text, float x, float y, float size, int color) {
		drawText(font, text, x - getWidth(font, text, size) / 2.0F, y, size, color);
	}

	@Override
	public float getWidth(String font, String text, float size) {
		Float width = widths.get(font + '\u0000' + size + '\u0000' + text);
		return width != null ? width : layout(font, text, size).width();
	}

	// the scale a text is drawn at, on the GUI's pixel grid
	@Override
	public float getScale(String font, float scale) {
		return Values.roundTo(scale);
	}
}
