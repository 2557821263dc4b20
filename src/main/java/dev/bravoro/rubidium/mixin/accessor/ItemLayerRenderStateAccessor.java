/*
 * Reads the drawing settings of one class_10444 layer; ItemStackRenderStateAccessor supplies the
 * layer objects.
 */
package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_10444;
import net.minecraft.class_10515;
import net.minecraft.class_804;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class_10446.class)
public interface ItemLayerRenderStateAccessor {
    @Accessor("field_55348")
    class_10444.class_10445 rubidium$getFoilType();

    @Accessor("field_56967")
    class_804 rubidium$getItemTransform();

    @Accessor("field_56965")
    boolean rubidium$getUsesBlockLight();

    /**
     * The renderer's type argument is fixed to Object, so callers can pass any argument without a
     * cast.
     */
    @Accessor("field_55350")
    class_10515<Object> rubidium$getSpecialRenderer();

    /**
     * Returns the layer's own array, so writing to its elements changes the layer.
     */
    @Accessor("field_55349")
    int[] rubidium$getTintLayers();
}
