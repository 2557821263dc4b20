package net.minecraft;

// Stand-in for the game's an item stack (ItemStack).
public class class_1799 {
}
