package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import valrito.HudOptions;

@Mixin(targets = "net/minecraft/class_329$class_6411")
public abstract class GuiHeartTypeMixin {

	// Hide wither effect on hearts when "Wither Hearts" is hidden
	@WrapOperation(
		method = "method_37301(Lnet/minecraft/class_1657;)Lnet/minecraft/class_329$class_6411;",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1657;method_6059(Lnet/minecraft/class_6880;)Z"),
		require = 0
	)
	private static boolean rubidium$witherHearts(class_1657 player, class_6880<class_1291> effect, Operation<Boolean> operation) {
		// Identity check on the effect entry; every other effect, or the option not being hidden,
		// goes through to the original call.
		if (effect == class_1294.field_5920 && HudOptions.isHidden("Wither Hearts")) {
			return false;
		}

		return operation.call(player, effect);
	}
}
