/*
 * Hands out render pipeline snippets and one derived pipeline through static accessors. Each
 * accessor reads a field of class_10799, calls class_10799.method_67887, or calls the
 * MixinRenderPipelines accessor, and turns any Throwable into a null result after recomputing the
 * shared failed flag from zI(). isFlagSet reports a bit taken from zI(), with the formula chosen
 * by failed. The private callDecodeN helpers lazily link a CallSite, whose bootstrap method is
 * found on CallSiteBootstrap and whose target is the local string helper, and keep the site or its
 * linkage error in a slot of Linkage.cells. Slot numbers must stay unique across all helpers.
 */
package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10799;

import org.slf4j.Logger;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * The constructor is private, so callers use only the static members.
 */
public final class RenderSnippets {
    /**
     * Volatile, so a value written in any accessor's catch block is seen by isFlagSet on other
     * threads; the static initializer overwrites the false default before any accessor can run.
     */
    private static volatile boolean failed = false;
    /**
     * Each entry mixes two constants with zI() and is computed once, at class initialization, so
     * later changes in what zI() returns do not reach it; the string helper passes keys[0] to d.
     */
    private static int[] keys = {0x1b2891f6
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e9d671,
            0x11acb59a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a76a6a9,
            0xf4fcf4af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd53cc600,
            0x6977ce68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7054a13f};
    
    static {
        if ((0x21a5d8e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x21a5d940
                ^ (0x48b31910 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48b318b9))
                != (0x284c2595 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x284c2595)) {
            int a = 8308 + 6740;
            int b = 3973 * 4360 % 71;
            new StringBuilder().append(callDecode0("")).toString();
        }
        
        // With z = zI(), -(1819922543 + z) + 1819922543 wraps to -z, and -z has the same low bit
        // as z, so failed starts true exactly when z is odd; for example z = 3 gives -3 & 1 = 1,
        // so true, and z = 4 gives false.
        failed = (-(1819922543
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1819922543 & 1) != 0;
    }
    
    private RenderSnippets() {
        if ((0x5e4dd7b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e4dd543
                | 0x44fc3ed5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44fc3ed4)
                == 0) {
            new StringBuilder().append(callDecode1("")).toString();
            new StringBuilder().append(callDecode2("")).toString();
            int a = 1601 * 3882 % 73;
        }
        
    }
    /**
     * Both return paths keep only the low bit of an expression built from a fresh zI() call, so
     * the result is a parity test whose sense depends on failed.
     */
    public static boolean isFlagSet() {
        if ((0x1544de84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1544ded1
                | 0x91943a1e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91943a1f)
                == 0) {
            int a = 613 * 1914 % 80;
        }
        if ((0xffaeef01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8ad18ab2)
                != (0xdf65e196 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x8f21c027
                | 0xa784cfed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82bf8bef)) {
            int a = 2182 * 3113 % 53;
            int b = 2399 + 8703;
            int c = 744 * 4788 % 7;
        }
        if ((0x63cf8c76 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63cfa0d3)
                * (0x9f1c0f56 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f1c23f3)
                < (0x1175db53 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1175db53)) {
            int a = 1438 + 2696;
        }
        // While failed is false, -230853918 is even and 0xe0a10cd2 has a clear low bit, so the XOR
        // keeps z's parity, and subtracting the odd 312245807 flips it; the result is true exactly
        // when z is even, for example z = 4 gives true.
        if (!failed) {
            return ((-230853918 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xe0a10cd2) - 312245807 & 1) != 0;
        }
        
        // Once failed is set, both constants are even, so the low bit is z's own; the result is
        // true exactly when z is odd, for example z = 5 gives true and z = 4 gives false.
        return (-(-138257862 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 138257862
                & 1) != 0;
    }
    
    /**
     * Returns class_10799.field_60125, or null if reading it throws anything, for example an error
     * raised while that class initializes.
     */
    public static RenderPipeline.Snippet loadSnippet1(Logger LOGGER) {
        if ((0xb7c53a35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7c53afe
                | 0xd99d1c5e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd99d1c5f)
                == 0) {
            int a = 2605 + 7882;
        }
        final int check = 0xf00b0a10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf00b0b10;
        final int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        checked: {
            if ((check ^ (0x3d281d96 ^ seed ^ 0x3d281c96)) == (0xda084526
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda084526)) {
                break checked;
            }
            int a = 872 * 1485 % 9;
        }
        if ((0xa2f3fc01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbca70cc7)
                != (0xcfb94f82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcff9df00
                | 0x62c1c759 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7cd5a71d)) {
            int a = 7802 + 4987;
            new StringBuilder().append(callDecode3("")).toString();
            new StringBuilder().append(callDecode4("")).toString();
        }
        // Catching Throwable rather than Exception also turns linkage and initialization errors
        // from the field read into a null result.
        try {
            return class_10799.field_60125;
        } catch (Throwable t) {
            // 1154706719 is odd and 0x44d36d1e has a clear low bit, so failed becomes true exactly
            // when z is even; for example z = 2 gives an odd sum, so true.
            failed = ((1154706719
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44d36d1e) & 1)
                    != 0;
            // Links cache slot 7 on first use; if that linking or the call throws, the throwable
            // leaves loadSnippet1 instead of the null return.
            callDecode5("");
            t.getMessage();
            return null;
        }
    }
    
    /**
     * Returns class_10799.field_56860, or null if the read throws, after updating failed.
     */
    public static RenderPipeline.Snippet loadSnippet2(Logger LOGGER) {
        if ((0xa049d661 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x546807c7)
                != (0x67e8e7a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa7e82786
                | 0xe0dc3dcb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4fd2c4d)) {
            int a = 1116 + 5239;
            new StringBuilder().append(callDecode6("")).toString();
            int b = 35 * 4374 % 56;
        }
        final int m;
        m = 0x4c9d2b24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c9d2ada
                ^ (0x7dbd0643 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dbd07bd);
        checked: {
            if (m == (0xeef5937d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xeef5937d)) {
                break checked;
            }
            int a = 2298 + 3465;
            new StringBuilder().append(callDecode7("")).toString();
        }
        try {
            return class_10799.field_56860;
        } catch (Throwable t) {
            // The two constants cancel except for one, so the low bit is that of z + 1; failed
            // becomes true exactly when z is even, for example z = 6 gives 7, so true.
            failed = (-296786534
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -296786535 & 1) != 0;
            // Uses cache slot 10; an error thrown here propagates out of loadSnippet2 instead of
            // the null return.
            callDecode8("");
            t.getMessage();
            return null;
        }
    }
    
    /**
     * Returns class_10799.field_56864, or null if the read throws, after updating failed.
     */
    public static RenderPipeline.Snippet loadSnippet3(Logger LOGGER) {
        int b1 = 0x457d8514 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x457d8bf6;
        int b2 = 0x81bed78 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81be39a;
        int product = b1 * b2;
        int zero = 0x192d84e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x192d84e4;
        if (product < zero) {
            new StringBuilder().append(callDecode9("")).toString();
        }
        if ((0xb43a52cc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb43a5028
                | 0x2a2b4c97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a2b4c96)
                == 0) {
            int a = 2635 * 4069 % 42;
            new StringBuilder().append(callDecode10("")).toString();
        }
        
        try {
            return class_10799.field_56864;
        } catch (Throwable t) {
            // As in loadSnippet2, the constants leave z + 1, so failed is set true exactly when z
            // is even.
            failed = (-1185395176
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1185395177 & 1)
                    != 0;
            // Uses cache slot 13; an error thrown here propagates instead of the null return.
            callDecode11("");
            t.getMessage();
            return null;
        }
    }
    
    /**
     * Returns the snippet from the static accessor on MixinRenderPipelines, or null if that call
     * throws, after updating failed.
     */
    public static RenderPipeline.Snippet loadSnippet4(Logger LOGGER) {
        if ((0x9e52f4f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e52f556
                ^ (0x1c3a429b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf53941de)
                ^ (0xd13f91ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57255c12))
                != (0xb9210866 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb92109c5 ^ (0xe48c7773 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x8b95b9c8))) {
            int a = 2682 * 1100 % 69;
        }
        if ((0x4c53864e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c538413)
                * (0x6d6f4cd6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d6f4e8b)
                < (0xca8dd5bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca8dd5bd)) {
            new StringBuilder().append(callDecode12("")).toString();
        }
        
        try {
            return dev.bravoro.rubidium.mixin.accessor.MixinRenderPipelines.rubidium$getLinesSnippet();
        } catch (Throwable t) {
            // -682143124 is even, the XOR constant has a clear low bit, and adding 359143389 flips
            // parity, so failed becomes true exactly when z is even; for example z = 0 gives an
            // odd result, so true.
            failed = ((-682143124
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3dc0ba48)
                    - -359143389 & 1) != 0;
            // Uses cache slot 15; an error thrown here propagates instead of the null return.
            callDecode13("");
            t.getMessage();
            return null;
        }
    }
    
    /**
     * Passes pipeline to class_10799.method_67887 and returns its result, or null if the call
     * throws, after updating failed.
     */
    public static RenderPipeline loadPipeline(Logger LOGGER, RenderPipeline pipeline) {
        if ((0x296d32d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x296d341
                ^ (0x31ce8f95 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31ce8ff9))
                != (0x3bb35897 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3bb35897)) {
            int a = 1399 * 2392 % 26;
            new StringBuilder().append(callDecode14("")).toString();
        }
        
        try {
            return class_10799.method_67887(pipeline);
        } catch (Throwable t) {
            // -362086840 is even, 0x117c9f93 has its low bit set and flips parity, and adding the
            // even 82419238 keeps it, so flag is odd exactly when z is even.
            int flag = (-362086840 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x117c9f93) - -82419238;
            failed = (flag & 1) != 0;
            // Uses cache slot 17; an error thrown here propagates instead of the null return.
            callDecode15("");
            t.getMessage();
            return null;
        }
    }
    
    // Looked up by name as the target of the linked decode call sites.
    private static String うつはぬじぢでぶゆをほむべぜ(String s) {
        // Forwards s to d together with keys[0], which is fixed at class initialization, and a
        // third int that is recomputed from zI() on every call.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x4df6a25d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e12156b);
    }
    
    /**
     * Slot 0 holds this helper's CallSite; the first call links it and stores either the site or
     * the LinkageError, so later calls skip linking and rethrow a stored error instead of
     * retrying.
     */
    private static String callDecode0(String s) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Two threads may both link at once; keep stores only the first result, and both
                // threads then use that stored entry.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly; the String cast together
            // with the type check in Linkage.site makes it match.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked ones included; the throw keyword only
            // tells the compiler the method ends here.
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 1 caches the bootstrap handle that every callDecodeN shares, so the reflective lookup
     * runs once per class, or its error is kept and rethrown.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions become the matching LinkageError, so that the cache, which
                // holds only LinkageErrors, can store them.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * (Lookup, String, MethodType, MethodHandle) returning CallSite matches the four arguments
     * that each callDecodeN passes through Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }
    
    /**
     * (String)String serves both as the signature used to find the local helper and as the type
     * the linked CallSite target must have.
     */
    private static MethodType decoderType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }
    
    /**
     * Slot 2 caches the handle to the local string helper; a lookup created inside this class may
     * find that private method by name.
     */
    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(RenderSnippets.class,
                        "\u3046\u3064\u306f\u306c\u3058\u3062\u3067\u3076\u3086\u3092\u307b\u3080\u3079\u305c",
                        decoderType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Same linking as callDecode0, kept in slot 3; called from the private constructor.
     */
    private static String callDecode1(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 4; called from the private constructor.
     */
    private static String callDecode2(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 5; called from loadSnippet1.
     */
    private static String callDecode3(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 6; called from loadSnippet1.
     */
    private static String callDecode4(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 7; called from loadSnippet1's catch block.
     */
    private static String callDecode5(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 8; called from loadSnippet2.
     */
    private static String callDecode6(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 9; called from loadSnippet2.
     */
    private static String callDecode7(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 10; called from loadSnippet2's catch block.
     */
    private static String callDecode8(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 11; called from loadSnippet3.
     */
    private static String callDecode9(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 12; called from loadSnippet3.
     */
    private static String callDecode10(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 13; called from loadSnippet3's catch block.
     */
    private static String callDecode11(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 14; called from loadSnippet4.
     */
    private static String callDecode12(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 15; called from loadSnippet4's catch block.
     */
    private static String callDecode13(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 16; called from loadPipeline.
     */
    private static String callDecode14(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Same linking, kept in slot 17, the last of the 18 cells; called from loadPipeline's catch
     * block.
     */
    private static String callDecode15(String s) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    // Caches, per cell, either the linked value or the linkage error raised while linking it.
    private static final class Linkage {
        /**
         * Eighteen slots: 0 and 3 to 17 hold call sites, 1 holds the bootstrap handle and 2 the
         * decoder handle; a new helper needs a new index and a larger array, since index 18 would
         * throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
        /**
         * Every entry the helpers store has either a value with a null error or a null value with
         * an error.
         */
        final Object value;
        final LinkageError error;
        
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet installs the entry only into an empty slot, and reading the slot back
         * returns whatever was stored first; for example, if thread A stores a site and thread B's
         * linking then fails, B's error is dropped and B uses A's site.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        
        /**
         * A stored error is thrown again on every call, so a failed link fails the same way each
         * time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        
        /**
         * Calls the bootstrap with lookup, name, type and target handle; a result that is not a
         * CallSite, or whose target type differs from arguments[2], is rejected.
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
         * Requires a bootstrap taking at least two parameters with Lookup first, invokes it, and
         * passes the result through identity of the class in arguments[2], which converts it to
         * that type or fails.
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
         * A cause that is already a LinkageError is returned as is; otherwise
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to their
         * Error counterparts, and any other exception becomes IncompatibleClassChangeError.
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
            // The new error was built from a message only and has no cause yet, so initCause
            // succeeds; it records the underlying cause, or the exception itself when there is
            // none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        
        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at run time and callers infer T as RuntimeException, so
            // checked throwables escape without being declared; the RuntimeException return type
            // lets callers write throw.
            throw (T) thrown;
        }
    }
}
