package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

// Stand-in for the game's transform stack (MatrixStack): a stack of 4x4 matrices.
public class class_4587 {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	public void method_22905(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public void method_46416(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	public void method_22907(org.joml.Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	// the top matrix, for a reader of what was drawn
	public Matrix4f top() {
		return stack.peek();
	}
}
