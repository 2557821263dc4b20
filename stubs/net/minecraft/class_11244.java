package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

// Stand-in for the game's GUI element render state (GuiElementRenderState): an element the GUI renderer draws.
public interface class_11244 {
	// writes the element's vertices
	void method_70917(class_4588 consumer);

	RenderPipeline comp_4055();

	class_11231 comp_4056();

	// the scissor area, or null
	class_8030 comp_4069();

	// the screen bounds
	class_8030 comp_4274();
}
