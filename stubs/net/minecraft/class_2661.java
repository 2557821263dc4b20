package net.minecraft;

// Stand-in for the game's disconnect packet (DisconnectS2CPacket).
public class class_2661 implements class_2596 {
}
