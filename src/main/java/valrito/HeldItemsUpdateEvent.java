package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;

import unnamed.DecodeException;
import unnamed.Cipher;
import unnamed.Bootstrap;

/**
 * Pair view of two held stacks. Unlike HeldItemScaleEvent, both fields can be replaced after
 * construction.
 */
public final class HeldItemsUpdateEvent implements Pair {
	private class_1799 first;
	private class_1799 second;

	private static int[] keys = new int[]{
			0x756d6abf ^ Cipher.zI() ^ 0x5fb781a0,
			0xa380861d ^ Cipher.zI() ^ 0x372cfdf8,
			0xee1cfa58 ^ Cipher.zI() ^ 0x90935b7b,
			0xde376f89 ^ Cipher.zI() ^ 0x4f43a6ae
	};

	public HeldItemsUpdateEvent(class_1799 first, class_1799 second) {
		if ((0xb108f336 ^ Cipher.zI() ^ 0xb108f0fe
				| 0x1e3332c0 ^ Cipher.zI() ^ 0x1e3332c1) == 0) {
			int i = 4330 + 2760;
			int i1 = 2317 + 8395;
		}
		// Stacks are stored as given. Null is not rejected here and comes back unchanged from the
		// getters.
		this.first = first;
		this.second = second;
	}

	// the main hand's stack
	public class_1799 getMainStack() {
		return getFirst();
	}

	// the off hand's stack
	public class_1799 getOffStack() {
		return getSecond();
	}

	@Override
	public class_1799 getFirst() {
		if ((0x1311012a ^ Cipher.zI() ^ 0x331104d7)
				!= (0xff96e40b ^ Cipher.zI() ^ 0xff96e46b
				| 0x327269ca ^ Cipher.zI() ^ 0x12726c57)) {
			new StringBuilder().append(site$0("")).toString();
			int i = 3891 * 3913 % 16;
			int i1 = 1663 + 9186;
		}
		if ((0x167cffb0 ^ Cipher.zI() ^ 0xbd9fa872)
				!= (0xd9fc9617 ^ Cipher.zI() ^ 0xf35cd1d7
				| 0x4ce14b2b ^ Cipher.zI() ^ 0xcda25b29)) {
			int i = 1347 * 206 % 46;
			int i1 = 1279 + 150;
			int i2 = 9767 + 8870;
		}
		int value = 0x66a4b4b0 ^ Cipher.zI() ^ 0x66a4b41b
				^ (0xd6200a10 ^ Cipher.zI() ^ 0x3b5cfe74)
				^ (0xaa032937 ^ Cipher.zI() ^ 0x5ff9671b);
		int base = 0x45d34284 ^ Cipher.zI() ^ 0x45d3422f;
		int target;
		try {
			target = base ^ (0x9b79fb8c ^ Cipher.zI() ^ 0x83ff41c4);
		} catch (DecodeException exception) {
			throw exception;
		}
		if (value != target) {
			int i3 = 8765 + 2267;
		}
		return this.first;
	}

	@Override
	public void setFirst(class_1799 first) {
		if ((0xd0924dd2 ^ Cipher.zI() ^ 0xd0924ee0
				^ (0x92e9f6f6 ^ Cipher.zI() ^ 0xca1ce2e)
				^ (0xf13138b2 ^ Cipher.zI() ^ 0xce45eda5))
				!= (0x4d57e213 ^ Cipher.zI() ^ 0x4d57e121
				^ (0x858dcbb3 ^ Cipher.zI() ^ 0x24b1267c))) {
			int i = 4582 + 4605;
		}
		if ((0x82883e06 ^ Cipher.zI() ^ 0x82883ee1
				^ (0xd5723685 ^ Cipher.zI() ^ 0xd5723662))
				!= (0xd7ad368f ^ Cipher.zI() ^ 0xd7ad368f)) {
			new StringBuilder()
					.append(site$1(""))
					.toString();
		}
		int value = 0x8efb07a7 ^ Cipher.zI();
		int product;
		try {
			product = (value ^ 0x8efb60d4) * (0x934d55d4 ^ Cipher.zI() ^ 0x934d32a7);
		} catch (DecodeException exception) {
			throw exception;
		}
		if (product < (0xca2c2cb2 ^ Cipher.zI() ^ 0xca2c2cb2)) {
			int i2 = 2605 * 455 % 72;
			new StringBuilder().append(site$2("")).toString();
		}
		// getMainStack reads through getFirst, so it returns this stack from now on.
		this.first = first;
	}

	@Override
	public class_1799 getSecond() {
		if ((0xb4d41a2e ^ Cipher.zI() ^ 0x67bef467)
				!= (0x6d402ee3 ^ Cipher.zI() ^ 0xaf4822a2
				| 0xfb613b17 ^ Cipher.zI() ^ 0xea03d91f)) {
			new StringBuilder().append(site$3("")).toString();
		}
		if ((0x13f1b0f3 ^ Cipher.zI() ^ 0xabb6b359)
				!= (0x70ae733c ^ Cipher.zI() ^ 0xe0ef73b6
				| 0x19359556 ^ Cipher.zI() ^ 0x31339676)) {
			int i = 7977 + 1010;
		}
		int value = 0x2930c3d4 ^ Cipher.zI();
		int left;
		int right;
		try {
			left = value ^ 0x2930c1f0;
			right = 0x33646d9 ^ Cipher.zI() ^ 0x33646d8;
		} catch (DecodeException exception) {
			throw exception;
		}
		if ((left | right) == 0) {
			int i3 = 2818 * 2265 % 6;
		}
		return this.second;
	}

	@Override
	public void setSecond(class_1799 second) {
		if ((0xc4d98009 ^ Cipher.zI() ^ 0xc4d9a433)
				* (0x217b6ba8 ^ Cipher.zI() ^ 0x217b4f92)
				< (0x2628cfdc ^ Cipher.zI() ^ 0x2628cfdc)) {
			int i = 1907 * 337 % 27;
			StringBuilder builder = new StringBuilder()
					.append(site$4(""));
			try {
				builder.toString();
				int i1 = 152 + 2064;
			} catch (DecodeException exception) {
				throw exception;
			}
		}
		if ((0xe7f23aac ^ Cipher.zI() ^ 0xe7f274ee)
				* (0x7a41c92f ^ Cipher.zI() ^ 0x7a41876d)
				< (0xdd037716 ^ Cipher.zI() ^ 0xdd037716)) {
			int i = 3803 * 3882 % 37;
			int i1 = 3473 * 2610 % 53;
			int i2 = 5901 + 8587;
		}
		// getOffStack reads through getSecond, so it returns this stack from now on.
		this.second = second;
	}

	// Looked up by name in handle$1, so the name must stay as it is.
	private static String あみへしゆくみろお(String data) {
		return Cipher.d(data, keys[0], 0x1ca66140 ^ Cipher.zI() ^ 0x274a64f8);
	}

	/**
	 * Links on first use and caches the call site or its linkage error in cell 0, so a failed link
	 * fails the same way on every later call. site$1 to site$4 use cells 3 to 6.
	 */
	private static String site$0(String p0) {
		Linkage$ linked = Linkage$.cells.get(0);
		if (linked == null) {
			try {
				// The trailing arguments follow type$0(): lookup, name, type$1() and handle$1(). A
				// failure to get either handle also lands here as a LinkageError.
				linked = Linkage$.keep(0,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the target type to be exactly (String)String. Linkage$.site has
			// checked the type, and the String cast completes the match.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodHandle handle$0() {
		Linkage$ linked = Linkage$.cells.get(1);
		if (linked == null) {
			try {
				// The escaped name must match a static method of Bootstrap with the type$0()
				// signature.
				linked = Linkage$.keep(1,
						MethodHandles.lookup()
						.findStatic(Bootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage$.keep(1, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$0() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType type$1() {
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static MethodHandle handle$1() {
		Linkage$ linked = Linkage$.cells.get(2);
		if (linked == null) {
			try {
				// The escaped name spells the method found by this lookup, with type$1(). Renaming
				// it or changing its (String)String signature caches a NoSuchMethodError in cell
				// 2, and every site$ call then fails.
				linked = Linkage$.keep(2,
						MethodHandles.lookup()
						.findStatic(HeldItemsUpdateEvent.class,
						"\u3042\u307f\u3078\u3057\u3086\u304f\u307f\u308d\u304a", type$1()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage$.keep(2, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static String site$1(String p0) {
		Linkage$ linked = Linkage$.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage$.keep(3,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

	private static String site$2(String p0) {
		Linkage$ linked = Linkage$.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage$.keep(4,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$3(String p0) {
		Linkage$ linked = Linkage$.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage$.keep(5,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$4(String p0) {
		Linkage$ linked = Linkage$.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage$.keep(6,
						Linkage$.site(handle$0(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	// Lazily links call sites and method handles, caching either the result or the linkage error per cell.
	private static final class Linkage$ {
		static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(7);
		final Object value;
		final LinkageError error;

		Linkage$(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage$ keep(int cell, Object value, LinkageError error) {
			// Only the first writer wins. A thread that linked at the same time discards its
			// result and returns the stored one.
			cells.compareAndSet(cell, null, new Linkage$(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A cached error is rethrown on every call, and the cell is never relinked.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			// Errors pass through unchanged. Any other failure, including the checks below,
			// becomes a BootstrapMethodError, so callers cache it.
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the expected MethodType that callers rely on for invokeExact.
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
				// Rejects handles with fewer than two parameters or without a Lookup first. The
				// result is then converted to the Class in arguments[2].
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

		static LinkageError failure(ReflectiveOperationException thrown) {
			// A LinkageError cause is returned as is. Otherwise later checks override earlier
			// ones, and the cause becomes the original cause or the exception itself.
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
		 * The erased cast rethrows the original Throwable unwrapped. The return type only lets
		 * callers write throw pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
