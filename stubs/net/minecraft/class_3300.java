package net.minecraft;

// Stand-in for the game's resource manager (ResourceManager).
public interface class_3300 {
}
