package net.minecraft;

// Stand-in for the game's entity dimensions (EntityDimensions): width and height.
public record class_4048(float width, float height) {
	// the box of these dimensions standing at a position
	public class_238 method_30231(double x, double y, double z) {
		double half = width / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + height, z + half);
	}
}
