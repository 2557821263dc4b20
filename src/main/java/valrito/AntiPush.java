package valrito;

// While on, the local player is pushed neither by other entities nor by water: the push events
// the entity hooks post are cancelled.
public final class AntiPush extends BaseModule {
	public AntiPush() {
		super("AntiPush", "Cancels entity and water pushing", Category.MOVEMENT);
	}

	@Hook
	private void onPush(EntityPushEvent event) {
		// Cancels every push event that reaches it, without looking at the event's fields.
		event.setCancelled(true);
	}
}
