package net.minecraft;

// Stand-in for the game's particle type (ParticleType).
public class class_2396 {
}
