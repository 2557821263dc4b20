/*
 * Checks exposes one static query, isFlagSet, which derives a single bit from zI(). dispatch0
 * lazily links a call site by invoking a bootstrap method on CallSiteBootstrap, handing it the
 * private one-string method as the target, and then calls through that site. Linkage caches each
 * linking step in its own cell: 0 holds the call site, 1 the bootstrap handle and 2 the target
 * handle. Every later call reuses the first stored result, whether a value or a LinkageError.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class Checks {

	private static int[] keys = { 0xb08b5e85
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75b7fba2,
			0x1a543728 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2cbb6bef,
			0x2b165dd4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3aa2c46c,
			0xe022f521 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d9b02c3 };

	/**
	 * Private, so no outside instances can be made; the guarded blocks only fill locals that are
	 * discarded, so construction has no other effect.
	 */
	private Checks() {
		if ((0x9f852f84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f852f36
				^ (0xfe069d6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x383ae32f)
				^ (0x7b6d20c9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f04a137))
				!= (0x3c55a62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c55ad0
				^ (0xedb09ea6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfe5611a))) {
			int i = 5702 + 3201;
			int i1 = 4151 * 4161 % 41;
			int i2 = 1162 * 3064 % 39;
		}
		if ((0x1840b1d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x184086d
				| 0x63c98a6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63c98a6d)
				== 0) {
			int i = 3414 * 1009 % 27;
			int i1 = 9960 + 1805;
		}
		if ((0xe223e9b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6c9c32d)
				!= (0xd6c6b55e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xf66cb7dc
				| 0xde056caf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca4544b7)) {
			int i = 2695 + 9300;
		}
	}

	/**
	 * Both sides of this comparison depend on zI(); if the block runs, dispatch0 forces cell 0 to
	 * link, so a linkage failure escapes from isFlagSet.
	 */
	public static boolean isFlagSet() {
		if ((0x9b2e377e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b2e34f4
				^ (0xcfabad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcfa827))
				!= (0xf23d3a7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xf23d3a7c)) {
			int i = 3704 * 1034 % 45;
			new StringBuilder().append(dispatch0("")).toString();
		}
		// 1820925043 equals 0x6c891c73, an odd constant C, so bit 0 of (C + z) ^ C equals bit 0 of
		// z: the result is true exactly when zI() is odd, e.g. z = 3 gives true and z = 4 gives
		// false.
		return ((1820925043 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c891c73)
				& 1) != 0;
	}

	// Decodes an obfuscated string; resolved by name in targetHandle()
	private static String えげふすやせはひれりまし(String s) {
		// Returns whatever d gives for s, keys[0] and a second zI()-mixed value.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
				keys[0],
				0x362f15b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cdbfa7c);
	}

	/**
	 * The try also covers bootstrapHandle() and targetHandle(), so a LinkageError cached in cell 1
	 * or 2 is caught here and cached again in cell 0; racing threads both end up using whichever
	 * Linkage keep stored first.
	 */
	private static String dispatch0(String p0) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(
						bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(),
						targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// The (String) cast makes the call's type (String)String, which invokeExact must match
			// exactly and site() has already checked; checked exceptions from the target leave
			// unwrapped through pass.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Reflective lookup failures become the matching LinkageError through failure(), so they are
	 * cached in cell 1 like any other linkage error.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType stringMethodType() {
		Class<?>[] parameters = { String.class };
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * This class's own lookup can reach the private method; if the name string stops matching it,
	 * cell 2 caches a NoSuchMethodError.
	 */
	private static MethodHandle targetHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						MethodHandles.lookup().findStatic(Checks.class,
								"\u3048\u3052\u3075\u3059\u3084\u305b\u306f\u3072\u308c\u308a\u307e\u3057", stringMethodType()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	// Lazily linked call sites and method handles, one per cell
	private static final class Linkage {
		/**
		 * Each slot changes from null to a Linkage once and then stays fixed, since keep writes
		 * only through compareAndSet from null.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error !=null) {
				throw error;
			}
			return value;
		}

		/**
		 * arguments[2] is the expected MethodType; a result that is not a CallSite, or a target of
		 * another type, throws inside the try and is wrapped in BootstrapMethodError, while Errors
		 * pass through unchanged.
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
		 * An existing LinkageError cause is returned as is; otherwise the later checks override
		 * the IncompatibleClassChangeError default, e.g. a causeless NoSuchMethodException becomes
		 * a NoSuchMethodError with itself as cause.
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
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * The cast to T is erased, so the original throwable is rethrown unwrapped even if
		 * checked; the return type only lets callers write throw pass(x).
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
