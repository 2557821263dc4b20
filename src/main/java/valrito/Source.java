package valrito;

import net.minecraft.class_243;

// A direction the raycasts look along.
public interface Source {
	class_243 position();
}
