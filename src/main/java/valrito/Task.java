package valrito;

import net.minecraft.class_332;

// The frame's work handed to the render tasks: the game's draw context and partial tick.
public record Task(class_332 context, float deltaTick) {
}
