/*
 * Holds an immutable width and height pair for client-side use, built only through create(), whose
 * private constructor rejects either value at or below a threshold computed at run time. The
 * exception messages, and some strings built inside the guarded blocks, come from the decryptText
 * methods. Each of those lazily links one CallSite through bootstrapHandle() and decryptHandle()
 * and caches it in Linkage.cells. Each cell is filled at most once, by compare-and-set, so racing
 * threads end up sharing one entry. A linking failure is stored and rethrown on every later use
 * instead of being retried.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public final class Dimensions {
    private final float width;
    private final float height;
    /**
     * Built once during class initialization, each entry mixing two constants with a zI() result;
     * the lookup method below reads only keys[0].
     */
    private static int[] keys = new int[]{0xe199c1cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4234f8a2, 0x2791fdc2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2a8ceed, 0xa0134ea4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ebe4a9f, 0x99175d42 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2f8440};

    /**
     * Private, so create() is the only way to obtain an instance; both fields are final and set
     * after both checks, so any instance that exists has passed them.
     */
    private Dimensions(float width, float height) {
        if ((0xf54785de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf54786b2 | 0xcd833465 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd833464) == 0) {
            int complexity = 5842 + 8478;
            new StringBuilder().append(decryptText0("")).toString();
        }
        // Rejects any width less than or equal to the float whose bit pattern is computed here.
        // The message is fetched through decryptText1 only on this failing path, so a linking
        // failure there surfaces as a LinkageError instead of the IllegalArgumentException.
        if (width <= Float.intBitsToFloat(-1562446669 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76a6e2f6 ^ 0xd4781645)) {
            throw new IllegalArgumentException(decryptText1(""));
        }
        // Same rule for height, with its own bit pattern and its message from decryptText2, which
        // uses cell 4.
        if (height <= Float.intBitsToFloat(633062938 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25bbc61a)) {
            throw new IllegalArgumentException(decryptText2(""));
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Delegates validation to the private constructor after its guarded blocks; if one of those
     * blocks runs, a linking failure in decryptText3, 4 or 5 is thrown before any instance is
     * built.
     */
    public static Dimensions create(float width, float height) {
        if ((0x7e08c877 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12bb82b2) != (0x76006404 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56b32481 | 0x2877872d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64778d6d)) {
            int complexity = 1012 * 1426 % 87;
            new StringBuilder().append(decryptText3("")).toString();
            new StringBuilder().append(decryptText4("")).toString();
        }
        if ((0x11b969a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11b90f33) * (0x5aaadcd7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5aaaba4c) < (0xa8827563 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8827563)) {
            new StringBuilder().append(decryptText5("")).toString();
        }
        return new Dimensions(width, height);
    }

    public float getWidth() {
        if ((0x5ba75dd4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ba738cd) * (0x9d63b52b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d63d032) < (0xa79a2896 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa79a2896)) {
            int complexity = 2709 * 3075 % 10;
            new StringBuilder().append(decryptText6("")).toString();
        }
        // guard and salt feed the labeled block below: when the test holds, break check leaves it
        // at once; otherwise the block's local sums run and control falls through, so width is
        // returned on both paths.
        int guard = 0xa494f03a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa494f222;
        int salt = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        check: {
            try {
                if ((guard | 0x15662ae6 ^ salt ^ 0x15662ae7) != 0) {
                    break check;
                }
            } catch (ScrambleAliasException exception) {
                throw exception;
            }
            int filler = 632 + 1372;
            int filler1 = 1027 * 3047 % 93;
            int filler2 = 3686 * 2958 % 64;
        }
        return this.width;
    }

    public float getHeight() {
        if ((0xd6bccbf2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6bcca4f ^ (0x440395c1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4403947c)) != (0xf9006404 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9006404)) {
            int complexity = 246 * 3754 % 7;
        }
        // Same labeled-block pattern as getWidth, but here the fall-through path also calls
        // decryptText7, so a stored linking error in cell 9 can escape getHeight in place of the
        // height.
        int guard = 0x9bd38386 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9bd3ae23;
        int salt = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        check: {
            try {
                if (guard * (0x33a1eacf ^ salt ^ 0x33a1c76a) >= (0xe1180f8e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1180f8e)) {
                    break check;
                }
            } catch (ScrambleAliasException exception) {
                throw exception;
            }
            int filler = 851 * 493 % 41;
            int filler1 = 973 * 3068 % 24;
            new StringBuilder().append(decryptText7("")).toString();
        }
        if ((0x1accfa42 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1accd42c) * (0x721f3141 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x721f1f2f) < (0x9635d3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9635d3a)) {
            int filler = 2161 * 3063 % 58;
        }
        return this.height;
    }

    // Looked up by name in decryptHandle(); decodes an encrypted string constant.
    private static String うくはゆだりばてぢぢなしけゆづむ(String text) {
        // Passes keys[0] and a second int, recomputed from zI() on each call, to d(); this
        // method's String-to-String shape must stay equal to textType() for decryptHandle() to
        // find it.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0], 0xb0f9a4de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcef507b4);
    }

    /**
     * Links on first use: if cell 0 is empty it asks Linkage.bootstrap for a CallSite from
     * bootstrapHandle(), handing it this class's lookup, a name, textType() and decryptHandle(),
     * then reuses the cached entry on later calls.
     */
    private static String decryptText0(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If another thread filled cell 0 first, keep returns that thread's entry and the
                // call site built here is dropped.
                linked = Linkage.keep(0, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                // Only LinkageError is cached; any other Error from bootstrapping propagates and
                // leaves the cell empty, so the next call tries again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call-site type to be exactly (String)String, which is why the
            // result is cast to String and p0 is a String; a different static type here would
            // throw WrongMethodTypeException.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            // Rethrows whatever the target throws, checked or not, through pass, so this method
            // needs no throws clause.
            throw Linkage.pass(t);
        }
    }

    /**
     * Resolves the static method of CallSiteBootstrap whose type is bootstrapType() and caches it
     * in cell 1. Both this and decryptHandle() are evaluated before Linkage.bootstrap runs, so a
     * failure in either stops the text call site from linking.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure becomes the matching LinkageError, for example
                // NoSuchMethodException becomes NoSuchMethodError, so it can be stored and
                // rethrown like any other.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored error on each call if resolution failed.
        return (MethodHandle)linked.get();
    }

    /**
     * Parameter order matches what Linkage.bootstrap passes: lookup, name, type, then the handle
     * from decryptHandle(), with CallSite as the result.
     */
    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String serves as the type of the lookup method, the target type Linkage.bootstrap
     * checks each call site against, and the shape invokeExact relies on.
     */
    private static MethodType textType() {
        Class[] parameters = new Class[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds the private String-to-String method above by its name, spelled here in Unicode
     * escapes, and caches it in cell 2; renaming that method or changing its type makes this fail
     * with a stored NoSuchMethodError.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Dimensions.class, "\u3046\u304f\u306f\u3086\u3060\u308a\u3070\u3066\u3062\u3062\u306a\u3057\u3051\u3086\u3065\u3080", textType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Same steps as decryptText0 but with cell 3, so each text method keeps its own call site and
     * its own cached error.
     */
    private static String decryptText1(String p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 4; cells 1 and 2 are shared by all text methods, while cells 0 and 3 to 9 each
     * belong to exactly one.
     */
    private static String decryptText2(String p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 5; called only from create().
     */
    private static String decryptText3(String p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 6, also reached only from create().
     */
    private static String decryptText4(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 7, reached only from the second guarded block in create().
     */
    private static String decryptText5(String p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 8, reached only from getWidth().
     */
    private static String decryptText6(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 9, reached only from the labeled block in getHeight().
     */
    private static String decryptText7(String p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Caches each lazily linked call site or handle, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Ten slots, indexes 0 to 9, all in use here; a new text method needs a new index and a
         * larger array, or get and keep throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
        /**
         * Callers in this class pass a null error on success and a null value on failure, so only
         * one of the two fields carries meaning.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot, so the first entry wins and later ones are
         * dropped; reading the slot back returns that winner, which may come from another thread.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }

        /**
         * Rethrows the same stored error object on every call, so a failed link is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap with args and checks that the result is a CallSite whose target
         * type equals args[2], the expected MethodType. Any Error passes through as is; other
         * throwables are wrapped in BootstrapMethodError so callers catching LinkageError see
         * them.
         */
        static Object bootstrap(MethodHandle bootstrap, Object ... args) {
            try {
                Object element = bootstrap.invokeWithArguments(args);
                if (!(element instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)element).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return element;
            } catch (java.lang.Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (java.lang.Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Returns a LinkageError cause directly. Otherwise it picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception type, defaulting to
         * IncompatibleClassChangeError. It copies the message and attaches the original cause, or
         * the exception itself when there is none.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // T is inferred as RuntimeException at each call site, so checked throwables escape
            // unchecked; the RuntimeException return type lets callers write throw pass(t) so the
            // compiler sees the method end there.
            throw (T) t;
        }
    }
}
