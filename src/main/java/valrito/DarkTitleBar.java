/*
 * Switches a GLFW window's title bar between two DWM attribute values on Windows. It turns the
 * GLFW handle into a Win32 HWND, writes the chosen int into JNA native memory and passes it to
 * DwmSetWindowAttribute. The call happens only when a system property, named through the string
 * table, contains a second table entry and both handles differ from values computed from zJ().
 * Nearly every constant is built at run time from zI() or zJ(), so attribute ids, sizes and
 * offsets all follow those helpers. The site$ methods link call sites lazily through
 * CallSiteBootstrap, and Linkage caches each result or failure in one of nine slots.
 */
package valrito;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.win32.StdCallLibrary;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Locale;

import org.lwjgl.glfw.GLFWNativeWin32;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Static utility with only static members; the private constructor prevents instances.
 */
public final class DarkTitleBar {

    /**
     * Each branch here depends on zI() results and, when taken, links a call site and calls it
     * with an empty string, discarding the returned text.
     */
    private DarkTitleBar() {
        // Inside the right-hand parentheses ^ binds tighter than |, so the right side is
        // (0x571e23ad ^ zI() ^ 0x779a336d) | (0x3b6924da ^ zI() ^ 0x3209e7de), and each zI() call
        // is made separately.
        if ((0x71fc15d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2efb1299)
                != (0x571e23ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x779a336d
                | 0x3b6924da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3209e7de)) {
            new StringBuilder().append(site$2("")).toString();
        }
        if ((0xff20ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff223f
                | 0xeb914f85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb914f84)
                == 0) {
            int pad = 2016 + 7413;
            new StringBuilder().append(site$3("")).toString();
            int pad1 = 1607 + 3298;
        }
        // The int product can overflow and wrap, so its sign is not simply the product of the
        // signs; on the right the two equal constants cancel, leaving just zI().
        if ((0x6c0d39e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c0d619c)
                * (0xaa65233b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa657b47)
                < (0x8dbfd60a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8dbfd60a)) {
            int pad = 5939 + 8581;
            new StringBuilder().append(site$4("")).toString();
        }
    }

    /**
     * JNA binding to dwmapi using the stdcall convention that StdCallLibrary selects; INSTANCE is
     * loaded when the interface is first initialized, and a missing library surfaces there as an
     * UnsatisfiedLinkError.
     */
    public interface DwmApi extends StdCallLibrary {
        DwmApi INSTANCE = Native.load("dwmapi", DwmApi.class);

        /**
         * data points to a native block of size bytes; the returned HRESULT reports whether DWM
         * accepted the attribute.
         */
        WinNT.HRESULT DwmSetWindowAttribute(WinDef.HWND hwnd, int attr, Pointer data, int size);
    }

    // Sets a DWM attribute on the native window behind a GLFW window handle.
    public static void setDarkMode(long glfwWindow, boolean enable) {
        // left and right each combine their own zI() results with constants and are read only by
        // the comparison in the try block below.
        int left = 0x2b567624 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64802373;
        int right = 0xc380a2f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca84a2ef
                | 0x2a0811ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6cda448b;
        int probe;
        try {
            if (left != right) {
                int pad = 551 * 773 % 86;
            }
            // probe holds zI() ^ 0x779f16d2, so the later probe ^ 0x779f04b4 equals zI() ^
            // 0x779f16d2 ^ 0x779f04b4.
            probe = 0x779f16d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        // As in the constructor, the matching constants on the right cancel to zI(), and the
        // product on the left may wrap.
        if ((probe ^ 0x779f04b4) * (0x867f6721
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x867f7547)
                < (0x4cfafec5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4cfafec5)) {
            int pad = 1133 * 2853 % 47;
        }
        if ((0x2994329b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29943319
                | 0x81d7e485 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81d7e484)
                == 0) {
            new StringBuilder().append(site$5("")).toString();
            int pad = 870 + 7624;
        }
        // && skips the handle comparison, and all native work, when the property check fails; the
        // sum is formed before the 5-bit rotateLeft and the XOR, with long overflow wrapping.
        if (systemPropertyMatches() && glfwWindow != (Long.rotateLeft(-4156295456228624075L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 5) ^ 0xca3be9b6bd8726b8L)) {
            // glfwGetWin32Window returns the native HWND of a GLFW window as a long.
            long hwnd = GLFWNativeWin32.glfwGetWin32Window(glfwWindow);
            // Returns without calling DWM when the HWND equals a value computed from zJ(); + binds
            // tighter than ^, so the sum is formed first.
            if (hwnd == (3750586073222221726L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x340cc22981f00f9eL)) return;

            // Both arms parse as (constant + zI()) ^ mask, so the flag picks one of two run-time
            // ints to write into native memory.
            int value = enable
                    ? -1367633627 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae7b9124
                    : 1842984660 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dd9b6d4;
            // JNA Memory allocates a native block of the computed size and is passed directly as
            // the data pointer; the block is released when the Memory object is reclaimed.
            Memory mem = new Memory(Long.rotateLeft(6767081248329358246L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 46)
                    ^ 0x36e9977a6022ad3cL);
            // The two 204443176722533067L terms cancel, even if the long sum wraps, so the write
            // offset is exactly zJ(); for example, a zJ() of 0 puts the int at the block's start.
            // Offset plus four bytes must fit inside the allocation for setInt to succeed.
            mem.setInt(204443176722533067L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                    - 204443176722533067L, value);
            // The attribute id and the size are each the complement of (constant + zI()) ^ mask;
            // DWM reads size bytes from mem, so size and the write offset together decide which
            // bytes it sees.
            DwmApi.INSTANCE.DwmSetWindowAttribute(new WinDef.HWND(new Pointer(hwnd)),
                    ~(150612199 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xf705d70c), mem,
                    ~(-1277012206 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x4c1da8e9));
        }
    }

    // Compares a system property, lower-cased, against an entry of the string table.
    private static boolean systemPropertyMatches() {
        // The left side XORs three separately computed terms and the right side two; each zI()
        // call is evaluated anew, left to right.
        if ((0xe7045251 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7045397
                ^ (0x6042b27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cffef6f)
                ^ (0xbc10ef6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9bf9b374))
                != (0x243e53c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x243e5204 ^ (0x862957ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xbb3bcff8))) {
            new StringBuilder().append(site$6("")).toString();
            int pad = 8806 + 3454;
        }
        String key;
        try {
            // Entry 105 names the property to read; entry 106 is the text searched for in its
            // value.
            key = StringTableStandIn.tableString(105);
        } catch (ScrambleAliasException e) {
            throw e;
        }
        return System.getProperty(key, "").toLowerCase(Locale.ROOT)
                .contains(StringTableStandIn.tableString(106));
    }

    /**
     * Assigned exactly once, in the static initializer, from zI().
     */
    private static final int guard;

    /**
     * Static initializers run in textual order, so these four ints are computed before the static
     * block below. Only keys[0] is read in the shown code, as the first key passed to d.
     */
    private static int[] keys = {0x15e4cbe1
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67692bf3,
            0x9fc375b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfe01fd17,
            0x8c82f298 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6e6451e,
            0x29a2ae43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x794bf2a4};

    // Looked up by name through handle$1, so its name must stay as it is.
    private static String えへずべむごれへをくどさひす(String s) {
        // Hands the input, keys[0] and a third zI()-derived int to d and returns its text;
        // handle$1 exposes this method to the bootstrap as a (String)String handle.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x87f1d2e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79229c3);
    }

    static {
        // The first branch links site$0 and site$1, storing their call sites in cells 0 and 3
        // during class initialization.
        if ((0x5d83a756 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7835d626)
                != (0xa9a66643 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xada04613
                | 0xde93b638 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff23e718)) {
            int pad = 1275 + 2025;
            new StringBuilder().append(site$0("")).toString();
            new StringBuilder().append(site$1("")).toString();
        }
        if ((0xa1c19a02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1c1ca7d)
                * (0xe3af6a40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3af3a3f)
                < (0x77b92087 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77b92087)) {
            int pad = 859 * 2617 % 21;
            int pad1 = 8601 + 1969;
            int pad2 = 6381 + 3547;
        }
        // ~ applies last, after + and then ^, so guard is the complement of (constant + zI()) ^
        // mask.
        guard = ~(-178773141
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa7dc80);
    }

    /**
     * On first call Linkage.site runs the bootstrap from handle$0 with a name, the (String)String
     * type and handle$1. keep stores the call site, or the LinkageError, in cell 0, and later
     * calls reuse that cell, so a failed link rethrows the same error every time.
     */
    private static String site$0(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires exactly the (String)String type that the cast and argument
            // give, which is why Linkage.site checks the target type against type$1. Any Throwable
            // from the target leaves unchanged through pass.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds CallSiteBootstrap's static method with type$0 and caches it in cell 1; reflective
     * failures become the matching LinkageError through failure.
     */
    private static MethodHandle handle$0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the arguments the site$ methods pass to the bootstrap: lookup, name, MethodType and
     * a method handle, returning a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 holds a handle to this class's static String-to-String method, found by its exact
     * name and type$1. Renaming that method makes the lookup fail with NoSuchMethodError, and that
     * error stays cached.
     */
    private static MethodHandle handle$1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(DarkTitleBar.class,
                        "\u3048\u3078\u305a\u3079\u3080\u3054\u308c\u3078\u3092\u304f\u3069\u3055\u3072\u3059",
                        type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as site$0, cached in cell 3.
     */
    private static String site$1(String p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

    /**
     * Same linking as site$0, cached in cell 4; called from the constructor.
     */
    private static String site$2(String p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as site$0, cached in cell 5; called from the constructor.
     */
    private static String site$3(String p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as site$0, cached in cell 6; called from the constructor.
     */
    private static String site$4(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as site$0, cached in cell 7; called from setDarkMode.
     */
    private static String site$5(String p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

    /**
     * Same linking as site$0, cached in cell 8; called from systemPropertyMatches.
     */
    private static String site$6(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

    // Caches call sites and method handles, or the error from resolving them, on first use.
    private static final class Linkage {
        /**
         * keep is always called with either a resolved value and a null error, or a null value and
         * the error.
         */
        private final Object v;
        private final LinkageError e;
        private Linkage(Object v, LinkageError e) { this.v = v; this.e = e; }
        /**
         * Nine slots, one per cached item: handles in 1 and 2, call sites in 0 and 3 to 8. Any new
         * site needs its own index and a larger array.
         */
        private static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<>(9);
        /**
         * compareAndSet fills only an empty slot, so when threads race the first stored Linkage
         * wins and every caller gets that one back, even if its own attempt produced a different
         * result.
         */
        private static Linkage keep(int i, Object v, LinkageError e) {
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }
        /**
         * Rethrows the cached error on every call, so a link failure is never retried.
         */
        private Object get() {
            if (e != null) throw e;
            return v;
        }
        /**
         * Passes args as the bootstrap's whole argument list, then requires a CallSite whose
         * target type equals args[2], the requested MethodType. Errors pass through unchanged,
         * while any other throwable is wrapped in BootstrapMethodError.
         */
        private static Object site(java.lang.invoke.MethodHandle boot, Object... args) {
            try {
                Object cs = boot.invokeWithArguments(args);
                if (!(cs instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
                if (!((java.lang.invoke.CallSite) cs).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return cs;
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        private static Object constant(java.lang.invoke.MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        /**
         * Maps a reflective exception to its LinkageError counterpart, for example
         * NoSuchMethodException to NoSuchMethodError, and returns a LinkageError cause as is. Any
         * other type falls back to IncompatibleClassChangeError.
         */
        private static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError le = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) le = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) le = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) le = new NoSuchFieldError(error.getMessage());
            // Chains the original cause when there is one, else the exception itself, so the root
            // problem stays in the stack trace.
            le.initCause(error.getCause() == null ? error : error.getCause());
            return le;
        }
        /**
         * The cast to T is erased, so any Throwable, checked or not, leaves unwrapped; the
         * RuntimeException return type only lets callers write throw pass(t) to satisfy the
         * compiler.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
