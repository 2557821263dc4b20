package valrito;

// The category a module is listed under.
public enum u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a {
	COMBAT,
	MISC,
	MOVEMENT,
	VISUAL,
	RENDER
}
