package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;

// Stand-in for the game's the GUI draw context (DrawContext): its pose stack, the GUI render state it submits to,
// and the text and fills drawn through it (recorded in the render state).
public class class_332 {
	public final class_310 client;
	public class_11246 field_59826;
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public class_332(class_310 client, class_11246 state, int mouseX, int mouseY) {
		this.client = client;
		this.field_59826 = state;
	}

	// the pose (2-D transform stack)
	public Matrix3x2fStack method_51448() {
		return pose;
	}

	// the scaled GUI width and height
	public int method_51421() {
		return client.method_22683().method_4486();
	}

	public int method_51443() {
		return client.method_22683().method_4502();
	}

	// draws a text: recorded with its position (transformed by the pose) and colour
	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
		org.joml.Vector2f at = pose.transformPosition(x, y, new org.joml.Vector2f());
		field_59826.texts.add(new class_11246.Text(text, at.x, at.y, color));
	}

	// draws the deferred elements (tooltips); nothing is deferred here
	public void method_71048() {
	}

	// the menu background blur
	public void method_71278() {
	}
	// draws an item icon: recorded with its position and scale (from the pose)
	public void method_51427(class_1799 stack, int x, int y) {
		org.joml.Vector2f at = pose.transformPosition(x, y, new org.joml.Vector2f());
		field_59826.items.add(new class_11246.Item(stack, at.x, at.y, pose.m00()));
	}
}
