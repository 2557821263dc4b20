package valrito;

// Entry point to the mod's services.
public final class ServiceHub {
	/**
	 * Made when the class loads; every caller shares this one instance and its services.
	 */
	private static final ServiceHub INSTANCE = new ServiceHub();
	private final Services services = new Services();

	public static ServiceHub getInstance() {
		return INSTANCE;
	}

	public Services getServices() {
		return services;
	}
}
