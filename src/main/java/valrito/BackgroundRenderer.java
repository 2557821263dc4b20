package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_332;

// Frames a menu background drawing: the mod's canvas drawing into the screen's draw context, in the
// GUI's scaled size.
public final class BackgroundRenderer {
	private BackgroundRenderer() {
	}

	public static void begin(class_332 context) {
		Canvas canvas = Rubidium.getRenderer();
		canvas.bind(context);
		canvas.beginFrame(context.method_51421(), context.method_51443());
	}

	public static void end() {
		Rubidium.getRenderer().endFrame();
	}
}
