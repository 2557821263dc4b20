/*
 * After class_640's method_52810 builds its class_8685, the result is rebuilt for the local
 * player's own entry only. Its class_12079.class_10726 is swapped for one whose two slots both
 * point at the rubidium textures/capes/cape.png resource, and the other three original components
 * are kept.
 */
package dev.bravoro.rubidium.mixin;

import java.util.UUID;

import net.minecraft.class_12079;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_640.class)
public class CapeOverrideMixin {
    @Inject(method = "method_52810", at = @At("RETURN"), cancellable = true)
    private void replaceCape(CallbackInfoReturnable<class_8685> cir) {
        class_640 playerInfo = (class_640)(Object)this;
        class_310 client = class_310.method_1551();
        // Without a local player there is no UUID to match, so every entry keeps its original
        // textures.
        if (client.field_1724 == null) return;
        UUID uuid = playerInfo.method_2966().id();
        if (uuid == null || !uuid.equals(client.field_1724.method_5667())) return;

        class_8685 original = cir.getReturnValue();
        class_2960 customCapeId = class_2960.method_60655("rubidium", "textures/capes/cape.png");
        
        class_12079.class_10726 newSkinTextures = new class_12079.class_10726(
            customCapeId, 
            customCapeId 
        );

        // Injecting at RETURN means original is the fully built value, and only its class_10726
        // part is replaced.
        cir.setReturnValue(class_8685.method_74884(
            original.comp_1626(), 
            newSkinTextures, 
            original.comp_1628(), 
            original.comp_1629()
        ));
    }
}
