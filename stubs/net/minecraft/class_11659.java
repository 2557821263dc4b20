package net.minecraft;

// Stand-in for the game's queue of render commands (OrderedRenderCommandQueue).
public interface class_11659 {
}
