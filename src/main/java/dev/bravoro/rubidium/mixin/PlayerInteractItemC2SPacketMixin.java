package dev.bravoro.rubidium.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_2886;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.AttackRotation;

@Mixin(class_2886.class)
public abstract class PlayerInteractItemC2SPacketMixin {

    @Mutable @Shadow @Final private float field_51930;
    @Mutable @Shadow @Final private float field_51931;

    @Inject(method = "<init>(Lnet/minecraft/class_1268;IFF)V", at = @At("RETURN"), require = 0)
    private void onPacketInit(class_1268 hand, int sequence, float yaw, float pitch, CallbackInfo ci) {
        AttackRotation attackRotation = AttackRotation.INSTANCE;
        if (!attackRotation.isEnabled()) return;
        field_51930 = attackRotation.getYaw();
        field_51931 = attackRotation.getPitch();
    }
}
