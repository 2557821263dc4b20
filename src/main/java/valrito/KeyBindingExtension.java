package valrito;

// Added to the game's key binding by ScaffoldKeyMappingMixin: whether it is down, and pressing or
// releasing it for the mod.
public interface KeyBindingExtension {
	boolean kDown();

	void kReset();

	void kPress(boolean down);
}
