package valrito;

// When a feature applies: always, only in a world, or only in a container screen.
public enum u3044u304du306fu306du304fu306du3051u307c {
	ALWAYS,
	IN_WORLD,
	IN_CONTAINER
}
