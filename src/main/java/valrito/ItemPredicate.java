/*
 * Single-method test on a class_1799 stack, usable as a lambda.
 */
package valrito;

import net.minecraft.class_1799;

@FunctionalInterface
public interface ItemPredicate {
    boolean matches(class_1799 stack);
}
