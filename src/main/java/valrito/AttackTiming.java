package valrito;

import net.minecraft.class_1309;

// The combat module's attack timing: the time since its last attack and the delay between attacks.
public class AttackTiming {
	private final Stopwatch timer = new Stopwatch();
	private double delay;

	public void setDelay(double millis) {
		this.delay = millis;
	}

	// whether the attack on the target is due within the given number of ticks (50 ms each)
	public boolean isAttackDue(class_1309 target, int ticks) {
		return target != null && timer.hasElapsed(delay - ticks * 50.0);
	}

	// the time since the last attack
	public Stopwatch getTimer() {
		return timer;
	}
}
