package valrito;

// How a SpringMotion moves: its frequency and its damping.
public final class SpringConfig {
	private final float frequency;
	private final float damping;

	private SpringConfig(float frequency, float damping) {
		this.frequency = frequency;
		this.damping = damping;
	}

	/**
	 * No checks here: any frequency and damping, zero or negative included, is stored exactly as
	 * given.
	 */
	public static SpringConfig of(float frequency, float damping) {
		return new SpringConfig(frequency, damping);
	}

	// the frequency
	public float getFrequency() {
		return frequency;
	}

	// the damping
	public float getDamping() {
		return damping;
	}
}
