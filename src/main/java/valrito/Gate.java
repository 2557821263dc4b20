/*
 * Keeps one process-wide integer counter behind static methods: raise lifts it to a larger value,
 * decrement lowers it while it is positive, reset stores a value computed from zI(), and hasValue
 * reports the low bit of a value chosen by whether the counter is positive. Updates use
 * compare-and-set retry loops on a shared AtomicInteger, so concurrent callers do not lose each
 * other's writes. Strings can pass through call0 to call4, each of which lazily builds a call site
 * with CallSiteBootstrap and caches it, or its linking error, in its own slot of Linkage.cells.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class Gate {
    /**
     * Shared state for every public method; it is set once in the static initializer and
     * afterwards changed only through get/set/compareAndSet.
     */
    private static final AtomicInteger counter;

	/**
	 * Computed once during class initialization from zI(); keys[0] is passed on by the method that
	 * decodeHandle resolves by name.
	 */
	private static int[] keys = { 0x8db06887 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa57d1ff7,
			 0xd0784b3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49e8ce5b,
			 0x9a17cfaa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1d7e65b,
			 0x717e247e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a72bbcb };
    
    static {
    	if ((0x4d59f328 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x860a738)
    			!= (0x488907b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a917b9
    			| 0x20d02c81 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24c96891)) {
    		StringBuilder sb = new StringBuilder();
    		
    		String s = call0("");
    		sb.append(s);
    	}
    	
    	if ((0xd06fbe3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd06fbe6b
    			^ (0x55bfc3c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55bfc39f))
    			!= (0xe0edc643 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe0edc643)) {
    		StringBuilder sb = new StringBuilder();
    		
    		String s = call1("");
    		sb.append(s);
    	}
    	
    	// Starting counter value, computed from zI(); addition binds tighter than XOR, so the sum
    	// is XORed and then bitwise-inverted.
    	int 初期値 = ~(-964509994 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x397d4129);
    	
        counter = new AtomicInteger(初期値);
    }
    
    /**
     * Private, so the class is never instantiated and all state stays static.
     */
    private Gate() {
    	
    	if ((0x9700a0a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9700a6e7)
    			* (0x96a8836f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96a88520)
    			< (0xf40076a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf40076a7))
		{
			int ab = 3095 * 1994;
			int bc = 19;
			int gh = ab % bc;
		}
    }
    
    
    public static void raise(int 数値) {
    	
    	if ((0xe90df968 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe90df96a
    			| 0xa7b44a29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7b44a28) == 0) {
    		
    		StringBuilder sb = new StringBuilder();
    		
    		String s = call2("");
    		sb.append(s);
    	}
    	
        // Only ever moves the counter upwards
        if (数値 > 0){
			// Retries when another thread changes the counter between the read and the
			// compareAndSet; non-positive arguments never reach this loop.
			while (true) {
				int 現在の値 = counter.get();
				// A value equal to or below the current one needs no write, so the counter never
				// moves down here; for example, raise(5) while the counter is 8 exits at once.
				if (数値 <= 現在の値)
					break;
				try {	
					if (counter.compareAndSet(現在の値, 数値))
    	            	 break;
				} catch (ScrambleAliasException e) {
					throw e;
				}
            }
		}
     }
    
    public static void reset() {
    	if ((0xe12b8c93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe12b8d96
    			| 0x45bd99e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45bd99e5) == 0) {
    		int ab = 9063 + 6803;
    		int bc = 1400 * 210 % 54;
    	}
    	
    	try {
			if (((0x532e82d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x532e8314)
					^ (0xe6c113eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6c1122a))
					!= (0x2615ae77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2615ae77)) {
    			int ab = 1320;
    			int bc = 4;
    			int gh = ab % bc;
    		}
		} catch (ScrambleAliasException e) {
			throw e;
		}
    	
        // Adding and then subtracting the same constant cancels even when int arithmetic wraps, so
        // the counter receives exactly the value zI() returns.
        counter.set(1176528800 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1176528800);
    }
    
    public static boolean hasValue() {
        int 左 = 0x11cf3936 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11cf3939;
        int 鍵 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        try {
			if ((左 ^ (0x42bc368a ^ 鍵 ^ 0x42bc3685))
					!= (0x6e8a2c37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e8a2c37)) {
				StringBuilder sb = new StringBuilder();
        		
        		String s = Gate.call3("");
        		sb.append(s);
			}
		} catch (ScrambleAliasException e) {
			throw e;
		}
    	
    	// The two branches differ only in whether the counter is positive; each yields a value
    	// computed from zI(), and only its lowest bit becomes the result.
    	int 隠し値 = counter.get() > 0
    			? ((-1697604222 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x8d72073f) - 396532412
    			: 430529318 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 430529318;
        return (隠し値 & 1) != 0 ? true : false;
    }
    
    public static void decrement() {
    	
    	if ((0x35c46aaf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35c4696d
    			^ (0x6c1d38f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c1d3b3b))
    			!= (0xe5296c7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5296c7a)) {
    		StringBuilder sb = new StringBuilder();
    		
    		String s = call4("");
    		sb.append(s);
    	}
    	
        // The loop exits without a write once the counter is zero or negative; otherwise it
        // retries until its own compareAndSet succeeds, so each call subtracts the step at most
        // once.
        for (;;) {
            int current = counter.get();
            if (current <= 0){
				break;
			}
            // Step size for one decrement, computed from zI() on every call rather than stored.
            int value = ((-398706465 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x48acf3e9) - -1601123531;
            if (counter.compareAndSet(current, current - value)){
				break;
			}
        }
    }
    
    // Resolved by name through decodeHandle(), so the name must stay as it is
    private static String いめじあてとほぬるけひぜあせん(String p0) {
    	 // Passes the argument, keys[0] and a second value computed from zI() to d, and returns
    	 // whatever d returns.
    	 return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(p0, keys[0],
    			 0xbbcd2e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4ce91c64);
    }

	private static String call0(String p0) {
		// Slot 0 belongs to this method; a null slot means no call site or error has been cached
		// yet.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
			try {
				// The bootstrap receives a lookup on this class, a name, the (String)String type
				// and the handle from decodeHandle; Linkage.site checks the result before it is
				// cached.
				linked = Linkage.keep(
						0,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				// A failed link is cached too, so later calls rethrow the same error from get()
				// instead of retrying.
				linked = Linkage.keep(0, null, error);
			}
		try {
			// invokeExact needs the target type to match (String)String exactly, which
			// Linkage.site has already checked.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(
					p0);
		} catch (Throwable thrown) {
			// Rethrows whatever the target threw, checked or not, without wrapping it.
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		// Slot 1 holds the bootstrap handle, which call0 to call4 share.
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
			try {
				linked = Linkage.keep(
						1,
						MethodHandles
								.lookup()
								.findStatic(
										CallSiteBootstrap.class,
										"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
										bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective lookup failures become LinkageErrors so they can be cached and
				// rethrown like link errors.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		return (MethodHandle) linked.get();
	}

	/**
	 * The signature the bootstrap method must have: (Lookup, String, MethodType, MethodHandle)
	 * returning CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class,
				MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType stringType() {
		Class<?>[] parameters = { String.class };
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 2 caches a handle to the private static method whose name is written out below, with
	 * type (String)String.
	 */
	private static MethodHandle decodeHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null)
			try {
				linked = Linkage
						.keep(2,
								MethodHandles
										.lookup()
										.findStatic(
												Gate.class,
												"\u3044\u3081\u3058\u3042\u3066\u3068\u307b\u306c\u308b\u3051\u3072\u305c\u3042\u305b\u3093",
												stringType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		return (MethodHandle) linked.get();
	}

	/**
	 * call1 to call4 repeat call0's steps but use slots 3 to 6, so each caller links and caches
	 * its own call site.
	 */
	private static String call1(String p0) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null)
			try {
				linked = Linkage.keep(
						3,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(
					p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String call2(String p0) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null)
			try {
				linked = Linkage.keep(
						4,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(
					p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String call3(String p0) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null)
			try {
				linked = Linkage.keep(
						5,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(
					p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String call4(String p0) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null)
			try {
				linked = Linkage.keep(
						6,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(
					p0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Caches each resolved call site or handle, or the error from resolving it
	private static final class Linkage {
		/**
		 * Seven slots: 0 and 3 to 6 hold call sites, 1 the bootstrap handle and 2 the decoding
		 * handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(
				7);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// Only the first value stored in a slot survives; a thread that loses the race gets
			// the winner's entry from the read that follows, and its own result is dropped.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Returns the cached value, or throws the cached error, so a failed slot fails the same
		 * way on every call.
		 */
		Object get() {
			if (error != null)
				throw error;
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// The arguments are lookup, name, type and handle, in that order, so arguments[2]
				// is the requested MethodType.
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				// Rejects a call site whose target type differs from the requested one; without
				// this check, invokeExact would fail later with a less direct error.
				if (!((CallSite) made).getTarget().type()
						.equals(arguments[2]))
					throw new WrongMethodTypeException();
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
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(
						bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Converts a reflective exception into the matching LinkageError: IllegalAccessException
		 * to IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException
		 * to NoSuchFieldError, anything else to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			// A cause that is already a LinkageError is returned as it is, without a new wrapper.
			if (thrown.getCause() instanceof LinkageError)
				return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(
					thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
				error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException)
				error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException)
				error = new NoSuchFieldError(thrown.getMessage());
			// Links the original cause, or the exception itself when it has none, so the stack
			// trace still shows where the lookup failed.
			error.initCause(thrown.getCause() == null ? thrown : thrown
					.getCause());
			return error;
		}

		/**
		 * The unchecked cast to T lets a checked exception escape without a throws clause; it
		 * never returns normally, and the return type lets callers write throw pass(x) so the
		 * compiler treats that path as ending.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown)
				throws T {
			throw (T) thrown;
		}
	}

}
