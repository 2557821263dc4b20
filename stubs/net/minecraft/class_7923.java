package net.minecraft;

// Stand-in for the game's registries (Registries).
public class class_7923 {
	/**
	 * Each registry starts empty in this stub, unlike the game's, which hold the vanilla entries
	 * once the game has started.
	 */
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
	public static final class_2378<class_1299> field_41177 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
