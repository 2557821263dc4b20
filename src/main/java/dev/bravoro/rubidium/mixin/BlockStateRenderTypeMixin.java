/*
 * Forces the block state's method_26217 result to class_2464.field_11455 whenever the shared
 * Config exists, is enabled and its shouldHideRenderShape check accepts this state; in every other
 * case the vanilla method runs unchanged.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import valrito.Config;

@Mixin(value = class_4970.class_4971.class)
public abstract class BlockStateRenderTypeMixin {
    @Inject(method = "method_26217()Lnet/minecraft/class_2464;", at = @At("HEAD"), cancellable = true, require = 0)
    private void rubidium$getRenderShape(CallbackInfoReturnable<class_2464> cir) {
        Config config = Config.getInstance();
        // A null Config falls through to the unmodified method. The cast through Object is needed
        // because the compiler only knows the mixin type, not the class it is merged into.
        if (config == null || !config.isEnabled() || !config.shouldHideRenderShape((class_2680)(Object)this)) {
            return;
        }
        // On a cancellable HEAD injection, setReturnValue also cancels, so the original method
        // body never runs.
        cir.setReturnValue(class_2464.field_11455);
    }
}
