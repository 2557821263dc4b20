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

	// the status effects on the entity
	public final java.util.Map<class_6880<class_1291>, class_1293> effects = new java.util.HashMap<>();

	public boolean method_6059(class_6880<class_1291> effect) {
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	// the amplifier of haste (or conduit power), -1 without
	public int hasteAmplifier = -1;
}
