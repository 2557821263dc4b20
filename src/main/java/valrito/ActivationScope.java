package valrito;

// When a feature applies: always, only in a world, or only in a container screen.
public enum ActivationScope {
	ALWAYS,
	IN_WORLD,
	IN_CONTAINER
}
