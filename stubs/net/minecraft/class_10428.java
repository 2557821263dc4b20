package net.minecraft;

// Stand-in for the game's item stack render state (ItemStackRenderState).
public class class_10428 {
}
