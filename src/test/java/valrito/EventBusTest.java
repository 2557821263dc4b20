/*
 * Checks how the static EventBus hands posted events to registered listener objects. Methods
 * marked @Hook or @EventHandler receive events of their parameter type, subtypes included, in
 * registration order. The tests check cancellation, values set by listeners and read back from the
 * returned event, and how a listener's exception is reported. Every listener goes through
 * register, so the AfterEach unregisters it and later tests on the shared bus never see it.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bravoro.rubidium.TestMod;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_10185;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EventBusTest {
	/**
	 * Listeners registered in this test, kept so they can be removed after it.
	 */
	private final List<Object> listeners = new ArrayList<>();

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		TestMod.start(root);
	}

	@AfterEach
	void unregister() {
		listeners.forEach(EventBus::unregister);
	}

	private void register(Object listener) {
		listeners.add(listener);
		EventBus.register(listener);
	}

	@Test
	void postedEventReachesEachListenerInOrder() {
		List<String> seen = new ArrayList<>();
		// The first listener takes the base type AbstractClientMode, so it sees both the pre and
		// the post frame event. The second takes only Post through a private @EventHandler method.
		// beginFrame posts pre and endFrame posts post, which gives the expected order.
		register(new Object() {
			@Hook
			void first(AbstractClientMode tick) {
				seen.add("first " + (tick.isPre() ? "pre" : "post"));
			}
		});
		register(new Object() {
			@EventHandler
			private void second(AbstractClientMode.Post tick) {
				seen.add("second post");
			}
		});

		FrameTracker.beginFrame();
		FrameTracker.endFrame();

		assertEquals(List.of("first pre", "first post", "second post"), seen);
	}

	@Test
	void cancelledEventIsSeenByTheHook() {
		// Only the AttackEvent is cancelled; the VisibilityEvent posted next has no listener that
		// cancels it.
		register(new Object() {
			@Hook
			void cancel(AttackEvent event) {
				event.cancel();
			}
		});

		AttackEvent attack = EventBus.post(new AttackEvent(new class_1297()));
		VisibilityEvent visibility = EventBus.post(new VisibilityEvent());

		assertTrue(attack.isCancelled());
		assertEquals(false, visibility.isCancelled());
	}

	@Test
	void changedValuesAreReadBackByTheHook() {
		class_243 camera = new class_243(1, 2, 3);
		class_243 velocity = new class_243(0, 0.5, 0);
		class_10185 forward = new class_10185(true, false, false, false, false, false, false);
		// Each listener replaces a value on its event. assertSame proves that post returns the
		// same event object that the listener changed, not a copy.
		register(new Object() {
			@Hook
			void camera(CameraPositionEvent event) {
				event.setPosition(camera);
			}

			@Hook
			void velocity(VelocityEvent event) {
				event.setVelocity(velocity);
			}

			@Hook
			void scale(HeldItemScaleEvent event) {
				event.setScale(0.5f);
			}

			@Hook
			void swing(SwingSpeedEvent event) {
				event.setValue(2f);
			}

			@Hook
			void input(InputEvent event) {
				event.setInput(forward);
			}
		});
		class_243 origin = new class_243(0, 0, 0);

		assertSame(camera, EventBus.post(new CameraPositionEvent(origin)).getPosition());
		assertSame(velocity, EventBus.post(new VelocityEvent(origin)).getVelocity());
		assertEquals(0.5f, EventBus.post(new HeldItemScaleEvent(null, null, null)).getScale());
		// RubidiumHooks.post reaches the bus's listeners too, and the value set with setValue is
		// read back with getSpeed.
		assertEquals(2f, RubidiumHooks.post(new SwingSpeedEvent()).getSpeed());
		assertSame(forward, EventBus.post(new InputEvent(new class_10185(false, false, false, false, false, false, false))).getInput());
	}

	@Test
	void throwingListenerIsReportedAsDispatchFailure() {
		// The listener's exception comes out of post wrapped in an EventDispatchException. Its
		// cause is that same exception, and its message names the event class.
		IllegalStateException thrown = new IllegalStateException("listener failed");
		register(new Object() {
			@Hook
			void fail(DeathScreenEvent event) {
				throw thrown;
			}
		});

		EventDispatchException failure = assertThrows(EventDispatchException.class,
				() -> RubidiumHooks.post(new DeathScreenEvent()));

		assertSame(thrown, failure.getCause());
		assertInstanceOf(EventException.class, failure);
		assertTrue(failure.getMessage().contains(DeathScreenEvent.class.getName()));
	}
}
