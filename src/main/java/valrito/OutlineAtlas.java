package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The outline shader's frame batch.
public final class OutlineAtlas extends SlotBatch<OutlineRect> {
	public static final RenderPipeline OUTLINE_PIPELINE = new RenderPipeline();
	private static final OutlineAtlas INSTANCE = new OutlineAtlas();

	public static OutlineAtlas getInstance() {
		return INSTANCE;
	}
}
