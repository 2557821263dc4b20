package valrito;

import net.minecraft.class_310;

// Brackets each client tick the hook reports: the tick event before it (Pre) and after it (Post).
public final class FrameTracker {
	private FrameTracker() {
	}

	/**
	 * Call before the tick's work; endFrame must follow after it.
	 */
	public static void beginFrame() {
		EventBus.post(new AbstractClientMode.Pre(class_310.method_1551()));
	}

	public static void endFrame() {
		EventBus.post(new AbstractClientMode.Post(class_310.method_1551()));
	}
}
