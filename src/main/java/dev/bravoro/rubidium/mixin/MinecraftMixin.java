package dev.bravoro.rubidium.mixin;

import dev.bravoro.rubidium.Rubidium;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import valrito.InputHandler;
import valrito.LoadingScreen;
import valrito.WindowScaler;
import valrito.AttackSwapper;
import valrito.FrameTracker;
import valrito.ModInfo;

@Mixin(class_310.class)
public abstract class MinecraftMixin {

    @Inject(method = "method_1508()V", at = @At("HEAD"))
    private void onTickStart(CallbackInfo ci) {
        InputHandler.tick();

        FrameTracker.beginFrame();
    }

    @Inject(method = "method_1508()V", at = @At("TAIL"))
    private void onTickEnd(CallbackInfo ci) {
        FrameTracker.endFrame();
    }

    @Inject(
            method = "method_1583()V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void handleInput(CallbackInfo ci) {
        if (InputHandler.shouldSuppressInput() && !InputHandler.isInputOverride()) {
            ci.cancel();
        }
    }

    @Inject(
            method = "method_1536()Z",
            at = @At("HEAD")
    )
    private void rubidium$preAttackSwap(CallbackInfoReturnable<Boolean> cir) {
        AttackSwapper swapper = AttackSwapper.getInstance();
        if (swapper != null) {
            swapper.swap();
        }
    }

    @Inject(
            method = "method_1507(Lnet/minecraft/class_437;)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void onSetScreen(class_437 screen, CallbackInfo ci) {
        if (screen instanceof class_442 && Rubidium.isModInitialized()) {
            class_310 client = (class_310) (Object) this;

            // Outside a world the title screen is replaced by the mod's own screen
            if (client.field_1724 == null || client.field_1687 == null) {
                ci.cancel();
                client.method_1507(new LoadingScreen());
            }
        }
    }

    @Inject(method = "method_15993()V", at = @At("RETURN"))
    private void onResize(CallbackInfo ci) {
        applyWindowTitle();

        class_310 client = class_310.method_1551();
        if (client != null && client.method_22683() != null) {
            WindowScaler.update(client.method_22683().method_4490(), true);
        }
    }

    @Inject(
            method = "method_24288()V",
            at = @At("TAIL")
    )
    private void onWindowRefresh(CallbackInfo ci) {
        applyWindowTitle();
    }

    @Inject(
            method = "method_24287()Ljava/lang/String;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void rubidiumWindowTitle(CallbackInfoReturnable<String> cir) {
        cir.setReturnValue(ModInfo.getWindowTitle());
    }

    private static void applyWindowTitle() {
        class_310 client = class_310.method_1551();
        if (client != null && client.method_22683() != null) {
            client.method_22683().method_24286(ModInfo.getWindowTitle());
        }
    }

}
