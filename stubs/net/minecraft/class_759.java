package net.minecraft;

// Stand-in for the game's held item renderer (HeldItemRenderer).
public class class_759 {
}
