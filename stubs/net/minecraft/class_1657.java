package net.minecraft;

// Stand-in for the game's a player (PlayerEntity).
public class class_1657 extends class_1309 {

	private final class_1661 inventory = new class_1661();
	// the hands swung
	public final java.util.List<class_1268> swings = new java.util.ArrayList<>();

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_6104(class_1268 hand) {
		swings.add(hand);
	}

	public class_1703 field_7512 = new class_1703();
}
