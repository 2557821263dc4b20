/*
 * Holds six final bounds and answers centre, stretch, grow, offset, overlap, containment,
 * segment-entry and height queries on them.
 */
package net.minecraft;

// Stand-in for the game's axis-aligned box (Box).
public class class_238 {
	public final double field_1323;
	public final double field_1322;
	public final double field_1321;
	public final double field_1320;
	public final double field_1325;
	public final double field_1324;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// The bounds are stored as given, unlike the game's Box, which takes the smaller of each
		// coordinate pair as the minimum.
		this.field_1323 = minX;
		this.field_1322 = minY;
		this.field_1321 = minZ;
		this.field_1320 = maxX;
		this.field_1325 = maxY;
		this.field_1324 = maxZ;
	}

	// the box of one block
	public class_238(class_2338 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260(),
				pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
	}

	// the centre
	public class_243 method_1005() {
		return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2);
	}

	// stretched along a vector
	public class_238 method_18804(class_243 v) {
		return new class_238(Math.min(field_1323, field_1323 + v.field_1352), Math.min(field_1322, field_1322 + v.field_1351), Math.min(field_1321, field_1321 + v.field_1350),
				Math.max(field_1320, field_1320 + v.field_1352), Math.max(field_1325, field_1325 + v.field_1351), Math.max(field_1324, field_1324 + v.field_1350));
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	// moved to a block's position
	public class_238 method_996(class_2338 pos) {
		return new class_238(field_1323 + pos.method_10263(), field_1322 + pos.method_10264(), field_1321 + pos.method_10260(),
				field_1320 + pos.method_10263(), field_1325 + pos.method_10264(), field_1324 + pos.method_10260());
	}

	// whether the two boxes overlap; boxes that only touch do not
	public boolean method_994(class_238 other) {
		return field_1323 < other.field_1320 && field_1320 > other.field_1323 && field_1322 < other.field_1325
				&& field_1325 > other.field_1322 && field_1321 < other.field_1324 && field_1324 > other.field_1321;
	}

	public boolean method_1006(class_243 p) {
		return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325
				&& p.field_1350 >= field_1321 && p.field_1350 < field_1324;
	}

	// where the segment from one point to another enters the box
	public java.util.Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
		double[] a = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (a[i] < lo[i] || a[i] > hi[i]) return java.util.Optional.empty();
				continue;
			}
			double u = (lo[i] - a[i]) / d[i], v = (hi[i] - a[i]) / d[i];
			t0 = Math.max(t0, Math.min(u, v));
			t1 = Math.min(t1, Math.max(u, v));
		}
		return t0 > t1 ? java.util.Optional.empty() : java.util.Optional.of(new class_243(a[0] + d[0] * t0, a[1] + d[1] * t0, a[2] + d[2] * t0));
	}

	// the height
	public double method_17940() {
		return field_1325 - field_1322;
	}
}
