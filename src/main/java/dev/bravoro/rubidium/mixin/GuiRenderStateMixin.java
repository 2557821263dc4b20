package dev.bravoro.rubidium.mixin;

import net.minecraft.class_11246;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.LayerSerialProvider;

/**
 * Exposes a counter that counts method_71059 and method_71067 calls since the last method_70926.
 */
@Mixin(class_11246.class)
public abstract class GuiRenderStateMixin implements LayerSerialProvider {

	@Unique
	private int rubidium$layerSerial;

	@Override
	public int rubidium$getLayerSerial() {
		return this.rubidium$layerSerial;
	}

	// Bump the serial after each of these calls returns
	@Inject(method = "method_71059()V", at = @At("RETURN"))
	private void onPrimaryReturn(CallbackInfo info) {
		// After a reset, two primary and one secondary return give a serial of 3.
		this.rubidium$layerSerial++;
	}

	@Inject(method = "method_71067()V", at = @At("RETURN"))
	private void onSecondaryReturn(CallbackInfo info) {
		this.rubidium$layerSerial++;
	}

	// Reset the serial counter
	@Inject(method = "method_70926()V", at = @At("HEAD"))
	private void onResetHead(CallbackInfo info) {
		// Runs at the head, so a bump inside method_70926 itself would survive the reset.
		this.rubidium$layerSerial = 0;
	}
}
