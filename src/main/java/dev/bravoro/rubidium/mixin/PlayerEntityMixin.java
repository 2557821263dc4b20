package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.TravelEvent;
import valrito.AttackRotation;
import valrito.EventBus;
import valrito.VelocityEvent;
import valrito.Rotation;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    @Unique private boolean rubidium$restoreAttackYaw;
    @Unique private float rubidium$attackYawBefore;

    @Inject(method = "method_7324(Lnet/minecraft/class_1297;)V", at = @At("HEAD"), require = 0)
    private void onAttackHead(class_1297 target, CallbackInfo ci) {
        rubidium$restoreAttackYaw = false;
        if ((Object) this != class_310.method_1551().field_1724) return;
        Rotation rotation = AttackRotation.INSTANCE.getRotation();
        if (rotation == null) return;
        class_1657 self = (class_1657) (Object) this;
        rubidium$attackYawBefore = self.method_36454();
        rubidium$restoreAttackYaw = true;
        self.method_36456(rotation.getYaw());
    }

    @Inject(method = "method_7324(Lnet/minecraft/class_1297;)V", at = @At("RETURN"), require = 0)
    private void onAttackReturn(class_1297 target, CallbackInfo ci) {
        if (!rubidium$restoreAttackYaw) return;
        ((class_1657) (Object) this).method_36456(rubidium$attackYawBefore);
        rubidium$restoreAttackYaw = false;
    }

    @Inject(method = "method_6091(Lnet/minecraft/class_243;)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void onTravelHead(class_243 movementInput, CallbackInfo ci) {
        if ((Object) this != class_310.method_1551().field_1724) return;
        TravelEvent e = EventBus.post(new TravelEvent(movementInput, true));
        if (e.isCancelled()) ci.cancel();
    }

    @ModifyExpressionValue(
            method = "method_6091(Lnet/minecraft/class_243;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1657;method_5720()Lnet/minecraft/class_243;"
            ),
            require = 0
    )
    private class_243 modifyRotationVector(class_243 original) {
        if ((Object) this != class_310.method_1551().field_1724) return original;
        VelocityEvent e = EventBus.post(new VelocityEvent(original));
        return e.getVelocity();
    }

    @Inject(method = "method_6091(Lnet/minecraft/class_243;)V", at = @At("RETURN"), require = 0)
    private void onTravelReturn(class_243 movementInput, CallbackInfo ci) {
        if ((Object) this != class_310.method_1551().field_1724) return;
        EventBus.post(new TravelEvent(movementInput, false));
    }
}
