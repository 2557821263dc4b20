package valrito;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Work run every frame in the game layer, with the frame's draw context and partial tick.
public final class RenderTasks {
	private static final List<Consumer<Task>> tasks = new ArrayList<>();

	public static void add(Consumer<Task> task) {
		tasks.add(task);
	}

	public static void run(Task task) {
		for (Consumer<Task> each : tasks) {
			each.accept(task);
		}
	}
}
