package net.minecraft;

// Stand-in for the game's living entity renderer (LivingEntityRenderer).
public class class_922<S extends class_10042, M extends class_583<? super S>> {
}
