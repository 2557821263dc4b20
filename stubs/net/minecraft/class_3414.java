package net.minecraft;

// Stand-in for the game's sound event (SoundEvent): its identifier.
public record class_3414(class_2960 comp_3319) {
	public static class_3414 method_47908(class_2960 id) {
		return new class_3414(id);
	}
}
