package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker for binding a value to a holder reference.
 */
@Mixin(class_6880.class_6883.class)
public interface HolderReferenceAccessor<T> {
    /**
     * T is erased at runtime, so a value of the wrong type is not rejected here.
     */
    @Invoker("method_45918")
    void rubidium$bindValue(T value);
}
