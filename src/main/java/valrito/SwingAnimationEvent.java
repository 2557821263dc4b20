/*
 * Carries a swing's matrices, hand and tick delta as a cancellable event; the getters return the
 * values the constructor received. The class also has two private string helpers, bootstrapCall
 * and bootstrapCallAlt. On first use, each links a call site in its own cell of Linkage.cells (0
 * and 3), built by the handle from bootstrapHandle (cell 1) with the (String)String type and the
 * handle from decryptHandle (cell 2). Cells are filled only once, by compareAndSet, so racing
 * first calls end up sharing one result, and a failed link is kept and rethrown on every later
 * call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1268;
import net.minecraft.class_4587;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class SwingAnimationEvent extends AbstractCancellable {
    private final class_4587 matrices;
    private final class_1268 hand;
    private final float tickDelta;
    private static int[] KEYS = new int[] { 0x6da5ec39 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x299b1dbf, 0x8c2c3673 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92b28cbb, 0x710d3ba8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7b9e744, 0x94452b71 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91878e96 };

    public SwingAnimationEvent(class_4587 matrices, class_1268 hand, float tickDelta) {
        if ((0x15a4c9f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc558ef4b) != (0x3d51e810 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d65e83d | 0x215a68fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1924e6c)) {
            int i = 3295 + 2329;
            int i1 = 2503 + 8584;
            int i2 = 3675 + 8578;
        }

        // The statements above may run before super() only because they use no instance state. The
        // fields are set after this call.
        super();
        // The values are stored as given, with no checks, and a null is returned as is by its
        // getter.
        this.matrices = matrices;
        this.hand = hand;
        this.tickDelta = tickDelta;
    }

    public class_4587 getMatrices() {
        int i = 0x76f46594 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76f467c5 ^ (0xadc1fe0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3159a2a9) ^ (0xba378a32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25d6392);
        int i1 = 0x7173df38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int i2;

        try {
            i2 = i1 ^ 0x7173dd69 ^ (0xcde8cdef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe91a78e9);
        } catch (ScrambleAliasException error) {
            throw error;
        }

        if (i != i2) {
            int i3 = 4584 + 2031;
        }

        return this.matrices;
    }

    public class_1268 getHand() {
        if ((0xd0b257b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd0b260b ^ (0xabb73796 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabb734e6)) != (0xc264102f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc264102f)) {
            int i = 769 + 7311;
        }

        if ((0x790e963c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x790e978d ^ (0xa27ba797 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa27ba626)) != (0x160288d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x160288d)) {
            int i = 3970 + 1413;
            new StringBuilder().append(bootstrapCall("")).toString();
            int i1 = 3739 * 2168 % 40;
        }

        if ((0x44de821 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44de885 ^ (0x6ce15e92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ce15e36)) != (0x91a81f36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91a81f36)) {
            int i = 1362 * 3380 % 88;
            int i1 = 887 * 4873 % 93;
            new StringBuilder().append(bootstrapCallAlt("")).toString();
        }

        return this.hand;
    }

    public float getTickDelta() {
        int i = 0x5ee251f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int i1;

        try {
            i1 = i ^ 0x5ee2513d ^ (0x8986db51 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1462a585) ^ (0xc9000ccf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4bd1c36);
        } catch (ScrambleAliasException error) {
            throw error;
        }

        if (i1 != (0x3bba0929 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3bba09ed ^ (0x4ea38dde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbefae3f3))) {
            int i2 = 3836 * 441 % 24;
        }

        if ((0x51e9cc5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4da73bb6) != (0x87357927 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b73ee2d | 0xfb360348 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb3e63a8)) {
            int i2 = 4547 * 3435 % 36;
        }

        return this.tickDelta;
    }

    // Looked up by name in decryptHandle(), so the name must stay as it is
    private static String いざべぬぢざどぢわそてんぬ(String text) {
        // Passes text to the helper class's d together with KEYS[0] and a second int derived from
        // its zI(). The linked call sites target this method, so it must stay static with the
        // (String)String signature.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, KEYS[0], 0xdae00a30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b083b23);
    }

    /**
     * Cell 0 holds this call site, linked on the first call and reused afterwards.
     */
    private static String bootstrapCall(String text) {
        Linkage linked = (Linkage)Linkage.cells.get(0);
        // Null means the site is not linked yet. When threads race here, keep lets the first
        // completed link win and both threads use it.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                // The failure is cached, so later calls rethrow it from get() rather than linking
                // again.
                linked = Linkage.keep(0, (Object)null, error);
            }
        }

        try {
            // invokeExact needs the call's exact type, (String)String, which Linkage.site checked
            // against the target at link time.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            // pass does not return; this throw only ends the branch for the compiler, and the
            // target's exception reaches the caller unwrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the static method on CallSiteBootstrap with bootstrapType, looked up once.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = (Linkage)Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into LinkageErrors by failure, so get()
                // can rethrow them without a throws clause.
                linked = Linkage.keep(1, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // The four parameters match what bootstrapCall passes through Linkage.site: lookup, name,
        // call-site type and decrypt handle.
        Class<?>[] parameters = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        // Used as the call-site type and as the decoder method's signature for findStatic.
        Class<?>[] parameters = new Class[] { String.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 holds this class's private decoder, found by its name. A lookup created inside the
     * class can reach private members.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = (Linkage)Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(SwingAnimationEvent.class, "\u3044\u3056\u3079\u306c\u3062\u3056\u3069\u3062\u308f\u305d\u3066\u3093\u306c", stringType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * Links the same way as bootstrapCall but in its own cell 3, so the two sites are linked and
     * cached separately.
     */
    private static String bootstrapCallAlt(String text) {
        Linkage linked = (Linkage)Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        /**
         * There are four cells: 0 and 3 for the call sites, 1 for the bootstrap handle and 2 for
         * the decrypt handle. Each is set at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        /**
         * Holds the linked CallSite or MethodHandle; it is left null when error holds the failure.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Installs only into an empty cell and returns the cell's entry. A thread that loses
            // the race therefore takes the winner's Linkage, even if its own attempt turned out
            // differently.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return (Linkage)cells.get(cell);
        }

        Object get() {
            // Throws the same stored error instance every time.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Runs the bootstrap with lookup, name, type and decrypt handle; arguments[2] is the type
         * the target must have.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (((CallSite)made).getTarget().type().equals(arguments[2])) {
                    return made;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                // Errors escape unchanged. Other throwables are wrapped in BootstrapMethodError,
                // which is a LinkageError that the callers catch and cache.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective exception into the LinkageError of the same kind, for example
         * IllegalAccessException into IllegalAccessError. Any type not named here falls back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is handed back unchanged.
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

                // The cause chain keeps the underlying cause, or the reflective exception itself
                // when there is none.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts throwing
            // a checked throwable here.
            throw (T) thrown;
        }
    }
}
