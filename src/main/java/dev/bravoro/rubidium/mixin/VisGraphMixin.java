package dev.bravoro.rubidium.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_852;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.EventBus;
import valrito.VisibilityEvent;

@Mixin(class_852.class)
public abstract class VisGraphMixin {
    @Inject(
            method = "method_3682(Lnet/minecraft/class_2338;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onVisibilityCheck(class_2338 pos, CallbackInfo ci) {
        VisibilityEvent e = EventBus.post(new VisibilityEvent());
        if (e.isCancelled()) {
            ci.cancel();
        }
    }

}
