package net.minecraft;

// Stand-in for the game's title screen (TitleScreen).
public class class_442 extends class_437 {
}
