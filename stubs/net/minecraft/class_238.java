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

	// the height
	public double method_17940() {
		return field_1325 - field_1322;
	}
}
