package net.minecraft;

// Stand-in for the game's chat screen (ChatScreen).
public class class_408 extends class_437 {
}
