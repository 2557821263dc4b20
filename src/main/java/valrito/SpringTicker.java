package valrito;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Moves the springs that are in motion, once a frame (the GUI screen calls tick with the frame's
// seconds); a spring leaves the set when it settles.
public final class SpringTicker {
	private static final SpringTicker INSTANCE = new SpringTicker();
	/**
	 * Insertion-ordered, so springs move in the order they were first added; adding one already
	 * moving does nothing.
	 */
	private final Set<Tickable> moving = new LinkedHashSet<>();

	// something a tick moves; false once it has come to rest
	public interface Tickable {
		boolean update(float delta);
	}

	public static SpringTicker getInstance() {
		return INSTANCE;
	}

	// a spring came to rest by a jump
	public synchronized void removeSpring(SpringMotion spring) {
		moving.remove(spring);
	}

	// a spring has a new target
	public synchronized void addSpring(SpringMotion spring) {
		moving.add(spring);
	}

	public void tick(float delta) {
		List<Tickable> now;
		synchronized (this) {
			// Ticks a copy, so update() may add or remove springs, and the lock is not held while
			// springs move. A spring added during this tick first moves on the next one.
			now = new ArrayList<>(moving);
		}
		for (Tickable item : now) {
			// A spring that reports rest leaves the set. It comes back only through addSpring.
			if (!item.update(delta)) {
				synchronized (this) {
					moving.remove(item);
				}
			}
		}
	}
}
