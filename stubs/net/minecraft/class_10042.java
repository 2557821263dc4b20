package net.minecraft;

// Stand-in for the game's living entity render state: body yaw, head yaw (relative to the body), pitch.
public class class_10042 {
	public float field_53446;
	public float field_53447;
	public float field_53448;
}
