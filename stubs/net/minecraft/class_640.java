package net.minecraft;

import com.mojang.authlib.GameProfile;

// Stand-in for the game's player list entry (PlayerListEntry): a player's profile and skin.
public class class_640 {
	public GameProfile profile;
	public class_8685 skin;

	public GameProfile method_2966() {
		return profile;
	}

	public class_8685 method_52810() {
		return skin;
	}
}
