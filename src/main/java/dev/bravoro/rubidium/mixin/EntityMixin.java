package dev.bravoro.rubidium.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import valrito.MovementEvent;
import valrito.RotationUtils;
import valrito.EntityPushEvent;
import valrito.RubidiumConfig;
import valrito.RubidiumHooks;
import valrito.PlayerHelper;

@Mixin(class_1297.class)
public abstract class EntityMixin {

	/**
	 * Fires only when the local player is one of the two entities, in either direction; with no
	 * local player nothing is posted.
	 */
	@Inject(method = "method_5697(Lnet/minecraft/class_1297;)V", at = @At("HEAD"), cancellable = true, require = 0)
	private void onPushEntity(class_1297 other, CallbackInfo info) {
		class_746 player = class_310.method_1551().field_1724;
		if (player == null) return;
		class_1297 self = (class_1297) (Object) this;
		if (self == player || other == player) {
			if (RubidiumHooks.post(new EntityPushEvent(EntityPushEvent.Type.COLLISION)).isCancelled()) {
				info.cancel();
			}
		}
	}

	/**
	 * setReturnValue also cancels the call, so the original method body is skipped and false is
	 * returned.
	 */
	@Inject(method = "method_5675()Z", at = @At("HEAD"), cancellable = true, require = 0)
	private void rubidium$handleFluidPush(CallbackInfoReturnable<Boolean> returnable) {
		if (!isLocalPlayer()) return;
		if (RubidiumHooks.post(new EntityPushEvent(EntityPushEvent.Type.WATER)).isCancelled()) {
			returnable.setReturnValue(false);
		}
	}

	@Redirect(
		method = "method_5724(FLnet/minecraft/class_243;)V",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_18795(Lnet/minecraft/class_243;FF)Lnet/minecraft/class_243;"),
		require = 0
	)
	private class_243 redirectMovement(class_243 movementInput, float speed, float yaw) {
		float adjustedYaw = RotationUtils.getYaw((class_1297) (Object) this, yaw);

		if (isLocalPlayer()) {
			class_746 player = class_310.method_1551().field_1724;
			if (!PlayerHelper.isValidPlayer(player)) {
				return rotateMovement(movementInput, speed, adjustedYaw);
			} else {
				MovementEvent event = new MovementEvent(
					movementInput,
					speed,
					adjustedYaw,
					rotateMovement(movementInput, speed, adjustedYaw)
				);
				return RubidiumHooks.post(event).getMovement();
			}
		} else {
			return rotateMovement(movementInput, speed, adjustedYaw);
		}
	}

	/**
	 * Ordinal 0 is the first float argument; it is replaced only for the local player while the
	 * config is enabled, otherwise passed through.
	 */
	@ModifyVariable(
		method = "method_5631(FF)Lnet/minecraft/class_243;",
		at = @At("HEAD"),
		ordinal = 0,
		argsOnly = true
	)
	private float modifyFactorX(float value) {
		return (isLocalPlayer() && RubidiumConfig.INSTANCE.isEnabled())
			? RubidiumConfig.INSTANCE.getFactorX()
			: value;
	}

	/**
	 * Same as the X factor but for the second float argument (ordinal 1).
	 */
	@ModifyVariable(
		method = "method_5631(FF)Lnet/minecraft/class_243;",
		at = @At("HEAD"),
		ordinal = 1,
		argsOnly = true
	)
	private float modifyFactorY(float value) {
		return (isLocalPlayer() && RubidiumConfig.INSTANCE.isEnabled())
			? RubidiumConfig.INSTANCE.getFactorY()
			: value;
	}

	@Unique
	private boolean isLocalPlayer() {
		// Identity check against the client's field_1724; false when it is null.
		class_746 player = class_310.method_1551().field_1724;
		return player != null && (Object) this == player;
	}

	@Unique
	private static class_243 rotateMovement(class_243 movement, float speed, float yaw) {
		double length = movement.method_1027();
		if (length < 1.0E-7) return class_243.field_1353;

		// Only inputs longer than 1 are normalized, so shorter ones keep their magnitude before
		// scaling by speed.
		class_243 vec3d = (length > 1.0) ? movement.method_1029() : movement;
		class_243 scaled = vec3d.method_1021(speed);
		// 0.017453292 is pi/180, degrees to radians. At yaw 90, sin = 1 and cos = 0, so (x, z)
		// becomes (-z, x); Y is never rotated.
		float sin = class_3532.method_15374(yaw * 0.017453292f);
		float cos = class_3532.method_15362(yaw * 0.017453292f);

		return new class_243(
			scaled.field_1352 * cos - scaled.field_1350 * sin,
			scaled.field_1351,
			scaled.field_1350 * cos + scaled.field_1352 * sin
		);
	}
}
