package valrito;

import net.minecraft.class_437;

// A screen of the mod during which CursorPosition frees the cursor.
public abstract class TargetScreen extends class_437 {
}
