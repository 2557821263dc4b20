/*
 * Holds three constants computed once at interface initialization, all derived from the instance
 * that class_310.method_1551() returns.
 */
package valrito;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_9779;

public interface GameAccess {
    public static final class_310 client = class_310.method_1551();
    public static final class_1041 window = class_310.method_1551().method_22683();
    public static final class_9779 deltaTracker = client.method_61966();
}
