package valrito;

import net.minecraft.class_1799;

// An item icon queued for drawing.
public record RenderEntry(class_1799 stack, float x, float y, float size, Style options, int seed) {
	public boolean visible() {
		// A missing or empty stack, a zero size or a zero alpha draws nothing.
		return stack != null && !stack.method_7960() && size > 0 && options.alpha() > 0;
	}
}
