package net.minecraft;

// Stand-in for the game's world renderer (WorldRenderer): counts the reloads asked of it.
public class class_761 {
	public int reloads;

	public void method_3279() {
		reloads++;
	}
}
