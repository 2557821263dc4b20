package net.minecraft;

// Stand-in for the game's resource-pack push packet (ResourcePackSendS2CPacket).
public class class_2720 implements class_2596 {
}
