/*
 * An immutable record that holds a list of BakedQuadData with two flags, animated and
 * specialRenderer. Its toString, hashCode and equals are built at run time by the JDK
 * ObjectMethods bootstrap over the three component fields. The other site helpers link call sites
 * through CallSiteBootstrap, with this class's string method as the extra argument. Each linked
 * call site or method handle is cached in its own cell of the shared Linkage$ array on first use.
 * The constructor and accessors first test conditions built from zI() and then work on the stored
 * components.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Components are stored exactly as passed, because the compact constructor neither copies nor
 * checks them, so a null or mutable list is kept as is.
 */
public record QuadBundle(List<BakedQuadData> quads, boolean animated,
        boolean specialRenderer) {

    /**
     * Computed once during class initialization, so each entry depends on what zI() returns at
     * that moment; the array is static and not final. Within this class only keys[0] is read, by
     * the string method below.
     */
    private static int[] keys = {
        0x89d7bb9e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfbd398ff,
        0xd2082319 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd78f2403,
        0x1603d855 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2954647d,
        0xb8a7a34c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf3b136
    };

    /**
     * Runs two zI()-dependent tests before the implicit field assignments. Neither test changes a
     * component, but a taken branch links and invokes a string call site, so a link failure there
     * would propagate out of the constructor.
     */
    public QuadBundle {
        // Int multiplication wraps on overflow, so the product can be negative even when both
        // factors are positive. On the right side the same constant is XORed in twice and cancels,
        // leaving zI() itself.
        if ((0x8a35aac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a37f77)
                * (0x1d784276 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d7867ad)
                < (0xdd912533 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd912533)) {
            // Reaching this line forces cell 0 to link on first use, and any stored link error is
            // rethrown from here.
            new StringBuilder().append(site$0("")).toString();
            int i = 4437 * 1257 % 73;
            int i1 = 1262 * 2566 % 90;
        }
        // The right side ORs two zI()-derived values, and Java's precedence makes each XOR group
        // bind tighter than the OR.
        if ((0x50cddc33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70933c36)
                != (0x7aa58dcc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7aedcdc9
                | 0x9d5a3586 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd4c9586)) {
            int i = 519 * 572 % 20;
            new StringBuilder().append(site$1("")).toString();
        }
    }

    @Override
    public final String toString() {
        // The same guard pattern as in the constructor. The string is produced only by site$5 on
        // the last line.
        if ((0x16d92cd8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16d92ed1)
                * (0xed0f5698 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed0f5491)
                < (0x3467dcd5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3467dcd5)) {
            int i = 1671 + 3610;
            new StringBuilder().append(site$2("")).toString();
            int i1 = 6567 + 6789;
        }
        if ((0xeb8eb1c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb8eb21b
                ^ (0xf2827370 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdbec6b7)
                ^ (0x980d2baa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1dd8a13))
                != (0xe6d70034 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xe6d703e9 ^ (0xe9c5f6aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7f29e2d4))) {
            new StringBuilder().append(site$3(""))
                    .toString();
            new StringBuilder().append(site$4("")).toString();
        }
        // Produced by ObjectMethods from the quads, animated and specialRenderer fields, in that
        // order. The fields are read through getters, not the accessor methods.
        return site$5(this);
    }

    @Override
    public final int hashCode() {
        // Three XOR groups are combined on each side of the comparison. The result depends only on
        // zI(), which is called afresh for every group.
        if ((0x3e67452a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e674765
                ^ (0x4704e6c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c8bcdaa)
                ^ (0xa4c2cd5d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd58decc0))
                != (0x7ca0c209 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7ca0c046
                ^ (0x749f032a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5f09d9))) {
            new StringBuilder().append(site$6("")).toString();
            int i = 9209 + 8568;
        }
        // The constant on the right is XORed twice and cancels, so the left side is compared with
        // a bare zI() value.
        if ((0xed1df1a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed1df317
                ^ (0x25068442 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x250686f0))
                != (0x52443692 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x52443692)) {
            new StringBuilder().append(site$7("")).toString();
        }
        // An OR is zero only when both operands are zero, so this branch needs both XOR results to
        // be zero together.
        if ((0xb1c0cbf3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1c0c823
                | 0xd2d3a1f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2d3a1f4)
                == 0) {
            int i = 6438 + 1246;
            int i1 = 3049 + 1093;
        }
        // The hash is built by ObjectMethods from all three fields. Equal bundles hash alike
        // provided the list's own hashCode agrees with its equals.
        return site$8(this);
    }

    @Override
    public final boolean equals(Object o) {
        int i = 0x9c61706f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9633ea7;
        int i1 = 0xd24dca83 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x424d880b;
        try {
            // The catch rethrows ScrambleAliasException unchanged, so the try block doesn't alter
            // which exceptions escape.
            if (i != (i1 | 0xa8da1978 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xadd81538)) {
                int i2 = 8740 + 4702;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }
        // ObjectMethods returns false for null or for any object that isn't a QuadBundle.
        // Otherwise it compares the list with Objects.equals and the two flags with ==.
        return site$9(this, o);
    }

    /**
     * Returns the stored list reference itself, not a copy, so callers share and can change the
     * same list that equals and hashCode read.
     */
    public List<BakedQuadData> quads() {
        int i = 0x926d8b51 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x926dd2f9;
        int zI = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        l1: {
            try {
                // A break leaves labeled block l1 at once, skipping the two local computations
                // below it.
                if (i * (0xe340333e ^ zI ^ 0xe3406a96) >= (0xc5c3561b
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5c3561b)) {
                    break l1;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int i1 = 3427 * 1498 % 10;
            int i2 = 3786 + 434;
        }
        // Both XOR results must be zero for this branch to link and call site$10 and site$11.
        if ((0x94d2fc5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94d2fe05
                | 0x8df85d7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8df85d7a)
                == 0) {
            int i1 = 8002 + 4571;
            new StringBuilder().append(site$10(""))
                    .toString();
            new StringBuilder().append(site$11("")).toString();
        }
        return quads;
    }

    public boolean animated() {
        // The multiplication sits inside a try whose catch only rethrows, and the product feeds
        // the comparison that follows.
        int i = 0x335a0252 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x335a252c;
        int i1;
        try {
            i1 = i * (0x9f2bf318 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x9f2bd466);
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (i1 < (0x72c427c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72c427c7)) {
            int i2 = 4858 * 4217 % 47;
        }
        return animated;
    }

    public boolean specialRenderer() {
        // Calls to zI() are repeated on both sides, so the outcome depends on its value at each
        // call.
        if ((0x4c0a2e2a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13605933)
                != (0x9e3a110e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd51a0507
                | 0xabc6e93f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf8c8a2f)) {
            new StringBuilder().append(site$12(""))
                    .toString();
            new StringBuilder().append(site$13("")).toString();
        }
        if ((0x1677fd34 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1677ff99
                | 0x1c685849 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c685848)
                == 0) {
            int i = 3133 + 2270;
            int i1 = 590 * 2011 % 64;
            new StringBuilder().append(site$14(""))
                    .toString();
        }
        int i = 0x1963688f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x196368a7;
        l1: {
            try {
                // The block is left when i XOR the middle value equals zI(), because the rightmost
                // constant cancels. Otherwise site$15 gets linked and called.
                if ((i ^ (0x1d5a45d3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x1d5a45fb)) == (0xfdb4cf4e
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdb4cf4e)) {
                    break l1;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int i1 = 5971 + 8942;
            new StringBuilder().append(site$15(""))
                    .toString();
            int i2 = 7001 + 6830;
        }
        return specialRenderer;
    }

    // Looked up by name in handle$1; decodes a string with the first key.
    private static String おけやささへくぶゆさべみぐもねせ(String s) {
        // Passes s through the static d method with keys[0] and a third value taken from zI() at
        // call time. The (String)String signature must stay equal to type$1, or handle$1 can't
        // find this method.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x80b66ea3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3846e53e);
    }

    /**
     * Reads cell 0, and on first use links a call site through CallSiteBootstrap, passing the
     * name, type$1 and handle$1 as static arguments. A LinkageError is stored in the cell instead
     * of a site, so every later call rethrows that same error and never retries.
     */
    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // When two threads race, keep returns whichever entry landed first, so both use
                // one CallSite or one stored error.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to be exactly (String)String. Dropping
            // the String cast would make the call type (String)Object and raise
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass never returns normally and rethrows the original throwable, checked or not; the
            // throw keyword only satisfies the compiler.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle shared by every string site. A
     * ReflectiveOperationException from the lookup is turned into the matching LinkageError by
     * failure before it is stored.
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
        // Reached on every call. get rethrows a stored error each time, so a failed lookup fails
        // in the same way for every site that needs it.
        return (MethodHandle) linked.get();
    }

    /**
     * The standard bootstrap shape of lookup, name and call-site type, plus one MethodHandle
     * static argument, returning a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves as both the call-site type of every string site and the signature used to find the
     * string method. Linkage$.site checks the linked target against it.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * MethodHandles.lookup() is called inside QuadBundle, so it has private access, which
     * findStatic needs to reach the private string method.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(QuadBundle.class,
                        "\u304a\u3051\u3084\u3055\u3055\u3078\u304f\u3076\u3086\u3055\u3079\u307f\u3050\u3082\u306d\u305b",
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
     * Linked exactly like site$0 but kept in cell 3. Each site has its own cell and therefore its
     * own CallSite, even though the bootstrap arguments are the same.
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
     * Bootstraps ObjectMethods with the name "toString", the type (QuadBundle)String, the record
     * class, the semicolon-separated component names and one getter for each name. ObjectMethods
     * needs the getters in the same order as those names.
     */
    private static String site$5(QuadBundle p0) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "toString", type$3(),
                        QuadBundle.class,
                        "quads;animated;specialRenderer", handle$3(), handle$4(), handle$5()), null);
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
     * Cell 8 is shared by the toString, hashCode and equals sites, so the bootstrap method is
     * looked up only once.
     */
    private static MethodHandle handle$2() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", type$2()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(8, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must match ObjectMethods.bootstrap's declared signature exactly, or findStatic fails and the
     * site stores a NoSuchMethodError. The trailing MethodHandle[] makes the found handle
     * variable-arity, so invokeWithArguments gathers the three getters into that array.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                String.class, MethodHandle[].class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType type$3() {
        Class<?>[] parameters = {QuadBundle.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * findGetter reads the private field directly rather than calling quads(), so the generated
     * methods skip the accessor's guard code.
     */
    private static MethodHandle handle$3() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        MethodHandles.lookup()
                        .findGetter(QuadBundle.class,
                        "quads", List.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(9, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The field type given must be boolean.class to match the component, or the lookup fails with
     * NoSuchFieldError.
     */
    private static MethodHandle handle$4() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        MethodHandles.lookup()
                        .findGetter(QuadBundle.class,
                        "animated", boolean.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(10, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 11 is the last getter cell; its handle fills the third slot of the getter array, after
     * quads and animated.
     */
    private static MethodHandle handle$5() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        MethodHandles.lookup()
                        .findGetter(QuadBundle.class,
                        "specialRenderer", boolean.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(11, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String site$6(String p0) {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$7(String p0) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 14. The (int) cast keeps the exact call type (QuadBundle)int that invokeExact needs.
     */
    private static int site$8(QuadBundle p0) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "hashCode", type$4(),
                        QuadBundle.class,
                        "quads;animated;specialRenderer", handle$3(), handle$4(), handle$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Must equal the target type that ObjectMethods builds for hashCode, or Linkage$.site throws
     * and cell 14 keeps the error.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {QuadBundle.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Takes the receiver and the other object and links with type$5, so invokeExact is called with
     * two arguments and a boolean cast.
     */
    private static boolean site$9(QuadBundle p0,
            Object p1) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "equals", type$5(),
                        QuadBundle.class,
                        "quads;animated;specialRenderer", handle$3(), handle$4(), handle$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$5() {
        Class<?>[] parameters = {QuadBundle.class,
                Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String site$10(String p0) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$11(String p0) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$12(String p0) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$13(String p0) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$14(String p0) {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$15(String p0) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and method handles, one cell per index; a link failure is kept and rethrown.
    private static final class Linkage$ {
        /**
         * One slot for each index from 0 to 21 used by the site and handle methods. A new site
         * needs a new index and a larger length, or cells.get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(22);
        /**
         * Holds a CallSite or a MethodHandle, and stays null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only into an empty cell, and the cell is then read
         * again. A thread that loses a race gets the winner's entry, which may be an error even
         * though its own linking succeeded.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Callers cast the result to CallSite or MethodHandle according to what their cell holds.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The argument order is lookup, name, type, then static arguments, so arguments[2] is the
         * expected call-site type. For site$0 that is type$1, so the target must be
         * (String)String.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A ClassCastException or WrongMethodTypeException thrown here is not an Error, so
                // the outer catch wraps it in a BootstrapMethodError.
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
         * The first check rejects any bootstrap with fewer than two parameters or without a Lookup
         * first. The result is passed through identity on the Class in arguments[2], so invoke
         * converts or checks it to that type.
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
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error:
         * IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
         * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
         * IncompatibleClassChangeError.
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
            // The new error has only a message and no cause yet, so initCause can't fail here. The
            // cause is the exception's own cause, or the exception itself when it has none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the original object is thrown unchanged. The
            // RuntimeException return type only lets callers write throw pass(x).
            throw (T) thrown;
        }
    }
}
