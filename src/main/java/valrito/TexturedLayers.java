package valrito;

import java.util.function.Function;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

// The textured render layers by texture (RenderTypes.factory).
public final class TexturedLayers {
	/**
	 * The same function object as RenderTypes.factory, read once when this class initializes.
	 */
	public static final Function<class_2960, class_1921> BY_TEXTURE = RenderTypes.factory;
}
