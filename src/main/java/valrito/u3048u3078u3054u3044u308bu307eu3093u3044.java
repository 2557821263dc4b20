package valrito;

import java.util.concurrent.ThreadLocalRandom;

// Random numbers in a range.
public final class u3048u3078u3054u3044u308bu307eu3093u3044 {
	private u3048u3078u3054u3044u308bu307eu3093u3044() {
	}

	// a random value between min and max
	public static float いりとくばきぐさ(float min, float max) {
		return min >= max ? min : min + ThreadLocalRandom.current().nextFloat() * (max - min);
	}
}
