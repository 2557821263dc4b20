package net.minecraft;

// Stand-in for the game's resource identifier (Identifier): namespace and path.
public final class class_2960 {
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		}
		this.namespace = namespace;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	// the identifier a "namespace:path" text names, or null when it names none
	public static class_2960 method_12829(String text) {
		int colon = text.indexOf(':');
		try {
			return colon < 0 ? new class_2960("minecraft", text) : new class_2960(text.substring(0, colon), text.substring(colon + 1));
		} catch (IllegalArgumentException invalid) {
			return null;
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
	}

	@Override
	public int hashCode() {
		return namespace.hashCode() * 31 + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
	// an identifier in the game's namespace
	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}
}
