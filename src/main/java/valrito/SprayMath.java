/*
 * Spawns randomized spray particles around an origin point and offers integer and double helpers
 * built on the same arithmetic. Every numeric constant is rebuilt at run time from the zI and zJ
 * values of the imported helper class, so results depend on that class being initialized first.
 * spray picks a distance and an angle, optionally turns the angle toward a look vector and pushes
 * the centre forward, then converts to coordinates and random velocities. The decryptN methods
 * link an invokedynamic-style call site once through the nested Linkage cache, then run its target
 * on a string. Linkage stores each resolved handle, or the error that stopped it, in its own array
 * cell.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Holds no instance state; callers use the static methods directly.
 */
public class SprayMath {
    /**
     * Final and assigned exactly once in the static block below, so every FIELD_n must be given a
     * value there before class initialization finishes.
     */
    private static final double FIELD_4;

    private static final double FIELD_3;

    private static final double FIELD_2;

    private static final double FIELD_1;

    /**
     * Runs before the static block because static initializers execute in textual order. Each
     * entry mixes zI() with two literals by XOR, so changing zI() changes every key.
     */
    private static int[] keys = new int[] {0x6f4d1790 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x324e646, 0x5c3d99f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1efde694, 0xaf862943 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62467ce, 0xf37ed157 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb638afc1};

    static {
        if ((0x7f3fc07b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d02222e) != (0x76ba098e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46af6bcf | 0x2c0e1f31 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e269f25)) {
            int filler = 8383 + 9778;
            int filler1 = 2963 * 797 % 21;
            int filler2 = 267 + 3635;
        }
        if ((0x5b964197 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b96400a ^ (0xd1655d1d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1655c80)) != (0x88c0f62b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88c0f62b)) {
            int filler = 8284 + 4079;
            int filler1 = 1708 * 69 % 17;
            new StringBuilder().append(decrypt0("")).toString();
        }
        if ((0x53b996b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53b99796 ^ (0x1f138550 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f138476)) != (0xf768415c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf768415c)) {
            int filler = 9371 + 9601;
            new StringBuilder().append(decrypt1("")).toString();
            int filler1 = 7050 + 5493;
        }
        // Each value is made by adding zJ() to a literal, sometimes rotating, XORing the result,
        // and reading the 64 bits as a double. Editing any literal changes the resulting double
        // bit for bit rather than by a small amount.
        FIELD_1 = Double.longBitsToDouble(Long.rotateLeft(-2935222167588797179L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 1) ^ 0xeed7bdfae8090a0bL);
        FIELD_2 = Double.longBitsToDouble(Long.rotateLeft(-7880595913149698234L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 60) ^ 0x291327fc52a512f4L);
        FIELD_3 = Double.longBitsToDouble(-4405703733514033115L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xfc0af173990cfb75L ^ 0x7e9f3ab863445350L);
        FIELD_4 = Double.longBitsToDouble(-4114711839687195474L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x9e65ce60539646f0L ^ 0x18885501b9cf825eL);
    }

    /**
     * Uses cell 3. On first use it links a call site whose target must have type (String)String,
     * caches it, and then invokes that target on the argument.
     */
    private static String decrypt1(String string) {
        Linkage linkageLocal = Linkage.cells.get(3);
        if (linkageLocal == null) {
            try {
                // The bootstrap gets the lookup, a method name, stringType() as the site type and
                // decodeHandle() as an extra argument. Linkage.site checks that the returned
                // target really has stringType(), so the invokeExact below cannot mismatch.
                linkageLocal = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                // A failed link is cached as well, so every later call rethrows the same error
                // from get() instead of retrying.
                linkageLocal = Linkage.keep(3, null, failureLocal);
            }
        }
        try {
            // invokeExact requires the exact symbolic type (String)String. The String cast and the
            // String argument produce it, and dropping the cast would raise
            // WrongMethodTypeException.
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            // pass rethrows the original Throwable unchanged, including checked ones. Its
            // RuntimeException return type only lets this line be written as a throw.
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Cell 1 caches the static bootstrap method found on CallSiteBootstrap. All decryptN methods
     * share it, so the lookup runs at most once per successful store.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkageLocal = Linkage.cells.get(1);
        if (linkageLocal == null) {
            try {
                // Reflective lookup failures are turned into matching LinkageError subtypes by
                // failure() before caching, so a call to get() always throws an Error rather than
                // a checked exception.
                linkageLocal = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException failureLocal) {
                linkageLocal = Linkage.keep(1, null, Linkage.failure(failureLocal));
            } catch (LinkageError failureLocal1) {
                linkageLocal = Linkage.keep(1, null, failureLocal1);
            }
        }
        // get() throws the cached error instead of returning null, so callers never receive a
        // missing handle.
        return (MethodHandle) linkageLocal.get();
    }

    /**
     * Same scheme as decrypt1, but it uses cell 0.
     */
    private static String decrypt0(String string) {
        Linkage linkageLocal = Linkage.cells.get(0);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(0, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    private static MethodType bootstrapType() {
        // Follows the standard bootstrap shape of lookup, name and MethodType, plus one extra
        // MethodHandle argument that carries decodeHandle().
        return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    private static MethodType stringType() {
        // This is the (String)String type that every call site here must have. Linkage.site
        // compares targets against it through args[2].
        return MethodType.methodType(String.class, new Class<?>[] {String.class});
    }

    /**
     * Cell 2 caches a handle to the static method of this class that sits just above the
     * constructor. The handle is located by its exact name and stringType().
     */
    private static MethodHandle decodeHandle() {
        Linkage linkageLocal = Linkage.cells.get(2);
        if (linkageLocal == null) {
            try {
                // The lookup uses SprayMath's own lookup, so the private target is accessible.
                // Renaming that method makes this fail with NoSuchMethodError, which is then
                // cached.
                linkageLocal = Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(SprayMath.class, "\u3044\u306d\u3080\u305e\u3060\u305b\u3089\u3052\u3064\u3093\u3054\u305c\u3070\u3084", stringType()), null);
            } catch (ReflectiveOperationException failureLocal) {
                linkageLocal = Linkage.keep(2, null, Linkage.failure(failureLocal));
            } catch (LinkageError failureLocal1) {
                linkageLocal = Linkage.keep(2, null, failureLocal1);
            }
        }
        return (MethodHandle) linkageLocal.get();
    }

    /**
     * Same scheme as decrypt1, using cell 4.
     */
    private static String decrypt2(String string) {
        Linkage linkageLocal = Linkage.cells.get(4);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(4, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 5.
     */
    private static String decrypt3(String string) {
        Linkage linkageLocal = Linkage.cells.get(5);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(5, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 6.
     */
    private static String decrypt4(String string) {
        Linkage linkageLocal = Linkage.cells.get(6);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(6, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 7.
     */
    private static String decrypt5(String string) {
        Linkage linkageLocal = Linkage.cells.get(7);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(7, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(7, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 8.
     */
    private static String decrypt6(String string) {
        Linkage linkageLocal = Linkage.cells.get(8);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(8, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 9.
     */
    private static String decrypt7(String string) {
        Linkage linkageLocal = Linkage.cells.get(9);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(9, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 10.
     */
    private static String decrypt8(String string) {
        Linkage linkageLocal = Linkage.cells.get(10);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(10, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 11.
     */
    private static String decrypt9(String string) {
        Linkage linkageLocal = Linkage.cells.get(11);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(11, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    /**
     * Same scheme as decrypt1, using cell 12, the last cell of the 13-entry Linkage array.
     */
    private static String decrypt10(String string) {
        Linkage linkageLocal = Linkage.cells.get(12);
        if (linkageLocal == null) {
            try {
                linkageLocal = Linkage.keep(12, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError failureLocal) {
                linkageLocal = Linkage.keep(12, null, failureLocal);
            }
        }
        try {
            return (String) ((CallSite) linkageLocal.get()).getTarget().invokeExact(string);
        } catch (Throwable throwableLocal1) {
            throw Linkage.<RuntimeException>pass(throwableLocal1);
        }
    }

    // Looked up by name in decodeHandle, so the name must stay as it is.
    private static String いねむぞだせらげつんごぜばや(String string) {
        // Delegates to the helper's d with keys[0] and a key derived from zI(). keys is filled
        // during class initialization, so this only sees real keys once SprayMath is initialized.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x18f10b37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb3887e2);
    }

    /**
     * Creates no state, since every useful member is static.
     */
    public SprayMath() {
        if ((0x96e5748d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96e577bb | 0x9c907221 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c907220) == 0) {
            int filler = 4134 * 2614 % 72;
            int filler1 = 445 * 1891 % 19;
            int filler2 = 8139 + 4321;
        }
    }

    /**
     * The seed is never used to draw randomness here; all variation comes from Math.random(), and
     * the seed is only handed to SprayParticle. The x and z results come from the field_1352 and
     * field_1350 components, and the height comes from field_1351.
     */
    public static SprayParticle spray(class_243 origin, class_243 lookVec, double maxAngleDeg, long seed, SprayParticle.ParticleShape shape) {
        if ((0x3b915b2e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1114cec) != (0xd515cf50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7515ce52 | 0x81c34d7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb435bba)) {
            int filler = 5669 + 2902;
        }
        // Math.random() lies in [0, 1), so distance falls between the base constant and the base
        // plus the range constant, with the upper end excluded.
        double distance = Double.longBitsToDouble(-7320740663280394377L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xda6f8127586a1f77L) + (Math.random() * Double.longBitsToDouble(2836902913974807635L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x6719a3f8c542f198L ^ 0xb97d3b4ffddcbL));
        // This is the fallback angle, a random fraction of a fixed span. It survives only when the
        // directional branch below is skipped.
        double yaw = (Math.random() * Double.longBitsToDouble(1306279354966851205L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5229f7dc567d939dL)) * Double.longBitsToDouble(Long.rotateLeft(5103805247155862616L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 60) ^ 0xc46d45bd4c77ffc5L);
        double dx = origin.field_1352;
        double dz = origin.field_1350;
        // Both tests must pass. A maxAngleDeg at or below its threshold, or a look vector whose
        // method_37267 is too small, keeps the random yaw, and method_1029 is then never called on
        // it.
        if (maxAngleDeg > Double.longBitsToDouble(Long.rotateLeft(6152584353731135063L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 33) ^ 0x52231537335d2424L) && lookVec.method_37267() > Double.longBitsToDouble(-9173599767759001636L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbf34a97c34b073a7L)) {
            class_243 dir = lookVec.method_1029();
            double baseYaw = Math.atan2(dir.field_1350, dir.field_1352);
            double spread = Double.longBitsToDouble(3532165093246725423L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xcf79786c15440702L ^ 0xc189a63344d99acdL);
            // Adds a random offset scaled by spread to baseYaw, so particles fan around the look
            // direction instead of falling on one line.
            double jitter = (Math.random() - Double.longBitsToDouble(3076138880786649692L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x1550a403950e525cL)) * spread * Double.longBitsToDouble(-3827714503774764539L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x8ae139f05ce50205L);
            yaw = baseYaw + jitter;
            // The Math.min cap means that above a certain maxAngleDeg the forward push stops
            // growing and depends only on distance.
            double forwardOffset = distance * Double.longBitsToDouble(Long.rotateLeft(1774832991623263328L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 32) ^ 0xeebf52067ec71f55L) * Math.min(maxAngleDeg * Double.longBitsToDouble(8514297770843621233L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x635d1c70e7e37b74L ^ 0x5555c0c6d8ebbc05L), Double.longBitsToDouble(2263019598325939808L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc299da83fbcd546eL ^ 0xe20e06d6563baa0eL));
            // Shifts the circle's centre along the normalized look direction in the horizontal
            // plane only. The y coordinate is set separately below.
            dx += dir.field_1352 * forwardOffset;
            dz += dir.field_1350 * forwardOffset;
        }
        // Polar to Cartesian conversion around the possibly shifted centre, with the same distance
        // used for both axes.
        double x = dx + (Math.cos(yaw) * distance);
        double z = dz + (Math.sin(yaw) * distance);
        // Height is chosen independently of yaw: origin height minus a fixed drop plus a random
        // amount within a fixed range.
        double dy = origin.field_1351 - Double.longBitsToDouble(-4336636635428497483L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc2bdac95a59df3ffL ^ 0x4178876144cb244aL) + (Math.random() * Double.longBitsToDouble(-1142960677031201183L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb01a6351e550b661L));
        // Each velocity component uses its own Math.random() draw shifted by a constant and
        // scaled. The three axes are therefore uncorrelated, and each has its own scale.
        double velocityX = (Math.random() - Double.longBitsToDouble(8750747062848816571L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x35fa081e54bc1b2aL ^ 0x736aee094cd99e91L)) * Double.longBitsToDouble(Long.rotateLeft(-661565395393297290L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 51) ^ 0x1c03cc6c69974b59L);
        double velocityY = (Math.random() - Double.longBitsToDouble(Long.rotateLeft(1590433810228331877L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 40) ^ 0x51a56516125b1fb9L)) * Double.longBitsToDouble(-5862989646211054333L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x57c026e0cc1d43c5L ^ 0xc6f625fb647f52bdL);
        double velocityZ = (Math.random() - Double.longBitsToDouble(5632333824729420533L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x71ca11c5af6a12f5L)) * Double.longBitsToDouble(1156163184803638498L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2fbffeab3b34f899L);
        // The shape is applied through withShape after construction rather than passed to the
        // constructor.
        return new SprayParticle(x, dy, z, velocityX, velocityY, velocityZ, seed).withShape(shape);
    }

    /**
     * Shorthand for spray with the CUBE_3D shape. All other arguments pass through unchanged.
     */
    public static SprayParticle sprayCube(class_243 origin, class_243 lookVec, double maxAngleDeg, long seed) {
        if ((0xb7215586 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7215773 ^ (0x27aa7fad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27aa7d58)) != (0xb006d775 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb006d775)) {
            int filler = 4843 * 2839 % 87;
        }
        int cellLocal = 0x1afd6e49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1afd6e10;
        if ((cellLocal | 0x2db98855 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2db98854) == 0) {
            int filler = 7746 + 6094;
            int filler1 = 1112 * 3898 % 59;
        }
        return spray(origin, lookVec, maxAngleDeg, seed, SprayParticle.ParticleShape.CUBE_3D);
    }

    /**
     * Returns a base count that stays unchanged when K is at or below a threshold. Above it, the
     * count is divided by a denominator that grows with K up to a cap.
     */
    public static int scaleInt(double K) {
        if ((0x60edab4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60ed87a5) * (0xb59b5201 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb59b7eeb) < (0xc48df2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc48df2b)) {
            int filler = 8348 + 5354;
            int filler1 = 3815 * 602 % 21;
            new StringBuilder().append(decrypt2("")).toString();
        }
        if ((0xf598bd50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf598bffe | 0x7ecf1326 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ecf1327) == 0) {
            int filler = 1289 + 5076;
            new StringBuilder().append(decrypt3("")).toString();
        }
        if ((0x863126 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc5160ab) != (0xa94088d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42131801 | 0x91115a9d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25411b9c)) {
            new StringBuilder().append(decrypt4("")).toString();
        }
        // The literals cancel, so counter equals 40 minus zI(), computed with ordinary int
        // wrap-around.
        int counter = -(1473397923 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1473397963;
        int value = counter;
        if (K > Double.longBitsToDouble(-2430974818483436165L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5cbba0ed73d2f12fL ^ 0xbd51483ca42b6dceL)) {
            double FACTOR = Double.longBitsToDouble(2987186623046125345L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc7fcb1bcedc14736L ^ 0xae9c2fd4c5b7c017L);
            // The cap on ln means that past some K the result no longer falls as K rises.
            double ln = Math.min(K * FACTOR, Double.longBitsToDouble(-315571202372255932L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbb8edda9d5423f44L));
            double denom = Double.longBitsToDouble(3787041841008648951L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x970d6821d3fc1067L ^ 0x9c732e5cb120b290L) + ln;
            // The int cast truncates toward zero, so a quotient of 7.9 becomes 7 before the floor
            // from the max term applies. If denom were zero, the division would give infinity or
            // NaN, which the cast turns into Integer.MAX_VALUE or 0.
            value = Math.max((int) (counter / denom), ~(-1881642059 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70279442));
        }
        return value;
    }

    /**
     * When weight is at or below its threshold, the result is a constant derived from zI(), and
     * min and max are ignored. Otherwise the result is a scaled share of max - min, bounded below
     * by a floor.
     */
    public static int clampInt(double weight, int min, int max) {
        if ((0xbcb6e4ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x318053fe) != (0x58fd21f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xddcba6b5 | 0xe0d70175 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8d73166)) {
            new StringBuilder().append(decrypt5("")).toString();
            int filler = 1320 + 1605;
        }
        int baseLocal = 382708180 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        // Rotating by 21 bits and XORing mixes every bit of zI() into the default result.
        int base = Integer.rotateLeft(baseLocal, 21) ^ 0x3a82d9f4;
        if (weight > Double.longBitsToDouble(8742853431768212114L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x46ed43467a40fb08L)) {
            // max - min is int arithmetic, so extreme bounds can wrap. If max is below min, range
            // turns negative, and for a positive weight factor the floor term on the next line
            // decides the result.
            int range = Math.min(~(-131384939 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d4c662), max - min);
            // The weight factor is capped by Math.min, and the product is truncated toward zero
            // before it is compared with the floor.
            base = Math.max(~(2054172888 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x858fcf26), (int) (range * Math.min(weight * Double.longBitsToDouble(341162746623583572L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa00860572d9704fcL ^ 0xe4a06de2ce8f61a8L), Double.longBitsToDouble(-1384517519609611905L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xd33934a6c25d397fL))));
        }
        return base;
    }

    /**
     * Returns a double built from zJ() on each call. Nothing is cached, so the result follows
     * whatever zJ() returns at that moment.
     */
    public static double loadDouble1() {
        if ((0xee006058 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee00610f | 0xa1264487 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1264486) == 0) {
            new StringBuilder().append(decrypt6("")).toString();
            int filler = 6796 + 2554;
            new StringBuilder().append(decrypt7("")).toString();
        }
        if ((0xa9e700be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa664b77b) != (0xb380aee4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6830ca1 | 0x6f80786e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65006dee)) {
            int filler = 3352 + 45;
            int filler1 = 3774 * 1233 % 23;
        }
        return Double.longBitsToDouble(-1321949979287037992L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xadf73d7f71c2d7d8L);
    }

    /**
     * Like loadDouble1, it rebuilds a double from zJ() on each call.
     */
    public static double loadDouble2() {
        if ((0x9d468084 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d468213 | 0x22c1e67c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22c1e67d) == 0) {
            int filler = 3542 * 149 % 84;
            new StringBuilder().append(decrypt8("")).toString();
            int filler1 = 1916 + 5862;
        }
        if ((0xf23ce1f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf23ce13c ^ (0x4e8fc5a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe74112ce) ^ (0xda697e6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3d8c0de)) != (0x6d5f0bf7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d5f0b32 ^ (0x84ec3dc0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3493541b))) {
            int filler = 6979 + 6657;
            new StringBuilder().append(decrypt9("")).toString();
        }
        if ((0xc13ddeac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc13ddec2 | 0xed670b38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed670b39) == 0) {
            StringBuilder builder = new StringBuilder();
            String ret = decrypt10("");
            builder.append(ret).toString();
        }
        long bits = 8918177528308564551L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x6335a0619480dce0L;
        // Two XORs with fixed literals equal one XOR with their combination, so splitting bits
        // into two steps does not change the result.
        return Double.longBitsToDouble(bits ^ 0x58469a57b634dea7L);
    }

    // Lazily linked call sites and method handles, one cell per site; a linkage failure is kept and rethrown.
    private static final class Linkage {
        /**
         * Cell indexes: 0 for decrypt0, 1 for the bootstrap handle, 2 for decodeHandle, and 3 to
         * 12 for decrypt1 through decrypt10. A new site needs a free index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * args follows the bootstrap parameter order of lookup, name, type and extra, so args[2]
         * is the MethodType the target must match.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object object = bootstrap.invokeWithArguments(args);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Comparing types here turns a mismatch into an error at link time, before
                // invokeExact can fail at call time.
                if (!((CallSite) object).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and Lookup first, then casts its
         * result to the Class held in args[2] through an identity handle. A failed cast is wrapped
         * in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet keeps the first result stored. A thread that loses the race gets the
            // winner's cell back from get(index), so every caller sees the same handle or error.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * If the reflective exception already wraps a LinkageError, that error is returned.
         * Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to
         * their Error counterparts, and anything else maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError value = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                value = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                value = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                value = new NoSuchFieldError(cause.getMessage());
            }
            // The cause chain keeps the deepest available reason: the wrapped cause when one
            // exists, otherwise the reflective exception itself.
            value.initCause(cause.getCause() == null ? cause : cause.getCause());
            return value;
        }

        /**
         * T is erased, so the cast does nothing at run time and the original Throwable is thrown
         * as it is, checked or not, without being declared.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
