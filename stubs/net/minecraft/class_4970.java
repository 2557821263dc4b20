package net.minecraft;

// Stand-in for the game's block base (AbstractBlock) and its block state base.
public abstract class class_4970 {
	public abstract static class class_4971 {
	}
}
