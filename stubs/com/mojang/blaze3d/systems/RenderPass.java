package com.mojang.blaze3d.systems;

// Stand-in for the game's render pass.
public interface RenderPass {
}
