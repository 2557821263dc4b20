/*
 * Calls three class_310 methods from outside and sets its right-click delay; the level argument is
 * the class_638 type that ClientWorldAccessor targets.
 */
package dev.bravoro.rubidium.mixin.accessor;

import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_310.class)
public interface MinecraftAccessor {

    @Invoker("method_1536")
    boolean rubidium$startAttack();

    @Invoker("method_1583")
    void rubidium$startUseItem();

    @Invoker("method_76796")
    void rubidium$updateLevelInEngines(class_638 level);

    /**
     * Write-only: no getter is declared for this field.
     */
    @Accessor("field_1752")
    public void rubidium$setRightClickDelay(int rightClickDelay);
}
