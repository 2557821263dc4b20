package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_332;

// Frames a menu background drawing: the mod's canvas drawing into the screen's draw context, in the
// GUI's scaled size.
public final class BackgroundRenderer {
	private BackgroundRenderer() {
	}

	public static void begin(class_332 context) {
		u3048u3073u307cu306cu306au3080u3046u3050u306eu3065u3079u307eu3061u3080u304fu3076 canvas = Rubidium.getRenderer();
		canvas.bind(context);
		canvas.おとけかきなろちる(context.method_51421(), context.method_51443());
	}

	public static void end() {
		Rubidium.getRenderer().おすえてれほとげか();
	}
}
