package net.minecraft;

import java.util.HashSet;
import java.util.Set;

// Stand-in for the game's window (Window): its handle and the keys held in it.
public class class_1041 {
	// the keys held down
	public final Set<Integer> pressedKeys = new HashSet<>();

	public long method_4490() {
		return 1L;
	}
}
