package net.minecraft;

// Stand-in for the game's a living entity (LivingEntity).
public class class_1309 extends class_1297 {
}
