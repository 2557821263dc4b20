package net.minecraft;

// Stand-in for the game's player list entry (PlayerListEntry): the player's skin.
public class class_640 {
	public class_8685 skin;

	public class_8685 method_52810() {
		return skin;
	}
}
