/*
 * LookController holds one fixed look target: a Rotation, a class_243 position and a class_1297
 * entity. It also holds a count, a speed and two flags, all set once in the constructor, plus one
 * mutable dirty flag. computeAngle gets the next rotation from the RotationLimiter, moving either
 * toward the client player's own rotation or toward the stored target. The getters return the
 * stored values unchanged. The private static site methods lazily build call sites through a
 * bootstrap method in Bootstraps, and the nested Linkage class caches each resolved handle, or its
 * LinkageError, in a 16-slot atomic array, so the first stored result per slot is reused by every
 * later call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import net.minecraft.class_1297;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;

import unnamed.Failure;
import unnamed.Codec;
import unnamed.Bootstraps;

public class LookController {
    /**
     * Target rotation passed to the limiter together with position and entity; final, so getAngle
     * always returns the instance given to the constructor.
     */
    private final Rotation angle;
    private final class_243 position;
    private final class_1297 entity;
    /**
     * Does all the angle arithmetic for computeAngle; this class only chooses which of its two
     * methods to call and with what.
     */
    private final RotationLimiter rotator;
    private final int count;
    private final float speed;
    private final boolean active;
    private final boolean visible;
    /**
     * The only non-final field; it starts false and is written only by setDirty.
     */
    private boolean dirty;
    /**
     * Four ints, each mixed with Codec.key() once during class initialisation; only keys[0] is
     * read in this class, by the decoding method below.
     */
    private static int[] keys = {0x9167683e ^ Codec.key() ^ 0x523d16d1, 0x40ea78b5 ^ Codec.key() ^ 0xbc5319d6, 0xbdc5c741 ^ Codec.key() ^ 0x8066873c, 0xa21ec0cf ^ Codec.key() ^ 0x5b99ece1};

    // Decodes an obfuscated string; resolved by its name through decryptHandle().
    private static String ああゆろつおめちくやむ(String value) {
        // Passes the input, keys[0] and a second key-mixed int to Codec.apply; a handle to this
        // method is the last bootstrap argument in every siteN method, and what the bootstrap does
        // with it is up to Bootstraps.
        return Codec.apply(value, keys[0], 0xbac1221c ^ Codec.key() ^ 0x6c6b8024);
    }

    /**
     * Stores all eight arguments as given, with no null or range checks; count may be zero or
     * negative and any of the three target objects may be null, as far as this class is concerned.
     */
    public LookController(Rotation angle, class_243 position, class_1297 entity, RotationLimiter rotator, int count, float speed, boolean active, boolean visible) {
        if ((0x9794078b ^ Codec.key() ^ 0x97946a21)
                * (0x2fc7dac0 ^ Codec.key() ^ 0x2fc7b76a)
                < (0xb40998f9 ^ Codec.key() ^ 0xb40998f9)) {
            int filler = 1488 * 2999 % 50;
            int filler2 = 1268 * 4874 % 65;
            new StringBuilder().append(site0("")).toString();
        }
        if ((0x4f804b9 ^ Codec.key() ^ 0x4f86329)
                * (0x1a4524a4 ^ Codec.key() ^ 0x1a454334)
                < (0xd20f66b0 ^ Codec.key() ^ 0xd20f66b0)) {
            int filler = 1170 * 2136 % 45;
        }
        this.angle = angle;
        this.position = position;
        this.entity = entity;
        this.rotator = rotator;
        this.count = count;
        this.speed = speed;
        this.active = active;
        this.visible = visible;
    }

    /**
     * When disabled is true and both the client instance and its player field are non-null, reads
     * the player's current rotation, converts it with AngleUtils.toRotation and limits
     * currentAngle toward it; in every other case, including disabled being true with no player
     * present, it limits toward the stored target instead.
     */
    public Rotation computeAngle(Rotation currentAngle, boolean disabled) {
        if ((0xe53a742f ^ Codec.key() ^ 0xe53a7543
                | 0x7687c318 ^ Codec.key() ^ 0x7687c319) == 0) {
            new StringBuilder().append(site1("")).toString();
            int filler = 884 * 641 % 8;
        }
        // method_1551 returns the client singleton; it is still null-checked before use.
        class_310 client = class_310.method_1551();
        // Short-circuit order matters: field_1724 is read only after client is known to be
        // non-null, and method_5802 is called only on a non-null player.
        if (disabled && client != null && client.field_1724 != null) {
            class_241 rotation = client.field_1724.method_5802();
            return rotator.limitTowardOwn(currentAngle, AngleUtils.toRotation(rotation));
        } else {
            // Hands over all three stored target parts at once; how angle, position and entity are
            // combined is decided inside the limiter.
            return rotator.limitAngleChange(currentAngle, angle, position, entity);
        }
    }

    /**
     * Returns the rotation given at construction; the same instance is returned each time, so
     * callers that change it would change what the limiter later receives.
     */
    public Rotation getAngle() {
        int check = 0x72ec0b9d ^ Codec.key() ^ 0x72ec0bad
                ^ (0xaacda755 ^ Codec.key() ^ 0xaacda765);
        try {
            if (check != (0xe077cd88 ^ Codec.key() ^ 0xe077cd88)) {
                int filler = 2289 * 1370 % 58;
                int filler2 = 4395 + 9637;
            }
        } catch (Failure failure) {
            throw failure;
        }
        if ((0x377394ec ^ Codec.key() ^ 0x37739555
                | 0xba89611 ^ Codec.key() ^ 0xba89610) == 0) {
            int filler = 2891 + 7722;
            new StringBuilder().append(site2("")).toString();
        }
        if ((0xddbb06d6 ^ Codec.key() ^ 0xddbb0424
                ^ (0xc5e5a191 ^ Codec.key() ^ 0xc5e5a363))
                != (0xd52644dc ^ Codec.key() ^ 0xd52644dc)) {
            new StringBuilder().append(site3("")).toString();
        }
        return angle;
    }

    /**
     * Returns the stored position unchanged; the field is final, so the reference never changes
     * after construction.
     */
    public class_243 getPosition() {
        if ((0x672915f8 ^ Codec.key() ^ 0x6729167d
                | 0x6846c568 ^ Codec.key() ^ 0x6846c569) == 0) {
            new StringBuilder().append(site4("")).toString();
            new StringBuilder().append(site5("")).toString();
            int filler = 3182 * 3118 % 66;
        }
        int check;
        try {
            check = 0x38363070 ^ Codec.key() ^ 0x383630d7;
        } catch (Failure failure) {
            throw failure;
        }
        if ((check | 0xe1e0ea8e ^ Codec.key() ^ 0xe1e0ea8f) == 0) {
            int filler = 5659 + 6150;
            int filler2 = 8037 + 66;
        }
        return position;
    }

    /**
     * Returns the stored entity reference as passed to the constructor, possibly null.
     */
    public class_1297 getEntity() {
        int check = 0x96bcf7ed ^ Codec.key() ^ 0x96bcf65c
                ^ (0xa4f067d6 ^ Codec.key() ^ 0xa4f06667);
        int mask = 0x34271e94 ^ Codec.key();
        skip: {
            try {
                if (check == (mask ^ 0x34271e94)) {
                    break skip;
                }
            } catch (Failure failure) {
                throw failure;
            }
            int filler = 3798 + 5052;
            int filler2 = 2105 * 1980 % 99;
            int filler3 = 3271 * 3545 % 41;
        }
        if ((0x327c81be ^ Codec.key() ^ 0x327c8024
                ^ (0xaad72f6d ^ Codec.key() ^ 0xaa4ebe35)
                ^ (0x7c6cfcf0 ^ Codec.key() ^ 0xd7030319))
                != (0xc6a55be2 ^ Codec.key() ^ 0xc6a55a78
                ^ (0x73e0a0d1 ^ Codec.key() ^ 0xd816ce60))) {
            int filler = 3633 * 3703 % 8;
        }
        if ((0xcf838ba ^ Codec.key() ^ 0xcf839df
                | 0x37511396 ^ Codec.key() ^ 0x37511397) == 0) {
            int filler = 5568 + 3913;
        }
        return entity;
    }

    /**
     * Returns count exactly as passed in; no clamping is applied here.
     */
    public int getCount() {
        Failure failure;
        if ((0xac795129 ^ Codec.key() ^ 0xac795258
                | 0xfde38a84 ^ Codec.key() ^ 0xfde38a85) == 0) {
            int filler = 6139 + 8432;
            new StringBuilder().append(site6("")).toString();
            StringBuilder builder = new StringBuilder();
            String text = site7("");
            try {
                builder.append(text).toString();
            } catch (Failure caught) {
                failure = caught;
                throw failure;
            }
        }
        int check;
        try {
            check = 0x9672399b ^ Codec.key() ^ 0x96723adc;
        } catch (Failure caught) {
            failure = caught;
            throw failure;
        }
        if ((check ^ (0xe0668c02 ^ Codec.key() ^ 0xb5a008aa)
                ^ (0x43c9e77b ^ Codec.key() ^ 0xc3596ff))
                != (0x39ed544f ^ Codec.key() ^ 0x39ed5708
                ^ (0xbe9682f ^ Codec.key() ^ 0x11d39d03))) {
            int filler = 8162 + 8602;
            int filler2 = 3228 * 2306 % 24;
        }
        int other = 0x75589c7f ^ Codec.key() ^ 0x75589da2
                ^ (0xe7363414 ^ Codec.key() ^ 0x3e3e2b76)
                ^ (0x6a3f1092 ^ Codec.key() ^ 0x54199b86);
        int mask = 0x1b297082 ^ Codec.key() ^ 0x1b29715f;
        int key = Codec.key();
        try {
            if (other != (mask ^ (0xc7276710 ^ key ^ 0x2009f366))) {
                int filler = 3431 * 2768 % 72;
                int filler2 = 834 + 1120;
            }
        } catch (Failure caught) {
            throw caught;
        }
        return count;
    }

    /**
     * Returns speed unchanged; break done skips the trailing throw, which is reached only when a
     * Failure was caught inside the inner try and stored in failure.
     */
    public float getSpeed() {
        int check = 0x75f05d8 ^ Codec.key() ^ 0x75f0485;
        int mask = 0x747d66a4 ^ Codec.key();
        done: {
            Failure failure;
            try {
                int value = check ^ (mask ^ 0x747d67f9);
                int key = Codec.key();
                try {
                    if (value != (0xa9ac7357 ^ key ^ 0xa9ac7357)) {
                        int filler = 1592 * 1950 % 83;
                    }
                    break done;
                } catch (Failure caught) {
                    failure = caught;
                }
            } catch (Failure caught) {
                throw caught;
            }
            // Rethrows a Failure caught in the inner try after leaving both try blocks.
            throw failure;
        }
        return speed;
    }

    /**
     * Returns the active flag fixed at construction.
     */
    public boolean isActive() {
        if ((0xfa9acbb8 ^ Codec.key() ^ 0xfa9ac8cb
                ^ (0x9ccc7f0a ^ Codec.key() ^ 0x9ccc7c79))
                != (0xf040d726 ^ Codec.key() ^ 0xf040d726)) {
            new StringBuilder().append(site8("")).toString();
            int filler = 5948 + 3376;
        }
        return active;
    }

    /**
     * Returns the visible flag fixed at construction.
     */
    public boolean isVisible() {
        if ((0xf1f62d38 ^ Codec.key() ^ 0xf1f62c0e
                | 0x4be56428 ^ Codec.key() ^ 0x4be56429) == 0) {
            int filler = 960 + 5022;
            int filler2 = 2204 + 3839;
        }
        if ((0x14d0bea0 ^ Codec.key() ^ 0x14d0bf28
                | 0x1e31a458 ^ Codec.key() ^ 0x1e31a459) == 0) {
            new StringBuilder().append(site9("")).toString();
            new StringBuilder().append(site10("")).toString();
            int filler = 9133 + 8114;
        }
        int check = 0xb4da6b46 ^ Codec.key() ^ 0xb4da680c
                ^ (0x9b3c41f6 ^ Codec.key() ^ 0xfa30022b)
                ^ (0x269a7ea0 ^ Codec.key() ^ 0xaa157232);
        int mask = 0x40fceb1e ^ Codec.key() ^ 0x40fce854;
        skip: {
            try {
                if (check == (mask ^ (0x4f2cac52 ^ Codec.key() ^ 0xa2afe31d))) {
                    break skip;
                }
            } catch (Failure failure) {
                throw failure;
            }
            int filler = 4988 * 543 % 49;
            int filler2 = 2336 + 6523;
        }
        return visible;
    }

    /**
     * Reports the last value passed to setDirty, or false if setDirty was never called.
     */
    public boolean isDirty() {
        if ((0x49bcdf8b ^ Codec.key() ^ 0x49bcdde7
                ^ (0x55844c31 ^ Codec.key() ^ 0x10a91d89)
                ^ (0x43d4d9f1 ^ Codec.key() ^ 0x68133184))
                != (0x721d4c15 ^ Codec.key() ^ 0x721d4e79
                ^ (0xc8209fe3 ^ Codec.key() ^ 0xa6ca262e))) {
            new StringBuilder().append(site11("")).toString();
        }
        int check = 0x6fd41863 ^ Codec.key() ^ 0x6fd41832;
        int mask;
        try {
            mask = 0x9c9dbb9b ^ Codec.key() ^ 0x58b96b76;
        } catch (Failure failure) {
            throw failure;
        }
        if ((check ^ mask ^ (0xaf80091c ^ Codec.key() ^ 0x432e1525))
                != (0x420b7475 ^ Codec.key() ^ 0x420b7424
                ^ (0xe2423198 ^ Codec.key() ^ 0xcac8fd4c))) {
            int filler = 3681 + 3495;
            int filler2 = 9267 + 78;
        }
        if ((0x1fc5702 ^ Codec.key() ^ 0x1fc4989)
                * (0x25c49c13 ^ Codec.key() ^ 0x25c48298)
                < (0xb52b9712 ^ Codec.key() ^ 0xb52b9712)) {
            int filler = 7228 + 3797;
            int filler2 = 2623 * 1938 % 30;
            new StringBuilder().append(site12("")).toString();
        }
        return dirty;
    }

    /**
     * The only writer of dirty; a plain field write with no synchronization.
     */
    public void setDirty(boolean dirty) {
        int check = 0x92034d50 ^ Codec.key() ^ 0x6878ed51;
        int mask;
        try {
            mask = 0x9f0988e3 ^ Codec.key() ^ 0x876328e3;
        } catch (Failure failure) {
            throw failure;
        }
        if (check != (mask
                | 0xa1a42fa1 ^ Codec.key() ^ 0x43b52fa0)) {
            int filler = 3785 + 6841;
            int filler2 = 596 * 1902 % 96;
            new StringBuilder().append(site13("")).toString();
        }
        this.dirty = dirty;
    }

    /**
     * On first use, invokes the bootstrap handle with this class's lookup, a name, the
     * (String)String type and the decode handle, and caches the resulting call site in slot 0. A
     * LinkageError raised while building it is cached instead, so later calls rethrow that same
     * error without retrying. It then calls the site's current target with the given string.
     */
    private static String site0(String value) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String; Linkage.site
            // has already checked that the target type equals args[2], which is stringType(), so
            // this match holds.
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it, so
            // this method needs no throws clause.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves a static method in Bootstraps with the bootstrap type and caches it in slot 1; a
     * ReflectiveOperationException becomes a LinkageError through Linkage.failure so it can be
     * cached and rethrown like other linkage failures.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(Bootstraps.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        // get throws the cached error on every call if resolution failed, so a missing bootstrap
        // method fails every siteN call the same way.
        return (java.lang.invoke.MethodHandle) linkage.get();
    }

    /**
     * Bootstrap signature: lookup, name and call-site type, then one extra static argument, which
     * every caller fills with the decode handle.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String, used both as the call-site type and to find the decode method; MethodType
     * equality is by value, so the fresh instance made on each call still compares equal in
     * Linkage.site.
     */
    private static java.lang.invoke.MethodType stringType() {
        Class<?>[] parameters = new Class<?>[] { String.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds the private static decode method by name through this class's own lookup, which has
     * private access to it; slot 2.
     */
    private static java.lang.invoke.MethodHandle decryptHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                    MethodHandles.lookup().findStatic(
						LookController.class, "ああゆろつおめちくやむ", stringType()),
							null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linkage.get();
    }

    /**
     * Same pattern as site0, cached in slot 3; for N from 1 to 13, siteN uses slot N+2.
     */
    private static String site1(String value) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 4.
     */
    private static String site2(String value) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 5.
     */
    private static String site3(String value) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 6.
     */
    private static String site4(String value) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 7.
     */
    private static String site5(String value) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 8.
     */
    private static String site6(String value) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 9.
     */
    private static String site7(String value) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 10.
     */
    private static String site8(String value) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 11.
     */
    private static String site9(String value) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 12.
     */
    private static String site10(String value) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 13.
     */
    private static String site11(String value) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 14.
     */
    private static String site12(String value) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site0, slot 15, the last slot in the 16-cell array; adding another site
     * would need a larger array.
     */
    private static String site13(String value) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved and cached call sites and method handles.
    private static final class Linkage {
        /**
         * Slot 0 holds site0, 1 the bootstrap handle, 2 the decode handle and 3 to 15 hold site1
         * to site13; null means not yet resolved, and each slot is set at most once, through keep.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;

        /**
         * Each keep call in this class passes either a value with a null error or a null value
         * with an error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty slot; when two threads resolve the same slot
         * at once, both may do the work, but the first store wins and both return that stored
         * entry, so every caller shares one result.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the same cached LinkageError instance each time, so its stack trace always
         * points at the first failed resolution.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the spread arguments and rejects a non-CallSite result or a
         * target whose type differs from args[2]. Those two exceptions are caught below and
         * wrapped in BootstrapMethodError, which is a LinkageError, so the siteN callers cache
         * them. Other Errors pass through unwrapped and are not cached unless they are
         * LinkageErrors.
         */
        static Object site(java.lang.invoke.MethodHandle handle, Object... args) {
            try {
				Object value = handle.invokeWithArguments(args);
                if (!(value instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a handle taking at least two parameters with a Lookup first, invokes it, then
         * passes the result through an identity handle for the class in args[2]. That generic
         * invoke casts the result to that class, or unboxes it for a primitive, so a result of the
         * wrong type fails with ClassCastException, which is then wrapped in BootstrapMethodError.
         */
        static Object constant(java.lang.invoke.MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2
                        || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
				java.lang.invoke.MethodHandle identity =
					MethodHandles.identity((Class<?>) args[2]);
                return identity.invoke(handle.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to the matching LinkageError: a cause that is already a
         * LinkageError is returned as is; otherwise access, missing-method and missing-field cases
         * get their own error types, and anything else becomes IncompatibleClassChangeError.
         * Example: findStatic on an absent name throws NoSuchMethodException with no cause, which
         * becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			} else {
				// The default is overwritten by at most one later check, since the three exception
				// types are separate subclasses of ReflectiveOperationException.
				LinkageError error =
					new IncompatibleClassChangeError(thrown.getMessage());
				if (thrown instanceof IllegalAccessException) {
					error = new IllegalAccessError(thrown.getMessage());
				}
				if (thrown instanceof NoSuchMethodException) {
					error = new NoSuchMethodError(thrown.getMessage());
				}
				if (thrown instanceof NoSuchFieldException) {
					error = new NoSuchFieldError(thrown.getMessage());
				}
				// initCause succeeds here because each new error was built with only a message,
				// leaving its cause unset.
				error.initCause(thrown.getCause() == null
					? thrown : thrown.getCause());
				return error;
			}
        }

        /**
         * The unchecked cast to T is erased, so the original throwable is thrown as is; at the
         * call sites T is inferred as RuntimeException, and the declared return value is never
         * produced, existing only so callers can write throw and end their method.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
