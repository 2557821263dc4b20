package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Read-only. This accessor exposes no setter for the key.
 */
@Mixin(class_304.class)
public interface KeyMappingAccessor {
    // The key currently bound to this mapping.
    @Accessor("field_1655")
    class_3675.class_306 rubidium$getKey();
}
