package valrito;

import java.util.ArrayList;
import java.util.List;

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

	public void clear() {
		slots.clear();
	}
}
