package net.minecraft;

// Stand-in for the game's synchronous resource reloader (SynchronousResourceReloader).
public interface class_4013 {
	void method_14491(class_3300 manager);
}
