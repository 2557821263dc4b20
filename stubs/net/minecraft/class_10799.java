package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// Stand-in for the game's render pipelines (RenderPipelines).
public class class_10799 {
	private static RenderPipeline.Snippet field_56859;
}
