package valrito;

// The millisecond timer of a timed animation, under the names the animation calls: it is {@link ElapsedTimer}.
public class AnimationTimer extends ElapsedTimer {
	// starts counting again from now
	public void restart() {
		reset();
	}

	// whether more than the given milliseconds have passed
	public boolean hasPassed(int millis) {
		return hasElapsed(millis);
	}

	// counts from the given time
	public void startFrom(long millis) {
		// Unlike restart, this counts from the given time rather than from now.
		setStartMillis(millis);
	}

	// the milliseconds passed
	public long passedMillis() {
		return elapsedMillis();
	}
}
