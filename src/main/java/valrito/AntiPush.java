package valrito;

// While on, the local player is pushed neither by other entities nor by water: the push events
// the entity hooks post are cancelled.
public final class AntiPush extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
	public AntiPush() {
		super("AntiPush", "Cancels entity and water pushing", u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.MOVEMENT);
	}

	@Hook
	private void onPush(EntityPushEvent event) {
		event.setCancelled(true);
	}
}
