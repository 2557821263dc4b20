package net.minecraft;

// Stand-in for the game's the item cooldown manager (ItemCooldownManager).
public class class_1796 {
}
