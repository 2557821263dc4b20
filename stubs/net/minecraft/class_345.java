package net.minecraft;

// Stand-in for the game's a client boss bar (ClientBossBar).
public class class_345 {
}
