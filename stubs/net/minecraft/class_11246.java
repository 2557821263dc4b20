package net.minecraft;

// Stand-in for the game's the GUI render state (GuiRenderState).
public class class_11246 {
}
