/*
 * Resolves a String-to-String function lazily through a bootstrap method and caches each step.
 * linkSite gets CallSiteBootstrap's static method from bootstrapHandle and this class's own
 * decoder from decodeHandle. It passes both, with a lookup, a name and the (String)String type, to
 * Linkage.site, which must return a CallSite of exactly that type. Each result, or the
 * LinkageError raised while getting it, is stored once in the three-slot Linkage.cells array, so
 * later calls reuse it or rethrow the same error. The decoder forwards its argument to d() with
 * keys[0] and a second value derived from zI().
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

public final class CallSiteHostOne
        implements BusEvent {
    /**
     * Each key is computed during class initialisation from zI() mixed with two constants, so its
     * value depends on what zI() returns when the class loads.
     */
    private static int[] keys = new int[] {
        (0x289fb725 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x1fb189a1,
        (0x497369f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xd2afeebe,
        (0xb2434372 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x304d4f63,
        (0x10f6e11d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xe8d6a380
    };

    public CallSiteHostOne() {
        // The branch runs only when this comparison of zI()-derived values holds; it then forces
        // the call site to link by calling linkSite with an empty string and discards the result.
        if ((0x5a90957b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d1c185) != (0xb9edf1ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4ecf58e | 0xbf973e3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadd76e84)) {
            new StringBuilder().append(linkSite("")).toString();
            int n0 = 841 * 4437 % 100;
            int n1 = 4853 * 2511 % 89;
        }

    }

    // Looked up by this name through decodeHandle().
    private static String いるでちひはげに(String string) {
        // Reads keys[0], which class initialisation has already filled before any static method
        // can run.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x5c8a3028 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9975d92b);
    }

    private static String linkSite(String string) {
        // Slot 0 holds the linked call site; if two threads race here, keep stores only the first
        // Linkage and both continue with that stored one.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // The bootstrap receives the lookup, the name, the expected type and the decoder
                // handle in that order; site checks arguments[2], the type, against the target of
                // the returned CallSite.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                // A failed bootstrap is cached too, so every later call rethrows this same error
                // from get() instead of trying again.
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String, so the String
            // cast and the String argument must stay; any other static type throws
            // WrongMethodTypeException.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, checked or not; writing throw lets the method
            // end here without a return.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 caches the bootstrap handle the same way slot 0 caches the call site.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class,
                        "あようほろすじや", bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                // failure turns the reflective exception into a matching LinkageError so that
                // get() can throw it unchecked on this and every later call.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            }
            catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        // findStatic needs this exact type: a CallSite result from a lookup, a name, a MethodType
        // and one MethodHandle.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
    }

    private static MethodType decodeType() {
        return MethodType.methodType(String.class, String.class);
    }

    private static MethodHandle decodeHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(CallSiteHostOne.class, "いるでちひはげに",
                        decodeType()), null);
            }
            catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(2, null, Linkage.failure(e));
            }
            catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static final class Linkage {
        /**
         * Slots are 0 for the call site, 1 for the bootstrap handle and 2 for the decoder handle;
         * once a slot is set it is never replaced.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty slot, and the slot is read again afterwards, so a
         * caller that lost a race gets the winning Linkage rather than its own.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Returns the cached value or throws the cached error; the callers above store a null
         * value whenever they store an error.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * A result that is not a CallSite, or whose target type differs from arguments[2], is
         * rejected; Errors pass through and any other throwable is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first; its result
                // then goes through identity of the class in arguments[2], which converts it to
                // that type.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Picks IllegalAccessError, NoSuchMethodError or NoSuchFieldError by exception class, and
         * otherwise IncompatibleClassChangeError; the cause is the exception's own cause if
         * present, else the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as is.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }

            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * The cast to T is erased at run time, so the throwable is rethrown as is; choosing
         * RuntimeException for T spares callers a throws clause.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
