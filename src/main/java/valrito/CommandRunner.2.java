/*
 * CommandRunner runs an external program and returns its standard output as text. The constructor
 * stores the argument array. run starts the process with standard error sent to this JVM's own,
 * reads standard output to its end and joins the lines. The constructor's guards may call
 * dispatch0, dispatch1 or dispatch2; each links its own call site in cell 0, 3 or 4 and shares the
 * cached bootstrap handle in cell 1 and the target handle in cell 2.
 */
package valrito;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class CommandRunner {

	/**
	 * Holds the caller's array itself, not a copy, so changes made to it before run() change what
	 * is executed.
	 */
	private String[] command;

	private static int[] keys = { 0x4fcf0349
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x270da298,
			0x303655f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe19b09aa,
			0x851b13e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ffce173,
			0x3dabac44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2b656d4 };

	/**
	 * Each guard compares zI()-derived values; a taken branch may force a call-site link, so a
	 * linkage failure can make construction throw before command is assigned.
	 */
	public CommandRunner(final String[] command) {
		if ((0xd48eefd9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd48eef51
				^ (0xd8fc18ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33fa7181)
				^ (0x31d54c84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3884479d))
				!= (0x19443c6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x19443ce3 ^ (0x61acaff6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x83fbcd83))) {
			new StringBuilder().append(dispatch0("")).toString();
			int i = 4286 + 4686;
		}
		if ((0xb9729da9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf51d79a3)
				!= (0x979d846c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x9b9d4066
				| 0x44355b57 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45a7b57)) {
			new StringBuilder().append(dispatch1("")).toString();
		}
		if ((0xc856e83d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc856a694)
				* (0xd86e1cb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd86e5211)
				< (0x4945d5f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4945d5f8)) {
			int i = 2647 * 3122 % 62;
			new StringBuilder().append(dispatch2("")).toString();
		}
		this.command = command;
	}

	/**
	 * コマンドを実行し、標準出力を返します。
	 * 
	 * @return 実行結果文字列
	 * @throws Exception
	 *             例外
	 */
	public String run() throws Exception {
		if ((0xa6c5b944 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6c5ba1e
				^ (0xb1757610 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64646597)
				^ (0x3c8de8da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e0cd909))
				!= (0x7de89e44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x7de89d1e ^ (0x53b825ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x2428079a))) {
			int i = 3872 * 4647 % 22;
			int i1 = 2122 + 8666;
			int i2 = 2906 * 4860 % 31;
		}
		// ProcessBuilder takes the first element as the program and the rest as its arguments,
		// with no shell parsing; start() throws IOException if the program cannot be started and
		// also throws for an empty array or a null element. Because standard error is inherited
		// rather than piped back, only standard output has to be drained here.
		Process proc = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// InputStreamReader without a charset decodes with the platform default, so non-ASCII
		// output depends on the host's settings.
		BufferedReader br = new BufferedReader(new InputStreamReader(proc
				.getInputStream()));
		StringBuilder result = new StringBuilder();
		// readLine returns null only at end of stream, normally once the process closes its
		// output; it strips \n, \r or \r\n, and each line gets '\n' back, so output "a\r\nb"
		// becomes "a\nb\n" and no output yields "".
		while (true) {
			String str = br.readLine();
			if (str == null) {
				break;
			}
			result.append(str).append('\n');
		}
		return result.toString();
	}

	// Decodes an obfuscated string; resolved by name in targetHandle()
	private static String おぐやきねかびやへさなたうき(String s) {
		// Returns whatever d gives for s, keys[0] and another zI()-mixed value.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
				keys[0],
				0x605c2f0c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2c6c9f5);
	}

	/**
	 * Links cell 0 on first use; errors thrown by bootstrapHandle() or targetHandle() are caught
	 * as well and cached in this cell. dispatch1 and dispatch2 repeat this with cells 3 and 4, so
	 * each gets its own call site.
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
			// The (String) cast gives the exact (String)String type that invokeExact requires;
			// other throwables leave unwrapped through pass.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Reflective failures are converted by failure() so they can be cached as LinkageErrors in
	 * cell 1.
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
	 * The class's own lookup reaches the private method; the name string must match it, or cell 2
	 * caches a NoSuchMethodError.
	 */
	private static MethodHandle targetHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						MethodHandles.lookup().findStatic(CommandRunner.class,
								"\u304a\u3050\u3084\u304d\u306d\u304b\u3073\u3084\u3078\u3055\u306a\u305f\u3046\u304d", stringMethodType()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static String dispatch1(String p0) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(
						bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(),
						targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String dispatch2(String p0) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(
						bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(),
						targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Lazily linked call sites and method handles, one per cell
	private static final class Linkage {
		/**
		 * Five slots: call sites in 0, 3 and 4, the bootstrap handle in 1 and the target handle in
		 * 2; each changes once from null via keep's compareAndSet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Returns the stored Linkage rather than the new one, so a thread that lost the race gets
		 * the winner's value or error.
		 */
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
		 * Arguments come as lookup, name, type, target, so arguments[2] is the expected type;
		 * mismatches thrown inside the try are wrapped in BootstrapMethodError.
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
		 * Requires a Lookup as first parameter, then passes the bootstrap's result through
		 * identity of arguments[2]'s class, which casts or converts it to that type.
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
		 * Maps IllegalAccessException, NoSuchMethodException and NoSuchFieldException to their
		 * Error counterparts and anything else to IncompatibleClassChangeError, using the
		 * exception's cause, or the exception itself, as the new cause.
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
		 * Erasure makes the cast unchecked, so checked throwables escape unwrapped and the method
		 * never returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
