package valrito;

import java.util.concurrent.ThreadLocalRandom;

// Random numbers in a range.
public final class RandomRange {
	private RandomRange() {
	}

	// a random value between min and max
	public static float between(float min, float max) {
		// An empty or reversed range gives min itself, so between(5, 3) is 5.
		return min >= max ? min : min + ThreadLocalRandom.current().nextFloat() * (max - min);
	}
}
