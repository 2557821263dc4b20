/*
 * Mixin applies this interface to class_1297, so any instance cast to it exposes two collision
 * booleans and two fluid-tag collections read directly from its fields.
 */
package dev.bravoro.rubidium.mixin.accessor;

import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_3611;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes an entity's collision flags and fluid state.
 */
@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("field_5976")
    boolean rubidium$isHorizontalCollision();

    @Accessor("field_5992")
    boolean rubidium$isVerticalCollision();

    /**
     * Returns the entity's own map, keyed by fluid tag with a primitive double for each tag.
     */
    @Accessor("field_5964")
    Object2DoubleMap<class_6862<class_3611>> rubidium$getFluidHeight();

    @Accessor("field_25599")
    Set<class_6862<class_3611>> rubidium$getSubmergedFluidTag();
}
