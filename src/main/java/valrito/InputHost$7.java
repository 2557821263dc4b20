/*
 * Subclass of
 * InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 whose
 * perform() checks a value derived from zI() and then calls InputHost.ああゆもぞぐもじらひがてねぶ(). Its
 * constructor runs three such checks before super(). The last of them may call dispatch(""), which
 * links a CallSite through CallSiteBootstrap on first use and invokes its target. Linking results
 * or errors are cached in Linkage.cells: cell 0 holds the site, 1 the bootstrap handle and 2 the
 * handle to あせまのぢわでどげ.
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

public class InputHost$7 extends InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 {
    /**
     * Each key mixes two constants with zI() at class initialization. あせまのぢわでどげ reads keys[0].
     */
    private static int[] keys = new int[]{0x1101a093 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9dbc057b, 0xfebc53bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9437dddb, 0xa8aabd08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ebf2a53, 0xd14d5b5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cb53db0};

    public InputHost$7() {
        // The checks before super() use only static methods and locals, so nothing reads instance
        // state before the superclass constructor runs.
        if ((0xe4606f7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4606dd8 ^ (0x5e46df10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92c3f2e3) ^ (0x1bf4d6ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f4adf1c)) != (0x2472e0f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2472e256 ^ (0x16e05821 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfedb7c60))) {
            int product = 3866 * 4748 % 9;
            int sum = 5671 + 8806;
        }
        // Both factors reduce to zI() ^ 0x654F, because 0x8df7 ^ 0xe8b8 and 0xb08a ^ 0xd5c5 are
        // both 0x654F. The product is that value squared, wrapping in int, compared with zI().
        if ((0x229c8df7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x229ce8b8) * (0x85c8b08a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85c8d5c5) < (0x155f551a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x155f551a)) {
            int product = 1798 * 4 % 40;
            int other = 3132 * 285 % 37;
        }
        if ((0x2bb4b7f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2bb4b667 ^ (0x918a0623 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46d8f914) ^ (0xfb3c078b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c2f7c06)) != (0xa6d7e007 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6d7e199 ^ (0x7efef37f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xebf77c5))) {
            // When taken, this links the call site on its first run and invokes its target with an
            // empty string.
            new StringBuilder().append(dispatch("")).toString();
        }
        super();
    }

    @Override
    public void perform() {
        // left and right ^ 0x8a4b5780 both reduce to zI() ^ 0x3D02, because 0xa5e3 ^ 0x98e1 and
        // 0x6a82 ^ 0x5780 are both 0x3D02. The product is therefore that value squared in int
        // arithmetic.
        int left = 0x3ddea5e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3dde98e1;
        int right = 0x8a4b6a82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        check: {
            try {
                // break check skips the rest of the labelled block, so the locals below are
                // assigned only when the product is below zI().
                if (left * (right ^ 0x8a4b5780) >= (0x5f4b209d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f4b209d)) break check;
            } catch (ScrambleAliasException error) {
                // The try holds only zI() calls, and their ScrambleAliasException is rethrown as
                // is.
                throw error;
            }
            int product = 4929 * 2550 % 14;
            int other = 4615 * 4915 % 13;
            int sum = 4884 + 4384;
        }
        // Runs after the labelled block on every path that does not throw.
        InputHost.ああゆもぞぐもじらひがてねぶ();
    }

    private static String あせまのぢわでどげ(String string) {
        // Passes the string to d with keys[0] and a value derived from zI(). target() looks this
        // method up by name with stringType(), so the two must stay in step.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0xcd7c1012 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47888cd7);
    }

    // Links the call site once on first use, then invokes its target.
    private static String dispatch(String string) {
        // Cell 0 is null until a linked site or its error has been stored.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // bootstrap() and target() run before site() and rethrow any LinkageError cached
                // in their cells, which the catch below then stores in cell 0 as well.
                linkage = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", stringType(), target()), null);
            }
            catch (LinkageError linkageError) {
                // Caching the error means later calls rethrow it from get() rather than linking
                // again.
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // The String cast sets the invocation type to (String)String, which invokeExact needs
            // to equal the target type verified in site().
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // Any throwable leaves unchanged through pass().
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrap() {
        // Cell 1 caches the handle to the static bootstrap in CallSiteBootstrap, looked up with
        // bootstrapType().
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // failure() turns the reflective exception into the matching LinkageError so it
                // can be cached.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        // Must equal the bootstrap's declared signature, or findStatic throws
        // NoSuchMethodException.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        // Serves both as the call site type passed to the bootstrap and as the type of the
        // looked-up target.
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle target() {
        // Cell 2 caches the handle to あせまのぢわでどげ.
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(InputHost$7.class, "あせまのぢわでどげ", stringType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    // Caches a linked value, or the error that linking raised, per cell.
    private static final class Linkage {
        /**
         * Three slots: 0 the site, 1 the bootstrap handle, 2 the target handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            // The first Linkage stored in a cell wins. A thread that loses the race returns the
            // winner's entry read back here.
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        Object get() {
            // A stored failure is thrown on every call, as the same instance.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... arguments) {
            try {
                // arguments is (lookup, name, type, target), so arguments[2] is the requested
                // MethodType.
                Object made = methodHandle.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Refuses a site whose target type differs from the requested type.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                // Errors pass through, while other throwables are wrapped in BootstrapMethodError,
                // a LinkageError the callers cache.
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... arguments) {
            try {
                // Requires at least two parameters, with a Lookup first.
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in arguments[2] converts the bootstrap's
                // result to that type, or throws, and the exception is then wrapped.
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(methodHandle.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            // An existing LinkageError cause is returned directly.
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            // IncompatibleClassChangeError is the fallback. For example, an IllegalAccessException
            // with no cause becomes an IllegalAccessError whose cause is that exception.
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
            // T is inferred as RuntimeException at each call, so no throws clause is needed. The
            // erased cast throws the original object, and the return type lets callers write throw
            // pass(...).
            throw (T) throwable;
        }
    }
}
