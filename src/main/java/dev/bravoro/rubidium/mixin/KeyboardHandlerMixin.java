/*
 * Intercepts key handling at the head of class_309.method_1466. For keys other than -1 that arrive
 * from the client's own window while no screen is open, a KeyInputEvent is posted. Separately, an
 * action of 1 on the toggle key calls EventBus.triggerKey and cancels the game's handling, but
 * only with no screen open or with a ControlsScreen open.
 */
package dev.bravoro.rubidium.mixin;

import dev.bravoro.rubidium.Rubidium;

import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.ControlsScreen;
import valrito.KeyInputEvent;
import valrito.KeyBindModule;
import valrito.Module;
import valrito.EventBus;

@Mixin(class_309.class)
public abstract class KeyboardHandlerMixin {

    @Shadow @Final private class_310 field_1678;

    @Inject(method = "method_1466(JILnet/minecraft/class_11908;)V", at = @At("HEAD"), cancellable = true)
    private void rubidium$onKey(long window, int action, class_11908 keyEvent, CallbackInfo ci) {
        if (keyEvent.comp_4795() != -1 && window == this.field_1678.method_22683().method_4490() && this.field_1678.field_1755 == null) {
            // The screen argument is always null here, because the condition above requires
            // field_1755 to be null.
            EventBus.post(new KeyInputEvent(this.field_1678.field_1755, class_3675.class_307.field_1668, keyEvent.comp_4795(), action));
        }

        if (action == 1 && keyEvent.comp_4795() == getToggleKeyCode() && getToggleKeyCode() != -1) {
            // Under any other open screen the toggle key is not cancelled and reaches the game's
            // own handling.
            if (this.field_1678.field_1755 == null || this.field_1678.field_1755 instanceof ControlsScreen) {
                EventBus.triggerKey(this.field_1678);
                ci.cancel();
            }
        }
    }

    /**
     * Resolves the key on every call and falls back to GLFW_KEY_RIGHT_SHIFT when Rubidium.get or
     * its manager is null, when the module is missing, when its code is negative (for example -1),
     * or when anything throws.
     */
    private static int getToggleKeyCode() {
        try {
            Rubidium r = Rubidium.get;
            if (r == null || r.manager == null) {
                return GLFW.GLFW_KEY_RIGHT_SHIFT;
            }
            Module mod = r.manager.getModule(KeyBindModule.class);
            if (mod == null) {
                return GLFW.GLFW_KEY_RIGHT_SHIFT;
            }
            int kc = mod.getKeyCode();
            return kc < 0 ? GLFW.GLFW_KEY_RIGHT_SHIFT : kc;
        } catch (Throwable ignored) {
            return GLFW.GLFW_KEY_RIGHT_SHIFT;
        }
    }
}
