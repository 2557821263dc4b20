/*
 * Decodes strings through method handles that are linked lazily and then cached, and keeps a
 * static counter that checkState reads. Each decodeSite method reads its slot in Linkage.cells. On
 * first use it calls the handle from bootstrapHandle with a lookup, a name, decodeType and the
 * handle from decodeHandle, and caches either the CallSite or the LinkageError. It then invokes
 * the site's target on its argument. Most constants are combined with Scrambler.mask() at run
 * time, so their effective values depend on that method.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Fault;
import unnamed.Scrambler;
import unnamed.Bootstrap;

public class Decoder {

    /**
     * Counter set by the static initializer and by setState, and lowered by checkState while
     * positive; its sign picks which return expression checkState uses.
     */
    private static int state;

    /**
     * Each key is a literal XORed with Scrambler.mask() and a second literal, so its value is only
     * fixed once the mask is known; keys[0] feeds Scrambler.decrypt.
     */
    private static int[] keys = {  0x4eae02c5^Scrambler.mask()^0xb91f8f29,  0xa9d20c5b^Scrambler.mask()^0xd991b625,  0xe0c16d5e^Scrambler.mask()^0xbfcb4a85,  0x64ba13aa^Scrambler.mask()^0xe39f7533 };

    static {
        // When this masked comparison holds, class initialization links and invokes call sites 0
        // and 1; the decoded strings are discarded, so only side effects and thrown errors matter
        // here.
        if ((0x62dc97ca^Scrambler.mask()^0x62dc95e3^(0x830d50d3^Scrambler.mask()^0x830d52fa)) != (0x35639a59^Scrambler.mask()^0x35639a59)) {
            new StringBuilder().append(decodeSite0("")).toString();
            int i = 2626 + 401;
            new StringBuilder().append(decodeSite1("")).toString();
        }
        if ((0x3e0dc474^Scrambler.mask()^0xe211912) != (0x5c0a2b13^Scrambler.mask()^0x7c2a7a75|0xc259f0a6^Scrambler.mask()^0xd2557ca6)) {
            new StringBuilder().append(decodeSite2("")).toString();
        }
        // Because + binds tighter than ^, the mask is added before the XOR, and the final
        // subtraction is applied to the XOR result.
        state = (-1057262600 + Scrambler.mask() ^ 0xcdf74b89) - 218904689;
    }

    /**
     * All members are static, so instances carry no state; the constructor only evaluates a masked
     * condition.
     */
    public Decoder() {
        if ((0xffc68f74^Scrambler.mask()^0xffc68df8|0xc90145ec^Scrambler.mask()^0xc90145ed) == 0) {
            int i = 9282 + 7655;
        }
    }

    /**
     * Fault caught in either try block is rethrown unchanged.
     */
    public static void setState(int state) {
        if ((0xc5517b4e^Scrambler.mask()^0xc5517a40^(0xfa4a25c0^Scrambler.mask()^0xfa4a24ce)) != (0xfb85fc18^Scrambler.mask()^0xfb85fc18)) {
            try {
                int i1 = 5365 + 3197;
                int i2 = 3450 * 1051 % 20;
            } catch (Fault fault) {
                throw fault;
            }
        }
        int i1;
        try {
            i1 = 0xd6209ddb^Scrambler.mask()^0xd6209d60;
        } catch (Fault fault) {
            throw fault;
        }
        if ((i1^(0xfa4fe3f8^Scrambler.mask()^0xfa4fe343)) != (0xbe11e0e8^Scrambler.mask()^0xbe11e0e8)) {
            new StringBuilder().append(decodeSite3("")).toString();
            new StringBuilder().append(decodeSite4("")).toString();
            int i2 = 4484 * 4364 % 95;
        }
        // Assigned last, so if decodeSite3 or decodeSite4 throws, the previous state is kept.
        Decoder.state = state;
    }

    /**
     * While state is positive, each call lowers it by a masked amount and returns bit 0 of one
     * masked expression; otherwise it returns bit 0 of another and leaves state alone.
     */
    public static boolean checkState() {
        if ((0xed15b2db^Scrambler.mask()^0xed15b1fd^(0xe0dc797f^Scrambler.mask()^0x35aec968)^(0xfd88dc83^Scrambler.mask()^0x71315e28)) != (0xd1f13d01^Scrambler.mask()^0xd1f13e27^(0x9dc47719^Scrambler.mask()^0xc40f45a5))) {
            int i = 2142 + 3796;
        }
        int mask = Scrambler.mask();
        int i;
        try {
            i = (0xd7db9f00^mask^0xd7dbd063) * (0x2f57ad42^Scrambler.mask()^0x2f57e221);
        } catch (Fault fault) {
            throw fault;
        }
        if (i < (0xe38bfad9^Scrambler.mask()^0xe38bfad9)) {
            int i1 = 3748 * 1339 % 60;
            new StringBuilder().append(decodeSite5("")).toString();
        }
        if (state > 0) {
            // Precedence again makes this (-408576496 + mask) ^ 0xe7a59e11.
            state -= -408576496 + Scrambler.mask() ^ 0xe7a59e11;
            return (-(-1604458456 + Scrambler.mask()) - 1604458455 & 1) != 0;
        }
        // The sum is rotated left by 18 bits and XORed before bit 0 is tested.
        return ((Integer.rotateLeft(-675085692 + Scrambler.mask(), 18) ^ 0xa135f0c) & 1) != 0;
    }

    // Resolved by name in decodeHandle(), so the name must stay as it is.
    private static String いんすしろるばたづひざかぶつ(String arg1) {
        // Its (String)String signature must match decodeType, or findStatic in decodeHandle fails.
        return Scrambler.decrypt(arg1,keys[0],0x2b23f4e^Scrambler.mask()^0x315355ae);
    }

    /**
     * Call site cached in slot 0; decodeSite1 to decodeSite5 repeat this body for slots 3 to 7.
     */
    private static String decodeSite0(String arg1) {
        Linkage     linked;
        CallSite        callSite;
        MethodHandle    target;

        linked = Linkage.cells.get(0);
        // Two threads may both link here, but keep stores only the first result and both get that
        // stored cell back, so all callers share one CallSite.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                // The error is cached, so every later call rethrows the same LinkageError without
                // linking again.
                linked = Linkage.keep(0, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            // invokeExact needs the exact type (String)String, so the argument type and this cast
            // must stay as they are, or WrongMethodTypeException is thrown.
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            // pass rethrows any throwable unwrapped, including checked ones.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in slot 1 a static method of Bootstrap with the bootstrapType signature.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage                 linked;

        linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                                                           bootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                // failure turns the reflective exception into the matching LinkageError, which is
                // cached like any other.
                linked = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                linked = Linkage.keep(1, null, cause);
            }
        }
        return ((MethodHandle) linked.get());
    }

    /**
     * The parameters line up with the arguments passed to Linkage.site: the lookup, the name,
     * decodeType and decodeHandle.
     */
    private static MethodType bootstrapType() {
        Class<?> types[] = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return (MethodType.methodType(CallSite.class, types));
    }

    private static MethodType decodeType() {
        Class<?> types[] = new Class<?>[] { String.class };
        return (MethodType.methodType(String.class, types));
    }

    /**
     * Caches the decrypting method in slot 2.
     */
    private static MethodHandle decodeHandle() {
        Linkage                 linked;

        linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Decoder.class, "\u3044\u3093\u3059\u3057\u308d\u308b\u3070\u305f\u3065\u3072\u3056\u304b\u3076\u3064",
                                                                           decodeType()), null);
            } catch (ReflectiveOperationException cause) {
                linked = Linkage.keep(2, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                linked = Linkage.keep(2, null, cause);
            }
        }
        return ((MethodHandle) linked.get());    }

    /**
     * Same as decodeSite0, using slot 3.
     */
    private static String decodeSite1(String arg1) {
        Linkage     linked;
        CallSite    callSite;
        MethodHandle target;

        linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                linked = Linkage.keep(3, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as decodeSite0, using slot 4.
     */
    private static String decodeSite2(String arg1) {
        Linkage     linked;
        CallSite    callSite;
        MethodHandle target;

        linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                linked = Linkage.keep(4, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }    }

    /**
     * Same as decodeSite0, using slot 5.
     */
    private static String decodeSite3(String arg1) {
        Linkage     linked;
        CallSite    callSite;
        MethodHandle target;

        linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                linked = Linkage.keep(5, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }    }

    /**
     * Same as decodeSite0, using slot 6.
     */
    private static String decodeSite4(String arg1) {
        Linkage     linked;
        CallSite    callSite;
        MethodHandle target;

        linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                linked = Linkage.keep(6, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as decodeSite0, using slot 7.
     */
    private static String decodeSite5(String arg1) {
        Linkage     linked;
        CallSite    callSite;
        MethodHandle target;

        linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            } catch (LinkageError cause) {
                linked = Linkage.keep(7, null, cause);
            }
        }
        try {
            callSite = (CallSite) linked.get();
            target = callSite.getTarget();
            return ((String) target.invokeExact(arg1));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A cell holds either a linked value or the LinkageError raised while linking it; cells has
     * eight slots, 0 to 7.
     */
    static private final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int nth, Object value, LinkageError error) {
            // A cell is installed only while the slot is still null, so a thread that loses the
            // race reads back the winner's cell, even if its own attempt ended differently.
            cells.compareAndSet(nth, null, new Linkage(value, error));
            return (cells.get(nth));
        }

        Object get() {
            // A stored error takes precedence over the value.
            if (error != null)
                throw error;
            return value;
        }

        /**
         * args[2] is the requested MethodType, because the arguments are the lookup, the name, the
         * type and the extra handle; the site is accepted only if its target has exactly that
         * type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result;

                result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return (result);
            } catch (Error cause) {
                // Errors, LinkageError among them, pass through unchanged; anything else is
                // wrapped in BootstrapMethodError, itself a LinkageError, so decodeSite methods
                // cache it.
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and Lookup first; the identity handle
         * of the Class in args[2] casts or unboxes the result to that type, and a mismatch ends up
         * as BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            Object result;

            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) !=MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                result = bootstrap.invokeWithArguments(args);
                return (MethodHandles.identity((Class<?>) args[2]).invoke(result));
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            LinkageError error;

            // A LinkageError already present as the cause is returned as is.
            if (cause.getCause() instanceof LinkageError)
                return ((LinkageError) cause.getCause());
            // The default is IncompatibleClassChangeError, replaced for illegal access, missing
            // methods and missing fields by their matching errors.
            error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException)
                error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException)
                error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException)
                error = new NoSuchFieldError(cause.getMessage());
            // The new error is chained to the underlying cause when there is one, else to the
            // reflective exception.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return (error);
        }

        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            // The cast to T is erased, so the original throwable is thrown without a check; the
            // RuntimeException return type only lets callers write throw pass(...).
            throw ((T) cause);
        }
    }
}
