package valrito;

// How a SpringMotion moves: its frequency and its damping.
public final class u3046u3060u3068u308bu3062u3069u305eu307bu3069 {
	private final float frequency;
	private final float damping;

	private u3046u3060u3068u308bu3062u3069u305eu307bu3069(float frequency, float damping) {
		this.frequency = frequency;
		this.damping = damping;
	}

	public static u3046u3060u3068u308bu3062u3069u305eu307bu3069 えべげねひりよもりのばねべく(float frequency, float damping) {
		return new u3046u3060u3068u308bu3062u3069u305eu307bu3069(frequency, damping);
	}

	// the frequency
	public float いねほへあだひこどぜ() {
		return frequency;
	}

	// the damping
	public float あせやちきむたづだ() {
		return damping;
	}
}
