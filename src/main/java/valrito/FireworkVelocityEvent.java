/*
 * Carries one class_243 velocity, set by the constructor or setVelocity and read by getVelocity.
 * Around those plain accesses, each method tests conditions built from constants and
 * Decryptor.zI(). Some branches call site$0 or site$1, which link a call site once through the
 * bootstrap handle from handle$0 and the local method handle from handle$1, keep it in a Linkage$
 * cell and invoke it. A LinkageError is kept in its cell the same way as a success, so it is
 * thrown again on every later call rather than retried.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.CipherFault;
import unnamed.Decryptor;
import unnamed.Bootstrap;

public class FireworkVelocityEvent implements Marker {
	private class_243 velocity;
	/**
	 * Each key is a constant xored with Decryptor.zI() and a second constant; only keys[0] is
	 * read, by the local method that handle$1 resolves.
	 */
	private static int[] keys = { 0x6173b762 ^ Decryptor.zI() ^ 0x1f9e1d7a,
			0xc39162d4 ^ Decryptor.zI() ^ 0x11e5e4f6,
			0x45c61d52 ^ Decryptor.zI() ^ 0x8e5d4237,
			0x4ea92c6c ^ Decryptor.zI() ^ 0x5c7f836c };

	/**
	 * When it returns, the result is the field as stored, since the guarded blocks set no field;
	 * the first block may call site$0, so an error kept in cell 0, or an exception from its
	 * target, leaves this method instead.
	 */
	public class_243 getVelocity() {
		if ((0xe87fdbe7 ^ Decryptor.zI() ^ 0xe87fd8ca
				^ (0xe3b6ec36 ^ Decryptor.zI() ^ 0xe3b6ef1b))
				!= (0xf4143823 ^ Decryptor.zI() ^ 0xf4143823)) {
			new StringBuilder().append(site$0(""))
					.toString();
		}
		if ((0x7582152c ^ Decryptor.zI() ^ 0x75822d93)
				* (0xa231f366 ^ Decryptor.zI() ^ 0xa231cbd9)
				< (0x679e0664 ^ Decryptor.zI() ^ 0x679e0664)) {
			int filler = 5334 + 2013;
			int filler2 = 3110 + 9318;
		}
		if ((0xe0320d7b ^ Decryptor.zI() ^ 0xe0320fe5
				^ (0xc22488ef ^ Decryptor.zI() ^ 0xc2248a71))
				!= (0x4f398d5e ^ Decryptor.zI() ^ 0x4f398d5e)) {
			int filler = 4662 * 3299 % 60;
			try {
				int filler2 = 1535 * 1159 % 80;
			} catch (CipherFault fault) {
				throw fault;
			}
			int filler2 = 4649 * 4050 % 41;
		}
		return velocity;
	}

	/**
	 * The assignment comes last, so if the check's call to site$1 throws, the field keeps its old
	 * value; no null check is made on the argument.
	 */
	public void setVelocity(class_243 velocity) {
		if ((0xed2dac11 ^ Decryptor.zI() ^ 0xed2dae59
				^ (0xde9d6cd4 ^ Decryptor.zI() ^ 0xb4b9cb34)
				^ (0x8f8fa9bd ^ Decryptor.zI() ^ 0xd5fca8f3))
				!= (0xcec0767f ^ Decryptor.zI() ^ 0xcec07437
						^ (0x6def314c ^ Decryptor.zI() ^ 0x5db897e2))) {
			int filler = 3628 + 6397;
			int filler2 = 4276 + 7926;
			int filler3 = 7277 + 1231;
		}
		int seed = 0x89bc46c4 ^ Decryptor.zI();
		int left;
		int rightHigh;
		int rightLow;
		try {
			left = seed ^ 0x6ae63211;
			rightHigh = 0xaff1a456 ^ Decryptor.zI() ^ 0x6ee1b4c6;
			rightLow = 0x7e7a4d50 ^ Decryptor.zI() ^ 0x5c302915;
		} catch (CipherFault fault) {
			throw fault;
		}
		if (left != (rightHigh | rightLow)) {
			new StringBuilder().append(site$1(""))
					.toString();
		}
		this.velocity = velocity;
	}

	public FireworkVelocityEvent(class_243 velocity) {
		if ((0x72a3fe1b ^ Decryptor.zI() ^ 0x72a3fcc9
				^ (0xfcd1d920 ^ Decryptor.zI() ^ 0x421de70f)
				^ (0xf08e42a ^ Decryptor.zI() ^ 0xa855b5a9))
				!= (0xabd08550 ^ Decryptor.zI() ^ 0xabd08782
						^ (0xbdeb69c5 ^ Decryptor.zI() ^ 0xa47a0669))) {
			int filler = 5552 + 7111;
			int filler2 = 1906 * 170 % 52;
		}
		if ((0xd8feda34 ^ Decryptor.zI() ^ 0xd8fed9f1
				^ (0xd594b486 ^ Decryptor.zI() ^ 0xd594b743))
				!= (0xf0740b25 ^ Decryptor.zI() ^ 0xf0740b25)) {
			int filler = 1567 + 2113;
		}
		this.velocity = velocity;
	}

	// Looked up by name through handle$1, so the name must stay as it is
	private static String いぜわつぜめにみときれげれど(String s) {
		return Decryptor.d(s, keys[0], 0xf2ac241 ^ Decryptor.zI() ^ 0x4aa5e68);
	}

	// Lazily links and invokes the string decoding call site (cell 0)
	private static String site$0(String p0) {
		// The cell is read first so the linking runs only while it is empty; after a failure the
		// error is stored, and every later call rethrows it from get() without another bootstrap.
		Linkage$ linked = Linkage$.cells.get(0);
		if (linked == null) {
			try {
				// The bootstrap handle receives this class's lookup, a name, the (String)String
				// type and handle$1; Linkage$.site rejects a result that is not a CallSite or
				// whose target type differs from that type.
				linked = Linkage$.keep(0,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call shape to be exactly (String)String, which the String
			// argument and the String cast give; any throwable from the target leaves through
			// Linkage$.pass unwrapped.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	// Bootstrap method handle, cached in cell 1
	private static MethodHandle handle$0() {
		// Cell 1 holds the bootstrap handle shared by both call sites, found once as a static
		// method of Bootstrap with the type from type$0.
		Linkage$ linked = Linkage$.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage$.keep(1,
						MethodHandles.lookup()
								.findStatic(Bootstrap.class,
										"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()),
						null);
			} catch (ReflectiveOperationException error) {
				// failure() turns a reflective lookup failure into a LinkageError, so the cell
				// holds either a handle or an error, and the callers' LinkageError catch covers
				// both lookups.
				linked = Linkage$.keep(1, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$0() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType type$1() {
		Class<?>[] parameters = { String.class };
		return MethodType.methodType(String.class, parameters);
	}

	// Handle to the local decoding method, cached in cell 2
	private static MethodHandle handle$1() {
		Linkage$ linked = Linkage$.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage$.keep(2,
						MethodHandles.lookup()
								.findStatic(FireworkVelocityEvent.class,
										"\u3044\u305c\u308f\u3064\u305c\u3081\u306b\u307f\u3068\u304d\u308c\u3052\u308c\u3069",
										type$1()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage$.keep(2, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	// Lazily links and invokes the string decoding call site (cell 3)
	private static String site$1(String p0) {
		// Same steps as site$0 but on cell 3, so the two sites are linked and kept apart even
		// though they share the bootstrap and the local handle.
		Linkage$ linked = Linkage$.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage$.keep(3,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static final class Linkage$ {
		/**
		 * Cells 0 and 3 hold the two call sites, cell 1 the bootstrap handle, cell 2 the local
		 * method handle.
		 */
		static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(4);
		final Object value;
		final LinkageError error;

		Linkage$(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		// Stores the first result for a cell; later results are discarded
		static Linkage$ keep(int cell, Object value, LinkageError error) {
			// compareAndSet installs only into an empty cell, and the re-read returns whichever
			// entry won, so threads racing on one cell all use the same result.
			cells.compareAndSet(cell, null, new Linkage$(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * arguments[2] is the call type the site methods pass, type$1(); an Error passes through
		 * as it is, any other throwable is wrapped in BootstrapMethodError.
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
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		// Maps a reflective lookup failure to the matching linkage error
		static LinkageError failure(ReflectiveOperationException thrown) {
			// A cause that is already a LinkageError is returned as it is; otherwise the later
			// checks overwrite the default, e.g. a NoSuchMethodException without a cause becomes a
			// NoSuchMethodError with its message and the exception itself as cause.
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

		// Rethrows any throwable without wrapping it
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// The RuntimeException return type lets callers write throw pass(e) so the compiler
			// sees the branch end; the unchecked cast lets a checked throwable leave undeclared,
			// and the method never returns normally.
			throw (T) thrown;
		}
	}
}
