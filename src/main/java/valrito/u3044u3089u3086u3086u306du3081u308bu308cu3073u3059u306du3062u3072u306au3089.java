package valrito;

import net.minecraft.class_3414;

// The hit sounds: six of the mod's sounds (the first six of {@link Sounds}, in order), played at the player.
public final class u3044u3089u3086u3086u306du3081u308bu308cu3073u3059u306du3062u3072u306au3089 {
	public static final class_3414 いみをごげつのづをほいせひけ = Sounds.SOUND_1;
	public static final class_3414 うがほりすひねじつるきづね = Sounds.SOUND_2;
	public static final class_3414 あであぬとほあち = Sounds.SOUND_3;
	public static final class_3414 えふびだりうざみあぶゆごちずせり = Sounds.SOUND_4;
	public static final class_3414 あらおあそげづせけびよあせの = Sounds.SOUND_5;
	public static final class_3414 あづどろぼせやればげどすも = Sounds.SOUND_6;

	private u3044u3089u3086u3086u306du3081u308bu308cu3073u3059u306du3062u3072u306au3089() {
	}

	public static void いあずわめえそをるやへつよぞぎ(class_3414 sound, float volume, float pitch) {
		Sounds.playSoundAtPlayer(sound, volume, pitch);
	}
}
