package net.minecraft;

// Stand-in for the game's firework rocket (FireworkRocketEntity): only a mixin target.
public class class_1671 extends class_1297 {
}
