/*
 * Carries a mouse movement as two mutable doubles, x and y, which listeners read through getX and
 * getY, read narrowed to float through getDeltaX and getDeltaY, or overwrite with setX and setY.
 * The constructor and each accessor first test conditions built from zI() results, and some
 * branches call site0 to site5. Each of those links its own call site on first use, caches it in
 * the nested Linkage array, and invokes it on an empty string. Linking uses two shared handles,
 * both cached in the same eight-slot array as the sites: a bootstrap method on CallSiteBootstrap
 * and this class's private String-to-String method.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class MouseMoveEvent
        extends AbstractCancellable {
    /**
     * Both coordinates are non-final, so setX and setY can replace them after construction. The
     * delta getters read these same fields, so a value set here shows through every accessor.
     */
    private double x;
    private double y;
    /**
     * Filled once during class initialization. Each entry XORs two constants with a zI() result,
     * so all four values depend on what zI() returns at that moment. Only keys[0] is read in this
     * class, by the private decoding method.
     */
    private static int[] keys = {0x6afbd284
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd43f82f0,
            0xba47fe0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d272561,
            0xf4be957a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfa07231,
            0xbab83a37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xceef50fc};

    /**
     * Every statement before super() uses only static members and parameters, as the language
     * requires in that position. If zI() or a linked site throws here, the object is never
     * constructed and x and y are never set.
     */
    public MouseMoveEvent(double x, double y) {
        // Whether this branch runs depends only on zI() values. When it runs, site0 links cell 0
        // on its first call and invokes the target with an empty string, and the returned string
        // is appended and dropped.
        if ((0x85a2a85c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46242ea3)
                != (0x5205068e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd085805e
                | 0x1f240334 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e22031b)) {
            // A linking failure cached in cell 0 is rethrown here on this call and on every later
            // one, which aborts construction.
            new StringBuilder().append(site0("")).toString();
            int filler = 1613 * 5000 % 98;
        }
        // Also decided by zI() alone; taking the branch links or reuses cell 3 through site1.
        if ((0x68aeea28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x68aecbe0)
                * (0xd64203c9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6422201)
                < (0x50c53376 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50c53376)) {
            new StringBuilder().append(site1("")).toString();
        }
        if ((0x7ebcf651 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ebcf4cc
                ^ (0x578ec66a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9254626f)
                ^ (0x5cf8c399 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5429204))
                != (0xc4613026 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xc46132bb ^ (0xb89fd844 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x84ff2ddc))) {
            int filler = 8789 + 9807;
        }
        // x and y are assigned only after the superclass constructor returns, so they hold 0.0
        // while it runs.
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Narrows the stored x to float. Values beyond the float range become infinite, so 1e40
     * returns Infinity, and fractions are rounded, so 0.1 returns 0.1f, which widens back to about
     * 0.10000000149.
     */
    public float getDeltaX() {
        return (float) getX();
    }

    /**
     * Same narrowing for y. There is no separate delta field, so after setY(2.5) this returns
     * 2.5f.
     */
    public float getDeltaY() {
        return (float) getY();
    }

    /**
     * Returns the stored x whatever the branch outcomes; only an exception from zI() can stop it.
     * The catch below rethrows a ScrambleAliasException unchanged, so it reaches the caller as if
     * uncaught.
     */
    public double getX() {
        int factor = 0x6d1475dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d144a8c;
        int mask = 0x1a3f52b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int product;
        int limit;
        try {
            // Int multiplication wraps on overflow, so product can be negative for large operands,
            // and the comparison below sees the wrapped value.
            product = factor * (mask ^ 0x1a3f6de8);
            limit = 0x1d947f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d947f3;
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        if (product < limit) {
            int filler = 2750 + 2701;
            int filler2 = 6700 + 6230;
        }
        return x;
    }

    /**
     * Replaces x with no range or NaN check, so any double, NaN and infinities included, is stored
     * and later returned by getX and getDeltaX.
     */
    public void setX(double value) {
        int mask;
        try {
            mask = 0xfd67b0d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd67b26c;
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        if ((mask ^ (0x3999c33d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x21378e4c)
                ^ (0x11c9b9fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb6a3f0c))
                != (0xff80ed08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xff80efb4 ^ (0xd7ed3e77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x25e0f5f0))) {
            int filler = 2645 * 513 % 45;
        }
        if ((0x3c2f86ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c2f9cdf)
                * (0xe5d679af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5d6639d)
                < (0xbb481006 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb481006)) {
            // If taken, site2 links cell 4 on first use. A cached LinkageError is rethrown here,
            // and x stays unchanged because the assignment comes last.
            new StringBuilder().append(site2("")).toString();
            int filler = 7402 + 1957;
        }
        if ((0x897df7fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x897df702
                | 0x668b9bcc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x668b9bcd)
                == 0) {
            int filler = 8309 + 1884;
            int filler2 = 9149 + 5226;
        }
        x = value;
    }

    /**
     * Mirrors getX for y. The mixed value and both comparisons depend on zI(), and the only branch
     * that calls out goes through site3 and cell 5 before y is returned.
     */
    public double getY() {
        int factor = 0x109fc39e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x109fc094;
        int mask = 0xf36e2c06 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int mixed;
        try {
            mixed = factor ^ (mask ^ 0xbb05f546) ^ (0xeec6b23a
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9ccc472);
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        if (mixed != (0x161b0b8b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x161b0881
                ^ (0xdf17b1e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0761ee1))) {
            new StringBuilder().append(site3("")).toString();
            int filler = 8045 + 3672;
            int filler2 = 4380 * 2231 % 56;
        }
        if ((0xd87cb9f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd87cb94c
                ^ (0x55448b73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2823bfa1)
                ^ (0xaa18347f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ada6e0b))
                != (0x1c64a756 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x1c64a7e8
                ^ (0xaac1676 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x870978d0))) {
            int filler = 3356 + 4932;
        }
        return y;
    }

    /**
     * Mirrors setX. Its second branch calls site4 and then site5, linking cells 6 and 7 in that
     * order, and y is assigned only if neither throws.
     */
    public void setY(double value) {
        if ((0xd1d03099 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1d0300e)
                * (0xabcf33b6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabcf3321)
                < (0x8630352c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8630352c)) {
            int filler = 2220 * 1922 % 4;
            int filler2 = 1360 * 3591 % 43;
        }
        if ((0x8157f979 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8157fb09
                | 0xa161fc30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa161fc31)
                == 0) {
            new StringBuilder().append(site4("")).toString();
            new StringBuilder().append(site5(""))
                    .toString();
            int filler = 4796 + 8551;
        }
        y = value;
    }

    // Looked up by name through decryptHandle(), so the name must stay.
    private static String おむげづぐざぬぢをずお(String s) {
        // Passes the input, keys[0] and a value mixed from zI() to d, and returns its result
        // unchanged. The signature must stay (String)String because decryptHandle() looks the
        // method up with stringType().
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x9bb32b3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3937f7f);
    }

    /**
     * Reads cell 0 first and links only when it is empty. keep stores either the linked CallSite
     * or the LinkageError from linking, so a failed link is never retried and every later call
     * rethrows the same error.
     */
    private static String site0(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments reach Linkage.site in bootstrap order: lookup, name, stringType(),
                // decryptHandle(). Because both handle getters run inside this try, a LinkageError
                // cached in cell 1 or 2 is also caught and stored in cell 0.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to be exactly (String)String, which the
            // String cast and String argument provide. site() already checked the target has that
            // type, so changing either the cast or the argument would throw
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, leaves through pass without wrapping.
            // The throw keyword only satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 1 a handle to CallSiteBootstrap's static method of the four-argument
     * bootstrap type. A ReflectiveOperationException is turned into its LinkageError counterpart
     * by failure(), so the cell only ever holds errors that get() can rethrow.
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
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order matters: Linkage.site passes lookup, name, type and handle positionally
        // and reads arguments[2] as the expected MethodType.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        // Shared by the bootstrap call, the target-type check in site() and the decoding-method
        // lookup, so all three agree on (String)String.
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches in cell 2 a handle to this class's private decoding method. If that method is
     * renamed, findStatic throws NoSuchMethodException, failure() turns it into NoSuchMethodError,
     * and every site not yet linked then fails with that error.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(MouseMoveEvent.class,
                        "\u304a\u3080\u3052\u3065\u3050\u3056\u306c\u3062\u3092\u305a\u304a", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same pattern as site0, on cell 3. Each site method owns its own cell, so linking one does
     * not link the others, even though all share the bootstrap and decoding handles.
     */
    private static String site1(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern on cell 4.
     */
    private static String site2(String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern on cell 5.
     */
    private static String site3(String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern on cell 6.
     */
    private static String site4(String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern on cell 7, the last slot of the array.
     */
    private static String site5(String input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches lazily linked call sites and handles, or the error raised while linking them.
    private static final class Linkage {
        /**
         * One slot per cached item: 0 for site0, 1 for the bootstrap handle, 2 for the decoding
         * handle, 3 to 7 for site1 to site5. An index outside 0 to 7 would throw
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        /**
         * Every keep call in this class sets exactly one of value and error; the other is null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only while the slot is still null. If two threads link at once, the
         * first stored result wins and both get it back; the other thread's site or error is
         * dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error instance itself, so every caller sees the same object and stack
         * trace from the first failure.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given arguments, then checks that the result is a CallSite
         * and that its target type equals arguments[2]. The ClassCastException and
         * WrongMethodTypeException raised by these checks are not Errors, so the Throwable catch
         * wraps them in BootstrapMethodError, a LinkageError the site methods can cache.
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
         * Requires at least two parameters with Lookup first, then invokes the bootstrap and
         * passes its result through an identity handle for the class in arguments[2]. invoke
         * adapts the value to that class, so a result of another class fails, and that non-Error
         * failure is wrapped in BootstrapMethodError.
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
         * Maps reflective failures to linkage errors. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException become
         * IllegalAccessError, NoSuchMethodError and NoSuchFieldError, and any other kind becomes
         * IncompatibleClassChangeError.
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
            // The new error's cause is the original cause when there is one, else the exception
            // itself, so the reflective detail stays in the chain.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Returning RuntimeException lets callers write throw pass(x), so the compiler treats
            // that path as ending. At those call sites T is inferred as RuntimeException, and the
            // erased cast lets a checked exception through unchanged.
            throw (T) thrown;
        }
    }
}
