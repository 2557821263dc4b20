package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.u3048u3059u3048u3055u3042u3050u3066u304c;

public final class RotationUtil {
    // Key material for the string decryption below
    private static int[] keys = {0xb8a173cf
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x818686a2,
            0xf8a21d4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64d43fc5,
            0x9e7aea6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c2b4c4e,
            0x6005f8cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4743144};

    private RotationUtil() {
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
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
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
            u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c target = u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c.lookingAt(entity.method_5829().method_1005(), eyePos);
            return new u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c(player.method_36454(), player.method_36455()).angleTo(target);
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

    public static void setRotation(class_746 player, u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c rotation) {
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
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
            throw caught;
        }
        if (left < right) {
            StringBuilder builder = new StringBuilder()
                    .append(site6(""));
            try {
                builder.toString();
                int unused = 2746 + 9345;
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                throw caught;
            }
        }

        u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c normalized = rotation.normalize();
        player.method_36456(normalized.yaw());
        player.method_36457(normalized.pitch());
    }

    public static float getYawDelta(class_746 player, u304au306bu305bu307fu308bu3079u305eu304au307fu3081u306fu308cu3084u305c rotation) {
        int first = 0xe4e315ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4e316ed
                ^ (0x50a02dbe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f71b212)
                ^ (0x545d68a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd84a383d);
        int second = 0xaef223d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaef220d7;
        int third = 0x928ab4a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x614c7b90;
        u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught;
        checks: {
            try {
                if (first != (second ^ third)) {
                    try {
                        int unused = 7716 + 7666;
                    } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 inner) {
                        caught = inner;
                        break checks;
                    }
                }
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 inner) {
                throw inner;
            }
            int factor;
            int mask;
            try {
                factor = 0x4e37e47a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x4e37e43a;
                mask = 0x9d4d1f6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 inner) {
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
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(u3048u3059u3048u3055u3042u3050u3066u304c.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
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
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(valrito.RotationUtil.class, "\u3046\u305a\u308d\u305c\u3052\u3078\u308a\u3059\u3076\u3050\u306b\u3073\u3081\u3073\u3078", stringType()), null);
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
