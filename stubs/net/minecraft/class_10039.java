package net.minecraft;

// Stand-in for the game's dropped-item render state (ItemEntityRenderState).
public class class_10039 {
	public final class_10444 field_55310 = new class_10444();
	// the item's age and its own offset
	public float field_53328;
	public float field_53435;
}
