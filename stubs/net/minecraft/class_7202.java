package net.minecraft;

// Stand-in for the game's the pending block-update manager (PendingUpdateManager).
public class class_7202 {
}
