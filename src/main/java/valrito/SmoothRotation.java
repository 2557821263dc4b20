/*
 * Holds a yaw and pitch pair and eases each one toward a target angle. Each call moves the angle
 * by a clamped fraction of the gap that remains. smooth and approach both go through moveTowards,
 * which clamps the factor, scales the absolute gap by it, and returns the goal exactly once the
 * step falls below a threshold. The getters and setters read or replace the stored angles
 * directly. The private static text methods and handle helpers link call sites lazily through one
 * shared cache of 16 atomic slots; each slot keeps the first result stored in it, whether a site
 * or the error that stopped linking.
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
 * Fabric's environment annotation marks this class as client-side only. The instance fields are
 * plain floats with no synchronization around them.
 */
@Environment(EnvType.CLIENT)
public final class SmoothRotation {

    /**
     * Current yaw: seeded by the constructor, then replaced by smooth, approach or setYaw.
     */
    private float yaw;
    /**
     * Current pitch, kept the same way as yaw and updated separately from it.
     */
    private float pitch;

    /**
     * Four ints, each formed by XORing two constants with the value zI() returns, computed once
     * when the class initializes. keys[0] is passed to the string routine further down.
     */
    private static int[] keys = new int[] { 0x59150155 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32607951, 0x1592fde0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef8d0c48, 0x4cef7434 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84007809,
            0xbdebb713 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75069178 };

    /**
     * Stores the starting angles exactly as given, with no range check or wrapping, so any float,
     * NaN included, becomes the initial state.
     */
    public SmoothRotation(float yaw, float pitch) {
        if ((0xb48c841e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf4e3ae8) != (0x36c3317f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e01b5ed | 0xaf92ddb5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc92e7d1)) {
            int unused = 4802 + 8141;
        }

        if ((0xec5d8e29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec5ddb29) * (0x94fd5325 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94fd0625) < (0xf6243956 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf6243956)) {
            int unused = 470 + 7127;
            unused = 4986 * 3721 % 90;
            new StringBuilder().append(text0("")).toString();
        }

        if ((0x64a05128 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce8c0506) != (0x1cd3bbfb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16dbebff | 0x1e168192 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbe3285b8)) {
            int unused = 8875 + 8792;
            unused = 7107 + 6076;
            unused = 9150 + 3716;
        }

        this.yaw = yaw;
        this.pitch = pitch;
    }

    /**
     * Moves the stored angles toward the targets, with speed as the fraction of the remaining gap
     * to cover, after moveTowards clamps it. The stored value is the start and the target is the
     * goal, so repeated calls converge on the target. For example, yaw 0, target 90 and an
     * unclamped factor of 0.5 give 45, then 67.5.
     */
    public void smooth(float targetYaw, float targetPitch, float speed) {
        int left;
        int right;
        try {
            left = 0xb18baaea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb18ba851;
            right = 0x612c1ec9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException fault) {
            throw fault;
        }

        if ((left ^ (right ^ 0x34af796e) ^ (0xe306aff6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4191eb77)) != (0xb3517e5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb3517ce7 ^ (0x2baf8466 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcbba740))) {
            int unused = 236 + 6431;
            unused = 1964 * 2600 % 5;
            new StringBuilder().append(text1("")).toString();
        }

        if ((0xf8eb3e19 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf7178f25) != (0x513b059c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x584b94b8 | 0x1706d5ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x118af5b6)) {

            new StringBuilder().append(text2("")).toString();
        }

        // Yaw and pitch use the same factor, so each covers the same proportion of its own gap per
        // call. The snap threshold is absolute, though, so the angle with the smaller gap reaches
        // its goal first.
        this.yaw = this.moveTowards(targetYaw, this.yaw, speed);
        this.pitch = this.moveTowards(targetPitch, this.pitch, speed);
    }

    /**
     * Takes its factors from values derived from zI() rather than from a caller's speed. The
     * argument order is the reverse of smooth: the stored angle is the goal and the target is the
     * start, so the result is the target moved back toward the current angle. With yaw 0, target
     * 10, a factor of 0.25 and a negative step chosen, delta is -10, step is 2.5 and the new yaw
     * is 7.5.
     */
    public void approach(float targetYaw, float targetPitch) {
        if (((0x57910390 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57910099) ^ (0x26d5aa27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d34f869) ^ (0xeeec5920
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67a0bb9)) != (0x6549e47f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6549e776 ^ (0xf647893e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x653089e9))) {

            new StringBuilder().append(text3("")).toString();
        }

        if ((0x2ff7e848 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ff7ea4a ^ (0x97206752 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6a1f3e0) ^ (0xbc3dd7e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb9a32a1)) != (0x8a90d71e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a90d51c ^ (0xe445df6c
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9263ae9d))) {
            int unused = 5045 + 5545;
        }

        // Yaw and pitch each get their own derived factor, and both factors still pass through the
        // clamp in moveTowards.
        this.yaw = this.moveTowards(this.yaw, targetYaw, Float.intBitsToFloat(-1312590054 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e43771a));
        this.pitch = this.moveTowards(this.pitch, targetPitch,
                Float.intBitsToFloat(-593847990 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe31a994a));
    }

    /**
     * Returns start advanced toward goal by |goal - start| times the clamped factor. Each call
     * therefore covers a fixed proportion of the remaining gap, and the motion slows as it closes
     * in. Angles are subtracted directly with no wrap at 360: going from 350 to 10 gives a delta
     * of -340, and the value travels down through 180. No fields are read or written here.
     */
    public float moveTowards(float goal, float start, float maxStep) {
        if ((0x8341cf24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8341cceb | 0x75e305e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75e305e9) == 0) {
            new StringBuilder().append(text4("")).toString();
            int unused = 4158 + 6053;
        }

        if ((0x8217308d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x821731fa ^ (0xa874e041 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa874e136)) != (0xa5c6ba13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5c6ba13)) {
            int unused = 1220 + 2575;
            unused = 3770 + 1204;
        }

        if ((0x603a0025 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x603a008e ^ (0xffd64de0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4b44c3f4) ^ (0xbd50917d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce11cc55)) != (0xa0e417c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0e4176e ^ (0x7ec676d3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb915a5ef))) {
            int unused = 6587 + 5484;
            unused = 3975 * 2206 % 78;
            new StringBuilder().append(text5("")).toString();
        }

        // Keep the step factor within its lower and upper bounds
        try {
            // A maxStep below this bound is replaced by a separately derived value. A NaN maxStep
            // fails both this test and the upper one, so it passes through unchanged.
            float lowerBound = (Float.intBitsToFloat(Integer.rotateLeft(-548732057 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0xc0d9f7d2));
            if (maxStep < (lowerBound)) {
                maxStep = (Float.intBitsToFloat(Integer.rotateLeft(-733575681 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0xfea2342f));
            }
            float current = maxStep;
            // The upper check tests the copy held in current, which has already been through the
            // lower check. A factor above the bound is replaced by its own derived value.
            int upperBits = 266053793 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();

            if (current > Float.intBitsToFloat(upperBits ^ 0x305ba8a1)) {
                maxStep = (Float.intBitsToFloat(-670430613 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6c2b7d ^ 0xece62116));
            }
        } catch (ScrambleAliasException fault) {
            throw fault;
        }

        // delta keeps its sign for the direction test, while step is built from its magnitude, so
        // the direction and the distance are decided separately.
        float delta = goal - start;
        float step = Math.abs(delta) * maxStep;
        // When the step would be smaller than the snap threshold, the goal itself is returned,
        // which ends the ever-shrinking approach. Otherwise, comparing delta with a second derived
        // value decides whether step is added or subtracted. Example: start 0, goal 10 and factor
        // 0.5 give step 5 and a result of 5 when 5 is not under the threshold. A NaN delta fails
        // both comparisons and yields NaN.
        return step < (Float.intBitsToFloat(277979324 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd0aea73 ^ 0x90578602)) ? goal
                : start
                        + (delta > Float.intBitsToFloat(Integer.rotateLeft(-55490694 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xb1477afc) ? step : -step);
    }

    /**
     * Returns the yaw as last written, with no normalization.
     */
    public float getYaw() {
        if ((0x49f8b356 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49f8b021 ^ (0x3f3f9b17 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f3f9860)) != (0xba048194 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba048194)) {
            int unused = 667 * 4280 % 79;
            unused = 797 + 8617;
            new StringBuilder().append(text6("")).toString();
        }

        if ((0xc67af5af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc67af664 ^ (0x299fecc0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad98a782) ^ (0xc9202eea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf4e42d2)) != (0x87d1304e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87d13385 ^ (0x8426630 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a2b414a))) {
            int unused = 9216 + 2355;
        }

        if ((0xb5c14087 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb5c1518d) * (0xa1588179 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1589073) < (0xc436deca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc436deca)) {
            new StringBuilder().append(text7("")).toString();
        }

        return this.yaw;
    }

    /**
     * Overwrites the yaw at once, bypassing moveTowards, so the next smooth or approach call
     * starts from this value.
     */
    public void setYaw(float newYaw) {
        if ((0x5114f08f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5114845e) * (0x64342e38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64345ae9) < (0xc0946ec9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0946ec9)) {
            int unused = 8790 + 8641;
            new StringBuilder().append(text8("")).toString();

            unused = 3685 * 2828 % 95;
        }

        if ((0xed1d6363 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed1d61d9 ^ (0xfb1022d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b97ec4e) ^ (0x63175c62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x4ad22c75)) != (0xfdc37a74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdc378ce ^ (0x4b38be3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf27a00bd))) {
            int unused = 4933 * 2248 % 8;
            unused = 1352 + 308;
        }

        if (((0xb95f4910 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb95f4a8d) ^ (0x204ab499 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34c98e8e) ^ (0xe4752fc1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xefda92e2)) != (0x80ba006b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x80ba03f6 ^ (0x1a9f1352 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b39466))) {
            int unused = 4748 * 1001 % 45;
            new StringBuilder().append(text9("")).toString();

            new StringBuilder().append(text10("")).toString();
        }

        this.yaw = newYaw;
    }

    /**
     * Returns the pitch as last written, with no normalization.
     */
    public float getPitch() {
        int product;
        try {
            product = (0xbc07b5cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc07bc91) * (0xcbf2db5e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbf2d202);
        } catch (ScrambleAliasException fault) {
            throw fault;
        }

        if (product < (0xcdfde19d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcdfde19d)) {
            new StringBuilder().append(text11("")).toString();
            int unused = 1690 + 9767;
            new StringBuilder().append(text12("")).toString();
        }

        if ((0xc5d3be64 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5d3bf54 | 0x8397ac9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8397ac9e) == 0) {
            int unused = 1362 * 1174 % 73;
            unused = 2399 * 2116 % 5;
        }

        return this.pitch;
    }

    /**
     * Overwrites the pitch at once; later smoothing continues from this value.
     */
    public void setPitch(float newPitch) {
        l1: {
            try {
                if (((0xfb052184 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb05223a) ^ (0xfd7b5772 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd7b54cc)) == (0xd2ec8e90
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2ec8e90)) {
                    break l1;
                }
                int unused = 1084 * 1200 % 98;
            } catch (ScrambleAliasException fault) {
                throw fault;
            }

            new StringBuilder().append(text13("")).toString();
        }

        this.pitch = newPitch;
    }

    // Resolved by name through decodeHandle()
    private static String おわごずえめしゆすえいづにひろ(String str) {
        // Passes its argument, keys[0] and a further value derived from zI() to the helper's d
        // method and returns that result as is. decodeHandle wraps this method, and the wrapper is
        // handed to the bootstrap as its fourth argument.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0xc74f0861 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2adb9305);
    }

    /**
     * Uses cache slot 0. The first call builds a call site by invoking the bootstrap handle with
     * this class's Lookup, a fixed name, the (String)String type and the decode handle; later
     * calls reuse that site. The arguments are evaluated left to right, so a failure to resolve
     * the bootstrap stops before decodeHandle is tried.
     */
    private static String text0(String string) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // A LinkageError from site, bootstrapHandle or decodeHandle is stored in this
                // slot, so each later call rethrows that same error instead of linking again.
                // Errors that are not LinkageErrors propagate without being cached.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the call's type to match the target's exactly. The String cast
            // and the String argument make it (String)String, the same type site checked at link
            // time. get() throws the cached error here when linking failed.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            // pass rethrows whatever the target threw, checked or unchecked, without wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses slot 1. Resolves a static method of CallSiteBootstrap with the (Lookup, String,
     * MethodType, MethodHandle)CallSite shape and caches it for every text method. A
     * ReflectiveOperationException is turned into the matching LinkageError by failure, so a
     * missing method is remembered as a NoSuchMethodError.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error when resolution failed. Inside a text method, that throw lands
        // in its LinkageError catch, so the failure is also copied into the text method's own
        // slot.
        return (MethodHandle) linkage.get();
    }

    /**
     * The parameter order matches the argument order in each site call: lookup, name, type, then
     * the decode handle.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String. It serves as the requested call-site type and as the type used to resolve
     * the decode method, and site compares each produced target against it.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses slot 2. Looks up this class's private static string method through the class's own
     * Lookup, which is what grants access to a private member. Failures are cached the same way as
     * in bootstrapHandle.
     */
    private static MethodHandle decodeHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(SmoothRotation.class, "\u304a\u308f\u3054\u305a\u3048\u3081\u3057\u3086\u3059\u3048\u3044\u3065\u306b\u3072\u308d", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Same flow as text0, using slot 3. text2 through text13 follow with slots 4 to 15, which
     * fills all 16 slots of the cache.
     */
    private static String text1(String string) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text2(String string) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text3(String string) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text4(String string) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text5(String string) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text6(String string) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text7(String string) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text8(String string) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text9(String string) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text10(String string) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text11(String string) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text12(String string) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses slot 15, the last index of cells. A further site would need a larger array, since index
     * 16 throws IndexOutOfBoundsException.
     */
    private static String text13(String string) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Records one linking outcome: either a resolved object or the error that stopped linking.
     * Each call site in this class stores one or the other, never both.
     */
    private static final class Linkage {
        /**
         * Slot map: 0 and 3 to 15 hold the text call sites, 1 the bootstrap handle and 2 the
         * decode handle. Atomic access lets any thread read a published entry.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);

        final Object value;
        /**
         * Set when linking failed. get() rethrows it on every call, so the same error instance
         * surfaces each time.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so when two threads link at once the first
         * stored result wins and the other's is discarded. Reading the slot back hands that winner
         * to both threads, so they see the same call site or the same error.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap with the given arguments; args[2] must be the requested
         * MethodType. A result that is not a CallSite, or one whose target type differs from that
         * MethodType, is rejected. That rejection and any other non-Error throwable come out
         * wrapped in BootstrapMethodError, while Errors pass through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite))
                    throw new ClassCastException();
                // Checking once here turns a type mismatch into a cached BootstrapMethodError,
                // rather than a failure at every invokeExact.
                if (!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (!(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class))
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A cause that is already a
         * LinkageError is returned as is. Otherwise IllegalAccessException, NoSuchMethodException
         * and NoSuchFieldException become their Error counterparts, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError)
                return (LinkageError) error.getCause();
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException)
                result = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException)
                result = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException)
                result = new NoSuchFieldError(error.getMessage());
            // The new error's cause is the original cause when there is one, and otherwise the
            // exception itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by that exception.
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        /**
         * The unchecked cast targets the erased type variable T, so any Throwable is thrown
         * without a throws clause being required. The method never returns; its RuntimeException
         * return type only lets callers write throw pass(...) so that branch ends.
         */
        static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
            throw (T) value;
        }
    }
}
