package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The ZIPPY shader's frame batch.
public final class u3042u304bu3042u308au3046u306au3073u3051u306cu3082u3093 extends SlotBatch<u3046u308au3053u3059u307cu3068u308bu3051> {
	public static final RenderPipeline ZIPPY_PIPELINE = new RenderPipeline();
	private static final u3042u304bu3042u308au3046u306au3073u3051u306cu3082u3093 INSTANCE = new u3042u304bu3042u308au3046u306au3073u3051u306cu3082u3093();

	public static u3042u304bu3042u308au3046u306au3073u3051u306cu3082u3093 getInstance() {
		return INSTANCE;
	}
}
