package net.minecraft;

// Stand-in for the game's network handler shared by the configuration and play phases (ClientCommonNetworkHandler).
public abstract class class_8673 {
}
