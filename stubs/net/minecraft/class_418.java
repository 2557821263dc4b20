package net.minecraft;

// Stand-in for the game's death screen (DeathScreen).
public class class_418 extends class_437 {
}
