package net.minecraft;

// Stand-in for the game's keyboard movement input (KeyboardInput): only a mixin target.
public class class_743 extends class_744 {
}
