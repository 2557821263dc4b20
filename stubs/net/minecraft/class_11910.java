package net.minecraft;

// Stand-in for the game's mouse button input (MouseInput): button and modifiers.
public record class_11910(int comp_4801, int comp_4802) {
}
