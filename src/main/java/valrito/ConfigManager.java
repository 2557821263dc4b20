package valrito;

// The mod's saved config: the module list's states, binds and settings.
public class ConfigManager {
	// saves the config
	public void うふがちろえはをぬはたばひりぐ() {
	}
}
