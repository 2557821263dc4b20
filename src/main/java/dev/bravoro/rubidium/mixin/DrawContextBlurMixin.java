package dev.bravoro.rubidium.mixin;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_332.class)
public abstract class DrawContextBlurMixin {

	// Always cancel background blur rendering
	@Inject(method = "method_71278()V", at = @At("HEAD"), cancellable = true, require = 0)
	private void cancelBlur(CallbackInfo info) {
		info.cancel();
	}
}
