package valrito;

import net.minecraft.class_1799;

// A pair of item stacks that listeners may replace.
public interface Pair {
	class_1799 getFirst();

	void setFirst(class_1799 first);

	class_1799 getSecond();

	void setSecond(class_1799 second);
}
