/*
 * A movement module whose tick method polls four key bindings from field_1690 and passes whether
 * any is held to field_1867 through method_23481, while keeping method_5624 of field_1724 in line
 * with that result. Key state comes from isBindingDown, which asks GLFW about mouse buttons
 * directly and uses method_15987 for keyboard keys. The static helpers lazily link method handles
 * and call sites through the Linkage cache, so each slot is linked once and any linking failure is
 * stored and thrown again on every later use.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Registers under Category.MOVEMENT, and its tick logic runs only after the three null checks at
 * the top of tick pass.
 */
public final class MovementFeature extends BaseModule {
    /**
     * Computed once when the class is initialised, each entry mixing a constant with the value of
     * zI() from both sides; the decoding helper below reads keys[0].
     */
    private static int[] keys = {
        0xB8A7FC8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x402AC93F, 0xF460B107 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xB5C255A5, 0x523506C ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1C556432, 0xD4B505B9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA723C321
    };
    /**
     * The display strings passed to the superclass come from the string table by index, so
     * changing an index changes the module's labels.
     */
    public MovementFeature() {
        super(StringTableStandIn.tableString(0x266), StringTableStandIn.tableString(0x267), Category.MOVEMENT);
        // Whether this branch runs depends on the value returned by zI() at construction time, and
        // taking it links cell 0 through resolveFirst.
        if ((0xCE8606AC ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCE860579 ^ (0x772F18D ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x772F258)) != (0xCEC3C86F ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCEC3C86F))
            new StringBuilder().append(resolveFirst("")).toString();
        if ((0x19974451 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1997445A ^ (0xA28ABCFD ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA28ABCF6)) != (0x34248064 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34248064))
            ;
        // Taking this branch links cell 3 through resolveSecond, and whether it is taken again
        // depends on zI().
        if ((0x5FF33639 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5FF334A0 ^ (0x45104439 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x451046A0)) != (0xC2D23491 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xC2D23491))
            new StringBuilder().append(resolveSecond("")).toString();
    }
    @Override
    public void tick(final net.minecraft.class_310 client) {
        // Every later step dereferences these three, so tick does nothing until all are present.
        if (client.field_1724 == null || client.field_1690 == null || client.method_22683() == null) return;

        // While field_1755 is set, the result is decided here, and the method returns before the
        // general path below.
        if (client.field_1755 != null) {
            // Movement counts only when the open screen is a GuiScreenBase; any other screen gives
            // false even with a binding held.
            final boolean allowed = client.field_1755 instanceof GuiScreenBase
                    && (this.isBindingDown(client, client.field_1690.field_1894)
                    || this.isBindingDown(client, client.field_1690.field_1881)
                    || this.isBindingDown(client, client.field_1690.field_1913)
                    || this.isBindingDown(client, client.field_1690.field_1849));

            client.field_1690.field_1867.method_23481(allowed);

            // method_5728 is called only when the state differs, so an unchanged state causes no
            // call on every tick.
            if (client.field_1724.method_5624() != allowed)
                client.field_1724.method_5728(allowed);
            return;
        }

        // The same four bindings as above, checked without a screen open.
        final boolean anyMovement = this.isBindingDown(client, client.field_1690.field_1894)
                || this.isBindingDown(client, client.field_1690.field_1881)
                || this.isBindingDown(client, client.field_1690.field_1913)
                || this.isBindingDown(client, client.field_1690.field_1849);

        client.field_1690.field_1867.method_23481(anyMovement);

        // Only a true-to-false transition is pushed here; when movement is held, method_5728 is
        // not called with true on this path.
        if (!anyMovement && client.field_1755 == null && client.field_1724.method_5624())
            client.field_1724.method_5728(false);
    }

    private boolean isBindingDown(final net.minecraft.class_310 client, final net.minecraft.class_304 binding) {
        // Depends only on zI() and has no body, so it does not change the result.
        if ((0xD9301D93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xD9301F3A ^ (0x4DB33E6D ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9D9FAF2F) ^ (0xD7FC0853 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA0BB53EB)) != (0x44810BC7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4481096E ^ (0xD753A566 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70386F9C)))
            ;
        // When this OR comes out zero, cell 4 is linked via resolveThird before the key is read.
        if (((0xE98A9AD5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xE98A9BD7) | (0xCFEF5548 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCFEF5549)) == 0)
            new StringBuilder().append(resolveThird("")).toString();
        // Turns the binding's stored key code into a key object whose type picks the query path
        // below.
        final net.minecraft.class_3675.class_306 key = net.minecraft.class_3675.method_15981(binding.method_1428());
        final long window = client.method_22683().method_4490();
        // Reads live device state from the window handle rather than any flag stored on the
        // binding, so the answer reflects the input at call time.
        final boolean pressed = switch (key.method_1442()) {
            // glfwGetMouseButton returns a press or release code, which is compared against a
            // value built from zI().
            case field_1672 -> org.lwjgl.glfw.GLFW.glfwGetMouseButton(window, key.method_1444()) == (-500571423 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xE229E2E0);
            case field_1668 -> net.minecraft.class_3675.method_15987(client.method_22683(), key.method_1444());
            // Key types other than the two handled cases always count as not pressed.
            default -> false;
        };
        return pressed;
    }

    // Looked up by name in decryptHandle.
    private static String うはぶよきろづえゆみおすをそち(String s) {
        // Forwards s to d together with keys[0] and a second value derived from zI(), so the
        // result depends on both.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], (0x24BE362A ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31257A6C));
    }

    /**
     * Cell 0 is filled on first use; if bootstrapHandle or decryptHandle throws a cached
     * LinkageError, that error is stored in cell 0 too, so later calls fail the same way.
     */
    private static String resolveFirst(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static types to match the target exactly, String to String,
            // which is why the result is cast to String.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            // pass rethrows the original throwable unchanged, letting checked exceptions escape a
            // method that declares none.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle or the error raised while finding it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The usual bootstrap signature of lookup, name and type, plus one MethodHandle argument,
     * returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 holds a handle to the string helper above, found by its exact name, so renaming that
     * method makes linking fail with a cached NoSuchMethodError.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(MovementFeature.class, "うはぶよきろづえゆみおすをそち", stringType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(2, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same pattern as resolveFirst, but cached in cell 3.
     */
    private static String resolveSecond(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same pattern again, cached in cell 4.
     */
    private static String resolveThird(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches lazily linked call sites and method handles, or the error raised while linking them.
    private static final class Linkage {
        /**
         * Five slots, indices 0 to 4, one per helper above; an empty slot means not yet linked.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps the first value stored, so when threads race, each gets the same
         * winning entry back from cells.get.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is thrown again on each call instead of retrying the link.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * arguments[2] is the expected MethodType; a call site whose target has any other type is
         * rejected with WrongMethodTypeException.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                final Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * The later checks overwrite earlier ones, so for example a NoSuchMethodException becomes
         * NoSuchMethodError, and any unmatched type stays IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            // Uses the exception's own cause when there is one, otherwise the exception itself.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * The cast to T is unchecked, so the throwable leaves as it is; the RuntimeException
         * return type only lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
