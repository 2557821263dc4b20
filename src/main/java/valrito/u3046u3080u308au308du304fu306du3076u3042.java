package valrito;

// The millisecond timer of a timed animation, under the names the animation calls: it is {@link ElapsedTimer}.
public class u3046u3080u308au308du304fu306du3076u3042 extends ElapsedTimer {
	// starts counting again from now
	public void えそるゆえじつちうゆはてわ() {
		reset();
	}

	// whether more than the given milliseconds have passed
	public boolean うやべくこでみるひらはむゆむぬ(int millis) {
		return hasElapsed(millis);
	}

	// counts from the given time
	public void あぶこえぐべめへねけ(long millis) {
		setStartMillis(millis);
	}

	// the milliseconds passed
	public long うぞぎよづいいひしせ() {
		return elapsedMillis();
	}
}
