package net.minecraft;

// Stand-in for the game's status effect instance (StatusEffectInstance): its amplifier.
public record class_1293(int amplifier) {
	public int method_5578() {
		return amplifier;
	}
}
