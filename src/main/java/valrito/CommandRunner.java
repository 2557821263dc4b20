/*
 * Runs an external command and returns everything it writes to standard output as one string. The
 * constructor stores the argument array, and run() (or execute(), which delegates to it) starts
 * the process and reads its output line by line. Both also test an integer expression built from
 * zI() of the imported helper class, and depending on the result they produce strings through
 * callSite0 to callSite3. Those methods link a call site at runtime from a bootstrap handle on
 * CallSiteBootstrap and a target handle on this class. Every linked handle, site or linking error
 * is stored in the shared Linkage cell array, so the first stored result is the one every later
 * call reuses.
 */
package valrito;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class CommandRunner {

	/**
	 * The array is kept by reference, so changes the caller makes to it later also change what
	 * run() starts.
	 */
	private String[] command;
	/**
	 * Each entry combines two constants with the value of zI(); keys[0] is the second argument
	 * passed to d() in あぐたえひげうおしひめ.
	 */
	private static int[] keys = { 0x7f556fa8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2d62fff,
			0x561c1b92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb21609,
			0x7759416c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82c060ba,
			0x128a172d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7061c1a8, };

	public CommandRunner(String[] command) {
		// The two zI()-derived values are ORed, and only a zero result builds the strings; those
		// strings are discarded, so either way the constructor ends by storing the array.
		if (((0xb0f7f549 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0f7f57f)
				| (0xb39ed6cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb39ed6ca)) == 0) {
			new StringBuilder().append(callSite0("")).toString();
			int i = 3547 * 4457 % 35;
			new StringBuilder().append(callSite1("")).toString();
		}
		this.command = command;
	}

	public String run() throws Exception {
		// The strings are built only when the first zI()-derived value differs from the OR of the
		// other two, and they are not kept.
		if ((0xcc98a504 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47c82944) != ((0x207a5858
				^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b2ad418) | (0x1bdc45f1
						^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9bdc45f1))) {
			new StringBuilder().append(callSite2("")).toString();
			int i = 4340 * 1830 % 32;
			new StringBuilder().append(callSite3("")).toString();
		}
		// Standard error goes straight to this JVM's standard error, so only standard output is
		// captured. An empty array makes start() throw IndexOutOfBoundsException, and a program
		// that cannot be started makes it throw IOException.
		final Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// The bytes are decoded with the platform default charset.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

		final StringBuilder builder = new StringBuilder();
		for (;;) {
			// readLine strips "\n", "\r" or "\r\n" and returns null once the process closes its
			// output.
			final String line = reader.readLine();
			if (line == null)
				break;
			// Every line gets a '\n', so output "a\r\nb" becomes "a\nb\n", and a process that
			// prints nothing yields "".
			builder.append(line).append('\n');
		}
		return builder.toString();
	}

	// runs the command and returns its output, as run() does
	public String execute() throws Exception {
		return run();
	}

	// Looked up by name in targetHandle().
	private static String あぐたえひげうおしひめ(String str) {
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0],
				0xb310678f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf85a686b);
	}

	// Links the call site through the bootstrap method once, then invokes its target.
	private static java.lang.String callSite0(java.lang.String alphabet) {
		final int index = 0;

		java.lang.Object result = null;
		Linkage resolved;
		java.lang.invoke.CallSite site;

		// Cell 0 is empty only until the first link attempt stores a site or an error.
		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index,
						Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()),
						null);
			} catch (java.lang.LinkageError e) {
				// BootstrapMethodError thrown by Linkage.site is a LinkageError, so a failed
				// bootstrap is cached here and rethrown by get() on every later call.
				resolved = Linkage.keep(index, null, e);
			}
		}
		try {
			site = (java.lang.invoke.CallSite) resolved.get();
			// invokeExact needs the exact (String)String type; the cast supplies that return type,
			// and Linkage.site has already checked that the target has this type.
			result = (java.lang.String) site.getTarget().invokeExact(alphabet);
		} catch (Throwable t) {
			// pass rethrows t unchanged, including checked exceptions, which this method does not
			// declare.
			throw Linkage.pass(t);
		}
		return (java.lang.String) result;
	}

	/**
	 * Cell 1 holds the bootstrap handle, and all four call-site methods share it.
	 */
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		final int index = 1;

		Linkage resolved;

		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index,
						java.lang.invoke.MethodHandles.lookup()
								.findStatic(CallSiteBootstrap.class,
										"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()),
						null);
			} catch (java.lang.NoSuchMethodException x) {
				// failure turns the reflective exception into a LinkageError so it fits the cell's
				// error slot.
				resolved = Linkage.keep(index, null, Linkage.failure(x));
			} catch (java.lang.IllegalAccessException x) {
				resolved = Linkage.keep(index, null, Linkage.failure(x));
			} catch (java.lang.LinkageError e) {
				resolved = Linkage.keep(index, null, e);
			}
		}
		return (java.lang.invoke.MethodHandle) resolved.get();
	}

	/**
	 * This matches a bootstrap method taking the usual lookup, name and type, plus one
	 * MethodHandle static argument, and returning a CallSite.
	 */
	private static java.lang.invoke.MethodType bootstrapType() {
		final java.lang.Class<?>[] ptypes = new java.lang.Class<?>[4];
		ptypes[0] = java.lang.invoke.MethodHandles.Lookup.class;
		ptypes[1] = java.lang.String.class;
		ptypes[2] = java.lang.invoke.MethodType.class;
		ptypes[3] = java.lang.invoke.MethodHandle.class;
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, ptypes);
	}

	/**
	 * (String)String serves both as the call-site type and as the type used to look up the target
	 * method.
	 */
	private static java.lang.invoke.MethodType stringType() {
		final java.lang.Class<?>[] ptypes = new java.lang.Class<?>[1];
		ptypes[0] = java.lang.String.class;
		return java.lang.invoke.MethodType.methodType(java.lang.String.class, ptypes);
	}

	/**
	 * Cell 2 holds one target handle shared by every call site.
	 */
	private static java.lang.invoke.MethodHandle targetHandle() {
		final int index = 2;

		Linkage resolved;

		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index, java.lang.invoke.MethodHandles.lookup().findStatic(
						CommandRunner.class, "\u3042\u3050\u305f\u3048\u3072\u3052\u3046\u304a\u3057\u3072\u3081",
						stringType()), null);
			} catch (java.lang.NoSuchMethodException x) {
				resolved = Linkage.keep(index, null, Linkage.failure(x));
			} catch (java.lang.IllegalAccessException x) {
				resolved = Linkage.keep(index, null, Linkage.failure(x));
			} catch (java.lang.LinkageError e) {
				resolved = Linkage.keep(index, null, e);
			}
		}
		return (java.lang.invoke.MethodHandle) resolved.get();
	}

	/**
	 * This method works like callSite0 but uses cell 3, so its site is linked and cached
	 * separately even though the bootstrap arguments are the same.
	 */
	private static java.lang.String callSite1(java.lang.String alphabet) {
		final int index = 3;

		java.lang.Object result = null;
		Linkage resolved;
		java.lang.invoke.CallSite site;

		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index,
						Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()),
						null);
			} catch (java.lang.LinkageError e) {
				resolved = Linkage.keep(index, null, e);
			}
		}
		try {
			site = (java.lang.invoke.CallSite) resolved.get();
			result = (java.lang.String) site.getTarget().invokeExact(alphabet);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
		return (java.lang.String) result;
	}

	/**
	 * This is the same pattern, with its own site in cell 4.
	 */
	private static java.lang.String callSite2(java.lang.String alphabet) {
		final int index = 4;

		java.lang.Object result = null;
		Linkage resolved;
		java.lang.invoke.CallSite site;

		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index,
						Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()),
						null);
			} catch (java.lang.LinkageError e) {
				resolved = Linkage.keep(index, null, e);
			}
		}
		try {
			site = (java.lang.invoke.CallSite) resolved.get();
			result = (java.lang.String) site.getTarget().invokeExact(alphabet);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
		return (java.lang.String) result;
	}

	/**
	 * This is the same pattern, with its own site in cell 5.
	 */
	private static java.lang.String callSite3(java.lang.String alphabet) {
		final int index = 5;

		java.lang.Object result = null;
		Linkage resolved;
		java.lang.invoke.CallSite site;

		if ((resolved = Linkage.resolve(index)) == null) {
			try {
				resolved = Linkage.keep(index,
						Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), targetHandle()),
						null);
			} catch (java.lang.LinkageError e) {
				resolved = Linkage.keep(index, null, e);
			}
		}
		try {
			site = (java.lang.invoke.CallSite) resolved.get();
			result = (java.lang.String) site.getTarget().invokeExact(alphabet);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
		return (java.lang.String) result;
	}

	// Caches each linked value, or the error its linking failed with, per cell.
	private static final class Linkage {
		/**
		 * Cells 0, 3, 4 and 5 hold call sites, cell 1 the bootstrap handle and cell 2 the target
		 * handle, so six cells cover indices 0 to 5.
		 */
		final static java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells;

		static {
			final int n = 6;
			cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(n);
		}

		final java.lang.Object value;
		final java.lang.LinkageError error;

		Linkage(java.lang.Object value, java.lang.LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage resolve(int index) {
			return Linkage.cells.get(index);
		}

		static Linkage keep(int index, java.lang.Object value, java.lang.LinkageError error) {
			// When two threads race, only the first compareAndSet stores its entry, and both
			// return that stored entry. A cached error is never replaced, so linking is not
			// retried.
			Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
			return Linkage.cells.get(index);
		}

		java.lang.Object get() {
			// A stored error takes precedence, and value is null in that case.
			if (error != null)
				throw error;
			return value;
		}

		static java.lang.invoke.CallSite site(java.lang.invoke.MethodHandle bootstrap, java.lang.Object... args) {
			java.lang.Object site;
			try {
				// args are the lookup, name, call-site type and target, so args[2] is the type the
				// site's target must have.
				site = (java.lang.Object) bootstrap.invokeWithArguments(args);
				if (!(site instanceof java.lang.invoke.CallSite))
					throw new java.lang.ClassCastException();
				if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(args[2]))
					throw new java.lang.invoke.WrongMethodTypeException();
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
			return (java.lang.invoke.CallSite) site;
		}

		static java.lang.Object constant(java.lang.invoke.MethodHandle bootstrap, java.lang.Object... args) {
			java.lang.Object value;
			try {
				// The bootstrap must take a Lookup first and at least two parameters.
				// identity(args[2]).invoke then converts the product to that class, for example
				// unboxing an Integer when args[2] is int.class, and an unfit product ends up
				// wrapped in BootstrapMethodError.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
					throw new java.lang.BootstrapMethodError();
				final java.lang.Object product = (java.lang.Object) bootstrap.invokeWithArguments(args);
				final java.lang.invoke.MethodHandle to = java.lang.invoke.MethodHandles.identity((Class<?>) args[2]);
				value = to.invoke(product);
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
			return value;
		}

		static java.lang.LinkageError failure(java.lang.ReflectiveOperationException x) {
			// A LinkageError that is already the cause is returned as it is, without being wrapped
			// again.
			if (x.getCause() instanceof java.lang.LinkageError)
				return (java.lang.LinkageError) x.getCause();
			java.lang.LinkageError error = new java.lang.IncompatibleClassChangeError(x.getMessage());
			if (x instanceof java.lang.IllegalAccessException)
				error = new java.lang.IllegalAccessError(x.getMessage());
			if (x instanceof java.lang.NoSuchMethodException)
				error = new java.lang.NoSuchMethodError(x.getMessage());
			if (x instanceof java.lang.NoSuchFieldException)
				error = new java.lang.NoSuchFieldError(x.getMessage());
			// The new error's cause is the original root cause when there is one, otherwise the
			// reflective exception itself.
			error.initCause(x.getCause() == null ? x : x.getCause());
			return error;
		}

		static <T extends java.lang.Throwable> java.lang.RuntimeException pass(java.lang.Throwable x) throws T {
			// At each call site T is inferred as RuntimeException, so any Throwable escapes
			// undeclared. Callers write "throw pass(t)" so the compiler treats that path as ending
			// there.
			throw (T) x;
		}
	}
}
