package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The ZIPPY shader's frame batch.
public final class ZippyBatch extends SlotBatch<ZippyQuad> {
	public static final RenderPipeline ZIPPY_PIPELINE = SlotBatch.pipeline();
	private static final ZippyBatch INSTANCE = new ZippyBatch();

	public static ZippyBatch getInstance() {
		return INSTANCE;
	}
}
