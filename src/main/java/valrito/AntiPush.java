package valrito;

// While on, the local player is pushed neither by other entities nor by water: the push events
// the entity hooks post are cancelled.
public final class AntiPush {
	private static boolean on;

	public static void setOn(boolean value) {
		on = value;
	}

	@Hook
	private void onPush(EntityPushEvent event) {
		if (on) {
			event.setCancelled(true);
		}
	}
}
