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
	// health, maximum health, absorption and the hurt animation's ticks left
	public float health = 20.0F;
	public float maxHealth = 20.0F;
	public float absorption;
	public int field_6235;

	public float method_6032() {
		return health;
	}

	public float method_6063() {
		return maxHealth;
	}

	public float method_6067() {
		return absorption;
	}
}
