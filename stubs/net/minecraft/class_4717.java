package net.minecraft;

// Stand-in for the game's suggestion box of a command or chat field (ChatInputSuggestor).
public class class_4717 {
}
