package net.minecraft;

// Stand-in for the game's block tags (BlockTags).
public class class_3481 {
	public static final class_6862<class_2248> field_20339 = new class_6862<>();
	public static final class_6862<class_2248> field_15462 = new class_6862<>();
}
