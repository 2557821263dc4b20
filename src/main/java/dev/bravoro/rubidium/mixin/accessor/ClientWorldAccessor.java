/*
 * Reads a class_7202 from class_638 in two ways: straight from its field, or by calling one of its
 * methods that returns one.
 */
package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_638;
import net.minecraft.class_7202;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_638.class)
public interface ClientWorldAccessor {
    @Accessor("field_37951")
    class_7202 getPendingUpdateManager();

    @Invoker("method_41925")
    class_7202 rubidium$pending();
}
