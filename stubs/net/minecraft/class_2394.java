package net.minecraft;

// Stand-in for the game's particle effect (ParticleEffect): its type.
public interface class_2394 {
	class_2396 method_10295();
}
