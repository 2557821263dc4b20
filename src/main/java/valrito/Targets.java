package valrito;

import net.minecraft.class_1309;
import net.minecraft.class_238;

// What the raycasts aim at.
public final class Targets {
	private Targets() {
	}

	// an entity to hit within a reach, through its box
	public record Target(class_1309 getEntity, double getReach, class_238 getBox) {
		public Target(class_1309 entity, double reach) {
			this(entity, reach, entity.method_5829());
		}
	}
}
