/*
 * Replaces the movement-input record built in class_743.method_3129 with a processed one. The
 * original goes out as an InputEvent, the event is recorded by InputTracker, its input is rotated
 * toward the override yaw and then passed to MovementModifier.apply. InputLock is checked only
 * after apply, so apply still runs on a locked tick, which then yields all seven flags false.
 * While MovementModifier is enabled, the seventh flag of the result is forced false.
 */
package dev.bravoro.rubidium.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_10185;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_743;
import net.minecraft.class_744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import valrito.MovementModifier;
import valrito.RotationOverride;
import valrito.MovementSettings;
import valrito.InputLock;
import valrito.InputTracker;
import valrito.InputOverrides;
import valrito.EventBus;
import valrito.InputEvent;
import valrito.Rotation;

@Mixin(class_743.class)
public abstract class KeyboardInputMixin {

    @ModifyExpressionValue(method = "method_3129()V", at = @At(value = "NEW", target = "(ZZZZZZZ)Lnet/minecraft/class_10185;"))
    private class_10185 rubidium$modifyInput(class_10185 original) {
        InputEvent event = EventBus.post(new InputEvent(original));
        // Tracking happens before rotation, so InputTracker sees the listeners' input rather than
        // the rotated one.
        InputTracker.track(event);
        class_10185 rotated = rotateInput(event.getInput());
        class_10185 moved = MovementModifier.apply((class_744) (Object) this, rotated);
        if (InputLock.isLocked()) {
            InputLock.consume();
            return new class_10185(false, false, false, false, false, false, false);
        }
        if (moved != null && MovementModifier.isEnabled()) {
            // The first six flags are copied from the modified input, and the seventh is always
            // false here.
            return new class_10185(moved.comp_3159(), moved.comp_3160(), moved.comp_3161(), moved.comp_3162(), moved.comp_3163(), moved.comp_3164(), false);
        }
        return moved;
    }

    // Rotates the movement keys so the player moves relative to the overridden yaw
    @Unique
    private class_10185 rotateInput(class_10185 input) {
        class_310 _mc = class_310.method_1551();
        RotationOverride override = RotationOverride.INSTANCE;
        Rotation target = override.getAngles();
        MovementSettings settings = override.getSettings();
        // The input is returned unchanged when there is no player, InputOverrides is active, no
        // target angles exist, or the settings are null, disabled or inactive.
        if (_mc.field_1724 == null || isOverrideActive() || target == null || settings == null || !settings.isEnabled() || !settings.isActive()) {
            return input;
        }
        // Degrees between the player's yaw and the target yaw; multiplying by 0.017453292, which
        // is pi over 180, converts it to radians.
        float delta = _mc.field_1724.method_36454() - target.getYaw();
        float forward = axis(input.comp_3159(), input.comp_3160());
        float strafe = axis(input.comp_3161(), input.comp_3162());
        float rad = delta * 0.017453292f;
        float cos = class_3532.method_15362(rad);
        float sin = class_3532.method_15374(rad);
        // Rotates the forward and strafe axes by delta; for example delta 90 with only forward
        // pressed gives cos 0 and sin 1, so newStrafe is -1 and newForward is 0.
        float newStrafe = strafe * cos - forward * sin;
        float newForward = forward * cos + strafe * sin;
        // Rounding maps each axis back to -1, 0 or 1; at delta 45 forward gives about 0.707 and
        // strafe about -0.707, which round to 1 and -1 for a diagonal.
        int roundedStrafe = Math.round(newStrafe);
        int roundedForward = Math.round(newForward);

        // Only the four direction flags are recomputed; the last three are copied from the input.
        return new class_10185(roundedForward > 0, roundedForward < 0, roundedStrafe > 0, roundedStrafe < 0, input.comp_3163(), input.comp_3164(), input.comp_3165());
    }

    @Unique
    private boolean isOverrideActive() {
        InputOverrides overrides = InputOverrides.getInstance();
        return overrides != null && overrides.isActive();
    }

    @Unique
    private float axis(boolean positive, boolean negative) {
        // Pressing both keys or neither gives 0, so opposite keys cancel.
        if (positive == negative) return 0f;
        return positive ? 1f : -1f;
    }
}
