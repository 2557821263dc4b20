package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1671;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import valrito.FireworkVelocityEvent;
import valrito.RubidiumConfig;
import valrito.RubidiumHooks;
import valrito.GlidingState;
import valrito.ElytraItem;

@Mixin(class_1671.class)
public abstract class FireworkRocketEntityMixin extends class_1297 {

	@Shadow
	@Nullable
	private class_1309 field_7616;

	/**
	 * Needed only so the class compiles against the superclass constructor; Mixin does not merge
	 * this constructor.
	 */
	private FireworkRocketEntityMixin(class_1937 world) {
		super(class_1299.field_6133, world);
	}

	// Override rotation vector when firework is attached to the local player
	@WrapOperation(
		method = "method_5773()V",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1309;method_5720()Lnet/minecraft/class_243;"),
		require = 0
	)
	private class_243 rubidium$getRotationVectorHook(class_1309 shooter, Operation<class_243> operation) {
		// Falls back to the original call unless the gliding state is an ElytraItem and field_7616
		// is the client's local player.
		if (!this.isElytraFlying() || this.field_7616 != class_310.method_1551().field_1724) {
			return operation.call(shooter);
		}
		// The flag is read from field_7616, not from the passed shooter.
		if (this.field_7616.method_6128()) {
			return RubidiumConfig.INSTANCE.getFireworkRotation().getRotationVector();
		}
		return operation.call(shooter);
	}

	// Apply firework velocity modifier for the local player
	@WrapOperation(
		method = "method_5773()V",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1309;method_18799(Lnet/minecraft/class_243;)V"),
		require = 0
	)
	private void rubidium$setVelocityHook(class_1309 shooter, class_243 velocity, Operation<Void> operation) {
		// Same guard as the rotation hook; the original setter still runs exactly once on every
		// path.
		if (!this.isElytraFlying() || this.field_7616 != class_310.method_1551().field_1724) {
			operation.call(shooter, velocity);
			return;
		}

		if (this.field_7616.method_6128()) {
			// A listener may replace the velocity; whatever the event holds afterwards is passed
			// on.
			FireworkVelocityEvent event = RubidiumHooks.post(new FireworkVelocityEvent(velocity));
			operation.call(shooter, event.getVelocity());
		} else {
			operation.call(shooter, velocity);
		}
	}

	@Unique
	private boolean isElytraFlying() {
		GlidingState gliding = RubidiumHooks.getGlidingState();
		return gliding != null && gliding.isOfType(ElytraItem.class);
	}
}
