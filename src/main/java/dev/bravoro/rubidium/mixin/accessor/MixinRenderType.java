package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_12247;
import net.minecraft.class_1921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Invokes the render type factory to build a render type from a name and setup. */
@Mixin(class_1921.class)
public interface MixinRenderType {
    /**
     * The body is replaced by Mixin. The throw runs only if the mixin was not applied.
     */
    @Invoker("method_75940")
    static class_1921 rubidium$create(String name, class_12247 setup) {
        throw new AssertionError();
    }
}
