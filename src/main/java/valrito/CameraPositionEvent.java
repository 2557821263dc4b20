/*
 * An event that carries a class_243 position; handlers can read it through getPosition() or
 * position() and replace it with setPosition(). Around the field access, the constructor and
 * accessors test conditions built from zI() and fixed constants, and some branches go through the
 * readString methods. Each readString method, on first use, links a CallSite from a bootstrap
 * method in CallSiteBootstrap, bound to the local decoder. It caches the linked site, or the error
 * raised while linking, in a six-slot table of Linkage records. The static block fills keys from
 * zI() before any of this runs.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class CameraPositionEvent
        implements BusEvent {

    /**
     * Stored as given by the constructor and setPosition(), with no check, so it can be null.
     */
    private class_243 position;

    private static int[] keys;
    static {
        // Each key is a fixed constant XORed with zI() and a second constant; keys[0] is the one
        // handed to the decoder.
        keys =new int[4];
        keys[0] = 0x39c43c4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x679da482;
        keys[1] = 0xe42c4e1a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb016d019;
        keys[2] = 0xf17b6cb0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x220034e4;
        keys[3] = 0xa9395913 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb56a41bb;
    }

    public CameraPositionEvent(class_243 position) {
        if ((0x465b04d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x465b05fe
                | 0x61a5fa82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x61a5fa83)
                == 0) {
            int xxfrtp = 3741 * 2951 % 80;
            new StringBuilder().append(readString0("")).toString();
        }
        this.position = position;
    }

    /**
     * Delegates to position(), so both getters run the same conditions and return the same field.
     */
    public class_243 getPosition() {
        return position();
    }

    public class_243 position() {
        if ((0xf6055c3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6055dc0
                ^ (0x8a5545c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a55443b))
                != (0x41e8d07e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x41e8d07e)) {
            new StringBuilder().append(readString1("")).toString();
            new StringBuilder().append(readString2("")).toString();
        }
        if ((0x5c7f7c7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c7f7fb6
                ^ (0x58a6a631 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa86db27f)
                ^ (0x4d944316 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xddf3ee6f))
                != (0xd1470eca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd1470d03 ^ (0x372b8ec6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x578737f1))) {
            int vckwwx = 283 * 4786 % 38;
        }
        if ((0x67dd2142 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fcd6b41)
                != (0x882aa112 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x383ae912
                | 0x4a8ab038 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28ab23b)) {
            int ibztqo = 2096 * 1505 % 56;
            int ixdcfi = 2090 * 1572 % 98;
            new StringBuilder().append(readString3("")).toString();
        }
        // None of the branches above assigns the field, so this returns the reference last stored.
        return position;
    }

    /**
     * Replaces the position the event carries; none of the zI()-based steps before the assignment
     * reads or changes the field.
     */
    public void setPosition(class_243 position) {
        if ((0x3fc522d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3fc52151
                | 0xbd300f3b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd300f3a)
                == 0) {
            int unused = 3919 * 4832 % 41;
        }
        int first = 0x8eb82159 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8eb8226b;
        int second;
        try {
            second = first ^ (0x3ae12ccc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x8ed1a1f7);
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        if ((second ^ (0xda8bd408 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb074369f))
                != (0xeef0e18e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xeef0e2bc ^ (0x8d16d3ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x53d9bc43))) {
            int unused = 2038 * 3418 % 48;
        }
        if ((0x7889b3c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7889b1fd
                ^ (0x249fabb1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x249fa98e))
                != (0x41b5ce36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x41b5ce36)) {
            int unused = 7568 + 6636;
        }
        // The new value takes effect only if none of the steps above throws first.
        this.position = position;
    }

    // Looked up by name through decoderHandle()
    private static String うるつきぐまけさのよにいゆ(String s) {
        // Passes the string, keys[0] and a zI()-derived value to d(). decoderHandle() finds this
        // method by its exact name and (String)String type, so renaming it breaks that lookup with
        // NoSuchMethodError.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x14ae3693 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43110efa);
    }

    /**
     * On its first call, links slot 0 through the bootstrap and caches either the CallSite or the
     * LinkageError; later calls reuse the cached entry or rethrow the cached error.
     */
    private static String readString0(String str0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap arguments are this class's lookup, a method name, the
                // (String)String site type and the decoder handle; if another thread stored slot 0
                // first, keep() returns that record instead.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast to String keeps the call's type exactly (String)String, as invokeExact
            // needs; the target type was checked when the site was linked.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str0);
        } catch (Throwable thrown) {
            // pass() rethrows whatever the target threw without wrapping it, checked exceptions
            // included.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the bootstrap method in CallSiteBootstrap once and caches the handle in slot 1,
     * shared by all four readString methods.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A failed reflective lookup is turned into the matching LinkageError, so that
                // later calls throw it from the cache.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached LinkageError if the lookup failed, on every call.
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name, site type and decoder handle, returning a CallSite; this is the order site()
     * passes its arguments in.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used both as the type each linked site must have and as the type of the local decoder
     * method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches in slot 2 a handle on this class's decoder method, found by its name.
     */
    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(CameraPositionEvent.class,
                        "\u3046\u308b\u3064\u304d\u3050\u307e\u3051\u3055\u306e\u3088\u306b\u3044\u3086", stringType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same steps as readString0, but uses slot 3.
     */
    private static String readString1(String str1) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as readString0, with its own CallSite in slot 4.
     */
    private static String readString2(String str2) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as readString0, using slot 5, the last cell.
     */
    private static String readString3(String str3) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved call sites and handles, cached once per slot
    private static final class Linkage {
        /**
         * Slots 0, 3, 4 and 5 hold call sites, 1 the bootstrap handle and 2 the decoder handle;
         * null means not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        /**
         * Either a value with a null error, or a null value with the LinkageError that replaced
         * it.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first record stored for a slot survives; the read after compareAndSet
            // returns that record even if this thread lost the race.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error object on every read of a failed slot.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Accepts the bootstrap's result only if it is a CallSite whose target type equals
         * arguments[2]. Errors are rethrown as they are; other throwables, including the two
         * thrown here, are wrapped in BootstrapMethodError so the caller's LinkageError catch can
         * cache them.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is Lookup and that takes at least two
         * parameters, then casts its result to the class in arguments[2] through an identity
         * handle.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * it is; access, missing-method and missing-field exceptions become the Error of the same
         * kind; anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // Keeps the original failure reachable as the cause: the exception's own cause if
            // present, otherwise the exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is erased, so the cast does nothing at run time and the throwable leaves
            // unchanged; the declared return type only allows throw pass(...) at call sites.
            throw (T) thrown;
        }
    }
}
