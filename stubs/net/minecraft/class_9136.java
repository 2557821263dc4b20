package net.minecraft;

// Stand-in for the game's an id-dispatch packet codec (PacketCodecDispatcher).
public class class_9136 {
}
