/*
 * Loads image resources through this class's ClassLoader and registers each one as a class_1043
 * with the manager that class_310.method_1551().method_1531() returns. REGISTERED remembers each
 * id so that it is handled once, unless the client or its manager is not ready yet. normalizeId
 * applies the same prefix removal and separator split, but it returns a joined string instead of
 * registering anything. The remaining private members link call sites lazily through a bootstrap
 * method on CallSiteBootstrap. Each result or failure is cached in a fixed Linkage$ cell, and
 * KEYS, filled at class initialization, is read by the string helper that handle$1 resolves.
 */
package valrito;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Holds only static members, and the private constructor keeps the class from being instantiated.
 */
@Environment(EnvType.CLIENT)
public final class VanillaTextures {

    private VanillaTextures() {
        if ((0x7116d21e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7116d06b
                ^ (0xc9fc372d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa51609d7)
                ^ (0x7f4a3b79 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35242c23))
                != (0x141e9bfe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x141e998b
                ^ (0xa1620b3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c920913))) {
            int unused = 371 + 4378;
            new StringBuilder().append(site$0(""))
                    .toString();
            int unused2 = 4641 + 7852;
        }
        if ((0x1e8b53c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e8b5204
                ^ (0x966a931c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x966a92d0))
                != (0xe5a32229 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe5a32229)) {
            int unused = 2195 * 1414 % 96;
        }
    }

    /** Zaten kaydedilmis texture ID'leri — tekrar kaydi onlemek icin */
    private static final Map<String, Boolean> REGISTERED = new HashMap<>();

    /**
     * Bir vanilla texture'u bellege yukle ve class_310 texture manager'a kaydet.
     * Sadece bu sinifin ClassLoader'indan okur.
     *
     * @param textureId ClassLoader icindeki kaynak yolu
     */
    public static void registerVanillaTexture(String textureId) {
        if ((0x4e22bb90 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb454b05e)
                != (0xc6e47e60 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5ec27fec
                | 0x700dfe23 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x125df461)) {
            int unused = 689 * 534 % 27;
            int unused2 = 9227 + 1636;
        }
        // The id is marked before any loading, so a repeat call made during the same load returns
        // early; the mark is undone only when the client or its manager is null.
        if (REGISTERED.containsKey(textureId)) return;
        REGISTERED.put(textureId, true);

        try {
            class_310 mc = class_310.method_1551();
            if (mc == null || mc.method_1531() == null) {
                // Texture manager henuz baslatilmamis — retry icin kaldir
                REGISTERED.remove(textureId);
                return;
            }

            // Texture'u bu sinifin ClassLoader'indan oku
            InputStream is = VanillaTextures.class.getClassLoader().getResourceAsStream(textureId);
            // A missing resource returns with the id still in REGISTERED, so later calls for the
            // same id skip it without looking again.
            if (is == null) {
                return;
            }

            class_1011 nativeImage;
            // The stream is closed whether method_4309 returns or throws; a throw then reaches the
            // outer catch and leaves the id marked.
            try {
                nativeImage = class_1011.method_4309(is);
            } finally {
                try { is.close(); } catch (Throwable ignored) {}
            }

            class_2960 location;
            // When textureId starts with the table-provided prefix, a computed number of leading
            // characters is removed; otherwise the id is used whole. The same path feeds both the
            // location and the texture's name.
            String path = textureId.startsWith(StringTableStandIn.tableString(1989))
                    ? textureId.substring(-(-1653745247
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1653745240) : textureId;
            // The first occurrence of a computed separator character splits the path; if none is
            // found, the whole path goes to method_12829 instead.
            int separatorIdx = path.indexOf(Integer.rotateLeft(2123220261
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 20) ^ 0x5257e8f3);
            if (separatorIdx >= 0) {
                // The text before the separator and the text starting a computed offset past it
                // are passed to method_60655 as two separate strings.
                location = class_2960.method_60655(path.substring(1922989235
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1922989235, separatorIdx),
                        path.substring(separatorIdx + (Integer.rotateLeft(133670095
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0xe0fef498)));
            } else {
                location = class_2960.method_12829(path);
            }

            // The supplier names the texture with a fixed prefix plus path; the lambda can capture
            // path because it is never reassigned.
            class_1043 texture = new class_1043(() -> {
                if ((0xa40a692e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xa40a6a36 ^ (0x3d15bd0e
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d15be16))
                        != (0x8b9fba31 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x8b9fba31)) {
                    int unused = 4685 * 2451 % 96;
                    int unused2 = 3030 + 5952;
                    new StringBuilder().append(site$1("")).toString();
                }
                return "rubidium_vanilla_" + path;
            }, nativeImage);
            // Registration happens only after the image has decoded and the location has been
            // built, so a failure in either step leaves the manager untouched.
            mc.method_1531().method_4616(location, texture);

            PrintStream out = System.out;
            String message = "[Rubidium] Vanilla texture registered: " + path;
        } catch (Throwable t) {
            PrintStream err = System.err;
            String message = "[Rubidium] Vanilla texture kayit hatasi: " + textureId + " - " + t.getMessage();
        }
    }

    /**
     * Goreceli yolu class_2960 bicimine ("namespace:path") cevir.
     */
    public static String normalizeId(String textureId) {
        if ((0xb7065e63 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7061cca)
                * (0xe1dc63f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1dc2158)
                < (0xd1981e74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1981e74)) {
            new StringBuilder().append(site$2("")).toString();
            int unused = 5402 + 1548;
        }
        int seed = 0x1aa29419 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1aa295dd;
        int left;
        int right;
        try {
            left = seed ^ (0xcc2ed338 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xcc2ed2fc);
            right = 0x64926846 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (left != (right ^ 0x64926846)) {
            int unused = 8851 + 6524;
            new StringBuilder().append(site$3("")).toString();
        }
        // Prefix removal mirrors registerVanillaTexture, so both methods agree on which part of an
        // id is the path.
        String path = textureId.startsWith(StringTableStandIn.tableString(1989))
                ? textureId.substring(~(725743721 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd4be0791)) : textureId;
        String candidate;
        int separator;
        try {
            candidate = path;
            separator = Integer.rotateLeft(-1508094270
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 4) ^ 0x61c4ec05;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        // Only the first separator splits the path; any later occurrences stay in the right-hand
        // part.
        int separatorIdx = candidate.indexOf(separator);
        if (separatorIdx >= 0) {
            // The left part and the part after the computed offset are joined with a colon, giving
            // the namespace:path form that the doc comment names.
            return candidate.substring(-(1829276945
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1829276945,
                    separatorIdx) + ":" + candidate.substring(separatorIdx + (Integer.rotateLeft(1307700007
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x3d64e9bf));
        }
        // With no separator, the path is returned as it is after any prefix removal.
        return candidate;
    }

    /**
     * Four ints computed once from zI() when the class initializes; the string helper below reads
     * KEYS[0].
     */
    private static int[] KEYS = {0x5c9eac68
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f4ae8e3,
            0x384dc53 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe04dfc93,
            0xb06a9662 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ada7a4,
            0x2b08ba5b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdee5ea5d};

    static {
        // Runs after REGISTERED and KEYS are initialized, because static initializers execute in
        // textual order.
        if ((0xeccba10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb74d531e)
                != (0xb70babe6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x370b8aee
                | 0xbe8e3544 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x870ffd42)) {
            int unused = 886 + 312;
        }
        if ((0xa26de610 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa26de5c4
                ^ (0xb7581efe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x54c99539)
                ^ (0x831e4006 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1bf37f17))
                != (0xcecbda1d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcecbd9c9 ^ (0xd4d3a1e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xafaf153e))) {
            int unused = 517 + 4479;
            int unused2 = 4750 * 1826 % 13;
        }
    }

    // handle$1 bu metodu adiyla arar
    private static String おがみぐなやなげてびおそりな(String s) {
        // Passes its input, KEYS[0] and a computed int to d. Its name and (String)String signature
        // must match the lookup in handle$1, or linking fails with NoSuchMethodError.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                KEYS[0],
                0x58277005 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa89d2352);
    }

    /**
     * Links cell 0 on the first call. Bootstrap handle$0 receives a lookup in this class, a name,
     * the (String)String type and handle$1, and Linkage$.site checks the CallSite it returns. A
     * LinkageError is stored, so every later call rethrows it instead of retrying.
     */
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
            // invokeExact needs the static types to be exactly (String)String, hence the String
            // argument and the cast on the result; anything the target throws is rethrown
            // unchanged through pass.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap method on CallSiteBootstrap once and caches it in cell 1. A
     * reflective failure becomes the matching LinkageError through failure, and get throws it on
     * this call and every later one.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Builds the signature (Lookup, String, MethodType, MethodHandle) returning CallSite, the
     * shape that Linkage$.site invokes with the four arguments from each site method.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The (String)String type serves both as the expected call-site type and as the helper's
     * lookup signature.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Resolves this class's private string helper into cell 2; the lookup is created inside
     * VanillaTextures, which gives it access to private members.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(VanillaTextures.class,
                        "\u304a\u304c\u307f\u3050\u306a\u3084\u306a\u3052\u3066\u3073\u304a\u305d\u308a\u306a",
                        type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Links in the same way as site$0 but uses cell 3, so this call site and any failure it hits
     * are kept apart from the others.
     */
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

    /**
     * Same linking as site$0, held in its own cell 4.
     */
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

    /**
     * Same linking as site$0, held in its own cell 5.
     */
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

    /** Cagri noktalarini tembel olarak baglar; sonucu veya hatayi hucrede saklar. */
    private static final class Linkage$ {
        /**
         * Six slots: 0, 3, 4 and 5 hold call sites, 1 holds the bootstrap handle and 2 holds the
         * helper handle. A slot stays null until its first use.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(6);
        final Object value;
        /**
         * Each stored cell has either value or error set, and get decides which one to use by
         * checking error.
         */
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null means the first finished result wins. A thread that loses
            // the race discards its own result and returns the stored one, so all callers see the
            // same handle or error.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is thrown again on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments arrive as (lookup, name, type, extra), so arguments[2] is the expected
         * MethodType, and the target must equal it exactly. An Error passes through untouched,
         * while any other Throwable, including the two exceptions raised here, is wrapped in
         * BootstrapMethodError.
         */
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

        /**
         * Requires a bootstrap with at least two parameters whose first is Lookup. The result is
         * passed through an identity handle for the Class in arguments[2], so a value that cannot
         * convert to that class ends up wrapped in BootstrapMethodError.
         */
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

        /**
         * Maps a reflective exception to its LinkageError counterpart, and a LinkageError cause is
         * returned as it is. Otherwise IllegalAccessException gives IllegalAccessError,
         * NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException gives
         * NoSuchFieldError, and anything else gives IncompatibleClassChangeError, each keeping the
         * message.
         */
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
            // The cause is set to the original cause when one exists, otherwise to the reflective
            // exception itself, so the root failure stays in the chain.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws its argument unchanged, checked or not, by casting it to an inferred unchecked T.
         * It never returns, and the RuntimeException return type only lets callers write throw
         * pass(thrown).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
