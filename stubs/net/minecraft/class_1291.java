package net.minecraft;

// Stand-in for the game's status effect (StatusEffect).
public class class_1291 {
}
