package valrito;

import net.minecraft.class_1297;

// Whether an entity is a player on the saved name list, whom the mod does not attack.
public final class ProtectedPlayers {
	private ProtectedPlayers() {
	}

	public static boolean isProtected(class_1297 entity) {
		return NameRegistry.isNamedPlayer(entity);
	}
}
