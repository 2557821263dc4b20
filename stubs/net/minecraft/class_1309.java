package net.minecraft;

// Stand-in for the game's living entity (LivingEntity).
public class class_1309 extends class_1297 {
	// whether an item is being used, and with which hand
	public boolean usingItem;
	public class_1268 activeHand;

	public boolean method_6115() {
		return usingItem;
	}

	public class_1268 method_6058() {
		return activeHand;
	}
	// whether the entity glides on an elytra
	public boolean fallFlying;

	public boolean method_6128() {
		return fallFlying;
	}
}
