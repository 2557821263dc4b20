/*
 * Adds a boolean flag to AbstractCancellable, in a class that @Environment(EnvType.CLIENT)
 * confines to the client. setFlag computes the flag from the helper's zI() and isFlagSet returns
 * it. The constructor and isFlagSet run guarded blocks that may call decode0 to decode4. On first
 * use each of these links its own call site through bootstrap0, a static method of
 * CallSiteBootstrap, and bootstrap1, the local method with the escaped name. It keeps the outcome
 * in a Linkage cell.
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

@Environment(EnvType.CLIENT)
public abstract class FlaggedCancellable extends AbstractCancellable {

	private boolean flag;
	/**
	 * Only keys[0] is read, by the local method that bootstrap1 resolves; each entry mixes two
	 * constants with zI().
	 */
	private static int[] keys = new int[]{
			0xcc4e17ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb7a300d,
			0x93510b85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8cfb7f4,
			0x372b3b4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56ab25d8,
			0x3f0d41f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa15bd6cb
	};

	/**
	 * flag starts false, its default; the guarded blocks set nothing but may call decode0 to
	 * decode2, whose linking errors would leave the constructor.
	 */
	public FlaggedCancellable() {
		if ((0x2f0907f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f090777 |
				0x50404459 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50404458) == 0) {
			int padding = 2506 * 982 % 43;
			new StringBuilder().append(FlaggedCancellable.decode0("")).toString();
			new StringBuilder().append(FlaggedCancellable.decode1("")).toString();
		}
		if ((0xdf1f4806 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf1f4ae9 ^
				(0x9c85d6c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8dbc9f4a) ^
				(0x8ebcbc8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9c8698)) !=
				(0x1f0abb83 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f0ab96c ^
						(0xdc1eb819 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^
								0xcb50bcc4))) {
			int padding = 4543 * 3661 % 38;
			new StringBuilder().append(FlaggedCancellable.decode2("")).toString();
		}
		if ((0x19b85cc8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19b85f04 ^
				(0x84efc1ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84efc221)) !=
				(0x2d14d9ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d14d9ca)) {
			int padding = 5715 + 1703;
			int padding2 = 2933 + 7221;
		}
	}

	public void setFlag() {
		try {
			try {
				if ((0xdb44d5d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb44d60d ^
						(0x1e51b9ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e51ba31)) !=
						(0xe0ca0990 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe0ca0990)) {
					int padding = 6551 + 5059;
					int padding2 = 7709 + 229;
					int padding3 = 2289 + 6180;
				}
			} catch (ScrambleAliasException e) {
				throw e;
			}
			// Only bit 0 survives the mask, and int overflow in the sum cannot change it. The
			// first constant is odd and the second even, so the flag is true exactly when zI() is
			// even. For example, zI() = 2 gives an odd sum, bit 0 set, flag true, and zI() = 1
			// gives false.
			flag = ((1244905869 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a33c18c) & 1) != 0;
		} catch (ScrambleAliasException e) {
			throw e;
		}
	}

	/**
	 * Returns what the last setFlag computed, or false if it never ran; the guarded block before
	 * it may call decode3 and decode4.
	 */
	public boolean isFlagSet() {
		try {
			if ((0x659e7739 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x659e75b6 |
					0x82a3a41d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82a3a41c) == 0) {
				int padding = 3316 * 721 % 1;
				new StringBuilder().append(FlaggedCancellable.decode3("")).toString();
				new StringBuilder().append(FlaggedCancellable.decode4("")).toString();
			}
		} catch (ScrambleAliasException e) {
			throw e;
		}
		return this.flag;
	}

	// Resolved by name in bootstrap1(), so the identifier must stay as is.
	private static String いみみとみわがぎらびどもぎたん(String input) {
		// The result is what the helper's d gives for the input, keys[0] and a value mixed from a
		// constant and zI().
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0],
				0x7d351898 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1741fe66);
	}

	private static final class Linkage {
		/**
		 * Cells 0 and 3 to 6 hold the call sites of decode0 to decode4, cell 1 the bootstrap
		 * handle, cell 2 the local method handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object get() {
			// Callers pass null for one of the two fields and the error is checked first, so a
			// failed cell throws the same LinkageError on every call.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				// args[2] is the call type the decode methods pass, the (String)String from
				// callType(); a target of another type gives WrongMethodTypeException, which, like
				// any throwable that is not an Error, is wrapped in BootstrapMethodError.
				Object value = bootstrap.invokeWithArguments(args);
				if (!(value instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) value).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return value;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// The later instanceof checks replace the default IncompatibleClassChangeError, and
			// the cause is the exception's own cause, or the exception itself when it has none.
			// For example, an IllegalAccessException without a cause becomes an IllegalAccessError
			// caused by it.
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

		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			// The return type lets callers write throw Linkage.pass(e); the unchecked cast lets
			// checked throwables leave unwrapped and undeclared.
			throw (T) throwable;
		}
	}

	private static MethodType callType() {
		Class<?>[] args = new Class<?>[]{String.class};
		return MethodType.methodType(String.class, args);
	}

	private static MethodHandle bootstrap0() {
		// Cell 1 is looked up once; failure() turns a ReflectiveOperationException into a
		// LinkageError, so the decode methods' LinkageError catch also covers a missing or
		// inaccessible bootstrap.
		Object linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) ((Linkage) linked).get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] args = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, args);
	}

	private static MethodHandle bootstrap1() {
		// Cell 2 keeps the handle to the local method, found by its escaped name with callType();
		// failures are kept as in bootstrap0.
		Object linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(FlaggedCancellable.class,
						"\u3044\u307f\u307f\u3068\u307f\u308f\u304c\u304e\u3089\u3073\u3069\u3082\u304e\u305f\u3093", callType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(2, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		return (MethodHandle) ((Linkage) linked).get();
	}

	private static String decode0(String input) {
		// With cell 0 empty, both handles are fetched and the site is bootstrapped. Any
		// LinkageError, including one kept in cell 1 or 2, is stored in cell 0, so later calls
		// rethrow it without retrying.
		Object linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrap0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", callType(), bootstrap1()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact demands the exact (String)String shape, which the String argument and
			// the String cast give; exceptions from the target pass through unwrapped.
			return (String) ((CallSite) ((Linkage) linked).get()).getTarget().invokeExact(input);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String decode1(String input) {
		// Same steps as decode0 on cell 3; each decode method has its own cell and so its own
		// CallSite, linked the first time that method runs.
		Object linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrap0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", callType(), bootstrap1()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		try {
			return (String) ((CallSite) ((Linkage) linked).get()).getTarget().invokeExact(input);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String decode2(String input) {
		Object linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrap0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", callType(), bootstrap1()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (String) ((CallSite) ((Linkage) linked).get()).getTarget().invokeExact(input);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String decode3(String input) {
		Object linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrap0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", callType(), bootstrap1()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		try {
			return (String) ((CallSite) ((Linkage) linked).get()).getTarget().invokeExact(input);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String decode4(String input) {
		// Cell 6 is the last of the seven, so another site would need both a new index and a
		// larger array, or the array access throws.
		Object linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrap0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", callType(), bootstrap1()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (String) ((CallSite) ((Linkage) linked).get()).getTarget().invokeExact(input);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}
}
