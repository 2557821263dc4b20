/*
 * Builds stateOrdinals, an int table indexed by the runtime ordinal of each SwapState constant,
 * filled in a static initializer with values computed from zI() and fixed constants. The four
 * string-site methods each link a call site lazily through a bootstrap method in
 * CallSiteBootstrap, passing a handle to this class's private decoding method. Linkage caches each
 * call site, bootstrap handle and decoder handle, or the error from linking it, in one slot of a
 * shared six-slot array. Three guarded blocks in the initializer may call the string sites with an
 * empty string and discard the results, depending on what zI() returns.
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

public class SwitchMapHolder {
	/**
	 * Entries whose constant assignment throws NoSuchFieldError keep Java's default value of zero.
	 */
	public static final int[] stateOrdinals;
	
	/**
	 * Each key mixes zI() with two constants at class initialization; the decoding method reads
	 * keys[0].
	 */
	private static int[] keys = new int[] {
		0x7be44dcf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x872b5ac8,
		0xab040fcb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24333a49,
		0x151d0232 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35c6539b,
		0xa8f81c70 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdfd1272
	};
	
	static {
		// The branch depends only on values returned by zI(), so it is decided at run time; when
		// taken, the first call of each string site also links and caches that site.
		if ((0xeca5d24b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeca5d1d0
				^ (0x514e334 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x514e0af))
				!= (0xb5b13686 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb5b13686)) {
			new StringBuilder().append(stringSite0("")).toString();
			int filler = 3444 * 938 % 94;
			new StringBuilder().append(stringSite1("")).toString();
		}
		if ((0x67179fff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67179e59
				| 0x687f8426 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x687f8427)
				== 0) {
			int filler = 5237 + 7177;
			int filler2 = 4246 + 1793;
		}
		if ((0xc4d58a45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e9ccf04)
				!= (0xcb008aea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab09cbea
				| 0x150c9fcd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f4c9b8c)) {
			new StringBuilder().append(stringSite2("")).toString();
			new StringBuilder().append(stringSite3("")).toString();
		}
		// Sizing by values().length gives one slot per constant present at run time, so every
		// ordinal() below is in range.
		stateOrdinals = new int[InventoryActionStates.SwapState.values().length];
		// Each assignment has its own try, so a constant that is missing at run time skips only
		// its own entry and the later ones still run.
		try {
			stateOrdinals[InventoryActionStates.SwapState.PRE_STOP.ordinal()] = (-24658305 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30cfda42) - -834116548;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.STOPPING.ordinal()] = -(-383677545 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 383677543;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.WAIT_STOP.ordinal()] = -(1337674302 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1337674305;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.PRE_SWAP.ordinal()] = 294918652 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 294918648;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.DO_SWAP.ordinal()] = -312814493 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -312814498;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.POST_SWAP.ordinal()] = (-1746424561 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc78dba73) - 1349130102;
		} catch(NoSuchFieldError e) {}
		try {
			stateOrdinals[InventoryActionStates.SwapState.RESUMING.ordinal()] = ~(281607939 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef3700fb);
		} catch(NoSuchFieldError e) {}
	}
	
	// Looked up by name in decryptorHandle
	private static String あるえそばづるしほやらほでぜよえ(String str) {
		// The call-site target reaches this method through findStatic with the escaped name in
		// decryptorHandle, so the two names must stay identical; it delegates to d with keys[0]
		// and a value derived from zI().
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0x7e58a902 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e166d07);
	}
	
	/**
	 * On first use, slot 0 is empty, so a call site is built by the bootstrap from the lookup, a
	 * name, the type (String)String and the decoder handle.
	 */
	private static String stringSite0(String p0) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// keep stores only into an empty slot, so threads racing here all end up using the
				// first stored Linkage.
				linked = Linkage.keep(0,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptorHandle()), null);
			} catch (LinkageError error) {
				// A linking failure is cached as well, so later calls rethrow the same error
				// without retrying the link.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the target type to be exactly (String)String; Linkage.site has
			// already checked this before the site was cached.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			// Checked and unchecked throwables from the target propagate unchanged.
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * The bootstrap handle is resolved once and shared by every string site through slot 1.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup()
						.findStatic(CallSiteBootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective exceptions are turned into the matching LinkageError, so they can be
				// cached and rethrown.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// get throws the cached error if resolution failed.
		return (MethodHandle) linked.get();
	}
	
	/**
	 * Lookup, name and type, plus one MethodHandle static argument, returning a CallSite.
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
	 * Slot 2 caches the handle to the private decoding method, which is passed into each call
	 * site.
	 */
	private static MethodHandle decryptorHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						MethodHandles.lookup()
						.findStatic(SwitchMapHolder.class,
						"\u3042\u308b\u3048\u305d\u3070\u3065\u308b\u3057\u307b\u3084\u3089\u307b\u3067\u305c\u3088\u3048",
						stringType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}
	
	/**
	 * Same linking as stringSite0 but with slot 3, so this site gets its own CallSite object.
	 */
	private static String stringSite1(String p0) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptorHandle()), null);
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
	
	/**
	 * Same pattern on slot 4.
	 */
	private static String stringSite2(String p0) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptorHandle()), null);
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
	
	/**
	 * Same pattern on slot 5.
	 */
	private static String stringSite3(String p0) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptorHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	// Lazily links call sites and method handles, caching either the result or the linkage error
	private static final class Linkage {
		/**
		 * Slots 0, 3, 4 and 5 hold call sites, slot 1 holds the bootstrap handle and slot 2 holds
		 * the decoder handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
		final Object value;
		final LinkageError error;
		
		/**
		 * Callers in this class pass either a value with a null error or a null value with an
		 * error.
		 */
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet succeeds only from null, and the slot is then read back, so the returned
		 * entry may be one stored by another thread.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}
		
		/**
		 * arguments[2] is the requested MethodType; the result must be a CallSite whose target has
		 * exactly that type, Errors pass through, and any other throwable is wrapped in
		 * BootstrapMethodError.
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
		 * The bootstrap must take a Lookup as its first of at least two parameters; its result
		 * goes through identity for the class in arguments[2], so a value of the wrong type throws
		 * and is wrapped.
		 */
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
		
		/**
		 * A cause that is already a LinkageError is returned as is; otherwise
		 * IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to their
		 * Error forms and anything else to IncompatibleClassChangeError.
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
			// The new error has no cause yet, so initCause succeeds and records the original
			// cause, or the exception itself when it has none.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		
		// Rethrows any throwable without wrapping it
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
