package valrito;

import net.minecraft.class_11231;

// The texture an image batch samples.
public record TextureSetup(class_11231 setup) {
}
