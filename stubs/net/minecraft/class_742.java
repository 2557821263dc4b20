package net.minecraft;

// Stand-in for the game's a client-side player (AbstractClientPlayerEntity).
public class class_742 extends class_1657 {
}
