package valrito;

// The session list: nothing in the tree opens a session, so there is no current one.
public final class Sessions {
	private static final Sessions INSTANCE = new Sessions();
	private Session current;

	public static Sessions getInstance() {
		return INSTANCE;
	}

	public Session current() {
		// Always null, since nothing assigns current; callers must handle that.
		return current;
	}
}
