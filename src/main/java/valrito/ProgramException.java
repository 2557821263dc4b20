/*
 * A runtime exception whose two constructors hand their message (and cause) to the superclass and
 * then evaluate integer conditions built from zI(). When a condition holds, its branch calls
 * routeString methods and discards their results. Each routeString method lazily builds a CallSite
 * by calling a static bootstrap in unnamed.CallSiteBootstrap, passing a handle to this class's
 * private decoding method, and then invokes the site's target on its argument. Resolved handles,
 * call sites and resolution failures are cached once per slot in the shared Linkage.cells array,
 * so later calls reuse the first outcome.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class ProgramException extends RuntimeException{
    /**
     * Four ints, each XORing two constants around zI(); the decoding method passes keys[0] to d.
     */
    private static int[] keys = {
            0x89c733e2^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x19f6df77,
            0x85bcdb27^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6df5caed,
            0xbce98d29^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x894a5dd,
            0x1a1639d^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x5d45b3a1,
        };

    // Lazily resolved call sites and method handles, one cell per site.
    private static final class Linkage {
        /**
         * Seven slots: 0 and 3 to 6 hold call sites for routeString0 to routeString4, 1 holds the
         * bootstrap handle, 2 the decoding handle.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells
                = new java.util.concurrent.atomic.AtomicReferenceArray<>(7);

        /**
         * Exactly one of value and error is set, since keep is always called with the other as
         * null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills an empty slot only, and the slot is then re-read, so racing threads
         * all get the first stored Linkage and a recorded failure stays permanent.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error on every call, so a failed resolution fails each later
         * use identically.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * arguments[2] must be the MethodType the site is expected to have. ClassCastException and
         * WrongMethodTypeException are caught by the Throwable clause and wrapped in
         * BootstrapMethodError, a LinkageError, so callers catching LinkageError record them.
         * Errors pass through unwrapped.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);

                if (!(made instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }

                if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }

                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires the bootstrap to take at least two parameters with a Lookup first. arguments[2]
         * must be a Class, and the identity handle on it casts the bootstrap's result to that
         * class; a mismatch ends up wrapped in BootstrapMethodError.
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
         * Maps a reflective exception to the matching LinkageError. A LinkageError cause is
         * returned as is. Otherwise the default is IncompatibleClassChangeError, replaced by the
         * subclass for the exception type. For example, a NoSuchMethodException with no cause
         * becomes a NoSuchMethodError whose cause is that exception.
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

            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast lets any Throwable, checked ones included, be rethrown unwrapped. The
         * declared return type lets callers write throw pass(t) so the compiler sees the branch
         * end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }


    /**
     * The message reaches the superclass before any condition runs. If a branch executes and
     * resolution of a slot failed, the stored LinkageError escapes from this constructor.
     */
    public ProgramException(String message) {
        super(message);
        if((0x2cc13407^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2cc1365d
                ^(0xd45a078e^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd45a05d4))
                !=(0x7566a111^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x7566a111)){
            // The first call of each routeString method resolves and caches its own slot; the
            // returned strings are discarded.
            new StringBuilder().append(routeString0("")).toString();
            new StringBuilder().append(routeString1("")).toString();
            int filler = 6435 + 5238;
        }
        if((0x928af3f3^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x928acd41)
                *(0xe42bd1cc^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe42bef7e)
                <(0xceb3e466^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xceb3e466)){
            new StringBuilder().append(routeString2("")).toString();
        }
        if((0x36092a49^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x1a6f71b1)
                !=(0xa16aabf4^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x890aba3c
                |0xa6bf20b9^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xa2b96a89)){
            int filler = 5357 + 2456;
            new StringBuilder().append(routeString3("")).toString();
            int fillerRemainder = 4694 * 4377 % 13;
        }
    }

    /**
     * Runs the same kind of zI()-based checks as the one-argument constructor, with only
     * routeString4 reachable here.
     */
    public ProgramException(String message, Throwable cause) {
        super(message, cause);
        if((0x732dea92^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x732dc0d0)
                *(0x49c4a97e^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x49c4833c)
                <(0xf90ff783^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf90ff783)){
            new StringBuilder().append(routeString4("")).toString();
        }
        if((0x46fe3822^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9b141214)
                !=(0x2f850971^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xee670155
                |0x105ec63c^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xc56e42e)){
            int filler = 4936 * 4036 % 73;
            int fillerRemainder = 1791 * 3025 % 50;
        }
    }

    // Looked up by name through findStatic in decryptHandle.
    private static String えひぼでるにをるなうげなう(String encrypted) {
        // Decodes its argument with d, keys[0] and a third int derived from zI(), returning d's
        // result unchanged.
        String key = unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted, keys[0], 0x68d5b99b^unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x81b31644);
        return key;
    }

    /**
     * Uses slot 0. Building the site needs both bootstrapHandle and decryptHandle, and a
     * LinkageError from any of them is cached in this slot.
     */
    private static String routeString0(String encrypted) {
        Linkage linkage0 = Linkage.cells.get(0);

        if (linkage0 == null) {
            try {
                linkage0 = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError failure) {
                linkage0 = Linkage.keep(0, null, failure);
            }
        }

        CallSite callSite = (CallSite) linkage0.get();

        try {
            // invokeExact needs the String cast and String argument so the call's type is exactly
            // (String)String, the type site already checked against the target.
            return (String) callSite.getTarget().invokeExact(encrypted);
        } catch (Throwable thrown) {
            // Any Throwable from the target is rethrown unchanged rather than wrapped.
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses slot 1. A ReflectiveOperationException from findStatic is converted by failure before
     * caching; a LinkageError is cached as thrown.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage1 = Linkage.cells.get(1);

        if (linkage1 == null) {
            try {
                linkage1 = Linkage.keep(1, MethodHandles.lookup().findStatic(unnamed.CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage1 = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage1 = Linkage.keep(1, null, e);
            }
        }

        return (MethodHandle) linkage1.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order matches the argument order site passes: lookup, name, call-site type,
        // decoding handle.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        MethodType signature = MethodType.methodType(java.lang.invoke.CallSite.class, parameters);

        return signature;
    }

    /**
     * (String)String serves both as the decoding method's lookup type and as the required
     * call-site type.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        MethodType signature = MethodType.methodType(String.class, parameters);

        return signature;
    }

    /**
     * Uses slot 2. The lookup is created inside this class, so findStatic can reach the private
     * decoding method.
     */
    private static MethodHandle decryptHandle() {
        Linkage linkage2 = Linkage.cells.get(2);

        if (linkage2 == null) {
            try {
                linkage2 =
                        Linkage.keep(2, MethodHandles.lookup().findStatic(ProgramException.class, "えひぼでるにをるなうげなう", stringType()), null);
            } catch (ReflectiveOperationException e) {
                linkage2 = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage2 = Linkage.keep(2, null, e);
            }
        }

        return (MethodHandle) linkage2.get();
    }

    /**
     * Same flow as routeString0, but with slot 3, so it gets its own CallSite instance.
     */
    private static String routeString1(String encrypted) {
        Linkage linkage3 = Linkage.cells.get(3);

        if (linkage3 == null) {
            try {
                linkage3 = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError failure) {
                linkage3 = Linkage.keep(3, null, failure);
            }
        }

        CallSite callSite = (CallSite) linkage3.get();

        try {
            return (String) callSite.getTarget().invokeExact(encrypted);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Same flow as routeString0, using slot 4.
     */
    private static String routeString2(String encrypted) {
        Linkage linkage4 = Linkage.cells.get(4);

        if (linkage4 == null) {
            try {
                linkage4 = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError failure) {
                linkage4 = Linkage.keep(4, null, failure);
            }
        }

        CallSite callSite = (CallSite) linkage4.get();

        try {
            return (String) callSite.getTarget().invokeExact(encrypted);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Same flow as routeString0, using slot 5.
     */
    private static String routeString3(String encrypted) {
        Linkage linkage5 = Linkage.cells.get(5);

        if (linkage5 == null) {
            try {
                linkage5 = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError failure) {
                linkage5 = Linkage.keep(5, null, failure);
            }
        }

        CallSite callSite = (CallSite) linkage5.get();

        try {
            return (String) callSite.getTarget().invokeExact(encrypted);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Same flow as routeString0, using slot 6, the last of the seven cells.
     */
    private static String routeString4(String encrypted) {
        Linkage linkage6 = Linkage.cells.get(6);

        if (linkage6 == null) {
            try {
                linkage6 = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError failure) {
                linkage6 = Linkage.keep(6, null, failure);
            }
        }

        CallSite callSite = (CallSite) linkage6.get();

        try {
            return (String) callSite.getTarget().invokeExact(encrypted);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
}
