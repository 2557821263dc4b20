/*
 * Holds five byte constants and one byte array, all worked out once in the static initializer by
 * mixing values from zI() with fixed numbers. Also carries the lazy linking used to reach a string
 * decoder. Each callSite method, on first use, asks a bootstrap method in CallSiteBootstrap for a
 * CallSite bound to a handle on the local decoder. It keeps the result, or the LinkageError raised
 * while linking, in a six-slot table that all of those methods share. Slots 1 and 2 hold the
 * bootstrap handle and the decoder handle, which every call-site slot reuses.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class ByteConstants {
    /**
     * Set once in the static block from zI(), so its value is only known at run time, after class
     * initialization.
     */
    public static final byte いさるとじあだおなつぶぶこびつげ;

    public static final byte えへざほつずさめ;

    public static final byte あよてえめぬもしじでぶきもえい;

    public static final byte おてればめゆみきばめろぜもでもわ;

    public static final byte えげすてにもえたぬかざらわ;

    /**
     * Its length and contents are both derived from zI() in the static block; any index the block
     * does not write keeps Java's default zero.
     */
    public static final byte[] あぼなしんそぶしぢみつのぢがくあ;

    /**
     * Each key is a fixed constant XORed with zI() and then with a second constant; keys[0] is the
     * one passed to the decoder below.
     */
    private static int[] keys = {0xdea2bfe1
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf835f57,
            0x79afec20 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7bc4f8ba,
            0xa41ac9d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde5bcf8a,
            0xa950d3dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc2ad12b};

    static {
        if ((0x4b229d5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4b229dd1
                ^ (0x204eb08c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x204eb002))
                != (0xc636a697 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xc636a697)) {
            new StringBuilder().append(callSite0("")).toString();
            new StringBuilder().append(callSite1("")).toString();
            int i = 273 * 2112 % 23;
        }
        if ((0xa7e57d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7e56e7
                ^ (0x2462a8e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2462a9d4))
                != (0xcd78ced7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcd78ced7)) {
            int i = 5619 + 2257;
        }
        // Each constant applies a fixed offset, negation, rotation or XOR to zI(), and the (byte)
        // cast then keeps only the low 8 bits of the int result.
        えげすてにもえたぬかざらわ = (byte) (-32940181
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -32940185);
        おてればめゆみきばめろぜもでもわ = (byte) (Integer.rotateLeft(1992574799
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5) ^ 0xd888e9ed);
        あよてえめぬもしじでぶきもえい = (byte) (-(-981437617
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 981437615);
        えへざほつずさめ = (byte) (-1523663064
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1523663065);
        いさるとじあだおなつぶぶこびつげ = (byte) (Integer.rotateLeft(38964983
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0xe04a51de);
        // A negative length here would throw NegativeArraySizeException, and an index out of range
        // below would throw ArrayIndexOutOfBoundsException; either one fails class initialization,
        // and later uses of the class then raise NoClassDefFoundError.
        byte[] byteTable = new byte[~(1842862644 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x922825ce)];
        byteTable[~(-2042859797 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79c39114)] = (byte) (1354255250
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50b84b92);
        byteTable[Integer.rotateLeft(-864554481 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
                22) ^ 0x83f31dfd] = (byte) (-(-535515857
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 535515856);
        byteTable[(-652210787 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a5a18ec)
                - -478538385] = (byte) (Integer.rotateLeft(1691530715
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0xdb64d2b7);
        byteTable[-(-1505289966 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1505289963] = (byte) ((1290703650
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23470bf1) - 1873385680);
        byteTable[-898074266 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -898074270] = (byte) (-973919180
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -973919184);
        // The public field is assigned only after every write above, and class initialization
        // finishes before other code can read it, so readers see the filled table.
        あぼなしんそぶしぢみつのぢがくあ = byteTable;
    }

    public ByteConstants() {
        if ((0x8952b4ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8952b4ab
                ^ (0x790cf3ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19f057b4)
                ^ (0x9a955901 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf3b68a4))
                != (0x3b197319 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3b197378 ^ (0xcec1545a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x8b93c1e5))) {
            int i = 5928 + 2398;
            new StringBuilder().append(callSite2("")).toString();
        }
        if ((0x5b109732 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b1096b4
                ^ (0xff01ae4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff01afcb))
                != (0xdebdcccd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xdebdcccd)) {
            new StringBuilder().append(callSite3("")).toString();
            int i = 8765 + 54;
        }
    }

    // Looked up by name through decodeHandle(); decodes a string with the first key.
    private static String えゆらのぞたけびるとおむがぎおて(String encodedString) {
        // Hands the encoded string, keys[0] and a second zI()-derived value to d(). decodeHandle()
        // finds this method by its exact name and (String)String type, so renaming it or changing
        // its signature makes that lookup fail with NoSuchMethodError.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encodedString,
                keys[0],
                0x60f3e1ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f1a2565);
    }

    /**
     * Links call-site slot 0 on its first call and reuses it afterwards. If linking throws a
     * LinkageError, that error is cached in the slot instead, so every later call rethrows the
     * same error without trying to link again.
     */
    private static String callSite0(String dataString) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives a lookup on this class, a method name, the (String)String
                // call-site type and the decoder handle. keep() stores only the first Linkage for
                // a slot, so if two threads link at once, both go on with the winner.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly, which is why the result
            // is cast to String; site() has already checked that the target has that type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(dataString);
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, leaves through pass() unchanged and
            // unwrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method in CallSiteBootstrap once, by name and the type from
     * bootstrapType(), and caches the handle in slot 1 for all four call sites.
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
                // failure() turns a reflective lookup exception into a matching LinkageError, so
                // it can be cached and rethrown the same way as linking errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If the lookup failed, get() throws the cached error, on this call and on every later
        // one.
        return (MethodHandle) linked.get();
    }

    /**
     * Must match the arguments site() passes: lookup, name, call-site type and decoder handle,
     * with a CallSite returned.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the type each call site must have and as the type of the decoder method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches in slot 2 a handle on this class's own decoder method, found by name; the bootstrap
     * receives it as its last argument.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(ByteConstants.class,
                        "\u3048\u3086\u3089\u306e\u305e\u305f\u3051\u3073\u308b\u3068\u304a\u3080\u304c\u304e\u304a\u3066",
                        stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same steps as callSite0, but uses slot 3, so it links and caches its own CallSite.
     */
    private static String callSite1(String dataString) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(dataString);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as callSite0, with the CallSite or its linking error kept in slot 4.
     */
    private static String callSite2(String dataString) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(dataString);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as callSite0, for slot 5, the last of the six cells.
     */
    private static String callSite3(String dataString) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(dataString);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches the linked call site or handle of each slot, or the error linking it raised.
    private static final class Linkage {
        /**
         * Six slots: 0, 3, 4 and 5 hold call sites, 1 the bootstrap handle and 2 the decoder
         * handle; a null slot has not been linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        /**
         * Callers pass either a value with a null error, or a null value with the error that took
         * its place.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null keeps the first Linkage stored for a slot for good; reading
            // the slot back returns that winner, which may not be the record just built.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A failed slot rethrows the same stored error object each time it is read.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap on the arguments and accepts the result only if it is a CallSite
         * whose target type equals arguments[2]. Errors pass through as they are. Any other
         * throwable, including the ClassCastException and WrongMethodTypeException thrown here, is
         * wrapped in BootstrapMethodError, a LinkageError, so the callers' catch blocks can cache
         * it.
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
         * Checks that the bootstrap takes at least two parameters with Lookup first. It then
         * passes the bootstrap's result through an identity handle for the class in arguments[2],
         * which casts the result to that class, and wraps failures as site() does.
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
         * If the reflective exception's cause is already a LinkageError, that cause is returned as
         * it is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * become the Error of the same kind, and any other exception becomes
         * IncompatibleClassChangeError, each keeping the exception's message.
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
            // Chains the exception's own cause when it has one, else the exception itself, so the
            // underlying failure stays visible.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the throwable is thrown as it is while the
            // compiler sees only the T the caller infers; the RuntimeException return type lets
            // callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
