package valrito;

import net.minecraft.class_1309;

// The state of an impact effect around a hit entity: the entity, the frame's partial tick, the progress of the
// impact and of the hurt flash, the opacity and the two ring colours.
public record ImpactEffectState(class_1309 target, float partialTicks, float chainImpactProgress, float hurtProgress, float alpha,
		int primaryColor, int secondaryColor) {
}
