package valrito;

import net.minecraft.class_3414;

// The hit sounds: six of the mod's sounds (the first six of {@link Sounds}, in order), played at the player.
public final class HitSounds {
	/**
	 * Each field holds the same sound object as its counterpart in Sounds, not a new sound.
	 */
	public static final class_3414 SOUND_1 = Sounds.SOUND_1;
	public static final class_3414 SOUND_2 = Sounds.SOUND_2;
	public static final class_3414 SOUND_3 = Sounds.SOUND_3;
	public static final class_3414 SOUND_4 = Sounds.SOUND_4;
	public static final class_3414 SOUND_5 = Sounds.SOUND_5;
	public static final class_3414 SOUND_6 = Sounds.SOUND_6;

	private HitSounds() {
	}

	/**
	 * Plays the given sound at the player with the given volume and pitch. It need not be one of
	 * the six above.
	 */
	public static void play(class_3414 sound, float volume, float pitch) {
		Sounds.playSoundAtPlayer(sound, volume, pitch);
	}
}
