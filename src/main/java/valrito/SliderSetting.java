/*
 * Holds a numeric slider setting whose value, bounds and whole-number flag are set through chained
 * calls that return this, stored in the current, minimum, maximum and stepSize fields inherited
 * from NumberSetting. toJson saves the value as a float primitive, and fromJson reads it back,
 * clamping it when the bounds form a range and rounding it while the flag is set. The private text
 * methods each resolve a String-to-String call site once through CallSiteBootstrap, passing it a
 * handle to this class's private static String method. Each result is cached in a slot of the
 * static Linkage table, which all instances share and which holds either the resolved object or
 * the LinkageError that stopped its resolution.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

// Slider setting: a number setting (so the GUI gives it the number row) whose bounds and value are set
// in a chain; in whole-number mode the slider moves in steps of 1 and saved values are rounded.
public class SliderSetting extends NumberSetting {
	/**
	 * Whole-number flag, set only by setValues; fromJson reads it to decide whether restored
	 * values are rounded, and isFlag exposes it.
	 */
	private boolean flag;

	/**
	 * Four ints computed once at class initialisation by XORing constants with the zI() result;
	 * only keys[0] is read in this class, by the private static String method near the end.
	 */
	private static int[] keys = {0x6e276793 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2cad6c32,
			0xcfaa88c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ca621cf,
			0xf997f4c1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77a82437,
			0x135c029a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5dd864a3};

	/**
	 * Passes the two strings and four zeros to NumberSetting, so the chained setters are needed to
	 * give the slider a real range and value; until minimum is below maximum, fromJson does no
	 * clamping.
	 */
	public SliderSetting(String string, String string2) {
		super(string, string2, 0, 0, 0, 0);
		if ((0xd0fc9a32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56b33cac)
				!= (0xc3ec52a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45a1f63c
				| 0x813c2640 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x813e2444)) {
			int pad = 961 * 2320 % 96;
			int pad2 = 2345 + 4187;
		}
	}

	/**
	 * Returns current narrowed to float, the same narrowing toJson applies, so a saved value
	 * equals what this returns at save time.
	 */
	public float getValue() {
		int i = 0x759dffc2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x759dffc7
				^ (0x6073b0f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6a71242)
				^ (0xe8f322fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94c953f2);
		int j = 0xb31b8523 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		try {
			if (i != (j ^ 0xb31b8526
					^ (0xa426e302 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ec830ba))) {
				int pad = 1508 + 7166;
				String blank = "";
				new StringBuilder().append(text0(blank)).toString();
				String blank2 = "";
				new StringBuilder().append(text1(blank2)).toString();
			}
			if ((0x3a9c91e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a9c9349
					| 0x5afdee84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5afdee85) == 0) {
				int pad = 1509 + 3820;
				int pad2 = 5730 + 8776;
			}
		} catch (ScrambleAliasException exception) {
			throw exception;
		}
		return (float) current;
	}

	public float getSecond() {
		if ((0x1d50cc75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d50e54e)
				* (0x1778411f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x17786824)
				< (0xb8e6e91b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8e6e91b)) {
			int pad = 935 + 145;
			String blank = "";
			new StringBuilder().append(text2(blank)).toString();
		}
		if ((0x8b04cd5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b04cec4
				^ (0xafdbca5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2793186e)
				^ (0x67c5bf4c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d8da55a))
				!= (0xb1b8c7e5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1b8c47d
				^ (0xcfc3c82e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e576f3))) {
			int pad = 3456 + 3828;
			int pad2 = 4149 * 4888 % 73;
			int pad3 = 1068 * 1731 % 89;
		}
		// Returns the lower bound, as stored by setSecondAndThird or setValues.
		return minimum;
	}

	public float getThird() {
		if ((0xc184f975 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe815cc47)
				!= (0x8857a56e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa156805c
				| 0x6fbb6f79 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f2b7f79)) {
			String blank = "";
			new StringBuilder().append(text3(blank)).toString();
			String blank2 = "";
			new StringBuilder().append(text4(blank2)).toString();
			String blank3 = "";
			new StringBuilder().append(text5(blank3)).toString();
		}
		// Returns the upper bound, as stored by setSecondAndThird or setValues.
		return maximum;
	}

	public boolean isFlag() {
		if ((0x965bcf83 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x965bcce7
				| 0x2ddcc61b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ddcc61a) == 0) {
			int pad = 2002 * 3857 % 34;
			int pad2 = 8475 + 37;
			String blank = "";
			new StringBuilder().append(text6(blank)).toString();
		}
		// Returns the whole-number flag last computed by setValues, false if setValues has never
		// run on this instance.
		return flag;
	}

	public SliderSetting setFirst(float first) {
		try {
			if ((0x7cb9b716 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7cb9ff6d)
					* (0xbdf54d25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdf5055e)
					< (0x126f7bb5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x126f7bb5)) {
				String blank = "";
				new StringBuilder().append(text7(blank)).toString();
			}
			if ((0x25bf96d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfe83448)
					!= (0x87df31f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x859fb1e4
					| 0xe752958a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f45b70a)) {
				String blank = "";
				new StringBuilder().append(text8(blank)).toString();
			}
		} catch (ScrambleAliasException exception) {
			throw exception;
		}
		// Stores the value as given: unlike fromJson, no clamping to the bounds and no rounding
		// happen, so a caller can place the value outside minimum to maximum.
		this.current = first;
		return this;
	}

	public SliderSetting setSecondAndThird(float second, float third) {
		if ((0x87e9cc3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87e9cf6a
				^ (0x3948360c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a7b3b84)
				^ (0xf98e57d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9afcfe88))
				!= (0x48d402de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48d4018a
				^ (0x783fa895 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x787e0c42))) {
			int pad = 281 * 2710 % 54;
			int pad2 = 5327 + 8818;
		}
		try {
			if ((0x1d99389e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d9909d6)
					* (0xa6260206 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa626334e)
					< (0x43c175c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43c175c6)) {
				int pad = 3948 + 6234;
			}
			if ((0xc13f9eec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc13f9f29
					^ (0xc21ed40a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc21ed5cf))
					!= (0x38b870e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38b870e1)) {
				int pad = 7304 + 2494;
			}
		} catch (ScrambleAliasException exception) {
			throw exception;
		}
		// Bounds are stored without checking their order and without touching flag or stepSize;
		// with second not below third, fromJson skips its clamp, so bounds 5 and 5 leave a
		// restored 9 as 9.
		this.minimum = second;
		this.maximum = third;
		return this;
	}

	public SliderSetting setValues(int second, int third) {
		if ((0xac3ca4bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xac3ca5ed
				^ (0x55fbab86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55fbaad7))
				!= (0xc692d820 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc692d820)) {
			try {
				int pad = 5840 + 1697;
				int pad2 = 3286 + 6977;
			} catch (ScrambleAliasException exception) {
				throw exception;
			}
		}
		this.minimum = second;
		this.maximum = third;
		// The flag is the low bit of an expression on the zI() result, so whether whole-number
		// mode turns on here depends on that value, not on the arguments.
		this.flag = ((1284096161 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe978ba22)
				- -1510901118 & 1) != 0;
		// stepSize is 1 while the flag is set and 0 otherwise; only this method keeps the two in
		// step, since setSecondAndThird changes neither.
		this.stepSize = flag ? 1 : 0;
		return this;
	}

	public int getFirstAsInt() {
		try {
			if ((0x15bf124 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x15b92ab)
					* (0x3c353363 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c3550ec)
					< (0xa422d0a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa422d0a3)) {
				String blank = "";
				new StringBuilder().append(text9(blank)).toString();
				String blank2 = "";
				new StringBuilder().append(text10(blank2)).toString();
				String blank3 = "";
				new StringBuilder().append(text11(blank3)).toString();
			}
		} catch (ScrambleAliasException exception) {
			throw exception;
		}
		if ((0x96c0b5f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4b172d38)
				!= (0xcf453ed0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ed0a650
				| 0x10eaee4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ca8ee00)) {
			int pad = 3732 * 2289 % 15;
		}
		// The cast truncates toward zero rather than rounding: 3.7 gives 3 and -3.7 gives -3, and
		// values beyond the int range saturate to Integer.MAX_VALUE or Integer.MIN_VALUE.
		return (int) this.current;
	}

	public SliderSetting waitFor(Supplier<Boolean> booleanSupplier) {
		try {
			if (((0xda49910c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda499246)
					^ (0xf3998eff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3998db5))
					!= (0xf0ebad13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0ebad13)) {
				int pad = 1500 + 3689;
			}
			if ((0xfab5549 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43e9dc44)
					!= (0x71e482ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35a68be4
					| 0x4a611a12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42619a17)) {
				int pad = 4564 * 3670 % 45;
				int pad2 = 3753 * 4441 % 63;
			}
		} catch (ScrambleAliasException exception) {
			throw exception;
		}
		// Hands the supplier to the inherited setVisibility and returns this, so it can end a
		// chain such as setWholeRange(0, 10).setValue(5).waitFor(supplier).
		setVisibility(booleanSupplier);
		return this;
	}

	// sets the bounds as whole numbers and turns whole-number mode on
	public SliderSetting setWholeRange(int min, int max) {
		// Delegates wholly to setValues, so the flag and stepSize computed there apply here too.
		return setValues(min, max);
	}

	// sets the value
	public SliderSetting setValue(float value) {
		// Delegates to setFirst, so the value is stored without clamping or rounding.
		return setFirst(value);
	}

	@Override
	public JsonElement toJson() {
		// Writes only the value; bounds, flag and stepSize are not saved and must be set again by
		// the chained setters before fromJson runs.
		return new JsonPrimitive((float) current);
	}

	// reads a saved number back, kept within the bounds once they are set and rounded in whole-number
	// mode; anything else leaves the value as it is
	@Override
	public void fromJson(JsonElement element) {
		// Null, JSON null, strings, booleans, arrays and objects all return here unchanged, so a
		// missing or malformed entry keeps the current value.
		if (element == null || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
			return;
		}
		float value = element.getAsFloat();
		// The clamp applies only when minimum is below maximum: with bounds 0 and 10, a saved 12.6
		// becomes 10 and a saved -3 becomes 0.
		if (minimum < maximum) {
			value = Math.max(minimum, Math.min(maximum, value));
		}
		// Math.round on a float yields an int, which setFirst widens back to float; with the flag
		// set, 3.5 becomes 4 and 2.4 becomes 2, and rounding after clamping keeps whole-number
		// bounds in range.
		setFirst(flag ? Math.round(value) : value);
	}

	// Looked up reflectively by this name in decodeHandle().
	private static String うへゆづもせざえひよわてが(String string) {
		// Passes the string to d together with keys[0] and a second int derived from zI(), and
		// returns d's result unchanged; this is the target that decodeHandle hands to every call
		// site.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0],
				0xce38003e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dfeda4d);
	}

	/**
	 * Resolves its call site on first use and caches it in slot 0; later calls reuse the cached
	 * site, and threads that resolve it at the same moment end up sharing whichever site was
	 * stored first.
	 */
	private static String text0(String text) {
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						0,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				// A failed resolution is cached as well, so every later call rethrows the same
				// error through get instead of trying again.
				linkage = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the target's type to be exactly String to String, which
			// Linkage.site checks before the site is stored.
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			// pass rethrows the original throwable without wrapping it, so checked exceptions from
			// the target reach the caller unchanged.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the static bootstrap method on CallSiteBootstrap once and caches it in slot 1;
	 * reflective failures become LinkageErrors through failure and are cached like successes.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						1,
						MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや",
								bootstrapType()),
						null);
			} catch (ReflectiveOperationException error) {
				linkage = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}
		// Rethrows the cached error if the lookup failed; otherwise returns the handle.
		return (MethodHandle) linkage.get();
	}

	/**
	 * The usual bootstrap shape of lookup, name and type, plus one extra MethodHandle argument,
	 * returning a CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = new Class<?>[]{
				MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * A new MethodType is built on each call; MethodType equality is by value, so the type check
	 * in Linkage.site still matches.
	 */
	private static MethodType textType() {
		Class<?>[] parameters = new Class<?>[]{String.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Finds this class's private static String-to-String method once and caches the handle in slot
	 * 2; MethodHandles.lookup() here has private access to SliderSetting.
	 */
	private static MethodHandle decodeHandle() {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						2,
						MethodHandles.lookup().findStatic(SliderSetting.class, "うへゆづもせざえひよわてが", textType()),
						null);
			} catch (ReflectiveOperationException error) {
				linkage = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linkage = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linkage.get();
	}

	/**
	 * Same as text0, using slot 3.
	 */
	private static String text1(String text) {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						3,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 4.
	 */
	private static String text2(String text) {
		Linkage linkage = Linkage.cells.get(4);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						4,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 5.
	 */
	private static String text3(String text) {
		Linkage linkage = Linkage.cells.get(5);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						5,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 6.
	 */
	private static String text4(String text) {
		Linkage linkage = Linkage.cells.get(6);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						6,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 7.
	 */
	private static String text5(String text) {
		Linkage linkage = Linkage.cells.get(7);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						7,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 8.
	 */
	private static String text6(String text) {
		Linkage linkage = Linkage.cells.get(8);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						8,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 9.
	 */
	private static String text7(String text) {
		Linkage linkage = Linkage.cells.get(9);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						9,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(9, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 10.
	 */
	private static String text8(String text) {
		Linkage linkage = Linkage.cells.get(10);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						10,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(10, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 11.
	 */
	private static String text9(String text) {
		Linkage linkage = Linkage.cells.get(11);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						11,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(11, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 12.
	 */
	private static String text10(String text) {
		Linkage linkage = Linkage.cells.get(12);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						12,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(12, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same as text0, using slot 13.
	 */
	private static String text11(String text) {
		Linkage linkage = Linkage.cells.get(13);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(
						13,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"あようほろすじや",
								textType(),
								decodeHandle()),
						null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(13, null, error);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// One slot per resolved call site or handle; the first value stored in a slot wins.
	private static final class Linkage {
		/**
		 * Fourteen slots: slot 1 holds the bootstrap handle, slot 2 the handle to the private
		 * static String method, and slots 0 and 3 to 13 the call sites of text0 to text11.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
		/**
		 * In each entry made here, exactly one of value and error is non-null: a resolved object
		 * with a null error, or a null value with the error that stopped resolution.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet stores the entry only if the slot is still empty; reading the slot
			// back returns the stored winner, so a thread that lost the race uses the other
			// thread's entry, even if its own attempt failed or succeeded differently.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A cached failure is thrown again on every call, so one failed lookup keeps failing
			// for the life of the class.
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// The arguments arrive as lookup, name, type and handle, and invokeWithArguments
				// spreads them over the bootstrap's four parameters.
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return made;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					return MethodHandles.identity((Class<?>) arguments[2])
							.invoke(bootstrap.invokeWithArguments(arguments));
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			// A LinkageError already carried as the cause is returned as it is; otherwise the
			// reflective exception is mapped to the matching error: IllegalAccessException to
			// IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException
			// to NoSuchFieldError, and anything else to IncompatibleClassChangeError.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			} else {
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

				// The new error's cause is the original's own cause when it has one, or else the
				// reflective exception itself, so the underlying reason stays in the stack trace.
				error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
				return error;
			}
		}

		/**
		 * Throws the given throwable unchecked through an unchecked generic cast and never
		 * returns; the RuntimeException return type lets callers write throw pass(...) so the
		 * compiler treats that branch as ending.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
