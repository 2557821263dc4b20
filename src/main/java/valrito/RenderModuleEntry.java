package valrito;

// Module list entry of a render module.
public class RenderModuleEntry extends ModuleEntry {
	private final RenderModule module;

	public RenderModuleEntry(RenderModule module) {
		super(module);
		this.module = module;
	}

	// the module behind the entry
	public RenderModule getRenderModule() {
		return module;
	}

	// takes the on state from the module after it changed elsewhere
	public void syncAfterToggle() {
		// Same as refresh: both only call sync.
		sync();
	}

	// refreshes the entry from its module
	public void refresh() {
		sync();
	}
}
