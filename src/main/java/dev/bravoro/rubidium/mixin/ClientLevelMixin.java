/*
 * Suppresses four class_2398 particle types while the "Hit Particles" option is enabled by
 * cancelling class_638's normal and forced particle-add methods at their start. Both paths share
 * one check, so a type added to it is filtered on either route.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.Config;

@Mixin(class_638.class)
public abstract class ClientLevelMixin {
    @Shadow
    @Final
    private class_638.class_5271 field_24430;

    @Inject(method = "method_29090()V", at = @At("HEAD"), cancellable = true, require = 0)
    private void onTick(CallbackInfo ci) {
    }

    /**
     * With require = 0, an absent target is tolerated; particles arriving by this path are then
     * simply not filtered.
     */
    @Inject(method = "method_8406(Lnet/minecraft/class_2394;DDDDDD)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void onAddParticle(class_2394 particle, double x, double y, double z,
                               double xSpeed, double ySpeed, double zSpeed, CallbackInfo ci) {
        if (shouldCancelParticle(particle)) {
            ci.cancel();
        }
    }

    /**
     * The two boolean flags play no part; the decision depends only on the particle's type.
     */
    @Inject(method = "method_8466(Lnet/minecraft/class_2394;ZZDDDDDD)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void onAddParticleForced(class_2394 particle, boolean ignoreRange, boolean alwaysRender, double x, double y, double z,
                                     double xSpeed, double ySpeed, double zSpeed, CallbackInfo ci) {
        if (shouldCancelParticle(particle)) {
            ci.cancel();
        }
    }

    private static boolean shouldCancelParticle(class_2394 particle) {
        // A null particle is never cancelled, so vanilla handling decides what happens to it.
        if (particle == null) return false;
        if (!Config.isOptionEnabled("Hit Particles")) return false;
        // Types are compared by identity against the class_2398 constants, so only these exact
        // four instances match.
        return particle.method_10295() == class_2398.field_11209 ||
                particle.method_10295() == class_2398.field_11205 ||
                particle.method_10295() == class_2398.field_11208 ||
                particle.method_10295() == class_2398.field_11227;
    }
}
