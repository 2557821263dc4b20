package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import unnamed.Fault;
import unnamed.Mixer;
import unnamed.Bootstrap;

@Environment(EnvType.CLIENT)
public final class u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088 implements Source {
    private final FloatOption いよくぢみすびめあび;

    private boolean いせでよぬげぐえざろぶをてなるざ() {
        if ((0x69b48d90 ^ Mixer.intKey() ^ 0x69b48c18
                ^ (0x34cf2f7 ^ Mixer.intKey() ^ 0xce1d7169)
                ^ (0xd50dd678 ^ Mixer.intKey() ^ 0xfee80739))
                != (0xedb714fd ^ Mixer.intKey()
                ^ 0xedb71575
                ^ (0xe96753a ^ Mixer.intKey() ^ 0xe82227e5))) {
            int unused = 6538 + 2219;
        }
        if ((0xb11bcaf2 ^ Mixer.intKey() ^ 0xb11bdfd6)
                * (0xf751fbb7 ^ Mixer.intKey() ^ 0xf751ee93)
                < (0x8f2f4d7b ^ Mixer.intKey() ^ 0x8f2f4d7b)) {
            int unused = 6369 + 7183;
        }
        if ((0xb8a2299c ^ Mixer.intKey() ^ 0xb8a228ae
                ^ (0x9a8fa96d ^ Mixer.intKey() ^ 0xc5ed2464)
                ^ (0xc00d9a13 ^ Mixer.intKey() ^ 0xaab7b175))
                != (0xd3f54843 ^ Mixer.intKey()
                ^ 0xd3f54971 ^ (0x820678a9 ^ Mixer.intKey()
                ^ 0xb7dedec6))) {
            int unused = 2550 * 1721 % 28;
            int unused1 = 8481 + 5168;
            int unused2 = 1605 * 1823 % 98;
        }
        int selector;
        if (あゆかろつましぶあごぐぬおけ(いよくぢみすびめあび.getValue())
                > Float.intBitsToFloat(Integer.rotateLeft(147202153
                + Mixer.intKey(), 14) ^ 0xb299505e)) {
            selector = 1874203351 + Mixer.intKey() ^ 0x6fb612d6;
        } else {
            try {
                selector = 473306573 + Mixer.intKey() ^ 0x1c3615cd;
            } catch (Fault fault) {
                throw fault;
            }
        }
        return (selector & 1) != 0;
    }

    // Clamps the value between the two encoded bounds.
    private static float あゆかろつましぶあごぐぬおけ(float f) {
        if ((0x22c9f3d ^ Mixer.intKey() ^ 0x22c9e6e
                ^ (0xf4690b2f ^ Mixer.intKey() ^ 0xf4690a7c))
                != (0xb0304fce ^ Mixer.intKey()
                ^ 0xb0304fce)) {
            new StringBuilder().append(site$25(""))
                    .toString();
            new StringBuilder().append(site$26("")).toString();
        }
        aboveMin: {
            atMin: {
                Fault pending;
                try {
                    int key = Mixer.intKey();
                    try {
                        if (f <= Float.intBitsToFloat(Integer.rotateLeft(-862886305 + key, 16) ^ 0x665fcc91)) {
                            break atMin;
                        }
                        break aboveMin;
                    } catch (Fault inner) {
                        pending = inner;
                    }
                } catch (Fault outer) {
                    throw outer;
                }
                throw pending;
            }
            return Float.intBitsToFloat(1737336551
                    + Mixer.intKey() ^ 0x678da6e7);
        }
        return f >= Float.intBitsToFloat(-2025643470
                + Mixer.intKey() ^ 0xb8c32232)
                ? Float.intBitsToFloat(Integer.rotateLeft(1746482765
                + Mixer.intKey(), 1) ^ 0xefb26c9a) : f;
    }

    private static int うぐすいさがををぬでたぞふう(int i, float f) {
        if ((0x49437eeb ^ Mixer.intKey() ^ 0x49437d3f
                | 0x8c5658fb ^ Mixer.intKey() ^ 0x8c5658fa)
                == 0) {
            new StringBuilder().append(site$27("")).toString();
            try {
                int unused = 1600 * 977 % 37;
            } catch (Fault fault) {
                throw fault;
            }
        }
        int shifted = i >>> (-727021083 + Mixer.intKey()
                ^ 0xd4aa89fd);
        int mask;
        try {
            mask = Integer.rotateLeft(837383475
                    + Mixer.intKey(), 7) ^ 0xf4ba9967;
        } catch (Fault fault) {
            throw fault;
        }
        int round = Math.round((shifted & mask) * f);
        int low = i & (Integer.rotateLeft(-1378450575
                + Mixer.intKey(), 3) ^ 0x6e4be472);
        return round << ~(1202830855 + Mixer.intKey()
                ^ 0xb84e41e0) | low;
    }

    private static double いはごげふおはごねびごけをて(double d, int i, float f) {
        if ((0xe1460826 ^ Mixer.intKey() ^ 0xe1460dfe)
                * (0xe29a92f9 ^ Mixer.intKey() ^ 0xe29a9721)
                < (0x91492169 ^ Mixer.intKey() ^ 0x91492169)) {
            int unused = 4963 + 1008;
        }
        Fault pending;
        if ((0x469e593a ^ Mixer.intKey() ^ 0x2903d5e8)
                != (0x1abf6be5 ^ Mixer.intKey()
                ^ 0x3d226727
                | 0xade02679 ^ Mixer.intKey() ^ 0xe5e0a669)) {
            int unused = 3716 * 3522 % 53;
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(site$28("")).toString();
                int unused1 = 8800 + 4334;
            } catch (Fault fault) {
                pending = fault;
                throw pending;
            }
        }
        try {
            if (i <= 0) {
                return d;
            }
        } catch (Fault fault) {
            pending = fault;
            throw pending;
        }
        if (Float.isFinite(f) && !(Math.abs(f - Float.intBitsToFloat(-636035427
                + Mixer.intKey() ^ 0x33c951dc ^ 0xd65f8f41))
                <= Float.intBitsToFloat(Integer.rotateLeft(-1051473289
                + Mixer.intKey(), 18) ^ 0x135c1720))) {
            double base = i * Double.longBitsToDouble(-4587826360937119092L
                    + Mixer.longKey() ^ 0xbe5c0ffd75aa4677L
                    ^ 0x41e8cbc61c81c4fbL);
            return base + (d - base) / f;
        }
        return d;
    }

    private static double おずんめてぬしまぬらてされごぐ(double d, class_310 client) {
        if ((0x910e4f82 ^ Mixer.intKey() ^ 0x910e4e99
                ^ (0x244dd973 ^ Mixer.intKey() ^ 0x244dd868))
                != (0x83cc365 ^ Mixer.intKey() ^ 0x83cc365)) {
            int unused = 267 * 613 % 37;
            new StringBuilder().append(site$29("")).toString();
            int unused1 = 3879 * 2068 % 16;
        }
        int check;
        try {
            check = 0xc3e3f981 ^ Mixer.intKey() ^ 0xf725e6a4;
        } catch (Fault fault) {
            throw fault;
        }
        if (check != (0x9043fa0b ^ Mixer.intKey() ^ 0x9403e22b
                | 0xe3dde5a9 ^ Mixer.intKey() ^ 0xd35be2ac)) {
            int unused = 2495 * 3287 % 35;
            int unused1 = 472 + 193;
        }
        int key = Mixer.intKey();
        skip: {
            try {
                if ((0x863712db ^ key ^ 0x86371005 | 0x884839a4
                        ^ Mixer.intKey() ^ 0x884839a5) != 0) {
                    break skip;
                }
            } catch (Fault fault) {
                throw fault;
            }
            int unused = 4820 + 9639;
            new StringBuilder()
                    .append(site$30(""))
                    .toString();
            int unused1 = 114 + 7617;
        }
        if (client != null && client.method_22683() != null) {
            int method_4489 = client.method_22683().method_4489();
            if (method_4489 <= 0) {
                return d;
            }
            float factor = Float.intBitsToFloat(Integer.rotateLeft(-228784197
                    + Mixer.intKey(), 28) ^ 0x80a5d07b);
            return Float.isFinite(factor) && !(Math.abs(factor) <= Float.intBitsToFloat(270431575
                    + Mixer.intKey() ^ 0xb1952579
                    ^ 0x995ae739)) ? いはごげふおはごねびごけをて(d, method_4489, factor) : d;
        }
        return d;
    }

    private static String おちくぜまごづだきすばびを(String s) {
        return Mixer.decode(s,
                いちせづぞえぢあざびどむほふをて[0],
                0xd7f0fa36 ^ Mixer.intKey() ^ 0xc37770bb);
    }

    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Bootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088.class,
                        "\u304a\u3061\u304f\u305c\u307e\u3054\u3065\u3060\u304d\u3059\u3070\u3073\u3092", type$1()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String site$1(String p0) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$2(String p0) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$3(String p0) {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // call-site cells of this class
    private static final class Linkage$ {
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage$> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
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

        static Object site(MethodHandle bootstrap, Object... arguments) {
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
