package valrito;

// The mod's services: the module registry and the text service.
public final class Services {
	// the module registry
	public ModuleRegistry getModules() {
		// Returns the registry's shared instance, not one held by this object.
		return ModuleRegistry.getInstance();
	}
	// the text service
	public TextService getTextService() {
		return TextService.getInstance();
	}
}
