/*
 * Builds an insertion-ordered map of string keys to string values during class initialization and
 * exposes three FontHandle constants, each wrapping one registered key. The key and value strings
 * come from the siteN methods, which link a CallSite on first use through an external bootstrap
 * method that receives a handle to this class's private decoding method. Each linked call site,
 * bootstrap handle or decoding handle is cached in its own slot of Linkage.cells, and a linking
 * failure is cached the same way. Field initializers and the static block run in textual order, so
 * keys is filled before any string is decoded.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Only static members are used; the private constructor means callers reach the map through
 * registry() and the three handles.
 */
public class Registry {
	/**
	 * A LinkedHashMap keeps entries in the order register was called, alpha's pair first and
	 * gamma's last.
	 */
	private static final Map<String, String> registry;
	public static final FontHandle alpha;
	public static final FontHandle beta;
	public static final FontHandle gamma;

	/**
	 * Computed once during class initialization, before the static block runs; decoding reads
	 * keys[0] on every call.
	 */
	private static int[] keys = { 0xF5866FA9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1876fba, 0x2834A52F ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56db6d96, 0xafb0cdad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe19e16a1, 0xA0E5E7A4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7606adb4 };

	static {
		if ((0xdc7279ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc727b9c | 0xA4B02A3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA4B02A2) == 0) {
			new StringBuilder().append(site0("")).toString();
			int i = 6194 + 332;
		}

		// Must be assigned before the first register call, since register writes into this map.
		registry = new LinkedHashMap<String, String>();
		alpha = register(site1(""), site2(""));
		beta = register(StringTableStandIn.tableString(92), StringTableStandIn.tableString(92));
		gamma = register(site3(""), StringTableStandIn.tableString(92));
	}

	/**
	 * Stores the pair and returns a handle holding only the key; on a duplicate key, put replaces
	 * the value but the entry keeps its first position, and a new handle is still returned.
	 */
	private static FontHandle register(String k, String v) {
		if ((0x780260d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x260cc7ea) != (0x6367c136 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b6be504 | 0xFB265DEE ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xBD24DEEF)) {
			new StringBuilder().append(site4("")).toString();
			new StringBuilder().append(site5("")).toString();
			int i = 4331 * 544 % 41;
		}

		registry.put(k, v);
		return new FontHandle(k);
	}

	/**
	 * Returns the live map itself, so changes made through it are seen by every caller.
	 */
	public static Map<String, String> registry() {
		return registry;
	}

	private Registry() {
		if ((0x4F471EFB ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4F476F69) * (0xE289605F ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xE28911CD) < (0x23F12134 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23F12134)) {
			int i = 682 * 1658 % 95;
		}

		if ((0x99D3A10D ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1B497101) != (0x34385E3E ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34AACE3E | 0xBA224650 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x382A065C)) {
			new StringBuilder().append(site6("")).toString();
			int i = 790 * 3218 % 85;
			int i1 = 5297 + 9842;
		}
	}

	/*
	 * Decodes an encoded string; looked up by name as the target of the string call sites.
	 */
	private static String えしてふぬぬそはらべ(String string) {
		// The result depends on keys[0], fixed at class initialization, and on a second int
		// recomputed from zI() on each call.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0xB9C78850 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3D2E2735);
	}

	// Each site links its call site once (cached in its slot) and then invokes it.
	private static String site0(String information) {
		// Slot 0 belongs to this site; null means no thread has linked it yet.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The arguments after the bootstrap handle match bootstrapType's parameters in
				// order: lookup, name, call-site type, decoding handle. If another thread stored
				// slot 0 first, keep returns that thread's entry instead.
				linked = Linkage.keep(0, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				// The error is cached, so every later call rethrows it without trying to link
				// again.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact needs the exact (String)String type, which makeSite has already checked
			// against the target.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			// pass never returns; the throw only satisfies the compiler.
			throw Linkage.pass(e);
		}
	}

	/*
	 * Handle of the external bootstrap method.
	 */
	private static MethodHandle bootstrapHandle() {
		// Slot 1 caches the bootstrap handle shared by every site.
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				// Reflective exceptions are turned into the matching LinkageError before caching.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Type (Lookup, String, MethodType, MethodHandle)CallSite, which findStatic must match
	 * exactly.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] typeArray = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, typeArray);
	}

	/**
	 * Serves both as the call-site type and as the decoding method's type.
	 */
	private static MethodType siteType() {
		Class<?>[] typeArray = { String.class };
		return MethodType.methodType(String.class, typeArray);
	}

	private static MethodHandle decodeHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				// Lookup from this class can find the private decoding method by name; slot 2
				// caches it.
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Registry.class, "えしてふぬぬそはらべ", siteType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(2, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Same scheme as site0 using slot 3; site2 to site6 use slots 4 to 8.
	 */
	private static String site1(String information) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String site2(String information) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String site3(String information) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String site4(String information) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String site5(String information) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static String site6(String information) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), decodeHandle()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(information);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static final class Linkage {
		/**
		 * Nine slots: 0 for site0, 1 for the bootstrap handle, 2 for the decoding handle, 3 to 8
		 * for site1 to site6.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);

		@SuppressWarnings("null")
		static Linkage keep(final int slot, final Object linked, final LinkageError linking) {
			Linkage linkage;

			while (true) {
				linkage = cells.get(slot);
				if (linkage != null) {
					break;
				}

				if (cells.compareAndSet(slot, null, new Linkage(linked, linking))) {
					// Re-reads the slot after a successful compareAndSet, returning the entry this
					// thread stored.
					linkage = cells.get(slot);
					break;
				}
			}

			return linkage;
		}

		/**
		 * arguments[2] must be the expected MethodType. A non-CallSite result or a target of
		 * another type, for example (Object)String, throws inside the try and is wrapped in
		 * BootstrapMethodError; thrown Errors pass through unwrapped.
		 */
		static Object makeSite(final MethodHandle bootstrap, final Object... arguments) {
			try {
				final Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}

				if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}

				return result;

			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		static Object makeConstant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				// Requires at least two parameters with Lookup first, else BootstrapMethodError.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				// The bootstrap result is passed through an identity handle on the class in
				// arguments[2], which casts or converts it to that type.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));

			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		/**
		 * Maps a reflective exception to a LinkageError: its cause if that already is one,
		 * otherwise IllegalAccessError, NoSuchMethodError or NoSuchFieldError by kind, and
		 * IncompatibleClassChangeError for any other kind.
		 */
		static LinkageError failure(final ReflectiveOperationException linking) {
			if (linking.getCause() instanceof LinkageError) {
				return (LinkageError) linking.getCause();
			}

			LinkageError error = new IncompatibleClassChangeError(linking.getMessage());
			if (linking instanceof IllegalAccessException) {
				error = new IllegalAccessError(linking.getMessage());
			}

			if (linking instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(linking.getMessage());
			}

			if (linking instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(linking.getMessage());
			}

			// The cause is the original cause when present, else the reflective exception itself.
			error.initCause(linking.getCause() == null ? linking : linking.getCause());
			return error;
		}

		// Rethrows any throwable unchanged, checked or not.
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
			// The cast to T is erased, so no check happens at run time and checked exceptions
			// escape undeclared.
			throw (T) thrown;
		}

		/**
		 * In the shown calls exactly one of value and error is non-null.
		 */
		final Object				value;
		final LinkageError			error;

		Linkage(final Object linked, final LinkageError linking) {
			this.value = linked;
			this.error = linking;
		}

		Object get() {
			// The same stored error instance is rethrown on every call.
			if (this.error != null) {
				throw this.error;
			}

			return this.value;
		}
	}
}
