package valrito;

// A module of the common base that the module list gives no common entry (the render modules, listed
// by entries of their own).
public abstract class SeparatelyListedModule extends BaseModule {
	/**
	 * Only passes the name, description and category on to the base module.
	 */
	protected SeparatelyListedModule(String name, String description, Category category) {
		super(name, description, category);
	}
}
