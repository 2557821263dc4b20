package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// Stand-in for the game's render pipelines (RenderPipelines).
public class class_10799 {
	private static RenderPipeline.Snippet field_56859;
	// the pipeline snippets the mod builds on, and the pipelines registered
	public static final RenderPipeline.Snippet field_60125 = new RenderPipeline.Snippet();
	public static final RenderPipeline.Snippet field_56860 = new RenderPipeline.Snippet();
	public static final RenderPipeline.Snippet field_56864 = new RenderPipeline.Snippet();
	public static final java.util.List<RenderPipeline> registered = new java.util.ArrayList<>();

	public static RenderPipeline method_67887(RenderPipeline pipeline) {
		registered.add(pipeline);
		return pipeline;
	}
}
