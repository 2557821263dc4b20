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

	public float field_6259;
	public float field_6220;
	public float field_6283;
	public float field_6241;
	public boolean fallFlying;

	@Override
	public void method_5847(float headYaw) {
		this.field_6241 = headYaw;
	}

	@Override
	public void method_5636(float bodyYaw) {
		this.field_6283 = bodyYaw;
	}

	public boolean method_6128() {
		return fallFlying;
	}
}
