/*
 * A Flag wraps one byte and answers two boolean questions about it, with its constants and results
 * computed at run time by mixing fixed numbers with Decoder.mask(). String values are reached
 * through lazily linked call sites. Each linkStringN method reads its own cell in Linkage.cells
 * and, on first use, builds a CallSite by invoking the shared bootstrap handle (cell 1) with the
 * shared decoding handle (cell 2) as its static argument. After that it invokes the site's target.
 * A link failure is stored in the cell, so every later call rethrows the same LinkageError instead
 * of retrying.
 */
package valrito;

import static java.lang.invoke.MethodHandles.identity;
import static java.lang.invoke.MethodHandles.lookup;
import static java.lang.invoke.MethodType.methodType;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Decoder;
import unnamed.Bootstraps;

public class Flag implements Tagged {

	public static final byte CONST_A;

	public static final byte CONST_B;

	private final byte value;

	/**
	 * Initialized before the static block because it comes earlier in the text; this order matters
	 * because string sites reached from the static block read KEYS[0] through the decoding method.
	 * The array is not final, so a reassignment would change later decodes.
	 */
	private static int[] KEYS =
            {0xc71c21ea ^ Decoder.mask() ^ 0x972706b4, 0xd70aefeb ^ Decoder.mask() ^ 0x46573bca, 0x40874466 ^ Decoder.mask() ^ 0x2dd9618f, 0x3c3c29d2 ^ Decoder.mask() ^ 0x7c037200};

	static {
		if ((0x268ccab5 ^ Decoder.mask() ^ 0x268cca35 ^ (0x4ea91fb5 ^ Decoder.mask() ^ 0x4ea91f35))
				!= (0xf293cfa5 ^ Decoder.mask() ^ 0xf293cfa5)) {
			new StringBuilder().append(linkString0("")).toString();
		}
		if ((0x578c0a08 ^ Decoder.mask() ^ 0x578c08ea | 0x253ff4d4 ^ Decoder.mask() ^ 0x253ff4d5) == 0) {
			int filler = 3312 * 3101 % 100;
			int filler2 = 3321 + 7528;
		}
		// Both constants take whatever Decoder.mask() returns while the class initializes; since
		// they are final, later mask results never reach them, and the byte cast keeps only the
		// low 8 bits of each sum.
		CONST_B = (byte) (-1148813182 + Decoder.mask() ^ 0xbb868080);
		CONST_A = (byte) (-(-74124649 + Decoder.mask()) - 74124649);
	}

	/**
	 * Stores the given byte unchanged; any byte value is accepted.
	 */
	public Flag(final byte value) {
		super();
		if ((0xe43cdea9 ^ Decoder.mask() ^ 0xe43cdcf6 ^ (0x3f25fb0a ^ Decoder.mask() ^ 0x3f25f955))
				!= (0x3cc03c94 ^ Decoder.mask() ^ 0x3cc03c94)) {
			int filler = 3661 + 8195;
			int filler2 = 2375 * 416 % 89;
			new StringBuilder().append(linkString1("")).toString();
		}
		if ((0x6f89aaf5 ^ Decoder.mask() ^ 0x6f89aaac ^ (0x90e3bb7b ^ Decoder.mask() ^ 0x90e3bb22))
				!= (0xffc2f4f6 ^ Decoder.mask() ^ 0xffc2f4f6)) {
			int filler = 4486 + 9566;
			int filler2 = 1444 * 4803 % 5;
		}
		if ((0x8c26e33a ^ Decoder.mask() ^ 0x8c26e333 | 0xca8e5ca1 ^ Decoder.mask() ^ 0xca8e5ca0) == 0) {
			int filler = 6542 + 3471;
		}
		this.value = value;
	}

	public Flag(final boolean byteValue) {
		super();
		if ((0x6eb566cf ^ Decoder.mask() ^ 0x2a243203)
				!= (0x23c1cf04 ^ Decoder.mask() ^ 0x23d09b48 | 0xf73fd567 ^ Decoder.mask() ^ 0xb3bfd5e7)) {
			new StringBuilder().append(linkString2("")).toString();
			int filler = 4167 * 4372 % 3;
		}
		if ((0x6263dea0 ^ Decoder.mask() ^ 0x6263b22c) * (0xe8607d08 ^ Decoder.mask() ^ 0xe8601184)
				< (0xb57bc2a ^ Decoder.mask() ^ 0xb57bc2a)) {
			new StringBuilder().append(linkString3("")).toString();
			int filler = 2756 * 1793 % 7;
		}
		if ((0xb6ea0d1d ^ Decoder.mask() ^ 0xb6ea0f73 ^ (0xdbd56a20 ^ Decoder.mask() ^ 0x570925e3)
				^ (0x22a1bc2f ^ Decoder.mask() ^ 0x39153e46))
				!= (0x939aebd4 ^ Decoder.mask() ^ 0x939ae9ba ^ (0x6d98deaf ^ Decoder.mask() ^ 0xfaf01305))) {
			int filler = 3317 + 3823;
			new StringBuilder().append(linkString4("")).toString();
			int filler2 = 8269 + 8716;
		}
		// The boolean picks one of two mask-derived bytes rather than storing 1 or 0, so
		// byteValue() on such a Flag returns that derived byte.
		this.value = byteValue
				? (byte) ~(-1454232058 + Decoder.mask() ^ 0x56add1f9)
				: (byte) ((-809116698 + Decoder.mask() ^ 0xc588f) - -808877209);
	}

	public byte byteValue() {
        int value1 = 0x8d65318d ^ Decoder.mask() ^ 0xb77d56cb;
        int value2 = 0xa718c1df ^ Decoder.mask() ^ 0x9508e09f;
        int value3 = 0xeb6f530d ^ Decoder.mask() ^ 0xe367150b;
        if (value1 != (value2 | value3)) {
            int filler = 564 + 2689;
            new StringBuilder().append(linkString5("")).toString();
        }
        return value;
	}

	public boolean isSet() {
		if ((0x40145ee4 ^ Decoder.mask() ^ 0x40145ce0 ^ (0xc86d5434 ^ Decoder.mask() ^ 0xc86d5630))
				!= (0xb047ffe6 ^ Decoder.mask() ^ 0xb047ffe6)) {
			new StringBuilder().append(linkString6("")).toString();
			new StringBuilder().append(linkString7("")).toString();
			int filler = 1649 * 976 % 49;
		}
		if ((0x8184c316 ^ Decoder.mask() ^ 0x8184c215 | 0x6161b93b ^ Decoder.mask() ^ 0x6161b93a) == 0) {
			new StringBuilder().append(linkString8("")).toString();
		}
		if ((0xb02a7d80 ^ Decoder.mask() ^ 0xb02a7eb4 ^ (0x2f800ed9 ^ Decoder.mask() ^ 0x2f800ded))
				!= (0x2e7406ed ^ Decoder.mask() ^ 0x2e7406ed)) {
			new StringBuilder().append(linkString9("")).toString();
			int filler = 3439 + 8001;
		}
		// Only the low bit of each mask-derived sum decides the answer, so isSet gives one result
		// for a zero byte and the other for every non-zero byte.
		return this.value == 0
				? (-(-1275851667 + Decoder.mask()) - 1275851666 & 1) != 0
				: ((1644676173 + Decoder.mask() ^ 0x75242fd9) - 388230036 & 1) != 0;
	}

	public boolean isMatching() {
		if ((0x4cefa76b ^ Decoder.mask() ^ 0x4cefa566 ^ (0x603e2aa6 ^ Decoder.mask() ^ 0x603e28ab))
				!= (0xe55626ce ^ Decoder.mask() ^ 0xe55626ce)) {
			int filler = 2980 * 20 % 67;
			int filler2 = 5900 + 5085;
		}
		byte current = this.value;
		// The compared constant is truncated to a byte only implicitly: current is widened to int,
		// so the comparison is true only if the whole int expression equals a value in the byte
		// range.
		return current == (39667160 + Decoder.mask() ^ 0x25d45da)
				? ((1230388676 + Decoder.mask() ^ 0x70fa1478) - 967584187 & 1) != 0
				: (-(-828610932 + Decoder.mask()) - 828610932 & 1) != 0;
	}

	// Target of the string call sites; resolved by name through decodeHandle().
	private static String うもげそねずづえむ(final String str) {
		// Hands the text to Decoder.decrypt together with KEYS[0] and a mask-derived second key;
		// every string call site in this class ends here.
		return Decoder.decrypt(str, KEYS[0], 0x2fd7098e ^ Decoder.mask() ^ 0x7075c669);
	}

    private static String linkString0(String text) {
        // Cell 0 belongs to this method alone; a null cell means no link attempt has finished yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try {
            // Site arguments in order are lookup, name, call type and decoding handle;
            // Linkage.site reads index 2 as the expected call type, so this order must be kept.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            // Only LinkageError is cached, and BootstrapMethodError is one; other Errors such as
            // OutOfMemoryError leave the cell empty, so a later call tries again.
            linked = Linkage.keep(0, null, e);
        }
        try {
            // invokeExact needs the call to be exactly (String)String, which the String cast and
            // the String argument provide; Linkage.site has already checked that the target has
            // that type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            // pass rethrows any Throwable unchanged, checked ones included, and the throw keeps
            // the compiler satisfied that the method never falls through.
            throw Linkage.pass(t);
        }
    }

    /**
     * Resolved once into cell 1 and shared by every string site; a lookup failure is converted to
     * a LinkageError and cached, so each later site build throws the same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            linked = Linkage.keep(1, lookup().findStatic(Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
        } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(1, null, Linkage.failure(e));
        } catch (LinkageError e) {
            linked = Linkage.keep(1, null, e);
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Must match the bootstrap method's signature exactly, or findStatic throws
        // NoSuchMethodException, which failure() turns into a NoSuchMethodError.
        return methodType(CallSite.class, new Class<?>[]{Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    private static MethodType stringType() {
        // Used both as the call-site type and as the lookup type of the decoding method, which
        // ties the two together.
        return methodType(String.class, new Class<?>[]{String.class});
    }

    /**
     * Cell 2 caches the handle to the private decoding method; findStatic through this class's own
     * lookup can reach it despite its private access.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try {
            linked = Linkage.keep(2, lookup().findStatic(Flag.class, "\u3046\u3082\u3052\u305d\u306d\u305a\u3065\u3048\u3080", stringType()), null);
        } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(2, null, Linkage.failure(e));
        } catch (LinkageError e) {
            linked = Linkage.keep(2, null, e);
        }
        return (MethodHandle) linked.get();
    }

    private static String linkString1(String text) {
        // Cells 3 to 11 repeat the scheme of linkString0, one cell for each method, so every
        // method links its own separate CallSite.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(3, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString2(String text) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(4, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString3(String text) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(5, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString4(String text) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(6, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString5(String text) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(7, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString6(String text) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(8, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString7(String text) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(9, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString8(String text) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(10, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String linkString9(String text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
        } catch (LinkageError e) {
            linked = Linkage.keep(11, null, e);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call sites and method handles, one cell each; a failed link is cached and rethrown.
    private static final class Linkage {
        /**
         * Twelve cells: 0 and 3 to 11 hold call sites, 1 holds the bootstrap handle and 2 the
         * decoding handle; an index outside 0 to 11 throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

        final Object value;
        /**
         * Exactly one of value and error is meant to be set; get() checks error first.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first entry win; when two threads race, both get the
         * winner's entry back, and the loser's site or error is discarded.
         */
        static Linkage keep(int bin, Object value, LinkageError error) {
            cells.compareAndSet(bin, null, new Linkage(value, error));
            return cells.get(bin);
        }

        Object get() {
            // Rethrows the same stored error object, so every caller after a failed link sees an
            // identical exception.
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // invokeWithArguments adapts the array to the bootstrap's parameters, so a count
                // or type mismatch fails here and is wrapped below.
                Object cs = bootstrap.invokeWithArguments(args);
                if (!(cs instanceof CallSite)) throw new ClassCastException();
                // Checks that args[2], the requested call type, equals the target's type, so that
                // invokeExact in the callers cannot fail on a type mismatch.
                if (!((CallSite) cs).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return cs;
            } catch (Error e) {
                // Errors pass through unchanged; a ClassCastException or WrongMethodTypeException
                // from above is not an Error and is wrapped as BootstrapMethodError, which the
                // callers then cache.
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Used for bootstraps that produce a value instead of a site; the result is passed through
         * identity of the Class in args[2], so a value of the wrong type fails the conversion.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Rejects a bootstrap with fewer than two parameters or without Lookup first
                // before invoking it.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != Lookup.class) throw new BootstrapMethodError();
                return identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps reflective lookup failures to the matching LinkageError subtype, with
         * IncompatibleClassChangeError as the default; a cause that is already a LinkageError is
         * returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
            // The new error's cause is the original cause when one exists, otherwise the exception
            // itself, so the first reason is kept.
            err.initCause(e.getCause() == null ? e : e.getCause()); return err;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
