package net.minecraft;

// Stand-in for the game's camera render state (CameraRenderState).
public class class_12075 {
}
