/*
 * Decides whether a client's screen is one that isUnsafeScreen flags, by matching lowercased class
 * names against text fragments produced at run time. isUnsafeScreenOpen feeds the client's
 * field_1755 and method_18506() values to isUnsafeScreen, which asks decrypt4 to decrypt17 for its
 * fragments. Each decrypt method, on first use, links a call site through a CallSiteBootstrap
 * method, passing a handle to this class's own decoder method, and stores it in a shared Linkage
 * cell; later calls reuse the stored site. A failure to link is stored the same way and rethrown
 * on every later call, so a failed link is never retried.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_310;
import net.minecraft.class_408;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Only static members; the private constructor keeps it from being instantiated.
 */
public final class ScreenCheck {
    /**
     * Four values computed once, at class load, from constants and zI(); keys[0] is read here only
     * by the decoder method that decoderHandle() finds by name.
     */
    private static int[] keys = {0x9b614d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x649a18c6, 0xc2659580 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8dd898b, 0xb74b1b14 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82e5dafb, 0xea6c6f8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d063748};

    private ScreenCheck() {
        if ((0x62dcffd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2c71197)
                != (0x2e399b40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x9eb35962
                | 0x5ffab0da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b9aac92)) {
            new StringBuilder().append(decrypt0("")).toString();
        }
    }

    /**
     * Both outcomes below come from the low bit of an expression on zI(), so the branch taken, not
     * a literal, is what separates the cases.
     */
    public static boolean isUnsafeScreenOpen(class_310 client) {
        if ((0xd92918a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9297f79)
                * (0x4c4258b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c423f68)
                < (0x1d3a20b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d3a20b1)) {
            new StringBuilder().append(decrypt1("")).toString();
        }
        int mask = 0x56fa0b27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56fa0903;
        int key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int right;
        try {
            left = mask ^ (0xfb93476f ^ key ^ 0xfb93454b);
            right = 0x486ce0bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        if (left != (right ^ 0x486ce0bb)) {
            new StringBuilder().append(decrypt2("")).toString();
        }
        // A null client is answered before any field is read, which keeps field_1755 from
        // throwing.
        if (client == null) {
            return (717869140 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 717869139
                    & 1) != 0;
        }
        // A class_408 screen is answered at once and never reaches the name matching; a null
        // field_1755 is not an instance and falls through.
        if (client.field_1755 instanceof class_408) {
            return (-(1149912873 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -1149912873 & 1) != 0;
        }
        // The && short-circuits: if field_1755 is flagged, method_18506() is not called at all. A
        // null from either call is handled by the null branch of isUnsafeScreen.
        return !isUnsafeScreen(client.field_1755) && !isUnsafeScreen(client.method_18506())
                ? (324312128 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 324312128
                & 1) != 0
                : (983113923 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 983113922
                & 1) != 0;
    }

    /**
     * Flags a screen object by its class names. A null screen gets its own answer before
     * getClass() would throw.
     */
    private static boolean isUnsafeScreen(Object screen) {
        if ((0x6b021131 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b0210cb
                ^ (0xf6f24b6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81eff6fe)
                ^ (0x6fe83364 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a41e313))
                != (0xace767ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xace76651 ^ (0xf8412752 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x2368256d))) {
            new StringBuilder().append(decrypt3("")).toString();
            int filler = 4102 * 860 % 72;
        }
        if ((0x436bd8e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6bb2d2)
                != (0xcd298244 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xc1298a76
                | 0x964244a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd44226a1)) {
            int filler = 6634 + 4344;
        }
        if ((0x7c41056 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x61acb349)
                != (0x15b243c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x11d2e3df
                | 0x14276a59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x762f695f)) {
            int filler = 1273 * 2263 % 38;
        }
        if (screen == null) {
            return ((-1631694072 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x9ebe5308) & 1) != 0;
        }

        // For an anonymous class getSimpleName() is empty, so none of the simple-name tests can
        // match, and only the full-name test on className can flag it.
        String rawSimpleName = screen.getClass().getSimpleName();
        String simpleName;
        String rawClassName;
        try {
            // Locale.ROOT keeps the lowercasing independent of the user's default locale, so
            // matching gives the same result on every system.
            simpleName = rawSimpleName.toLowerCase(Locale.ROOT);
            rawClassName = screen.getClass().getName();
        } catch (ScrambleAliasException exception) {
            throw exception;
        }
        String className = rawClassName.toLowerCase(Locale.ROOT);

        // Thirteen fragments are tested against the simple name and one against the fully
        // qualified name; the first expression is taken only when none of the fourteen occurs.
        // Each decrypt call links its site once, so repeated checks cost one cached call per
        // fragment.
        return !simpleName.contains(decrypt4(""))
                && !simpleName.contains(decrypt5(""))
                && !simpleName.contains(decrypt6(""))
                && !simpleName.contains(decrypt7(""))
                && !simpleName.contains(decrypt8(""))
                && !simpleName.contains(decrypt9(""))
                && !simpleName.contains(decrypt10(""))
                && !simpleName.contains(decrypt11(""))
                && !simpleName.contains(decrypt12(""))
                && !simpleName.contains(decrypt13(""))
                && !simpleName.contains(decrypt14(""))
                && !simpleName.contains(decrypt15(""))
                && !simpleName.contains(decrypt16(""))
                && !className.contains(decrypt17(""))
                ? ((Integer.rotateLeft(-61146746
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0x6be61bf1) & 1)
                != 0
                : ((1480580976 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xad97233a) - -173474743 & 1) != 0;
    }

    // Looked up by name in decoderHandle()
    private static String おるつばみめぶすめは(String value) { return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0], 0x385512b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9eab0484); }

    /**
     * Cell 0. The fragment is built into a string that is then thrown away, in the constructor's
     * guarded branch.
     */
    private static String decrypt0(String value) {
        // Cells 0 and 3 to 19 hold call sites, cell 1 the bootstrap handle and cell 2 the decoder
        // handle; the array holds 20 entries, so every index used fits.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site passes lookup, name, type and decoder handle, in that order, to the
                // bootstrap; bootstrapHandle() may itself throw a stored LinkageError, which the
                // catch below then stores in this cell too.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                // Site wraps every non-Error throwable in BootstrapMethodError, a LinkageError, so
                // this catch sees all its failures; an Error that is not a LinkageError escapes
                // uncached.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)String shape; the String argument and the
            // (String) cast supply it, and the target type was already checked in Linkage.site.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            // pass rethrows the original throwable unchanged, checked or not; its return value is
            // never produced.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Finds the bootstrap method once and keeps it in cell 1 for every decrypt method.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                // A missing or inaccessible method becomes the matching LinkageError, so every
                // cached failure has one type.
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored error when the lookup failed, on this and every later call.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the four arguments Linkage.site passes: a Lookup, a name, a MethodType and a
        // MethodHandle, returning a CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used twice: as the signature findStatic resolves for the decoder, and as the type
     * Linkage.site requires of the site's target.
     */
    private static MethodType decoderType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds this class's decoder method by its name, once, and keeps the handle in cell 2; the
     * method's name must stay in step with the escaped string below.
     */
    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(ScreenCheck.class,
                        "\u304a\u308b\u3064\u3070\u307f\u3081\u3076\u3059\u3081\u306f", decoderType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(2, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 3; its result is built and discarded in the first guarded branch of isUnsafeScreenOpen.
     */
    private static String decrypt1(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 4; its result is built and discarded in the guarded branch after the left/right
     * comparison.
     */
    private static String decrypt2(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 5; its result is built and discarded in the first guarded branch of isUnsafeScreen.
     */
    private static String decrypt3(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 6; first of the fragments tested against the lowercased simple name.
     */
    private static String decrypt4(String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 7; a fragment tested against the simple name.
     */
    private static String decrypt5(String value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 8; a fragment tested against the simple name.
     */
    private static String decrypt6(String value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 9; a fragment tested against the simple name.
     */
    private static String decrypt7(String value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 10; a fragment tested against the simple name.
     */
    private static String decrypt8(String value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 11; a fragment tested against the simple name.
     */
    private static String decrypt9(String value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 12; a fragment tested against the simple name.
     */
    private static String decrypt10(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 13; a fragment tested against the simple name.
     */
    private static String decrypt11(String value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 14; a fragment tested against the simple name.
     */
    private static String decrypt12(String value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 15; a fragment tested against the simple name.
     */
    private static String decrypt13(String value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 16; a fragment tested against the simple name.
     */
    private static String decrypt14(String value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 17; a fragment tested against the simple name.
     */
    private static String decrypt15(String value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 18; the last fragment tested against the simple name.
     */
    private static String decrypt16(String value) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 19, the last index of cells; its fragment is the only one tested against the lowercased
     * fully qualified class name.
     */
    private static String decrypt17(String value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches linked call sites and method handles (or the linkage error) per cell
    private static final class Linkage {
        /**
         * Shared by all threads; an entry is set once and never cleared, so whatever lands first
         * is kept for the life of the class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        /**
         * Exactly one of value and error is meaningful: keep is called either with a value and
         * null or with null and an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so when two threads link the same index at once,
         * both end up with the first stored entry; this may be a failure even if the loser
         * succeeded.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the same stored error object on each call instead of returning null, so callers
         * never see an unlinked value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // args[0] to args[3] are the Lookup, name, MethodType and decoder handle, spread
                // as the bootstrap's four parameters.
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) value;
                // args[2] is the requested MethodType; with decoderType() the target must be
                // exactly (String)String, or invokeExact in the callers would fail later with a
                // less direct error.
                if (!site.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError a resolved call would raise; a
         * cause that already is a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            // The default for any other failure; the three checks below are disjoint types, so at
            // most one replaces it.
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError with the
            // same message, whose cause is the exception itself.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each throw site, and the cast is erased, so a
         * checked throwable leaves without being declared or wrapped; the method never returns
         * normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
