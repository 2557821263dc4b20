/*
 * Holds the one shared batch of BlurRect shapes, with the render pipeline SlotBatch builds for it
 * and the texture setup it draws with.
 */
package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.class_11231;

// The blur shader's frame batch.
public final class BlurBatch extends SlotBatch<BlurRect> {
	public static final RenderPipeline BATCHED_BLUR_PIPELINE = SlotBatch.pipeline();
	private static final BlurBatch INSTANCE = new BlurBatch();

	public static BlurBatch getInstance() {
		return INSTANCE;
	}

	public class_11231 textureSetup() {
		return class_11231.method_70899();
	}
}
