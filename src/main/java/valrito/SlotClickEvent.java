/*
 * Carries one container slot click as a cancellable event: its sync id, slot id, button and action
 * type. The getters return these values as the constructor received them. The rest of the class
 * links string-decoding call sites lazily. Each decodeStringN owns one cell of Linkage.cells; on
 * its first call it builds a call site by running the handle from bootstrapHandle with the
 * (String)String type and the handle from decryptHandle, then caches that site. Each cell is
 * filled only once, through compareAndSet, so concurrent first calls share one result, and a
 * failed link is cached and rethrown on every later call.
 */
package valrito;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1713;

import unnamed.Crypt;
import unnamed.Bootstraps;

public final class SlotClickEvent extends AbstractCancellable {
	// keys for the string decoder
	private static int[] keys;
	static  {
		keys = new int[4];
		keys[0] = 0x3ec56659 ^ Crypt.key() ^ 0x448dff9d;
		keys[1] = 0x4c3952aa ^ Crypt.key() ^ 0x99125521;
		keys[2] = 0x13cd8b4b ^ Crypt.key() ^ 0x18ba2c7c;
		keys[3] = 0xa662c8e1 ^ Crypt.key() ^ 0x2eaad50;
	}
	
	private final int syncId;
	private final int slotId;
	private final int button;
	private final class_1713 actionType;
	/**
	 * Stores the four values as given, with no checks; a null actionType is kept and later
	 * returned by getActionType.
	 */
	public SlotClickEvent(final int syncId, final int slotId, final int button, final class_1713 actionType) {
		if((0xc9525e24 ^ Crypt.key() ^ 0xc9525c27 ^ (0x8f64a3c5 ^ Crypt.key() ^ 0xde2ec460) ^ (0xd0ca0ce ^ Crypt.key() ^ 0xa216f6b1)) != (0x7333d8ba ^ Crypt.key() ^ 0x7333dab9 ^ (0xd9082578 ^ Crypt.key() ^ 0x275814a2))) {
			new StringBuilder().append(decodeString0("")).toString();
			new StringBuilder().append(decodeString1("")).toString();
			int z2 = 3322 * 1465 % 85;
		}
		this.syncId = syncId;
		this.slotId = slotId;
		this.button = button;
		this.actionType = actionType;
	}
	
	public int getSyncId() {
		int n = 0xb9c31a80 ^ Crypt.key() ^ 0xb9c31858;
		int n2 = 0x68a7e5e5 ^ Crypt.key() ^ 0x68a7e73d;
		if ((n ^ n2) != (0xdd8f7302 ^ Crypt.key() ^ 0xdd8f7302)) {
			int k = 2500 + 3705;
			k = 3379 * 2558 % 61;
		}
		return this.syncId;
	}
	
	public int getSlotId() {
		if((0xf6a04d76 ^ Crypt.key() ^ 0x3b85aea6) != (0xe2f0fef7 ^ Crypt.key() ^ 0xe3d51fe7 | 0x6e2e1737 ^ Crypt.key() ^ 0xa22e15f7)) {
			int z = 4049 * 1536 % 82;
			new StringBuilder().append(decodeString2("")).toString();
			z = 6281 + 8070;
		}
 		if((0xccb50152 ^ Crypt.key() ^ 0xccb50350 | 0xba25b11e ^ Crypt.key() ^ 0xba25b11f) == 0) {
 			int y = 2773 + 4118;
 			new StringBuilder().append(decodeString3("")).toString();
 		}
		if((0x23de4da9 ^ Crypt.key() ^ 0x23de4c4a ^ (0xdf03d66 ^ Crypt.key() ^ 0x3dcd8385) ^ (0x688691f7 ^ Crypt.key() ^ 0xa8dffd18)) != (0x12cc559d ^ Crypt.key() ^ 0x12cc547e ^ (0x781e9061 ^ Crypt.key() ^ 0x887a426d))) {
			int x = 6704 + 7481;
			x = 125 + 8227;
		}
		return this.slotId;
	}

	public int getButton() {
		if((0xd42b3d73 ^ Crypt.key() ^ 0xd42b3f1c ^ (0x99e71388 ^ Crypt.key() ^ 0xbdcf9ebd) ^ (0x34aa2db5 ^ Crypt.key() ^ 0x28a66cde)) != (0xd88ce65b ^ Crypt.key() ^ 0xd88ce434 ^ (0x4a541b18 ^ Crypt.key() ^ 0x7270d746))) {
			int w = 2529 + 1488;
			w = 2046 * 3578 % 83;
		}
		int n = (0xaf3e393e ^ Crypt.key() ^ 0xaf3e0eff) * (0xd2ca65a9 ^ Crypt.key() ^ 0xd2ca5268);
		int n2 = 0xdaaf1b17 ^ Crypt.key() ^ 0xdaaf1b17;
		if(n < n2) {
			int w = 2547 * 699 % 60;
			w = 6747 + 2992;
		}
		return this.button;
	}
	
	public class_1713 getActionType() {
		if((0xda0f90d0 ^ Crypt.key() ^ 0xda0f92e5 ^ (0x24e5980 ^ Crypt.key() ^ 0xbe93bb1) ^ (0x2c19bcce ^ Crypt.key() ^ 0xd5046bf7)) != (0x100535c1 ^ Crypt.key() ^ 0x100537f4 ^ (0x2735037f ^ Crypt.key() ^ 0xd78fb677))) {
			int v = 8368 + 1065;
			v = 8589 + 3687;
		}
		int n = 0x4ebe6f97 ^ Crypt.key() ^ 0x4ebe6faf ^ (0x5d0f3fc6 ^ Crypt.key() ^ 0x5d0f3ffe);
		int n2 = 0xae7afc20 ^ Crypt.key();
		if(n != (n2 ^ 0xae7afc20)) {
			int z = 4911 * 1637 % 52;
			z = 1569 + 9916;
		}
		if((0x74b8598d ^ Crypt.key() ^ 0x74b8599a ^ (0x5154d41a ^ Crypt.key() ^ 0x5154d40d)) != (0x4c12fa9 ^ Crypt.key() ^ 0x4c12fa9)) {
			new StringBuilder().append(decodeString4("")).toString();
		}
		return this.actionType;
	}
	
	// looked up by name in decryptHandle
	private static String あそきえかせむづゆけ(final String s) {
		// Passes s to Crypt.decode together with keys[0] and a second int computed from
		// Crypt.key(). The call sites linked below target this method, so its signature must stay
		// (String)String.
		return Crypt.decode(s, SlotClickEvent.keys[0], 0x22ce66c5 ^ Crypt.key() ^ 0x71c43add);
	}


/**
 * Cell 0 holds this method's call site: the first call links it and later calls reuse it.
 */
private static String decodeString0(final java.lang.String o) {
		Linkage site = Linkage.cells.get(0);
		// Null means the site is not linked yet. Two threads may both link here, but keep installs
		// only the first result and hands that same one to both.
		if (site == null) {
			try {
				site = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), stringType(), decryptHandle()), null);
			} catch (LinkageError thrown) {
				// A LinkageError is cached, including the BootstrapMethodError that Linkage.site
				// wraps other failures in. Every later call then rethrows it through get() instead
				// of retrying.
				site = Linkage.keep(0, null, thrown);
			}
		}

		try {
			// invokeExact requires the exact (String)String type at the call; site0 has already
			// checked that the target has that type.
			return (java.lang.String) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact(o);
		} catch (Throwable thrown) {
			// pass never returns, so this throw only satisfies the compiler; the target's
			// throwable reaches the caller unwrapped.
			throw Linkage.pass(thrown);
		}
	}

	// lazily linked call sites and handles for the string decoder
	static private final class Linkage {

		/**
		 * There are seven cells: 0 and 3 to 6 for the five decodeString call sites, 1 for the
		 * bootstrap handle and 2 for the decrypt handle. Each starts as null and is set at most
		 * once.
		 */
		final static java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(7);

		/**
		 * Holds the linked CallSite or MethodHandle; it is null when error is set.
		 */
		final Object v;

		final LinkageError error;

		Linkage(final Object v, final LinkageError error) {
			this.v = v;
			this.error = error;
		}

		/**
		 * Errors pass through unchanged, and any other throwable becomes a BootstrapMethodError,
		 * so callers only have to catch LinkageError.
		 */
		static Object site(final java.lang.invoke.MethodHandle bootstrap, final Object... a) {
			try {
				return site0(bootstrap, a);
			} catch (Error thrown) {
				throw thrown;
			} catch (Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}

		private static Object site0(final java.lang.invoke.MethodHandle bootstrap, final Object[] a) throws Throwable {
			// The arguments go in this order: lookup, name, call-site type, decrypt handle. a[2]
			// is the type the target must have.
			final Object returned = bootstrap.invokeWithArguments(a);
			if (!(returned instanceof java.lang.invoke.CallSite)) {
				throw new ClassCastException();
			}
			// A target of any other type would make invokeExact in decodeStringN fail, so the
			// mismatch is reported here, at link time.
			if (!((java.lang.invoke.CallSite) returned).getTarget().type().equals(a[2])) {
				throw new java.lang.invoke.WrongMethodTypeException();
			}
			return returned;
		}

		static Object constant(final java.lang.invoke.MethodHandle bootstrap, final Object... a) {
			try {
				return constant0(bootstrap, a);
			} catch (Error thrown) {
				throw thrown;
			} catch (Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}

		private static Object constant0(final java.lang.invoke.MethodHandle bootstrap, final Object[] a) throws Throwable {
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
				throw new java.lang.BootstrapMethodError();
			}
			return java.lang.invoke.MethodHandles.identity((java.lang.Class<?>) a[2]).invoke(bootstrap.invokeWithArguments(a));
		}

		/**
		 * Only an empty cell accepts the new Linkage. The cell's current entry is returned, so a
		 * thread that lost the race gets the winner's result, whether success or failure.
		 */
		static Linkage keep(final int i, final Object v, final LinkageError error) {
			cells.compareAndSet(i, null, new Linkage(v, error));
			return cells.get(i);
		}

		/**
		 * Throws the same stored error instance on every call.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return v;
		}

		/**
		 * Maps a reflective failure to the matching LinkageError. For example, a missing method's
		 * NoSuchMethodException becomes NoSuchMethodError. IllegalAccessException and
		 * NoSuchFieldException map the same way, and any other type falls back to
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(final ReflectiveOperationException cause) {
			// A cause that is already a LinkageError is returned as it is.
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError) cause.getCause();
			}

			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());

			if (cause instanceof IllegalAccessException) {
				error = new IllegalAccessError(cause.getMessage());
			}

			if (cause instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(cause.getMessage());
			}

			if (cause instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(cause.getMessage());
			}

			// Keeps the underlying cause, or the reflective exception itself when it has no cause.
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}

		/**
		 * The unchecked cast to T lets a checked throwable escape without a throws clause. Callers
		 * write throw pass(...) so the compiler sees that branch end.
		 */
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Cell 1 holds the static method on Bootstraps with bootstrapType, looked up once. Lookup
	 * failures are turned into LinkageErrors by failure and cached.
	 */
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		Linkage site = Linkage.cells.get(1);
		if (site == null) {
			try {
				site = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class, new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException thrown) {
				site = Linkage.keep(1, null, Linkage.failure(thrown));
			} catch (LinkageError thrown) {
				site = Linkage.keep(1, null, thrown);
			}
		}
		return (java.lang.invoke.MethodHandle) site.get();
	}

	private static MethodType bootstrapType() {
		// Matches the four arguments that decodeStringN pass through Linkage.site: lookup, name,
		// type and decrypt handle.
		return MethodType.methodType(java.lang.invoke.CallSite.class, (new Class<?>[] { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class }));
	}

	private static MethodType stringType() {
		// Serves both as the call-site type and as the decoder method's lookup type.
		return MethodType.methodType(java.lang.String.class, (new Class<?>[] { java.lang.String.class }));
	}

	/**
	 * Cell 2 holds this class's private decoder method, found by name. The lookup is made inside
	 * the class, so private access is allowed.
	 */
	private static java.lang.invoke.MethodHandle decryptHandle() {
		Linkage site = Linkage.cells.get(2);
		if (site == null) {
			try {
				site = Linkage.keep(2, MethodHandles.lookup().findStatic(valrito.SlotClickEvent.class, new String(new char[] { 0x3042, 0x305D, 0x304D, 0x3048, 0x304B, 0x305B, 0x3080, 0x3065, 0x3086, 0x3051 }), stringType()), null);
			} catch (java.lang.ReflectiveOperationException thrown) {
				site = Linkage.keep(2, null, Linkage.failure(thrown));
			} catch (LinkageError thrown) {
				site = Linkage.keep(2, null, thrown);
			}
		}
		return (java.lang.invoke.MethodHandle) site.get();
	}

/**
 * Links the same way as decodeString0 but uses cell 3, so this site is linked and cached on its
 * own.
 */
private static String decodeString1(String o) {
		Linkage site = Linkage.cells.get(3);
		if (site == null) {
			try {
				site = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), stringType(), decryptHandle()), null);
			} catch (LinkageError thrown) {
				site = Linkage.keep(3, null, thrown);
			}
		}

		try {
			return (java.lang.String) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact((java.lang.String) o);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

/**
 * Links the same way as decodeString0, using its own cell 4.
 */
private static String decodeString2(String o) {
		Linkage site = Linkage.cells.get(4);
		if (site == null) {
			try {
				site = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), stringType(), decryptHandle()), null);
			} catch (LinkageError thrown) {
				site = Linkage.keep(4, null, thrown);
			}
		}

		try {
			return (java.lang.String) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact((java.lang.String) o);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

/**
 * Links the same way as decodeString0, using its own cell 5.
 */
private static String decodeString3(String o) {
		Linkage site = Linkage.cells.get(5);
		if (site == null) {
			try {
				site = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), stringType(), decryptHandle()), null);
			} catch (LinkageError thrown) {
				site = Linkage.keep(5, null, thrown);
			}
		}

		try {
			return (java.lang.String) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact((java.lang.String) o);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

/**
 * Links the same way as decodeString0, using its own cell 6.
 */
private static String decodeString4(String o) {
		Linkage site = Linkage.cells.get(6);
		if (site == null) {
			try {
				site = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), new String(new char[] { 0x3042, 0x3088, 0x3046, 0x307B, 0x308D, 0x3059, 0x3058, 0x3084 }), stringType(), decryptHandle()), null);
			} catch (LinkageError thrown) {
				site = Linkage.keep(6, null, thrown);
			}
		}

		try {
			return (java.lang.String) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact((java.lang.String) o);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	
}
