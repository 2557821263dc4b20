package net.minecraft;

// Stand-in for the game's a block position (BlockPos).
public class class_2338 {
}
