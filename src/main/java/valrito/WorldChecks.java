package valrito;

// Whether BlockQueries' world checks are on; no part of the tree turns them on.
public final class WorldChecks {
	private WorldChecks() {
	}

	public static boolean isEnabled() {
		return false;
	}
}
