package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's dropped-item renderer (ItemEntityRenderer): records the items it draws.
public class class_916 {
	public static final List<class_4587> drawn = new ArrayList<>();

	/**
	 * Only records the matrix stack; nothing is drawn.
	 */
	public static void method_72986(class_4587 matrices, class_11659 queue, int light, class_10428 item, class_5819 random, class_238 box) {
		drawn.add(matrices);
	}
}
