package net.minecraft;

// Stand-in for the game's screen handler (ScreenHandler): its sync id.
public class class_1703 {
	public int field_7763;
}
