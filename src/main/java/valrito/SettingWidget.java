/*
 * Declares every row-widget callback with a default that does nothing, so a widget overrides only
 * the calls it handles. The boolean handlers return false, meaning the event was not taken.
 */
package valrito;

// A GUI widget of a setting row: each widget answers the calls it handles, the rest do nothing.
public interface SettingWidget {
	default void updateState() {
	}

	default void updateVisibility(boolean active) {
	}

	default boolean handleMouseScroll(double mouseX, double mouseY, double horizontal, double vertical) {
		return false;
	}

	default void updateHoverState(double mouseX, double mouseY) {
	}

	default void layout(float x, float y, float width) {
	}

	default float getHeight() {
		return 0;
	}

	default float getCurrentHeight() {
		// A widget with no animation reports its full height as its current height.
		return getHeight();
	}

	default void render(Canvas context, float opacity, float animationProgress, float partialTick) {
	}

	default void renderOverlay(Canvas context, float opacity, float animationProgress) {
	}

	default boolean handleMouseClick(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean handleOverlayClick(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean handleOverlayScroll(double mouseX, double mouseY, double horizontal, double vertical) {
		return false;
	}

	default boolean isBlockingInteractions() {
		// Returns false unless overridden, so a widget blocks other input only when it says so.
		return false;
	}

	default void collapse() {
	}

	default SettingBase getSetting() {
		// Returns null for a widget that does not override this.
		return null;
	}

	default boolean supportsBinding() {
		return false;
	}
}
