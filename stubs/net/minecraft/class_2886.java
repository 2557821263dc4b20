package net.minecraft;

// Stand-in for the game's use-item packet (PlayerInteractItemC2SPacket): hand, sequence, yaw, pitch.
public class class_2886 {
	private final float field_51930;
	private final float field_51931;

	public class_2886(class_1268 hand, int sequence, float yaw, float pitch) {
		this.field_51930 = yaw;
		this.field_51931 = pitch;
	}
}
