package net.minecraft;

// Stand-in for the game's registry entry (RegistryEntry) and its reference.
public interface class_6880<T> {
	class class_6883<T> implements class_6880<T> {
	}
}
