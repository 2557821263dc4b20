package net.minecraft;

// Stand-in for the game's a fluid (Fluid).
public class class_3611 {
}
