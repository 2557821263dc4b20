/*
 * Draws a textured background with MainMenuBackground at the start of method_25394 and cancels
 * method_25420 outright, replacing whatever that method would draw.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.BackgroundRenderer;
import valrito.MainMenuBackground;
import valrito.TextureHelper;

@Mixin(class_500.class)
public abstract class MultiplayerScreenMixin {

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("HEAD"), require = 0)

    private void renderBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Any Throwable is swallowed, so a failed background draw lets the screen render normally.
        try {
            class_310 client = class_310.method_1551();
            if (client == null || client.method_22683() == null) return;
            float width = client.method_22683().method_4486();
            float height = client.method_22683().method_4502();
            // The texture is bound before BackgroundRenderer.begin, so MainMenuBackground.render
            // draws with it.
            TextureHelper.bind("assets/rubidium/textures/gui/mainmenu/background.png");
            BackgroundRenderer.begin(context);

            try {
                MainMenuBackground.render(width, height);
            } finally {
                // The finally block pairs end with begin even if rendering throws.
                BackgroundRenderer.end();
            }
        } catch (Throwable ignored) {
        }
    }

    @Inject(method = "method_25420(Lnet/minecraft/class_332;IIF)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void cancelOverlay(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The cancel is unconditional, so method_25420 never runs for this screen.
        ci.cancel();
    }
}
