/*
 * Keeps an integer configuration value inside a minimum and maximum range, and converts it to and
 * from text. The overrides coerce, encode and decode hand their work to clampValue, formatInteger
 * and parseInteger. Each of those ends in the long-based clamp helper. The private static helpers
 * below resolve text through method handles and call sites that are built lazily. Each is stored
 * in one slot of a shared atomic array, so it is linked at most once per slot. If linking fails,
 * the failure is stored in that slot and thrown again on every later call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Bootstrap;
import unnamed.Scrambler;

/**
 * An integer value type whose parse, format and coerce paths all clamp to the range read back
 * through getMinimum and getMaximum.
 */
public final class BoundedIntegerType extends ConfigValueType
{
    // Keys for the string scrambler, derived from its runtime mask.
    private static int[] keys = { 0x5e13558a ^ Scrambler.mask() ^ 0xd76071aa, 0x5d4d69f8 ^ Scrambler.mask() ^ 0x1c71b8e5, 0x9f4e6ce0 ^ Scrambler.mask() ^ 0xcb7c9262, 0xbdd485a0 ^ Scrambler.mask() ^ 0xadf0891e };

    /**
     * Sets up the value kind, id, label and clamped default through the superclass, then sets
     * bounds, display range and width; maxValue may be below minValue.
     */
    public BoundedIntegerType(String id, String label, int defaultValue, int minValue, int maxValue, int width)
    {
        // The upper limit is raised to at least minValue before the default is clamped, so an
        // inverted pair still gives a range. With default 50, min 0 and max 10 the stored default
        // is 10. With min 10 and max 5 the limit becomes 10, so the default is 10.
        super(ValueKind.INTEGER, id, label, BoundedIntegerType.clampInt(defaultValue, minValue, Math.max(minValue, maxValue)));

        // Mask-keyed guard blocks; their results are discarded.
        if ((0x8d07dbb ^ Scrambler.mask() ^ 0x8d07ea6 ^ (0x479a4c19 ^ Scrambler.mask() ^ 0xc8d941fe) ^ (0x83dca0d3 ^ Scrambler.mask() ^ 0x8e49ca97)) != (0x350761b6 ^ Scrambler.mask() ^ 0x350762ab ^ (0xa7398370 ^ Scrambler.mask() ^ 0x25efe4d3)))
        {
            new StringBuilder().append(decodeText0("")).toString();
            int padding = 3052 * 2339 % 26;
        }

        if ((0x5ef2f5de ^ Scrambler.mask() ^ 0x5ef2f568 ^ (0x73baa384 ^ Scrambler.mask() ^ 0xc425561f) ^ (0x3cfe36d8 ^ Scrambler.mask() ^ 0x1bd91795)) != (0x59f6eb2d ^ Scrambler.mask() ^ 0x59f6eb9b ^ (0xa7c01773 ^ Scrambler.mask() ^ 0x3778c3a5)))
        {
            new StringBuilder().append(decodeText1("")).toString();
        }

        // Bounds and display range both start from the raw constructor arguments; only the default
        // was clamped above.
        setBounds(minValue, maxValue);
        setDisplayRange(minValue, maxValue);
        // Math.max keeps the width from falling below a lower limit computed at runtime from
        // Scrambler.mask().
        setWidth(Math.max(~(-923455566 + Scrambler.mask() ^ 0x370ad04c), width));
    }

    /**
     * Replaces only the display range with the given doubles and returns this so calls can be
     * chained; setBounds is not called here.
     */
    public BoundedIntegerType withRange(double minimum, double maximum)
    {
        int guard = 0x24c468e3 ^ Scrambler.mask() ^ 0x24c46aa7;

        if ((guard | 0x84aad152 ^ Scrambler.mask() ^ 0x84aad153) == 0)
        {
            new StringBuilder().append(decodeText2("")).toString();
            int padding = 9505 + 3148;
        }

        setDisplayRange(minimum, maximum);
        return this;
    }

    /**
     * Turns text into a clamped Integer. It parses as a double, so fractional and exponent forms
     * are accepted, then truncates toward zero and clamps to the minimum and maximum.
     */
    public Integer parseInteger(String value)
    {
        if ((0xad957a40 ^ Scrambler.mask() ^ 0xad957bf8 ^ (0xb3fb0fea ^ Scrambler.mask() ^ 0xdba84856) ^ (0xd1e59ed3 ^ Scrambler.mask() ^ 0x1398d07a)) != (0x93e916bd ^ Scrambler.mask() ^ 0x93e91705 ^ (0xd9b92ffb ^ Scrambler.mask() ^ 0x739726ee)))
        {
            new StringBuilder().append(decodeText3("")).toString();
        }

        // Null text gives the stored default straight back; this path does not clamp it again.
        if (value == null)
        {
            return (Integer) getDefaultValue();
        }

        try
        {
            // Trim, then parse as double, then cast to long, then clamp, then cast to int. With
            // range 0 to 10, " 42.9 " gives 42 and then 10, and "-3.7" gives -3 and then 0. "NaN"
            // casts to 0 and "Infinity" to Long.MAX_VALUE before clamping.
            return (int) BoundedIntegerType.clamp((long) Double.parseDouble(value.trim()), (long) getMinimum(), (long) getMaximum());
        }
        catch (Exception exception)
        {
            // Any parse failure, such as "abc" or an empty string after trimming, falls back to
            // the default instead of throwing.
            return (Integer) getDefaultValue();
        }
    }

    /**
     * Formats an Integer as decimal text after clamping it, so the text written out always lies
     * within the current minimum and maximum.
     */
    public String formatInteger(Integer value)
    {
        if ((0x64bbdf1 ^ Scrambler.mask() ^ 0x64badcf) * (0xf94a756 ^ Scrambler.mask() ^ 0xf94b768) < (0x9bf22173 ^ Scrambler.mask() ^ 0x9bf22173))
        {
            int padding = 6263 + 7333;
        }

        if ((0x81d52a92 ^ Scrambler.mask() ^ 0x81d53214) * (0x5bb781d5 ^ Scrambler.mask() ^ 0x5bb79953) < (0x46f00ed ^ Scrambler.mask() ^ 0x46f00ed))
        {
            int padding = 4349 * 2581 % 25;
            new StringBuilder().append(decodeText4("")).toString();
        }

        if ((0xa2f5879b ^ Scrambler.mask() ^ 0xa2f5c464) * (0x4e9e2bad ^ Scrambler.mask() ^ 0x4e9e6852) < (0xa13f2682 ^ Scrambler.mask() ^ 0xa13f2682))
        {
            new StringBuilder().append(decodeText5("")).toString();
            int padding = 1565 * 3165 % 48;
            int padding1 = 3675 * 312 % 3;
        }

        // A null value is replaced by the default, which is unboxed here.
        int result = (value == null) ? (Integer) getDefaultValue() : value;
        // With range 0 to 10, a value of 25 is written as "10" and -4 as "0".
        return Integer.toString((int) BoundedIntegerType.clamp(result, (long) getMinimum(), (long) getMaximum()));
    }

    /**
     * Clamps a boxed value into range; null stands for the default, which is then clamped like any
     * other value.
     */
    public Integer clampValue(Integer value)
    {
        if ((0x81df881e ^ Scrambler.mask() ^ 0x81df8892 | 0x84da192e ^ Scrambler.mask() ^ 0x84da192f) == 0)
        {
            int padding = 4585 + 7772;
        }

        int input = (value == null) ? (Integer) getDefaultValue() : value;
        return (int) BoundedIntegerType.clamp(input, (long) getMinimum(), (long) getMaximum());
    }

    /**
     * Clamps in int terms by widening to long and reusing clamp.
     */
    private static int clampInt(int value, int min, int max)
    {
        int seed = 0x68c4b359 ^ Scrambler.mask();
        int left = seed ^ 0x68c4b2eb ^ (0x8082fe12 ^ Scrambler.mask() ^ 0x9a27a60f);
        int right = 0xa3351e30 ^ Scrambler.mask();

        if ((left ^ (right ^ 0xb2ad0e93)) != (0x2c27bf20 ^ Scrambler.mask() ^ 0x2c27be92 ^ (0xafc1f603 ^ Scrambler.mask() ^ 0xa4fcbebd)))
        {
            int padding = 1762 + 4124;
            new StringBuilder().append(decodeText6("")).toString();
            int padding1 = 4271 * 3804 % 64;
        }

        if ((0x9a8d2d90 ^ Scrambler.mask() ^ 0x9a8d13b5) * (0x7edc96e4 ^ Scrambler.mask() ^ 0x7edca8c1) < (0x89d9c1c2 ^ Scrambler.mask() ^ 0x89d9c1c2))
        {
            int padding = 5503 + 7211;
            new StringBuilder().append(decodeText7("")).toString();
        }

        // The result is always one of value, min or max, all ints, so narrowing back to int loses
        // nothing.
        return (int) clamp(value, min, max);
    }

    /**
     * Limits value to the range from min to max. When min is greater than max, min wins, because
     * the outer Math.max is applied last.
     */
    private static long clamp(long value, long min, long max)
    {
        if ((0xd79ea0df ^ Scrambler.mask() ^ 0xa33c31c7) != (0xc6417773 ^ Scrambler.mask() ^ 0xc243776b | 0xbe4c4ca9 ^ Scrambler.mask() ^ 0xceecdda9))
        {
            int padding = 921 * 3687 % 5;
            new StringBuilder().append(decodeText8("")).toString();
        }

        // Example: value 5, min 10, max 3 gives Math.min(3, 5) = 3, and then Math.max(10, 3) = 10.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Casts the incoming object to Integer, so any non-Integer object throws ClassCastException;
     * null passes through and becomes the clamped default.
     */
    @Override
    public Object coerce(Object value)
    {
        if ((0x8d1ac978 ^ Scrambler.mask() ^ 0x8d1a84c2) * (0x2e877956 ^ Scrambler.mask() ^ 0x2e8734ec) < (0x69d0a5d5 ^ Scrambler.mask() ^ 0x69d0a5d5))
        {
            int padding = 1914 * 3902 % 92;
        }

        if ((0x5804ce6f ^ Scrambler.mask() ^ 0x5804cdf6 | 0x52b835f9 ^ Scrambler.mask() ^ 0x52b835f8) == 0)
        {
            new StringBuilder().append(decodeText9("")).toString();
        }

        if ((0xa966550e ^ Scrambler.mask() ^ 0xa96655f6 | 0xd5d13ff ^ Scrambler.mask() ^ 0xd5d13fe) == 0)
        {
            int padding = 2021 + 9101;
            new StringBuilder().append(decodeText10("")).toString();
        }

        // The Integer cast happens before clampValue runs.
        return this.clampValue((Integer) value);
    }

    /**
     * Writes a value as text through formatInteger; the argument must be an Integer or null.
     */
    @Override
    public String encode(Object value)
    {
        if ((0x44a23f19 ^ Scrambler.mask() ^ 0x44a21013) * (0xddb083f6 ^ Scrambler.mask() ^ 0xddb0acfc) < (0xb54a05dc ^ Scrambler.mask() ^ 0xb54a05dc))
        {
            new StringBuilder().append(decodeText11("")).toString();
            int padding = 1199 * 267 % 94;
            int padding1 = 4233 + 1032;
        }

        if ((0x543191f7 ^ Scrambler.mask() ^ 0x5431b244) * (0xe8d601a7 ^ Scrambler.mask() ^ 0xe8d62214) < (0xbfddc0b3 ^ Scrambler.mask() ^ 0xbfddc0b3))
        {
            int padding = 172 * 156 % 82;
        }

        return this.formatInteger((Integer) value);
    }

    /**
     * Reads stored text back through parseInteger, so bad or missing text yields the default
     * rather than an exception.
     */
    @Override
    public Object decode(String value)
    {
        if ((0x8bb10946 ^ Scrambler.mask() ^ 0x8bb13747) * (0x52443c92 ^ Scrambler.mask() ^ 0x52440293) < (0x16ce95d6 ^ Scrambler.mask() ^ 0x16ce95d6))
        {
            new StringBuilder().append(decodeText12("")).toString();
            int padding = 5993 + 7914;
        }

        if ((0x524720a7 ^ Scrambler.mask() ^ 0x58c86a9c) != (0xd134eb6a ^ Scrambler.mask() ^ 0xd93ce152 | 0xd9379dd6 ^ Scrambler.mask() ^ 0xdbb0ddd5))
        {
            int padding = 2356 * 2780 % 99;
            int product = 1741 * 348;
            int remainder = product % 64;
        }

        if ((0x96715b51 ^ Scrambler.mask() ^ 0x96715b64 | 0x7a3a4b68 ^ Scrambler.mask() ^ 0x7a3a4b69) == 0)
        {
            int padding = 2107 + 3134;
        }

        return this.parseInteger(value);
    }

    // Looked up by name through unscrambleHandle().
    private static String いをわどびくゆおけお(String value)
    {
        // Matches textType(), String to String, so the findStatic call in unscrambleHandle can
        // resolve it. It passes the text to Scrambler.decrypt with keys[0] and a second key
        // computed from the mask.
        return Scrambler.decrypt(value, keys[0], 0x4e604130 ^ Scrambler.mask() ^ 0x97cb985f);
    }

    /**
     * Resolves text through the call site cached in slot 0. On first use it calls the bootstrap
     * handle with a lookup, a fixed name, textType() and the unscramble handle. Later calls reuse
     * the stored call site.
     */
    private static String decodeText0(String text)
    {
        // A null slot means nothing has been linked yet; a non-null slot holds either the call
        // site or the error from linking it.
        Linkage linked = Linkage.cells.get(0);

        if (linked == null)
        {
            try
            {
                // bootstrapHandle() and unscrambleHandle() throw their own stored LinkageError if
                // they failed. That error is caught below, so the failure is also stored in this
                // slot.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                // Storing the error makes every later call throw the same LinkageError instead of
                // trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }

        try
        {
            // invokeExact needs the call type to be exactly String to String. That holds only
            // because the (String) cast and the String argument match textType(), which
            // Linkage.site also checked against the target.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            // Rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on Bootstrap with the fixed name and bootstrapType(), and
     * stores it in slot 1.
     */
    private static MethodHandle bootstrapHandle()
    {
        Linkage linked = Linkage.cells.get(1);

        if (linked == null)
        {
            try
            {
                MethodHandle bootstrap = MethodHandles
                     .lookup()
                     .findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType());

                linked = Linkage.keep(1, bootstrap, null);
            }
            catch (ReflectiveOperationException error)
            {
                // Reflective lookup failures are turned into the matching LinkageError by failure,
                // so callers only ever have to catch LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(1, null, error);
            }
        }

        // Returns the stored handle, or throws the stored error on this call and every later one.
        return (MethodHandle) linked.get();
    }

    /**
     * The usual call-site bootstrap shape of lookup, name and type, with one extra MethodHandle
     * argument, returning a CallSite.
     */
    private static MethodType bootstrapType()
    {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The String to String type shared by the helper method, the call-site check and the
     * invokeExact calls.
     */
    private static MethodType textType()
    {
        Class<?>[] parameters = { String.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds the String to String helper above by its name on this class and stores the handle in
     * slot 2; it fails the same way bootstrapHandle does.
     */
    private static MethodHandle unscrambleHandle()
    {
        Linkage linked = Linkage.cells.get(2);

        if (linked == null)
        {
            try
            {
                MethodHandle helper = MethodHandles
                     .lookup()
                     .findStatic(BoundedIntegerType.class, "\u3044\u3092\u308f\u3069\u3073\u304f\u3086\u304a\u3051\u304a", textType());

                linked = Linkage.keep(2, helper, null);
            }
            catch (ReflectiveOperationException error)
            {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(2, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Same linking and caching as decodeText0, using slot 3.
     */
    private static String decodeText1(String text)
    {
        Linkage linked = Linkage.cells.get(3);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(3, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 4.
     */
    private static String decodeText2(String text)
    {
        Linkage linked = Linkage.cells.get(4);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(4, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 5.
     */
    private static String decodeText3(String text)
    {
        Linkage linked = Linkage.cells.get(5);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(5, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 6.
     */
    private static String decodeText4(String text)
    {
        Linkage linked = Linkage.cells.get(6);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(6, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 7.
     */
    private static String decodeText5(String text)
    {
        Linkage linked = Linkage.cells.get(7);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(7, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 8.
     */
    private static String decodeText6(String text)
    {
        Linkage linked = Linkage.cells.get(8);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(8, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 9.
     */
    private static String decodeText7(String text)
    {
        Linkage linked = Linkage.cells.get(9);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles
                                             .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(9, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 10.
     */
    private static String decodeText8(String text)
    {
        Linkage linked = Linkage.cells.get(10);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles
                                              .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(10, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 11.
     */
    private static String decodeText9(String text)
    {
        Linkage linked = Linkage.cells.get(11);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles
                                              .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(11, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 12.
     */
    private static String decodeText10(String text)
    {
        Linkage linked = Linkage.cells.get(12);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles
                                              .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(12, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 13.
     */
    private static String decodeText11(String text)
    {
        Linkage linked = Linkage.cells.get(13);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles
                                              .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(13, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 14, the last index that the 15 cells allow.
     */
    private static String decodeText12(String text)
    {
        Linkage linked = Linkage.cells.get(14);

        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles
                                              .lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), unscrambleHandle()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(14, null, error);
            }
        }

        try
        {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    // Caches lazily linked call sites and handles, or the error from linking them, per slot.
    private static final class Linkage
    {
        /**
         * Slot 0 is decodeText0, 1 is the bootstrap handle, 2 is the unscramble handle, and 3 to
         * 14 are decodeText1 to decodeText12. A new helper needs its own index, and the size must
         * grow to hold it.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
        /**
         * Only one of value or error is expected to be set; value is returned only when error is
         * null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins through compareAndSet, and every caller gets back what the slot
         * holds. If two threads link at once, both end up with the same stored object and the
         * losing result is dropped.
         */
        static Linkage keep(int position, Object value, LinkageError error)
        {
            cells.compareAndSet(position, null, new Linkage(value, error));
            return cells.get(position);
        }

        /**
         * Throws the stored error rather than returning null, so a failed link looks the same on
         * every call.
         */
        Object get()
        {
            if (this.error != null)
            {
                throw this.error;
            }

            return this.value;
        }

        /**
         * Runs a bootstrap handle and checks its result the way call-site linking does. The result
         * must be a CallSite whose target type equals arguments[2], the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object result = bootstrap.invokeWithArguments(arguments);

                // A non-CallSite result raises ClassCastException, which the catch below wraps in
                // BootstrapMethodError.
                if (!(result instanceof CallSite))
                {
                    throw new ClassCastException();
                }

                if (!((CallSite) result).getTarget().type().equals(arguments[2]))
                {
                    throw new WrongMethodTypeException();
                }

                return result;
            }
            catch (Error error)
            {
                // Errors, including LinkageError, pass through unwrapped, so the callers'
                // LinkageError catches still see them.
                throw error;
            }
            catch (Throwable thrown)
            {
                // Any other throwable becomes a BootstrapMethodError, which is a LinkageError, so
                // it can be stored in a slot.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a bootstrap handle for a constant value. The handle must take at least two
         * parameters with a Lookup first, and arguments[2] must be the expected Class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }

                // Passing the result through identity for that class applies the usual invoke
                // conversion, so a result of the wrong type fails here.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error)
            {
                throw error;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. A LinkageError cause is reused as is;
         * otherwise the error type follows the exception type.
         */
        static LinkageError failure(ReflectiveOperationException exception)
        {
            if (exception.getCause() instanceof LinkageError)
            {
                return (LinkageError) exception.getCause();
            }

            // IncompatibleClassChangeError is the fallback when none of the three specific
            // exception types below match.
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());

            if (exception instanceof IllegalAccessException)
            {
                error = new IllegalAccessError(exception.getMessage());
            }

            if (exception instanceof NoSuchMethodException)
            {
                error = new NoSuchMethodError(exception.getMessage());
            }

            if (exception instanceof NoSuchFieldException)
            {
                error = new NoSuchFieldError(exception.getMessage());
            }

            // The new error gets the exception's own cause if there is one, or else the exception
            // itself, so the original stack trace stays reachable.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so a checked throwable can be
         * rethrown without a throws clause. The RuntimeException return type lets callers write
         * "throw Linkage.pass(...)", so the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
