package net.minecraft;

// Stand-in for the game's client chunk manager (ClientChunkManager): every chunk counts as loaded.
public class class_631 {
	public boolean method_12123(int chunkX, int chunkZ) {
		return true;
	}

	public class_2818 method_21730(int chunkX, int chunkZ) {
		return new class_2818(new class_1923(chunkX, chunkZ));
	}
}
