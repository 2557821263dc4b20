package net.minecraft;

// Stand-in for the game's mouse click (Click): where, which button, with which modifiers.
public final class class_11909 {
	private final double x;
	private final double y;
	private final int button;
	private final int modifiers;

	public class_11909(double x, double y, int button) {
		this(x, y, new class_11910(button, 0));
	}

	public class_11909(double x, double y, class_11910 input) {
		this.x = x;
		this.y = y;
		this.button = input.comp_4801();
		this.modifiers = input.comp_4802();
	}

	public double comp_4798() {
		return x;
	}

	public double comp_4799() {
		return y;
	}

	public int method_74245() {
		return button;
	}

	public int comp_4797() {
		return modifiers;
	}
}
