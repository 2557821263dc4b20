package net.minecraft;

// Stand-in for the game's world (World): block raycasts find no block (the stand-in's worlds hold no shapes).
public class class_1937 {
	public class_3965 method_17742(class_3959 context) {
		return new class_3965(context.end);
	}
}
