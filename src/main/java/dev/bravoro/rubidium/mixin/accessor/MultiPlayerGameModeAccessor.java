package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_2338;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reads and writes block-destroy state and invokes the carried-item sync.
 */
@Mixin(class_636.class)
public interface MultiPlayerGameModeAccessor {
    // Whether a block is currently being destroyed.
    @Accessor("field_3717")
    void rubidium$setDestroying(boolean destroying);

    /**
     * Getter for the same field the setter above writes.
     */
    @Accessor("field_3717")
    boolean rubidium$isDestroying();

    // The position of the block being destroyed.
    @Accessor("field_3714")
    class_2338 rubidium$getDestroyBlockPos();

    // Sends the selected hotbar slot to the server if it changed.
    @Invoker("method_2911")
    void rubidium$ensureHasSentCarriedItem();

    // Delay before the next destroy attempt.
    @Accessor("field_3716")
    void rubidium$setDestroyDelay(int destroyDelay);

    /**
     * Getter and setter below share one field.
     */
    @Accessor("field_3715")
    float rubidium$getDestroyProgress();

    /**
     * Writes progress directly, so any target-side checks on the value are skipped.
     */
    @Accessor("field_3715")
    void rubidium$setDestroyProgress(float destroyProgress);
}
