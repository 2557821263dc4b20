package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.Decoder;
import unnamed.Bootstrap;

@Environment(EnvType.CLIENT)
public final class FontHandle {

    public final String value;
    private static int[] keys =
            {
                    0x787907e9 ^ Decoder.salt() ^ 0x2d246ac3, 0x3f4d5d46 ^ Decoder.salt() ^ 0xb5292c92,
                    0x3974df87 ^ Decoder.salt() ^ 0xb396d20a, 0xb559360b ^ Decoder.salt() ^ 0x88d0af5d
            };

    /**
     * The message argument is built before requireNonNull runs, so every construction goes through
     * decodeSite0. A failed link therefore throws here even when value is not null.
     */
    public FontHandle(String value) {
        this.value =
                Objects.requireNonNull(
                        value,
                        decodeSite0(""));
    }

    /**
     * Equality and hash depend only on value, so two handles with the same string act as one map
     * key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FontHandle fontObject = (FontHandle) o;
        return value.equals(fontObject.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "FontObject("
                + this.value.toString()
                + ")";
    }

    // Looked up by this exact name through MethodHandles in decoderHandle().
    private static String おつれかちぶぢぢじみざど(String input) {
        return Decoder.decode(
                input,
                keys[0],
                0xa93a4e77 ^ Decoder.salt() ^ 0xffa85727);
    }

    // Links the string decoder through the bootstrap method once and caches the call site.
    private static String decodeSite0(String str) {
        // Slots in Linkage.cells: 0, 3, 4 and 5 hold call sites, 1 holds the bootstrap handle and
        // 2 the decoder handle. Indices must stay below 6.
        int idx = 0;
        Linkage tem = Linkage.cells.get(idx);
        // Racing threads may both link. keep stores only the first result, and every caller uses
        // that one.
        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                Linkage.linkage(
                                        bootstrapHandle(),
                                        MethodHandles.lookup(),
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                        stringType(),
                                        decoderHandle()),
                                null);
            } catch (LinkageError e) {
                // The error is cached, so later calls rethrow it through get() instead of linking
                // again.
                tem = Linkage.keep(idx, null, e);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String. Dropping the
            // cast or changing the argument type throws WrongMethodTypeException.
            return (String) ((CallSite) tem.get()).getTarget().invokeExact(str);
        } catch (Throwable e) {
            // pass rethrows the throwable unchanged; the throw keyword only satisfies the
            // compiler.
            throw Linkage.pass(e);
        }
    }

    /**
     * Cached in slot 1, so all call sites reuse one bootstrap handle.
     */
    private static MethodHandle bootstrapHandle() {
        int idx = 1;
        Linkage tem = Linkage.cells.get(idx);

        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                MethodHandles.lookup()
                                        .findStatic(
                                                Bootstrap.class,
                                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                                bootstrapType()),
                                null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures become LinkageErrors so they fit the cached failure field
                // and are rethrown the same way.
                tem = Linkage.keep(idx, null, Linkage.bootFailure(e));
            } catch (LinkageError e) {
                tem = Linkage.keep(idx, null, e);
            }
        }

        return (MethodHandle) tem.get();
    }

    /**
     * Must match the bootstrap method's parameter list exactly. Otherwise findStatic fails and
     * slot 1 keeps a NoSuchMethodError.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(
                CallSite.class,
                new Class<?>[] {
                        MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
                        MethodHandle.class
                });
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, new Class<?>[] {String.class});
    }

    /**
     * Cached in slot 2. The name must be that of a static (String)String method of this class.
     */
    private static MethodHandle decoderHandle() {
        int idx = 2;
        Linkage tem = Linkage.cells.get(idx);

        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                MethodHandles.lookup()
                                        .findStatic(
                                                FontHandle.class,
                                                "\u304a\u3064\u308c\u304b\u3061\u3076\u3062\u3062\u3058\u307f\u3056\u3069",
                                                stringType()),
                                null);
            } catch (ReflectiveOperationException e) {
                tem = Linkage.keep(idx, null, Linkage.bootFailure(e));
            } catch (LinkageError e) {
                tem = Linkage.keep(idx, null, e);
            }
        }

        return (MethodHandle) tem.get();
    }

    /**
     * Same as decodeSite0 but on slot 3; decodeSite2 and decodeSite3 use slots 4 and 5. Each gets
     * its own call site while sharing slots 1 and 2.
     */
    private static String decodeSite1(String str) {
        int idx = 3;
        Linkage tem = Linkage.cells.get(idx);
        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                Linkage.linkage(
                                        bootstrapHandle(),
                                        MethodHandles.lookup(),
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                        stringType(),
                                        decoderHandle()),
                                null);
            } catch (LinkageError e) {
                tem = Linkage.keep(idx, null, e);
            }
        }
        try {
            return (String) ((CallSite) tem.get()).getTarget().invokeExact(str);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String decodeSite2(String str) {
        int idx = 4;
        Linkage tem = Linkage.cells.get(idx);
        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                Linkage.linkage(
                                        bootstrapHandle(),
                                        MethodHandles.lookup(),
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                        stringType(),
                                        decoderHandle()),
                                null);
            } catch (LinkageError e) {
                tem = Linkage.keep(idx, null, e);
            }
        }
        try {
            return (String) ((CallSite) tem.get()).getTarget().invokeExact(str);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String decodeSite3(String str) {
        int idx = 5;
        Linkage tem = Linkage.cells.get(idx);
        if (tem == null) {
            try {
                tem =
                        Linkage.keep(
                                idx,
                                Linkage.linkage(
                                        bootstrapHandle(),
                                        MethodHandles.lookup(),
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                        stringType(),
                                        decoderHandle()),
                                null);
            } catch (LinkageError e) {
                tem = Linkage.keep(idx, null, e);
            }
        }
        try {
            return (String) ((CallSite) tem.get()).getTarget().invokeExact(str);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    // Holds a linked value or the linkage error, set at most once per cell.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError failure;

        Linkage(Object value, LinkageError failure) {
            this.value = value;
            this.failure = failure;
        }

        static {
            cells = (new AtomicReferenceArray<>(6));
        }

        static Linkage keep(int idx, Object site, LinkageError fail) {
            // Only a null slot is replaced, so the first stored value or error wins for good and
            // later ones are dropped.
            cells.compareAndSet(idx, null, (new Linkage(site, fail)));
            return cells.get(idx);
        }

        Object get() {
            // The same error instance is thrown on every call.
            if (this.failure != null) throw this.failure;
            return this.value;
        }

        static Object linkage(MethodHandle bootstrap, Object... bootstrapArgs) {
            try {
                Object tem = bootstrap.invokeWithArguments(bootstrapArgs);
                // bootstrapArgs is (lookup, name, type, handle), so index 2 is the expected
                // MethodType. A target of any other type is refused before caching.
                if (!(tem instanceof CallSite)) throw (new ClassCastException());
                if (!((CallSite) tem).getTarget().type().equals(bootstrapArgs[2]))
                    throw (new WrongMethodTypeException());
                return tem;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw (new BootstrapMethodError(e));
            }
        }

        static Object constant(MethodHandle bootstrap, Object... bootstrapArgs) {
            try {
                // Requires a bootstrap whose first parameter is a Lookup and that takes at least
                // two parameters. identity on arguments[2] casts the result to that class, and a
                // mismatch ends as BootstrapMethodError.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw (new BootstrapMethodError());
                return MethodHandles.identity((Class<?>) bootstrapArgs[2])
                        .invoke(bootstrap.invokeWithArguments(bootstrapArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw (new BootstrapMethodError(e));
            }
        }

        static LinkageError bootFailure(ReflectiveOperationException cause) {
            // A LinkageError cause is returned as is. Otherwise access, method and field failures
            // map to their Error counterparts, and anything else to IncompatibleClassChangeError.
            if (cause.getCause() instanceof LinkageError)
                return (LinkageError) cause.getCause();
            LinkageError err = (new IncompatibleClassChangeError(cause.getMessage()));
            if (cause instanceof IllegalAccessException)
                err = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException)
                err = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException)
                err = new NoSuchFieldError(cause.getMessage());
            // The cause is the reflective exception, or that exception's own cause when it has
            // one.
            err.initCause(cause.getCause() == null ? cause : cause.getCause());
            return err;
        }

        /**
         * T is inferred as RuntimeException at the call, so checked throwables leave without a
         * throws clause. The return type lets callers write throw pass(e).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
