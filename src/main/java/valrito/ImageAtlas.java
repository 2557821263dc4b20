package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The image shader's frame batch.
public final class ImageAtlas extends SlotBatch<GuiElement> {
	public static final RenderPipeline IMAGE_PIPELINE = new RenderPipeline();
	private static final ImageAtlas INSTANCE = new ImageAtlas();

	public static ImageAtlas getInstance() {
		return INSTANCE;
	}
}
