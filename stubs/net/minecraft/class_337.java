package net.minecraft;

// Stand-in for the game's the boss bar overlay (BossBarHud).
public class class_337 {
}
