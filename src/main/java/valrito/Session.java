package valrito;

// A session: its container holds the components ServiceRegistry finds by type or by name.
public interface Session {
	Container container();

	/**
	 * A name lookup's result type is whatever the caller asks for, with no check.
	 */
	interface Container {
		<T> T lookup(Class<T> type);

		<T> T lookup(String name);
	}
}
