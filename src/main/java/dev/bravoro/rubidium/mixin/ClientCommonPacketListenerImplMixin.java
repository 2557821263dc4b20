/*
 * Hooks four handlers of class_8673 at their start and posts each incoming packet to EventBus as a
 * RECEIVE PacketEvent; if a listener cancels the event, the vanilla handler is skipped. Only the
 * class_2720 handler also consults the bus's PacketHandler. Its optional interceptor receives this
 * listener and the packet, and it can suppress handling by returning true.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_2661;
import net.minecraft.class_2670;
import net.minecraft.class_2720;
import net.minecraft.class_6373;
import net.minecraft.class_8673;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.EventBus;
import valrito.PacketEvent;
import valrito.PacketHandler;

@Mixin(class_8673.class)
public abstract class ClientCommonPacketListenerImplMixin {
    @Inject(method = "method_52784(Lnet/minecraft/class_2720;)V", at = @At("HEAD"), cancellable = true)
    private void onFirstPacket(class_2720 packet, CallbackInfo ci) {
        // The event is posted before the interceptor runs, so listeners see the packet even when
        // the interceptor later drops it.
        PacketEvent event = EventBus.post(new PacketEvent(PacketEvent.Direction.RECEIVE, packet));
        PacketHandler handler = EventBus.getPacketHandler();
        // A null handler and an empty interceptor Optional both count as not intercepted.
        boolean intercepted = handler != null && handler.getInterceptor()
            .map(interceptor -> interceptor.intercept((class_8673)(Object)this, packet))
            .orElse(false);

        // Either signal alone cancels. Both are computed beforehand, so the interceptor runs even
        // when the event is already cancelled.
        if (event.isCancelled() || intercepted) {
            ci.cancel();
        }
    }

    @Inject(method = "method_52781(Lnet/minecraft/class_2661;)V", at = @At("HEAD"), cancellable = true)
    private void onSecondPacket(class_2661 packet, CallbackInfo ci) {
        // This hook and the two after it do not consult the PacketHandler; only event cancellation
        // stops the vanilla handler.
        PacketEvent event = EventBus.post(new PacketEvent(PacketEvent.Direction.RECEIVE, packet));
        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_52782(Lnet/minecraft/class_2670;)V", at = @At("HEAD"), cancellable = true)
    private void onThirdPacket(class_2670 packet, CallbackInfo ci) {
        PacketEvent event = EventBus.post(new PacketEvent(PacketEvent.Direction.RECEIVE, packet));
        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_52783(Lnet/minecraft/class_6373;)V", at = @At("HEAD"), cancellable = true)
    private void onFourthPacket(class_6373 packet, CallbackInfo ci) {
        PacketEvent event = EventBus.post(new PacketEvent(PacketEvent.Direction.RECEIVE, packet));
        if (event.isCancelled()) {
            ci.cancel();
        }
    }
}
