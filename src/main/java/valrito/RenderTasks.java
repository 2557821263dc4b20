package valrito;

// The per-frame work of the game layer: keeps the HUD layout inside the window as it is now.
public final class RenderTasks {
	public static void run(Task task) {
		// A new HudView is built every frame, so a resized window is picked up.
		WaypointManager.getInstance().updateAll(new HudView(1.0F, 1.0F, 1.0F).current());
	}
}
