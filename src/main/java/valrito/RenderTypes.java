package valrito;

import dev.bravoro.rubidium.mixin.accessor.MixinRenderType;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_12247;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

// The render layers the world shapes draw with, made through the game's render layer factory.
public final class RenderTypes {
	/**
	 * Both outline layers are built when the class loads.
	 */
	public static final class_1921 outlineFill = MixinRenderType.rubidium$create("rubidium_outline_fill", new class_12247());
	public static final class_1921 outlineLines = MixinRenderType.rubidium$create("rubidium_outline_lines", new class_12247());
	private static final Map<class_2960, class_1921> textured = new HashMap<>();
	// a textured layer per texture
	public static final Function<class_2960, class_1921> factory =
			id -> textured.computeIfAbsent(id, key -> MixinRenderType.rubidium$create("rubidium_textured", new class_12247()));
}
