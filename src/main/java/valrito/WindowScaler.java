package valrito;

// Called when the window changes: gives the window its dark title bar (where the system has one).
public final class WindowScaler {
	private WindowScaler() {
	}

	public static void update(long window, boolean dark) {
		DarkTitleBar.setDarkMode(window, dark);
	}
}
