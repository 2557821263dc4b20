/*
 * Supplies small numeric helpers: a float-to-int threshold ladder, a floor on ints, rounding to
 * the GUI scale from GuiScale, and a float-to-float threshold ladder, with every constant built
 * from zI() and integer literals. The private callN methods each run a String-to-String call site
 * that is linked on first use by a bootstrap handle from CallSiteBootstrap, and that call site is
 * given a handle to this class's private String method. Resolved sites, the bootstrap handle and
 * that method's handle live in the shared Linkage cells, so each is resolved once and then reused.
 * Failures are stored too and rethrown on every later use. Static field initializers run in
 * textual order, so keys is filled before the static block can call call0 and reach the method
 * that reads keys[0].
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class Values {

	/**
	 * Assigned once in the static block below from zI() combined with literals; the three are
	 * computed in the order constC, constB, constA.
	 */
	public static final int constA;
	public static final int constB;
	public static final int constC;
	// Keys for the string decoder
	private static int[] keys = {0xa5c07929
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81fdee0,
			0xe04cc71b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4463707e,
			0xa606dcd7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff065d8b,
			0xff0088c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91d3363};

	static {
		// When the two zI()-derived sides differ, call0 runs on an empty string, which links cell
		// 0 if it is still empty; the built string is not kept.
		if ((0x47197696 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1a3e6a)
				!= (0x6b709eb3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x2b70de7f
				| 0xa89c666f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa49f6e5f)) {
			new StringBuilder().append(call0("")).toString();
		}
		if ((0xb2277aa2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2277b0b
				^ (0x148af0bf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d6c5cda)
				^ (0x16d0093a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8feba3cb))
				!= (0x8607bf1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x8607beb2 ^ (0x8468b660 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x14b5b0f4))) {
			int filler = 2259 + 4871;
		}
		// Each constant mixes zI() with literals through negation, complement, xor or rotation, so
		// its value follows whatever zI() returns when the class initializes.
		constC = -(658261695 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -658263743;
		constB = ~(1578051626 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1f0d7d7);
		constA = Integer.rotateLeft(-562373833 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x5b66f3cf;
	}

	/**
	 * Private, so instances can only be created inside this class; each construction reevaluates
	 * both zI() checks and may link cells 3 and 4 through call1 and call2.
	 */
	private Values() {
		if ((0xa2eb0e1d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2eb0c69
				| 0xc778260e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc778260f)
				== 0) {
			new StringBuilder().append(call1("")).toString();
			int filler = 3644 + 8482;
		}
		if ((0xfa60195c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfa601bec
				| 0x776721d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x776721d6)
				== 0) {
			new StringBuilder().append(call2("")).toString();
			int filler = 3853 * 4832 % 95;
		}
	}

	/**
	 * Walks four thresholds, each built by Float.intBitsToFloat from zI()-derived bits, and
	 * returns the int paired with the first one x does not exceed, or a fifth int if x exceeds
	 * them all. Every comparison with NaN is false, so NaN always reaches the final return.
	 */
	public static int choose(float x) {
		int seed = 0x39c3f004 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		int left;
		int right;
		try {
			left = seed ^ 0x39c3f3c0;
			right = 0x861f4793 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x861f4792;
		} catch (ScrambleAliasException e) {
			// Rethrows the same exception object, so a ScrambleAliasException from zI() leaves
			// choose unchanged.
			throw e;
		}
		// The bitwise or is zero only when both left and right are zero, and only then is call3
		// invoked.
		if ((left | right) == 0) {
			new StringBuilder().append(call3("")).toString();
			int filler = 8727 + 7569;
			int filler2 = 104 * 119 % 60;
		}
		if (x <= Float.intBitsToFloat(-449550415 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23797a04 ^ 0x876d1db5)) return -(1188567187 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1188567193;
		else if (x <= Float.intBitsToFloat(Integer.rotateLeft(820262046 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0xe5918721)) return Integer.rotateLeft(386622897 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 30) ^ 0x45c2d969;
		else if (x <= Float.intBitsToFloat(1130993647 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28997ef)) return Integer.rotateLeft(-1573719788 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x2f114a27;
		else if (x <= Float.intBitsToFloat(Integer.rotateLeft(-742568557 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0xab5ea6c9)) return ~(461755991 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe47a29ab);
		else return 2138075037 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f706f9f;
	}

	/**
	 * Returns the larger of a zI()-derived floor and n plus a zI()-derived offset. The addition
	 * uses Java int arithmetic, so if n plus the offset overflows it wraps to the other sign
	 * before Math.max compares it with the floor.
	 */
	public static int atLeast(int n) {
		int check;
		try {
			check = 0xe3ec58aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3ec5a70;
		} catch (ScrambleAliasException e) {
			throw e;
		}
		// call4 runs only when the xor of check with a second zI()-derived value differs from zI()
		// itself.
		if ((check ^ (0xee053471 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee0536ab))
				!= (0x38e311b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x38e311b5)) {
			new StringBuilder().append(call4("")).toString();
		}
		return Math.max(Integer.rotateLeft(813623593 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x94983f70, n + ((-1893317152 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x456529) - -1889328953));
	}

	/**
	 * Snaps n to the nearest multiple of 1/scale: with scale 2 and n 1.3, n * scale is 2.6,
	 * Math.round gives 3, and 3 / 2 returns 1.5. With scale 0 the product is 0 and 0 / 0f yields
	 * NaN. Math.round(float) returns an int, so very large products are clamped to the int range
	 * before the division.
	 */
	public static float roundTo(float n) {
		if ((0xabc38c54 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabc38f2f
				^ (0x83c60c3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbcbd44be)
				^ (0xc2d8b198 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x202d2659))
				!= (0xd6226552 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xd6226629 ^ (0x4f30dda4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x92be02e7))) {
			new StringBuilder().append(call5("")).toString();
			int filler = 9603 + 4344;
			int filler2 = 520 * 4145 % 28;
		}
		// call6 runs only when the product of two zI()-derived ints, computed with int overflow,
		// is below the third zI()-derived value.
		if ((0xf78533aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf7851ae3)
				* (0xb6e9d27a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6e9fb33)
				< (0xa844374e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa844374e)) {
			new StringBuilder().append(call6("")).toString();
		}
		// The scale is fetched on every call rather than cached, so a change in GuiScale shows up
		// on the next rounding.
		float scale = GuiScale.getScale();
		return Math.round(n * scale) / scale;
	}

	/**
	 * Works like choose, but every threshold and every result is a float decoded from zI()-derived
	 * bits; n is compared in order and NaN falls through to the final return.
	 */
	public static float mapFloat(float n) {
		if ((0x30f4e3b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30f4b268)
				* (0xa4124787 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4121657)
				< (0xb3b8674d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3b8674d)) {
			int filler = 891 + 756;
			int filler2 = 4824 * 2919 % 56;
			int filler3 = 5498 + 9072;
		}
		if (n <= Float.intBitsToFloat(-800292802 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x914c803e)) return Float.intBitsToFloat(Integer.rotateLeft(-701691972 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0x6617c9f9);
		else if (n <= Float.intBitsToFloat(569161290 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13d0a9bd ^ 0x731c1ff7)) return Float.intBitsToFloat(Integer.rotateLeft(1607627794 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 30) ^ 0xa995daaa);
		else if (n <= Float.intBitsToFloat(-1828440125 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd24437c3)) return Float.intBitsToFloat(Integer.rotateLeft(944133876 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xdf1607f9);
		else if (n <= Float.intBitsToFloat(1613982118 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe24652bf ^ 0xc3153b19)) return Float.intBitsToFloat(Integer.rotateLeft(-828116081 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x9e5058c4);
		else return Float.intBitsToFloat(Integer.rotateLeft(-946051967 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0xe3240e3c);
	}

	// Looked up by name in lookupHandle()
	private static String うぬはわるごぶくどのげおろた(String s) {
		// Passes s to d together with keys[0] and a second zI()-derived int and returns d's
		// result, so keys has to be initialized before any call site that targets this method is
		// invoked.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0],
				0x86128d1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab354098);
	}

	/**
	 * The first call links a call site into cell 0; later calls read the cell and invoke the
	 * stored site directly. If two threads link at once, keep stores only the first result and
	 * both use it.
	 */
	private static String call0(String x) {
		Linkage l = Linkage.cells.get(0);
		if (l == null) {
			try {
				l = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				// The LinkageError is stored in the cell, so every later call rethrows that same
				// error from get() instead of retrying the link.
				l = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact demands the exact type (String)String, so the String cast and the String
			// argument must match stringType(); changing either throws WrongMethodTypeException.
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			// pass never returns normally; the throw keyword only satisfies the compiler's flow
			// analysis and lets checked Throwables escape without a throws clause.
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 1 holds the one bootstrap handle shared by every callN. Reflective lookup failures are
	 * turned into LinkageErrors by failure() so that they can be cached like any other error.
	 */
	private static MethodHandle bootstrap() {
		Linkage l = Linkage.cells.get(1);
		if (l == null) {
			try {
				l = Linkage.keep(1,
						MethodHandles.lookup()
								.findStatic(CallSiteBootstrap.class,
										"あようほろすじや",
										bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				l = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				l = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) l.get();
	}

	/**
	 * Matches the bootstrap signature of lookup, name and type plus one extra MethodHandle, which
	 * the callN methods fill with lookupHandle().
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class,
				MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
	}

	/**
	 * Serves three roles: the call site type, the lookup type for the private String method, and
	 * the type that Linkage.site checks each site's target against as a[2].
	 */
	private static MethodType stringType() {
		return MethodType.methodType(String.class, String.class);
	}

	/**
	 * Cell 2 caches the handle to the private String method of this class, found by its exact
	 * name, so renaming that method breaks this lookup.
	 */
	private static MethodHandle lookupHandle() {
		Linkage l = Linkage.cells.get(2);
		if (l == null) {
			try {
				l = Linkage.keep(2,
						MethodHandles.lookup()
								.findStatic(Values.class, "うぬはわるごぶくどのげおろた",
										stringType()), null);
			} catch (ReflectiveOperationException e) {
				l = Linkage.keep(2, null, Linkage.failure(e));
			} catch (LinkageError e) {
				l = Linkage.keep(2, null, e);
			}
		}
		return (MethodHandle) l.get();
	}

	/**
	 * Same steps as call0 but on cell 3, so it links and keeps its own separate call site.
	 */
	private static String call1(String x) {
		Linkage l = Linkage.cells.get(3);
		if (l == null) {
			try {
				l = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(3, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same as call0, using cell 4.
	 */
	private static String call2(String x) {
		Linkage l = Linkage.cells.get(4);
		if (l == null) {
			try {
				l = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(4, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same as call0, using cell 5.
	 */
	private static String call3(String x) {
		Linkage l = Linkage.cells.get(5);
		if (l == null) {
			try {
				l = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(5, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same as call0, using cell 6.
	 */
	private static String call4(String x) {
		Linkage l = Linkage.cells.get(6);
		if (l == null) {
			try {
				l = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(6, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same as call0, using cell 7.
	 */
	private static String call5(String x) {
		Linkage l = Linkage.cells.get(7);
		if (l == null) {
			try {
				l = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(7, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same as call0, using cell 8, the last index the array holds.
	 */
	private static String call6(String x) {
		Linkage l = Linkage.cells.get(8);
		if (l == null) {
			try {
				l = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"あようほろすじや",
								stringType(),
								lookupHandle()), null);
			} catch (LinkageError e) {
				l = Linkage.keep(8, null, e);
			}
		}
		try {
			return (String) ((CallSite) l.get())
					.getTarget()
					.invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	// Lazily resolved call sites and method handles, one cell per use
	private static final class Linkage {
		/**
		 * Nine slots: 0 and 3 to 8 hold call sites, 1 holds the bootstrap handle and 2 holds the
		 * String-method handle; another cached entry needs a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs only into an empty slot, so the returned Linkage may be one
		 * another thread stored first rather than the one built here.
		 */
		static Linkage keep(int i, Object x, LinkageError e) {
			cells.compareAndSet(i, null, new Linkage(x, e));
			return cells.get(i);
		}

		/**
		 * Rethrows the stored error on every call, so a failed link keeps failing the same way.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * Invokes the bootstrap handle with a, laid out as lookup, name, type and extra handle,
		 * then checks that the result is a CallSite whose target type equals a[2]. Errors pass
		 * through as they are; any other Throwable is wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle f, Object... a) {
			try {
				Object site = f.invokeWithArguments(a);
				if (!(site instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) site).getTarget().type().equals(a[2])) throw new WrongMethodTypeException();
				return site;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Requires f to take at least two parameters with Lookup first, then passes f's result
		 * through an identity handle on the class in a[2], which converts it to that class. Errors
		 * pass through and anything else becomes a BootstrapMethodError.
		 */
		static Object constant(MethodHandle f, Object... a) {
			try {
				if (f.type().parameterCount() < 2 || f.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) a[2]).invoke(f.invokeWithArguments(a));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as is. Otherwise the error type
		 * follows the exception type, falling back to IncompatibleClassChangeError: a
		 * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
		 * exception.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
			LinkageError err = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
			err.initCause(e.getCause() == null ? e : e.getCause());
			return err;
		}

		/**
		 * T is inferred at each call site, where it is unchecked, and the cast is erased, so the
		 * original Throwable object is thrown unchanged even when it is a checked exception.
		 */
		@SuppressWarnings({"unchecked", "RedundantThrows"})
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
}
