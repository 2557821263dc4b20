package net.minecraft;

// Stand-in for the game's the client interaction manager (ClientPlayerInteractionManager).
public class class_636 {
}
