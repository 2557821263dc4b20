/*
 * AbstractCurve holds four Interval points behind a curve whose getValue(t) each subclass
 * supplies. rangeA and rangeB are fixed at construction from long constants combined with
 * StringDecoder.longKey(). rangeC and rangeD are set through setters and can change later. The
 * accessors and setters first run integer comparisons built from StringDecoder.intKey(). Some
 * branches fetch strings through siteN helpers, each of which lazily links a CallSite whose target
 * leads to decode and on to StringDecoder.decrypt, caching the result in the shared Linkage.cells
 * array.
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

import unnamed.DecodeException;
import unnamed.Bootstraps;
import unnamed.StringDecoder;

@Environment(EnvType.CLIENT)
public abstract class AbstractCurve {

    /**
     * Fixed once per instance by whichever constructor runs; exposed as the start point through
     * getStart.
     */
    private final Interval rangeA;

    private final Interval rangeB;

    /**
     * Not final and has no validation, so it holds whatever setRangeC last stored, including null.
     */
    private Interval rangeC;

    private Interval rangeD;

    /**
     * Subclasses define how t maps to a value; no range for t is enforced at this level.
     */
    public abstract double getValue(final double t);

    /**
     * Only rangeC and rangeD come from the caller; rangeA and rangeB are derived below, whatever
     * is passed in.
     */
    public AbstractCurve(final Interval rangeC, final Interval rangeD) {
        // checks keyed on StringDecoder.intKey(); their bodies only burn time
        if ((0xc2fd6700 ^ StringDecoder.intKey() ^ 0xc2fd6767
                | 0xabf371af ^ StringDecoder.intKey() ^ 0xabf371ae) == 0) {
            int filler = 345 + 1469;
        }
        if ((0x5e4542db ^ StringDecoder.intKey() ^ 0x5e454171
                ^ (0x6f39a5f4 ^ StringDecoder.intKey() ^ 0x6f39a65e))
                != (0x42c5a6ce ^ StringDecoder.intKey() ^ 0x42c5a6ce)) {
            int filler = 1598 + 9367;
            new StringBuilder().append(site0("")).toString();
        }
        if ((0xa32549d4 ^ StringDecoder.intKey() ^ 0xa3254a78
                ^ (0xe02ba13 ^ StringDecoder.intKey() ^ 0xe02b9bf))
                != (0xb8cf6ed ^ StringDecoder.intKey() ^ 0xb8cf6ed)) {
            new StringBuilder().append(site1("")).toString();
            int filler = 2368 * 3852 % 24;
        }
        // bounds are stored as key-dependent bit patterns
        this.rangeA = new Interval(Double.longBitsToDouble(7562151507281753351L
                + StringDecoder.longKey() ^ 0x14051d05f51925a9L ^ 0x7cf735bf2c2f90aeL),
                Double.longBitsToDouble(Long.rotateLeft(-3541248863796131641L
                + StringDecoder.longKey(), 58) ^ 0x1f3b6bd3aed0b423L));
        this.rangeB = new Interval(Double.longBitsToDouble(8702869458838203326L
                + StringDecoder.longKey() ^ 0xa932ede724bae77cL ^ 0xee04204e981f4cc2L),
                Double.longBitsToDouble(Long.rotateLeft(-1740100676526853073L
                + StringDecoder.longKey(), 24) ^ 0x988633342fe7d9ebL));

        // The setters are public and not final, so an overriding subclass method runs here before
        // the subclass's own constructor body.
        this.setRangeC(rangeC);
        this.setRangeD(rangeD);
    }

    /**
     * rangeC and rangeD stay null after this constructor until the setters are called, so
     * getFirstControl and getSecondControl return null until then.
     */
    public AbstractCurve() {
        if ((0x8f41e262 ^ StringDecoder.intKey() ^ 0x7e40c651)
                != (0xc378bea2 ^ StringDecoder.intKey() ^ 0x9278ba80
                | 0xab578919 ^ StringDecoder.intKey() ^ 0xb56a908)) {
            int filler = 991 + 9445;
            int filler2 = 3471 * 2407 % 1;
        }
        // Same derivation pattern as the other constructor but with its own constants and masks.
        this.rangeA = new Interval(Double.longBitsToDouble(2242057522027969547L
                + StringDecoder.longKey() ^ 0x1f1d636ff6783c0bL),
                Double.longBitsToDouble(-8605074593303867221L
                + StringDecoder.longKey() ^ 0x8231376a237ca0fL ^ 0x80b7b14962559aa4L));
        this.rangeB = new Interval(Double.longBitsToDouble(Long.rotateLeft(-519908627832797679L
                + StringDecoder.longKey(), 53) ^ 0xfdcf191d3b714bb0L),
                Double.longBitsToDouble(7335727857541663561L
                + StringDecoder.longKey() ^ 0x2c38ed69e8f60b9L ^ 0x58fe3348233a2bf0L));
    }

    /**
     * Whatever the comparisons decide, the method returns rangeA; it only ends differently if a
     * branch's site call throws while linking or decoding.
     */
    public Interval getRangeA() {
        int seed = 0xaa3dc165 ^ StringDecoder.intKey() ^ 0xaa3dc2ae;
        int left;
        int right;
        // The catch rethrows DecodeException unchanged, so a failure inside StringDecoder reaches
        // the caller as is.
        try {
            left = seed ^ (0xbcc8ba44 ^ StringDecoder.intKey() ^ 0xbcc8b98f);
            right = 0x14b8548 ^ StringDecoder.intKey();
        } catch (DecodeException e) {
            throw e;
        }
        // right ^ 0x14b8548 undoes the XOR on the line above and equals intKey() itself.
        if (left != (right ^ 0x14b8548)) {
            int filler = 3066 + 6546;
            int filler2 = 5194 + 6216;
            int filler3 = 1821 * 4700 % 6;
        }
        if ((0x5aa9bb91 ^ StringDecoder.intKey() ^ 0x5aa9ba22
                ^ (0x2dee41 ^ StringDecoder.intKey() ^ 0x2deff2))
                != (0xe3c36dd1 ^ StringDecoder.intKey() ^ 0xe3c36dd1)) {
            int filler = 2852 + 8749;
            new StringBuilder().append(site2("")).toString();
        }
        return rangeA;
    }

    public Interval getRangeB() {
        int left = 0xb1e9c952 ^ StringDecoder.intKey() ^ 0xb1e9cae8
                ^ (0xeb869975 ^ StringDecoder.intKey() ^ 0xeb869acf);
        int right = 0x60b8feb6 ^ StringDecoder.intKey();
        // Breaking out of the labeled block skips the two site calls when left matches right ^
        // 0x60b8feb6.
        check: {
            try {
                if (left == (right ^ 0x60b8feb6)) {
                    break check;
                }
            } catch (DecodeException e) {
                throw e;
            }
            int filler = 273 + 5938;
            new StringBuilder().append(site3("")).toString();
            new StringBuilder().append(site4("")).toString();
        }
        if ((0x4fd3635e ^ StringDecoder.intKey() ^ 0x1edf335f)
                != (0x3b5448c8 ^ StringDecoder.intKey() ^ 0x7b5858c9
                | 0x95fe372e ^ StringDecoder.intKey() ^ 0x84fe772e)) {
            int filler = 3114 * 1278 % 72;
            new StringBuilder().append(site5("")).toString();
            int filler2 = 4143 * 478 % 72;
        }
        return rangeB;
    }

    /**
     * Stores the reference without copying or checking it; the comparisons before the store do not
     * stop the assignment.
     */
    public void setRangeC(final Interval rangeC) {
        int first = 0x1256d325 ^ StringDecoder.intKey() ^ 0x1256d101;
        int second = 0x58178331 ^ StringDecoder.intKey() ^ 0x9d9be80f;
        int combined;
        try {
            combined = first ^ second ^ (0xb7eb3613 ^ StringDecoder.intKey() ^ 0xd16cc2ad);
        } catch (DecodeException e) {
            throw e;
        }
        if (combined != (0xe6153a57 ^ StringDecoder.intKey() ^ 0xe6153873
                ^ (0xe1f38a11 ^ StringDecoder.intKey() ^ 0x42f81591))) {
            new StringBuilder().append(site6("")).toString();
            int filler = 3077 * 1841 % 44;
        }
        this.rangeC = rangeC;
    }

    /**
     * Like setRangeC, the store always happens after the checks; passing null is accepted.
     */
    public void setRangeD(final Interval rangeD) {
        if ((0x2da3b1e2 ^ StringDecoder.intKey() ^ 0x2da3b71e)
                * (0xe85f810d ^ StringDecoder.intKey() ^ 0xe85f87f1)
                < (0x8b267ada ^ StringDecoder.intKey() ^ 0x8b267ada)) {
            int filler = 1390 + 8640;
            int filler2 = 693 * 1777 % 24;
        }
        int left = 0x1dec3a31 ^ StringDecoder.intKey() ^ 0x1dec38b6
                ^ (0xea7d38b1 ^ StringDecoder.intKey() ^ 0xee4f8242)
                ^ (0xa42c6d5f ^ StringDecoder.intKey() ^ 0x5104c916);
        int right = 0xf2cf6c5f ^ StringDecoder.intKey() ^ 0xf2cf6ed8;
        // intKey() is read once into key and reused in the comparison below.
        int key = StringDecoder.intKey();
        check: {
            try {
                if (left == (right ^ (0x6a0e1c6 ^ key ^ 0xf7baff7c))) {
                    break check;
                }
            } catch (DecodeException e) {
                throw e;
            }
            int filler = 180 * 1492 % 53;
            new StringBuilder().append(site7("")).toString();
        }
        this.rangeD = rangeD;
    }

    /**
     * The return sits inside the try, so only a DecodeException from the intKey() calls can stop
     * rangeC from being returned.
     */
    public Interval getRangeC() {
        int left = 0x93e36874 ^ StringDecoder.intKey() ^ 0xbae047ff;
        int right = 0xd29c5674 ^ StringDecoder.intKey() ^ 0xf29c517d;
        int key = StringDecoder.intKey();
        try {
            if (left != (right | 0xd5fa3111 ^ key ^ 0xdcf91993)) {
                int filler = 5007 + 4251;
            }
            return rangeC;
        } catch (DecodeException e) {
            throw e;
        }
    }

    public Interval getRangeD() {
        if ((0x5e5a3006 ^ StringDecoder.intKey() ^ 0x5e5a310f
                ^ (0xaa538066 ^ StringDecoder.intKey() ^ 0x27b81b39)
                ^ (0x845f2931 ^ StringDecoder.intKey() ^ 0x9ef1f971))
                != (0x4861a99d ^ StringDecoder.intKey() ^ 0x4861a894
                ^ (0x388cb944 ^ StringDecoder.intKey() ^ 0xafc9f25b))) {
            int filler = 4983 * 1175 % 33;
            int filler2 = 2795 * 506 % 94;
        }
        int left;
        int right;
        try {
            left = 0xd0728396 ^ StringDecoder.intKey() ^ 0xd072800a;
            right = 0xa193a46a ^ StringDecoder.intKey() ^ 0xa193a46b;
        } catch (DecodeException e) {
            throw e;
        }
        // (left | right) is zero only when both values are zero.
        if ((left | right) == 0) {
            new StringBuilder().append(site8("")).toString();
            new StringBuilder().append(site9("")).toString();
            int filler = 4797 * 1866 % 71;
        }
        return rangeD;
    }

/**
 * Evaluated during static initialization, so StringDecoder.intKey() must already work when this
 * class loads; decode reads keys[0].
 */
private static int[] keys = {0x584bbc58 ^ StringDecoder.intKey() ^ 0x70759618, 0x3f422947 ^ StringDecoder.intKey() ^ 0x26fd512f, 0x45c9f12a ^ StringDecoder.intKey() ^ 0x6a3e7ad, 0x1a5bac01 ^ StringDecoder.intKey() ^ 0x937b8017};

// target of the call sites below, found by name through decodeHandle()
private static String decode(String encoded) {
// decodeHandle finds this method by the name decode and the type (String)String, so renaming it or
// changing its signature makes every site call fail with NoSuchMethodError.
return StringDecoder.decrypt(encoded, keys[0], 0x587b9272 ^ StringDecoder.intKey() ^ 0xae0f378b);
}

// caches each lazily linked call site or the error its linking raised
private static final class Linkage {

/**
 * Cell layout: 0 for site0, 1 for the bootstrap handle, 2 for the decode handle, 3 through 11 for
 * site1 to site9; a new site needs a larger array.
 */
static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

/**
 * Holds the linked object when linking succeeded; error is then null.
 */
final Object value;

final LinkageError error;

Linkage(Object value, LinkageError error) {
this.value = value;
this.error = error;
}

/**
 * compareAndSet only succeeds on an empty cell, so the first writer wins. If threads A and B both
 * link cell 5 and A stores first, B's attempt fails and B gets A's Linkage back, so every caller
 * sees one result.
 */
static Linkage keep(int cell, Object value, LinkageError error) {
cells.compareAndSet(cell, null, new Linkage(value, error));
return cells.get(cell);
}

/**
 * A cached error is rethrown on every call, so a failed link is not retried.
 */
Object get() {
if (this.error != null) {
throw this.error;
}
return this.value;
}

/**
 * arguments[2] must be the expected MethodType. Errors pass through untouched, any other throwable
 * becomes a BootstrapMethodError, and a non-CallSite result or a target with another type is
 * rejected.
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
 * Rejects bootstraps with fewer than two parameters or a first parameter other than Lookup, then
 * casts the bootstrap's result through identity on the Class in arguments[2].
 */
static Object constant(MethodHandle bootstrap, Object... arguments) {
try {
if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
 * IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives NoSuchMethodError,
 * NoSuchFieldException gives NoSuchFieldError, and anything else gives
 * IncompatibleClassChangeError.
 */
static LinkageError failure(ReflectiveOperationException thrown) {
if (thrown.getCause() instanceof LinkageError) { return (LinkageError) thrown.getCause(); }
LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
if (thrown instanceof IllegalAccessException) { error = new IllegalAccessError(thrown.getMessage()); }
if (thrown instanceof NoSuchMethodException) { error = new NoSuchMethodError(thrown.getMessage()); }
if (thrown instanceof NoSuchFieldException) { error = new NoSuchFieldError(thrown.getMessage()); }
error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
return error;
}

// rethrows any throwable without declaring it
static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
// The cast to T is erased, so the original throwable, checked or not, is thrown; the
// RuntimeException return type only lets callers write throw Linkage.pass(...), and the method
// never returns.
throw (T) thrown;
}

}

/**
 * Looks up a static method on Bootstraps by the escaped name shown, with bootstrapType(); the
 * handle, or the failure, is cached in cell 1.
 */
private static MethodHandle bootstrapHandle() {
Linkage linked = Linkage.cells.get(1);
if (linked == null) {
try {
linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
} catch (ReflectiveOperationException error) {
// Reflective failures are converted to the matching LinkageError before caching; a LinkageError is
// cached directly.
linked = Linkage.keep(1, null, Linkage.failure(error));
} catch (LinkageError error) {
linked = Linkage.keep(1, null, error);
}
}
return (MethodHandle) linked.get();
}

/**
 * (Lookup, String, MethodType, MethodHandle) returning CallSite; the trailing MethodHandle is
 * where decodeHandle() is passed.
 */
private static MethodType bootstrapType() {
Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
return MethodType.methodType(CallSite.class, parameters);
}

/**
 * Serves both as the lookup type for decode and as the call-site type that Linkage.site checks
 * against arguments[2].
 */
private static MethodType stringMethodType() {
Class<?>[] parameters = {String.class};
return MethodType.methodType(String.class, parameters);
}

private static MethodHandle decodeHandle() {
Linkage linked = Linkage.cells.get(2);
if (linked == null) {
try {
linked = Linkage.keep(2, MethodHandles.lookup().findStatic(AbstractCurve.class, "decode", stringMethodType()), null);
} catch (ReflectiveOperationException error) {
linked = Linkage.keep(2, null, Linkage.failure(error));
} catch (LinkageError error) {
linked = Linkage.keep(2, null, error);
}
}
return (MethodHandle) linked.get();
}

/**
 * Arguments go as Lookup, name, stringMethodType(), decode handle, which makes stringMethodType()
 * arguments[2] for the type check. A LinkageError from bootstrapHandle or decodeHandle is also
 * caught here and cached in cell 0.
 */
private static String site0(String input) {
Linkage linked = Linkage.cells.get(0);
if (linked == null) {
try {
linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(0, null, error);
}
}
try {
// invokeExact needs the exact (String)String shape, so the String cast and String argument must
// stay; anything the target throws goes back out unwrapped through pass.
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

/**
 * Same steps as site0 but on cell 3, so this call site links and caches apart from the others even
 * though its arguments are the same.
 */
private static String site1(String input) {
Linkage linked = Linkage.cells.get(3);
if (linked == null) {
try {
linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(3, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site2(String input) {
Linkage linked = Linkage.cells.get(4);
if (linked == null) {
try {
linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(4, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

/**
 * Uses cell 5; site2 through site9 follow the site0 pattern on cells 4 through 11.
 */
private static String site3(String input) {
Linkage linked = Linkage.cells.get(5);
if (linked == null) {
try {
linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(5, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site4(String input) {
Linkage linked = Linkage.cells.get(6);
if (linked == null) {
try {
linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(6, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site5(String input) {
Linkage linked = Linkage.cells.get(7);
if (linked == null) {
try {
linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(7, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site6(String input) {
Linkage linked = Linkage.cells.get(8);
if (linked == null) {
try {
linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(8, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site7(String input) {
Linkage linked = Linkage.cells.get(9);
if (linked == null) {
try {
linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(9, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site8(String input) {
Linkage linked = Linkage.cells.get(10);
if (linked == null) {
try {
linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(10, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

private static String site9(String input) {
Linkage linked = Linkage.cells.get(11);
if (linked == null) {
try {
linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decodeHandle()), null);
} catch (LinkageError error) {
linked = Linkage.keep(11, null, error);
}
}
try {
return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
} catch (Throwable thrown) {
throw Linkage.pass(thrown);
}
}

    // the curve's points under the names Curve uses: start, first control, second control, end
    public Interval getStart() {
        return getRangeA();
    }

    /**
     * Returns rangeC, so it is null after the no-argument constructor until setFirstControl is
     * called.
     */
    public Interval getFirstControl() {
        return getRangeC();
    }

    public Interval getSecondControl() {
        return getRangeD();
    }

    /**
     * The end point is rangeB, the second fixed interval, not one of the settable ones.
     */
    public Interval getEnd() {
        return getRangeB();
    }

    /**
     * Goes through setRangeC, so the same checks run before the store.
     */
    public void setFirstControl(Interval point) {
        setRangeC(point);
    }

    public void setSecondControl(Interval point) {
        setRangeD(point);
    }
}
