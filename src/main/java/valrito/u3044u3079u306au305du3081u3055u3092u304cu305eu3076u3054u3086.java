package valrito;

// A HUD element as the layout editor sees it: its place, size, whether it is shown and its stacking order,
// and the drag in progress.
public class u3044u3079u306au305du3081u3055u3092u304cu305eu3076u3054u3086 {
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

	public u3044u3079u306au305du3081u3055u3092u304cu305eu3076u3054u3086(String key, String label, float x, float y, int order) {
		this.key = key;
		this.label = label;
		this.x = x;
		this.y = y;
		this.order = order;
	}

	// applies a saved layout
	public void あぐがびこたみぼかいせず(float x, float y, float width, float height, boolean enabled, int order) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.enabled = enabled;
		this.order = order;
	}

	// keeps the element inside the view unless it is being dragged
	public void いゆちぢゆつすぬのさ(u3046u306du307cu307eu3061u306du3084u3058u306du3065 view) {
		if (!dragging) あくでづまをらまろひ(view);
	}

	public void うあづおもびうぼびぞぢ(int order) {
		this.order = order;
	}

	public void えへやねごぢよねかまなずき(float mouseX, float mouseY) {
		dragging = true;
		grabX = mouseX - x;
		grabY = mouseY - y;
	}

	public void あとふなけやしづかげ(float mouseX, float mouseY, u3046u306du307cu307eu3061u306du3084u3058u306du3065 view) {
		if (!dragging) return;
		x = mouseX - grabX;
		y = mouseY - grabY;
	}

	public void あたぼどぜごらみれねゆぢれを() {
		dragging = false;
	}

	// moves the element back inside the view
	public void あくでづまをらまろひ(u3046u306du307cu307eu3061u306du3084u3058u306du3065 view) {
		if (view == null || !view.valid()) return;
		x = Math.max(0, Math.min(x, view.width() - width));
		y = Math.max(0, Math.min(y, view.height() - height));
	}

	public boolean えぜゆそわでほべ() {
		return enabled;
	}

	public String えをずざほばべによぞごめなじ() {
		return key;
	}

	public String label() {
		return label;
	}

	public int おもぎふずかつづでたうめよか() {
		return order;
	}

	// whether a point is on the element, with a margin around it
	public boolean あきさとざぜづぼびせぞももば(float px, float py, float margin) {
		return px >= x - margin && px <= x + width + margin && py >= y - margin && py <= y + height + margin;
	}

	public float えわねをわぶともはざぞばしらと() {
		return x;
	}

	public float あぜおめどぜもせぢゆこげゆま() {
		return y;
	}

	public float うてらべげぶるよすのぜばそげねに() {
		return width;
	}

	public float いたほとのぼひひゆこざちは() {
		return height;
	}

	// x and y under the names the HUD elements read them by
	public float うびしみあいびみそぶ() {
		return x;
	}

	public float いのうなげけへほぼるちげもど() {
		return y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
