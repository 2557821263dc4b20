/*
 * Runs strings through a target method that is reached by building invokedynamic-style call sites
 * by hand. Each siteCall method fetches its own CallSite from a shared cache, building it on first
 * use by invoking the CallSiteBootstrap method with a lookup, a name, the String(String) type and
 * the target handle. Then it calls the site's target. Linkage holds that cache: eight cells, each
 * holding either a linked value or the LinkageError from linking it. The constructor and guard
 * call the sites only when conditions built from zI() results hold.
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

public final class StringDecoder {
	// Keys are derived at runtime from the shared seed.
	private static int keys[] = {
			0x4556e607 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf5fabe3f,
			0xd8488a7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd5c84d9,
			0x9b0ebd5d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c962aca,
			0x6bd61afa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff2547af,
	};

	/**
	 * Private, so instances come only from inside the class. Each branch depends on zI() at run
	 * time; a taken branch links and calls sites with an empty string and discards the text, but
	 * any linking or call failure still propagates out of the constructor.
	 */
	private StringDecoder() {
		if ((0xbf060caf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf060dc6
				^ (0x76f7e66c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63f4c21a)
				^ (0xe0fe876b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4c10db2))
				!= (0x13f07e45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13f07f2c
				^ (0x5cda8974 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6de627db))) {
			new StringBuilder().append(siteCall0("")).toString();
			int sum = 5643 + 1139;
			new StringBuilder().append(siteCall1("")).toString();
		}
		if ((0x7d5c877d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb73703d1)
				!= (0x94c69b13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e861f9b
				| 0x337d477f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7356475b)) {
			int remainder = 514 * 1459 % 17;
		}
		if ((0x7f4d3317 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f4d30a3
				^ (0x69e3b951 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa57ec3d7)
				^ (0x6406479 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b9702c9))
				!= (0x6458cbf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6458f0b
				^ (0xf1e5646a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20af785c))) {
			new StringBuilder().append(siteCall2("")).toString();
			new StringBuilder().append(siteCall3("")).toString();
			new StringBuilder().append(siteCall4("")).toString();
		}
	}

	/**
	 * The result is always value itself. The branch runs only when the product of two zI()-derived
	 * ints is below a third; it then links cell 7 and calls its target with an empty string, so a
	 * linkage failure there escapes from guard.
	 */
	public static int guard(ValueKindSwitch frame, final String text, final int value) {
		if ((0xf9d60077 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9d62f6d)
				* (0x91e28d57 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91e2a24d)
				< (0x4eb0ead9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4eb0ead9)) {
			int first = 3023 * 1681 % 36;
			int second = 1115 * 4267 % 59;
			new StringBuilder().append(siteCall5("")).toString();
		}
		return value;
	}

	// Looked up by name as the call site target.
	private static String いづびげこでづど(final String text) {
		// Its name and String(String) signature must match the findStatic lookup in targetHandle,
		// or linking fails with a NoSuchMethodError that stays cached in cell 2.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0],
				0xefd403da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd840ac03);
	}

	/**
	 * Cell 0 holds this site. The first call invokes the bootstrap with (lookup, name, type,
	 * target) and stores the site or the LinkageError; later calls reuse that entry without
	 * retrying.
	 */
	private static String siteCall0(String input) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's static type to be exactly String(String); the String
			// argument and the (String) cast supply it, and dropping the cast would raise
			// WrongMethodTypeException.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			// Checked throwables from the target pass through unwrapped; the throw keyword only
			// tells the compiler the method ends here.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 1. Reflective failures are turned into LinkageErrors by failure and cached, so every
	 * later call rethrows the same error.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		// Must equal the bootstrap's declared signature exactly, or findStatic reports
		// NoSuchMethodException, cached as NoSuchMethodError.
		return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
	}

	private static MethodType targetType() {
		return MethodType.methodType(String.class, new Class<?>[] { String.class });
	}

	/**
	 * Cell 2; this handle is shared by every call site as its target argument.
	 */
	private static MethodHandle targetHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(StringDecoder.class, "いづびげこでづど", targetType()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Same steps as siteCall0 on cell 3; each siteCall method owns a separate cell, so sites are
	 * linked and cached independently.
	 */
	private static String siteCall1(final String input) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 4 is used, otherwise the steps match siteCall0.
	 */
	private static String siteCall2(final String input) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 5 is used, otherwise the steps match siteCall0.
	 */
	private static String siteCall3(final String input) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 6 is used, otherwise the steps match siteCall0.
	 */
	private static String siteCall4(final String input) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 7 is used; guard is the only caller.
	 */
	private static String siteCall5(final String input) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", targetType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (final Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Caches each lazily linked handle or call site, or the error from linking it.
	private static final class Linkage {
		/**
		 * Cells 0 to 7 are all taken (0 and 3 to 7 sites, 1 bootstrap, 2 target), so a new site
		 * needs a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);

		final Object value;

		final LinkageError error;

		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet stores only into an empty cell, so when threads race, the first entry wins
		 * and every caller gets that stored entry back, which may not be its own.
		 */
		static Linkage keep(final int cell, final Object value, final LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A cached error is rethrown on every call, so a failed link never retries.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * arguments[2] must be the expected MethodType, since callers pass lookup, name, type,
		 * target in that order. A non-CallSite result or a target whose type differs, for example
		 * Object(String) instead of String(String), throws inside the try and comes out wrapped as
		 * BootstrapMethodError, which siteCall then caches.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				final Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (final Error error) {
				throw error;
			} catch (final Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * The bootstrap must take at least two parameters with a Lookup first. Its result goes
		 * through identity for the class in arguments[2], so a value of the wrong class fails with
		 * ClassCastException, wrapped as BootstrapMethodError.
		 */
		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || !bootstrap.type().parameterType(0).equals(MethodHandles.Lookup.class)) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (final Error error) {
				throw error;
			} catch (final Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * A LinkageError cause is returned as it is; otherwise the exception type picks the error,
		 * with IncompatibleClassChangeError as the fallback. For example, a NoSuchMethodException
		 * with no cause becomes a NoSuchMethodError whose cause is that exception.
		 */
		static LinkageError failure(final ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError) {
				return (LinkageError) exception.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException) {
				error = new IllegalAccessError(exception.getMessage());
			}
			if (exception instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(exception.getMessage());
			}
			if (exception instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(exception.getMessage());
			}
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		// Rethrows any throwable unchecked.
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
