package valrito;

// What a bind listens to: a key, a mouse button, or nothing.
public enum u3046u3082u3064u305au3060u3051u3089u3061u3051 {
	KEYBOARD,
	MOUSE,
	NONE
}
