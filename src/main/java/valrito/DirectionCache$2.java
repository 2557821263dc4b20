package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2350;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Holds a static table from the ordinal of each class_2350 constant to a case number, filled once
 * at class initialization.
 */
@SuppressWarnings("ALL")
public class DirectionCache$2 {

    /**
     * Sized from values() at initialization, so every constant present at run time has an entry.
     * Entries not assigned below stay 0.
     */
    public static final int[] $SwitchMap$net$minecraft$class_2350;

    /**
     * Filled once at class initialization. Only seeds[0] is read, by the string method that
     * targetHandle() resolves.
     */
    private static int[] seeds = {0x36b08700
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e978735,
            0xdc3adbfa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c84eabd,
            0x5595231b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93bcd5f3,
            0x65f80bf2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2ff37df};

    static {
        if ((0xe3615a94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3615956
                ^ (0xf1cddef5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7309558)
                ^ (0x95e1758c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1781703c))
                != (0x733b4e7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x733b4dbd ^ (0x532d521e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x87b01c03))) {
            new StringBuilder().append(linkedCall0("")).toString();
        }
        if ((0x1e3d0832 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e3d0bad
                | 0x5380743d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5380743c)
                == 0) {
            new StringBuilder().append(linkedCall1("")).toString();
        }

        // Maps each direction's ordinal to its case index.
        $SwitchMap$net$minecraft$class_2350 = new int[class_2350.values().length];
        // Each assignment has its own try. A constant missing at run time throws NoSuchFieldError
        // and leaves only its own entry at 0; the others are still filled.
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11036.ordinal()] = Integer.rotateLeft(1731975846
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 20) ^ 0xaa6673bc;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11033.ordinal()] = -(-894413771
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 894413769;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11043.ordinal()] = (143767058
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe74ce9af)
                    - -270704710;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11035.ordinal()] = -2025696978
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -2025696982;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11034.ordinal()] = -1502255265
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1502255270;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$class_2350[class_2350.field_11039.ordinal()] = 731366778
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b97c57c;
        } catch (NoSuchFieldError e) {}
    }

    // Looked up by name through targetHandle(); decodes a string with this class's seed.
    private static String いれてまおそみへむたみなこ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                seeds[0],
                0x2e5e6166 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6085efe);
    }

    /**
     * Links slot 0 on first use and reuses it. A LinkageError is cached and rethrown by every
     * later call. The String cast keeps the invokeExact type at (String)String.
     */
    private static String linkedCall0(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return ((String) ((CallSite) linked.get()).getTarget().invokeExact(p0));
        } catch (Throwable thrown) {
            throw Linkage.thr(thrown);
        }
    }

    /**
     * Resolves the bootstrap method once into slot 1. failure() converts reflective failures
     * before they are cached.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return ((MethodHandle) linked.get());
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[] { String.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle targetHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // The exact name and (String)String type are required. A renamed or changed method
                // caches a NoSuchMethodError, which every later linked call rethrows.
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(DirectionCache$2.class, "\u3044\u308c\u3066\u307e\u304a\u305d\u307f\u3078\u3080\u305f\u307f\u306a\u3053", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return ((MethodHandle) linked.get());
    }

    /**
     * Same as linkedCall0 but in slot 3, linked by its own bootstrap call.
     */
    private static String linkedCall1(String p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.thr(thrown);
        }
    }

    // Lazily linked call sites, cached per slot together with any linkage failure.
    private final static class Linkage {
        /**
         * Four slots: 0 and 3 hold call sites, 1 the bootstrap handle, 2 the target handle. A new
         * call site needs an unused index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins. A thread that loses the race discards its entry and returns the
         * stored one.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached error is rethrown each time, so a failed link is never retried.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * The site's target must have exactly the type in arguments[2]. Errors pass through; other
         * throwables are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned unchanged. Otherwise later instanceof checks override
         * earlier ones, and the cause, or the exception itself, is attached.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return ((LinkageError) thrown.getCause());
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable, checked or not, without wrapping. It never returns normally.
         */
        static <T extends Throwable> RuntimeException thr(Throwable thrown) throws T {
            throw ((T) thrown);
        }
    }

}
