package net.minecraft;

import java.io.File;

// Stand-in for the game's client (MinecraftClient): one instance holding the state the mod reads.
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final class_1041 window = new class_1041();
	private final class_9779 deltaTracker = new class_9779();
	// the game's run folder
	public File field_1697 = new File(".");
	// the local player, null outside a world
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	// the open screen, null when none is
	public class_437 field_1755;
	// the world, null outside one
	public class_638 field_1687;
	public final class_761 field_1769 = new class_761();
	// the game renderer, which holds the camera, and the buffers the world is drawn with
	public final class_757 field_1773 = new class_757();
	private final class_4599 bufferBuilders = new class_4599();
	private final class_1144 soundManager = new class_1144();
	// the text renderer
	public final class_327 field_1772 = new class_327();
	// the keyboard handler, which sets the clipboard
	public final class_309 field_1774 = new class_309();
	// the in-game HUD, which holds the chat
	public final class_329 field_1705 = new class_329();
	private final class_374 toastManager = new class_374();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public class_4599 method_22940() {
		return bufferBuilders;
	}

	public class_9779 method_61966() {
		return deltaTracker;
	}

	public class_374 method_1566() {
		return toastManager;
	}

	// opens a screen, or closes the open one (null), at the window's scaled size
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, window.method_4486(), window.method_4502());
		}
	}

	// the crosshair's target, the mouse, the network handler (null out of a server) and the texture manager
	public class_239 field_1765;
	public class_312 field_1729 = new class_312();
	public class_634 networkHandler;
	private final class_1060 textureManager = new class_1060();

	public class_634 method_1562() {
		return networkHandler;
	}

	public class_1060 method_1531() {
		return textureManager;
	}
	// the overlay shown over the screen, if any
	public class_4071 overlay;

	public class_4071 method_18506() {
		return overlay;
	}
	// the entity the camera follows: the player
	public class_1297 method_1560() {
		return field_1724;
	}

	// frames drawn in the last second
	public int fps = 60;

	public int method_47599() {
		return fps;
	}

	public class_636 field_1761 = new class_636();

	// whether the game keeps running; scheduleStop ends it
	public boolean running = true;

	public void method_1592() {
		running = false;
	}
}
