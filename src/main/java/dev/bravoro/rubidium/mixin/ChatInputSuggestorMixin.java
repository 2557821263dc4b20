/*
 * Runs at the end of the chat suggestor's refresh and, for a line starting with the command
 * handler's prefix, replaces the pending suggestion future with one built from
 * CommandHandler.complete.
 */
package dev.bravoro.rubidium.mixin;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_342;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.CommandHandler;

@Mixin(class_4717.class)
public class ChatInputSuggestorMixin {

    @Shadow @Final private class_342 field_21599;

    @Shadow private CompletableFuture<Suggestions> field_21611;

    // a chat line with the command prefix is offered the command names, then the command's completions
    @Inject(method = "method_23934()V", at = @At("TAIL"))
    private void onRefresh(CallbackInfo ci) {
        CommandHandler handler = CommandHandler.getInstance();
        String text = field_21599.method_1882();
        if (handler != null && text.startsWith(handler.getPrefix())) {
            // The replaced range starts after the last space but never inside the prefix: with
            // prefix ".", ".bind a" starts at 6, and ".bi" gives max(1, 0) = 1.
            SuggestionsBuilder builder = new SuggestionsBuilder(text, Math.max(handler.getPrefix().length(), text.lastIndexOf(' ') + 1));
            handler.complete(text.substring(handler.getPrefix().length())).forEach(builder::suggest);
            // Assigned at the tail, so this future overrides the one the refresh has just made.
            field_21611 = builder.buildFuture();
        }
    }
}
