package dev.bravoro.rubidium.mixin;

import net.minecraft.class_11246;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.RenderHooks;
import valrito.HudOptions;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

	@Shadow
	@Final
	private class_310 field_4015;

	@Shadow
	@Final
	private class_11246 field_59966;

	// Render custom overlays right before the GUI renderer draws
	@Inject(
		method = "method_3192(Lnet/minecraft/class_9779;Z)V",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_11228;method_70890(Lcom/mojang/blaze3d/buffers/GpuBufferSlice;)V",
			shift = At.Shift.BEFORE
		)
	)
	private void renderOverlayBefore(class_9779 deltaTracker, boolean tick, CallbackInfo info) {
		// Draws only with no screen open or a class_408 screen; any other screen skips the
		// overlay.
		if (!RenderHooks.shouldRender(this.field_4015)) return;

		class_437 screen = this.field_4015.field_1755;
		if (screen != null && !(screen instanceof class_408)) return;

		if (screen instanceof class_408) {
			RenderHooks.renderScreenOverlay(this.field_4015, this.createDrawContext(), deltaTracker.method_60637(false));
		} else {
			RenderHooks.renderGameOverlay(this.field_4015, this.createDrawContext(), deltaTracker.method_60637(false));
		}
	}

	/**
	 * The body is empty, so this injection changes nothing.
	 */
	@Inject(
		method = "method_3192(Lnet/minecraft/class_9779;Z)V",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_437;method_47413(Lnet/minecraft/class_332;IIF)V",
			shift = At.Shift.BEFORE
		),
		require = 0
	)
	private void onScreenRender(class_9779 deltaTracker, boolean tick, CallbackInfo info) {
	}

	@Inject(
		method = "method_3192(Lnet/minecraft/class_9779;Z)V",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_329;method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V",
			shift = At.Shift.BEFORE
		),
		require = 0
	)
	private void onHudRender(class_9779 deltaTracker, boolean tick, CallbackInfo info) {
		if (RenderHooks.shouldRender(this.field_4015)) {
			RenderHooks.renderHud(this.createDrawContext(), deltaTracker.method_60637(false));
		}
	}

	/**
	 * Each hook builds its own class_332 from the current mouse position, rounded to whole pixels.
	 */
	private class_332 createDrawContext() {
		// Falls back to 0 when field_1729 or the window from method_22683 is null.
		int x = this.field_4015.field_1729 != null && this.field_4015.method_22683() != null
			? (int) Math.round(this.field_4015.field_1729.method_68879(this.field_4015.method_22683()))
			: 0;
		int y = this.field_4015.field_1729 != null && this.field_4015.method_22683() != null
			? (int) Math.round(this.field_4015.field_1729.method_68883(this.field_4015.method_22683()))
			: 0;
		return new class_332(this.field_4015, this.field_59966, x, y);
	}

	// Cancel hurt effect overlay when "Damage" is hidden
	@Inject(method = "method_3198(Lnet/minecraft/class_4587;F)V", at = @At("HEAD"), cancellable = true, require = 0)
	private void onRenderHurtEffect(class_4587 matrices, float tickDelta, CallbackInfo info) {
		if (HudOptions.isHidden("Damage")) {
			info.cancel();
		}
	}

	// Cancel floating item animation when "Totem Animation" is hidden
	@Inject(method = "method_3189(Lnet/minecraft/class_1799;)V", at = @At("HEAD"), cancellable = true, require = 0)
	private void onShowFloatingItem(class_1799 stack, CallbackInfo info) {
		if (HudOptions.isHidden("Totem Animation")) {
			info.cancel();
		}
	}
}
