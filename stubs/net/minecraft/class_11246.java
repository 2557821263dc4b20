package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's the GUI render state (GuiRenderState): records the elements and texts submitted to it.
public class class_11246 {
	public record Text(String text, float x, float y, int color) {
	}

	public final List<class_11244> elements = new ArrayList<>();
	public final List<Text> texts = new ArrayList<>();

	// submits a GUI element
	public void method_70919(class_11244 element) {
		elements.add(element);
	}

	// clears the state for the next frame
	public void method_70926() {
		elements.clear();
		texts.clear();
		items.clear();
	}
	public record Item(class_1799 stack, float x, float y, float scale) {
	}

	public final List<Item> items = new ArrayList<>();
}
