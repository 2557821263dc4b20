package net.minecraft;

// Stand-in for the game's hit result (HitResult): what the crosshair is on.
public class class_239 {
}
