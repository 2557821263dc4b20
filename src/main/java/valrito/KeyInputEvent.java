package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3675;
import net.minecraft.class_437;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public record KeyInputEvent(class_437 screen,
        class_3675.class_307 type, int key, int action)
        implements BusEvent {
    private static int[] decodeKeys = {0x1146fe0c
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x80660fd9,
            0xfe555d1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2111123e,
            0x9d946c60 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4107dce9,
            0x9a07c77d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x810a0e0d};

    public KeyInputEvent {
        if ((0x4fd5e76b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4fd5e48d
                ^ (0xf25b0978 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf25b0a9e))
                != (0xe8291627 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe8291627)) {
            int filler = 338 * 2373 % 39;
        }
        if ((0x839b6692 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x839b64f7
                | 0x3f539af8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f539af9)
                == 0) {
            int filler = 137 + 9521;
            int padding = 3718 * 3192 % 6;
            int spare = 6906 + 2033;
        }
        if ((0xaa4e7c49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa4e7d5d
                ^ (0xf0d928ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0d929ae))
                != (0xeab11dd2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xeab11dd2)) {
            int filler = 1738 * 2302 % 63;
            new StringBuilder().append(decodeAtCell0("")).toString();
        }
    }

    @Override
    public final String toString() {
        int seed = 0x6d9cf980 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int mask;
        try {
            left = seed ^ 0x6d9cf965;
            mask = 0x85332fe3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        int check = left ^ (mask ^ 0x85332f06);
        int expected = 0xcc6a18de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        try {
            if (check != (expected ^ 0xcc6a18de)) {
                int filler = 1269 + 2129;
                int padding = 7659 + 4588;
            }
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        return toStringSite(this);
    }

    @Override
    public final int hashCode() {
        int check = 0xe6a332cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x83906127;
        int left = 0xcbe2ac6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8ad2bf2c;
        int right = 0xb722836e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        ScrambleAliasException pending;
        checked: {
            try {
                if (check == (left | right ^ 0x9321c3c6)) {
                    break checked;
                }
            } catch (ScrambleAliasException thrown) {
                throw thrown;
            }
            try {
                int filler = 1937 * 1206 % 34;
            } catch (ScrambleAliasException thrown) {
                pending = thrown;
                throw pending;
            }
        }
        try {
            return hashCodeSite(this);
        } catch (ScrambleAliasException thrown) {
            pending = thrown;
        }
        throw pending;
    }

    @Override
    public final boolean equals(Object o) {
        if ((0x5b7994 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b7943
                ^ (0x7263924a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c3fc260)
                ^ (0xbc9d5131 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d443cd9))
                != (0x1fac575a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x1fac578d ^ (0xd16f0dba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5eea3078))) {
            int filler = 1254 * 1938 % 90;
        }
        return equalsSite(this, o);
    }

    public class_437 screen() {
        int check = 0xcdd9c34 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdd9ee5
                ^ (0x41cdf3e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8bf31b5)
                ^ (0xe2c0a56d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc62ce14);
        int left = 0xacfa1f0d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xacfa1ddc;
        int right = 0x7355bee4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        checked: {
            try {
                if (check == (left ^ (right ^ 0x148517c0))) {
                    break checked;
                }
            } catch (ScrambleAliasException thrown) {
                throw thrown;
            }
            int filler = 2095 * 4517 % 31;
        }
        return screen;
    }

    public class_3675.class_307 type() {
        if ((0xef876d3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef876ea0
                ^ (0x89fd9cbd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89fd9f21))
                != (0x33842b86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x33842b86)) {
            int filler = 1574 * 4311 % 18;
        }
        if ((0xa15683a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1568183
                | 0x50a55225 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50a55224)
                == 0) {
            new StringBuilder().append(decodeAtCell11(""))
                    .toString();
            new StringBuilder().append(decodeAtCell12("")).toString();
        }
        return type;
    }

    public int key() {
        if ((0xfdb2a316 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdb2a309
                | 0x961ffa74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x961ffa75)
                == 0) {
            new StringBuilder().append(decodeAtCell13("")).toString();
            int filler = 898 * 1610 % 2;
        }
        int seed = 0x8403d433 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int check;
        int left;
        int right;
        try {
            check = seed ^ 0x11bc6e68;
            left = 0xafb763d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa9771c7;
            right = 0xa6f40b3d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x366ba376;
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if (check != (left | right)) {
            int filler = 4976 * 3347 % 4;
            int padding = 1783 * 3574 % 3;
            new StringBuilder().append(decodeAtCell14(""))
                    .toString();
        }
        return key;
    }

    public int action() {
        ScrambleAliasException pending;
        if ((0xedff9d38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xedff9e0c
                | 0xe2f4b6bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2f4b6ba)
                == 0) {
            try {
                int filler = 5812 + 3784;
                int padding = 6035 + 6287;
            } catch (ScrambleAliasException thrown) {
                pending = thrown;
                throw pending;
            }
        }
        int left;
        int right;
        try {
            left = 0xdd650601 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd6504a0;
            right = 0xe00e5954 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32ceb46a;
        } catch (ScrambleAliasException thrown) {
            pending = thrown;
            throw pending;
        }
        int check;
        int expected;
        try {
            check = left ^ right ^ (0xe35d0d7e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x23271abc);
            expected = 0x6f7721d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if (check != (expected ^ 0x6f772374 ^ (0xd26919d0
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0d3e32c))) {
            int filler = 2394 * 3793 % 2;
        }
        return action;
    }

    // Looked up by name from decodeHandle(); its name must stay as it is.
    private static String うせぎでゆはさせわいみむさぢせ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                decodeKeys[0],
                0x1dabc3e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x111ac242);
    }

    private static String decodeAtCell0(String text) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(decoderBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle decoderBootstrap() {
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

    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(KeyInputEvent.class,
                        "\u3046\u305b\u304e\u3067\u3086\u306f\u3055\u305b\u308f\u3044\u307f\u3080\u3055\u3062\u305b",
                        stringToStringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String toStringSite(KeyInputEvent event) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "toString", toStringType(),
                        KeyInputEvent.class,
                        "screen;type;key;action", screenGetter(), typeGetter(), keyGetter(), actionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle objectMethodsBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType objectMethodsBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                String.class, MethodHandle[].class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType toStringType() {
        Class<?>[] parameters = {KeyInputEvent.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle screenGetter() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup()
                        .findGetter(KeyInputEvent.class,
                        "screen", class_437.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle typeGetter() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        MethodHandles.lookup()
                        .findGetter(KeyInputEvent.class,
                        "type", class_3675.class_307.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle keyGetter() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        MethodHandles.lookup()
                        .findGetter(KeyInputEvent.class, "key",
                        int.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle actionGetter() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        MethodHandles.lookup()
                        .findGetter(KeyInputEvent.class,
                        "action", int.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static int hashCodeSite(KeyInputEvent event) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "hashCode", hashCodeType(),
                        KeyInputEvent.class,
                        "screen;type;key;action", screenGetter(), typeGetter(), keyGetter(), actionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hashCodeType() {
        Class<?>[] parameters = {KeyInputEvent.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static boolean equalsSite(KeyInputEvent event, Object other) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(objectMethodsBootstrap(), MethodHandles.lookup(), "equals", equalsType(),
                        KeyInputEvent.class,
                        "screen;type;key;action", screenGetter(), typeGetter(), keyGetter(), actionGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(event, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType equalsType() {
        Class<?>[] parameters = {KeyInputEvent.class,
                Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String decodeAtCell11(String text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(decoderBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeAtCell12(String text) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(decoderBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeAtCell13(String text) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(decoderBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeAtCell14(String text) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(decoderBootstrap(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily linked call site or handle, or the error from linking it, in its own cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
