package net.minecraft;

// Stand-in for the game's GL texture (GlTexture): its GL id.
public class class_10868 {
	public final int id;

	public class_10868(int id) {
		this.id = id;
	}

	public int method_68427() {
		return id;
	}
}
