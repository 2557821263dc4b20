package net.minecraft;

// Stand-in for the game's player skin textures (SkinTextures): body, cape, elytra, model.
public record class_8685(class_12079.class_10726 comp_1626, class_12079.class_10726 comp_1627, class_12079.class_10726 comp_1628, Object comp_1629) {
	public static class_8685 method_74884(class_12079.class_10726 body, class_12079.class_10726 cape, class_12079.class_10726 elytra, Object model) {
		return new class_8685(body, cape, elytra, model);
	}
}
