/*
 * Builds a table from each InventoryActionStates.SwapUseState ordinal to an int computed at class
 * initialization from zI() and fixed constants. A string-transforming helper is reached through a
 * lazily linked call site. dispatch gets a bootstrap handle from bootstrapHandle and the helper
 * from targetHandle, links them through Linkage.site, and caches the call site in Linkage.cells.
 * Each of the three cells is set only once, by compareAndSet from null, so concurrent first
 * callers share one outcome, and a failed link is stored and rethrown on every later call.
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

public class SwapUseScheduler$1 {

    /**
     * One slot per SwapUseState constant, indexed by ordinal, and written only in the static
     * initializer below.
     */
    public static final int[] $SwitchMap$valrito$InventoryActionStates$SwapUseState;

    /**
     * Each key is a constant XORed with zI() and then with a second constant, so its value depends
     * on what zI() returns while the class initializes.
     */
    private static int[] keys = new int[]{0x604ed3a3
    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11a38d14,
    0xa622fb92
    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d96254f,
    0x3b8b3fd4
    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe58906e0,
    0xe50a77d9
    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4697dd77
    };

    // Maps each state's ordinal to its case index in the outer class's switch.
    static {
        // When this comparison of zI()-derived values holds, dispatch runs once here and its
        // result is discarded, which links call-site cell 0 during class initialization.
        if ((0x7b78d005 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7eb4258b)
                != (0x434acd78 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42022870
                | 0xdf46c3bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdbc2d33b)) {
            new StringBuilder().append(dispatch("")).toString();
        }
        // Sized from values() so every constant has a slot; a slot whose assignment is skipped
        // keeps the default 0.
        $SwitchMap$valrito$InventoryActionStates$SwapUseState = new int[InventoryActionStates.SwapUseState.values().length];


        try {
            // NoSuchFieldError is caught for each entry separately, so a constant missing from the
            // loaded SwapUseState leaves only its own slot at 0 while the later entries are still
            // filled.
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.PRE_STOP.ordinal()] = ~(1415383007
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaba2f821
        );
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.STOPPING.ordinal()] = -1547754826
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1547754828;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.WAIT_STOP.ordinal()] = -1808222719
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9438b602;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.PRE_SWAP.ordinal()] = -1143448519
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbbd85c3d;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The entries use different arithmetic forms over zI() (add, XOR, complement,
            // negation, rotation), so no stored value is fixed until zI() is evaluated.
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.SWAP_TO_HAND.ordinal()] = Integer.rotateLeft(-2102683887
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0x182ab974;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.AWAIT_ITEM.ordinal()] = ~(-892155734
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x352d3753);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.USE.ordinal()] = -(-2045034620
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 2045034613;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.POST_USE.ordinal()] = ~(-1516630446
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a65f1a5);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.SWAP_BACK.ordinal()] = ~(35912876
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfddc035a);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valrito$InventoryActionStates$SwapUseState[InventoryActionStates.SwapUseState.RESUMING.ordinal()] = Integer.rotateLeft(1746647678
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0x6ee9f9aa;
        } catch (NoSuchFieldError e) {
        }
    }




    // Looked up by name in targetHandle().
    private static String いぞでぬらろかど(String s) {
        // Hands the input, keys[0] and a second zI()-derived value to d and returns its result
        // unchanged.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0x2c9de21d
 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba115034 );
    }
    /**
     * Calls the helper through call-site cell 0, linking it on first use; a LinkageError during
     * linking is cached so every later call rethrows that same error instead of retrying.
     */
    private static String dispatch(String arg) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                // The four trailing arguments (lookup, name, type, target) match bootstrapType's
                // parameters in order, and Linkage.site checks the returned site's type against
                // targetType.
                cell = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the exact (String)String signature, which the String argument and
            // the String cast supply; any Throwable from the target is rethrown unchanged through
            // pass.
            return (String)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Resolves and caches the static bootstrap method on CallSiteBootstrap in cell 1; reflective
     * lookup failures are converted to LinkageErrors by failure before being cached.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage bootstrap = Linkage.cells.get(1);
        if (bootstrap == null) {
            try {
                bootstrap = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                bootstrap = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                bootstrap = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle)bootstrap.get();
    }
    /**
     * The signature (Lookup, String, MethodType, MethodHandle) returning CallSite, which
     * findStatic must match exactly.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    private static MethodType targetType() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }
    /**
     * Resolves the helper above in cell 2 with the same caching and error conversion as
     * bootstrapHandle.
     */
    private static MethodHandle targetHandle() {
        Linkage bootstrap = Linkage.cells.get(2);
        if (bootstrap == null) {
            try {
                bootstrap = Linkage.keep(2, MethodHandles.lookup().findStatic(SwapUseScheduler$1.class, "いぞでぬらろかど", targetType()), null);
            } catch (ReflectiveOperationException e) {
                bootstrap = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                bootstrap = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle)bootstrap.get();
    }



    // Lazily linked call sites and handles; a failed link is cached and rethrown on each use.
    private static final class Linkage {

        /**
         * Index 0 holds the call site, 1 the bootstrap handle and 2 the target handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * Only the first store into an empty cell wins; a thread that loses the race discards its
         * own result and returns the stored one, so all callers see the same value or error.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }
        /**
         * Rethrows a cached failure on each call rather than returning null.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }
        /**
         * Invokes the bootstrap with the given arguments and rejects a result that is not a
         * CallSite or whose target type differs from args[2], the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object t = bootstrap.invokeWithArguments(args);
                if (!(t instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)t).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return t;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Requires at least two parameters with Lookup first, then runs the bootstrap and
                // passes its result through an identity handle of type args[2], which casts or
                // converts it to that class.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        /**
         * Returns an existing LinkageError cause as is; otherwise picks the matching error type,
         * with the later checks overriding the IncompatibleClassChangeError default.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
            LinkageError t = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) t = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) t = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) t = new NoSuchFieldError(e.getMessage());
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with
            // the same message whose cause is that exception itself.
            t.initCause(e.getCause() == null ? e : e.getCause());
            return t;
        }
        /**
         * Throws any Throwable without a checked-exception declaration; the RuntimeException
         * return type only lets callers write throw pass(t), since the method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
