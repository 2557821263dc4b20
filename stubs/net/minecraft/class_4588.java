package net.minecraft;

import org.joml.Matrix3x2f;

// Stand-in for the game's vertex consumer (VertexConsumer): position, colour, UV and extra int per vertex.
public interface class_4588 {
	class_4588 method_70815(Matrix3x2f pose, float x, float y);

	class_4588 method_1336(int r, int g, int b, int a);

	class_4588 method_39415(int argb);

	class_4588 method_22913(float u, float v);

	class_4588 method_75298(int value);
}
