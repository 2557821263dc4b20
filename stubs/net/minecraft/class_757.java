package net.minecraft;

// Stand-in for the game's game renderer (GameRenderer): the client, the GUI render state it draws and the camera.
public class class_757 {
	private class_310 field_4015;
	private class_11246 field_59966;
	private final class_4184 camera = new class_4184();

	public class_4184 method_19418() {
		return camera;
	}
}
