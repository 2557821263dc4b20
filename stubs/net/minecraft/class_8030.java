package net.minecraft;

import org.joml.Matrix3x2f;
import org.joml.Vector2f;

// Stand-in for the game's screen rectangle (ScreenRect).
public record class_8030(int x, int y, int width, int height) {
	// the rectangle's bounds after a transform
	public class_8030 method_71523(Matrix3x2f pose) {
		Vector2f a = pose.transformPosition(x, y, new Vector2f());
		Vector2f b = pose.transformPosition(x + width, y + height, new Vector2f());
		Vector2f c = pose.transformPosition(x, y + height, new Vector2f());
		Vector2f d = pose.transformPosition(x + width, y, new Vector2f());
		int x0 = (int) Math.floor(Math.min(Math.min(a.x, b.x), Math.min(c.x, d.x)));
		int y0 = (int) Math.floor(Math.min(Math.min(a.y, b.y), Math.min(c.y, d.y)));
		int x1 = (int) Math.ceil(Math.max(Math.max(a.x, b.x), Math.max(c.x, d.x)));
		int y1 = (int) Math.ceil(Math.max(Math.max(a.y, b.y), Math.max(c.y, d.y)));
		return new class_8030(x0, y0, x1 - x0, y1 - y0);
	}

	// the intersection with another rectangle, null when they do not overlap
	public class_8030 method_49701(class_8030 other) {
		int x0 = Math.max(x, other.x), y0 = Math.max(y, other.y);
		int x1 = Math.min(x + width, other.x + other.width), y1 = Math.min(y + height, other.y + other.height);
		return x1 <= x0 || y1 <= y0 ? null : new class_8030(x0, y0, x1 - x0, y1 - y0);
	}
}
