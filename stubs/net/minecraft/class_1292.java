package net.minecraft;

// Stand-in for the game's status effect utilities (StatusEffectUtil): haste from haste or conduit power.
public final class class_1292 {
	// whether the entity has haste
	public static boolean method_5576(class_1309 entity) {
		return entity.hasteAmplifier >= 0;
	}

	// the haste amplifier
	public static int method_5575(class_1309 entity) {
		return entity.hasteAmplifier;
	}
}
