package net.minecraft;

import com.mojang.authlib.GameProfile;

// Stand-in for the game's player list entry (PlayerListEntry): a player's profile.
public class class_640 {
	public GameProfile profile;

	public GameProfile method_2966() {
		return profile;
	}
}
