package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public record BlockBreakEvent(class_2338 blockPos, class_2350 direction) implements BusEvent {
    private static int[] keys = {0x45794681
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x841a0ecb,
            0x31744b6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40a78cbf,
            0xe089b95e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaeaf6dbd,
            0x2e421a0a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4118073c};

    public BlockBreakEvent {
        if ((0xa4e04f1c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4e04f81
                | 0xcadc1b86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcadc1b87)
                == 0) {
            int filler = 3033 + 693;
            int filler2 = 3981 * 627 % 78;
        }
    }

    // Looked up by name as the handle passed to the string bootstrap.
    private static String あきそるあわにすらしだひ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x81bce4db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37f7ba22);
    }

    @Override
    public final String toString() {
        if ((0xbea8f314 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbcaee8f6)
                != (0x424ce5c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x404aefc8
                | 0xf36476f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3646713)) {
            try {
                int filler = 938 * 4676 % 28;
            } catch (ScrambleAliasException ce) {
                throw ce;
            }
            int filler = 6780 + 9008;
            new StringBuilder().append(stringSite1("")).toString();
        }
        if ((0x5cdc6302 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cdc6208
                | 0xad0b36e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad0b36e3)
                == 0) {
            int filler = 4228 * 3316 % 51;
            int filler2 = 3480 + 7618;
        }
        return toStringSite(this);
    }

    @Override
    public final int hashCode() {
        if ((0x7633d71f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x386f515f)
                != (0xfd806250 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb7dc6010
                | 0x83ade44a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87ad604a)) {
            new StringBuilder().append(stringSite2(""))
                    .toString();
            int filler = 1413 * 4737 % 27;
            new StringBuilder().append(stringSite3("")).toString();
        }
        return hashCodeSite(this);
    }

    @Override
    public final boolean equals(Object o) {
        int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int right;
        try {
            left = 0x30127028 ^ seed ^ 0x301232b1;
            right = 0x55a78ef2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55a7cc6b;
        } catch (ScrambleAliasException ce) {
            throw ce;
        }
        if (left * right < (0xb3775a69 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb3775a69)) {
            new StringBuilder().append(stringSite4("")).toString();
            new StringBuilder().append(stringSite5(""))
                    .toString();
        }
        return equalsSite(this, o);
    }

    public class_2338 blockPos() {
        if ((0x8fc56265 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8fc5632e
                ^ (0x3a90fc4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a90fd06))
                != (0xd9f64257 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd9f64257)) {
            int filler = 3950 * 2132 % 39;
            new StringBuilder().append(stringSite6("")).toString();
        }
        if ((0xf1339ab0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1339b0d
                | 0xde5f7eca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde5f7ecb)
                == 0) {
            new StringBuilder().append(stringSite7("")).toString();
            new StringBuilder().append(stringSite8("")).toString();
            int filler = 57 * 827 % 80;
        }
        if ((0x3d512c97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88d492d6)
                != (0x9924951 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88124911
                | 0xf5f64523 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1f3fb22)) {
            new StringBuilder().append(stringSite9("")).toString();
            int filler = 702 + 9446;
            int filler2 = 5805 + 9468;
        }
        return blockPos;
    }

    public class_2350 direction() {
        if ((0x23430576 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2343065d
                | 0x634d184c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x634d184d)
                == 0) {
            int filler = 2981 * 3553 % 53;
        }
        if ((0xd468e79e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd468e622
                | 0x29e68790 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29e68791)
                == 0) {
            int filler = 3132 * 2752 % 70;
            new StringBuilder().append(stringSite10("")).toString();
        }
        return direction;
    }

    private static String stringSite1(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle decryptBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(BlockBreakEvent.class,
                        "\u3042\u304d\u305d\u308b\u3042\u308f\u306b\u3059\u3089\u3057\u3060\u3072", stringToStringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String toStringSite(BlockBreakEvent p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "toString", toStringType(),
                        BlockBreakEvent.class, "blockPos;direction", blockPosGetter(),
                        directionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle objectMethodsBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType objectMethodsType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                String.class, MethodHandle[].class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType toStringType() {
        Class<?>[] parameters = {BlockBreakEvent.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle blockPosGetter() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup()
                        .findGetter(BlockBreakEvent.class, "blockPos",
                        class_2338.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle directionGetter() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        MethodHandles.lookup()
                        .findGetter(BlockBreakEvent.class, "direction",
                        class_2350.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String stringSite2(String p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite3(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int hashCodeSite(BlockBreakEvent p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "hashCode", hashCodeType(),
                        BlockBreakEvent.class, "blockPos;direction", blockPosGetter(),
                        directionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hashCodeType() {
        Class<?>[] parameters = {BlockBreakEvent.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String stringSite4(String p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite5(String p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean equalsSite(BlockBreakEvent p0, Object p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "equals", equalsType(),
                        BlockBreakEvent.class, "blockPos;direction", blockPosGetter(),
                        directionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType equalsType() {
        Class<?>[] parameters = {BlockBreakEvent.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String stringSite6(String p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite7(String p0) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite8(String p0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite9(String p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringSite10(String p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(decryptBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // One lazily filled cell per call site or handle; a failed link keeps its error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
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
            if (error != null) {
                throw error;
            }
            return value;
        }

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

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
