/*
 * Holds a client-side panel's position, size, scale and visibility flags, set by the constructor
 * and optionally given a visibility supplier through withSupplier. A separate static path maps one
 * String to another. callSite links a call site once, taking its bootstrap handle from
 * bootstrapHandle and its target handle from decryptHandle, and then invokes that target with the
 * input. Each resolved call site or handle, or the LinkageError raised while resolving it, is
 * stored in one of Linkage's three cells and reused by later calls, so a failed lookup rethrows
 * the same error each time.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public class PanelSetting extends SettingBase {
    public float x;
    public float y;
    public float width;
    public float height;
    public float scale;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean visible;
    /**
     * Computed once at class initialization from the value returned by zI(); only keys[0] is read
     * in this class.
     */
    private static int[] keys = { 0x8727706b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x645ebefe
                                                                    , 0x9768239b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x121895ed
                                                                    , 0x44a8e57c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a1aa680
                                                                    , 0x75656b89 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeca60b03 };


    /**
     * flagOne and flagTwo keep their default false, while settingName comes from SettingBase.
     */
    public PanelSetting(String name, float x, float y, float width, float height, float scale , boolean visible ) {
        super();

        settingName = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.visible = visible;
    }


    /**
     * Returns this so the call can be chained onto the constructor; calling it again replaces the
     * earlier supplier.
     */
    public PanelSetting withSupplier(Supplier<Boolean> supplier) {
        visibility = supplier;
        return this;
    }


    // Looked up by name through decryptHandle(); decodes an encoded string.
    private static String うがゆぜせたざはけれぞなびかそ(String encoded) {
        // Passes keys[0] and a second value, also derived from zI(), to d, and returns whatever d
        // produces.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0],
                0xa46642f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfa0d7ff3);
    }

    private static String callSite(String input) {
        // Cell 0 holds the linked call site; if two threads race here, keep stores only the first
        // Linkage and both threads use that one.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap gets this class's lookup, a name, the String(String) type and the
                // decoding handle, matching the four parameters in bootstrapType.
                linked = Linkage.keep(0, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
            } catch (LinkageError e) {
                // The error is cached, so every later call rethrows it from linked.get() instead
                // of retrying the link.
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the String cast and the String argument to match the target type
            // exactly; createCallSite has already checked that the target type equals decryptType.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // pass rethrows even checked throwables unchanged; its RuntimeException return type
            // only lets the throw statement compile.
            throw Linkage.pass(thrown);
        }

    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // failure converts the reflective exception into a LinkageError, so both catch
                // branches cache the same kind of error.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
    }

    private static MethodType decryptType() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class });
    }

    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Finds the private static method of this class by its literal name, with the type
                // String(String).
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(PanelSetting.class, "\u3046\u304c\u3086\u305c\u305b\u305f\u3056\u306f\u3051\u308c\u305e\u306a\u3073\u304b\u305d", decryptType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Lazily resolved, cached call sites and method handles (or the error raised while resolving them).
    private static final class Linkage {
        /**
         * Index 0 is the call site, index 1 the bootstrap handle and index 2 the decoding handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet writes only into an empty cell, and reading the cell back returns
            // whichever Linkage was stored first.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object createCallSite(MethodHandle bootstrap, Object... args) {
            try {
                Object method = bootstrap.invokeWithArguments(args);
                if (!(method instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType the caller passed, so a call site whose target has any
                // other type is rejected.
                if (!((CallSite) method).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return method;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first; its result
                // is then passed through identity on the class in args[2], so a result of the
                // wrong type fails the cast.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown ) {
            // When the cause is already a LinkageError, it is returned as is.
            if (thrown .getCause() instanceof LinkageError) {
                return (LinkageError) thrown .getCause();
            }
            // IncompatibleClassChangeError is the default; the checks below replace it for
            // specific subtypes. For example, a NoSuchMethodException from findStatic with no
            // cause becomes a NoSuchMethodError whose cause is that exception.
            LinkageError error = new IncompatibleClassChangeError(thrown .getMessage());
            if (thrown  instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown .getMessage());
            }
            if (thrown  instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown .getMessage());
            }
            if (thrown  instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown .getMessage());
            }
            error.initCause(thrown .getCause() == null ? thrown  : thrown .getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The cast to T is erased at run time, so it never throws a ClassCastException and the
            // original throwable propagates.
            throw (T) throwable;
        }
    }

}
