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

public class InputHost$8 extends InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 {
    private static int[] keys = new int[]{0xdbbdf638 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ccec727, 0x767f830 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x893b7d03, 0x8f0cdfb7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x574c3a4b, 0x4de6584c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47bacade};

    public InputHost$8() {
        if ((0xd1ab72da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x846bf3c3) != (0xf0e60b01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0660a19 | 0xafeb295c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbaaba95d)) {
            int product = 1419 * 2490 % 82;
        }
        if ((0x1463b585 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1463b407 | 0x592621e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x592621f) == 0) {
            new StringBuilder().append(dispatch("")).toString();
        }
        if ((0x654f7fb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x654f7ec4 ^ (0xc9e39541 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9e3943d)) != (0xc434aead ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc434aead)) {
            int product = 3603 * 901 % 10;
        }
        // The statements before super() need a compiler that accepts code ahead of the superclass
        // constructor call. They may not use instance state.
        super();
    }

    @Override
    public void perform() {
        int seed = 0xbb851705 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int high;
        int low;
        try {
            left = seed ^ 0xa91a963;
            high = 0xd47c3509 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x646c2909;
            low = 0xa51beb7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb551cd1;
        } catch (ScrambleAliasException error) {
            throw error;
        }
        if (left != (high | low)) {
            new StringBuilder().append(dispatchAlt("")).toString();
            int sum = 9859 + 8879;
        }
        if ((0x1f1266e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f126463 ^ (0x770ff43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x770fdc8)) != (0x2736a1fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2736a1fe)) {
            int sum = 4762 + 4012;
            int other = 6990 + 9686;
        }
        // Reached on every path unless zI() or the branch calls above throw.
        InputHost.えぐさあこえどふびはくじつだび();
    }

    private static String うよほまぞやるむか(String string) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x3430bd53 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa49fd3eb);
    }

    // Links the call site once on first use, then invokes its target.
    private static String dispatch(String string) {
        // A cached failure is rethrown on every later call; linking is never retried.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", stringType(), target()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the call's static type, (String)String, to equal the target's type
            // exactly. site() enforces this when linking.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective lookup failures become a LinkageError so get() can cache and rethrow
                // them.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle target() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                // Must name the private method above with type (String)String, or a
                // NoSuchMethodError is cached in cell 2. Both dispatch methods then fail.
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(InputHost$8.class, "うよほまぞやるむか", stringType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Links its own call site in cell 3 through the same bootstrap and target as dispatch. The two
     * sites are cached and can fail independently.
     */
    private static String dispatchAlt(String string) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", stringType(), target()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches a linked value, or the error that linking raised, per cell.
    private static final class Linkage {
        final Object value;
        /**
         * There are four cells: 0 and 3 are two separate call sites, 1 the bootstrap handle, 2 the
         * target handle. Any new cell index must stay below 4, or the array throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            // Only the first writer wins; a thread that loses the race returns the stored entry.
            // Each cell settles once, on a value or an error.
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... arguments) {
            try {
                Object made = methodHandle.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType passed by the caller. A site with any other
                // target type is refused before it is cached.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... arguments) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(methodHandle.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception maps to the matching
         * error type, with IncompatibleClassChangeError as the default, and keeps the original
         * cause.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        // Rethrows any throwable unchecked, without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The cast is erased, so the throwable escapes unwrapped. The return type only allows
            // "throw pass(...)".
            throw (T) throwable;
        }
    }
}
