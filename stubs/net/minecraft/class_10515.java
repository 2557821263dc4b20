package net.minecraft;

// Stand-in for the game's special item model renderer (SpecialModelRenderer).
public interface class_10515<T> {
}
