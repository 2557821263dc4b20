/*
 * Checks the movement and input features through the same events and hooks the game calls, with a
 * fresh client.field_1724 player for each test. FrameTracker.beginFrame runs the per-frame work,
 * the mixins are called by reflection on their private methods, and RubidiumHooks.post dispatches
 * events. The AfterEach resets the shared statics these tests change: player, rotation request,
 * screen, pressed keys, sprint key option and camera override.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import dev.bravoro.rubidium.mixin.CameraMixin;
import dev.bravoro.rubidium.mixin.KeyboardInputMixin;
import dev.bravoro.rubidium.mixin.MouseMixin;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import net.minecraft.class_10185;
import net.minecraft.class_11910;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class MovementTest {
	private final class_310 client = class_310.method_1551();
	private Rubidium mod;
	private class_746 player;

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		mod = TestMod.start(root);
		player = new class_746();
		client.field_1724 = player;
	}

	@AfterEach
	void leave() {
		client.field_1724 = null;
		// With no player left, this tick lets the rotation request of the rotation test lapse
		// before the next test.
		RotationOverride.INSTANCE.tick();
		client.field_1755 = null;
		client.method_22683().pressedKeys.clear();
		client.field_1690.field_1867.method_23481(false);
		CameraOverrides.setActive(null);
	}

	@Test
	void autoSprintFollowsTheMovementKeys() {
		mod.manager.getModule(MovementFeature.class).setEnabled(true);
		// Auto sprint still acts while a ControlsScreen is open.
		client.field_1755 = new ControlsScreen();

		FrameTracker.beginFrame();
		assertFalse(player.method_5624());

		// Key 87 (W in GLFW) held makes the player sprint and presses the sprint key option.
		// Releasing it and clearing the screen turns both off on the next frame.
		client.method_22683().pressedKeys.add(87);
		FrameTracker.beginFrame();
		assertTrue(player.method_5624());
		assertTrue(client.field_1690.field_1867.method_1434());

		client.method_22683().pressedKeys.clear();
		client.field_1755 = null;
		FrameTracker.beginFrame();
		assertFalse(player.method_5624());
		assertFalse(client.field_1690.field_1867.method_1434());
	}

	@Test
	void silentRotationTurnsTheMovementKeysOnce() throws Exception {
		Method turn = KeyboardInputMixin.class.getDeclaredMethod("rotateInput", class_10185.class);
		turn.setAccessible(true);
		KeyboardInputMixin keyboard = new KeyboardInputMixin() {
		};
		class_10185 forward = new class_10185(true, false, false, false, false, false, true);
		// With no rotation requested, MovementModifier.apply returns the input unchanged.
		assertEquals(forward, MovementModifier.apply(player.field_3913, forward));

		// a limiter that reaches the asked rotation at once
		AngleLimiter atOnce = new AngleLimiter() {
			@Override
			public Rotation limitAngleChange(Rotation current, Rotation target, class_243 point, class_1297 entity) {
				return target;
			}
		};
		// Both values of the requestTurns flag are run, and each is expected to give the same
		// turned input.
		for (boolean requestTurns : new boolean[] {false, true}) {
			// Because the limiter returns its target, the requested yaw 90 is reached within a
			// single beginFrame.
			RotationOverride.INSTANCE.request(new RotationLimit(new Rotation(90f, 0f), null, null, atOnce, 5, 0f,
					requestTurns, false), 1, this);
			FrameTracker.beginFrame();
			assertEquals(90f, RotationOverride.INSTANCE.getYaw());

			// as the keyboard hook does: the input event, the turn by the movement settings, the correction;
			// walked under yaw 90, left strafe heads where W heads under the player's own yaw 0
			InputEvent event = EventBus.post(new InputEvent(forward));
			InputTracker.track(event);
			class_10185 turned = (class_10185) turn.invoke(keyboard, event.getInput());
			// Forward under yaw 90 becomes the third flag, the left strafe: the player's own yaw
			// is 0, so moving along the rotated heading needs a 90° turn of the keys.
			assertEquals(new class_10185(false, false, true, false, false, false, true),
					MovementModifier.apply(player.field_3913, turned));
			assertTrue(MovementModifier.isEnabled());
		}
	}

	@Test
	void suppressionCancelsInputWhileActive() {
		InputHandler handler = InputHandler.getInstance();
		assertFalse(InputHandler.shouldSuppressInput());

		// suppress(2) takes effect on the next tick and locks input. Two consume calls release the
		// lock, and the tick after that ends the suppression.
		handler.suppress(2);
		InputHandler.tick();
		assertTrue(InputHandler.shouldSuppressInput() && !InputHandler.isInputOverride());
		assertTrue(InputLock.isLocked());
		InputLock.consume();
		InputLock.consume();
		assertFalse(InputLock.isLocked());

		InputHandler.tick();
		assertFalse(InputHandler.shouldSuppressInput());
	}

	@Test
	void cameraHookReadsTheOverride() throws Exception {
		CameraMixin camera = new CameraMixin() {
			@Override
			protected void method_19327(double x, double y, double z) {
			}
		};
		Method yaw = CameraMixin.class.getDeclaredMethod("modifyYaw", float.class);
		Method pitch = CameraMixin.class.getDeclaredMethod("modifyPitch", float.class);
		yaw.setAccessible(true);
		pitch.setAccessible(true);

		// With no override set, the yaw passes through unchanged; with one set, both yaw and pitch
		// come from the override, whatever is passed in.
		assertEquals(10f, yaw.invoke(camera, 10f));
		CameraOverrides.setActive(new CameraOverride() {
			public float getYaw() {
				return 135f;
			}

			public float getPitch() {
				return -20f;
			}
		});
		assertEquals(135f, yaw.invoke(camera, 10f));
		assertEquals(-20f, pitch.invoke(camera, 5f));
	}

	@Test
	void antiPushCancelsThePushWhileOn() {
		// While AntiPush is off, a push is not cancelled. Once it is on, both the COLLISION and
		// the WATER push are cancelled.
		assertFalse(RubidiumHooks.post(new EntityPushEvent(EntityPushEvent.Type.COLLISION)).isCancelled());
		mod.manager.getModule(AntiPush.class).setEnabled(true);
		assertTrue(RubidiumHooks.post(new EntityPushEvent(EntityPushEvent.Type.COLLISION)).isCancelled());
		assertTrue(RubidiumHooks.post(new EntityPushEvent(EntityPushEvent.Type.WATER)).isCancelled());
	}

	@Test
	void glideControlScalesTheFireworkBoost() {
		GlideController glide = GlideController.getInstance();
		// A factor of 2.0 doubles the boost, but getGlidingState stays null until the player is
		// fall flying.
		glide.set(true, 2.0);
		assertNull(RubidiumHooks.getGlidingState());

		player.fallFlying = true;
		assertTrue(RubidiumHooks.getGlidingState().isOfType(ElytraItem.class));
		// x 1 becomes 2 and y 0.5 becomes 1, so each component is scaled by the factor.
		class_243 boost = RubidiumHooks.post(new FireworkVelocityEvent(new class_243(1, 0.5, -1))).getVelocity();
		assertEquals(2, boost.field_1352);
		assertEquals(1, boost.field_1351);

		// While locked, the boost is not scaled, so x stays 1.
		glide.setLocked(true);
		assertEquals(1, RubidiumHooks.post(new FireworkVelocityEvent(new class_243(1, 0, 0))).getVelocity().field_1352);
	}

	@Test
	void mouseHookPostsButtonsOfTheGameWindowWithoutScreen() throws Exception {
		MouseMixin mouse = new MouseMixin();
		Field owner = MouseMixin.class.getDeclaredField("field_1779");
		owner.setAccessible(true);
		owner.set(mouse, client);
		Method button = MouseMixin.class.getDeclaredMethod("onMouseButton", long.class, class_11910.class, int.class, CallbackInfo.class);
		button.setAccessible(true);
		Module sprint = mod.manager.getModule(MovementFeature.class);
		// Mouse button 3 is bound to the sprint module.
		sprint.setBind(new Bind(BindType.MOUSE, 3));

		// Handle 2L is not the game window's, so the click is ignored. The same click with the
		// window's handle toggles the module.
		button.invoke(mouse, 2L, new class_11910(3, 0), 1, new CallbackInfo("onMouseButton", false));
		assertFalse(sprint.isEnabled());
		button.invoke(mouse, client.method_22683().method_4490(), new class_11910(3, 0), 1, new CallbackInfo("onMouseButton", false));
		assertTrue(sprint.isEnabled());
		// in chat the click goes to the HUD editing path, not to the binds
		client.field_1755 = new class_408();
		button.invoke(mouse, client.method_22683().method_4490(), new class_11910(3, 0), 1, new CallbackInfo("onMouseButton", false));
		assertTrue(sprint.isEnabled());
	}
}
