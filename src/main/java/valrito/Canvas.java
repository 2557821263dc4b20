package valrito;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_11231;
import net.minecraft.class_11244;
import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;

// The mod's 2-D canvas (draw context): the HUD and the GUI draw through it into the game's GUI draw context
// (class_332) bound for the frame. Shapes and images are submitted to its GUI render state as the mod's render
// states (rectangle, blur, outline, image); text is drawn through the draw context at the size asked for.
public class Canvas {
	// the width of a laid-out text
	public static final class Metrics {
		public final float width;

		Metrics(float width) {
			this.width = width;
		}
	}

	// the colour packer
	public static final class ColorPacker {
		public static int pack(int r, int g, int b, int a) {
			return ColorMath.packArgb(r, g, b, a);
		}
	}

	/**
	 * Null until bind is called. Every draw and transform call dereferences it, so bind must come
	 * first in a frame.
	 */
	private class_332 context;
	// saved poses of this canvas on the context's pose stack (begin and the saves)
	private int saved;

	// binds the game's draw context the next draws go to
	public void bind(class_332 context) {
		this.context = context;
		// A newly bound context holds none of this canvas's pushes, so the count starts again from
		// zero.
		this.saved = 0;
	}

	public class_332 context() {
		return context;
	}

	private Matrix3x2fStack stack() {
		return context.method_51448();
	}

	// a copy of the current transform for an element
	private Matrix3x2f pose() {
		// The matrix is copied so that later translate, scale or rotate calls do not move an
		// element already submitted.
		return new Matrix3x2f(stack());
	}

	private void save() {
		stack().pushMatrix();
		// The count lets restore and endFrame pop only the poses this canvas pushed, never poses
		// the context pushed itself.
		saved++;
	}

	// begin a frame in window pixels: maps them onto the GUI's scaled size
	public void beginFrame(int width, int height) {
		// This save is the base pose; endFrame pops it along with any left over.
		save();
		// Example: a GUI scaled size of 960x540 with width 1920 and height 1080 gives a scale of
		// 0.5 on both axes. A zero width or height gives an infinite scale.
		stack().scale((float) context.method_51421() / width, (float) context.method_51443() / height);
	}

	public void scale(float scale) {
		stack().scale(scale);
	}

	public void translate(float x, float y) {
		stack().translate(x, y);
	}

	public void rotate(float degrees) {
		stack().rotate((float) Math.toRadians(degrees));
	}

	// reset the transform to the one last saved
	public void resetTransform() {
		if (saved > 0) {
			// Pop then push leaves the top as a fresh copy of the last saved pose and keeps the
			// saved count the same.
			stack().popMatrix();
			stack().pushMatrix();
		} else {
			// With nothing saved, the top matrix is set to identity, which also drops any
			// transform the context had there.
			stack().identity();
		}
	}

	// restore the last saved transform
	public void restore() {
		// With nothing saved this does nothing, so an extra restore cannot pop a pose this canvas
		// never pushed.
		if (saved > 0) {
			stack().popMatrix();
			saved--;
		}
	}

	// end the frame: drop every transform still saved
	public void endFrame() {
		// Any transforms still saved are popped here, so a frame that forgot a restore still
		// leaves the stack as it found it.
		while (saved > 0) {
			restore();
		}
	}

	public void drawSquareRect(float x, float y, float w, float h, int color) {
		drawRoundedRectPerCorner(x, y, w, h, 0, 0, 0, 0, color);
	}

	public void drawRoundedRect(float x, float y, float w, float h, float r, int color) {
		drawRoundedRectPerCorner(x, y, w, h, r, r, r, r, color);
	}

	// rounded rectangle with its own radius per corner (top left, top right, bottom right, bottom left)
	public void drawRoundedRectPerCorner(float x, float y, float w, float h, float r1, float r2, float r3, float r4, int color) {
		// Every filled rectangle goes through submitRect with four radii and four corner colours.
		// Filled shapes pass an edge of 0; only drawCircle passes a ring thickness.
		submitRect(x, y, w, h, new float[] {r1, r2, r3, r4}, new int[] {color, color, color, color}, 0);
	}

	// vertical gradient from the first colour (top) to the second (bottom)
	public void drawVerticalGradient(float x, float y, float w, float h, float r, int top, int bottom) {
		// The colours follow the same corner order as the radii, so top, top, bottom, bottom puts
		// the first colour on the upper two corners.
		submitRect(x, y, w, h, new float[] {r, r, r, r}, new int[] {top, top, bottom, bottom}, 0);
	}

	// outline of a rounded rectangle
	public void drawOutline(float x, float y, float w, float h, float r, int color, float thickness) {
		submit(new OutlineRenderState(pose(), new OutlineRect(x, y, w, h, r, color, thickness), null));
	}

	// soft shadow of a rounded rectangle: blurred by blur, grown by spread
	public void drawShadow(float x, float y, float w, float h, float r, float blur, float spread, int color) {
		// Example: spread 4 on a 100x20 rect at (10, 10) with r 6 submits a blur rect at (6, 6)
		// sized 108x28 with r 10.
		submit(new BlurRenderState(pose(), new BlurRect(x - spread, y - spread, w + spread * 2, h + spread * 2, r + spread, blur, color, color, color, color), null));
	}

	// rounded rectangle with a colour per corner (top left, top right, bottom right, bottom left)
	public void drawCornerColoredRect(float x, float y, float w, float h, float r, int c1, int c2, int c3, int c4) {
		submitRect(x, y, w, h, new float[] {r, r, r, r}, new int[] {c1, c2, c3, c4}, 0);
	}

	// a GL texture drawn into a rectangle with the given UVs
	public void drawTexture(int glId, float x, float y, float w, float h, float u0, float v0, float u1, float v1) {
		ImageRenderState image = new ImageRenderState(pose(), new TextureSetup(new class_11231(glId)), null);
		// A colour of -1 packs to opaque white in ARGB.
		image.add(new GuiElement(x, y, w, h, u0, v0, u1, v1, -1, 0, x, y));
		submit(image);
	}

	public void drawTextWithSuffix(FontHandle font, float x, float y, float size, String text, int color, String suffix) {
		drawString(font, x, y, size, text + suffix, color);
	}

	public void drawString(FontHandle font, float x, float y, float size, String text, int color) {
		// This is pushed and popped locally, not through save, so the saved count is untouched.
		stack().pushMatrix();
		stack().translate(x, y);
		// The scale is size / Fonts.BASE_SIZE. A size equal to the base draws at the font's own
		// size, and twice the base draws twice as large.
		stack().scale(size / Fonts.BASE_SIZE);
		// The game's font draws at the origin of the pose set above, without a drop shadow.
		context.method_51433(class_310.method_1551().field_1772, text, 0, 0, color, false);
		stack().popMatrix();
	}

	public Metrics measureText(FontHandle font, String text, float size) {
		return new Metrics(Fonts.width(font, text, size));
	}

	private void submitRect(float x, float y, float w, float h, float[] radii, int[] colors, float edge) {
		submit(new RectangleGuiRenderState(pose(), new RoundedRect(x, y, w, h, radii, colors, edge), null));
	}

	// submits an element to the GUI render state, with a copy of the current pose
	private void submit(class_11244 element) {
		context.field_59826.method_70919(element);
	}

	// the English names the GUI calls the same drawing by
	public void drawText(String font, float x, float y, float size, String text, int color, String suffix) {
		// The font is looked up by name on every call.
		drawTextWithSuffix(Fonts.byName(font), x, y, size, text, color, suffix);
	}

	public void drawRect(float x, float y, float w, float h, float r, int color) {
		drawRoundedRect(x, y, w, h, r, color);
	}

	public void drawRoundedBar(float x, float y, float w, float h, float r1, float r2, float r3, float r4, int color) {
		drawRoundedRectPerCorner(x, y, w, h, r1, r2, r3, r4, color);
	}

	public void fillRect(float x, float y, float w, float h, float r1, float r2, float r3, float r4, int color) {
		drawRoundedRectPerCorner(x, y, w, h, r1, r2, r3, r4, color);
	}

	// a circle (or ring from inner to outer, as fractions of the radius) around a centre
	public void drawCircle(float cx, float cy, float radius, float inner, float outer, int color) {
		float r = radius * outer;
		// Example: radius 10, outer 1 and inner 0.6 give r 10, a 20x20 box with all radii 10, and
		// an edge of 10 - 6 = 4. An inner of 0 or less draws a filled disc.
		submitRect(cx - r, cy - r, r * 2, r * 2, new float[] {r, r, r, r}, new int[] {color, color, color, color}, inner > 0 ? r - radius * inner : 0);
	}

	// save, then scale by (sx, sy) around (ox, oy)
	public void scaleAndTranslate(float sx, float sy, float ox, float oy) {
		// The save must be matched by a restore, popState or flush. It also counts toward what
		// endFrame pops.
		save();
		// Translating to the origin, scaling, then translating back keeps (ox, oy) fixed on
		// screen. Example: with sx 2, the point (ox + 1, oy) maps to (ox + 2, oy).
		stack().translate(ox, oy).scale(sx, sy).translate(-ox, -oy);
	}

	public void drawIcon(float sx, float sy, float ox, float oy) {
		// Nothing is drawn here. It saves and scales exactly like scaleAndTranslate, so it needs
		// the same matching restore.
		scaleAndTranslate(sx, sy, ox, oy);
	}

	public void popState() {
		restore();
	}

	public void flush() {
		// This pops one saved pose, the same as restore.
		restore();
	}
}
