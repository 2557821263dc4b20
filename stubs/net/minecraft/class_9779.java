package net.minecraft;

// Stand-in for the game's the frame delta tracker (RenderTickCounter).
public class class_9779 {
}
