/*
 * Holds a byte value paired with a class_1268 hand, which may be null, on top of
 * AbstractCancellable, and exposes both through getValue and getHand. The constructors and getters
 * first test conditions mixed from zI() and constants, and on some outcomes they build strings
 * through the site$ methods. Each site$ method links a call site the first time it runs, by
 * invoking a static bootstrap found on CallSiteBootstrap with a handle to this class's
 * string-decoding method. The results, or any linkage error, are cached per site in the shared
 * Linkage$ cell array. Static initialisation fills keys0 and then derives baseByte and maskByte
 * from zI().
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1268;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class HandedValue extends AbstractCancellable {
    /**
     * Set once in the static block: the int sum and XOR are complemented, then narrowed to a byte,
     * so only the low 8 bits survive.
     */
    public static final byte maskByte;
    /**
     * Set once in the static block from an int sum with zI(); the byte cast keeps the low 8 bits,
     * and the sum wraps on int overflow first.
     */
    public static final byte baseByte;
    private final byte value;
    /**
     * Null for instances made with the one-argument constructor.
     */
    private final class_1268 hand;
    /**
     * Each entry XORs a constant with zI() and a second constant, evaluated once during class
     * initialisation; the decoding method reads entry 0.
     */
    private static int[] keys0 = {0xe0c889da
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcf9a543,
            0x39db7cde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a089e92,
            0xa08c27b3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7573c03,
            0xcbb80bee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33773392};

    static {
        // Compares an XOR of two zI() mixes against a third; if they differ, cell 0 of Linkage$ is
        // linked here during class initialisation.
        if ((0x2df3b05a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2df3b28f
                ^ (0x13b5faa5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13b5f870))
                != (0x7fe86d09 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7fe86d09)) {
            // The built string is discarded; the call matters only for linking the site and for
            // any error it throws.
            new StringBuilder().append(site$0("")).toString();
            int unused = 1514 + 5270;
        }
        baseByte = (byte) (1383652068
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1383652067);
        // Java binds + tighter than ^, so the order is (1722340337 + zI()) ^ 0x99572c0e, then ~,
        // then the byte cast.
        maskByte = (byte) ~(1722340337
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99572c0e);
    }

    /**
     * Creates an instance without a hand; the guard statements run before delegation, and a
     * linkage error from a site call aborts construction.
     */
    public HandedValue(final byte value) {
        if ((0xfb0d3b85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb0d3b6f
                ^ (0xe6bff25e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6bff2b4))
                != (0xa5480f61 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa5480f61)) {
            new StringBuilder()
                    .append(site$1(""))
                    .toString();
        }
        // Three XOR mixes on the left are compared against two on the right; the body runs only
        // when they differ.
        if ((0xb8d11b73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8d11aa4
                ^ (0x240a2c30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb1227d0)
                ^ (0xfd96fe3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x584ebf8f))
                != (0x60178e69 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x60178fbe ^ (0x86c55a91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xdc0510c1))) {
            int unused = 2249 + 7815;
            int unused2 = 6772 + 4247;
            new StringBuilder().append(site$2("")).toString();
        }
        // Delegates with a null hand, so getHand on such an instance returns null.
        this(value, null);
    }

    /**
     * Stores the value and the hand as given; no check is made on either.
     */
    public HandedValue(final byte value, final class_1268 hand) {
        // The | operator binds looser than ^, so each side of | is its own XOR chain, and the body
        // runs only when both are zero.
        if ((0x724dccdb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x724dcdca
                | 0xa350a0f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa350a0f9)
                == 0) {
            int unused = 3079 + 4713;
        }
        if ((0x4c5d3b8e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9853be21)
                != (0xe232c98f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe63cc80b
                | 0x7461e2f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa46166da)) {
            int unused = 2311 * 272 % 93;
            int unused2 = 2979 * 475 % 72;
        }
        // The guards above touch no instance state, so they can run before super().
        super();
        this.value = value;
        this.hand = hand;
    }

    /**
     * Returns the stored byte unchanged; the guard steps can only change the outcome by throwing a
     * linkage error from a site call.
     */
    public byte getValue() {
        if ((0xe8b5fa38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8b5f933
                ^ (0xa16d986a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa16d9b61))
                != (0xe05a89ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe05a89ab)) {
            int unused = 6503 + 2838;
            new StringBuilder().append(site$3(""))
                    .toString();
        }
        if ((0x84dc3648 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84dc37db
                ^ (0x8afe35c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4889e242)
                ^ (0x84ed6f66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3826bad))
                != (0x841bc990 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x841bc803 ^ (0xe4f651c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x41ee8288))) {
            int unused = 3951 * 4151 % 35;
        }
        // left and right are each a constant XORed with zI() and a second constant; their product
        // feeds the check below.
        int left = 0xb2cffac4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2cf9b2a;
        int right = 0x7daf8c42 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dafedac;
        int product;
        int bound;
        try {
            // int multiplication wraps silently on overflow, so product can be negative even when
            // both factors are positive.
            product = left * right;
            bound = 0x10aef102 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException error) {
            // ScrambleAliasException is rethrown as is, so the catch leaves the exception path
            // unchanged.
            throw error;
        }
        // XORing bound with the same constant used to build it cancels that constant, leaving zI()
        // as the threshold.
        if (product < (bound ^ 0x10aef102)) {
            new StringBuilder().append(site$4(""))
                    .toString();
            int unused = 8263 + 8701;
        }
        return value;
    }

    /**
     * Returns the hand given at construction, or null; the guards before it have no effect on the
     * result unless a site call throws.
     */
    public class_1268 getHand() {
        int check;
        try {
            // XORs two zI() mixes; the result is compared against a third mix below.
            check = 0x9b8b68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b8b3f
                    ^ (0xe2ad140b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xe2ad145c);
        } catch (ScrambleAliasException error) {
            throw error;
        }
        if (check != (0x84525fe6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84525fe6)) {
            int unused = 1619 + 8483;
            new StringBuilder().append(site$5("")).toString();
            new StringBuilder().append(site$6("")).toString();
        }
        // As in the main constructor, each side of | is a separate XOR chain, and the body needs
        // both to be zero.
        if ((0x3423931e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x342391b9
                | 0x25dfb706 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25dfb707)
                == 0) {
            int unused = 62 * 2328 % 9;
            int unused2 = 4871 + 3527;
            new StringBuilder().append(site$7("")).toString();
        }
        // Same three-against-two XOR comparison shape as in the first constructor and getValue.
        if ((0xe64d4fce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe64d4f6c
                ^ (0xe09c53e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9052f862)
                ^ (0xc96c2b7e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12809f2e))
                != (0x5c0c0576 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5c0c05d4 ^ (0xee7e99dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x455c8606))) {
            new StringBuilder()
                    .append(site$8(""))
                    .toString();
            int unused = 1347 * 2280 % 34;
            int unused2 = 1795 * 4234 % 14;
        }
        return hand;
    }

    // Looked up by name in handle$1; decodes a string with the first key.
    private static String おれぢわけまごだあん(String string) {
        // Passes the input, keys0[0] and a third int mixed from zI() to d, so the output depends
        // on zI() at the time keys0 was initialised and at the time of this call.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string,
                keys0[0],
                0xb39504fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa348cba4);
    }

    /**
     * Links cell 0 on first use, then calls the cached call site's target with p0.
     */
    private static String site$0(String p0) {
        // A null cell means nothing has been linked or recorded yet for this site.
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // Passes lookup, name, type$1() and handle$1() to the bootstrap; site() requires
                // the resulting target to have exactly type$1(), (String)String.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                // The error is stored, so later calls rethrow the same error instead of linking
                // again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly: a String
            // argument and a String result, hence the cast.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Throwables from the target reach the caller unwrapped, checked or not.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap method once and caches it in cell 1, so every site$ method shares one
     * handle.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // The bootstrap must be static with the signature (Lookup, String, MethodType,
                // MethodHandle) returning CallSite, as built by type$0().
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is converted to a LinkageError so it can be cached and
                // rethrown like the others.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The standard bootstrap shape plus one extra MethodHandle argument, which carries the decoder
     * handle.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used both as the call site type and as the type the decoder is looked up with, so both must
     * stay (String)String.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches in cell 2 the handle to the private static decoding method, found by its exact name
     * and type$1().
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(HandedValue.class,
                        "\u304a\u308c\u3062\u308f\u3051\u307e\u3054\u3060\u3042\u3093", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as site$0, but on cell 3; each site keeps its own cell, so each links its own
     * call site even though all share the bootstrap and decoder.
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
     * Cell 4 variant of the same pattern, called only from the one-argument constructor.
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
     * Cell 5 variant, reached from the first guard in getValue.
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

    /**
     * Cell 6 variant, reached when product falls below the zI() threshold in getValue.
     */
    private static String site$4(String p0) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 7 variant; getHand calls it together with site$6 in one guard body.
     */
    private static String site$5(String p0) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 8 variant; linked separately from site$5 even when both run in the same guard.
     */
    private static String site$6(String p0) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 9 variant, reached when both XOR chains in getHand's second guard are zero.
     */
    private static String site$7(String p0) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 10 variant, the last index of the 11-cell array; a new site would need the array to
     * grow.
     */
    private static String site$8(String p0) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and method handles, one cell per site; a linkage failure is kept and rethrown.
    private static final class Linkage$ {
        /**
         * Index 0 and indexes 3 to 10 hold call sites, index 1 the bootstrap handle, and index 2
         * the decoder handle.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty cell; a thread that loses a race drops its own
         * result and returns the winner's, so every caller sees one value or one error per cell.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * A cell holds either a value or an error; a stored error is thrown on every read.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Requires the bootstrap's result to be a CallSite whose target type equals arguments[2],
         * the MethodType passed in.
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
         * Accepts only bootstraps with at least two parameters whose first is Lookup; the result
         * is passed through an identity handle of the class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke, unlike invokeExact, adapts the bootstrap's result to that class, so a
                // mismatching result fails there and is wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their Error counterparts, and any
         * other exception maps to IncompatibleClassChangeError.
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
            // The new error was made with only a message, so initCause can be called once; it
            // records the original cause, or the exception itself when there is none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so any Throwable is thrown without a checked declaration;
            // the RuntimeException return type lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
