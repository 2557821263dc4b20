package valrito;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_238;

// Outlined boxes to draw in the world: the modules submit them, the world renderer draws and clears them.
public final class WorldBoxes {
	private static final List<Box> boxes = new ArrayList<>();

	private WorldBoxes() {
	}

	// submits a box with its colour and line width
	public static synchronized void addBox(class_238 box, int color, float lineWidth) {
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
