/*
 * When the RenderOptions ground option is on, this mixin changes how class_916 places and turns
 * the item it draws: grounded items are laid flat at a fixed height, and airborne ones get a spin.
 * captureGroundState runs at the start of method_62470 and records in a weak map, keyed by the
 * class_10039 state object, whether the entity counts as grounded. Inside method_3996,
 * redirectGroundOffset stores that state in rubidium$currentState and replaces the first
 * translate. redirectRenderItem then reads both the field and the map before the draw call. The
 * design relies on method_62470 filling the map before method_3996 runs for the same state.
 */
package dev.bravoro.rubidium.mixin;

import java.util.HashMap;
import java.util.WeakHashMap;

import net.minecraft.class_10039;
import net.minecraft.class_10428;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_7833;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.RenderOptions;

@Mixin(class_916.class)
public abstract class MixinItemEntityRenderer {
   @Unique
   private static final WeakHashMap<class_10039, Boolean> rubidium$groundStateMap = new WeakHashMap<>();
   @Unique
   private static final HashMap<Integer, Integer> rubidium$groundHoldMap = new HashMap<>();
   @Unique
   private class_10039 rubidium$currentState;

   @Inject(method = "method_62470(Lnet/minecraft/class_1542;Lnet/minecraft/class_10039;F)V", at = @At("HEAD"), require = 0)
   private void captureGroundState(class_1542 entity, class_10039 state, float tickDelta, CallbackInfo ci) {
      // computeGroundState also updates the hold counter, so it runs once per state update.
      rubidium$groundStateMap.put(state, computeGroundState(entity, entity.method_24828()));
   }

   @Redirect(method = "method_3996(Lnet/minecraft/class_10039;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
           at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_46416(FFF)V", ordinal = 0), require = 0)
   private void redirectGroundOffset(class_4587 matrices, float x, float y, float z,
                                     class_10039 state, class_4587 matrices2, class_11659 vertexConsumers, class_12075 lightmap) {
      rubidium$currentState = state;
      boolean groundEnabled = isGroundRenderEnabled();
      if (groundEnabled) {
         // The y argument of the original call is discarded: with a value of 0.25 here, the item
         // is moved to -0.25 + 0.0625 = -0.1875.
         float shadowSize = (float) state.field_55310.method_72173().field_1322;
         matrices.method_46416(x, -shadowSize + 1.0F / 16.0F, z);
      } else {
         matrices.method_46416(x, y, z);
      }
   }

   @Redirect(method = "method_3996(Lnet/minecraft/class_10039;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
           at = @At(value = "INVOKE", target = "Lnet/minecraft/class_916;method_72986(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10428;Lnet/minecraft/class_5819;Lnet/minecraft/class_238;)V"), require = 0)
   private void redirectRenderItem(class_4587 matrices, class_11659 vertexConsumers, int light,
                                   class_10428 itemRenderState, class_5819 random, class_238 boundingBox) {
      // When the option is off, or no state has been captured yet, no extra transform is applied
      // and the item is drawn plainly.
      if (isGroundRenderEnabled() && rubidium$currentState != null) {
         float j = rubidium$currentState.field_53328;
         float k = rubidium$currentState.field_53435;
         // A state with no recorded entry is treated as not grounded.
         boolean onGround = rubidium$groundStateMap.getOrDefault(rubidium$currentState, false);
         matrices.method_22907(class_7833.field_40716.rotation(-class_1542.method_27314(j, k)));
         if (onGround) {
            // For a grounded item, a 90° turn about field_40714 is followed by a drop of half of
            // method_17940 minus 1/16: a value of 0.5 gives h = 0.25 and a y offset of -0.1875.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            float h = (float) boundingBox.method_17940() / 2.0F;
            matrices.method_46416(0.0F, -h + 1.0F / 16.0F, 0.0F);
         } else {
            // For example, j = 30 and k = 0.25 give (450 + 90) % 360 = 180 degrees. Java's % keeps
            // the sign, so negative inputs give negative angles.
            float spin = (j * 15.0F + k * 360.0F) % 360.0F;
            matrices.method_22907(class_7833.field_40714.rotationDegrees(spin));
         }
      }

      // The draw call runs on every path, so the item is drawn whether or not the transforms above
      // were applied.
      class_916.method_72986(matrices, vertexConsumers, light, itemRenderState, random, boundingBox);
   }

   @Unique
   private static boolean isGroundRenderEnabled() {
      RenderOptions options = RenderOptions.getInstance();
      // A missing RenderOptions instance counts as the option being off.
      return options != null && options.isGroundEnabled();
   }

   // Keeps an item counted as grounded for a few more frames after it leaves the ground, as long as it barely moves.
   @Unique
   private static boolean computeGroundState(class_1542 entity, boolean onGroundNow) {
      int entityId = entity.method_5628();
      if (onGroundNow) {
         // Each grounded update resets the hold to 8.
         rubidium$groundHoldMap.put(entityId, 8);
         trimGroundHoldMap();
         return true;
      }

      Integer remaining = rubidium$groundHoldMap.get(entityId);
      // Trace: after a grounded update the counter is 8. The next eight airborne updates with low
      // velocity step it 8→7…→1 and then remove it, each returning true, and the ninth finds no
      // entry and returns false.
      if (remaining != null && remaining > 0) {
         class_243 velocity = entity.method_18798();
         // Each velocity component must be within ±0.08 to keep the hold.
         boolean nearlyStopped = Math.abs(velocity.field_1352) <= 0.08 && Math.abs(velocity.field_1351) <= 0.08 && Math.abs(velocity.field_1350) <= 0.08;
         if (!nearlyStopped) {
            // Any faster movement ends the hold at once, instead of letting it count down.
            rubidium$groundHoldMap.remove(entityId);
            return false;
         }

         if (remaining == 1) {
            rubidium$groundHoldMap.remove(entityId);
         } else {
            rubidium$groundHoldMap.put(entityId, remaining - 1);
         }

         return true;
      }

      return false;
   }

   @Unique
   private static void trimGroundHoldMap() {
      // The check runs only on grounded updates. Clearing wipes every entity's hold, which can
      // only end holds early.
      if (rubidium$groundHoldMap.size() > 4096) {
         rubidium$groundHoldMap.clear();
      }
   }
}
