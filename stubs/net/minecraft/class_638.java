package net.minecraft;

// Stand-in for the game's the client world (ClientWorld).
public class class_638 {
}
