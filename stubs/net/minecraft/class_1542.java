package net.minecraft;

// Stand-in for the game's dropped item entity (ItemEntity).
public class class_1542 extends class_1297 {
	public int id;
	public boolean onGround;
	public class_243 velocity = new class_243(0, 0, 0);

	public boolean method_24828() {
		return onGround;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public int method_5628() {
		return id;
	}

	// the item's spin angle from its age and offset
	public static float method_27314(float age, float offset) {
		return age / 20.0F + offset;
	}
}
