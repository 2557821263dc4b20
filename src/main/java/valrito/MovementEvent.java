/*
 * MovementEvent carries a movement origin, a scale, an offset and a target vector; only the target
 * can be replaced after construction, through setTarget. Each accessor evaluates mask-dependent
 * comparisons built from Scrambler.mask() before returning its field, and some branches call the
 * lookupString methods. Those methods link call sites lazily, through a bootstrap method in Hooks
 * and this class's decrypt method, and cache each site, handle or linking error in one of
 * Linkage's cells so that linking happens at most once per cell. getMovement reads the target back
 * through getTarget.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.StateException;
import unnamed.Scrambler;
import unnamed.Hooks;

public class MovementEvent implements Locatable {

    private final class_243 origin;
    private final float scale;
    private final float offset;
    /**
     * The only mutable field: setTarget replaces it, and getTarget and getMovement both read it
     * back.
     */
    private class_243 target;
    /**
     * Each entry combines two literals with Scrambler.mask(), so the values are fixed once, when
     * the class initialises; keys[0] feeds the decrypt call below.
     */
    private static int[] keys = new int[] {
            0x7d6c02b1 ^ Scrambler.mask() ^ 0x5b105881,
            0xa95cbd55 ^ Scrambler.mask() ^ 0x7e4483d8,
            0x82b21222 ^ Scrambler.mask() ^ 0x29891e1d,
            0x6ca19592 ^ Scrambler.mask() ^ 0x6a1d2abd
    };
    /**
     * Returns the same object getTarget returns, without copying it, so it goes through
     * getTarget's checks.
     */
    public class_243 getMovement() {
        return getTarget();
    }

    @Override
    public class_243 getOrigin() {
        var check = 0xaf5bd0ad ^ Scrambler.mask() ^ 0xaf5bd0f0
                ^ (0x3dab32c4 ^ Scrambler.mask() ^ 0x3dab3299);
        try {
            // Whatever this comparison yields, the method returns origin; a StateException raised
            // while evaluating it is rethrown unchanged, the same try/catch shape used in the
            // other accessors.
            if (check != (0xa33e7b8 ^ Scrambler.mask() ^ 0xa33e7b8)) {
                var filler = 2259 + 2154;
            }
        } catch (StateException exception) {
            throw exception;
        }
        return origin;
    }

    @Override
    public float getScale() {
        // None of the branches in this method assigns a field, so the scale given to the
        // constructor is always what is returned.
        if ((0xf073849f ^ Scrambler.mask() ^ 0x6e787f54)
                != (0x5e17c610 ^ Scrambler.mask() ^ 0xd815349a
                | 0xacb04753 ^ Scrambler.mask() ^ 0xb4b94e12)) {
            var first = 4281 * 3917 % 35;
            var second = 3726 + 211;
            var third = 6391 + 4089;
        }
        int check;
        try {
            check = 0x4866aafb ^ Scrambler.mask() ^ 0x7cdf6a5;
        } catch (StateException exception) {
            throw exception;
        }
        if (check != (0x8211fd39 ^ Scrambler.mask() ^ 0x81b3e96f
                | 0xe1a08ee6 ^ Scrambler.mask() ^ 0xada9c6ee)) {
            var filler = 4462 + 5452;
        }
        if ((0x74547a81 ^ Scrambler.mask() ^ 0x745479d8
                | 0x589e008d ^ Scrambler.mask() ^ 0x589e008c) == 0) {
            var filler = 6660 + 953;
            // If this branch runs, lookupString0 links cell 0 on first use, so a linkage failure
            // would surface here as an error instead of the scale.
            new StringBuilder().append(lookupString0("")).toString();
        }
        return scale;
    }

    @Override
    public float getOffset() {
        // seed is read outside the try block, so a StateException from this first mask() call
        // propagates directly, while the later ones pass through the catch and are rethrown.
        var seed = 0x480ed35f ^ Scrambler.mask();
        int left;
        int right;
        try {
            left = seed ^ 0x480ed085;
            right = 0x7cbc0fea ^ Scrambler.mask() ^ 0x7cbc0c30;
        } catch (StateException exception) {
            throw exception;
        }
        if ((left ^ right) != (0x8f245db3 ^ Scrambler.mask() ^ 0x8f245db3)) {
            // These calls link cells 3 and 4 on first use; a cached LinkageError in either would
            // be thrown before offset is returned.
            new StringBuilder().append(lookupString1("")).toString();
            new StringBuilder().append(lookupString2("")).toString();
        }
        if ((0xb4127f75 ^ Scrambler.mask() ^ 0xb4127c72
                | 0xaf106e82 ^ Scrambler.mask() ^ 0xaf106e83) == 0) {
            var filler = 1251 + 5785;
        }
        if ((0x56596985 ^ Scrambler.mask() ^ 0x2c08830a)
                != (0x6a94ab39 ^ Scrambler.mask() ^ 0x30d46931
                | 0x98505c16 ^ Scrambler.mask() ^ 0xb8417491)) {
            var first = 2164 * 186 % 36;
            var second = 4556 + 652;
            // Links cell 5 on first use, with the same error behaviour as the calls above.
            new StringBuilder().append(lookupString3("")).toString();
        }
        return offset;
    }

    @Override
    public class_243 getTarget() {
        var check = 0x8a728371 ^ Scrambler.mask() ^ 0x8a728280
                ^ (0x5048c2fb ^ Scrambler.mask() ^ 0x6dbf1f7c)
                ^ (0xc129a3ce ^ Scrambler.mask() ^ 0xf6946586);
        var expected = 0x51e97d9d ^ Scrambler.mask() ^ 0x51e97c6c;
        var mask = Scrambler.mask();
        // A matching check breaks out of the labelled block and skips the cell 6 lookup; either
        // path then returns target unchanged.
        checked: {
            try {
                if (check == (expected ^ (0xe65a148c ^ mask ^ 0xec100f43))) {
                    break checked;
                }
            } catch (StateException exception) {
                throw exception;
            }
            var filler = 3903 + 7820;
            new StringBuilder().append(lookupString4("")).toString();
        }
        return target;
    }

    public void setTarget(class_243 target) {
        var mask = Scrambler.mask();
        int product;
        int laterMask;
        try {
            // The multiplication is int arithmetic, so it wraps on overflow and can come out
            // negative even when both factors are positive, which is what the comparison below
            // tests.
            product = (0xc9056c8d ^ mask ^ 0xc9050111) * (0x94f5ac30 ^ Scrambler.mask() ^ 0x94f5c1ac);
            laterMask = Scrambler.mask();
        } catch (StateException exception) {
            throw exception;
        }
        if (product < (0x97437424 ^ laterMask ^ 0x97437424)) {
            var filler = 4793 * 1800 % 10;
            new StringBuilder().append(lookupString5("")).toString();
        }
        if ((0xae22bdc8 ^ Scrambler.mask() ^ 0xae22fe08)
                * (0xdb1e9b93 ^ Scrambler.mask() ^ 0xdb1ed853)
                < (0xcd0efcd2 ^ Scrambler.mask() ^ 0xcd0efcd2)) {
            var filler = 4662 * 2660 % 97;
            new StringBuilder().append(lookupString6("")).toString();
        }
        var finalMask = Scrambler.mask();
        int low;
        int high;
        try {
            low = 0xc5dcad13 ^ finalMask ^ 0xc5dcad0a;
            high = 0x9672a982 ^ Scrambler.mask();
        } catch (StateException exception) {
            throw exception;
        }
        // The XOR binds tighter than the OR, so this reads as low | (high ^ 0x9672a983) and is
        // zero only when low is zero and high equals that literal.
        if ((low | high ^ 0x9672a983) == 0) {
            new StringBuilder().append(lookupString7("")).toString();
        }
        // The assignment comes last, so if any lookup above throws, target keeps its previous
        // value.
        this.target = target;
    }

    /**
     * The checks run before any field is assigned, so an error from lookupString8 means no object
     * is built; the arguments are then stored as given, with no null check and no copy.
     */
    public MovementEvent(class_243 origin, float scale, float offset, class_243 target) {
        if ((0xc2d7ee46 ^ Scrambler.mask() ^ 0xc2d7af80)
                * (0x9d809335 ^ Scrambler.mask() ^ 0x9d80d2f3)
                < (0x27164374 ^ Scrambler.mask() ^ 0x27164374)) {
            var filler = 93 + 8988;
        }
        if ((0xb2b19716 ^ Scrambler.mask() ^ 0xb2b19525
                ^ (0xcfe160b9 ^ Scrambler.mask() ^ 0x91bf0a7c)
                ^ (0x935b7fa1 ^ Scrambler.mask() ^ 0x578f0fc4))
                != (0x7b5fc3e7 ^ Scrambler.mask() ^ 0x7b5fc1d4
                ^ (0xc7e2ce3d ^ Scrambler.mask() ^ 0x5d68d49d))) {
            new StringBuilder().append(lookupString8("")).toString();
            var filler = 9322 + 8775;
        }
        this.origin = origin;
        this.scale = scale;
        this.offset = offset;
        this.target = target;
    }

    // Looked up by name in decryptHandle(), so the name must stay.
    private static String あざとでえおまたてこ(String s) {
        // Its (String)String signature has to match stringType(), or findStatic in decryptHandle
        // fails and cell 2 caches a NoSuchMethodError.
        return Scrambler.decrypt(s, keys[0], 0xda6c5a5a ^ Scrambler.mask() ^ 0x71b39723);
    }

    /**
     * On the first call, cell 0 is empty, so a call site is linked by invoking the Hooks bootstrap
     * with this class's lookup, the escaped name, stringType() and the decrypt handle; later calls
     * reuse whatever keep stored.
     */
    private static String lookupString0(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                // Caching the error means every later call rethrows the same LinkageError instead
                // of trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call typed exactly (String)String, which the String argument
            // and the (String) cast supply.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // The target's exception, checked or not, leaves this method unchanged through pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle, shared by every lookupString method; a reflective failure
     * is turned into the matching LinkageError by failure() and cached.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Hooks.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get() throws the cached error instead of returning a handle when the lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the four arguments site() forwards: lookup, name, type and the decrypt handle,
     * returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the call site type that site() compares against and as the signature used to
     * find the decrypt method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches the handle to this class's decrypt method, looked up by its escaped name.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(MovementEvent.class,
                        "\u3042\u3056\u3068\u3067\u3048\u304a\u307e\u305f\u3066\u3053", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Works like lookupString0 but caches its call site in cell 3.
     */
    private static String lookupString1(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 4.
     */
    private static String lookupString2(String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 5.
     */
    private static String lookupString3(String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 6.
     */
    private static String lookupString4(String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 7.
     */
    private static String lookupString5(String input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 8.
     */
    private static String lookupString6(String input) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 9.
     */
    private static String lookupString7(String input) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like lookupString0, with cell 10, the last cell of the array.
     */
    private static String lookupString8(String input) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily linked call site or handle, or the error that linking raised.
    private static final class Linkage {
        /**
         * Cell 0 and cells 3 to 10 hold the call sites of lookupString0 to lookupString8, cell 1
         * holds the bootstrap handle and cell 2 holds the decrypt handle, which accounts for all
         * 11 cells.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first result stored in a cell survives: when two threads link the same
            // cell, the loser's entry is dropped and both return the winner's.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A Linkage holds either a value or an error; a stored error wins and is rethrown on
            // every get.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with (lookup, name, type, extra), so arguments[2] is the expected
         * type; for example, a site typed (Object)Object fails the equals check against
         * stringType() and raises WrongMethodTypeException. Errors pass through unchanged, and any
         * other throwable is wrapped in BootstrapMethodError.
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
         * Rejects a bootstrap whose first parameter is not a Lookup or that takes fewer than two
         * parameters, then passes its result through identity on the class in arguments[2], which
         * casts the result to that class.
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
         * Maps a reflective failure to its LinkageError counterpart. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError with the same message
         * and the exception itself as its cause, and a cause that is already a LinkageError is
         * returned as it is.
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
         * The cast to T is erased, so the throwable is thrown exactly as given; the
         * RuntimeException return type only lets callers write throw pass(...) so the compiler
         * treats that path as ended.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
