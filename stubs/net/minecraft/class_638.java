package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the game's client world (ClientWorld): the blocks placed in it; the rest is air.
public class class_638 {
	public static final class_2680 AIR = new class_2680(new class_2248());
	// the blocks that are not air
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_631 chunkManager = new class_631();
	// the sounds played in the world
	public final List<PlayedSound> sounds = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	// plays a sound at a position, heard by all but the given player
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new PlayedSound(pos, sound, volume, pitch));
	}

	public record PlayedSound(class_2338 pos, class_3414 sound, float volume, float pitch) {
	}

	public class_631 method_2935() {
		return chunkManager;
	}

	// the lowest block height
	public int method_31607() {
		return -64;
	}

	// the height above the top block of a column
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		int top = method_31607();
		for (class_2338 pos : blocks.keySet()) {
			if (pos.method_10263() == x && pos.method_10260() == z) {
				top = Math.max(top, pos.method_10264() + 1);
			}
		}
		return top;
	}
	// the players in the world
	public final List<class_1657> players = new ArrayList<>();

	public List<class_1657> method_18456() {
		return players;
	}
}
