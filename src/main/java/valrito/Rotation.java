package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.runtime.ObjectMethods;

import net.minecraft.class_243;
import net.minecraft.class_3532;

import unnamed.StringDecoder;
import unnamed.Bootstraps;
import valrito.RotationUtil.Linkage;

public record Rotation(float yaw, float pitch) implements CameraOverride {
    private static int[] keys = {0xb51d7fb8 ^ StringDecoder.intKey() ^ 0xff5a02e9,
            0x7e1e9ac4 ^ StringDecoder.intKey() ^ 0x71783900,
            0x1f7082d7 ^ StringDecoder.intKey() ^ 0xa8ee699d,
            0xf501d49a ^ StringDecoder.intKey() ^ 0xf1ac95df};

    /**
     * Yaw and pitch are stored as given; normalize() gives the wrapped and clamped form.
     */
    public Rotation {
        if ((0xcfb015d2 ^ StringDecoder.intKey() ^ 0xcfb0150c
                ^ (0x8ce3db98 ^ StringDecoder.intKey() ^ 0xcc85009c)
                ^ (0xacfbeb2c ^ StringDecoder.intKey() ^ 0x4706d41b))
                != (0xce81d7b9 ^ StringDecoder.intKey() ^ 0xce81d767
                ^ (0xcf784340 ^ StringDecoder.intKey() ^ 0x64e3a773))) {
            new StringBuilder().append(decryptSite20("")).toString();
            int x = 8680 + 4800;
        }
    }

    @Override
    public final String toString() {
        int seed = 0xc1c92385 ^ StringDecoder.intKey() ^ 0xc1c97d85;
        if (seed * (0x149e88a7 ^ StringDecoder.intKey() ^ 0x149ed6a7)
                < (0xe065660c ^ StringDecoder.intKey() ^ 0xe065660c)) {
            int x = 3785 * 3527 % 77;
            int y = 1911 + 9635;
        }
        return toStringSite(this);
    }

    @Override
    public final int hashCode() {
        int seed = 0xacf328b6 ^ StringDecoder.intKey() ^ 0xacf37ef6;
        if (seed * (0x1f7f8f91 ^ StringDecoder.intKey() ^ 0x1f7fd9d1)
                < (0x5b687249 ^ StringDecoder.intKey() ^ 0x5b687249)) {
            int x = 3996 + 2672;
            int y = 9098 + 2515;
            int z = 3738 * 3399 % 47;
        }
        if ((0xff7fadcb ^ StringDecoder.intKey() ^ 0xff7fadaf
                ^ (0x78e5d395 ^ StringDecoder.intKey() ^ 0x78e5d3f1))
                != (0x2b30f69b ^ StringDecoder.intKey() ^ 0x2b30f69b)) {
            int x = 9276 + 7235;
        }
        return hashCodeSite(this);
    }

    @Override
    public final boolean equals(Object o) {
        int seed = 0x7a6dc0e2 ^ StringDecoder.intKey() ^ 0x7a6dc046
                ^ (0xe8998ce ^ StringDecoder.intKey() ^ 0x330b857d);
        if ((seed ^ (0x6df37edb ^ StringDecoder.intKey() ^ 0x9301348c))
                != (0xb5e5882 ^ StringDecoder.intKey() ^ 0xb5e5826
                ^ (0xe9fe7928 ^ StringDecoder.intKey() ^ 0x2a8e2ecc))) {
            new StringBuilder().append(decryptSite23("")).toString();
        }
        return equalsSite(this, o);
    }

    public float yaw() {
        int seed = 0x17d66136 ^ StringDecoder.intKey() ^ 0x17d661df;
        int key = StringDecoder.intKey();
        if ((seed ^ (0x8035296c ^ key ^ 0x80352985)) != (0x1c86559 ^ StringDecoder.intKey() ^ 0x1c86559)) {
            new StringBuilder().append(decryptSite25("")).toString();
            int x = 7471 + 1403;
        }
        return yaw;
    }

    public float pitch() {
        int seed = 0x184a9f3e ^ StringDecoder.intKey() ^ 0x8259bd5a;
        int low = 0xfb19c312 ^ StringDecoder.intKey() ^ 0xe10ae312;
        int high = 0x1ae1e156 ^ StringDecoder.intKey() ^ 0x9ae1e332;
        if (seed != (low | high)) {
            int x = 1340 * 2056 % 29;
            int y = 312 * 669 % 33;
            int z = 5486 + 4067;
        }
        return pitch;
    }

    // Looked up by name in decryptMethod()
    private static String うずとむどえいにぐやざばねずたの(String s) {
        // The text method that every decryptSite call site is linked to.
        return StringDecoder.decode(s, keys[0], 0xb7194503 ^ StringDecoder.intKey() ^ 0x2d802896);
    }

    /**
     * Links its site once, in RotationUtil.Linkage cell 22, with decryptMethod as the target;
     * later calls reuse the site or rethrow the kept error.
     */
    private static String decryptSite20(String o) {
        Linkage cached = Linkage.cells.get(22);
        if (cached == null) {
            try {
                cached = Linkage.keep(22, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(22, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Kept in cell 23; a failed lookup is kept and rethrown every time.
     */
    private static MethodHandle stringBootstrap() {
        Linkage cached = Linkage.cells.get(23);
        if (cached == null) {
            try {
                cached = Linkage.keep(23, MethodHandles.lookup().findStatic(Bootstraps.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(23, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(23, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] slots = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, slots);
    }

    private static MethodType decryptType() {
        Class<?>[] slots = {String.class};
        return MethodType.methodType(String.class, slots);
    }

    /**
     * Kept in cell 24; looked up by its fixed name, so renaming the method breaks the lookup.
     */
    private static MethodHandle decryptMethod() {
        Linkage cached = Linkage.cells.get(24);
        if (cached == null) {
            try {
                cached = Linkage.keep(24, MethodHandles.lookup().findStatic(Rotation.class,
                        "\u3046\u305a\u3068\u3080\u3069\u3048\u3044\u306b\u3050\u3084\u3056\u3070\u306d\u305a\u305f\u306e",
                        decryptType()), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(24, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(24, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Cell 25; the names "yaw;pitch" must list the fields in the same order as the getters that
     * follow.
     */
    private static String toStringSite(Rotation rotation) {
        Linkage cached = Linkage.cells.get(25);
        if (cached == null) {
            try {
                // The getters are passed as separate arguments; the looked-up handle collects them
                // into the MethodHandle array.
                cached = Linkage.keep(25, Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "toString",
                        toStringType(), Rotation.class, "yaw;pitch", yawGetter(), pitchGetter()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(25, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Kept in cell 26, like the other bootstrap handles.
     */
    private static MethodHandle objectMethodsBootstrap() {
        Linkage cached = Linkage.cells.get(26);
        if (cached == null) {
            try {
                cached = Linkage.keep(26, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap",
                        objectMethodsBootstrapType()), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(26, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(26, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Must match ObjectMethods.bootstrap exactly, or the lookup fails and surfaces as
     * NoSuchMethodError.
     */
    private static MethodType objectMethodsBootstrapType() {
        Class<?>[] slots = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                String.class, MethodHandle[].class};
        return MethodType.methodType(Object.class, slots);
    }

    private static MethodType toStringType() {
        Class<?>[] slots = {Rotation.class};
        return MethodType.methodType(String.class, slots);
    }

    /**
     * Direct field getters, so toString, hashCode and equals read the fields and not the accessor
     * methods; cells 27 and 28.
     */
    private static MethodHandle yawGetter() {
        Linkage cached = Linkage.cells.get(27);
        if (cached == null) {
            try {
                cached = Linkage.keep(27, MethodHandles.lookup().findGetter(Rotation.class, "yaw", float.class), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(27, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(27, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodHandle pitchGetter() {
        Linkage cached = Linkage.cells.get(28);
        if (cached == null) {
            try {
                cached = Linkage.keep(28, MethodHandles.lookup().findGetter(Rotation.class, "pitch", float.class), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(28, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(28, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Cell 29; built from the same getters as toString and equals.
     */
    private static int hashCodeSite(Rotation rotation) {
        Linkage cached = Linkage.cells.get(29);
        if (cached == null) {
            try {
                cached = Linkage.keep(29, Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "hashCode",
                        hashCodeType(), Rotation.class, "yaw;pitch", yawGetter(), pitchGetter()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(29, null, failed);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact(rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hashCodeType() {
        Class<?>[] slots = {Rotation.class};
        return MethodType.methodType(int.class, slots);
    }

    /**
     * Same as decryptSite20, with its own site in cell 30.
     */
    private static String decryptSite23(String o) {
        Linkage cached = Linkage.cells.get(30);
        if (cached == null) {
            try {
                cached = Linkage.keep(30, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(30, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31; the target takes the rotation and the other object.
     */
    private static boolean equalsSite(Rotation rotation, Object o) {
        Linkage cached = Linkage.cells.get(31);
        if (cached == null) {
            try {
                cached = Linkage.keep(31, Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "equals",
                        equalsType(), Rotation.class, "yaw;pitch", yawGetter(), pitchGetter()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(31, null, failed);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(rotation, o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType equalsType() {
        Class<?>[] slots = {Rotation.class, Object.class};
        return MethodType.methodType(boolean.class, slots);
    }

    /**
     * Same as decryptSite20, with its own site in cell 32.
     */
    private static String decryptSite25(String o) {
        Linkage cached = Linkage.cells.get(32);
        if (cached == null) {
            try {
                cached = Linkage.keep(32, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(32, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * These four getters return the stored values unchanged, with no wrapping or clamping.
     */
    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float yawDegrees() {
        return yaw;
    }

    public float pitchDegrees() {
        return pitch;
    }

    // the unit vector this rotation looks along
    public class_243 getLookVec() {
        return class_243.method_1030(pitch, yaw);
    }

    // the rotation that looks from the eye at the target
    public static Rotation lookingAt(class_243 target, class_243 eye) {
        // The target comes first, then the eye, in the order RotationUtil.rotationBetween takes
        // them.
        return RotationUtil.rotationBetween(target, eye);
    }

    public float angleTo(Rotation other) {
        return RotationUtil.angularDistance(this, other);
    }

    // yaw wrapped to [-180, 180), pitch clamped to [-90, 90]
    public Rotation normalize() {
        // For example, yaw 190 and pitch 100 give yaw -170 and pitch 90.
        return new Rotation(class_3532.method_15393(yaw), class_3532.method_15363(pitch, -90.0f, 90.0f));
    }

    // the local player's own rotation (no player: straight ahead)
    public static Rotation defaultRotation() {
        net.minecraft.class_746 player = net.minecraft.class_310.method_1551().field_1724;
        return player == null ? new Rotation(0.0f, 0.0f) : new Rotation(player.method_36454(), player.method_36455());
    }
}
