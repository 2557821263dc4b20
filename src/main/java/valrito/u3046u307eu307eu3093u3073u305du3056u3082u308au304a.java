package valrito;

// Whether BlockQueries' world checks are on; no part of the tree turns them on.
public final class u3046u307eu307eu3093u3073u305du3056u3082u308au304a {
	private u3046u307eu307eu3093u3073u305du3056u3082u308au304a() {
	}

	public static boolean いすすむうこへみろるびぞでなちえ() {
		return false;
	}
}
