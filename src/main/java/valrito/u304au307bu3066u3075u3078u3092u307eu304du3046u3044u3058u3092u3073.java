package valrito;

import java.util.function.Function;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

// The textured render layers by texture (RenderTypes.factory).
public final class u304au307bu3066u3075u3078u3092u307eu304du3046u3044u3058u3092u3073 {
	public static final Function<class_2960, class_1921> うへるちろぼししをせか = RenderTypes.factory;
}
