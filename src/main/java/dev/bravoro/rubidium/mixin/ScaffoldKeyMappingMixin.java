package dev.bravoro.rubidium.mixin;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import valrito.KeyBindingExtension;

@Mixin(class_304.class)
public abstract class ScaffoldKeyMappingMixin implements KeyBindingExtension {
    @Shadow public abstract boolean method_1434();
    @Shadow public abstract void method_23481(boolean down);

    @Override @Unique public boolean kDown()     { return method_1434(); }
    @Override @Unique public void    kReset()    { method_23481(false); }
    @Override @Unique public void    kPress(boolean b) { method_23481(b); }
}
