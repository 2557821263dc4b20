/*
 * Hooks the return of the world renderer's method_22710 to draw an outline, in the lines render
 * type from OutlineShapes, for every box WorldBoxes.takeBoxes returns, then flushes that render
 * type.
 */
package dev.bravoro.rubidium.mixin;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrito.OutlineShapes;
import valrito.WorldBoxes;

@Mixin(class_761.class)
public abstract class WorldRendererMixin {

	// Once the world is drawn, outlines the boxes the modules submitted since the last frame
	@Inject(method = "method_22710", at = @At("RETURN"))
	private void rubidium$drawBoxes(CallbackInfo info) {
		class_310 client = class_310.method_1551();
		class_4184 camera = client.field_1773.method_19418();
		class_4597.class_4598 buffers = client.method_22940().method_23000();
		class_4588 lines = buffers.method_73477(OutlineShapes.renderTypeB());
		for (WorldBoxes.Box box : WorldBoxes.takeBoxes()) {
			class_238 b = box.box();
			class_243 centre = b.method_1005().method_1020(camera.method_19326());
			// The pose undoes the camera's rotation through its conjugate, moves to the box centre
			// relative to the camera, and scales by the box's size; a box spanning 2 by 1 by 3
			// blocks gets scale (2, 1, 3).
			Matrix4f pose = new Matrix4f().rotation(camera.method_23767().conjugate(new Quaternionf()))
					.translate((float) centre.field_1352, (float) centre.field_1351, (float) centre.field_1350)
					.scale((float) (b.field_1320 - b.field_1323), (float) (b.field_1325 - b.field_1322), (float) (b.field_1324 - b.field_1321));
			OutlineShapes.drawOutline(lines, pose, box.color(), 1f);
		}
		// Ends the batch for the outline render type so the lines queued above are drawn here.
		buffers.method_22994(OutlineShapes.renderTypeB());
	}
}
