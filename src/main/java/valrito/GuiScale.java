/*
 * Returns the GUI scale as a float: the value method_4495 gives on the client's method_22683
 * object, or 1.0 while that object is null.
 */
package valrito;

import net.minecraft.class_310;

// The game's GUI scale.
public final class GuiScale {
	public static float getScale() {
		class_310 client = class_310.method_1551();
		return client.method_22683() == null ? 1.0F : (float) client.method_22683().method_4495();
	}
}
