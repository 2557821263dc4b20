package valrito;

import net.minecraft.class_310;

// An event posted on the bus; it can tell the client it concerns.
public interface Event {
	/**
	 * Every event returns the same class_310.method_1551() result unless an implementation
	 * overrides this.
	 */
	default class_310 getClient() {
		return class_310.method_1551();
	}
}
