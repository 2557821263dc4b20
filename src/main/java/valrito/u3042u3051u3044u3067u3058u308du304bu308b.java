package valrito;

import net.minecraft.class_437;

// A screen of the mod during which the player keeps moving (and sprinting) with the movement keys.
public abstract class u3042u3051u3044u3067u3058u308du304bu308b extends class_437 {
}
