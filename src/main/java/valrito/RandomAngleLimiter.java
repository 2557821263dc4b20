/*
 * Scales the yaw and pitch change between two rotations by a stored factor, and falls back to the
 * full change when a scaled step would be too small. Its numeric constants are built by XOR or
 * addition with zI() of the imported helper class. Two string lookups, whose results are
 * discarded, go through lazily linked call sites. A bootstrap method in CallSiteBootstrap creates
 * each site and receives a handle to the local decoding method. Linkage caches each linked object,
 * or the LinkageError raised while linking it, in one of four atomic cells that later calls reuse.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class RandomAngleLimiter
        extends RotationLimiter {
    private final float scale;
    /**
     * Four int keys, each a constant XORed with zI() and another constant; the decoding method
     * passes keys[0] to the helper's d method.
     */
    private static int[] keys = {0x2996be6f
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0c55a9b,
            0xcaa4464c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6b53a8b,
            0x8adcae35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5960289,
            0x64524f92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99c9c483};

    public RandomAngleLimiter(float value) {
        if ((0xd5b55ca0
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd5b55d08
                | 0xf1a6bfa6
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1a6bfa7) == 0) {
            new StringBuilder().append(firstSite("")).toString();
        }
        super(StringTableStandIn.tableString(565));
        // The factor is whatever class_3532.method_15363 returns for value and two float bounds
        // whose bits are derived from zI(), so the stored scale can differ from the argument.
        this.scale = class_3532.method_15363(value,
                (float) Float.intBitsToFloat(
                        -1909392986
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                        ^ 0xb37c356b),
                (float) Float.intBitsToFloat(
                        -1579943501
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                        ^ 0x9e53f9b3));
    }

    /**
     * Returns a rotation that moves from first toward second by the scaled yaw and pitch delta;
     * vec and entity are not read here.
     */
    @Override
    public Rotation limitAngleChange(
            Rotation first,
            Rotation second,
            class_243 vec, class_1297 entity) {
        if ((0xcbd68cad
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbd687d8)
                * (0xdc094850
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc094325) < (0x8f030bc1
                                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c
                                        .zI()
                                ^ 0x8f030bc1)) {
            int sink = (3918 * 3291) % 1;
            int sink2 = (4743 * 4033) % 23;
        }

        // Despite their names, min and max hold the yaw and pitch parts of this delta, and
        // minDelta and maxDelta are their scaled values.
        Rotation result = RotationDelta
                .between(first, second);
        float min = result.yawDegrees();
        float minDelta = min * this.scale;
        float max = result.pitchDegrees();
        float maxDelta = max * this.scale;
        // If the scaled yaw step falls below a threshold whose bits come from zI(), the full
        // unscaled yaw delta is used, so small turns are not shrunk further.
        if (Math.abs(minDelta) < (float) Float.intBitsToFloat(
                682459826
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x148e55b8)) {
            minDelta = result.yawDegrees();
        }
        // Pitch gets the same fallback with its own threshold, checked independently, so yaw may
        // be scaled while pitch is not.
        if (Math.abs(maxDelta) < (float) Float.intBitsToFloat(
                1245267599
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x99319134 ^ 0xef2b00b1)) {
            maxDelta = result.pitchDegrees();
        }
        // The step is added to first, not to second. For example, with scale 0.5, first yaw 10 and
        // a yaw delta of 40, the scaled step 20 gives yaw 30, assuming 20 is above the threshold.
        return new Rotation(first.yawDegrees() + minDelta, first.pitchDegrees() + maxDelta);
    }

    @Override
    public class_243 randomValue() {
        int seed = 0x31adc8b0
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31adca13;
        if ((seed ^ (0xd4f596a2
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4f59401)) != (0xfc8c1db9
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc8c1db9)) {
            new StringBuilder().append(secondSite("")).toString();
        }
        // The returned vector is the static field class_243.field_1353; nothing computed earlier
        // in the method affects it.
        return class_243.field_1353;
    }

    /**
     * Target of the handle built by decodeHandle; it hands the string to the helper's d method
     * with keys[0] and a second key derived from zI().
     */
    private static String えぬまぬふわふぬでげぜりらひ(String str) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c
                .d(
                        str,
                        keys[0],
                        0xb6648993
                                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4ba5484c);
    }

    /**
     * Links call site cell 0 on first use and then invokes its target with input.
     */
    private static String firstSite(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The site is built from the bootstrap handle, this class's lookup, a method name,
                // the String(String) type and the decoding handle, which Linkage.site passes to
                // the bootstrap in that order.
                linked = Linkage.keep(
                        0,
                        Linkage.site(
                                bootstrap(),
                                MethodHandles.lookup(),
                                "あようほろすじや",
                                stringType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError linkageError) {
                // A linking failure is cached as well, so each later call rethrows the same error
                // from get() and does not retry linking.
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the target type to be exactly String(String); Linkage.site has
            // already checked this against the type it was given.
            return ((String) ((CallSite) linked.get()).getTarget().invokeExact(input));
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, is rethrown unchanged through pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves, once, the static bootstrap method in CallSiteBootstrap and caches it in cell 1.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup()
                                .findStatic(
                                        CallSiteBootstrap.class,
                                        "あようほろすじや",
                                        bootstrapType()),
                        null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective failures are turned into the matching LinkageError so that one cached
                // error type covers every failure.
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature (Lookup, String, MethodType, MethodHandle) returning CallSite, which
     * matches the argument order passed to Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class[] infoClasses = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, infoClasses);
    }

    /**
     * The String(String) type is used for the decoding handle, for the requested call site type,
     * and for the check in Linkage.site.
     */
    private static MethodType stringType() {
        Class[] stringClasses = new Class[]{String.class};
        return MethodType.methodType(String.class, stringClasses);
    }

    /**
     * Caches in cell 2 a handle to this class's decoding method. Both call sites share it, so it
     * is resolved only once.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        2,
                        MethodHandles.lookup()
                                .findStatic(RandomAngleLimiter.class, "えぬまぬふわふぬでげぜりらひ", stringType()),
                        null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking and calling path as firstSite, but with cell 3, so this lookup has its own call
     * site independent of the first.
     */
    private static String secondSite(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        3,
                        Linkage.site(
                                bootstrap(),
                                MethodHandles.lookup(),
                                "あようほろすじや",
                                stringType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            return ((String) ((CallSite) linked.get()).getTarget().invokeExact(input));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site or method handle, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Cell indexes are fixed by the callers: 0 and 3 for the two call sites, 1 for the
         * bootstrap handle and 2 for the decoding handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        /**
         * Exactly one of value and error is set by each caller of keep.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object linkedValue, LinkageError linkedError) {
            this.value = linkedValue;
            this.error = linkedError;
        }

        /**
         * Threads that race to link the same cell may each build a Linkage. compareAndSet stores
         * only the first, and every caller returns the stored one.
         */
        static Linkage keep(int cell, Object v, LinkageError e) {
            Linkage fresh = new Linkage(v, e);
            cells.compareAndSet(cell, null, fresh);
            return cells.get(cell);
        }

        /**
         * Throws the cached error on every call instead of returning a value, so a failed link
         * fails the same way each time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with the given arguments and requires a CallSite whose target type
         * equals args[2], the requested MethodType.
         */
        static Object site(MethodHandle boot, Object... args) {
            try {
                Object v = boot.invokeWithArguments(args);
                if (!(v instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) v).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return v;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2
                        || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Prefers an existing LinkageError cause; otherwise it picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception type, with
         * IncompatibleClassChangeError as the default.
         */
        private static LinkageError failure(ReflectiveOperationException reflectionFailure) {
            if (reflectionFailure.getCause() instanceof LinkageError) {
                return (LinkageError) reflectionFailure.getCause();
            } else {
                IncompatibleClassChangeError incompatible = new IncompatibleClassChangeError(reflectionFailure.getMessage());
                if (reflectionFailure instanceof IllegalAccessException) {
                    incompatible = new IllegalAccessError(reflectionFailure.getMessage());
                }
                if (reflectionFailure instanceof NoSuchMethodException) {
                    incompatible = new NoSuchMethodError(reflectionFailure.getMessage());
                }
                if (reflectionFailure instanceof NoSuchFieldException) {
                    incompatible = new NoSuchFieldError(reflectionFailure.getMessage());
                }

                // The cause is the original exception's own cause when it has one, and the
                // exception itself otherwise.
                incompatible.initCause(reflectionFailure.getCause() == null ? reflectionFailure : reflectionFailure.getCause());
                return incompatible;
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so the cast lets a checked
         * throwable leave without a throws clause. It never returns, and the RuntimeException
         * return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
