package valrito;

// Prepares shader sources for compiling: a source without a version line gets the game's GLSL version.
public final class u3048u3069u304du3042u3064u307eu3066u304cu305fu3069u307bu307bu3057u305au305fu3088 {
	public static String うこたごぐふごまき(String source) {
		return source.stripLeading().startsWith("#version") ? source : "#version 150\n" + source;
	}
}
