package unnamed;

// Another name of the hidden string table.
public final class Paths {
	private Paths() {
	}

	public static String path(int index) {
		return u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(index);
	}
}
