package valrito;

import net.minecraft.class_1297;

// Whether an entity is a player on the saved name list, whom the mod does not attack.
public final class u304au304cu308du3070u307cu306eu3055u3064u3048u3080 {
	private u304au304cu308du3070u307cu306eu3055u3064u3048u3080() {
	}

	public static boolean うなこくつろしめざふ(class_1297 entity) {
		return NameRegistry.isNamedPlayer(entity);
	}
}
