package net.minecraft;

// Stand-in for the game's vertex consumer provider (VertexConsumerProvider).
public interface class_4597 {
	// the immediate provider: a buffer per render layer, drawn when asked
	interface class_4598 extends class_4597 {
		class_4588 method_73477(class_1921 layer);

		void method_22994(class_1921 layer);
	}
}
