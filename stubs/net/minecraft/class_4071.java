package net.minecraft;

// Stand-in for the game's overlay (Overlay), e.g. the loading overlay.
public class class_4071 {
}
