package valrito;

// A HUD element as the layout editor sees it: its place, size, whether it is shown and its stacking order,
// and the drag in progress.
public class HudLayoutEntry {
	private final String key;
	private final String label;
	private float x;
	private float y;
	private float width;
	private float height;
	private boolean enabled = true;
	private int order;
	private boolean dragging;
	private float grabX;
	private float grabY;

	public HudLayoutEntry(String key, String label, float x, float y, int order) {
		this.key = key;
		this.label = label;
		this.x = x;
		this.y = y;
		this.order = order;
	}

	// applies a saved layout
	public void applyLayout(float x, float y, float width, float height, boolean enabled, int order) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.enabled = enabled;
		this.order = order;
	}

	// keeps the element inside the view unless it is being dragged
	public void clampUnlessDragging(HudView view) {
		// Clamping is held off while a drag is in progress, so the element follows the mouse
		// freely.
		if (!dragging) clampToView(view);
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void startDrag(float mouseX, float mouseY) {
		dragging = true;
		// The grab offset keeps the grabbed point under the cursor, so the corner does not jump to
		// the mouse.
		grabX = mouseX - x;
		grabY = mouseY - y;
	}

	public void dragTo(float mouseX, float mouseY, HudView view) {
		if (!dragging) return;
		// This is not clamped; the element can leave the view until a clamp runs after the drag.
		x = mouseX - grabX;
		y = mouseY - grabY;
	}

	public void stopDrag() {
		dragging = false;
	}

	// moves the element back inside the view
	public void clampToView(HudView view) {
		// An invalid view, with zero or negative size or scale, leaves the position unchanged.
		if (view == null || !view.valid()) return;
		// Min is applied before max, so an element wider than the view is pinned at 0. In a
		// 320-wide view, a 100-wide element keeps x in 0..220.
		x = Math.max(0, Math.min(x, view.width() - width));
		y = Math.max(0, Math.min(y, view.height() - height));
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getKey() {
		return key;
	}

	public int getOrder() {
		return order;
	}

	// whether a point is on the element, with a margin around it
	public boolean containsPoint(float px, float py, float margin) {
		// The edges count as inside, and the margin widens the hit area on all four sides.
		return px >= x - margin && px <= x + width + margin && py >= y - margin && py <= y + height + margin;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	// x and y under the names the HUD elements read them by
	public float getDrawX() {
		return x;
	}

	public float getDrawY() {
		return y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
