package net.minecraft;

// Stand-in for the game's hover event of chat text (HoverEvent).
public interface class_2568 {
	// shows a text on hover (HoverEvent.ShowText)
	final class class_10613 implements class_2568 {
		public final class_2561 value;

		public class_10613(class_2561 value) {
			this.value = value;
		}
	}
}
