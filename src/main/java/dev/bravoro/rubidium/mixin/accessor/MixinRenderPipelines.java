package dev.bravoro.rubidium.mixin.accessor;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private pipeline snippet used for line rendering.
 */
@Mixin(class_10799.class)
public interface MixinRenderPipelines {
    /**
     * Mixin replaces this body. Reaching the throw means the mixin was not applied.
     */
    @Accessor("field_56859")
    static RenderPipeline.Snippet rubidium$getLinesSnippet() {
        throw new AssertionError();
    }
}
