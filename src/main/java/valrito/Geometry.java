package valrito;

import net.minecraft.class_238;
import net.minecraft.class_243;

// Distances between points and boxes.
public final class Geometry {
	private Geometry() {
	}

	// whether the box's nearest point lies within the reach of the point
	public static boolean isInside(class_243 point, class_238 box, double reach) {
		// Clamping each axis gives the box's nearest point; a point inside the box gives itself,
		// at distance 0.
		double x = Math.max(box.field_1323, Math.min(point.field_1352, box.field_1320));
		double y = Math.max(box.field_1322, Math.min(point.field_1351, box.field_1325));
		double z = Math.max(box.field_1321, Math.min(point.field_1350, box.field_1324));
		// Comparing squared distance with reach squared avoids a square root.
		return point.method_1025(new class_243(x, y, z)) <= reach * reach;
	}
}
