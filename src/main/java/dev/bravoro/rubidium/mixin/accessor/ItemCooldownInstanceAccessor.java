/*
 * Reads an int end time from the cooldown entry class nested in class_1796; that class is named by
 * its string path.
 */
package dev.bravoro.rubidium.mixin.accessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "net/minecraft/class_1796$class_1797")
public interface ItemCooldownInstanceAccessor {
    @Accessor("comp_3084")
    int rubidium$getEndTime();
}
