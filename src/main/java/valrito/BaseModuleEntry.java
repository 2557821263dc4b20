package valrito;

// Module list entry of a module of the common base.
public class BaseModuleEntry extends ModuleEntry {
	public BaseModuleEntry(BaseModule module) {
		super(module);
	}
}
