package valrito;

import java.io.File;

// Where the saved config files go: the active profile's folder, set by the config manager at start.
public final class u3044u3059u305du308bu305eu3079u304bu306bu304fu3075u304b {
	public static File あいにぶぞじやわの;

	private u3044u3059u305du308bu305eu3079u304bu306bu304fu3075u304b() {
	}
}
