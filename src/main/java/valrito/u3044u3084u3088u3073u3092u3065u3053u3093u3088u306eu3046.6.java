package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.u3048u3059u3048u3055u3042u3050u3066u304c;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046 implements u304au3054u3053u3053u3082u3057u3048u304a {
    private static float えりすぜごてとをでかへぞねまほ;

    private static float おむををうふぼどらごりぜ() {
        if ((0x3e987915 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e987b79 ^ (0xdcf8c8d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2aa6d394) ^ (0xf537823f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xedf84b4)) != (0x72efec70 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72efee1c ^ (0xac852ae2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa133372a))) {
            int i = 3347 * 2507 % 99;
            new StringBuilder().append(site$40("")).toString();
            int i1 = 1341 + 3204;
        }
        if ((0xe003176c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe00365b0) * (0x458a9880 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x458aea5c) < (0xc8201c25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8201c25)) {
            int i = 5694 + 6708;
            int i1 = 186 + 4496;
        }
        // Lazily computed while the cached value is NaN.
        if (Float.isNaN(えりすぜごてとをでかへぞねまほ)) {
            u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 source = u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062.いはをもあへうげぢんけぢふれ;
            int i = -323167711 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            int i2;
            int i3;
            try {
                i2 = i ^ 0xecbc3932;
                i3 = Integer.rotateLeft(-517977693 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25);
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 error) {
                throw error;
            }
            えりすぜごてとをでかへぞねまほ = u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062.うとびほずへまいりみぎ(source, i2, Float.intBitsToFloat(i3 ^ 0x6024093));
        }
        return えりすぜごてとをでかへぞねまほ;
    }

    private static int おひちぎくねみえのざろにもえし(int i, float f) {
        if ((0x4733d089 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4733926d) * (0xcbbf7278 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbbf309c) < (0x6a2716e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a2716e1)) {
            new StringBuilder().append(site$41("")).toString();
            new StringBuilder().append(site$42("")).toString();
        }
        if ((0xaef54877 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaef565b4) * (0x6a5e5587 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a5e7844) < (0x2d4ff6f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d4ff6f0)) {
            int i1 = 4298 * 19 % 90;
            int i2 = 7126 + 9389;
            int i3 = 4551 * 4916 % 65;
        }
        int iRound = Math.round((i >>> (-245215992 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1624d10) & ~(-864699934 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x338a46e2)) * f);
        int i1 = -(-229768707 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
        return (iRound << (1384706276 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5288f0fc)) | (i & (i1 - 212991492));
    }

    private static String いてぎへわらだでぶう(String str) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, いびばぶぞんふねまらさもをべね[0], 0xab819a88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7836a1d);
    }

    // Each site$N links its call site on first use and caches it in its own cell.
    private static String site$0(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(0, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(0, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        Linkage$ broken;
        linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                MethodHandle methodHandle = MethodHandles.lookup().findStatic(u3048u3059u3048u3055u3042u3050u3066u304c.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0());
                stored = Linkage$.keep(1, methodHandle, null);
                linked = stored;
            } catch (ReflectiveOperationException e) {
                failed = Linkage$.keep(1, null, Linkage$.failure(e));
                linked = failed;
            } catch (LinkageError error) {
                broken = Linkage$.keep(1, null, error);
                linked = broken;
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    private static MethodType type$1() {
        Class<?>[] parameterTypes = {String.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    private static MethodHandle handle$1() {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        Linkage$ broken;
        linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                MethodHandle methodHandle = MethodHandles.lookup().findStatic(u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046.class, "\u3044\u3066\u304e\u3078\u308f\u3089\u3060\u3067\u3076\u3046", type$1());
                stored = Linkage$.keep(2, methodHandle, null);
                linked = stored;
            } catch (ReflectiveOperationException e) {
                failed = Linkage$.keep(2, null, Linkage$.failure(e));
                linked = failed;
            } catch (LinkageError error) {
                broken = Linkage$.keep(2, null, error);
                linked = broken;
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String site$1(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(3, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(3, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$2(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(4, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(4, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$3(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(5, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(5, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$4(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(6, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(6, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$5(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(7, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(7, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$6(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(8, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(8, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$7(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(9, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(9, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$8(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(10, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(10, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$9(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(11, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(11, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$10(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(12, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(12, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$11(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(13, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(13, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$12(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(14, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(14, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$13(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(15, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(15, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$14(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(16, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(16, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$15(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(17, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(17, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$16(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(18, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(18, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$17(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(19, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(19, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // call-site cells of this class
    private static final class Linkage$ {
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage$> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static CallSite site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return (CallSite) made;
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
