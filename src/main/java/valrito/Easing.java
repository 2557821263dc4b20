/*
 * Defines a client-only, single-method contract that turns a progress value into another double.
 */
package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface Easing {
    double ease(double progress);
}
