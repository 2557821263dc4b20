package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderPass;
import net.minecraft.class_332;

// Draws item icons through the game's draw context of the frame, scaled from the 16-pixel item size.
public final class RenderBackend {
	private static RenderBackend instance;
	private class_332 context;

	/**
	 * Made on first use; after closeInstance the next call builds a fresh backend with no context.
	 */
	public static RenderBackend getInstance() {
		if (instance == null) instance = new RenderBackend();
		return instance;
	}

	public static void closeInstance() {
		instance = null;
	}

	public void beginFrame(class_332 context) {
		this.context = context;
	}

	public void enqueue(RenderEntry entry) {
		// Nothing is drawn before beginFrame has given a context, nor for an entry that is not
		// visible.
		if (context == null || !entry.visible()) return;
		// The push and pop keep this icon's move and scale from reaching later drawing.
		context.method_51448().pushMatrix();
		// Item icons are 16 pixels, so a size of 32 draws at scale 2.
		context.method_51448().translate(entry.x(), entry.y()).scale(entry.size() / 16.0F);
		context.method_51427(entry.stack(), 0, 0);
		context.method_51448().popMatrix();
	}

	// the frame's icons are drawn as they are queued
	public void flush() {
	}

	public void beginGuiFrame() {
	}

	public void prepareBuffers() {
	}

	// the icons use the game's own item pipeline
	public boolean isItemPipeline(RenderPipeline pipeline) {
		return false;
	}

	public void bindParams(RenderPass pass) {
	}

	public void clearCaches() {
	}
}
