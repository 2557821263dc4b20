package com.mojang.authlib;

import java.util.UUID;

// Stand-in for the account library's player profile: the player's id.
public record GameProfile(UUID id, String name) {
}
