package net.minecraft;

// Stand-in for the game's interact-entity packet (PlayerInteractEntityC2SPacket): the visitor of its kinds.
public class class_2824 {
	public interface class_5908 {
		void method_34218();

		void method_34219(class_1268 hand);

		void method_34220(class_1268 hand, class_243 pos);
	}
}
