package net.minecraft;

import java.util.function.Predicate;

// Stand-in for the game's projectile helpers (ProjectileUtil): the entity raycast over the client world's entities.
public final class class_1675 {
	private class_1675() {
	}

	// the nearest entity in the search box that the ray from start to end passes through
	public static class_3966 method_18075(class_1297 source, class_243 start, class_243 end, class_238 search, Predicate<class_1297> predicate, double maxSquared) {
		class_310 client = class_310.method_1551();
		class_1297 best = null;
		double bestDistance = maxSquared;
		// Ignores the search box; the game tests only entities inside it.
		for (class_1297 entity : client.field_1687 == null ? java.util.List.<class_1297>of() : client.field_1687.entities) {
			if (entity == source || !predicate.test(entity)) continue;
			java.util.Optional<class_243> hit = entity.method_5829().method_992(start, end);
			if (hit.isPresent() && start.method_1025(hit.get()) <= bestDistance) {
				best = entity;
				bestDistance = start.method_1025(hit.get());
			}
		}
		return best == null ? null : new class_3966(best);
	}
}
