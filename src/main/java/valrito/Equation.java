/*
 * Provides one easing curve for an animation: getEquation divides its input by the inherited
 * spanMillis and returns one of two power-based formulas, picked by comparing that fraction with a
 * threshold. All numeric constants in the curve, and the int keys, are built at run time by mixing
 * literals with zJ() or zI() from the helper class. The decodeSite methods each link a CallSite
 * lazily through a bootstrap method found by name in CallSiteBootstrap, handing it a handle to the
 * private decoder method. Linked handles, call sites and link failures are cached in the shared
 * Linkage.cells array, one slot per index from 0 to 6, so each lookup runs until one result is
 * stored.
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

/**
 * Marked by Fabric's Environment annotation as client-only; both constructors hand their arguments
 * straight to the superclass, which holds the curve's state.
 */
@Environment(EnvType.CLIENT)
public class Equation extends AbstractEquationAnimation {

    /**
     * Four ints, each a literal XORed with zI() and a second literal, computed once when the class
     * initializes; keys[0] is the first key passed to the decoder method.
     */
    private static int[] keys = {0xd9df3ab3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe357a46e, 0x73d0948d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x273dfee, 0xdaab2253 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c9006b8, 0xedae2e55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x546fda26};

    public Equation(int points, double yIntercept) {
        super(points, yIntercept);
        // guards keyed on a runtime value; the bodies only compute unused values
        if ((0x59074e63 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59074fb1 ^ (0xf03dfae3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf03dfb31)) != (0x7ee27d89 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ee27d89)) {
            int padding = 5898 + 2263;
        }
        if ((0xda871a58 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda871989 ^ (0xb5247aba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb524796b)) != (0x9c3c43af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c3c43af)) {
            int padding = 3198 * 1175 % 46;
            int padding2 = 3088 * 704 % 5;
            new StringBuilder().append(decodeSite0("")).toString();
        }
    }

    /**
     * Same as the two-argument constructor, but also passes the direction value on to the
     * superclass.
     */
    public Equation(int points, double yIntercept, AnimationDirection function) {
        super(points, yIntercept, function);
        // guards keyed on a runtime value; the bodies only compute unused values
        if ((0x563bef75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x563beda5 | 0x34022f7e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34022f7f) == 0) {
            int padding = 3504 * 4514 % 64;
            new StringBuilder().append(decodeSite1("")).toString();
            int padding2 = 2530 * 112 % 51;
        }
        if ((0x5e7cb395 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e7cb0f4 | 0x93304559 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93304558) == 0) {
            new StringBuilder().append(decodeSite2("")).toString();
        }
        if ((0x6bf7bbb4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6bf7b967 ^ (0xc605a4e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc605a633)) != (0x526617e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x526617e)) {
            int padding = 8997 + 9299;
            int padding2 = 3542 * 4495 % 12;
            int padding3 = 5865 + 6682;
        }
    }

    @Override
    public double getEquation(double inputValue) {
        if ((0x4911d0ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4911d0da | 0x5cd94749 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cd94748) == 0) {
            int padding = 8034 + 7435;
        }
        if ((0xdfb4dda3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x58e058b6) != (0xcf54bc4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4944b94f | 0x85f27813 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84b6f802)) {
            int padding = 6710 + 2470;
            new StringBuilder().append(decodeSite3("")).toString();
            new StringBuilder().append(decodeSite4("")).toString();
        }
        double scaled;
        long bits;
        try {
            // Turns the input into a fraction of the span, so 250 with a spanMillis of 1000 gives
            // 0.25; this is double division, so a zero span yields infinity or NaN rather than an
            // exception.
            scaled = inputValue / spanMillis;
            // Long addition wraps silently on overflow. The return statement rotates this pattern
            // left by 5 and XORs it with a literal to get the threshold. Below it, the result is a
            // constant times scaled raised to a constant power. At or above it, the result is a
            // constant minus a power of a linear term in scaled, divided by another constant.
            bits = -1254288596511682922L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ();
        } catch (ScrambleAliasException caught) {
            throw caught;
        }
        // piecewise curve; every constant is rebuilt from a runtime-keyed bit pattern
        return scaled < Double.longBitsToDouble(Long.rotateLeft(bits, 5) ^ 0xed1be557e321d2ddL) ? Double.longBitsToDouble(-7465858258092479768L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xdfc2540ccd2ee38L ^ 0xd59fd4389a29c4d0L) * Math.pow(scaled, Double.longBitsToDouble(Long.rotateLeft(-9015971302947303105L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 23) ^ 0xaf2f5ae89fc1706aL)) : Double.longBitsToDouble(-3531755328785889033L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf10caf3d921fc8f7L) - Math.pow(Double.longBitsToDouble(2799896135745164286L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x7efbc22901a5dadaL ^ 0x9820f89a72b18924L) * scaled + Double.longBitsToDouble(6983386686643225810L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x20e9f931228fc4d2L), Double.longBitsToDouble(6127567352052401581L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x15097e0a9c5d45adL)) / Double.longBitsToDouble(-384415700232945489L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbaaa47f5158840afL);
    }

    // looked up by name in decryptHandle()
    private static String あとけおずごまげり(String encoded) {
        // Passes the encoded text on to d with keys[0] and a second key derived from zI().
        // decryptHandle finds this method by its exact name and by the type (String)String, so
        // renaming it or changing its signature makes that lookup fail and caches a
        // NoSuchMethodError in cell 2.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0x25d5b5eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d653733);
    }

    /**
     * Cell 0 holds this site. On first use it builds a CallSite from the bootstrap handle, a
     * lookup, a site name, the (String)String type and the decoder handle, then calls the site's
     * target with the input. A LinkageError during linking is stored instead, and get() rethrows
     * it on every later call.
     */
    private static String decodeSite0(final String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact demands that the call's static type match the target exactly; the String
            // argument and the String cast give (String)String, the type that site() has already
            // checked.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // pass never returns normally; the throw keyword only satisfies the compiler, and any
            // Throwable, checked or not, propagates unwrapped.
            throw Linkage.<RuntimeException>pass(thrown);
        }

    }

    /**
     * Cell 1 caches the bootstrap handle; a reflective lookup failure is mapped to the matching
     * LinkageError so that all cached failures share one type.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException failure) {
                linked = Linkage.keep(1, null, Linkage.failure(failure));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The usual bootstrap shape of lookup, name and type, plus one trailing MethodHandle, which
     * the call sites fill with the decoder handle.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the call site type and as the lookup type for the decoder method, so the two
     * stay in agreement.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches the handle to the decoder method, following the same pattern as
     * bootstrapHandle.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Equation.class, "あとけおずごまげり", stringType()), null);
            } catch (ReflectiveOperationException failure) {
                linked = Linkage.keep(2, null, Linkage.failure(failure));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Identical to decodeSite0 but tied to cell 3, so it gets its own CallSite.
     */
    private static String decodeSite1(final String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }

    }

    /**
     * Identical to decodeSite0 but tied to cell 4.
     */
    private static String decodeSite2(final String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }

    }

    /**
     * Identical to decodeSite0 but tied to cell 5.
     */
    private static String decodeSite3(final String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }

    }

    /**
     * Identical to decodeSite0 but tied to cell 6, the last slot in cells.
     */
    private static String decodeSite4(final String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }

    }

    // lazily linked call sites, one cell per site; failures are cached and rethrown
    private static final class Linkage {
        /**
         * Seven slots for indices 0 to 6; another cached site would need a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        /**
         * Every keep call that stores an error passes a null value, so a non-null error marks a
         * failed link.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        /**
         * The compareAndSet succeeds only while the slot is null, so the first result stored wins.
         * Reading the slot back hands a losing thread the winner's entry, keeping every thread on
         * one shared CallSite or error.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is rethrown on each call, so a site that failed once is never retried.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * argv[2] is the requested MethodType. The bootstrap result must be a CallSite whose
         * target has exactly that type, or linking fails. Errors pass through unchanged, while any
         * other Throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bsm, Object... argv) {
            try {
                Object site = bsm.invokeWithArguments(argv);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)site).getTarget().type().equals(argv[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
         * parameters. It then routes the result through identity of the class in argv[2], which
         * applies that type's conversion to the returned value.
         */
        static Object constant(MethodHandle bsm, Object... argv) {
            try {
                if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)argv[2]).invoke(bsm.invokeWithArguments(argv));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as it is. Otherwise the exception is
         * mapped by kind: NoSuchMethodException becomes NoSuchMethodError with the same message,
         * and kinds with no specific mapping become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) return (LinkageError) failure.getCause();
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException)
                error = new IllegalAccessError(failure.getMessage());
            if (failure instanceof NoSuchMethodException)
                error = new NoSuchMethodError(failure.getMessage());
            if (failure instanceof NoSuchFieldException)
                error = new NoSuchFieldError(failure.getMessage());
            error.initCause((failure.getCause() == null) ? failure : failure.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so no check runs and the original Throwable is thrown
         * unchanged, even when it is checked.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

    }

}
