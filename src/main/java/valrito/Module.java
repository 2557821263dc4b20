package valrito;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;

// Base of every module: a named feature of one category that the user turns on and off, by a click
// or by its bound key. While it is on, its event handlers are registered on the event bus and it
// ticks with the client.
public abstract class Module implements ClientAccess {
	private final String name;
	private final String description;
	private final Category category;
	private final List<SettingBase> settings = new ArrayList<>();
	private boolean enabled;
	/**
	 * No bind by default; the code is -1.
	 */
	private Bind bind = new Bind(BindType.NONE, -1);

	protected Module(String name, String description, Category category) {
		this.name = name;
		this.description = description;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Category getCategory() {
		return category;
	}

	public List<SettingBase> getSettings() {
		return settings;
	}

	protected void addSetting(SettingBase setting) {
		settings.add(setting);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		// Setting the same state does nothing, so registration and onEnable/onDisable never run
		// twice in a row.
		if (this.enabled == enabled) {
			return;
		}
		this.enabled = enabled;
		if (enabled) {
			// Registered before onEnable and unregistered before onDisable. Handlers get events
			// during onEnable but not during onDisable.
			EventBus.register(this);
			onEnable();
		} else {
			EventBus.unregister(this);
			onDisable();
		}
	}

	public void toggle() {
		setEnabled(!enabled);
	}

	// the key or button that toggles the module
	public Bind getBind() {
		return bind;
	}

	public void setBind(Bind bind) {
		this.bind = bind;
	}

	// the bound key, -1 when none is bound
	public int getKeyCode() {
		// Binds of any type other than KEYBOARD also report -1.
		return bind.getType() == BindType.KEYBOARD ? bind.getCode() : -1;
	}

	public void setKeyCode(int keyCode) {
		// Any negative code becomes a NONE bind. The code is kept as given.
		this.bind = new Bind(keyCode < 0 ? BindType.NONE : BindType.KEYBOARD, keyCode);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void onTick(class_310 client) {
	}

	public void tick(class_310 client) {
	}

	/**
	 * Runs only while the module is on, since only then is it on the bus. tick() runs before
	 * onTick() on each AbstractClientMode.Pre event.
	 */
	@Hook
	private void tickWithClient(AbstractClientMode.Pre event) {
		tick(event.getClient());
		onTick(event.getClient());
	}
}
