/*
 * A LinkedHashMap from DirectionCache.Key to DirectionCacheValue that remembers its owning
 * DirectionCache. After each insertion, removeEldestEntry decides whether to evict by comparing
 * the map's size with a limit computed from zI(). Nearly every constant is combined with zI() by
 * XOR or addition, so the guard branches, the limit and the returned flags depend on that value at
 * run time. String calls go through lazily linked call sites. Each linkedCallN owns one slot of a
 * shared seven-slot array and builds its call site from the handles cached in slots 1 and 2. Link
 * failures are cached in their slot and rethrown on every later use.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@SuppressWarnings("ALL")
public class DirectionCache$1
        extends LinkedHashMap<DirectionCache.Key, DirectionCacheValue> {

    /**
     * Assigned only at the end of the constructor, after the guard branches have run.
     */
    public final DirectionCache owner;

    /**
     * Evaluated during class initialisation, so zI()'s class is initialised first. seeds[0] is the
     * seed the decoding method passes on.
     */
    private static int[] seeds = {0x7eeba881
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a3fa081,
            0xea42637b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3784411c,
            0x3c412a27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf1ea41,
            0x3306bc2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6af4c73};

    public DirectionCache$1(DirectionCache owner, int initialCapacity, float loadFactor, boolean accessOrder) {
        // With accessOrder true, a lookup moves an entry to the end, so the eldest entry is the
        // least recently used one.
        super(initialCapacity, loadFactor, accessOrder);

        if ((0xe981f99a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9819809)
                * (0x4e5f8c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e5995b)
                < (0xf58a01a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf58a01a0)) {
            int pad1 = 4518 * 3419 % 73;
            int pad2 = 5807 + 2393;
        }

        if ((0x25a9de07 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25a9de4b
                ^ (0xcca46fcb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff1892ea)
                ^ (0xdf07273f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd5cff828))
                != (0x9b9207b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b92037
                ^ (0x2666afd5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f128de3))) {
            int pad1 = 2320 * 1896 % 12;
            int pad2 = 2055 * 1324 % 91;
            // Calling linkedCall0 links slot 0 the first time it runs.
            new StringBuilder().append(linkedCall0("")).toString();
        }

        if ((0x3efa1b54 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3efa1a66
                ^ (0x9669d9f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3eef4e1)
                ^ (0xd393cf22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24352ee2))
                != (0x12c20664 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x12c20756 ^ (0x5065125a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe244de88))) {
            int pad1 = 443 + 9707;
            new StringBuilder().append(linkedCall1("")).toString();
        }
        this.owner = owner;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<DirectionCache.Key, DirectionCacheValue> eldest) {
        if ((0x81b7e103 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81b7d82f)
                * (0xc2f07358 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2f04a74)
                < (0x5a3f4ad7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a3f4ad7)) {
            new StringBuilder().append(linkedCall2("")).toString();
            new StringBuilder().append(linkedCall3("")).toString();
            new StringBuilder().append(linkedCall4("")).toString();
        }
        if ((0xe9254786 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb10e610c)
                != (0x13f53b10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3dd3f92
                | 0x1f82b0ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x578192c2)) {
            int pad = 3585 * 4658 % 20;
        }

        int size = size();
        // Addition binds tighter than ^, so this is (-1771788745 + zI()) XOR the mask, with the
        // addition wrapping on overflow.
        int limit = -1771788745 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9664a437;
        try {
            if (size > limit) {
                // Evicts according to the lowest bit of the complement, which is set exactly when
                // the XOR result is even.
                return (~(-2015048631 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x781b33b7) & 1) != 0;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }
        // Below the limit, the answer is the lowest bit of the second derived value.
        return ((-1712455580 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99ee0064)
                & 1) != 0;
    }

    // Looked up by name through targetHandle(); decodes a string with this class's seed.
    private static String あおぜひづめむしら(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                seeds[0],
                0x7149f903 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cde1148);
    }

    private static String linkedCall0(String p0) {
        // The slot is read without a lock. Two threads may both link, but keep's compareAndSet
        // stores one result and both use it.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments are the lookup, a name, stringType() and the target. site() checks
                // that the call site's type equals arguments[2], the (String)String type.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                // The error is cached, so later calls rethrow it without linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)String signature that site() checked.
            return ((String) ((CallSite) linked.get()).getTarget().invokeExact(p0));
        } catch (Throwable thrown) {
            // thr rethrows any Throwable without wrapping, so checked exceptions from the target
            // reach the caller as they are.
            throw Linkage.thr(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Any reflective failure is turned into a LinkageError by failure() and cached
                // like a link error.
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
        // The bootstrap takes a lookup, name, type and target handle, and returns a CallSite.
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
                // This class's own lookup has private access, so it can find the private static
                // String-to-String method here.
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(DirectionCache$1.class, "\u3042\u304a\u305c\u3072\u3065\u3081\u3080\u3057\u3089", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return ((MethodHandle) linked.get());
    }

    private static String linkedCall1(String p0) {
        // Same as linkedCall0 but with slot 3; linkedCall2 to linkedCall4 use slots 4 to 6.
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

    private static String linkedCall2(String p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.thr(thrown);
        }
    }

    private static String linkedCall3(String p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.thr(thrown);
        }
    }

    private static String linkedCall4(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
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
         * Slots 0 and 3 to 6 hold call sites, slot 1 the bootstrap handle and slot 2 the target
         * handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first value stored in a slot stays. The return value is whatever the slot
            // holds, possibly another thread's result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every access instead of returning null.
            if (error != null) throw error;
            return value;
        }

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
                // The bootstrap must take at least two parameters with a Lookup first. Its result
                // goes through an identity handle of the class in arguments[2], which casts it to
                // that class.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is. Otherwise the error type follows the
            // exception type: for example, a NoSuchMethodException without a cause becomes a
            // NoSuchMethodError whose cause is that exception.
            if (thrown.getCause() instanceof LinkageError) return ((LinkageError) thrown.getCause());
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException thr(Throwable thrown) throws T {
            // The cast to T is erased, so the original Throwable is thrown as it is. The
            // RuntimeException return type lets callers write throw in front of the call.
            throw ((T) thrown);
        }
    }

}
