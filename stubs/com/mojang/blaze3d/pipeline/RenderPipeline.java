package com.mojang.blaze3d.pipeline;

// Stand-in for the game's render pipeline and its reusable snippets.
public class RenderPipeline {
	public static class Snippet {
	}
}
