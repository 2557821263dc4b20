package net.minecraft;

// Stand-in for the game's item tags (ItemTags): swords and axes.
public final class class_3489 {
	public static final class_6862<class_1792> field_42611 = new class_6862<>();
	public static final class_6862<class_1792> field_42612 = new class_6862<>();

	private class_3489() {
	}
}
