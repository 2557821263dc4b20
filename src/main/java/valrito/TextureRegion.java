/*
 * Immutable region within a texture, holding its rectangle, draw offset and depth, with UV bounds
 * computed once from the texture size.
 */
package valrito;

public class TextureRegion {
    public final int id;

    public final float x, y;
    public final float width, height;

    public final float offsetX, offsetY;
    public final float depth;

    public final float uMin, vMin;
    public final float uMax, vMax;

    public TextureRegion(int id, float x, float y, float width, float height, float offsetX, float offsetY, float depth, float tWidth, float tHeight) {
        this.id = id;

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.depth = depth;

        // texture coordinates normalized by the texture size
        this.uMin = x / tWidth;
        this.vMin = y / tHeight;
        // With x 16, width 16 and tWidth 64, uMin is 0.25 and uMax 0.5; a zero texture size gives
        // infinite or NaN bounds.
        this.uMax = (x + width) / tWidth;
        this.vMax = (y + height) / tHeight;
    }
}
