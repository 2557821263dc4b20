package valrito;

// Releases a pending resource: one that can be closed is closed.
public final class ResourceReleaser {
	private ResourceReleaser() {
	}

	public static void release(Object resource) {
		if (resource instanceof AutoCloseable closeable) {
			try {
				closeable.close();
			} catch (Exception e) {
				// A close failure is rethrown unchecked; an object that cannot be closed is left
				// alone.
				throw new IllegalStateException(e);
			}
		}
	}
}
