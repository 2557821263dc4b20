package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleException;
import unnamed.StringBootstrap;
import unnamed.StringDecoder;

@Environment(EnvType.CLIENT)
public class ScrambledStrings extends ClientState {
    private static int[] keys = {0xfa24375 ^ StringDecoder.key() ^ 0xb0e71f3a,
            0x625f9095 ^ StringDecoder.key() ^ 0xbd3f8502,
            0xa1580823 ^ StringDecoder.key() ^ 0x4b2df68c,
            0x802847f5 ^ StringDecoder.key() ^ 0xd2ab91b2};

    public ScrambledStrings() {
        super();
        if ((0x18e4369a ^ StringDecoder.key() ^ 0x18e434f0
                ^ (0x70a2fc90 ^ StringDecoder.key() ^ 0x16a82584)
                ^ (0xf301b645 ^ StringDecoder.key() ^ 0x4b530690))
                != (0x21daa6db ^ StringDecoder.key()
                ^ 0x21daa4b1 ^ (0x796be17b ^ StringDecoder.key()
                ^ 0xa73388ba))) {
            int i = 4619 * 2606 % 65;
            int j = 4254 + 5359;
        }
        if ((0x37dcc576 ^ StringDecoder.key() ^ 0x37dcc660
                ^ (0x5266c092 ^ StringDecoder.key() ^ 0xced0a9a6)
                ^ (0x8680ca92 ^ StringDecoder.key() ^ 0x5591b8b0))
                != (0xa86f487d ^ StringDecoder.key()
                ^ 0xa86f4b6b ^ (0xe70bc111 ^ StringDecoder.key()
                ^ 0xa8acda07))) {
            new StringBuilder().append(site$0("")).toString();
            int i = 467 * 3731 % 96;
        }
    }

    public static void initialize() {
        if ((0xefa08fa7 ^ StringDecoder.key() ^ 0x64b16d83)
                != (0xabcb0e4f ^ StringDecoder.key()
                ^ 0x22db8e6b
                | 0x56fcf481 ^ StringDecoder.key() ^ 0x54fd9681)) {
            int i = 5813 + 1237;
        }
        if ((0x242f766a ^ StringDecoder.key() ^ 0x242f3c4d)
                * (0x218662b2 ^ StringDecoder.key() ^ 0x21862895)
                < (0x40420a57 ^ StringDecoder.key() ^ 0x40420a57)) {
            int i = 2818 * 4059 % 58;
        }
        if ((0x79742f14 ^ StringDecoder.key() ^ 0x79742fc5
                ^ (0x885ea62a ^ StringDecoder.key() ^ 0x885ea6fb))
                != (0xf7c05710 ^ StringDecoder.key()
                ^ 0xf7c05710)) {
            new StringBuilder().append(site$1(""))
                    .toString();
        }

        if (pendingSite != null) {
            ResourceReleaser.release(pendingSite);
        } else if ((flagA || flagB)
                && pendingFourth != null) {
            ResourceReleaser.release(pendingFourth);
        }

        flagA = (-(932647972
                + StringDecoder.key()) - -932647972 & 1) != 0;
        flagB = ((542134634
                + StringDecoder.key() ^ 0x2050516a) & 1) != 0;
        flagC = ((471617840
                + StringDecoder.key() ^ 0x696e3f58) - 1970433640
                & 1) != 0;
        pendingSite = null;
        pendingOther = null;
        pendingThird = null;
        floatA = Float.intBitsToFloat(Integer.rotateLeft(-5085955
                + StringDecoder.key(), 1) ^ 0xff64c9fb);
        int floatBBits = 223855383 + StringDecoder.key();
        int floatCBits;
        try {
            floatB = Float.intBitsToFloat(floatBBits
                    ^ 0xd57c317);
            floatCBits = 1349935639 + StringDecoder.key() ^ 0xc0b421e8;
        } catch (ScrambleException e) {
            throw e;
        }
        floatC = Float.intBitsToFloat(floatCBits
                ^ 0x90c243ff);
    }

    // Looked up by name from handle$1, so the name must stay.
    private static String あちばづぐをとごにさづせとにど(String text) {
        return StringDecoder.decrypt(text,
                keys[0],
                0xdbd7fa85 ^ StringDecoder.key() ^ 0x913d5ebb);
    }

    // Lazily links the decoding call site and invokes it.
    private static String site$0(String text) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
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
                        .findStatic(StringBootstrap.class,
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
                        .findStatic(ScrambledStrings.class,
                        "\u3042\u3061\u3070\u3065\u3050\u3092\u3068\u3054\u306b\u3055\u3065\u305b\u3068\u306b\u3069",
                        type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String site$1(String text) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Caches linked handles or the linkage error per slot.
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(4);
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
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
