package dev.bravoro.rubidium.mixin;

import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.DeathScreenEvent;
import valrito.RubidiumHooks;

/**
 * Posts a fresh DeathScreenEvent at the head of every method_25393 call; the result is ignored, so
 * no listener can stop the call.
 */
@Mixin(class_418.class)
public abstract class DeathScreenMixin {

	@Inject(method = "method_25393()V", at = @At("HEAD"))
	private void onDeathScreen(CallbackInfo info) {
		RubidiumHooks.post(new DeathScreenEvent());
	}
}
