/*
 * Lets other code steer the camera. During method_19321, the yaw and pitch read from the entity
 * are replaced by the active CameraOverride's values when one exists. Each position passed to
 * method_19322 is first posted as a CameraPositionEvent, whose listeners may substitute a new
 * position. A substitute is stored through the shadowed method_19327, and the original setter is
 * then skipped.
 */
package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.CameraOverride;
import valrito.CameraPositionEvent;
import valrito.CameraOverrides;
import valrito.EventBus;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow protected abstract void method_19327(double x, double y, double z);

    @ModifyExpressionValue(method = "method_19321(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;ZZF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5705(F)F"))
    private float modifyYaw(float original) {
        CameraOverride override = CameraOverrides.getActive();
        return override != null ? override.getYaw() : original;
    }

    @ModifyExpressionValue(method = "method_19321(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;ZZF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5695(F)F"))
    private float modifyPitch(float original) {
        CameraOverride override = CameraOverrides.getActive();
        return override != null ? override.getPitch() : original;
    }

    /**
     * With require = 0, a target that cannot be found is tolerated instead of failing the mixin;
     * position events then simply stop being posted.
     */
    @Inject(method = "method_19322(Lnet/minecraft/class_243;)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void onSetPosition(class_243 position, CallbackInfo ci) {
        class_243 newPos = EventBus.post(new CameraPositionEvent(position)).getPosition();
        // A null result, or any NaN or infinite coordinate, is ignored, and the vanilla setter
        // runs with the original position.
        if (newPos == null || !Double.isFinite(newPos.field_1352) || !Double.isFinite(newPos.field_1351) || !Double.isFinite(newPos.field_1350)) {
            return;
        }
        // If method_1025 between the two positions is at most 1.0E-8, the listener made no
        // meaningful change, so vanilla handling proceeds.
        if (newPos.method_1025(position) <= 1.0E-8) {
            return;
        }

        method_19327(newPos.field_1352, newPos.field_1351, newPos.field_1350);
        // Cancel only after method_19327 has stored the new coordinates; otherwise the original
        // body would overwrite them with the old position.
        ci.cancel();
    }
}
