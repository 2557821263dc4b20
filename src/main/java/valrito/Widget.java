/*
 * Declares a renderable element; the default click handler ignores its arguments and returns true
 * exactly when zI() is nonzero, since the constants cancel.
 */
package valrito;

import net.minecraft.class_11909;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public interface Widget {
    void render();

    default boolean mouseClicked(class_11909 click, boolean doubled) {
        return -134699561 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -134699561 != 0;
    }
}
