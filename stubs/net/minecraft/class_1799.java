package net.minecraft;

// Stand-in for the game's an item stack (ItemStack): the item, count and damage.
public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public final class_1792 item;
	public int count;
	public int damage;
	public int maxDamage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	// whether the durability bar shows: a damaged item that can be damaged
	public boolean method_31578() {
		return maxDamage > 0 && damage > 0;
	}

	// the durability bar's length, 0 to 13
	public int method_31579() {
		return Math.round(13.0F - damage * 13.0F / maxDamage);
	}

	// the durability bar's colour, green to red
	public int method_31580() {
		float f = Math.max(0.0F, (maxDamage - (float) damage) / maxDamage);
		return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
	}
}
