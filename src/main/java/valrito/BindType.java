package valrito;

// What a bind listens to: a key, a mouse button, or nothing.
public enum BindType {
	KEYBOARD,
	MOUSE,
	NONE
}
