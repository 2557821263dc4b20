/*
 * Adds hooks at the start of several class_636 actions: slot clicks, block breaking, attacks, hand
 * use, use-on-block and entity interaction. Each hook posts an EventBus event or checks
 * InteractionGuard and the current InteractionState. A slot click or attack hook stops the
 * original method when its check or event says to. The three hooks that return class_1269 force
 * class_1269.field_5811 instead. The two block-breaking hooks only notify listeners and can never
 * stop the action.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import valrito.BlockBreakEvent;
import valrito.AttackEvent;
import valrito.InteractEvent;
import valrito.SlotClickEvent;
import valrito.EventBus;
import valrito.InteractionState;
import valrito.InteractionGuard;

@Mixin(class_636.class)
public abstract class MultiPlayerGameModeMixin {
    @Inject(method = "method_2906(IIILnet/minecraft/class_1713;Lnet/minecraft/class_1657;)V", at = @At("HEAD"), cancellable = true)

    private void cancelClickSlot(int containerId, int slotId, int button, class_1713 clickType, class_1657 player, CallbackInfo ci) {
        // Cancelling the event skips the whole original slot click.
        SlotClickEvent event = new SlotClickEvent(containerId, slotId, button, clickType);
        if (EventBus.post(event).isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_2910(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z", at = @At("HEAD"))

    private void rubidium$startDestroyBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        // This inject is not cancellable, so listeners of BlockBreakEvent are only notified. The
        // same holds in the continuing hook below.
        EventBus.post(new BlockBreakEvent(pos, direction));
    }

    @Inject(method = "method_2902(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z", at = @At("HEAD"))
    private void rubidium$continueDestroyBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        EventBus.post(new BlockBreakEvent(pos, direction));
    }

    @Inject(method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", at = @At("HEAD"), cancellable = true)

    private void cancelAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Both events are always posted, even if the first is cancelled, and cancelling either one
        // stops the attack.
        AttackEvent attackEvent = EventBus.post(new AttackEvent(target));
        InteractEvent interactEvent = EventBus.post(new InteractEvent(target));
        if (attackEvent.isCancelled() || interactEvent.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_2919(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void rubidium$cancelShieldUse(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        InteractionGuard interactionGuard = InteractionGuard.getInstance();
        // When there is no InteractionGuard instance, hand use is never blocked.
        if (interactionGuard != null && interactionGuard.shouldCancelHandUse(hand)) {
            // Setting a return value on a cancellable callback ends the original method, which
            // returns field_5811.
            cir.setReturnValue(class_1269.field_5811);
        }
    }

    @Inject(method = "method_2896(Lnet/minecraft/class_746;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void rubidium$cancelUseItemOn(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        InteractionGuard interactionGuard = InteractionGuard.getInstance();
        InteractionState interactionState = EventBus.currentInteraction();
        // Use-on-block is blocked if either the current InteractionState or the guard says so.
        boolean interactionBlocked = interactionState != null && interactionState.isBlocked();

        if (interactionBlocked || (interactionGuard != null && interactionGuard.isUseBlocked())) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }

    @Inject(method = "method_2905(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void rubidium$cancelInteract(class_1657 player, class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        InteractionGuard interactionGuard = InteractionGuard.getInstance();
        // The InteractEvent is posted before the other checks, so its listeners run even when the
        // state or guard blocks the call.
        InteractEvent interactEvent = EventBus.post(new InteractEvent(entity));
        InteractionState interactionState = EventBus.currentInteraction();
        boolean interactionBlocked = interactionState != null && interactionState.isBlocked();

        if (interactEvent.isCancelled() || interactionBlocked || (interactionGuard != null && interactionGuard.isInteractBlocked())) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }

}
