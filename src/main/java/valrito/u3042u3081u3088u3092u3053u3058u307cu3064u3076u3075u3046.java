package valrito;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Moves the springs that are in motion, once a frame (the GUI screen calls tick with the frame's
// seconds); a spring leaves the set when it settles.
public final class u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046 {
	private static final u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046 INSTANCE = new u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046();
	private final Set<u3042u3048u3055u305au3051u3065u308bu304cu308bu3079u307eu306cu3092u304fu3070u308f> moving = new LinkedHashSet<>();

	// something a tick moves; false once it has come to rest
	public interface u3042u3048u3055u305au3051u3065u308bu304cu308bu3079u307eu306cu3092u304fu3070u308f {
		boolean update(float delta);
	}

	public static u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046 getInstance() {
		return INSTANCE;
	}

	// a spring came to rest by a jump
	public synchronized void いふたづかぎひちこびぞといられえ(SpringMotion spring) {
		moving.remove(spring);
	}

	// a spring has a new target
	public synchronized void うにそへぞけびごそは(SpringMotion spring) {
		moving.add(spring);
	}

	public void tick(float delta) {
		List<u3042u3048u3055u305au3051u3065u308bu304cu308bu3079u307eu306cu3092u304fu3070u308f> now;
		synchronized (this) {
			now = new ArrayList<>(moving);
		}
		for (u3042u3048u3055u305au3051u3065u308bu304cu308bu3079u307eu306cu3092u304fu3070u308f item : now) {
			if (!item.update(delta)) {
				synchronized (this) {
					moving.remove(item);
				}
			}
		}
	}
}
