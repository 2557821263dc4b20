package dev.bravoro.rubidium.mixin;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.ModConfig;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<S extends class_10042, M extends class_583<? super S>> {
    @Inject(
            method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V",
            at = @At("TAIL"),
            require = 0
    )
    private void updateRenderStateHook(class_1309 livingEntity, S state, float tickDelta, CallbackInfo ci) {
        if (class_310.method_1551().field_1724 != null && livingEntity == class_310.method_1551().field_1724) {
            // Rendered rotation is left alone while a container screen is open
            if (!(class_310.method_1551().field_1755 instanceof class_465)) {
                ModConfig config = ModConfig.INSTANCE;
                if (config.getRotationSource() != null) {
                    float targetYawFrom = config.getRotationFrom().getYaw();
                    float targetYawTo = config.getRotationTo().getYaw();
                    float targetPitchFrom = config.getRotationFrom().getPitch();
                    float targetPitchTo = config.getRotationTo().getPitch();
                    float bodyYawFrom = config.getBodyYawFrom();
                    float bodyYawTo = config.getBodyYawTo();

                    float interpolatedYaw = class_3532.method_17821(tickDelta, targetYawFrom, targetYawTo);
                    float interpolatedPitch = class_3532.method_15363(class_3532.method_16439(tickDelta, targetPitchFrom, targetPitchTo), -90.0f, 90.0f);
                    float interpolatedBodyYaw = class_3532.method_17821(tickDelta, bodyYawFrom, bodyYawTo);

                    // Keep the head within this many degrees of the body
                    float CORRECTED_MAX_HEAD_YAW = 52.0f;
                    float yawDifference = class_3532.method_15393(interpolatedYaw - interpolatedBodyYaw);

                    if (Math.abs(yawDifference) > CORRECTED_MAX_HEAD_YAW) {
                        interpolatedBodyYaw = interpolatedYaw - class_3532.method_17822(yawDifference) * CORRECTED_MAX_HEAD_YAW;
                    }

                    state.field_53446 = interpolatedBodyYaw;
                    state.field_53447 = class_3532.method_15363(
                        class_3532.method_15393(interpolatedYaw - interpolatedBodyYaw),
                        -CORRECTED_MAX_HEAD_YAW,
                        CORRECTED_MAX_HEAD_YAW
                    );
                    state.field_53448 = interpolatedPitch;
                } else if (config.getTargetSource() != null) {
                    float targetYaw = class_3532.method_17821(tickDelta,
                            config.getTargetFrom().getYaw(), config.getRotation().getYaw());
                    float targetPitch = class_3532.method_16439(tickDelta,
                            config.getTargetFrom().getPitch(), config.getRotation().getPitch());

                    float CORRECTED_MAX_HEAD_YAW = 52.0f;
                    state.field_53447 = class_3532.method_15363(class_3532.method_15393(targetYaw - state.field_53446), -CORRECTED_MAX_HEAD_YAW, CORRECTED_MAX_HEAD_YAW);
                    state.field_53448 = class_3532.method_15363(targetPitch, -90.0f, 90.0f);
                }
            }
        }
    }
}
