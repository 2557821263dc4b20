package net.minecraft;

// Stand-in for the game's a render layer (RenderLayer): its name, made by the layer factory.
public class class_1921 {
	public final String name;

	class_1921(String name) {
		this.name = name;
	}

	public static class_1921 method_75940(String name, class_12247 setup) {
		return new class_1921(name);
	}
}
