package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import java.nio.file.Path;
import net.minecraft.class_10185;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The silent rotation, its limiters, the combat module, the weapon swap and the interaction blocking.
class CombatTest {
	private Rubidium mod;
	private final class_310 client = class_310.method_1551();
	private class_746 player;
	private AutoAttack combat;

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		mod = TestMod.start(root);
		client.field_1724 = null;
		tick();
		player = new class_746();
		client.field_1724 = player;
		client.field_1687 = new class_638();
		client.field_1761 = new class_636();
		combat = (AutoAttack) mod.manager.getModule(AutoAttack.class);
	}

	@AfterEach
	void stop() {
		combat.setEnabled(false);
		client.field_1724 = null;
		client.field_1687 = null;
		tick();
	}

	private void tick() {
		EventBus.post(new AbstractClientMode.Pre(client));
	}

	private class_1309 living(double x, double z) {
		class_1309 entity = new class_1309();
		entity.x = x;
		entity.z = z;
		client.field_1687.entities.add(entity);
		return entity;
	}

	// the combat module on, with its next attack due
	private void fight() {
		combat.setEnabled(true);
		combat.getTiming().getTimer().setElapsed(10_000);
	}

	private class_636.Attack attackWithin(int ticks) {
		for (int i = 0; i < ticks && client.field_1761.attacks.isEmpty(); i++) tick();
		return client.field_1761.attacks.isEmpty() ? null : client.field_1761.attacks.getFirst();
	}

	private static class_1799 sword() {
		class_1799 stack = new class_1799(new class_1792(), 1);
		stack.tags.add(class_3489.field_42611);
		return stack;
	}

	@Test
	void rotationToPointAndEachLimiterStep() {
		class_243 eyes = player.method_33571();
		Rotation west = Rotation.lookingAt(new class_243(-5, 1.62, 5), eyes);
		Rotation up = Rotation.lookingAt(new class_243(0, 6.62, 5), eyes);
		assertEquals(45.0f, west.getYaw(), 1e-4);
		assertEquals(0.0f, west.getPitch(), 1e-4);
		assertEquals(0.0f, up.getYaw(), 1e-4);
		assertEquals(-45.0f, up.getPitch(), 1e-4);

		Rotation from = new Rotation(0, 0);
		Rotation target = new Rotation(45, -30);
		assertEquals(new Rotation(22.5f, -15.0f), new RandomAngleLimiter(0.5f).limitAngleChange(from, target, null, null));
		Rotation spring = new SpringAngleLimiter().limitAngleChange(from, target, null, null);
		assertTrue(spring.getYaw() > 0 && spring.getYaw() < 1 && spring.getPitch() < 0 && spring.getPitch() > -1, spring.toString());
		// the combat limiter with an attack due: 85 % of the way in one step
		fight();
		class_1309 enemy = living(-2, 2);
		AutoAttack.currentTarget = enemy;
		Rotation step = AngleLimiter.INSTANCE.limitAngleChange(from, target, enemy.method_5829().method_1005(), enemy);
		assertEquals(38.25f, step.getYaw(), 1e-3);
		assertEquals(-25.5f, step.getPitch(), 1e-3);
	}

	@Test
	void combatPicksNearestTurnsToItAndAttacksLeavingBlockedNameAlone() {
		class_1309 near = living(2, 0.5);
		living(-2.5, 1.5);
		class_1657 friend = new class_1657();
		friend.name = class_2561.method_43470("Friend");
		friend.x = 1;
		friend.z = 1;
		client.field_1687.entities.add(friend);
		NameRegistry.addEntry("Friend");
		fight();

		class_636.Attack attack = attackWithin(10);

		assertNotNull(attack);
		assertEquals(near, attack.target());
		assertEquals(near, AutoAttack.currentTarget);
		assertEquals(1, client.field_1761.attacks.size());
		assertEquals(class_1268.field_5808, player.swings.getFirst());
		Rotation aim = Rotation.lookingAt(near.method_5829().method_1005(), player.method_33571());
		assertTrue(RotationOverride.INSTANCE.getAngles().angleTo(aim) < 10, RotationOverride.INSTANCE.getAngles().toString());
		assertEquals(0.0f, player.method_36454());
	}

	@Test
	void weaponSwapSelectsHotbarWeaponAndGoesBack() {
		player.method_31548().main[3] = sword();
		living(0, 2);
		fight();

		class_636.Attack attack = attackWithin(10);

		assertEquals(3, attack.slot());
		assertEquals(3, player.method_31548().field_7545);
		for (int i = 0; i < 3; i++) tick();
		assertEquals(0, player.method_31548().field_7545);
	}

	@Test
	void weaponFromMainInventoryComesThroughTheSwapMachineWhileInteractionWaits() {
		player.method_31548().main[20] = sword();
		living(0, 2);
		fight();
		tick();
		assertTrue(AttackSwapper.getInstance().getScheduler().isRunning());
		assertTrue(EventBus.currentInteraction().isBlocked());
		assertTrue(client.field_1761.attacks.isEmpty());

		class_636.Attack attack = attackWithin(10);

		assertEquals(new class_636.Click(0, 20, 6, class_1713.field_7791), client.field_1761.clicks.getFirst());
		assertEquals(1, player.closedScreens);
		assertEquals(6, attack.slot());
		assertNull(EventBus.currentInteraction());
	}

	@Test
	void interactionBlockedWhileFighting() {
		assertNull(InteractionGuard.getInstance());
		fight();
		tick();
		InteractionGuard guard = InteractionGuard.getInstance();
		assertFalse(guard.isUseBlocked() || guard.isInteractBlocked() || guard.shouldCancelHandUse(class_1268.field_5810));
		living(0, 2);
		tick();
		assertTrue(guard.isUseBlocked());
		assertTrue(guard.isInteractBlocked());
		assertTrue(guard.shouldCancelHandUse(class_1268.field_5810));
		combat.setEnabled(false);
		assertNull(InteractionGuard.getInstance());
	}

	@Test
	void silentRotationTurnsBackAndEndsWhenTheTargetIsGone() {
		class_1309 enemy = living(-2, 2);
		fight();
		tick();
		tick();
		assertTrue(RotationOverride.INSTANCE.isEnabled());
		assertNotNull(ModConfig.INSTANCE.getRotationSource());
		client.field_1687.entities.remove(enemy);
		// the hold after the attack is over
		combat.getTiming().getTimer().setElapsed(10_000);
		int ticks = 0;
		while (RotationOverride.INSTANCE.getAngles() != null && ticks++ < 50) tick();
		assertNull(RotationOverride.INSTANCE.getAngles());
		assertNull(AttackRotation.INSTANCE.getRotation());
		assertNull(ModConfig.INSTANCE.getRotationSource());
	}

	@Test
	void movementKeysFollowTheSilentYaw() {
		class_10185 forward = new class_10185(true, false, false, false, true, false, false);
		assertEquals(new class_10185(false, false, true, false, true, false, false), RotationSource.correctMovement(forward, 0, 90));
		assertEquals(new class_10185(true, false, false, true, true, false, false), RotationSource.correctMovement(forward, 0, -45));
		class_10185 none = new class_10185(false, false, false, false, false, true, false);
		assertEquals(none, RotationSource.correctMovement(none, 0, 90));
	}
}
