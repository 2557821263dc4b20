package valrito;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;

// Shows a short message in a toast, the game's pop-up notice.
public final class Notifier {
	private static final class_370.class_9037 TYPE = new class_370.class_9037();

	private Notifier() {
	}

	public static void show(String message) {
		class_310.method_1551().method_1566().method_1999(new class_370(TYPE, class_2561.method_43470(message), null));
	}
}
