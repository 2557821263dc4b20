/*
 * Holds a count and a limit for a described setting, with fluent setters that return the same
 * object and a setter that hands a Boolean supplier to applyCondition. The constructor and each
 * public method first compute integers from Noise.value() and constants and compare them; when a
 * comparison differs, the branch runs local arithmetic and may call one of the decryptN helpers on
 * an empty string, discarding the result. Those helpers share the static Link.cells array: slot 1
 * caches the bootstrap handle from Bootstrap, slot 2 the handle to the private transform method,
 * and slots 0 and 3 to 9 one call site per helper. The first call into a slot stores either its
 * value or its linkage error, and every later call reuses that stored outcome.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import unnamed.Fault;
import unnamed.Noise;
import unnamed.Bootstrap;

public class CountLimitSetting extends DescribedSetting {
    /**
     * The expression simplifies to -n - 1, which equals ~n in two's-complement int arithmetic even
     * when it wraps; for example, if Noise.value() returned 0, count would start at -1.
     */
    private int count = -(-174713552 + Noise.value()) - 174713553;
    /**
     * The expression simplifies to n + 1 under wrapping int arithmetic, so a Noise.value() of 0
     * would make limit start at 1.
     */
    private int limit = 916660142 + Noise.value() - 916660141;
    /**
     * Computed once during static initialization, so the keys reflect Noise.value() at that
     * moment; keys[0] is the key handed to Noise.transform.
     */
    private static int[] keys = {0x614e9bf3 ^ Noise.value() ^ 0x5f3fb832, 0xbe1a8f57 ^ Noise.value() ^ 0x77e18fb8, 0xe1184dff ^ Noise.value() ^ 0x8ba31124, 0xac5c0ae9 ^ Noise.value() ^ 0xd2f8d16f};

    // Looked up by name through a method handle, so the name must stay as it is.
    private static String えがしあずばくだいぼもろやば(String input) {
        // The second argument is recomputed from Noise.value() on each call; the (String)String
        // shape must match stringType(), because transformHandle looks this method up with exactly
        // that type.
        return Noise.transform(input, keys[0], 0xf9c7aa6e ^ Noise.value() ^ 0xe7cd8932);
    }

    // Each decrypt method links its own call site once and caches it in its slot.
    private static String decrypt0(String input) {
        // The slot read takes no lock, so two threads can both see null and both link; Link.store
        // keeps only the first Link, and both threads then use that same one.
        Link link = Link.cells.get(0);
        if (link == null) {
            try {
                // Link.create calls the bootstrap handle with the lookup, a name, stringType() and
                // the transform handle, then checks the returned CallSite. A cached LinkageError
                // rethrown by bootstrapHandle() or transformHandle() is caught here and stored as
                // this slot's error too.
                link = Link.store(0, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                // Caching the failure means each later call of this helper rethrows the same error
                // instead of retrying the link.
                link = Link.store(0, null, error);
            }
        }
        try {
            // invokeExact requires the call shape to be exactly (String)String; the String
            // argument and the String cast supply that shape, matching the target type Link.create
            // verified.
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, leaves unchanged, because rethrow's
            // cast to T is erased and only the declared return type satisfies the throw statement.
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * Same pattern as decrypt0 but with slot 3; decrypt2 through decrypt7 use slots 4 through 9 in
     * order, so no two helpers share a cached call site.
     */
    private static String decrypt1(String input) {
        Link link = Link.cells.get(3);
        if (link == null) {
            try {
                link = Link.store(3, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt2(String input) {
        Link link = Link.cells.get(4);
        if (link == null) {
            try {
                link = Link.store(4, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt3(String input) {
        Link link = Link.cells.get(5);
        if (link == null) {
            try {
                link = Link.store(5, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt4(String input) {
        Link link = Link.cells.get(6);
        if (link == null) {
            try {
                link = Link.store(6, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt5(String input) {
        Link link = Link.cells.get(7);
        if (link == null) {
            try {
                link = Link.store(7, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt6(String input) {
        Link link = Link.cells.get(8);
        if (link == null) {
            try {
                link = Link.store(8, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    private static String decrypt7(String input) {
        Link link = Link.cells.get(9);
        if (link == null) {
            try {
                link = Link.store(9, Link.create(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), transformHandle()), null);
            } catch (LinkageError error) {
                link = Link.store(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Link.<RuntimeException>rethrow(thrown);
        }
    }

    // Holds either a linked value or the linkage error for one slot.
    private static final class Link {
        /**
         * Ten slots: 0 and 3 to 9 for call sites, 1 for the bootstrap handle, 2 for the transform
         * handle. A slot changes only from null, so each is written at most once.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<Link>(10);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link store(int slot, Object value, LinkageError error) {
            // compareAndSet succeeds only while the slot is still null, so the first stored result
            // wins; re-reading afterwards returns that winner even when this thread's own Link was
            // discarded.
            cells.compareAndSet(slot, null, new Link(value, error));
            return cells.get(slot);
        }

        Object get() {
            if (error != null) {
                // A stored error is thrown again on every get, so a failed slot never yields a
                // value.
                throw error;
            }
            return value;
        }

        /**
         * Callers pass arguments in the order lookup, name, type, extra handle, so args[2] is the
         * expected MethodType. Errors propagate as they are; any other throwable is wrapped in
         * BootstrapMethodError.
         */
        static Object create(MethodHandle bootstrap, Object... args) {
            try {
                Object produced = bootstrap.invokeWithArguments(args);
                if (!(produced instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // For example, a CallSite whose target is typed (Object)String would fail equals
                // against (String)String, and the resulting WrongMethodTypeException ends up
                // wrapped in BootstrapMethodError.
                if (!((CallSite) produced).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return produced;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The bootstrap handle must take at least two parameters with Lookup first. Its result
         * goes through an identity handle for the class in args[2] via invoke, which converts the
         * value to that type or throws, and that exception is then wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * If the reflective exception already wraps a LinkageError, that error is returned
         * directly. Otherwise IllegalAccessException maps to IllegalAccessError,
         * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
         * and anything else to IncompatibleClassChangeError.
         */
        static LinkageError wrap(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // The new error's cause is the inner cause when one exists, else the reflective
            // exception itself, so the original failure stays in the chain.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static MethodHandle transformHandle() {
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                // The name and stringType() must match the private transform method declared
                // above; otherwise the NoSuchMethodException is mapped by Link.wrap and cached in
                // slot 2 for every later caller.
                link = Link.store(2, MethodHandles.lookup().findStatic(CountLimitSetting.class, "\u3048\u304c\u3057\u3042\u305a\u3070\u304f\u3060\u3044\u307c\u3082\u308d\u3084\u3070", stringType()), null);
            } catch (ReflectiveOperationException error) {
                link = Link.store(2, null, Link.wrap(error));
            } catch (LinkageError error) {
                link = Link.store(2, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, String.class);
    }

    private static MethodHandle bootstrapHandle() {
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                // A failure here is cached in slot 1, after which each decrypt helper that still
                // has to link stores that same error in its own slot.
                link = Link.store(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                link = Link.store(1, null, Link.wrap(error));
            } catch (LinkageError error) {
                link = Link.store(1, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        // These four parameter types line up with the four arguments each decrypt helper passes to
        // Link.create.
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    public CountLimitSetting(String username, String password) {
        // Opaque checks; the branches only compute throwaway values.
        if ((0x69087747 ^ Noise.value() ^ 0x1a37cf39)
                != (0x36fba155 ^ Noise.value() ^ 0x14d1a10d | 0x492fea85 ^ Noise.value() ^ 0x183a52a3)) {
            int filler = 242 * 3724 % 21;
            new StringBuilder().append(decrypt4("")).toString();
        }
        if ((0xf23d854a ^ Noise.value() ^ 0xf23d8684 ^ (0xe338b242 ^ Noise.value() ^ 0xe338b18c))
                != (0x271b6f41 ^ Noise.value() ^ 0x271b6f41)) {
            int filler = 3306 + 3576;
            int filler2 = 3244 * 3651 % 21;
        }
        if ((0x719e92db ^ Noise.value() ^ 0x719e908a
                ^ (0xf2187937 ^ Noise.value() ^ 0x96f57898)
                ^ (0xd762c450 ^ Noise.value() ^ 0xf44ac342))
                != (0xdce8af6c ^ Noise.value() ^ 0xdce8ad3d ^ (0x6c0b7130 ^ Noise.value() ^ 0x2bce778d))) {
            int filler = 322 * 1418 % 40;
            new StringBuilder().append(decrypt5("")).toString();
        }
        // The checks above run before the superclass constructor and touch no instance state; the
        // count and limit initializers run only after this call returns.
        super(username, password);
    }

    public int getCount() {
        int noise = Noise.value();
        int mask;
        try {
            // The catch rethrows Fault unchanged, so a Fault raised while computing the mask
            // reaches getCount's caller as is.
            mask = 0x45745797 ^ noise ^ 0x457457c5 ^ (0x967de1cc ^ Noise.value() ^ 0x54d0d310);
        } catch (Fault fault) {
            throw fault;
        }
        // A linkage failure inside decrypt0 would leave this getter as an exception instead of
        // returning count.
        if ((mask ^ (0x929fffe5 ^ Noise.value() ^ 0xf5025b76))
                != (0xb90a14e3 ^ Noise.value() ^ 0xb90a14b1 ^ (0x267e2ded ^ Noise.value() ^ 0x834ebba2))) {
            int filler = 3333 * 183 % 34;
            new StringBuilder().append(decrypt0("")).toString();
        }
        if ((0x6d5770f2 ^ Noise.value() ^ 0x6d5773d3 ^ (0xd2d8564b ^ Noise.value() ^ 0xd2d8556a))
                != (0xb1119326 ^ Noise.value() ^ 0xb1119326)) {
            int filler = 4269 * 795 % 87;
            int filler2 = 2087 * 3279 % 74;
        }
        // Returns the field most recently set by withCount, or its initial value from
        // Noise.value().
        return count;
    }

    /**
     * Accepts any int, including negatives, with no range check, and returns this so calls can be
     * chained.
     */
    public CountLimitSetting withCount(int count) {
        if ((0x3c4a5319 ^ Noise.value() ^ 0x3c4a526e
                ^ (0x4d58fb9f ^ Noise.value() ^ 0x20b58d0f)
                ^ (0xa81194ae ^ Noise.value() ^ 0x7303bc53))
                != (0x24c8104d ^ Noise.value() ^ 0x24c8113a ^ (0xa6dd42ab ^ Noise.value() ^ 0x10221cc6))) {
            new StringBuilder().append(decrypt1("")).toString();
            int filler = 8327 + 2859;
            new StringBuilder().append(decrypt2("")).toString();
        }
        this.count = count;
        return this;
    }

    public int getLimit() {
        // expected is compared against high | low below; the try around high and low only rethrows
        // Fault.
        int expected = 0x9421d662 ^ Noise.value() ^ 0xe46054d0;
        int noise = Noise.value();
        int high;
        int low;
        try {
            high = 0xdde872a8 ^ noise ^ 0xbda97218;
            low = 0xe62232b4 ^ Noise.value() ^ 0xf622b0b6;
        } catch (Fault fault) {
            throw fault;
        }
        if (expected != (high | low)) {
            try {
                int filler = 4506 + 931;
                int filler2 = 2474 * 3390 % 3;
            } catch (Fault fault) {
                throw fault;
            }
        }
        // Nothing computed above feeds the returned value; the result is always the limit field.
        return limit;
    }

    public CountLimitSetting withLimit(int limit) {
        // left is folded with seed into first, and first is checked against second and third
        // below.
        int left = 0xbe151b9 ^ Noise.value() ^ 0xbe153a1 ^ (0xefd85507 ^ Noise.value() ^ 0x2135fb7c);
        int seed = 0xb35674eb ^ Noise.value();
        int first;
        int second;
        int third;
        try {
            first = left ^ (seed ^ 0xde41068e);
            second = 0x4dc4caff ^ Noise.value() ^ 0x4dc4c8e7;
            third = 0xbdc516d6 ^ Noise.value();
        } catch (Fault fault) {
            throw fault;
        }
        if (first != (second ^ (third ^ 0x1e3fcac8))) {
            int filler = 696 + 5490;
            int filler2 = 9512 + 4892;
            new StringBuilder().append(decrypt3("")).toString();
        }
        // Any int is stored without checking it against count.
        this.limit = limit;
        return this;
    }

    public CountLimitSetting withSupplier(Supplier<Boolean> supplier) {
        // int multiplication can wrap, so the product's sign need not follow its factors; for
        // example, 65536 * 65536 is 2^32 and wraps to 0.
        if ((0xbeaaf095 ^ Noise.value() ^ 0xbeaa9871) * (0x2e010276 ^ Noise.value() ^ 0x2e016a92)
                < (0x2de9ad5 ^ Noise.value() ^ 0x2de9ad5)) {
            int filler = 3090 + 7245;
        }
        int low;
        int seed;
        try {
            low = 0xbf3a99f1 ^ Noise.value() ^ 0xbf3a9bb4;
            seed = 0x1f91ca9a ^ Noise.value();
        } catch (Fault fault) {
            throw fault;
        }
        // Because ^ binds tighter than |, this reads as low | (seed ^ 0x1f91ca9b).
        if ((low | seed ^ 0x1f91ca9b) == 0) {
            new StringBuilder().append(decrypt6("")).toString();
            int filler = 4579 + 2841;
            int filler2 = 3871 * 1754 % 88;
        }
        int base = 0x6c4b4e12 ^ Noise.value();
        int product;
        int noise;
        try {
            product = (base ^ 0x6c4b1783) * (0x5bd7abbd ^ Noise.value() ^ 0x5bd7f22c);
            noise = Noise.value();
        } catch (Fault fault) {
            throw fault;
        }
        // product is another wrapping int multiplication, so it can turn negative even when both
        // factors are positive.
        if (product < (0xfd64a51b ^ noise ^ 0xfd64a51b)) {
            int filler = 4141 * 2322 % 60;
            int filler2 = 8999 + 9930;
            new StringBuilder().append(decrypt7("")).toString();
        }
        // The supplier reaches applyCondition only after all three checks; this method does not
        // check it for null and passes it on as is.
        applyCondition(supplier);
        return this;
    }
}
