package valrito;

import net.minecraft.class_3675;
import net.minecraft.class_437;

// A mouse button pressed or released: the open screen, the input kind, the button and the action.
public record MouseButtonEvent(class_437 screen, class_3675.class_307 type, int button, int action)
		implements BusEvent {
}
