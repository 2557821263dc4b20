package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import unnamed.StringDecoder;
import unnamed.Bootstraps;

public final class RotationUtil {
    private static int[] keys = {0x80d55fff ^ StringDecoder.intKey() ^ 0xdd9d739f,
            0xd0d1ad99 ^ StringDecoder.intKey() ^ 0xc6d6922b,
            0x278d0f67 ^ StringDecoder.intKey() ^ 0x82a58081,
            0x614107e3 ^ StringDecoder.intKey() ^ 0xe9aaa9cb};

    private RotationUtil() {
        if ((0x2f94aa56 ^ StringDecoder.intKey() ^ 0x2f94aa6b
                ^ (0x943220f4 ^ StringDecoder.intKey() ^ 0x70391b5f)
                ^ (0x7acddb93 ^ StringDecoder.intKey() ^ 0xddfd38f7))
                != (0x8bff32fb ^ StringDecoder.intKey() ^ 0x8bff32c6
                ^ (0xb2b2ca15 ^ StringDecoder.intKey() ^ 0xf18912da))) {
            new StringBuilder().append(decryptSite0("")).toString();
        }
        if ((0xbfc435a ^ StringDecoder.intKey() ^ 0x3aa68d21)
                != (0xcb333a1f ^ StringDecoder.intKey() ^ 0xea397027
                | 0x50b3d791 ^ StringDecoder.intKey() ^ 0x40e353d2)) {
            int x = 4527 * 402 % 42;
        }
        if ((0x5c6c4df5 ^ StringDecoder.intKey() ^ 0x5c6c4ea0
                | 0x7415bae1 ^ StringDecoder.intKey() ^ 0x7415bae0) == 0) {
            new StringBuilder().append(decryptSite1("")).toString();
            int x = 6370 + 707;
        }
    }

    public static Rotation fromPlayer(final class_746 player) {
        if ((0xb880ff0c ^ StringDecoder.intKey() ^ 0xb880fc4a
                | 0xee4a0e ^ StringDecoder.intKey() ^ 0xee4a0f) == 0) {
            new StringBuilder().append(decryptSite2("")).toString();
            int x = 7127 + 9414;
        }
        return new Rotation(player.method_36454(), player.method_36455());
    }

    public static Rotation rotationBetween(final class_243 from, final class_243 to) {
        if ((0xd5ead5fc ^ StringDecoder.intKey() ^ 0xd5ead6a9
                ^ (0x243b427e ^ StringDecoder.intKey() ^ 0x8966ce3a)
                ^ (0x9a6ca550 ^ StringDecoder.intKey() ^ 0xb66613a9))
                != (0xaf66d40f ^ StringDecoder.intKey() ^ 0xaf66d75a
                ^ (0x69347ec2 ^ StringDecoder.intKey() ^ 0xe863447f))) {
            new StringBuilder().append(decryptSite3("")).toString();
            int x = 3214 * 701 % 86;
            new StringBuilder().append(decryptSite4("")).toString();
        }
        if ((0x78a381fe ^ StringDecoder.intKey() ^ 0x78a381d1
                | 0x5a08b001 ^ StringDecoder.intKey() ^ 0x5a08b000) == 0) {
            new StringBuilder().append(decryptSite5("")).toString();
            new StringBuilder().append(decryptSite6("")).toString();
            new StringBuilder().append(decryptSite7("")).toString();
        }
        final class_243 delta = from.method_1020(to);
        final double horizontal = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350);
        final float yaw = (float) (Math.toDegrees(Math.atan2(delta.field_1350, delta.field_1352))
                - Double.longBitsToDouble(-6623395812636318043L + StringDecoder.longKey()
                ^ 0x515b0ea712b3aebaL ^ 0xb519763ed7b3081fL));
        final float pitch = (float) -Math.toDegrees(Math.atan2(delta.field_1351, horizontal));
        return new Rotation(class_3532.method_15393(yaw), class_3532.method_15363(class_3532.method_15393(pitch),
                Float.intBitsToFloat(-1560059248 + StringDecoder.intKey() ^ 0x61b76290),
                Float.intBitsToFloat(-1865253177 + StringDecoder.intKey() ^ 0xd2667ec7)));
    }

    public static Rotation approach(final Rotation current, final Rotation target, final float maxYawStep, final float maxPitchStep) {
        if ((0x4f223989 ^ StringDecoder.intKey() ^ 0x4f224dff)
                * (0xe6f38530 ^ StringDecoder.intKey() ^ 0xe6f3f146)
                < (0x88b072a ^ StringDecoder.intKey() ^ 0x88b072a)) {
            int x = 1331 + 7932;
            int y = 5434 + 9604;
        }
        final float yawDiff = angleDifference(target.yaw(), current.yaw());
        final float pitchDiff = angleDifference(target.pitch(), current.pitch());
        final double diffMagnitude = Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff);
        if (diffMagnitude < Double.longBitsToDouble(4967962014800716139L + StringDecoder.longKey() ^ 0x7ae0912a65f277feL)) return target;
        final float yawStep = Math.abs((float) (yawDiff / diffMagnitude)) * maxYawStep;
        final float pitchStep = Math.abs((float) (pitchDiff / diffMagnitude)) * maxPitchStep;
        return new Rotation(current.yaw() + class_3532.method_15363(yawDiff, -yawStep, yawStep),
                current.pitch() + class_3532.method_15363(pitchDiff, -pitchStep, pitchStep));
    }

    public static Rotation lerp(final Rotation from, final Rotation to, final float t) {
        int seed = 0x1f624b94 ^ StringDecoder.intKey() ^ 0x1f624898;
        int product = seed * (0xc760c035 ^ StringDecoder.intKey() ^ 0xc760c339);
        int mask = 0x9e4f0fef ^ StringDecoder.intKey();
        if (product < (mask ^ 0x9e4f0fef)) {
            int x = 324 + 4504;
            new StringBuilder().append(decryptSite8("")).toString();
        }
        if ((0xe25be569 ^ StringDecoder.intKey() ^ 0xe25be6d8)
                * (0xbbca9a24 ^ StringDecoder.intKey() ^ 0xbbca9995)
                < (0xb7db65f9 ^ StringDecoder.intKey() ^ 0xb7db65f9)) {
            new StringBuilder().append(decryptSite9("")).toString();
        }
        if ((0x28283dad ^ StringDecoder.intKey() ^ 0x7579b6a8)
                != (0x2588bdd8 ^ StringDecoder.intKey() ^ 0x74993ed9
                | 0x12710488 ^ StringDecoder.intKey() ^ 0x1e310c8c)) {
            int x = 2204 + 5333;
            int y = 3169 + 9210;
        }
        float tt = class_3532.method_15363(t,
                Float.intBitsToFloat(Integer.rotateLeft(661373175 + StringDecoder.intKey(), 11) ^ 0x5e07b93b),
                Float.intBitsToFloat(2146267103 + StringDecoder.intKey() ^ 0xdcef5f8d ^ 0x9c823052));
        return new Rotation(
                from.yaw() + angleDifference(to.yaw(), from.yaw()) * tt,
                class_3532.method_15363(from.pitch() + angleDifference(to.pitch(), from.pitch()) * tt,
                Float.intBitsToFloat(-2114309542 + StringDecoder.intKey() ^ 0x17aa8593 ^ 0x54e4b7c9),
                Float.intBitsToFloat(-2070950864 + StringDecoder.intKey() ^ 0xbef45616 ^ 0x78cf9a26)));
    }

    public static Rotation quantize(final Rotation current, final Rotation target) {
        if ((0xe59afcb9 ^ StringDecoder.intKey() ^ 0xe59afde6
                ^ (0xaed8acd ^ StringDecoder.intKey() ^ 0xaed8b92))
                != (0x697b033f ^ StringDecoder.intKey() ^ 0x697b033f)) {
            int x = 273 * 378 % 42;
            int y = 1131 + 5170;
            int z = 5759 + 8660;
        }
        if ((0x862b9604 ^ StringDecoder.intKey() ^ 0x862b9658
                | 0xbf08d6a4 ^ StringDecoder.intKey() ^ 0xbf08d6a5) == 0) {
            int x = 9596 + 6373;
            int y = 4229 * 692 % 88;
            new StringBuilder().append(decryptSite10("")).toString();
        }
        final double gcd = computeRange();
        if (gcd <= Double.longBitsToDouble(Long.rotateLeft(-3438666063361749464L + StringDecoder.longKey(), 28)
                ^ 0xf2821ce28d047676L)) return current;
        final float yawDiff = angleDifference(target.yaw(), current.yaw());
        final float pitchDiff = angleDifference(target.pitch(), current.pitch());
        final float yaw = current.yaw() + (float) (Math.round(yawDiff / gcd) * gcd);
        final float pitch = current.pitch() + (float) (Math.round(pitchDiff / gcd) * gcd);
        return new Rotation(yaw, class_3532.method_15363(pitch,
                Float.intBitsToFloat(-1137554661 + StringDecoder.intKey() ^ 0x188218a0 ^ 0x660453bb),
                Float.intBitsToFloat(Integer.rotateLeft(819571952 + StringDecoder.intKey(), 2) ^ 0x81d2b3c0)));
    }

    public static double range() { return computeRange(); }

    // Smallest rotation step derived from the mouse sensitivity setting
    public static double computeRange() {
        if ((0x7ddc0892 ^ StringDecoder.intKey() ^ 0x7ddc08b6
                ^ (0x848f2536 ^ StringDecoder.intKey() ^ 0x848f2512))
                != (0x3cb51e2e ^ StringDecoder.intKey() ^ 0x3cb51e2e)) {
            int x = 9220 + 7787;
            int y = 3236 * 558 % 27;
            int z = 4353 * 2250 % 75;
        }
        int seed = 0x740c9a96 ^ StringDecoder.intKey() ^ 0x740c9b59;
        int mask = 0x5bcd8af7 ^ StringDecoder.intKey();
        if ((seed ^ (mask ^ 0x5bcd8b38)) != (0xd30bc374 ^ StringDecoder.intKey() ^ 0xd30bc374)) {
            new StringBuilder().append(decryptSite11("")).toString();
            int x = 5172 + 2861;
            int y = 2938 * 3765 % 74;
        }
        final class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1690 == null) return Double.longBitsToDouble(-7994817339543699188L
                + StringDecoder.longKey() ^ 0x910cb3fcf05d410cL);
        final double f = mc.field_1690.method_42495().method_41753();
        final double val = f * Double.longBitsToDouble(-6887857287042542716L + StringDecoder.longKey() ^ 0x9f8a5979450d60b7L)
                + Double.longBitsToDouble(-5982382549476349207L + StringDecoder.longKey() ^ 0x9333d75df26ef373L);
        return (float) (val * val * val * Double.longBitsToDouble(Long.rotateLeft(-6404519919565428004L
                + StringDecoder.longKey(), 62) ^ 0x69e7a4c43558eab7L))
                * Float.intBitsToFloat(-1410912497 + StringDecoder.intKey() ^ 0x95feb695);
    }

    public static float angleDifference(final float a, final float b) {
        if ((0x8482c314 ^ StringDecoder.intKey() ^ 0x8482c1ed
                ^ (0x3ac88c79 ^ StringDecoder.intKey() ^ 0xbb2de66d)
                ^ (0x5af31f19 ^ StringDecoder.intKey() ^ 0x37c5a1cd))
                != (0x8fb0c9ff ^ StringDecoder.intKey() ^ 0x8fb0cb06
                ^ (0x12ab5f7a ^ StringDecoder.intKey() ^ 0xfe788bba))) {
            int x = 3749 * 2183 % 43;
            int y = 2051 + 832;
            int z = 2875 * 4605 % 8;
        }
        if ((0x2ed8c9be ^ StringDecoder.intKey() ^ 0x2ed88990)
                * (0x94b90e44 ^ StringDecoder.intKey() ^ 0x94b94e6a)
                < (0xe019a78a ^ StringDecoder.intKey() ^ 0xe019a78a)) {
            new StringBuilder().append(decryptSite12("")).toString();
            new StringBuilder().append(decryptSite13("")).toString();
            int x = 3705 * 4597 % 21;
        }
        int seed = 0xa63b6f7a ^ StringDecoder.intKey() ^ 0xa63b6ccc;
        int mask = 0x124ed200 ^ StringDecoder.intKey();
        if ((seed | mask ^ 0x124ed201) == 0) {
            int x = 1250 * 3040 % 35;
            int y = 7292 + 1041;
            int z = 124 * 1562 % 8;
        }
        return class_3532.method_15393(a - b);
    }

    public static float angularDistance(final Rotation a, final Rotation b) {
        if ((0x50bb2f83 ^ StringDecoder.intKey() ^ 0x50bb2f3d
                ^ (0xcc29b2a8 ^ StringDecoder.intKey() ^ 0x7c45ebca)
                ^ (0x11b4c4d0 ^ StringDecoder.intKey() ^ 0x6c679183))
                != (0xa4c54db2 ^ StringDecoder.intKey() ^ 0xa4c54d0c
                ^ (0x51b3ced1 ^ StringDecoder.intKey() ^ 0x9c0cc2e0))) {
            int x = 452 + 3055;
            int y = 784 * 3872 % 78;
            new StringBuilder().append(decryptSite14("")).toString();
        }
        if ((0x5c2a1245 ^ StringDecoder.intKey() ^ 0x5c2a13b7
                ^ (0x5ccf634d ^ StringDecoder.intKey() ^ 0x5ccf62bf))
                != (0x16d7d0d3 ^ StringDecoder.intKey() ^ 0x16d7d0d3)) {
            int x = 1304 * 424 % 95;
            int y = 444 * 1970 % 31;
            int z = 3301 + 6670;
        }
        final float yawDiff = angleDifference(b.yaw(), a.yaw());
        final float pitchDiff = angleDifference(b.pitch(), a.pitch());
        return (float) Math.min(Double.longBitsToDouble(-7715707363645605783L + StringDecoder.longKey() ^ 0xd48acd084709b869L),
                Math.sqrt(yawDiff * yawDiff + pitchDiff * pitchDiff));
    }

    public static float angleBetween(final Rotation a, final Rotation b) {
        int seed = 0x109f28ac ^ StringDecoder.intKey() ^ 0xae833bcc;
        int low = 0x8483c694 ^ StringDecoder.intKey() ^ 0x1087c4d4;
        int mask = 0xfa80d94f ^ StringDecoder.intKey();
        if (seed != (low | mask ^ 0xd098c86f)) {
            int x = 4471 * 653 % 19;
            int y = 5814 + 4272;
            int z = 8791 + 6812;
        }
        if ((0xe33fc53b ^ StringDecoder.intKey() ^ 0xe33fcd51)
                * (0x81a19f61 ^ StringDecoder.intKey() ^ 0x81a1970b)
                < (0x765f30d4 ^ StringDecoder.intKey() ^ 0x765f30d4)) {
            new StringBuilder().append(decryptSite15("")).toString();
            new StringBuilder().append(decryptSite16("")).toString();
        }
        if ((0xdb538112 ^ StringDecoder.intKey() ^ 0xdb538168
                ^ (0x23b029e6 ^ StringDecoder.intKey() ^ 0x23b0299c))
                != (0x6db0ea31 ^ StringDecoder.intKey() ^ 0x6db0ea31)) {
            int x = 3087 * 1285 % 44;
            new StringBuilder().append(decryptSite17("")).toString();
        }
        final double dot = class_3532.method_15350(
                class_243.method_1030(a.pitch(), a.yaw()).method_1026(class_243.method_1030(b.pitch(), b.yaw())),
                Double.longBitsToDouble(-359697217013704625L + StringDecoder.longKey() ^ 0x4297ff265dd082c8L ^ 0x665e66f2ce31a87L),
                Double.longBitsToDouble(Long.rotateLeft(-4243396787759492294L + StringDecoder.longKey(), 32) ^ 0x9f7fd33ac51c6d1aL));
        return (float) Math.toDegrees(Math.acos(dot));
    }

    public static void setRotation(final class_746 player, final Rotation rotation, final boolean skipInterpolation) {
        if ((0xe5417d3f ^ StringDecoder.intKey() ^ 0xe5417e82
                ^ (0x787ca7ca ^ StringDecoder.intKey() ^ 0x787ca477))
                != (0x6e3b3169 ^ StringDecoder.intKey() ^ 0x6e3b3169)) {
            new StringBuilder().append(decryptSite18("")).toString();
        }
        if ((0x6f3b3ec4 ^ StringDecoder.intKey() ^ 0x6f3b1c8c)
                * (0xdae67ea8 ^ StringDecoder.intKey() ^ 0xdae65ce0)
                < (0xd9909eb9 ^ StringDecoder.intKey() ^ 0xd9909eb9)) {
            int x = 3734 * 1754 % 54;
            new StringBuilder().append(decryptSite19("")).toString();
        }
        if (player == null || rotation == null) return;
        final float wrappedYaw = class_3532.method_15393(rotation.yaw());
        final float clampedPitch = class_3532.method_15363(rotation.pitch(),
                Float.intBitsToFloat(1264866378 + StringDecoder.intKey() ^ 0x89d0544a),
                Float.intBitsToFloat(851120719 + StringDecoder.intKey() ^ 0xf8ac1934 ^ 0x88a30b7b));
        if (skipInterpolation) {
            player.field_5982 = wrappedYaw;
            player.field_6004 = clampedPitch;
            player.method_5847(wrappedYaw);
            player.field_6259 = wrappedYaw;
            player.method_5636(wrappedYaw);
            player.field_6220 = wrappedYaw;
        } else {
            player.field_5982 = player.method_36454();
            player.field_6004 = player.method_36455();
        }
        player.method_36456(wrappedYaw);
        player.method_36457(clampedPitch);
    }

    // Looked up by name in decryptMethod()
    private static String うぬろのぜよそごそがつゆへ(String s) {
        return StringDecoder.decode(s, keys[0], 0x11d23f83 ^ StringDecoder.intKey() ^ 0x55fca015);
    }

    private static String decryptSite0(String o) {
        Linkage cached = Linkage.cells.get(0);
        if (cached == null) {
            try {
                cached = Linkage.keep(0, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(0, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle stringBootstrap() {
        Linkage cached = Linkage.cells.get(1);
        if (cached == null) {
            try {
                cached = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(1, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(1, null, failed);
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

    private static MethodHandle decryptMethod() {
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2, MethodHandles.lookup().findStatic(RotationUtil.class,
                        "\u3046\u306c\u308d\u306e\u305c\u3088\u305d\u3054\u305d\u304c\u3064\u3086\u3078", decryptType()), null);
            } catch (ReflectiveOperationException failed) {
                cached = Linkage.keep(2, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                cached = Linkage.keep(2, null, failed);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static String decryptSite1(String o) {
        Linkage cached = Linkage.cells.get(3);
        if (cached == null) {
            try {
                cached = Linkage.keep(3, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(3, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite2(String o) {
        Linkage cached = Linkage.cells.get(4);
        if (cached == null) {
            try {
                cached = Linkage.keep(4, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(4, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite3(String o) {
        Linkage cached = Linkage.cells.get(5);
        if (cached == null) {
            try {
                cached = Linkage.keep(5, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(5, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite4(String o) {
        Linkage cached = Linkage.cells.get(6);
        if (cached == null) {
            try {
                cached = Linkage.keep(6, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(6, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite5(String o) {
        Linkage cached = Linkage.cells.get(7);
        if (cached == null) {
            try {
                cached = Linkage.keep(7, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(7, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite6(String o) {
        Linkage cached = Linkage.cells.get(8);
        if (cached == null) {
            try {
                cached = Linkage.keep(8, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(8, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite7(String o) {
        Linkage cached = Linkage.cells.get(9);
        if (cached == null) {
            try {
                cached = Linkage.keep(9, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(9, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite8(String o) {
        Linkage cached = Linkage.cells.get(10);
        if (cached == null) {
            try {
                cached = Linkage.keep(10, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(10, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite9(String o) {
        Linkage cached = Linkage.cells.get(11);
        if (cached == null) {
            try {
                cached = Linkage.keep(11, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(11, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite10(String o) {
        Linkage cached = Linkage.cells.get(12);
        if (cached == null) {
            try {
                cached = Linkage.keep(12, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(12, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite11(String o) {
        Linkage cached = Linkage.cells.get(13);
        if (cached == null) {
            try {
                cached = Linkage.keep(13, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(13, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite12(String o) {
        Linkage cached = Linkage.cells.get(14);
        if (cached == null) {
            try {
                cached = Linkage.keep(14, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(14, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite13(String o) {
        Linkage cached = Linkage.cells.get(15);
        if (cached == null) {
            try {
                cached = Linkage.keep(15, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(15, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite14(String o) {
        Linkage cached = Linkage.cells.get(16);
        if (cached == null) {
            try {
                cached = Linkage.keep(16, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(16, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite15(String o) {
        Linkage cached = Linkage.cells.get(17);
        if (cached == null) {
            try {
                cached = Linkage.keep(17, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(17, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite16(String o) {
        Linkage cached = Linkage.cells.get(18);
        if (cached == null) {
            try {
                cached = Linkage.keep(18, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(18, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite17(String o) {
        Linkage cached = Linkage.cells.get(19);
        if (cached == null) {
            try {
                cached = Linkage.keep(19, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(19, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite18(String o) {
        Linkage cached = Linkage.cells.get(20);
        if (cached == null) {
            try {
                cached = Linkage.keep(20, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(20, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decryptSite19(String o) {
        Linkage cached = Linkage.cells.get(21);
        if (cached == null) {
            try {
                cached = Linkage.keep(21, Linkage.site(stringBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptMethod()), null);
            } catch (LinkageError failed) {
                cached = Linkage.keep(21, null, failed);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }


    // Lazily linked call sites and method handles, cached once per slot
    static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(33);

        final LinkageError error;
        final Object value;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException failed) {
            if (failed.getCause() instanceof LinkageError) {
                return (LinkageError) failed.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failed.getMessage());
            if (failed instanceof IllegalAccessException) {
                error = new IllegalAccessError(failed.getMessage());
            }
            if (failed instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failed.getMessage());
            }
            if (failed instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failed.getMessage());
            }
            error.initCause(failed.getCause() != null ? failed.getCause() : failed);
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static double getSpeedMultiplier() { return Piece.getSpeedMultiplier(); }
    public static float getAngleTo(class_1297 entity) { return Piece.getAngleTo(entity); }
    public static float wrapAngleDifference(float angle, float other) { return Piece.wrapAngleDifference(angle, other); }
    public static void setRotation(class_746 player, Rotation rotation) { Piece.setRotation(player, rotation); }
    public static float getYawDelta(class_746 player, Rotation rotation) { return Piece.getYawDelta(player, rotation); }

    // The members of the second piece of this class (RotationUtil.2), with its own decoder plumbing
    static final class Piece {
        // Key material for the string decryption below
        private static int[] keys = {0xb8a173cf
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x818686a2,
                0xf8a21d4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64d43fc5,
                0x9e7aea6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c2b4c4e,
                0x6005f8cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4743144};

        private Piece() {
            if ((0x8d91a71a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d91a7f9
                    | 0x8b8038ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b8038ad)
                    == 0) {
                int unused = 8645 + 7417;
            }
            if ((0x1a958541 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a9584f6
                    | 0xb7c02401 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7c02400)
                    == 0) {
                int unused = 3062 * 2151 % 72;
                int unused1 = 3511 * 2273 % 83;
                new StringBuilder().append(site0("")).toString();
            }
            if ((0xf87798f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf877a16f)
                    * (0xd5551c30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd55525af)
                    < (0xc722f8ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc722f8ec)) {
                int unused = 1567 * 1839 % 23;
                int unused1 = 4741 + 1326;
            }
        }

        /** Derived from the mouse sensitivity option. */
        public static double getSpeedMultiplier() {
            if ((0xd6468c6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6468d43
                    ^ (0xc20deb22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72baed33)
                    ^ (0x48b58508 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc80b80b1))
                    != (0x84f4c720 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x84f4c609 ^ (0x9ea4d426 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xaeadd78e))) {
                int unused = 7186 + 4249;
            }
            if ((0xee6a6e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee6a7e3
                    | 0x7f91ed6e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f91ed6f)
                    == 0) {
                int unused = 4296 + 9691;
                StringBuilder builder = new StringBuilder();
                try {
                    builder.append(site1("")).toString();
                } catch (ScrambleAliasException caught) {
                    throw caught;
                }
            }
            if ((0x1d096b5e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d096a17
                    | 0x806feb12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x806feb13)
                    == 0) {
                new StringBuilder().append(site2("")).toString();
            }

            double factor = (Double) class_310.method_1551().field_1690.method_42495().method_41753()
                    * Double.longBitsToDouble(8423288703755896186L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb08f28e879534f13L
                    ^ 0xfb8993a9d98e395aL) + Double.longBitsToDouble(5520024482625710302L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x727f89d960727fe8L
                    ^ 0x12d0145bfb68eacL);
            return factor * factor * factor * Double.longBitsToDouble(-8824510967464783960L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc5a90a0783b90fa8L)
                    * Double.longBitsToDouble(5973158715316744399L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa23a37d2da13d358L
                    ^ 0xcf1de8d5bc5b50a4L);
        }

        public static float getAngleTo(class_1297 entity) {
            if ((0xa133cb48 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa133c99c
                    | 0x181a2509 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x181a2508)
                    == 0) {
                new StringBuilder().append(site3("")).toString();
            }
            class_746 player = class_310.method_1551().field_1724;
            if (player == null) {
                return Float.intBitsToFloat(118493836
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x710128c);
            } else {
                class_243 eyePos = player.method_33571();
                Rotation target = Rotation.lookingAt(entity.method_5829().method_1005(), eyePos);
                return new Rotation(player.method_36454(), player.method_36455()).angleTo(target);
            }
        }

        public static float wrapAngleDifference(float angle, float other) {
            if ((0xe6f36a67 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ed94356)
                    != (0x651a7eee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xe5187fdf
                    | 0xc1dcd17a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99f4f97a)) {
                new StringBuilder().append(site4("")).toString();
                int unused = 1015 * 1867 % 97;
            }
            if ((0x3ba9890 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ba9d39)
                    * (0x6e537c36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e53799f)
                    < (0x839aba2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x839aba2b)) {
                new StringBuilder().append(site5("")).toString();
            }
            if ((0x40ed94fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40ed955f
                    | 0xa026eecc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa026eecd)
                    == 0) {
                int unused = 2688 * 4228 % 30;
                int unused1 = 7105 + 1789;
            }
            return class_3532.method_15393(angle - other);
        }

        public static void setRotation(class_746 player, Rotation rotation) {
            if ((0x7a5dbeb5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a5dd5cb)
                    * (0xa873dc8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa873b7f2)
                    < (0x63aaf1f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63aaf1f4)) {
                int unused = 3602 * 3538 % 92;
                int unused1 = 4900 * 333 % 79;
                int unused2 = 5741 + 8193;
            }
            int seed = 0x1de38cb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1de3af54;
            int left;
            int right;
            try {
                left = seed * (0x4d7008b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x4d702b55);
                right = 0x53efe3c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53efe3c3;
            } catch (ScrambleAliasException caught) {
                throw caught;
            }
            if (left < right) {
                StringBuilder builder = new StringBuilder()
                        .append(site6(""));
                try {
                    builder.toString();
                    int unused = 2746 + 9345;
                } catch (ScrambleAliasException caught) {
                    throw caught;
                }
            }

            Rotation normalized = rotation.normalize();
            player.method_36456(normalized.yaw());
            player.method_36457(normalized.pitch());
        }

        public static float getYawDelta(class_746 player, Rotation rotation) {
            int first = 0xe4e315ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4e316ed
                    ^ (0x50a02dbe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f71b212)
                    ^ (0x545d68a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd84a383d);
            int second = 0xaef223d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaef220d7;
            int third = 0x928ab4a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x614c7b90;
            ScrambleAliasException caught;
            checks: {
                try {
                    if (first != (second ^ third)) {
                        try {
                            int unused = 7716 + 7666;
                        } catch (ScrambleAliasException inner) {
                            caught = inner;
                            break checks;
                        }
                    }
                } catch (ScrambleAliasException inner) {
                    throw inner;
                }
                int factor;
                int mask;
                try {
                    factor = 0x4e37e47a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x4e37e43a;
                    mask = 0x9d4d1f6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                } catch (ScrambleAliasException inner) {
                    caught = inner;
                    break checks;
                }
                if (factor * (mask ^ 0x9d4d1f2f) < (0x94f92466
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94f92466)) {
                    int unused = 892 * 3769 % 42;
                    int unused1 = 9794 + 1920;
                    int unused2 = 8165 + 5504;
                }
                return rotation.yaw() + wrapAngleDifference(player.method_36454(), rotation.yaw());
            }
            throw caught;
        }

        // Looked up by name through decryptHandle()
        private static String うずろぜげへりすぶぐにびめびへ(String encrypted) {
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted, keys[0],
                    0x4f84df00 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91239567);
        }

        // Lazily linked call sites for the string decryption
        private static String site0(String input) {
            Linkage linked = Linkage.cells.get(0);
            if (linked == null) {
                try {
                    linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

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

        private static MethodType bootstrapType() {
            return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
        }

        private static MethodType stringType() {
            return MethodType.methodType(String.class, new Class[]{String.class});
        }

        private static MethodHandle decryptHandle() {
            Linkage linked = Linkage.cells.get(2);
            if (linked == null) {
                try {
                    linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Piece.class, "\u3046\u305a\u308d\u305c\u3052\u3078\u308a\u3059\u3076\u3050\u306b\u3073\u3081\u3073\u3078", stringType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(2, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(2, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static String site1(String input) {
            Linkage linked = Linkage.cells.get(3);
            if (linked == null) {
                try {
                    linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static String site2(String input) {
            Linkage linked = Linkage.cells.get(4);
            if (linked == null) {
                try {
                    linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static String site3(String input) {
            Linkage linked = Linkage.cells.get(5);
            if (linked == null) {
                try {
                    linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static String site4(String input) {
            Linkage linked = Linkage.cells.get(6);
            if (linked == null) {
                try {
                    linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static String site5(String input) {
            Linkage linked = Linkage.cells.get(7);
            if (linked == null) {
                try {
                    linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static String site6(String input) {
            Linkage linked = Linkage.cells.get(8);
            if (linked == null) {
                try {
                    linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                            stringType(), decryptHandle()), null);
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

        private static final class Linkage {
            static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
            final Object value;
            final LinkageError error;

            Linkage(Object value, LinkageError error) {
                this.value = value;
                this.error = error;
            }

            static Linkage keep(int cell, Object value, LinkageError error) {
                cells.compareAndSet(cell, null, new Linkage(value, error));
                return cells.get(cell);
            }

            Object get() {
                if (this.error != null) {
                    throw this.error;
                } else {
                    return this.value;
                }
            }

            static Object site(MethodHandle bootstrap, Object... arguments) {
                try {
                    Object made = bootstrap.invokeWithArguments(arguments);
                    if (!(made instanceof CallSite)) {
                        throw new ClassCastException();
                    } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                        throw new WrongMethodTypeException();
                    } else {
                        return made;
                    }
                } catch (Error error) {
                    throw error;
                } catch (Throwable thrown) {
                    throw new BootstrapMethodError(thrown);
                }
            }

            static Object constant(MethodHandle bootstrap, Object... arguments) {
                try {
                    if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                    } else {
                        throw new BootstrapMethodError();
                    }
                } catch (Error error) {
                    throw error;
                } catch (Throwable thrown) {
                    throw new BootstrapMethodError(thrown);
                }
            }

            static LinkageError failure(ReflectiveOperationException thrown) {
                if (thrown.getCause() instanceof LinkageError) {
                    return (LinkageError) thrown.getCause();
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

                    error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                    return error;
                }
            }

            @SuppressWarnings("unchecked")
            static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
