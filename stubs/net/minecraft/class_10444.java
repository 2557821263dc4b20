package net.minecraft;

// Stand-in for the game's item render state (ItemRenderState), its layers and glint kinds.
public class class_10444 {
	public static class class_10446 {
	}

	public enum class_10445 {
	}

	// the item model's bounds
	public class_238 box = new class_238(0, 0, 0, 1, 1, 1);

	public class_238 method_72173() {
		return box;
	}
}
