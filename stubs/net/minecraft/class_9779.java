package net.minecraft;

// Stand-in for the game's the frame delta tracker (RenderTickCounter).
public class class_9779 {
	// the partial tick of the frame
	public float tickDelta;

	public float method_60637(boolean ignoreFreeze) {
		return tickDelta;
	}
}
