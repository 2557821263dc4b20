package net.minecraft;

// Stand-in for the game's entity type (EntityType): only its registry is used.
public class class_1299 {
}
