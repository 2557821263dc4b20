package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1292;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import valrito.SwingSpeedEvent;
import valrito.ModConfig;
import valrito.PlayerTravelEvent;
import valrito.GlideController;
import valrito.EventBus;
import valrito.Rotation;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow
    protected abstract double method_61426();

    @ModifyExpressionValue(
            method = "method_6043()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1309;method_36454()F"
            ),
            require = 0
    )
    private float modifyTravelYaw(float originalYaw) {
        if ((Object)this == class_310.method_1551().field_1724 && ModConfig.INSTANCE.isRotationEnabled()) {
            Rotation rotationOverride = ModConfig.INSTANCE.getRotationOverride();
            if (rotationOverride != null) {
                return rotationOverride.getYaw();
            }
        }
        return originalYaw;
    }

    @Inject(
            method = "method_6043()V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void onTravel(CallbackInfo ci) {
        if ((Object)this instanceof class_746) {
            class_746 player = (class_746)(Object)this;
            PlayerTravelEvent travelEvent = new PlayerTravelEvent(player);
            travelEvent = EventBus.post(travelEvent);

            if (travelEvent.isCancelled()) {
                ci.cancel();
            }
        }
    }

    @Inject(
            method = "method_6028()I",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void rubidium$swingDuration(CallbackInfoReturnable<Integer> cir) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;
        if ((Object)this != player) return;

        SwingSpeedEvent event = new SwingSpeedEvent();
        event = EventBus.post(event);
        if (!event.isCancelled()) return;

        // Vanilla swing duration scaled by the event's speed factor
        float f = event.getSpeed();
        float swingDuration;
        if (class_1292.method_5576(player)) {
            swingDuration = f * (float)(6 - (1 + class_1292.method_5575(player)));
        } else {
            swingDuration = player.method_6059(class_1294.field_5901)
                    ? f * (float)(6 + (1 + player.method_6112(class_1294.field_5901).method_5578()) * 2)
                    : f * 6.0F;
        }

        cir.setReturnValue(Math.max(1, (int)swingDuration));
    }

    @Inject(
            method = "method_61430(Lnet/minecraft/class_243;)Lnet/minecraft/class_243;",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void rubidium$fallFlyingMovement(class_243 movementInput, CallbackInfoReturnable<class_243> cir) {
        if ((Object)this != class_310.method_1551().field_1724) return;

        Rotation rotation = ModConfig.INSTANCE.getRotation();
        GlideController glideController = ModConfig.INSTANCE.getGlideController();
        if (rotation == null || glideController == null) return;
        if (!glideController.isGliding() || glideController.isLocked()) return;

        // Elytra movement recomputed from the overridden rotation instead of the player's own
        class_243 lookVec = rotation.getLookVec();
        float mcPitch = rotation.getPitch() * 0.017453292F;
        double horizontalLook = Math.sqrt(lookVec.field_1352 * lookVec.field_1352 + lookVec.field_1350 * lookVec.field_1350);
        double velocity = movementInput.method_37267();
        double gravity = this.method_61426();
        double pitchFactor = class_3532.method_33723(Math.cos(mcPitch));

        class_243 updatedVelocity = movementInput.method_1031(0.0, gravity * (-1.0 + pitchFactor * 0.75), 0.0);
        if (updatedVelocity.field_1351 < 0.0 && horizontalLook > 0.0) {
            double lift = updatedVelocity.field_1351 * -0.1 * pitchFactor;
            updatedVelocity = updatedVelocity.method_1031(
                    lookVec.field_1352 * lift / horizontalLook,
                    lift,
                    lookVec.field_1350 * lift / horizontalLook
            );
        }

        if (mcPitch < 0.0F && horizontalLook > 0.0) {
            double pitchBoost = velocity * (-class_3532.method_15374(mcPitch)) * 0.04;
            updatedVelocity = updatedVelocity.method_1031(
                    -lookVec.field_1352 * pitchBoost / horizontalLook,
                    pitchBoost * 3.2,
                    -lookVec.field_1350 * pitchBoost / horizontalLook
            );
        }

        if (horizontalLook > 0.0) {
            updatedVelocity = updatedVelocity.method_1031(
                    (lookVec.field_1352 / horizontalLook * velocity - updatedVelocity.field_1352) * 0.1,
                    0.0,
                    (lookVec.field_1350 / horizontalLook * velocity - updatedVelocity.field_1350) * 0.1
            );
        }

        cir.setReturnValue(updatedVelocity.method_18805(0.9900000095367432, 0.9800000190734863, 0.9900000095367432));
        cir.cancel();
    }
}
