package net.minecraft;

// Stand-in for the game's an entity (Entity).
public class class_1297 {
}
