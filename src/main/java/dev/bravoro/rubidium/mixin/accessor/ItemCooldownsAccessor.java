/*
 * Reads class_1796's cooldown map and its int tick counter.
 */
package dev.bravoro.rubidium.mixin.accessor;

import java.util.Map;

import net.minecraft.class_1796;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1796.class)
public interface ItemCooldownsAccessor {
    /**
     * Values are typed as a wildcard, so the caller must cast an entry before reading its fields.
     */
    @Accessor("field_8024")
    Map<class_2960, ?> rubidium$getCooldowns();

    @Accessor("field_8025")
    int rubidium$getTickCount();
}
