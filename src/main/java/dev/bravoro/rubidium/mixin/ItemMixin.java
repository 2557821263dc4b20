/*
 * Redirects the pitch and yaw reads inside class_1792.method_7872 so that, while
 * RotationOverride.INSTANCE is enabled, that method works with the override's angles instead of
 * the player's. Both redirects use require = 0, so a target that cannot be found is skipped
 * instead of failing the mixin.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import valrito.RotationOverride;

@Mixin(class_1792.class)
public abstract class ItemMixin {

    /**
     * Uses the overridden pitch while the rotation override is enabled.
     */
    @Redirect(method = "method_7872(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_3959$class_242;)Lnet/minecraft/class_3965;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_36455()F"), require = 0)
    private static float rubidium$redirectPitch(class_1657 player) {
        // The singleton is read on each call, so enabling or disabling the override takes effect
        // on the next method_7872 call.
        RotationOverride override = RotationOverride.INSTANCE;
        return override.isEnabled() ? override.getPitch() : player.method_36455();
    }

    /**
     * Uses the overridden yaw while the rotation override is enabled.
     */
    @Redirect(method = "method_7872(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_3959$class_242;)Lnet/minecraft/class_3965;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_36454()F"), require = 0)
    private static float rubidium$redirectYaw(class_1657 player) {
        RotationOverride override = RotationOverride.INSTANCE;
        return override.isEnabled() ? override.getYaw() : player.method_36454();
    }
}
