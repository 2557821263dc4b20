package net.minecraft;

// Stand-in for the game's text style (Style): colour, hover event and click event.
public final class class_2583 {
	public final class_124 color;
	public final class_2568 hoverEvent;
	public final class_2558 clickEvent;

	public class_2583(class_124 color, class_2568 hoverEvent, class_2558 clickEvent) {
		this.color = color;
		this.hoverEvent = hoverEvent;
		this.clickEvent = clickEvent;
	}

	// with a colour
	public class_2583 method_10977(class_124 color) {
		return new class_2583(color, hoverEvent, clickEvent);
	}

	// with a hover event
	public class_2583 method_10949(class_2568 hoverEvent) {
		return new class_2583(color, hoverEvent, clickEvent);
	}

	// with a click event
	public class_2583 method_10958(class_2558 clickEvent) {
		return new class_2583(color, hoverEvent, clickEvent);
	}
}
