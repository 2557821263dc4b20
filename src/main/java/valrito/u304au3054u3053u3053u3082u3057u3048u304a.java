package valrito;

// A GUI widget of a setting row: each widget answers the calls it handles, the rest do nothing.
public interface u304au3054u3053u3053u3082u3057u3048u304a {
	default void updateState() {
	}

	default void updateVisibility(boolean active) {
	}

	default boolean handleMouseScroll(double mouseX, double mouseY, double horizontal, double vertical) {
		return false;
	}

	default void updateHoverState(double mouseX, double mouseY) {
	}
}
