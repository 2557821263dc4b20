package net.minecraft;

// Stand-in for the game's system toast (SystemToast): a title and a description.
public class class_370 implements class_368 {
	public final class_9037 type;
	public final class_2561 title;
	public final class_2561 description;

	public class_370(class_9037 type, class_2561 title, class_2561 description) {
		this.type = type;
		this.title = title;
		this.description = description;
	}

	// a kind of system toast (SystemToast.Type)
	public static class class_9037 {
	}
}
