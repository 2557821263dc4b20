package valrito;

// The item-physics setting the dropped-item hook asks, answered by the visual module.
public interface RenderOptions {
	// the visual module, null before the modules are made
	static RenderOptions getInstance() {
		return VisualModule.getInstance();
	}

	// whether dropped items lie flat on the ground
	boolean isGroundEnabled();
}
