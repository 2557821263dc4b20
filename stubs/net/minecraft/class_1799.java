package net.minecraft;

// Stand-in for the game's an item stack (ItemStack).
public class class_1799 {

	public static final class_1799 field_8037 = new class_1799();
	// the tags of the stack's item
	public final java.util.Set<class_6862<class_1792>> tags = new java.util.HashSet<>();

	public boolean method_31573(class_6862<class_1792> tag) {
		return tags.contains(tag);
	}
}
