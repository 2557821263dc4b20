package net.minecraft;

// Stand-in for the game's 2-D vector (Vec2f); an entity's rotation holds pitch in x, yaw in y.
public class class_241 {
	public final float field_1343;
	public final float field_1342;

	public class_241(float x, float y) {
		this.field_1343 = x;
		this.field_1342 = y;
	}
}
