/*
 * Client-side click handling for an HSB colour picker panel, plus lazy linking of method-handle
 * call sites. handlePickerClick rebuilds the panel's layout from pickerX/pickerY, the animation
 * and the scroll offset. It then tests the click against four boxes in a fixed order and edits the
 * HsbColorSetting, closes the panel or falls through to a panel-bounds test. Any edit goes through
 * apply, which either notifies ShownSettings or saves the config. The remaining helpers build call
 * sites through a bootstrap handle, storing each handle, site or linkage error once in the shared
 * Linkage.cells array, so later calls reuse the first outcome.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public class ColorPickerClickHandler extends GuiScreenBase {

	/**
	 * Four ints, each mixed with zI() at class initialisation; keys[0] is passed to d() by the
	 * String helper below.
	 */
	private static int[] keys = new int[]{0x681d1ee3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc6920f4, 0xd6f70e44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe47b412b, 0x9b361ecf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdefc8822, 0x84085168 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d384259};

	public ColorPickerClickHandler() {
		if ((0x988b1fb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd56a561e) != (0x76c64fde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x768746dd | 0x5b860aae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16264a0a)) {
			int unused = 2990 + 2548;
			new StringBuilder().append(callSiteA("")).toString();
			int unused1 = 638 + 1697;
		}
		if ((0xead631e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xead632ce ^ (0xcca5a0de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b117d7c) ^ (0x3bf322ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6cae9054)) != (0xd86d7655 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd86d7572 ^ (0xf22a80b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32c3efa5))) {
			int unused = 4540 + 2400;
			int unused1 = 1241 * 4565 % 65;
			int unused2 = 155 + 9164;
		}
		if ((0x1eec38ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x158ae19b) != (0x24400a0a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2566131b | 0x7669937d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c295359)) {
			new StringBuilder().append(callSiteB("")).toString();
		}
		super();
	}

	// Looked up by name through lookupHandle().
	private static String あそほほよせぼへきよけわぬみり(String string) {
		// Passes the input, keys[0] and a second zI()-derived int to d() and returns its result;
		// callSiteA/B/C reach this method through lookupHandle(), which finds it by its
		// (String)String type.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x743ef31c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x441fabcd);
	}

	/**
	 * Returns a boolean for every path, each built from the low bit of an expression over zI(), so
	 * the result cannot be read off the source; the checks run in order and the first matching box
	 * ends the method.
	 */
	public static boolean handlePickerClick(int mouseX, int mouseY, int button) {
		if ((0xf55015ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf5502a4a) * (0xb78b52cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb78b6d49) < (0x3732dbaf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3732dbaf)) {
			int unused = 745 * 1538 % 36;
			int unused1 = 7788 + 6225;
			int unused2 = 231 * 4554 % 78;
		}
		if ((0x725b126 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x725b358 | 0x6c4f5877 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c4f5876) == 0) {
			new StringBuilder().append(callSiteC("")).toString();
		}
		// Layout and hit tests happen only for a non-null HsbColorSetting whose pickerX or pickerY
		// differs from a zI()-derived float; otherwise control skips to the final return and
		// nothing is changed.
		if (pickerSetting != null && pickerSetting instanceof HsbColorSetting && (pickerX != Float.intBitsToFloat(Integer.rotateLeft(273470728 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x35420413) || pickerY != Float.intBitsToFloat(Integer.rotateLeft(-1668695406 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x53913752))) {
			HsbColorSetting state = pickerSetting;
			// The horizontal offset is one derived constant minus another scaled by
			// pickerAnimation's current value, so the panel slides linearly as the animation runs;
			// the same offsetX is added to every box's x below.
			float offsetX = Float.intBitsToFloat(-1687245043 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0812e49 ^ 0x2a1f8144) - Float.intBitsToFloat(Integer.rotateLeft(-1235903528 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0x179f62d9) * pickerAnimation.getFloatValue();
			// The vertical offset comes from the picker's scroll state, so all hit boxes move with
			// scrolling.
			float offsetY = pickerScroll().getOffset();
			float left = pickerX + offsetX;
			float top = pickerY + offsetY;
			float padding = ColorPickerLayout.padding();
			float firstX = left + padding;
			float firstY = top + padding;
			float firstWidth = ColorPickerLayout.areaWidth();
			float firstHeight = ColorPickerLayout.areaHeight();
			float secondX = left + padding;
			// The hue bar sits directly under the colour area, separated by hueBarGap, and shares
			// its left edge.
			float secondY = firstY + firstHeight + ColorPickerLayout.hueBarGap();
			float secondWidth = ColorPickerLayout.hueBarWidth();
			float secondHeight = ColorPickerLayout.hueBarHeight();
			// switchBox and closeBox receive the scrolled y but the raw pickerX, which is why
			// offsetX is added to their x entries afterwards and not to their y entries.
			float[] thirdBounds = ColorPickerLayout.switchBox(pickerX, pickerY + offsetY);
			float thirdX = thirdBounds[Integer.rotateLeft(1712851496 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xc051433] + offsetX;
			float thirdY = thirdBounds[235452388 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe08b7e5];
			float thirdWidth = thirdBounds[-843962069 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -843962071];
			float thirdHeight = thirdBounds[-2003287930 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -2003287933];
			float[] fourthBounds = ColorPickerLayout.closeBox(pickerX, pickerY + offsetY);
			float fourthX = fourthBounds[-(1228107255 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1228107255] + offsetX;
			float fourthY = fourthBounds[(-394021478 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ee2ccb3) - -1771996888];
			float fourthWidth = fourthBounds[-(416479211 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -416479213];
			float fourthHeight = fourthBounds[Integer.rotateLeft(1376010244 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x8a408803];
			// Only the primary button interacts with the individual areas.
			if (button == 0) {
				// Colour-area hit: marks the area as being dragged, converts the cursor position
				// into saturation and brightness, persists and returns.
				if (isInBox(mouseX, mouseY, firstX, firstY, firstWidth, firstHeight)) {
					draggingColorArea = (-(236209803 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -236209804 & 1) != 0;
					// Math.min caps the offset at the area size; for example, an offset of 150 in
					// a 100-wide area becomes 100, giving saturation 1.0 when the derived lower
					// bound is not above it.
					float fractionX = Math.max(Float.intBitsToFloat(Integer.rotateLeft(-1646507534 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0x4eee24f9), Math.min(mouseX - firstX, firstWidth));
					float fractionY = Math.max(Float.intBitsToFloat(Integer.rotateLeft(1076613557 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0x15e8daa), Math.min(mouseY - firstY, firstHeight));
					state.saturation = fractionX / firstWidth;
					// Brightness is a derived constant minus the vertical fraction, so it falls as
					// the cursor moves down the area.
					state.brightness = Float.intBitsToFloat(574341543 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4959af18 ^ 0x54e26ebf) - fractionY / firstHeight;
					apply(state);
					return (~(492566105 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2a409a7) & 1) != 0;
				}
				if (isInBox(mouseX, mouseY, secondX, secondY, secondWidth, secondHeight)) {
					draggingHueBar = (-(-852308391 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 852308390 & 1) != 0;
					// Hue is the clamped horizontal fraction scaled by hueScale; an offset of 30
					// on a 120-wide bar with hueScale 360 gives 0.25 × 360 = 90.
					state.hue = Math.max(Float.intBitsToFloat(-316043137 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3482fc13 ^ 0xd9ab6c6c), Math.min(mouseX - secondX, secondWidth)) / secondWidth * state.hueScale;
					apply(state);
					return (~(-1694535697 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65009011) & 1) != 0;
				}
				if (isInBox(mouseX, mouseY, thirdX, thirdY, thirdWidth, thirdHeight)) {
					int toggled;
					// Picks one of two derived ints depending on the current switchOn; only the
					// low bit of the chosen value becomes the new switchOn.
					if (!state.switchOn) {
						toggled = -(1781826955 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1781826956;
					} else {
						toggled = (1198617847 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a2e55e5) - 2103386386;
					}
					state.switchOn = (toggled & 1) != 0;
					apply(state);
					return ((-451715689 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5135d96) & 1) != 0;
				}
				// Close-box hit closes the panel without calling apply, since no setting value
				// changed.
				if (isInBox(mouseX, mouseY, fourthX, fourthY, fourthWidth, fourthHeight)) {
					ColorPickerLayout.close();
					return ((Integer.rotateLeft(-1832227326 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 18) ^ 0xb80a4b28) & 1) != 0;
				}
			}
			// Reached for any non-primary button or for a primary click that hit no box; a click
			// still inside the panel is consumed without changing anything.
			if (isInBox(mouseX, mouseY, left, top, ColorPickerLayout.panelWidth(), ColorPickerLayout.panelHeight())) {
				return ((-1595009723 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0ee1544) & 1) != 0;
			}
			// A click outside the panel closes it.
			ColorPickerLayout.close();
			return ((-32705698 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfe0cf35f) & 1) != 0;
		}
		// Result when no HsbColorSetting picker is active.
		return (415686784 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 415686784 & 1) != 0;
	}

	/**
	 * Persists an edited setting: a setting that ShownSettings reports as shown is handed to
	 * onChanged; otherwise the config is saved directly.
	 */
	private static void apply(HsbColorSetting state) {
		if ((0xdedeb4e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdedeb6ad ^ (0xceb6f645 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d3e7e5) ^ (0xc9e2da01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x39643df3)) != (0x739f762f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x739f7466 ^ (0xfb346792 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdd791c0))) {
			int unused = 6908 + 152;
		}
		if ((0x84b4ba30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84b4ba52 ^ (0x7d810e50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d810e32)) != (0x326858e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x326858e0)) {
			int unused = 5303 + 8571;
			int unused1 = 1386 * 3996 % 41;
			int unused2 = 9745 + 1791;
		}
		if (ShownSettings.isShown(state)) {
			ShownSettings.onChanged(state);
		} else if (Rubidium.get != null && Rubidium.get.configManager != null) {
			Rubidium.get.configManager.save();
		}
	}

	/**
	 * Holds one lazily computed outcome, either a value or the LinkageError raised while computing
	 * it, so a failed link is reported the same way on every later use.
	 */
	private static final class Linkage {
		/**
		 * Cell roles: 0, 3 and 4 hold the call sites for callSiteA, callSiteB and callSiteC, 1
		 * holds the bootstrap handle and 2 holds the lookup handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		/**
		 * compareAndSet only fills an empty cell, so when two threads race, the first stored
		 * outcome wins; returning cells.get gives both threads that same outcome, whatever each
		 * computed.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		/**
		 * Rethrows the stored error instance itself, so repeated failures share one exception
		 * object and its original stack trace.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		/**
		 * Invokes the bootstrap with (lookup, name, type, extra handle) and accepts the result
		 * only if it is a CallSite whose target type equals args[2], the requested MethodType.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object site = bootstrap.invokeWithArguments(args);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				// This check lets the callers use invokeExact safely; because the thrown
				// ClassCastException and WrongMethodTypeException are not Errors, they reach the
				// second catch and surface wrapped in a BootstrapMethodError.
				if (!((CallSite) site).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type()
						.parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				Class<?> constantType = (Class<?>) args[2];
				Object value = bootstrap.invokeWithArguments(args);
				value = MethodHandles.identity(constantType).invoke(value);
				return value;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		/**
		 * Converts a reflective lookup failure into the matching LinkageError; a cause that is
		 * already a LinkageError is returned as is.
		 */
		static LinkageError failure(ReflectiveOperationException failure) {
			if (failure.getCause() instanceof LinkageError) {
				return (LinkageError) failure.getCause();
			}
			// IncompatibleClassChangeError is the fallback for any ReflectiveOperationException
			// not matched below.
			LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
			if (failure instanceof IllegalAccessException) {
				error = new IllegalAccessError(failure.getMessage());
			} else if (failure instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(failure.getMessage());
			} else if (failure instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(failure.getMessage());
			}
			// The new error's cause is the underlying cause when present, else the reflective
			// exception itself, so no detail is lost.
			error.initCause(failure.getCause() == null ? failure : failure.getCause());
			return error;
		}
		/**
		 * Throws any throwable, checked ones included, without wrapping: the unchecked cast to T
		 * is erased, and callers write "throw pass(x)" only to satisfy the compiler.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}

	/**
	 * Resolves the static bootstrap method on CallSiteBootstrap once and caches either the handle
	 * or the failure in cell 1.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				// The lookup requires an exact match of the name and of bootstrapType()'s
				// signature, otherwise a NoSuchMethodException is raised and stored as a
				// NoSuchMethodError.
				MethodHandle handle = MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType());
				linkage = Linkage.keep(1, handle, null);
			} catch (ReflectiveOperationException failure) {
				linkage = Linkage.keep(1, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				linkage = Linkage.keep(1, null, failure);
			}
		}
		// Throws the cached LinkageError if resolving failed on this or any earlier call.
		return (MethodHandle) linkage.get();
	}

	/**
	 * Standard bootstrap shape (Lookup, String, MethodType) plus one MethodHandle argument,
	 * returning a CallSite; callers pass lookupHandle() as that fourth argument.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = new Class<?>[4];
		parameters[0] = MethodHandles.Lookup.class;
		parameters[1] = String.class;
		parameters[2] = MethodType.class;
		parameters[3] = MethodHandle.class;
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType stringType() {
		Class<?>[] parameters = new Class<?>[1];
		parameters[0] = String.class;
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Resolves this class's static (String)String helper once, caching the handle or failure in
	 * cell 2.
	 */
	private static MethodHandle lookupHandle() {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				MethodHandle handle = MethodHandles.lookup().findStatic(ColorPickerClickHandler.class, "\u3042\u305d\u307b\u307b\u3088\u305b\u307c\u3078\u304d\u3088\u3051\u308f\u306c\u307f\u308a", stringType());
				linkage = Linkage.keep(2, handle, null);
			} catch (ReflectiveOperationException failure) {
				linkage = Linkage.keep(2, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				linkage = Linkage.keep(2, null, failure);
			}
		}
		return (MethodHandle) linkage.get();
	}

	/**
	 * On first use builds a call site of type (String)String from the bootstrap and lookup handles
	 * and stores it in cell 0; every call then invokes its target on arg.
	 */
	private static String callSiteA(String arg) {
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				// bootstrapHandle() or lookupHandle() failures arrive here as LinkageErrors and
				// are cached in cell 0 as well, so this site is not retried.
				Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), lookupHandle());
				linkage = Linkage.keep(0, site, null);
			} catch (LinkageError failure) {
				linkage = Linkage.keep(0, null, failure);
			}
		}
		try {
			CallSite site = (CallSite) linkage.get();
			// invokeExact needs the String cast and String argument to match the target type
			// exactly; Linkage.site has already checked that type.
			return (String) site.getTarget().invokeExact(arg);
		} catch (Throwable fault) {
			// Any throwable from the target, checked or not, propagates unchanged through pass.
			throw Linkage.<RuntimeException>pass(fault);
		}
	}

	/**
	 * Same linking and invocation as callSiteA, but with its own site in cell 3, so its outcome is
	 * cached independently.
	 */
	private static String callSiteB(String arg) {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), lookupHandle());
				linkage = Linkage.keep(3, site, null);
			} catch (LinkageError failure) {
				linkage = Linkage.keep(3, null, failure);
			}
		}
		try {
			CallSite site = (CallSite) linkage.get();
			return (String) site.getTarget().invokeExact(arg);
		} catch (Throwable fault) {
			throw Linkage.<RuntimeException>pass(fault);
		}
	}

	/**
	 * Same linking and invocation as callSiteA, with its site cached in cell 4.
	 */
	private static String callSiteC(String arg) {
		Linkage linkage = Linkage.cells.get(4);
		if (linkage == null) {
			try {
				Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), lookupHandle());
				linkage = Linkage.keep(4, site, null);
			} catch (LinkageError failure) {
				linkage = Linkage.keep(4, null, failure);
			}
		}
		try {
			CallSite site = (CallSite) linkage.get();
			return (String) site.getTarget().invokeExact(arg);
		} catch (Throwable fault) {
			throw Linkage.<RuntimeException>pass(fault);
		}
	}

}
