package net.minecraft;

import java.util.HashSet;
import java.util.Set;

// Stand-in for the game's block (Block): the tags it is in.
public class class_2248 {
	public final Set<class_6862<class_2248>> tags = new HashSet<>();
}
