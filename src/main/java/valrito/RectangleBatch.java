package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The rectangle shader's frame batch.
public final class RectangleBatch {
	public static final RenderPipeline RECTANGLE_PIPELINE = SlotBatch.pipeline();
	/**
	 * Built when the class loads and shared for the life of the game.
	 */
	private static final RectangleBatch INSTANCE = new RectangleBatch();
	public final SlotBatch<RoundedRect> batch = new SlotBatch<>();

	public static RectangleBatch getInstance() {
		return INSTANCE;
	}

	public boolean reserve(RoundedRect rectangle) {
		// A negative slot from the batch means the rectangle was not taken, which is reported as
		// false.
		return batch.reserve(rectangle) >= 0;
	}
}
