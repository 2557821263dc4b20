package valrito;

import net.minecraft.class_1309;

// The combat module's attack timing: the time since its last attack and the delay between attacks.
public class u3048u3076u308bu308bu307cu308fu3075u3068u305c {
	private final Stopwatch timer = new Stopwatch();
	private double delay;

	public void setDelay(double millis) {
		this.delay = millis;
	}

	// whether the attack on the target is due within the given number of ticks (50 ms each)
	public boolean うでそばほべれひび(class_1309 target, int ticks) {
		return target != null && timer.hasElapsed(delay - ticks * 50.0);
	}

	// the time since the last attack
	public Stopwatch えるだなめけおがておねやる() {
		return timer;
	}
}
