package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.joml.Matrix3x2f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

// Stand-in for the game's buffer storage (BufferBuilderStorage): the entity vertex consumers, which keep
// each layer's vertices until the layer is drawn and then record them, placed in the world by the camera.
public class class_4599 {
	// a drawn vertex: its layer, its place in the world and its colour (ARGB)
	public record Vertex(class_1921 layer, Vector3f pos, int color) {
	}

	public final List<Vertex> drawn = new ArrayList<>();
	private final Map<class_1921, List<Vertex>> pending = new HashMap<>();
	private final class_4597.class_4598 entityVertexConsumers = new class_4597.class_4598() {
		@Override
		public class_4588 method_73477(class_1921 layer) {
			return new Buffer(layer);
		}

		@Override
		public void method_22994(class_1921 layer) {
			drawn.addAll(pending.getOrDefault(layer, List.of()));
			pending.remove(layer);
		}
	};

	public class_4597.class_4598 method_23000() {
		return entityVertexConsumers;
	}

	// a layer's buffer: a position, then its colour, make a vertex; the pose places it relative to the camera
	private final class Buffer implements class_4588 {
		private final class_1921 layer;
		private Vector3f pos;

		Buffer(class_1921 layer) {
			this.layer = layer;
		}

		@Override
		public class_4588 method_22918(Matrix4f pose, float x, float y, float z) {
			class_4184 camera = class_310.method_1551().field_1773.method_19418();
			pos = pose.transformPosition(x, y, z, new Vector3f()).rotate(camera.rotation)
					.add((float) camera.pos.field_1352, (float) camera.pos.field_1351, (float) camera.pos.field_1350);
			return this;
		}

		@Override
		public class_4588 method_1336(int r, int g, int b, int a) {
			pending.computeIfAbsent(layer, key -> new ArrayList<>()).add(new Vertex(layer, pos, a << 24 | r << 16 | g << 8 | b));
			return this;
		}

		@Override
		public class_4588 method_70815(Matrix3x2f pose, float x, float y) {
			return this;
		}

		/**
		 * Ignores the colour here, unlike the game, where it sets the vertex's colour.
		 */
		@Override
		public class_4588 method_39415(int argb) {
			return this;
		}

		@Override
		public class_4588 method_22913(float u, float v) {
			return this;
		}

		@Override
		public class_4588 method_75298(int value) {
			return this;
		}

		@Override
		public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
			return this;
		}
	}
}
