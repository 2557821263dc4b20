package valrito;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Drawing queued for the next HUD pass: each job runs once, in the pass it is submitted to.
public final class RenderQueue {
	private static final List<Consumer<RenderContext>> queued = new ArrayList<>();

	public static void add(Consumer<RenderContext> job) {
		queued.add(job);
	}

	public static void submit(RenderContext context) {
		// Copied and then cleared, so a job that queues more work puts it into the next pass
		// instead of this loop.
		List<Consumer<RenderContext>> jobs = new ArrayList<>(queued);
		queued.clear();
		for (Consumer<RenderContext> job : jobs) {
			job.accept(context);
		}
	}
}
