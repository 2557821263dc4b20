/*
 * Reads class_10444's active layer count and its layer array, whose elements
 * ItemLayerRenderStateAccessor reads further.
 */
package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class)
public interface ItemStackRenderStateAccessor {
    @Accessor("field_55339")
    int rubidium$getActiveLayerCount();

    @Accessor("field_55340")
    class_10444.class_10446[] rubidium$getLayers();
}
