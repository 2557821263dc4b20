/*
 * LinearEase is an easing whose ease method returns its input unchanged. Alongside that, the
 * constructor and ease run tests built from zI(), and when a test passes they call value0 to
 * value4 with an empty string. Each of those methods links a call site once, through a bootstrap
 * method on CallSiteBootstrap, whose target is the static decode method below. Linked objects and
 * linkage failures are cached in slots of Linkage.cells, and a cached failure is rethrown on every
 * later use.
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

public class LinearEase implements Easing {
	/**
	 * Computed once at class initialisation, each entry mixing two constants with the value zI()
	 * returns at that moment.
	 */
	private static int[] keys = {
			0xb7256377 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7b7de7,
			0xe48ac683 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a365fef,
			0x2441d362 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd12905ad,
			0x1615da6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3da4e5da };

	// Looked up by name in targetHandle(), so the name must stay as it is.
	private static String おぜまぜわよひゆうぬからざよ(String string) {
		// keys[0] is fixed when the class is initialised, while the second key is recomputed from
		// zI() on every call.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0],
				0x310fff19 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42e1ff72);
	}

	public LinearEase() {
		// Checks keyed on the runtime value of zI(); each branch only decodes a string.
		if ((0x47274a81 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4727494b
				^ (0x5dc3162e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5dc315e4))
				!= (0xf725161d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
						^ 0xf725161d)) {
			// The decoded result is discarded; the call still links slot 0 on first use, so a
			// linkage failure escapes from the constructor.
			value0("");
		}
		if ((0x6d5ca1e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d5ca249
				^ (0xdcb18028 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x495bef14)
				^ (0x2ed05604 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73dd1cba))
				!= (0x3c304c9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c30767
						^ (0xf33a41f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
								^ 0x3bdd6474))) {
			value1("");
			value2("");
		}
	}

	/**
	 * The result never depends on the branches, since their returned strings are dropped;
	 * ease(0.25) returns 0.25.
	 */
	@Override
	public double ease(double arg0) {
		int mask = 0x3ae0e547 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ae0e57f;
		int check = 0xf31a5e1c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		// Because ^ binds tighter than |, this tests mask | (check ^ 0xf31a5e1d), which is zero
		// only when both operands are zero.
		if ((mask | check ^ 0xf31a5e1d) == 0) {
			value3("");
		}
		if ((0x4c1b68e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c1b6bcf
				| 0x84b8b6a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84b8b6a0)
				== 0) {
			value4("");
		}
		return arg0;
	}

	private static String value0(String arg0) {
		// An empty slot means nothing has been linked yet; a filled slot holds either the call
		// site or the error from the first attempt.
		Linkage current = Linkage.cells.get(0);
		if (current == null) {
			try {
				current = Linkage.keep(
						0, //
						Linkage.site(bootstrapHandle(), //
								MethodHandles.lookup(), //
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								targetType(), //
								targetHandle()),
						(LinkageError) null);
			} catch (LinkageError error) {
				current = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the static call type to be exactly (String)String, so the String
			// cast and the String argument both matter; without the cast the call would throw
			// WrongMethodTypeException.
			return (String) ((CallSite) current.get()).getTarget().invokeExact(arg0);
		} catch (Throwable throwable) {
			// pass rethrows the original throwable unchanged, checked or not; writing throw lets
			// the compiler see that this branch never returns.
			throw Linkage.pass(throwable);
		}
	}

	private static MethodHandle targetHandle() {
		// Slot 2 caches the handle to the decode method, which is shared by every call site in
		// this class.
		Linkage current = Linkage.cells.get(2);
		if (current == null) {
			try {
				current = Linkage.keep(2, //
						MethodHandles.lookup().findStatic(LinearEase.class,
								"\u304a\u305c\u307e\u305c\u308f\u3088\u3072\u3086\u3046\u306c\u304b\u3089\u3056\u3088",
								targetType()),
						(LinkageError) null);
			} catch (ReflectiveOperationException exception) {
				// A failed reflective lookup is stored as the matching LinkageError, so later
				// calls rethrow the same error instead of trying the lookup again.
				current = Linkage.keep(2, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				current = Linkage.keep(2, null, error);
			}
		}
		// Rethrows the cached error if the first lookup failed.
		return (MethodHandle) current.get();
	}

	private static String value1(String arg0) {
		Linkage current = Linkage.cells.get(3);
		if (current == null) {
			try {
				current = Linkage.keep(
						3, //
						Linkage.site(bootstrapHandle(), //
								MethodHandles.lookup(), //
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								targetType(), //
								targetHandle()),
						(LinkageError) null);
			} catch (LinkageError error) {
				current = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) current.get()).getTarget().invokeExact(arg0);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String value2(String arg0) {
		Linkage current = Linkage.cells.get(4);
		if (current == null) {
			try {
				current = Linkage.keep(
						4, //
						Linkage.site(bootstrapHandle(), //
								MethodHandles.lookup(), //
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								targetType(), //
								targetHandle()),
						(LinkageError) null);
			} catch (LinkageError error) {
				current = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) current.get()).getTarget().invokeExact(arg0);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String value3(String arg0) {
		Linkage current = Linkage.cells.get(5);
		if (current == null) {
			try {
				current = Linkage.keep(
						5, //
						Linkage.site(bootstrapHandle(), //
								MethodHandles.lookup(), //
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								targetType(), //
								targetHandle()),
						(LinkageError) null);
			} catch (LinkageError error) {
				current = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) current.get()).getTarget().invokeExact(arg0);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String value4(String arg0) {
		Linkage current = Linkage.cells.get(6);
		if (current == null) {
			try {
				current = Linkage.keep(
						6, //
						Linkage.site(bootstrapHandle(), //
								MethodHandles.lookup(), //
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								targetType(), //
								targetHandle()),
						(LinkageError) null);
			} catch (LinkageError error) {
				current = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) current.get()).getTarget().invokeExact(arg0);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static final class Linkage {
		/**
		 * Seven slots: 0 and 3 to 6 hold call sites, 1 holds the bootstrap handle, 2 holds the
		 * target handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(7);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int n, Object value, LinkageError error) {
			// Only the first entry stored in a slot is kept; if two threads race, both go on to
			// use the winner's entry, even when that entry is a failure.
			cells.compareAndSet(n, null, new Linkage(value, error));
			return cells.get(n);
		}

		/**
		 * The error takes precedence, so an entry built with an error never hands out its value.
		 */
		Object get() {
			if (error == null) {
				return value;
			}
			throw error;
		}

		/**
		 * args arrives as (lookup, name, type, target), matching bootstrapType; args[2] is the
		 * MethodType that the returned site's target must match exactly.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (result instanceof CallSite) {
					if (((CallSite) result).getTarget().type().equals(args[2])) {
						return result;
					}
					throw new WrongMethodTypeException();
				}
				throw new ClassCastException();
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Accepts only a bootstrap whose first parameter is a Lookup and which takes at least two
		 * parameters; the result is passed through an identity handle for the Class in
		 * arguments[2], which converts it to that type.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if ((bootstrap.type().parameterCount() >= 2
						&& bootstrap.type().parameterType(0) == MethodHandles.Lookup.class)) {
					return MethodHandles.identity((Class<?>) arguments[2])
							.invoke(bootstrap.invokeWithArguments(arguments));
				}
				throw new BootstrapMethodError();
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// A cause that is already a LinkageError is returned directly; otherwise the default
			// is IncompatibleClassChangeError, replaced by the matching subtype. For example, a
			// NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
			// exception.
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

		/**
		 * T is inferred as RuntimeException at each call site, and the cast is erased, so any
		 * throwable, including a checked one, propagates without wrapping.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}

	private static MethodHandle bootstrapHandle() {
		// Slot 1 caches the bootstrap handle, which every call site links through on first use.
		Linkage current = Linkage.cells.get(1);
		if (current == null) {
			try {
				current = Linkage.keep(1, //
						MethodHandles.lookup().findStatic(CallSiteBootstrap.class,
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", //
								bootstrapType()),
						(LinkageError) null);
			} catch (ReflectiveOperationException exception) {
				current = Linkage.keep(1, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				current = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) current.get();
	}

	/**
	 * The order of the parameters must match the arguments that each value method passes to
	 * Linkage.site.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(java.lang.invoke.CallSite.class,
				new Class[] { //
						MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
	}

	/**
	 * Used both for the decode method lookup and as the type that each call site's target is
	 * checked against, so it must match the decode method's (String)String signature.
	 */
	private static MethodType targetType() {
		return MethodType.methodType(String.class, new Class[] { //
				String.class });
	}

}
