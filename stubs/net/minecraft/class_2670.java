package net.minecraft;

// Stand-in for the game's keep-alive packet (KeepAliveS2CPacket).
public class class_2670 implements class_2596 {
}
