package dev.bravoro.rubidium.mixin;

import net.minecraft.class_2558;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.Notifier;
import valrito.ChatHelper;
import valrito.CommandHandler;

@Mixin(class_437.class)
public class ScreenMixin {

    @Inject(method = "method_71847(Lnet/minecraft/class_2558;Lnet/minecraft/class_310;Lnet/minecraft/class_437;)V", at = @At("HEAD"), cancellable = true, require = 0)
    private static void onClickEvent(class_2558 event, class_310 client, class_437 screen, CallbackInfo ci) {
        if (event instanceof class_2558.class_10606 copy) {
            String value = copy.comp_3503();
            if (client != null && client.field_1774 != null && value != null && !value.isEmpty()) {
                client.field_1774.method_1455(value);
                Notifier.show("Copied to clipboard.");
                ci.cancel();
                return;
            }
        }
        if (event instanceof class_2558.class_10609 run) {
            String value = run.comp_3506();
            CommandHandler handler = CommandHandler.getInstance();
            if (handler != null && value != null && value.startsWith(handler.getPrefix())) {
                handler.handle(value.substring(handler.getPrefix().length()));
                ci.cancel();
            }
        }
    }

    @Inject(
            method = "method_25419()V",
            at = @At("HEAD"),
            require = 0
    )
    private void onClose(CallbackInfo ci) {
        refreshChatHelper();
    }

    @Inject(method = "method_25432()V", at = @At("HEAD"), require = 0)
    private void onRemoved(CallbackInfo ci) {
        refreshChatHelper();
    }

    @Unique
    private void refreshChatHelper() {
        if ((Object) this instanceof class_408) {
            ChatHelper.getInstance().refresh();
        }
    }
}
