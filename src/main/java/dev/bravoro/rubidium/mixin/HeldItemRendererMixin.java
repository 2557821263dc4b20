/*
 * Hooks the held-item rendering of class_759 so EventBus listeners can replace the two cached
 * stacks, change the player, hand and stack passed to method_3228, scale the matrices, and
 * suppress swing animations. Inside one method_3228 call the two swing wrappers cooperate: if the
 * event posted around method_3224 is cancelled, that swing's matrices, hand and progress are
 * recorded, and the later method_65816 wrapper recognizes the same swing and skips it without
 * posting a second event. The record is cleared when consumed or at the tail of method_3228, so it
 * does not carry into the next call. Whenever player.method_6115() is true and method_6058()
 * equals the hand, both swing wrappers call the original without posting.
 */
package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.HeldItemRenderEvent;
import valrito.HeldItemsUpdateEvent;
import valrito.EventBus;
import valrito.SwingAnimationEvent;
import valrito.HeldItemScaleEvent;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow
    private class_1799 field_4047;

    @Shadow
    private class_1799 field_4048;

    /**
     * Matrices of the last cancelled swing, or null when none is pending; matched by identity
     * together with the hand and progress below.
     */
    @Unique
    private class_4587 rubidium$customSwingMatrices;

    @Unique
    private class_1268 rubidium$customSwingHand;

    /**
     * Progress of the pending swing, reset to 0 on clear; it matters only while the matrices field
     * is non-null.
     */
    @Unique
    private float rubidium$customSwingProgress;

    @Inject(method = "method_3220()V", at = @At("TAIL"))
    private void rubidium$heldItemsUpdate(CallbackInfo ci) {
        // Runs at the tail of method_3220, so any stacks a listener returns overwrite whatever
        // that method just assigned.
        HeldItemsUpdateEvent e = EventBus.post(new HeldItemsUpdateEvent(this.field_4047, this.field_4048));
        // The comparison is by reference, so a listener returning a distinct but equal stack still
        // replaces the field.
        if (e.getMainStack() != this.field_4047) {
            this.field_4047 = e.getMainStack();
        }
        if (e.getOffStack() != this.field_4048) {
            this.field_4048 = e.getOffStack();
        }
    }

    @WrapOperation(method = "method_22976(FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_746;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V"), require = 0)
    private void rubidium$itemRenderHook(class_759 instance,
                                         class_742 player,
                                         float tickDelta,
                                         float pitch,
                                         class_1268 hand,
                                         float swingProgress,
                                         class_1799 itemStack,
                                         float equipProgress,
                                         class_4587 matrices,
                                         class_11659 vertexConsumers,
                                         int light,
                                         Operation<Void> original) {
        // Only player, hand and stack can be changed by listeners; the original is always called,
        // so this hook cannot stop the item from rendering.
        HeldItemRenderEvent e = EventBus.post(new HeldItemRenderEvent(player, itemStack, hand));
        original.call(instance, e.getPlayer(), tickDelta, pitch, e.getHand(), swingProgress, e.getStack(), equipProgress, matrices, vertexConsumers, light);
    }

    @Inject(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", shift = At.Shift.AFTER), require = 0)
    private void rubidium$scaleHeldItem(class_742 player,
                                        float tickDelta,
                                        float pitch,
                                        class_1268 hand,
                                        float swingProgress,
                                        class_1799 itemStack,
                                        float equipProgress,
                                        class_4587 mat,
                                        class_11659 vc,
                                        int light,
                                        CallbackInfo ci) {
        // Runs right after mat.method_22903() inside method_3228, so the scale is applied to the
        // same matrices the item is then drawn with.
        HeldItemScaleEvent e = EventBus.post(new HeldItemScaleEvent(mat, itemStack, hand));
        float scale = e.getScale();
        // Exactly 1.0 skips the call; for example a scale of 0.5 calls method_22905(0.5, 0.5,
        // 0.5), the same factor on all three axes.
        if (scale != 1.0f) {
            mat.method_22905(scale, scale, scale);
        }
    }

    @WrapOperation(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3224(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V"), require = 0)
    private void rubidium$baseSwingAnimation(class_759 instance,
                                             class_4587 matrices,
                                             class_1306 arm,
                                             float equipProgress,
                                             Operation<Void> original,
                                             @Local(argsOnly = true) class_742 player,
                                             @Local(argsOnly = true) class_1268 hand,
                                             @Local(argsOnly = true, ordinal = 2) float swingProgress) {
        // When this hand matches method_6058() while method_6115() is true, the original runs and
        // no event is posted.
        if (player.method_6115() && player.method_6058() == hand) {
            original.call(instance, matrices, arm, equipProgress);
            return;
        }

        // The ordinal 2 float argument of method_3228 is swingProgress, counting tickDelta as 0
        // and pitch as 1.
        SwingAnimationEvent e = EventBus.post(new SwingAnimationEvent(matrices, hand, swingProgress));
        if (!e.isCancelled()) {
            original.call(instance, matrices, arm, equipProgress);
            return;
        }

        // Remember the cancelled swing so the matching swing animation call is skipped once
        storeCustomSwing(matrices, hand, swingProgress);
    }

    @WrapOperation(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_65816(FLnet/minecraft/class_4587;ILnet/minecraft/class_1306;)V"), require = 0)
    private void rubidium$swingAnimation(class_759 instance,
                                         float swingProgress,
                                         class_4587 matrices,
                                         int light,
                                         class_1306 arm,
                                         Operation<Void> original,
                                         @Local(argsOnly = true) class_742 player,
                                         @Local(argsOnly = true) class_1268 hand) {
        if (player.method_6115() && player.method_6058() == hand) {
            original.call(instance, swingProgress, matrices, light, arm);
            return;
        }

        // A match means this swing was already cancelled by the method_3224 wrapper, so it is
        // skipped without a second event.
        if (consumeCustomSwing(matrices, hand, swingProgress)) {
            return;
        }

        // A fresh event is posted only when no record matched, for example when the earlier event
        // was not cancelled.
        SwingAnimationEvent e = EventBus.post(new SwingAnimationEvent(matrices, hand, swingProgress));
        if (!e.isCancelled()) {
            original.call(instance, swingProgress, matrices, light, arm);
        }
    }

    @Inject(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V", at = @At("TAIL"), require = 0)
    private void rubidium$clearCustomSwing(class_742 player,
                                           float tickDelta,
                                           float pitch,
                                           class_1268 hand,
                                           float swingProgress,
                                           class_1799 itemStack,
                                           float equipProgress,
                                           class_4587 matrices,
                                           class_11659 vertexConsumers,
                                           int light,
                                           CallbackInfo ci) {
        // Clearing at the tail keeps a record that method_65816 never consumed from matching a
        // later call that reuses the same matrices, hand and progress.
        clearCustomSwing();
    }

    @Unique
    private void storeCustomSwing(class_4587 matrices, class_1268 hand, float progress) {
        this.rubidium$customSwingMatrices = matrices;
        this.rubidium$customSwingHand = hand;
        this.rubidium$customSwingProgress = progress;
    }

    @Unique
    private boolean consumeCustomSwing(class_4587 matrices, class_1268 hand, float progress) {
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, so the progress
        // must match bit for bit.
        boolean matches = this.rubidium$customSwingMatrices == matrices
                && this.rubidium$customSwingHand == hand
                && Float.compare(this.rubidium$customSwingProgress, progress) == 0;
        if (matches) {
            // Clearing on a match lets a stored swing suppress only one method_65816 call.
            clearCustomSwing();
        }
        return matches;
    }

    @Unique
    private void clearCustomSwing() {
        this.rubidium$customSwingMatrices = null;
        this.rubidium$customSwingHand = null;
        this.rubidium$customSwingProgress = 0.0f;
    }
}
