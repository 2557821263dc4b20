/*
 * RotationLimit is an immutable holder of a rotation, a position, an entity, an AngleLimiter, a
 * count, a maximum angle and two flags, all set once in the constructor and read back through
 * getters. Its limit method hands a rotation to the stored limiter, choosing limitReverse against
 * the default rotation or limitAngleChange against the stored rotation, position and entity. Each
 * public method first runs checks built from Decoder.key() that at most build strings through the
 * textN helpers or compute numbers that are thrown away, then returns its field. The textN helpers
 * link a call site on first use through a bootstrap method in Bootstrap, with the private string
 * method as the fallback target, and keep the result or the linking error in a shared array of
 * fifteen cells.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;

import unnamed.Failure;
import unnamed.Decoder;
import unnamed.Bootstrap;

public class RotationLimit implements RotationSource
{
    /**
     * Reference rotation handed to limitAngleChange; the reverse path in limit does not read it.
     */
    private final Rotation rotation;
    /**
     * Used only as an argument to limitAngleChange.
     */
    private final class_243 position;
    private final class_1297 entity;
    /**
     * Does the real work of limit; a null value here is not caught until limit is called.
     */
    private final AngleLimiter limiter;
    /**
     * count, maxAngle, enabled and inverted are only stored and returned by this class; limit
     * passes none of them to the limiter.
     */
    private final int count;
    private final float maxAngle;
    private final boolean enabled;
    private final boolean inverted;
    
    /**
     * The checks before the return only combine Decoder.key() with constants and build or discard
     * values, so the result is the enabled flag from the constructor unless Decoder.key() or text0
     * throws.
     */
    public boolean isEnabled() {
        if ((0x662d3123 ^ Decoder.key() ^ 0x662d33a0 ^ (0x17b2dbbb ^ Decoder.key() ^ 0x17b2d938)) != (0x5d71d84e ^ Decoder.key() ^ 0x5d71d84e)) {
            try {
                int sum = 1874 + 9586;
                int other = 10 + 1920;
            } catch (Failure failure) {
                throw failure;
            }
        }
        int first;
        int key;
        // A Failure from Decoder.key() is caught and rethrown as is, so it reaches the caller
        // unchanged.
        try {
            first = 0x21ef2825 ^ Decoder.key() ^ 0x21ef2b9f;
            key = Decoder.key();
        } catch (Failure failure) {
            throw failure;
        }
        if ((first | 0x6405518 ^ key ^ 0x6405519) == 0) {
            // The string from text0 is discarded; the first call to text0 also links call-site
            // cell 0.
            new StringBuilder().append(text0("")).toString();
            int product = 4372 * 4044 % 37;
        }
        if ((0x7cd11d69 ^ Decoder.key() ^ 0x7cd11fc1 ^ (0xb480404 ^ Decoder.key() ^ 0xb4806ac)) != (0x55c8f46 ^ Decoder.key() ^ 0x55c8f46)) {
            int product = 4645 * 1553 % 91;
            int other = 4797 * 2754 % 72;
        }
        return this.enabled;
    }
    
    /**
     * Returns the inverted flag as passed to the constructor; the three checks above the return
     * only build discarded strings or numbers.
     */
    public boolean isInverted() {
        if ((0x51bd4d63 ^ Decoder.key() ^ 0x51bd4d06 ^ (0x73994503 ^ Decoder.key() ^ 0x73994566)) != (0x74eba935 ^ Decoder.key() ^ 0x74eba935)) {
            new StringBuilder().append(text1("")).toString();
        }
        if ((0x6bae7343 ^ Decoder.key() ^ 0x6bae2cbe) * (0x97591742 ^ Decoder.key() ^ 0x975948bf) < (0xc7ed9dd7 ^ Decoder.key() ^ 0xc7ed9dd7)) {
            int sum = 7800 + 2862;
            int product = 3653 * 4430 % 69;
        }
        if ((0xbfb94e1b ^ Decoder.key() ^ 0xbfb94f04 | 0xbc6eacf6 ^ Decoder.key() ^ 0xbc6eacf7) == 0) {
            int product = 1134 * 2825 % 1;
            new StringBuilder().append(text2("")).toString();
        }
        return this.inverted;
    }
    
    /**
     * Rotation returned by the limiter; no field of this object is changed.
     */
    public Rotation limit(final Rotation rotation, final boolean isReverse) {
        if ((0x20f5c44c ^ Decoder.key() ^ 0x20f59a13) * (0x69d40470 ^ Decoder.key() ^ 0x69d45a2f) < (0xec8d0fcf ^ Decoder.key() ^ 0xec8d0fcf)) {
            new StringBuilder().append(text3("")).toString();
        }
        // With isReverse true, limitReverse receives the incoming rotation and
        // Rotation.defaultRotation(); otherwise limitAngleChange receives the incoming rotation
        // plus the stored rotation, position and entity, in that order.
        return isReverse ? this.limiter.limitReverse(rotation, Rotation.defaultRotation()) : this.limiter.limitAngleChange(rotation, this.rotation, this.position, this.entity);
    }
    
    /**
     * Returns the stored reference rotation; the check above may call text4, whose result is
     * dropped.
     */
    public Rotation getRotation() {
        if ((0x1ba1ad88 ^ Decoder.key() ^ 0xbe1cc4c7) != (0xecd8a118 ^ Decoder.key() ^ 0xccd08158 | 0x9a8ec276 ^ Decoder.key() ^ 0x1f3b8b79)) {
            int sum = 1612 + 9276;
            new StringBuilder().append(text4("")).toString();
            int other = 765 + 3022;
        }
        return this.rotation;
    }
    
    public class_243 getPosition() {
        int first = 0x16f5ebad ^ Decoder.key() ^ 0x6c2a3613;
        int second = 0x9167b09d ^ Decoder.key() ^ 0xe9296511;
        // Labelled block: when first equals the combined value, the break skips the discarded
        // product, and either way the method falls through to return the position.
        check: {
            try {
                if (first == (second | 0x5ea10cf1 ^ Decoder.key() ^ 0x5c3004c3)) {
                    break check;
                }
            } catch (Failure failure) {
                throw failure;
            }
            int product = 1155 * 4621 % 58;
        }
        return this.position;
    }
    
    /**
     * Returns the stored entity after checks whose branches only compute discarded numbers.
     */
    public class_1297 getEntity() {
        if ((0xd99c6271 ^ Decoder.key() ^ 0xd99c4975) * (0xdf36f394 ^ Decoder.key() ^ 0xdf36d890) < (0x40e64923 ^ Decoder.key() ^ 0x40e64923)) {
            int sum = 6667 + 6878;
        }
        int first;
        int second;
        try {
            first = 0x21126abf ^ Decoder.key() ^ 0x211268f9;
            second = 0xb286f02b ^ Decoder.key();
        } catch (Failure failure) {
            throw failure;
        }
        if ((first ^ (second ^ 0xb6e3019c) ^ (0xcc180a52 ^ Decoder.key() ^ 0x7fd316f8)) != (0x37648526 ^ Decoder.key() ^ 0x37648760 ^ (0x3ebbf3f8 ^ Decoder.key() ^ 0x89151ee5))) {
            int product = 3193 * 1892 % 6;
        }
        return this.entity;
    }
    
    public AngleLimiter getLimiter() {
        int masked = 0xb6df3362 ^ Decoder.key();
        int check;
        try {
            // A Failure from Decoder.key() is rethrown unchanged here, as in the other getters.
            check = masked ^ 0xb6df3262 ^ (0x5f1aece2 ^ Decoder.key() ^ 0x5f1aede2);
        } catch (Failure failure) {
            throw failure;
        }
        if (check != (0x7f19081e ^ Decoder.key() ^ 0x7f19081e)) {
            int sum = 504 + 680;
            new StringBuilder().append(text5("")).toString();
        }
        return this.limiter;
    }
    
    /**
     * Returns the count as given to the constructor; text6 and text7 may run first, but their
     * strings are discarded.
     */
    public int getCount() {
        if ((0x757c398c ^ Decoder.key() ^ 0x757c3acc | 0x9dd16bb ^ Decoder.key() ^ 0x9dd16ba) == 0) {
            int sum = 7282 + 6871;
        }
        if ((0x825cd690 ^ Decoder.key() ^ 0x825cd604 ^ (0x6a170645 ^ Decoder.key() ^ 0x6a1706d1)) != (0x9c51c89e ^ Decoder.key() ^ 0x9c51c89e)) {
            new StringBuilder().append(text6("")).toString();
            new StringBuilder().append(text7("")).toString();
        }
        return this.count;
    }
    
    /**
     * Returns maxAngle unchanged; this class applies no clamping or range check to it.
     */
    public float getMaxAngle() {
        if ((0x2630072c ^ Decoder.key() ^ 0x263005df | 0xa1bea2a0 ^ Decoder.key() ^ 0xa1bea2a1) == 0) {
            int sum = 6510 + 8643;
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(text8("")).toString();
            } catch (Failure failure) {
                throw failure;
            }
        }
        if ((0xe10f031b ^ Decoder.key() ^ 0xe10f0168 ^ (0x263593fe ^ Decoder.key() ^ 0x2635918d)) != (0x219c8b50 ^ Decoder.key() ^ 0x219c8b50)) {
            int sum = 5244 + 5378;
        }
        if ((0x27ad530c ^ Decoder.key() ^ 0x27ad5340 | 0x642b9f6 ^ Decoder.key() ^ 0x642b9f7) == 0) {
            new StringBuilder().append(text9("")).toString();
        }
        return this.maxAngle;
    }
    
    /**
     * Stores all eight arguments after three key-based checks; no argument is validated, so null
     * or out-of-range values are kept as given.
     */
    public RotationLimit(final Rotation rotation, final class_243 position, final class_1297 entity, final AngleLimiter limiter, final int count, final float maxAngle, final boolean enabled, final boolean inverted) {
        if ((0x4eb25bc ^ Decoder.key() ^ 0x4eb26e3 ^ (0xfcfd7844 ^ Decoder.key() ^ 0xfcfd7b1b)) != (0x5d0bcc9e ^ Decoder.key() ^ 0x5d0bcc9e)) {
            new StringBuilder().append(text10("")).toString();
            new StringBuilder().append(text11("")).toString();
            int product = 3595 * 32 % 66;
        }
        if ((0xfc3d3be5 ^ Decoder.key() ^ 0x18852e95) != (0xf13d5200 ^ Decoder.key() ^ 0xd13d4610 | 0xc0d7873e ^ Decoder.key() ^ 0x46f865e)) {
            int sum = 6242 + 6910;
            new StringBuilder().append(text12("")).toString();
            int other = 8100 + 5675;
        }
        if ((0xe4dfaf44 ^ Decoder.key() ^ 0xe4dface5 ^ (0x1a67a826 ^ Decoder.key() ^ 0x1a67ab87)) != (0x68aaea02 ^ Decoder.key() ^ 0x68aaea02)) {
            int product = 1288 * 4176 % 65;
            int other = 63 * 4836 % 28;
        }
        // The assignments follow the checks, so if a check throws, the object is never
        // constructed.
        this.rotation = rotation;
        this.position = position;
        this.entity = entity;
        this.limiter = limiter;
        this.count = count;
        this.maxAngle = maxAngle;
        this.enabled = enabled;
        this.inverted = inverted;
    }
    /**
     * Computed once during class initialization from Decoder.key(); only keys[0] is read, by the
     * private string method below.
     */
    private static int[] keys = {
        0x39c328a0 ^ Decoder.key() ^ 0x3f83a896,
        0xf83ac354 ^ Decoder.key() ^ 0xe90db6f,
        0x59675348 ^ Decoder.key() ^ 0xc902bf5d,
        0x82eeeae1 ^ Decoder.key() ^ 0x3e81c1fa
    };
    
    // Looked up by this name in fallbackHandle().
    private static String えけたるてろたつひ(String string) {
        // Passes the string, keys[0] and a value derived from Decoder.key() to Decoder.decrypt;
        // its (String)String shape must match siteType, or the lookup in fallbackHandle fails.
        return Decoder.decrypt(string, keys[0], Decoder.key() ^ 0x35403416 ^ 0x34a920b3);
    }

    /**
     * Gets or creates the call site in cell 0 and invokes its target on the argument; a linking
     * error is cached in the cell, so every later call rethrows the same error instead of
     * retrying.
     */
    private static String text0(String string0) {
        Linkage linkage = Linkage.cells.get(0);

        if (linkage == null) {
            try {
                // If two threads link at once, keep installs only the first result, and both
                // continue with that stored Linkage.
                linkage = Linkage.keep(0, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            // The String cast and single String argument make the call shape (String)String, which
            // invokeExact needs and which Linkage.callSite has already checked against the target.
            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            // Linkage.pass rethrows any throwable from the target as is, checked ones included,
            // without wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves the static bootstrap method in Bootstrap with the type from bootstrapType and
     * caches it in cell 1; a lookup failure becomes a LinkageError through Linkage.failure and is
     * cached as well.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);

        if (linkage == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.bootstrapType());

                linkage = Linkage.keep(1, handle, null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * (Lookup, String, MethodType, MethodHandle) returning CallSite, matching the four arguments
     * every textN passes after the bootstrap handle.
     */
    private static MethodType bootstrapType() {
        Class[] aclass = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        MethodType methodtype = MethodType.methodType(CallSite.class, aclass);

        return methodtype;
    }

    /**
     * (String)String; used both as the call-site type handed to the bootstrap and as the type for
     * finding the fallback method.
     */
    private static MethodType siteType() {
        Class[] aclass = new Class[] { String.class};
        MethodType methodtype = MethodType.methodType(String.class, aclass);

        return methodtype;
    }

    /**
     * Resolves the private string method of this class into cell 2; like bootstrapHandle, it
     * caches a failed lookup as an error and rethrows it on each call.
     */
    private static MethodHandle fallbackHandle() {
        Linkage linkage = Linkage.cells.get(2);

        if (linkage == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(RotationLimit.class, "\u3048\u3051\u305f\u308b\u3066\u308d\u305f\u3064\u3072", RotationLimit.siteType());

                linkage = Linkage.keep(2, handle, null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Same as text0 but on cell 3; text2 to text12 follow the same pattern on cells 4 to 14, so
     * with cells 1 and 2 holding the two handles, indices 0 to 14 fill the fifteen-slot array
     * exactly.
     */
    private static String text1(String string0) {
        Linkage linkage = Linkage.cells.get(3);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 4; called only from isInverted.
     */
    private static String text2(String string0) {
        Linkage linkage = Linkage.cells.get(4);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text3(String string0) {
        Linkage linkage = Linkage.cells.get(5);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text4(String string0) {
        Linkage linkage = Linkage.cells.get(6);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 7; called only from getLimiter.
     */
    private static String text5(String string0) {
        Linkage linkage = Linkage.cells.get(7);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text6(String string0) {
        Linkage linkage = Linkage.cells.get(8);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text7(String string0) {
        Linkage linkage = Linkage.cells.get(9);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 10; reached from getMaxAngle, inside a try that rethrows Failure unchanged.
     */
    private static String text8(String string0) {
        Linkage linkage = Linkage.cells.get(10);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text9(String string0) {
        Linkage linkage = Linkage.cells.get(11);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cells 12 to 14 belong to text10 to text12, which are called only from the constructor.
     */
    private static String text10(String string0) {
        Linkage linkage = Linkage.cells.get(12);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text11(String string0) {
        Linkage linkage = Linkage.cells.get(13);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text12(String string0) {
        Linkage linkage = Linkage.cells.get(14);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.callSite(RotationLimit.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", RotationLimit.siteType(), RotationLimit.fallbackHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            MethodHandle handle = ((CallSite) linkage.get()).getTarget();

            return (String) handle.invokeExact(string0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each lazily linked call site or handle, or the error from linking it.
    private static final class Linkage {

        /**
         * The linked CallSite or MethodHandle; null whenever error is set.
         */
        final Object value;

        /**
         * When non-null, get throws this same instance on every call.
         */
        final LinkageError error;
        /**
         * Slots start null and are filled by keep; because keep uses compareAndSet, a filled slot
         * is never replaced.
         */
        static final AtomicReferenceArray<RotationLimit.Linkage> cells = new AtomicReferenceArray(15);

        Linkage(Object object, LinkageError error) {
            this.value = object;
            this.error = error;
        }

        /**
         * Installs a new Linkage only if slot i is still null, then returns whatever the slot
         * holds; for example, if thread A stores a linked site and thread B then calls keep with
         * an error, B still gets A's success.
         */
        static RotationLimit.Linkage keep(int i, Object object, LinkageError error) {
            RotationLimit.Linkage.cells.compareAndSet(i, null, new RotationLimit.Linkage(object, error));
            return (RotationLimit.Linkage) RotationLimit.Linkage.cells.get(i);
        }

        /**
         * Rethrows the cached error or returns the value, so callers need no separate null or
         * error check.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Runs the bootstrap with the given arguments and checks the result before it is cached;
         * in textN, arguments[2] is the MethodType from siteType, and the target's type must equal
         * it.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object object0 = bootstrap.invokeWithArguments(arguments);

                if (!(object0 instanceof CallSite)) {
                    // ClassCastException is not an Error, so the catch below wraps it in
                    // BootstrapMethodError, as it does WrongMethodTypeException.
                    throw new ClassCastException();
                } else {
                    if (!((CallSite) object0).getTarget().type().equals(arguments[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return object0;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Accepts only a bootstrap whose first of at least two parameters is a Lookup; the result
         * goes through an identity handle for the class in arguments[2], which casts it to that
         * type or fails.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns a reflective failure into a LinkageError that can be cached; an existing
         * LinkageError cause is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            LinkageError linkageerror;

            if (e.getCause() instanceof LinkageError) {
                linkageerror = (LinkageError) e.getCause();
            } else {
                // Default for any other exception; the checks below replace it with the matching
                // error for each of the three known exception types.
                linkageerror = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    linkageerror = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    linkageerror = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    linkageerror = new NoSuchFieldError(e.getMessage());
                }

                // The cause becomes e's own cause when it has one, otherwise e itself, so the
                // original failure stays in the chain.
                linkageerror.initCause(e.getCause() == null ? e : e.getCause());
            }

            return linkageerror;
        }

        /**
         * T is inferred as RuntimeException at the call sites, so a checked throwable is rethrown
         * without being declared; the method never returns, and the return type only lets callers
         * write throw in front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
