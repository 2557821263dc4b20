package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.class_11231;

// The blur shader's frame batch.
public final class u3048u306cu304fu3061u3044u3075u3059u307bu3065u304cu3058u3042 extends SlotBatch<u304au3055u304eu3093u3082u3055u304cu3058> {
	public static final RenderPipeline BATCHED_BLUR_PIPELINE = new RenderPipeline();
	private static final u3048u306cu304fu3061u3044u3075u3059u307bu3065u304cu3058u3042 INSTANCE = new u3048u306cu304fu3061u3044u3075u3059u307bu3065u304cu3058u3042();

	public static u3048u306cu304fu3061u3044u3075u3059u307bu3065u304cu3058u3042 getInstance() {
		return INSTANCE;
	}

	public class_11231 textureSetup() {
		return class_11231.method_70899();
	}
}
