package dev.bravoro.rubidium.mixin.accessor;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_337;
import net.minecraft.class_345;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the boss bar overlay's events, keyed by boss bar UUID.
 */
@Mixin(class_337.class)
public interface BossHealthOverlayAccessor {
    /**
     * The map returned is the field itself, not a copy, so changes to it act on the overlay.
     */
    @Accessor("field_2060")
    Map<UUID, class_345> rubidium$getEvents();
}
