/*
 * Hooks the class_312 mouse handling for button presses, method_1598 cursor calls and the player
 * rotation call, and routes each through EventBus and the valrito input handlers. Button input is
 * filtered by window, and when field_1755 is a class_408 it is turned into a class_11909 click,
 * scaled by SensitivityConfig, and passed to ClickHandler or InputHandler. Rotation deltas pass
 * through a MouseMoveEvent, whose listeners can rewrite the deltas or cancel the call.
 */
package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;
import net.minecraft.class_408;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.MouseButtonEvent;
import valrito.InputHandler;
import valrito.MouseMoveEvent;
import valrito.MouseScrollEvent;
import valrito.EventBus;
import valrito.ClickHandler;
import valrito.SensitivityConfig;

@Mixin(class_312.class)
public class MouseMixin {

    @Shadow
    @Final
    private class_310 field_1779;

    @Inject(method = "method_1601(JLnet/minecraft/class_11910;I)V", at = @At("HEAD"))
    private void onMouseButton(long window, class_11910 input, int action, CallbackInfo ci) {
        int button = input.comp_4801();
        // Button -1 and other windows are ignored before any event is posted.
        if (button == -1) return;
        if (window != field_1779.method_22683().method_4490()) return;
        if (field_1779.field_1755 == null) {
            // The event is posted only when field_1755 is null, so it always carries null as its
            // first argument.
            EventBus.post(new MouseButtonEvent(field_1779.field_1755, class_3675.class_307.field_1672, button, action));
        }

        if (field_1779.field_1755 instanceof class_408) {
            // Action 1 goes only to handleSecondaryClick, action 0 goes to onClick, and any other
            // action value is dropped.
            if (action == 1) {
                handleSecondaryClick(input);
                return;
            } else if (action != 0) {
                return;
            }
            InputHandler.getInstance().onClick(toMouseInput(input));
        }
    }

    @Inject(method = "method_1598(JDD)V", at = @At("HEAD"), cancellable = true)
    private void onCursorPos(long window, double x, double y, CallbackInfo ci) {
        // A call for this window while field_1755 is set returns before the event. Every other
        // call posts it, and a cancelled event skips the rest of method_1598.
        if (window == field_1779.method_22683().method_4490() && field_1779.field_1755 != null) {
            return;
        }

        if (EventBus.post(new MouseScrollEvent(x, y)).isCancelled()) ci.cancel();
    }

    @WrapOperation(
            method = "method_1606(D)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_746;method_5872(DD)V"
            ),
            require = 0
    )
    private void rubidium$modifyMouseRotationInput(class_746 player, double cursorDeltaX, double cursorDeltaY, Operation<Void> original) {
        // Listeners may replace the deltas, which are narrowed to float. A cancelled event skips
        // method_5872 for this call entirely.
        MouseMoveEvent event = EventBus.post(new MouseMoveEvent((float) cursorDeltaX, (float) cursorDeltaY));
        if (!event.isCancelled()) original.call(player, (double) event.getDeltaX(), (double) event.getDeltaY());
    }

    @Unique
    private void handleSecondaryClick(class_11910 input) {
        class_11909 click = toMouseInput(input);
        ClickHandler clickHandler = ClickHandler.getInstance();
        // ClickHandler gets the first chance. InputHandler.handleRightClick runs only when
        // ClickHandler is absent or returns false.
        if (clickHandler == null || !clickHandler.handleClick(click, false)) {
            InputHandler.getInstance().handleRightClick(click);
        }
    }

    @Unique
    private class_11909 toMouseInput(class_11910 input) {
        // Cursor coordinates come from field_1729, measured against the current window, and are
        // then scaled by applySensitivity.
        return applySensitivity(new class_11909(
                field_1779.field_1729.method_68879(field_1779.method_22683()),
                field_1779.field_1729.method_68883(field_1779.method_22683()),
                input
        ));
    }

    @Unique
    private static class_11909 applySensitivity(class_11909 click) {
        float sensitivity = SensitivityConfig.getSensitivity();
        // A sensitivity within 0.0001 of 1 returns the same click object unchanged.
        if (Math.abs(sensitivity - 1.0f) <= 0.0001f) {
            return click;
        }

        class_11910 modifiers = new class_11910(click.method_74245(), click.comp_4797());
        // Coordinates are divided by the sensitivity: with 2.0, a click at (400, 300) becomes
        // (200, 150).
        return new class_11909(click.comp_4798() / sensitivity, click.comp_4799() / sensitivity, modifiers);
    }
}
