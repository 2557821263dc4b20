package net.minecraft;

// Stand-in for the game's network packet (Packet).
public interface class_2596 {
}
