package valrito;

import net.minecraft.class_2680;

// The visual settings the world hooks ask, answered by the visual module.
public interface Config {
	// the visual module, null before the modules are made
	static Config getInstance() {
		return VisualModule.getInstance();
	}

	// whether the visual module is on with the named option selected
	static boolean isOptionEnabled(String option) {
		return VisualModule.isActiveFor(option);
	}

	boolean isEnabled();

	boolean shouldHideRenderShape(class_2680 state);
}
