/*
 * Carries a scroll amount as two final doubles, x and y, which listeners read through getX and
 * getY and cannot change once the event is built. The constructor and both getters first test
 * conditions derived from zI(), and some branches call dispatch0 to dispatch5. Each of those links
 * its own call site on first use through the nested Linkage cache and invokes it on an empty
 * string. Linking needs two shared handles, a bootstrap method on CallSiteBootstrap and this
 * class's private String-to-String decoding method, cached alongside the sites in an eight-slot
 * array.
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

public final class MouseScrollEvent extends AbstractCancellable {
    /**
     * Final, so the only writes happen in the constructor after super() returns. There are no
     * setters, unlike the mouse-move event.
     */
    private final double x;
    private final double y;
    // String keys, masked with zI() at class load
    private static int[] KEYS =
            new int[]{0xa7fdd1e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e01708f,
                    0x87a7fd23 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6de9f897,
                    0x3c690e1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2cb5594,
                    0x51c3e85f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40bb3639};

    /**
     * All checks precede super() and use only statics and parameters, as the language requires
     * there. A LinkageError rethrown from dispatch0, dispatch1 or dispatch2 here means the event
     * is never created.
     */
    public MouseScrollEvent(double x, double y) {
        if ((0x2a03cb61 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a03c90f
                | 0x79b8c860 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79b8c861)
                == 0) {
            int filler = 8153 + 4725;
            int filler2 = 49 * 4965 % 43;
        }

        // When taken, this branch links cell 0 and then cell 3, in that order, so a failure in
        // dispatch0 keeps dispatch1 from being attempted.
        if ((0xb4708d9d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99b4ab43)
                != (0x729b058c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5a1f275c
                | 0x1af71cb6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1fb718b8)) {
            int filler = 2187 * 1700 % 6;
            new StringBuilder().append(dispatch0("")).toString();
            new StringBuilder().append(dispatch1("")).toString();
        }

        // Taking this branch links or reuses cell 4 through dispatch2.
        if ((0x589c2f7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x589c2cfd
                ^ (0x89935418 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89935799))
                != (0x117899a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x117899a5)) {
            int filler = 3003 + 6996;
            int filler2 = 214 * 3974 % 71;
            new StringBuilder().append(dispatch2("")).toString();
        }

        // x and y stay at 0.0 while the superclass constructor runs; the final fields are assigned
        // once, right after it.
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Returns x whichever branches run; only zI() or a dispatch3 failure can keep it from
     * returning.
     */
    public double getX() {
        if ((0xa322d4be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa32295db)
                * (0xab784eb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab780fdd)
                < (0xc9926348 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9926348)) {
            int filler = 5839 + 178;
        }
        // Both factors come from zI(). The int product wraps on overflow, so the comparison below
        // sees the wrapped value.
        int product = (0xb29c1906 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb29c09f4)
                * (0x77227396 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77226364);
        int mask = 0x5f4ebfe8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int check;

        try {
            // The try covers only this comparison and the computation of check. Its catch rethrows
            // a ScrambleAliasException unchanged.
            if (product < (mask ^ 0x5f4ebfe8)) {
                int filler = 3520 + 8268;
            }
            check = 0x2a50e60a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }

        // check is read only here. If the OR of both parts is zero, dispatch3 links or reuses cell
        // 5.
        if ((check ^ 0x2a50e456
                | 0xd2f2753b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2f2753a)
                == 0) {
            new StringBuilder().append(dispatch3("")).toString();
            int filler = 1874 + 8518;
        }
        return this.x;
    }

    /**
     * Returns y after three tests. The second may link cell 6 through dispatch4 and the third cell
     * 7 through dispatch5, each linking only on its first call.
     */
    public double getY() {
        int first = 0xcff8a021 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce563d7e;
        int second = 0x55ae46d3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x550ed29e
                | 0x7e922675 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f9c2f67;

        try {
            if (first != second) {
                int filler = 1563 * 3906 % 18;
                int filler2 = 9251 + 4594;
            }
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }

        if ((0x3279584 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32795b2
                ^ (0xa2fc3d62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c7fc825)
                ^ (0xe79ef557 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19c39114))
                != (0x86afda44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x86afda72 ^ (0xc016508a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf0c8c18e))) {
            int filler = 972 * 4434 % 91;
            new StringBuilder().append(dispatch4("")).toString();
        }

        if ((0xd941e5a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a5eb2f9)
                != (0xe2f3a525 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb2f0b13d
                | 0xb77af5f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1466b6b6)) {
            int filler = 1748 + 5209;
            int filler2 = 6251 + 280;
            new StringBuilder().append(dispatch5("")).toString();
        }
        return this.y;
    }

    // Decodes a string with the first key; looked up by name in decodeHandle()
    private static String うれちりぎせのやらもせよ(String encoded) {
        // Hands the encoded string, KEYS[0] and a zI()-derived value to d and returns its result.
        // The (String)String signature must match stringType(), because decodeHandle() looks the
        // method up with that type.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, KEYS[0],
                0x1a12b325 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6caa53a3);
    }

    /**
     * Checks cell 0 before linking. The bootstrap normally runs once; two racing threads may both
     * run it, but only the first result is kept. A failed link is cached too, so every later call
     * rethrows the same error without retrying.
     */
    private static String dispatch0(String argument) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle() and decodeHandle() run inside this try, so a LinkageError
                // cached in cell 1 or 2 is also stored in cell 0.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact matches only when the call is typed exactly (String)String. site()
            // verified the target type, so keeping the cast and the String argument keeps the call
            // valid.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked exceptions included, without
            // wrapping.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the static method on CallSiteBootstrap with bootstrapType(). A missing method
     * or wrong signature ends as NoSuchMethodError through failure(), and every dispatch cell that
     * links afterwards fails with that error.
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

        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // This order is the one Linkage.site relies on when it reads arguments[2] as the expected
        // MethodType.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        // Used for the bootstrap's requested type, the target-type check and the decoding-method
        // lookup, so all three agree.
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    /**
     * Cell 2 holds this class's private decoding method, looked up by its literal name and type. A
     * rename or signature change makes the lookup fail with NoSuchMethodError.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(MouseScrollEvent.class, "\u3046\u308c\u3061\u308a\u304e\u305b\u306e\u3084\u3089\u3082\u305b\u3088", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * Identical to dispatch0 but on cell 3. The dispatch methods share handles but not cells, so
     * each one links separately.
     */
    private static String dispatch1(String argument) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as dispatch0, on cell 4.
     */
    private static String dispatch2(String argument) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as dispatch0, on cell 5.
     */
    private static String dispatch3(String argument) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as dispatch0, on cell 6.
     */
    private static String dispatch4(String argument) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as dispatch0, on cell 7, the last slot.
     */
    private static String dispatch5(String argument) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        /**
         * Index plan: 0 for dispatch0, 1 for the bootstrap handle, 2 for the decoding handle, 3 to
         * 7 for dispatch1 to dispatch5. The length of 8 covers exactly these.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps the first stored result. A racing thread gets that one back and its
         * own is dropped, so all callers share one site or one error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same cached error instance on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Rejects a result that is not a CallSite, or one whose target type differs from
         * arguments[2]. Those exceptions are not Errors, so they come out wrapped in
         * BootstrapMethodError, a LinkageError the dispatch methods catch and cache.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a Lookup first parameter and at least two parameters. It then returns the
         * bootstrap's result adapted by invoke to the class in arguments[2]; any non-Error failure
         * becomes BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned directly. Otherwise the exception kind picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, defaulting to
         * IncompatibleClassChangeError, and the original cause, or else the exception itself, is
         * chained.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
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

                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * The unchecked cast to T, inferred as RuntimeException at callers, lets any throwable
         * escape undeclared. The RuntimeException return value is never produced; the return type
         * exists so callers can write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
