package dev.bravoro.rubidium.mixin.accessor;

import java.util.List;

import net.minecraft.class_9136;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads a dispatch codec's id-indexed list of entries.
 */
@Mixin(class_9136.class)
public interface IdDispatchCodecAccessor {
    /**
     * Wildcard element type, so callers must cast each entry they read.
     */
    @Accessor("field_48578")
    List<?> rubidium$getById();
}
