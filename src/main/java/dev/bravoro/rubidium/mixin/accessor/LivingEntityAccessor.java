/*
 * Reads the jumping flag of class_1309, and both reads and writes its jump cooldown.
 */
package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
    @Accessor("field_6282")
    boolean rubidium$isJumping();

    @Accessor("field_6228")
    int rubidium$getJumpingCooldown();

    /**
     * Shares field_6228 with the getter above, so the value written here is what that getter
     * returns next.
     */
    @Accessor("field_6228")
    void rubidium$setJumpingCooldown(int value);
}
