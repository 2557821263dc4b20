package net.minecraft;

// Stand-in for the game's camera (Camera): only a mixin target.
public class class_4184 {
}
