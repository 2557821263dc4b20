package net.minecraft;

// Stand-in for the game's action result (ActionResult): only the refusal is used.
public class class_1269 {
	public static final class_1269 field_5811 = new class_1269();
}
