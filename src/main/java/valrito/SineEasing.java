/*
 * Implements the sine easing by returning the sine of t times a scale factor that is computed from
 * bit patterns combined with values from the helper's zI() and zJ(). It also keeps a lazily linked
 * call path: invokeFirst, invokeSecond and invokeThird each build a CallSite through a bootstrap
 * method found on CallSiteBootstrap, aimed at this class's private (String)String method, which
 * forwards to the helper's d with keys[0]. Linkage caches each handle, call site or linkage error
 * in one of five atomic slots. The first stored entry wins, so later calls reuse it or rethrow the
 * same error.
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

/**
 * The sine easing
 */
public class SineEasing implements Easing {
    /**
     * Each entry is a literal XORed with zI() and another literal, so the values are fixed only
     * once the helper's zI() result is known; only keys[0] is read in this class.
     */
    private static int[] keys = new int[]{0xfbb6b59d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4a05aa, 0xd8b3c104 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc08a3fe2, 0xed2b5dde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2735b05c, 0x59fda175 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xefa90d45};

    public SineEasing() {
        if ((0xfd0392d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd0393fc
                | 0x5b077a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b077a7)
                == 0) {
            int i = 644 + 8659;
        }
        if ((0xd6603f7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2acd8c48)
                != (0x2dfbd48d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x97b578c
                | 0x289cc15c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0b1f16e)) {
            int i = 7956 + 5652;
        }
    }

    /**
     * Ease with the sine function
     * @param t the input value
     * @return the eased value
     */
    @Override
    public double ease(double t) {
        if ((0xd2bf8661 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2bf8546
                ^ (0x5f76247 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc83f078b)
                ^ (0xe0b7eb05 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a28fb00))
                != (0xb5d24423 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb5d24704 ^ (0x687fb71b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcf28c2d2))) {
            // Running the linked site here forces slots 0, 1 and 2 to be filled on first use; a
            // cached linkage error from any of them is rethrown out of ease.
            new StringBuilder().append(invokeFirst("")).toString();
        }
        if ((0xfa9f05ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ee0010)
                != (0x78530e64 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x31320acc
                | 0x22a8ae64 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x90b8af30)) {
            new StringBuilder().append(invokeSecond("")).toString();
            int i = 7058 + 2949;
            new StringBuilder().append(invokeThird("")).toString();
        }
        if ((0x91dc34f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91dc15aa)
                * (0x87df6f20 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87df4e7a)
                < (0x1c60c9e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c60c9e8)) {
            int i = 1949 * 1487 % 76;
        }
        // Since + binds tighter than ^, each bit pattern is (literal + zJ()) XORed with the masks,
        // and t * a / b evaluates as (t * a) / b; the result lies in [-1, 1] for finite products,
        // while NaN or infinite t gives NaN.
        return Math.sin(t * Double.longBitsToDouble(-2352372111802674924L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x771cc7ed30625696L
                ^ 0xe84f54117c512a9aL) / Double.longBitsToDouble(-389930357822752244L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xba96b067ced57a0cL));
    }

    /**
     * Decode an encrypted string
     * @param encrypted the encrypted string
     * @return the decoded string
     */
    private static String おうさわげのげさじあせむけ(String encrypted) {
        // This is the method that targetHandle finds, so each linked call site ends here with its
        // String argument.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted,
                keys[0],
                0x502d03d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c200e68);
    }

    /**
     * Slot 0 holds this method's own CallSite: bootstrapping receives a lookup, a name, the
     * (String)String type and the target handle, and Linkage.site checks the result before it is
     * cached; a failure is cached too, so later calls rethrow it without retrying.
     */
    private static String invokeFirst(String arg) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            CallSite site = (CallSite) linked.get();
            // invokeExact needs the call to match (String)String exactly, which the String
            // argument and the cast supply and which site already verified against the target's
            // type.
            return (String)(site.getTarget().invokeExact(arg));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 1 caches the bootstrap handle shared by all three invoke methods; reflective failures
     * are turned into LinkageError by failure so they can be stored like linkage errors.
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
        return (MethodHandle) linked.get();
    }
    
    /**
     * These are the arguments Linkage.site passes after the handle: lookup, name, type and the
     * target handle as the extra static argument.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }
    private static MethodType stringToStringType() {
        return MethodType.methodType(String.class, String.class);
    }
    /**
     * Slot 2 caches the handle to this class's static (String)String method, and the three call
     * sites share it as their static argument.
     */
    private static MethodHandle targetHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(SineEasing.class, "\u304a\u3046\u3055\u308f\u3052\u306e\u3052\u3055\u3058\u3042\u305b\u3080\u3051", stringToStringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Same steps as invokeFirst but on slot 3, so this site is bootstrapped separately while it
     * shares slots 1 and 2.
     */
    private static String invokeSecond(String arg) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            CallSite site = (CallSite) linked.get();
            return (String)(site.getTarget().invokeExact(arg));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same steps again on slot 4, giving a third independent call site.
     */
    private static String invokeThird(String arg) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), targetHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            CallSite site = (CallSite) linked.get();
            return (String)(site.getTarget().invokeExact(arg));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Holds either a linked value or the error that linking raised, and never changes after
     * construction.
     */
    private static final class Linkage {
        /**
         * The size of five matches ids 0 to 4 used above; any other id throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;
    
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
    
        /**
         * compareAndSet stores only into an empty slot, and reading back afterwards gives a thread
         * that lost a race the entry that won.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }
    
        /**
         * A stored error takes precedence, and the same instance is thrown on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
    
        /**
         * args[2] is the MethodType because args run lookup, name, type, extra; Errors pass
         * through as they are, while any other throwable becomes a BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
    
        /**
         * Requires a bootstrap whose first of at least two parameters is a Lookup; the result goes
         * through an identity handle of class args[2], so invoke's type adaptation casts or
         * unboxes it to that class.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
    
        /**
         * A LinkageError cause is returned as it is; otherwise, for example, a cause-free
         * NoSuchMethodException becomes a NoSuchMethodError caused by that exception, and
         * unmatched kinds become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException err) {
            if (err.getCause() instanceof LinkageError) {
                return (LinkageError) err.getCause();
            }
    
            LinkageError linkageError = new IncompatibleClassChangeError(err.getMessage());
    
            if (err instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(err.getMessage());
            }
            if (err instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(err.getMessage());
            }
            if (err instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(err.getMessage());
            }
    
            linkageError.initCause(err.getCause() == null ? err : err.getCause());
    
            return linkageError;
        }
    
        /**
         * T is inferred as RuntimeException at each call, so checked throwables escape without
         * being declared; the method never returns, and its return type lets callers write throw
         * pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
