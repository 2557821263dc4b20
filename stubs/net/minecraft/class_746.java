package net.minecraft;

// Stand-in for the game's the local player (ClientPlayerEntity).
public class class_746 extends class_742 {
}
