package valrito;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_238;

// Outlined boxes to draw in the world: the modules submit them, the world renderer draws and clears them.
public final class u3048u3065u306du3065u3065u305cu308fu3078u3088u3044u306cu3092 {
	private static final List<Box> boxes = new ArrayList<>();

	private u3048u3065u306du3065u3065u305cu308fu3078u3088u3044u306cu3092() {
	}

	// submits a box with its colour and line width
	public static synchronized void あてやなぶこもるる(class_238 box, int color, float lineWidth) {
		boxes.add(new Box(box, color, lineWidth));
	}

	// the boxes submitted since the last call, which are cleared
	public static synchronized List<Box> takeBoxes() {
		List<Box> taken = new ArrayList<>(boxes);
		boxes.clear();
		return taken;
	}

	public record Box(class_238 box, int color, float lineWidth) {
	}
}
