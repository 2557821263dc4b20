/*
 * Checks the module manager's list of modules and the two ways a module's state changes: toggle,
 * and a bound key posted as a KeyInputEvent. Each test runs on a fresh TestMod.start in a
 * temporary folder. The toggle test also checks that a module's listeners take effect only while
 * it is enabled.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static valrito.Category.*;

import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3675;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class ModuleTest {
	private Rubidium mod;

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		mod = TestMod.start(root);
	}

	@Test
	void managerListsEveryModuleWithItsCategory() {
		Map<Class<?>, Object> categories = new HashMap<>();
		for (Module module : mod.manager.getModules()) {
			categories.put(module.getClass(), module.getCategory());
		}

		// The map must match exactly, so adding or removing a module, or moving one to another
		// category, fails this test.
		assertEquals(Map.of(CombatModule.class, COMBAT, CombatHandler.class, COMBAT,
				AutoAttack.class, COMBAT, CustomItem.class, MISC,
				VisualModule.class, VISUAL, MovementFeature.class, MOVEMENT, AntiPush.class, MOVEMENT,
				BlockFinder.class, RENDER,
				KeyBindModule.class, MISC, TargetHudRenderer.class, VISUAL), categories);
		// With no config loaded, KeyBindModule's key defaults to right shift.
		assertEquals(GLFW.GLFW_KEY_RIGHT_SHIFT, mod.manager.getModule(KeyBindModule.class).getKeyCode());
	}

	@Test
	void togglingModuleTurnsItsListenersOnAndOff() {
		class_1657 friend = new class_1657();
		friend.name = class_2561.method_43470("Friend");
		// Only the name registered here is protected. While CombatHandler is on, an attack on
		// "Friend" is cancelled but an attack on an unnamed player is not, and turning it off
		// stops the cancelling.
		NameRegistry.addEntry("Friend");
		Module handler = mod.manager.getModule(CombatHandler.class);

		assertFalse(EventBus.post(new AttackEvent(friend)).isCancelled());
		handler.toggle();
		assertTrue(EventBus.post(new AttackEvent(friend)).isCancelled());
		assertFalse(EventBus.post(new AttackEvent(new class_1657())).isCancelled());
		handler.toggle();
		assertFalse(EventBus.post(new AttackEvent(friend)).isCancelled());
	}

	@Test
	void boundKeyTogglesItsModule() {
		Module combat = mod.manager.getModule(CombatModule.class);
		combat.setKeyCode(GLFW.GLFW_KEY_R);
		ModuleToggleEvent[] toggled = new ModuleToggleEvent[1];
		Object listener = new Object() {
			@Hook
			void onToggle(ModuleToggleEvent event) {
				toggled[0] = event;
			}
		};
		EventBus.register(listener);
		try {
			// Action 1 (a press) of R toggles the module and posts a ModuleToggleEvent whose token
			// is the module. A release (0) of R and a press of T change nothing, and a second
			// press of R turns the module off.
			EventBus.post(new KeyInputEvent(null, class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, 1));
			assertTrue(combat.isEnabled());
			assertInstanceOf(CombatModule.class, toggled[0].getToken());
			EventBus.post(new KeyInputEvent(null, class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, 0));
			EventBus.post(new KeyInputEvent(null, class_3675.class_307.field_1668, GLFW.GLFW_KEY_T, 1));
			assertTrue(combat.isEnabled());
			EventBus.post(new KeyInputEvent(null, class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, 1));
			assertFalse(combat.isEnabled());
		} finally {
			// The listener is removed in finally because the bus is static and would otherwise
			// keep it for later tests.
			EventBus.unregister(listener);
		}
	}
}
