package valrito;

import net.minecraft.class_243;

// Movement from an origin towards a target, with a scale and an offset.
public interface Locatable {
	/**
	 * Where the movement starts; getTarget() is where it heads.
	 */
	class_243 getOrigin();

	float getScale();

	float getOffset();

	class_243 getTarget();
}
