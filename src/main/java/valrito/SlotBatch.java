package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import org.slf4j.LoggerFactory;

// One frame's batch of a shader: the elements reserved so far, by slot; the shader reads their parameters by slot.
public class SlotBatch<T> {
	static final int CAPACITY = 1024;
	public final List<T> slots = new ArrayList<>();

	// the element's slot, or -1 when the batch is full
	public int reserve(T element) {
		if (slots.size() >= CAPACITY) return -1;
		slots.add(element);
		return slots.size() - 1;
	}

	// a shader's pipeline, registered with the game's pipelines
	static RenderPipeline pipeline() {
		return RenderSnippets.loadPipeline(LoggerFactory.getLogger("rubidium"), new RenderPipeline());
	}

	public void clear() {
		slots.clear();
	}
}
