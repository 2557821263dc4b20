package valrito;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

// The combat module: each tick picks the nearest living entity in reach that is not on the block list,
// publishes it as the target, asks for the silent rotation toward it through the combat limiter
// (AngleLimiter), and once the look lands on it and the attack is due, swaps to the weapon and attacks it
// through the interaction manager.
public class AutoAttack extends BaseModule {
	// the reach of an attack, and the time between attacks (ms)
	private static final double REACH = 3.0;
	private static final double ATTACK_DELAY = 500.0;
	// the turn back to the player's own look ends this close to it (the limiter's wobble stays within it)
	private static final float RETURN_ANGLE = 20.0f;
	// the current target, null when there is none
	public static class_1309 currentTarget;
	private static AutoAttack instance;
	private final AttackTiming timing = new AttackTiming();

	public AutoAttack() {
		super("Combat", "Fights the nearest target in reach", Category.COMBAT);
		instance = this;
		timing.setDelay(ATTACK_DELAY);
	}

	public static AutoAttack getInstance() {
		return instance;
	}

	// the attack timing
	public AttackTiming getTiming() {
		return timing;
	}

	// the target the timing is asked about
	public class_1309 getTarget() {
		return currentTarget;
	}

	@Override
	public void onDisable() {
		currentTarget = null;
	}

	@Override
	public void onTick(class_310 client) {
		class_746 player = client.field_1724;
		currentTarget = player == null || client.field_1687 == null ? null : pick(client, player);
		class_1309 target = currentTarget;
		if (target == null) return;
		class_243 aim = target.method_5829().method_1005();
		// the movement keys are turned by the rotation helpers (RotationUtils.correctInput), not by the request
		RotationOverride.INSTANCE.request(new RotationLimit(Rotation.lookingAt(aim, player.method_33571()), aim, target,
				AngleLimiter.INSTANCE, 2, RETURN_ANGLE, false, false), 1, this);
		if (timing.isAttackDue(target, 0) && Raycasts.isNearGround(new Targets.Target(target, REACH))) {
			AttackSwapper swapper = AttackSwapper.getInstance();
			if (swapper != null) {
				swapper.swap();
				if (swapper.getScheduler().isRunning()) return;
			}
			client.field_1761.method_2918(player, target);
			player.method_6104(class_1268.field_5808);
			timing.getTimer().restart();
		}
	}

	// the nearest living entity within reach, leaving out the player, the dead and the blocked names
	private static class_1309 pick(class_310 client, class_746 player) {
		class_1309 best = null;
		double bestDistance = Double.MAX_VALUE;
		for (class_1297 entity : client.field_1687.method_18112()) {
			if (!(entity instanceof class_1309 living) || entity == player || entity.method_31481()
					|| ProtectedPlayers.isProtected(entity)
					|| !Geometry.isInside(player.method_33571(), entity.method_5829(), REACH)) continue;
			double distance = player.method_33571().method_1025(entity.method_5829().method_1005());
			if (distance < bestDistance) {
				best = living;
				bestDistance = distance;
			}
		}
		return best;
	}
}
