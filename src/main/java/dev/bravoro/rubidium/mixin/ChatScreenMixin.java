package dev.bravoro.rubidium.mixin;

import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.CommandHandler;

@Mixin(class_408.class)
public class ChatScreenMixin {

    // a sent chat line with the command prefix runs the command instead of going to the server
    @Inject(method = "method_44056(Ljava/lang/String;Z)V", at = @At("HEAD"), cancellable = true)
    private void onSendMessage(String line, boolean addToHistory, CallbackInfo ci) {
        CommandHandler handler = CommandHandler.getInstance();
        // A line without the prefix goes on to the vanilla send unchanged.
        if (handler != null && line.startsWith(handler.getPrefix())) {
            handler.handle(line.substring(handler.getPrefix().length()));
            // Cancelling at HEAD skips the whole vanilla method, so the line never leaves the
            // client.
            ci.cancel();
        }
    }
}
