package valrito;

// Prepares shader sources for compiling: a source without a version line gets the game's GLSL version.
public final class ShaderSources {
	public static String ensureVersion(String source) {
		// Leading whitespace is skipped when looking for a version line, but the source comes back
		// unstripped.
		return source.stripLeading().startsWith("#version") ? source : "#version 150\n" + source;
	}
}
