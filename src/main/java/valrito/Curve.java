/*
 * Evaluates a curve at a parameter x by weighting four stored points (start, two controls, end)
 * with products of x and a derived offset minus x, in which every weight has total degree three,
 * and returns the Y coordinate of the sum. Curve.Builder sets the two control points of a new or
 * given Curve through chained calls and returns that same Curve from getTarget. Helper calls that
 * take and return a String go through call sites that are bootstrapped on first use: a static
 * method on CallSiteBootstrap is looked up and is given a per-class decode method handle. The
 * nested Linkage class caches each linked site, handle or linking error in one of eleven slots of
 * a shared atomic array, and only the first result stored in a slot is kept.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Its points come from the inherited getStart, getFirstControl, getSecondControl and getEnd, and
 * Builder writes them through the matching setters. The Environment annotation limits the class to
 * the Fabric client environment.
 */
@Environment(EnvType.CLIENT)
public class Curve extends AbstractCurve {
    /**
     * Four ints, each the XOR of two literals with zI(), computed once when the class initializes;
     * Curve's decode method reads keys[0].
     */
    private static int[] keys = {0xfd7c112a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4ec0f0fa,
            0xf7855a50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x814036f0,
            0xe793c63b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3993234c,
            0x887493f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13952174};

    public Curve() {
        // Guard checks derived from the runtime seed
        if ((0x7c0fd251 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c0fd0bd
                ^ (0xba1853c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1b83ca0)
                ^ (0xdb030da1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x946ea96))
                != (0x2cd0536a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x2cd05186 ^ (0x727c90d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfb991880))) {
            int pad = 1318 * 2291 % 17;
            int pad1 = 1971 + 4547;
        }
        if ((0x1646e827 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1646e8ef
                ^ (0xd0e85e63 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbbc0b5d7)
                ^ (0xc2ca6c9c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc807997e))
                != (0x76c8a67 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76c8aaf
                ^ (0x4b4c9ca4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2aa982f2))) {
            int pad = 2257 * 2215 % 81;
            int pad1 = 4558 + 3763;
            int pad2 = 7456 + 3964;
        }
        // The checks above run before super() and touch no instance state, which is all that code
        // ahead of the superclass constructor may do.
        super();
    }

    /**
     * Returns the Y of a sum whose weights are diff2*diff for start, diff2*x for the first
     * control, diff*xSquared for the second control and xSquared*x for the end. The two middle
     * weights are also multiplied by constants rebuilt with longBitsToDouble, so the powers of
     * diff and x in each weight add up to three.
     */
    @Override
    public double getValue(double x) {
        int check = 0x783a960a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x783a952a;
        int salt = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int mixed;
        int salt1;
        try {
            mixed = check ^ (0x15f38161 ^ salt ^ 0x15f38241);
            salt1 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (mixed != (0x8cbe24b5 ^ salt1 ^ 0x8cbe24b5)) {
            int pad = 8300 + 6365;
            new StringBuilder().append(dynamicSite0("")).toString();
            int pad1 = 2033 + 4753;
        }
        if ((0x297a8487 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x297aced4)
                * (0x903d608e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x903d2add)
                < (0x9d91ad00 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d91ad00)) {
            int pad = 2559 * 4196 % 9;
            int pad1 = 4604 + 6062;
        }
        if ((0x258afd16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x258afede
                ^ (0xfa365322 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba436227)
                ^ (0x4ff954a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8451ec1f))
                != (0x61b0b2f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x61b0b130 ^ (0x12461895 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x999b912d))) {
            int pad = 4954 + 5849;
        }

        // diff is a constant, rebuilt from the bits of a long combined with zJ(), minus x; diff
        // and x are the two bases whose powers weight the points below.
        double diff = Double.longBitsToDouble(1776537374374138149L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2757875459c69125L) - x;
        double diff2 = diff * diff;
        double xSquared = x * x;
        // point is one scratch Interval reused for the first-control, second-control and end
        // terms, while the start term is built on a separate copy.
        Interval point = getFirstControl().copy();
        // Java evaluates this chain left to right, so each point.setTo and scale runs only after
        // the previous add has returned. Example: for x = 0, the weights diff2*x, diff*xSquared
        // and xSquared*x are all zero, so only the start term keeps a nonzero weight, diff2*diff.
        return getStart().copy().scaleByProduct(diff2, diff)
                .add(point.scale(Double.longBitsToDouble(6632794225449748755L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x3b2469413a6d8f1aL ^ 0x27200275865c4609L) * diff2 * x))
                .add(point.setTo(getSecondControl()).scale(Double.longBitsToDouble(-25212755810261945L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbfae6d21d61ee447L) * diff * xSquared))
                .add(point.setTo(getEnd()).scale(xSquared * x)).getY();
    }

    // Looked up by name in decodeHandle
    private static String えのごれれねへぶぢ(String str) {
        // This is the target of the decode handle that dynamicSite0 passes to the bootstrap
        // method; it forwards str, keys[0] and a value mixed from zI() to d and returns d's
        // result.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0x972eb910 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef1e492a);
    }

    /**
     * Runs the (String)String call site cached in slot 0 and links it on first use.
     * bootstrapHandle0 supplies the bootstrap method, which receives this class's lookup, a method
     * name, stringType() and decodeHandle(). Linkage.site then checks that the returned CallSite's
     * target has type stringType().
     */
    private static String dynamicSite0(String object) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Any LinkageError raised while linking is stored in slot 0, so later calls
                // rethrow it instead of retrying. This includes a BootstrapMethodError from
                // Linkage.site and a cached error rethrown by bootstrapHandle0 or decodeHandle.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() rethrows a cached error first. invokeExact requires the call's static type to
            // be exactly (String)String, which the String argument and the (String) cast supply.
            // The target is read from the CallSite on every call.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
        } catch (Throwable thrown) {
            // Linkage.pass rethrows whatever get() or the target threw, checked or not, without
            // wrapping it; the throw keyword only tells the compiler that this path ends.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method on CallSiteBootstrap with type bootstrapType0() and caches it in
     * slot 1. A missing or inaccessible method is turned into the matching LinkageError by
     * Linkage.failure and cached, and every later get() rethrows it.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature is (Lookup, String, MethodType, MethodHandle) returning CallSite,
     * and its fourth argument is the decode handle.
     */
    private static MethodType bootstrapType0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * This (String)String type is used both to find the decode method and as the exact type that
     * each call site's target must have.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches in slot 2 a handle to this class's private decode method; the lookup is created
     * inside Curve, which is what lets findStatic reach a private member.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Curve.class, "\u3048\u306e\u3054\u308c\u308c\u306d\u3078\u3076\u3062", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Sets the control points of one Curve through chained calls. Builder has its own keys, decode
     * method and slots 3 to 10. Its unqualified stringType() and decodeHandle() calls resolve to
     * Builder's own copies, which hide Curve's.
     */
    @Environment(EnvType.CLIENT)
    public static class Builder {
        /**
         * The curve that addPoint and mixPoint write to; getTarget returns this same instance.
         */
        private Curve target;
        /**
         * Builder's own four key ints, computed the same way as Curve.keys when Builder
         * initializes; Builder's decode method reads keys[0].
         */
        private static int[] keys = {0x3f507da3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe70a19f0,
                0x371508ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x933e6b5d,
                0xd6001824 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcee9f613,
                0x9c43e0e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25102b05};

        /**
         * Wraps the given curve, so addPoint and mixPoint change the caller's Curve in place.
         */
        public Builder(Curve curve) {
            if ((0xab7b47c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab7b46f4
                    | 0x312ca852 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x312ca853) == 0) {
                int pad = 6393 + 1;
            }
            this.target = new Curve();
            this.target = curve;
        }

        /**
         * Starts from a fresh Curve created by the no-argument constructor.
         */
        public Builder() {
            if ((0x3093368c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30933457
                    | 0xfd7ef754 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xfd7ef755) == 0) {
                new StringBuilder().append(dynamicSite1("")).toString();
                new StringBuilder().append(dynamicSite2("")).toString();
                new StringBuilder().append(dynamicSite3("")).toString();
            }
            this.target = new Curve();
        }

        /**
         * Sets point as the first control, which getValue weights with diff2*x, and returns this
         * builder so calls can be chained.
         */
        public Builder addPoint(Interval point) {
            if ((0x8bbd47d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8bbd440b
                    ^ (0xf4a0d72a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xf4a0d4f1)) != (0xa82bb879
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa82bb879)) {
                int pad = 7324 + 9945;
            }
            if ((0xa9e359d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9e358ec
                    | 0x7a675fcd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x7a675fcc) == 0) {
                int pad = 2302 * 174 % 45;
                new StringBuilder().append(dynamicSite4("")).toString();
                int pad1 = 4213 * 1051 % 32;
            }
            int check = 0x1c9db1fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            guard: {
                try {
                    if ((check ^ 0x1c9db299 | 0x13358cb
                            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13358ca)
                            != 0) {
                        break guard;
                    }
                } catch (ScrambleAliasException e) {
                    throw e;
                }
                int pad = 8953 + 306;
                int pad1 = 217 * 4458 % 89;
                int pad2 = 2879 * 924 % 23;
            }
            this.target.setFirstControl(point);
            return this;
        }

        /**
         * Sets point as the second control, which getValue weights with diff*xSquared, and returns
         * this builder so calls can be chained.
         */
        public Builder mixPoint(Interval point) {
            if ((0xaa29b11a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa29b286
                    | 0x7be56f93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x7be56f92) == 0) {
                new StringBuilder().append(dynamicSite5("")).toString();
                int pad = 4985 + 5897;
            }
            if ((0x3022a5a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa46524fc)
                    != (0x47dc0eb6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x43df8fa6 | 0x93f0d2c6
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b4d28d)) {
                new StringBuilder().append(dynamicSite6("")).toString();
                int pad = 6726 + 2463;
            }
            if ((0x28cfde4c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28cfcadf)
                    * (0x7d9165db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x7d917148) < (0x8094e140
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8094e140)) {
                try {
                    int pad = 2258 * 2 % 76;
                    int pad1 = 2999 * 112 % 5;
                    int pad2 = 3683 + 4204;
                } catch (ScrambleAliasException e) {
                    throw e;
                }
            }
            this.target.setSecondControl(point);
            return this;
        }

        /**
         * Returns the curve under construction itself, so later builder calls still change a curve
         * that has already been handed out.
         */
        public Curve getTarget() {
            if ((0xd9ee6b31 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9ee6849
                    | 0x38041bc4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x38041bc5) == 0) {
                try {
                    int pad = 3154 * 4724 % 44;
                    int pad1 = 9506 + 8155;
                } catch (ScrambleAliasException e) {
                    throw e;
                }
            }
            return this.target;
        }

        // Looked up by name in decodeHandle
        private static String おくきぼすぎざてじぜじんどに(String str) {
            // Has the same shape as Curve's decode method but uses Builder.keys[0] and its own
            // zI() mix, and is reached through the handle cached in slot 5.
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0xe6899249 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4083784);
        }

        /**
         * This is the call site in slot 3. dynamicSite1 to dynamicSite6 differ only in their slot
         * (3, 6, 7, 8, 9, 10), and all six share the bootstrap handle in slot 4 and the decode
         * handle in slot 5.
         */
        private static String dynamicSite1(String object) {
            Linkage linked = Linkage.cells.get(3);
            if (linked == null) {
                try {
                    // If bootstrapHandle1 or decodeHandle rethrows a cached LinkageError, that
                    // error is also stored in this site's own slot.
                    linked = Linkage.keep(3, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(3, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Looks up the bootstrap method in slot 4 once for all six Builder call sites; a failure
         * cached here makes each of those sites fail when it is first linked.
         */
        private static MethodHandle bootstrapHandle1() {
            Linkage linked = Linkage.cells.get(4);
            if (linked == null) {
                try {
                    linked = Linkage.keep(4, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(4, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(4, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * The same bootstrap signature as Curve's: lookup, name, expected type and decode handle,
         * returning a CallSite.
         */
        private static MethodType bootstrapType1() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * The (String)String type used for Builder's decode lookup and for its call-site checks.
         */
        private static MethodType stringType() {
            Class<?>[] parameters = {String.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Caches in slot 5 a handle to Builder's private decode method, looked up from inside
         * Builder so that the private member is reachable.
         */
        private static MethodHandle decodeHandle() {
            Linkage linked = Linkage.cells.get(5);
            if (linked == null) {
                try {
                    linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Builder.class, "\u304a\u304f\u304d\u307c\u3059\u304e\u3056\u3066\u3058\u305c\u3058\u3093\u3069\u306b", stringType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(5, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(5, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Call site in slot 6, linked and invoked the same way as dynamicSite1.
         */
        private static String dynamicSite2(String object) {
            Linkage linked = Linkage.cells.get(6);
            if (linked == null) {
                try {
                    linked = Linkage.keep(6, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(6, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Call site in slot 7, linked and invoked the same way as dynamicSite1.
         */
        private static String dynamicSite3(String object) {
            Linkage linked = Linkage.cells.get(7);
            if (linked == null) {
                try {
                    linked = Linkage.keep(7, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(7, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Call site in slot 8, linked and invoked the same way as dynamicSite1.
         */
        private static String dynamicSite4(String object) {
            Linkage linked = Linkage.cells.get(8);
            if (linked == null) {
                try {
                    linked = Linkage.keep(8, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(8, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Call site in slot 9, linked and invoked the same way as dynamicSite1.
         */
        private static String dynamicSite5(String object) {
            Linkage linked = Linkage.cells.get(9);
            if (linked == null) {
                try {
                    linked = Linkage.keep(9, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(9, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Call site in slot 10, the highest index that cells can hold.
         */
        private static String dynamicSite6(String object) {
            Linkage linked = Linkage.cells.get(10);
            if (linked == null) {
                try {
                    linked = Linkage.keep(10, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(10, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(object);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    // Lazily linked call sites and method handles, cached once per slot
    private static final class Linkage {
        /**
         * Eleven slots with indices 0 to 10: 0 to 2 belong to Curve and 3 to 10 to Builder. A slot
         * stays null until its first link attempt is stored, and the atomic array lets threads
         * fill slots without locking.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * Holds the linked CallSite or MethodHandle, or null when linking failed.
         */
        final Object value;
        /**
         * Holds the error from a failed link, which get() rethrows; it is null when linking
         * succeeded.
         */
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * Stores a result only while the slot is still null, then returns whatever the slot holds.
         * If two threads link the same slot at once, both use the first stored entry and the other
         * result is dropped. An error that is stored first also wins over a later success.
         */
        static Linkage keep(int i, Object object, LinkageError linkageError) {
            cells.compareAndSet(i, null, new Linkage(object, linkageError));
            return cells.get(i);
        }

        /**
         * Throws the cached error on every call, so a slot that failed never tries to link again.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Invokes the bootstrap with args in this order: lookup, name, expected type, extra
         * handle. args[2] must be the MethodType that the resulting target is required to have.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite, such as a plain MethodHandle, raises
                // ClassCastException, which the catch below wraps in a BootstrapMethodError.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Example: if stringType() is requested and the bootstrap returns a site whose
                // target is (Object)Object, this check throws WrongMethodTypeException. That
                // exception is then wrapped, so invokeExact is never reached with a mismatched
                // target.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a bootstrap that yields a value rather than a call site. A bootstrap with fewer
         * than two parameters, or without Lookup as its first parameter, is rejected. Otherwise
         * the result is passed through identity on the class in args[2], which casts it to that
         * class, so a value of the wrong type fails with a wrapped ClassCastException.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError so that callers can cache it.
         * An underlying LinkageError cause is returned as it is; otherwise the error class follows
         * the exception class and defaults to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            // Example: findStatic with a name that does not exist throws NoSuchMethodException,
            // which becomes a NoSuchMethodError with the same message.
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // The new error's cause is the exception's own cause when one exists, otherwise the
            // exception itself, so the original stack trace stays reachable.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        // Rethrows any throwable unchecked
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // At each call site T is inferred as RuntimeException, so the compiler requires no
            // throws clause, yet the throwable itself is thrown unchanged. The declared return
            // value is never produced, and callers write "throw Linkage.pass(...)" so the compiler
            // treats that path as ending.
            throw (T) throwable;
        }
    }
}
