package net.minecraft;

// Stand-in for the game's a player (PlayerEntity).
public class class_1657 extends class_1309 {
}
