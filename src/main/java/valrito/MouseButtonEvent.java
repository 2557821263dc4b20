package valrito;

import net.minecraft.class_3675;
import net.minecraft.class_437;

// A mouse button pressed or released: the open screen, the input kind, the button and the action.
public record MouseButtonEvent(class_437 screen, class_3675.class_307 type, int button, int action)
		implements u3046u305bu306du3073u304bu304fu308bu3050u3068u3066u3072 {
}
