package net.minecraft;

// Stand-in for the game's ping packet (CommonPingS2CPacket).
public class class_6373 implements class_2596 {
}
