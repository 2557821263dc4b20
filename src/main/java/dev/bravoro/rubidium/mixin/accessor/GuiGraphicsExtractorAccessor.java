package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_11246;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the GUI render state the graphics context draws into.
 */
@Mixin(class_332.class)
public interface GuiGraphicsExtractorAccessor {
    /**
     * Returns the state object itself, so changes to it affect the target.
     */
    @Accessor("field_59826")
    class_11246 rubidium$getGuiRenderState();
}
