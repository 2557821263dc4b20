package net.minecraft;

// Stand-in for the game's item render state (ItemRenderState), its layers and glint kinds.
public class class_10444 {
	public static class class_10446 {
	}

	public enum class_10445 {
	}
}
