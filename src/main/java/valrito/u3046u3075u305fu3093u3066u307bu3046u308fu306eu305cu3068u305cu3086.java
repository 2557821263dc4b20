package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// The rectangle shader's frame batch.
public final class u3046u3075u305fu3093u3066u307bu3046u308fu306eu305cu3068u305cu3086 {
	public static final RenderPipeline RECTANGLE_PIPELINE = new RenderPipeline();
	private static final u3046u3075u305fu3093u3066u307bu3046u308fu306eu305cu3068u305cu3086 INSTANCE = new u3046u3075u305fu3093u3066u307bu3046u308fu306eu305cu3068u305cu3086();
	public final SlotBatch<u304au3079u304cu3093u304bu3073u3058u3051u3068u306du308bu304au305bu3050u304du3044> batch = new SlotBatch<>();

	public static u3046u3075u305fu3093u3066u307bu3046u308fu306eu305cu3068u305cu3086 getInstance() {
		return INSTANCE;
	}

	public boolean reserve(u304au3079u304cu3093u304bu3073u3058u3051u3068u306du308bu304au305bu3050u304du3044 rectangle) {
		return batch.reserve(rectangle) >= 0;
	}
}
