/*
 * Holds one boolean flag, set by init() and read by getFlag(), alongside a lazily linked decoding
 * path for strings. Each siteN method fetches, or on first use builds, a CallSite whose target is
 * the private static decoder method. It builds the site by invoking a bootstrap handle found on
 * CallSiteBootstrap, with bootstrapHandle() and decoderHandle() supplying the two handles. All
 * results sit in slots of Linkage.cells, where only the first stored entry per slot is kept and a
 * linking failure is replayed on later calls. The static initializer fills keys before any decoder
 * call can read keys[0].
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

public abstract class AbstractSettings
	implements  MarkerAlias {
  	/**
  	 * Stays false until init() runs on this instance; getFlag() returns whatever init() last
  	 * stored.
  	 */
  	private boolean flag;
	/**
	 * Filled once in the static initializer from constants mixed with zI(); of the four entries
	 * only keys[0] is read, by the decoder method.
	 */
	private static int[] keys;

	static {
		keys =
			new int[] {
			0xb6228593 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d6de5d,
			0x71d0940e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6bf6514,
			0x64420406 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x309e489e,
			0x3930a402 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe446af14};
	}

	public AbstractSettings() {
		// Checks derived from the runtime key value
		if ((0xffd0c4a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xffd0c7eb
				^ (0xee0c55c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee0c5680))
				!= (0x76ca7b3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x76ca7b3e)) {
			int i = 5481 + 8636;
			new StringBuilder().append(site0("")).toString();
			int i1 = 6628 + 843;
		}

		if ((0x742bacd2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x541bdd5f)
				!= (0xe9f67a3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xc9f61a3b
				| 0xb9a992c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbaa88a0)) {
			int i = 5440 + 973;
		}
	}

	public void init() {
		if ((0x9d038813 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x9d038a3d | 0x9c1f0778
				^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c1f0779) == 0) {
			new StringBuilder()
				.append(site1(""))
				.toString();
			int i = 4159 + 516;
		}

		if ((0x68bec07 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa37e1b7)
				!= (0xf0850fe7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x5c2103e7
				| 0x3c89b726 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c91b696)) {
			int i = 4196 * 1167 % 91;
			int i1 = 1547 + 9119;
		}

		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		if ((0x89232bf4 ^ seed ^ 0x76da381b) != (0x5eb04990
				^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42b9489d
				| 0x43abd72 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7caaf90)) {
			int i = 3462 * 951 % 18;
			new StringBuilder().append(site2("")).toString();
			new StringBuilder().append(site3(""))
				.toString();
		}

		// The flag comes from bit 0 of a derived value: zI() is added to a constant with int
		// overflow wrapping, the sum is rotated left by 24 bits and XORed with a mask, and a set
		// low bit gives true.
		this.flag =
			((Integer.rotateLeft(1272356559
					+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0xcf4bd69f) & 1)
				!= 0;
	}

	/**
	 * Returns the value stored by init(), or false if init() has not been called on this instance.
	 */
	public boolean getFlag() {
		int i = 0xf28548a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2854b95;
		if (i * (0x178e0e46 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
					^ 0x178e0d7a) <
				(0xd13bb7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd13bb7c)) {
			int i1 = 3129 * 4749 % 87;
		}

		return this.flag;
	}

	// Looked up by name through decoderHandle()
	private static String ういゆもむでせどやぶよて(final String text) {
		// Passes the text, keys[0] and a second value mixed from zI() to d; keys is already filled
		// here because the static initializer runs before any static method of the class.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(
			text,
			keys[0],
			0x9d10c204 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62e85328);
	}

	// Links the decoder call site on first use and invokes it
	private static String site0(final String input) {
		// Slot 0 holds this site's CallSite entry; null means it has not been linked yet.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The bootstrap gets the lookup, a name, the (String)String type and the decoder
				// handle, and Linkage.site rejects a site whose target type differs; if another
				// thread stored first, keep hands back that thread's entry instead.
				linked =
					Linkage.keep(
						0,
						Linkage.site(
							bootstrapHandle(),
							MethodHandles.lookup(),
							"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
							stringType(),
							decoderHandle()),
						null);
			} catch (LinkageError error) {
				// Stores the failure so every later call rethrows the same error instead of
				// linking again.
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			// invokeExact demands an exact type match with the (String)String target, hence the
			// String argument and the cast; get() rethrows a stored linking error at this point.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
		} catch (Throwable thrown) {
			// pass rethrows the original throwable unchanged, checked or not, so callers see the
			// target's own exception rather than a wrapper.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds and stores in slot 1 a static method on CallSiteBootstrap with the four-argument
	 * signature from bootstrapType(); every site shares this one handle.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked =
					Linkage.keep(
						1,
						MethodHandles.lookup()
							.findStatic(
								CallSiteBootstrap.class,
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								bootstrapType()),
						null);
			} catch (ReflectiveOperationException error) {
				// failure() turns the reflective exception into a matching LinkageError, so it can
				// be stored and later rethrown unchecked.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	/**
	 * Lookup, name, type and one extra MethodHandle in, CallSite out; findStatic succeeds only if
	 * the target method has exactly this signature.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType stringType() {
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Uses this class's own lookup, which can see its private members, to find the decoder by
	 * name, and stores the handle in slot 2.
	 */
	private static MethodHandle decoderHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked =
					Linkage.keep(
						2,
						MethodHandles.lookup()
							.findStatic(
								AbstractSettings.class,
								"\u3046\u3044\u3086\u3082\u3080\u3067\u305b\u3069\u3084\u3076\u3088\u3066",
								stringType()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	/**
	 * Same steps as site0 but with its own slot 3, so each site links independently while sharing
	 * slots 1 and 2.
	 */
	private static String site1(final String input) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked =
					Linkage.keep(
						3,
						Linkage.site(
							bootstrapHandle(),
							MethodHandles.lookup(),
							"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
							stringType(),
							decoderHandle()),
						null);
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

	/**
	 * Same linking steps as site0, kept in slot 4.
	 */
	private static String site2(final String input) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked =
					Linkage.keep(
						4,
						Linkage.site(
							bootstrapHandle(),
							MethodHandles.lookup(),
							"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
							stringType(),
							decoderHandle()),
						null);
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
	 * Same linking steps as site0, kept in slot 5.
	 */
	private static String site3(final String input) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked =
					Linkage.keep(
						5,
						Linkage.site(
							bootstrapHandle(),
							MethodHandles.lookup(),
							"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
							stringType(),
							decoderHandle()),
						null);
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

	// Caches each linked value, or the error raised while linking it
	private static final class Linkage {
		/**
		 * Six slots: 0, 3, 4 and 5 for the sites, 1 for the bootstrap handle, 2 for the decoder
		 * handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
		final Object  value;
		final LinkageError error;

		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet fills only an empty slot, so the first result stored wins and is returned
		 * to every caller, including threads that computed their own.
		 */
		static Linkage keep(final int cell, final Object value, final LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A failed entry throws the same LinkageError object on every call; a good entry returns
		 * its value.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		/**
		 * arguments[2] is the expected MethodType. Errors from the bootstrap pass through as they
		 * are, and any other throwable is wrapped in BootstrapMethodError.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				final Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else {
					if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
						throw new WrongMethodTypeException();
					}

					return made;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
					|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as is; otherwise the exception type
		 * picks the error, with IncompatibleClassChangeError as the default. For example, a
		 * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
		 * exception.
		 */
		static LinkageError failure(final ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			} else {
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
		}

		// Rethrows any throwable without declaring it
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
			// The cast to T is erased, so the exact object is thrown; the RuntimeException return
			// type only lets callers write throw pass(...).
			throw (T) thrown;
		}
	}
}
