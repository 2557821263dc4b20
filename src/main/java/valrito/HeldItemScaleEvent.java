/*
 * Carries a held item's matrix stack, item stack and hand, which stay fixed after construction,
 * plus a scale factor that any holder of the event can read and replace; it extends
 * AbstractCancellable. decodeText0 to decodeText4 turn a string into another through a call site
 * that each links on first use by running a static bootstrap method on Bootstrap with a handle to
 * this class's own decoder method. Cell 1 of Linkage.cells holds the bootstrap handle and cell 2
 * the decoder handle, both found lazily, so the first decodeText call links all it needs, and
 * every cell keeps the first result or LinkageError stored in it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;

import unnamed.Fault;
import unnamed.Decoder;
import unnamed.Bootstrap;

public final class HeldItemScaleEvent extends AbstractCancellable {
    /**
     * Final: only the scale can change once the event exists.
     */
    private final class_4587 matrices;
    private final class_1799 stack;
    private final class_1268 hand;
    /**
     * The starting scale is a float built from bits that depend on Decoder.salt(), computed for
     * each new event; setScale overwrites it.
     */
    private float scale = Float.intBitsToFloat(Integer.rotateLeft(-467523804 + Decoder.salt(), 0x15) ^ 0xdb1c8444);

    /**
     * Contains info about a held item to be rendered.
     * It can be accessed by calling
     * {@link #getMatrices()}, {@link #getStack()}, {@link #getHand()}
     * and {@link #getScale()}.
     *
     * The scale can be altered by calling {@link #setScale}.
     *
     * @param matrices The {@link MatrixStack}
     * @param stack The {@link ItemStack} to be rendered
     * @param hand The {@link Hand} the stack is held in
     */
    public HeldItemScaleEvent(class_4587 matrices, class_1799 stack, class_1268 hand) {
		if ((0xf4576d05 ^ Decoder.salt() ^ 0xf4576e17 | 0xd158ba58 ^ Decoder.salt() ^ 0xd158ba59) == 0) {
			int junk = 4798 * 3810 % 54;
		}
		if ((0x5db85a16 ^ Decoder.salt() ^ 0x5db85ad2 ^ (0x80c88527 ^ Decoder.salt() ^ 0x80c885e3)) != (0xaf6dc9de ^ Decoder.salt() ^ 0xaf6dc9de)) {
			new StringBuilder().append(decodeText0("")).toString();
			int junk = 6719 + 1414;
		}
        // Stores the arguments as given, with no null check.
        this.matrices = matrices;
        this.stack = stack;
        this.hand = hand;
    }

    /**
     * Gets the {@link MatrixStack}.
     *
     * @return The {@link MatrixStack}
     */
    public class_4587 getMatrices() {
		int factor = 0xda17ce8 ^ Decoder.salt() ^ 0xda13203;
		int multiplier = 0xf4bc3918 ^ Decoder.salt() ^ 0xf4bc77f3;
		int product;
		int mask;
		try {
			product = factor * multiplier;
			mask = 0x4ba680ef ^ Decoder.salt();
		} catch (Fault fault) {
			throw fault;
		}
		if (product < (mask ^ 0x4ba680ef)) {
			try {
				int junk = 4756 * 3270 % 30;
			} catch (Fault fault) {
				throw fault;
			}
		}
		int low;
		int high;
		try {
			low = 0x82b476fc ^ Decoder.salt() ^ 0x82b474ef;
			high = 0x3e9bf06a ^ Decoder.salt();
		} catch (Fault fault) {
			throw fault;
		}
		if ((low | high ^ 0x3e9bf06b) == 0) {
			new StringBuilder().append(decodeText1("")).toString();
		}
        return this.matrices;
    }

    /**
     * Gets the held item as a {@link ItemStack}.
     *
     * @return The {@link ItemStack}
     */
    public class_1799 getStack() {
		int factor = 0x822fbbac ^ Decoder.salt() ^ 0x822fdbb9;
		int mask = 0x9e738df7 ^ Decoder.salt();
		try {
			if (factor * (mask ^ 0x9e73ede2) < (0x32b72d49 ^ Decoder.salt() ^ 0x32b72d49)) {
				int junk = 5507 + 4961;
			}
		} catch (Fault fault) {
			throw fault;
		}
        return this.stack;
    }

    /**
     * Gets the hand on which the {@link ItemStack} is held.
     *
     * @return The {@link Hand}
     */
    public class_1268 getHand() {
		if ((0x664127d3 ^ Decoder.salt() ^ 0x66412585 | 0x5c54de31 ^ Decoder.salt() ^ 0x5c54de30) == 0) {
			new StringBuilder().append(decodeText2("")).toString();
			int junk = 1262 * 2877 % 1;
		}
		int value;
		int salt;
		try {
			value = 0xaab3694d ^ Decoder.salt() ^ 0xaab36bcd;
			salt = Decoder.salt();
		} catch (Fault fault) {
			throw fault;
		}
		if ((value ^ (0xa0ddfae3 ^ salt ^ 0xa0ddf863)) != (0xe0be45cf ^ Decoder.salt() ^ 0xe0be45cf)) {
			int junk = 4652 + 9990;
			int otherJunk = 6008 + 462;
		}
        return this.hand;
    }

    /**
     * Gets the item scaling factor.<br>
     * To change the item scale, use {@link #setScale}.
     *
     * @return The item scaling factor
     */
    public float getScale() {
		int salt = Decoder.salt();
		int check;
		try {
			check = 0xd69ee79 ^ salt ^ 0xd69ef07 | 0xbc663c35 ^ Decoder.salt() ^ 0xbc663c34;
		} catch (Fault fault) {
			throw fault;
		}
		if (check == 0) {
			int junk = 3337 * 1176 % 87;
			new StringBuilder().append(decodeText3("")).toString();
		}
        return this.scale;
    }

    /**
     * Sets how much larger or smaller the held item should be
     * rendered compared to the default size.
     *
     * @param scale The item scaling factor
     */
    public void setScale(float scale) {
		if ((0x38d74ff4 ^ Decoder.salt() ^ 0x347af894) != (0xfd4c3c8a ^ Decoder.salt() ^ 0xfd41bdea | 0x468c3593 ^ Decoder.salt() ^ 0x4a2c0393)) {
			int junk = 2103 + 8745;
		}
		if ((0x421cb1a4 ^ Decoder.salt() ^ 0x421cb2ba ^ (0xd3daba51 ^ Decoder.salt() ^ 0x2015b4b4) ^ (0x98e91faa ^ Decoder.salt() ^ 0x6495cb6b)) != (0x7c036207 ^ Decoder.salt() ^ 0x7c036119 ^ (0x41c2b638 ^ Decoder.salt() ^ 0x4e716c1c))) {
			int junk = 1492 * 4853 % 7;
		}
		int value;
		try {
			value = 0x7730b420 ^ Decoder.salt() ^ 0x7730b604;
		} catch (Fault fault) {
			throw fault;
		}
		if ((value ^ (0x591e3d86 ^ Decoder.salt() ^ 0x304f8ef3) ^ (0x2a30bc72 ^ Decoder.salt() ^ 0xecbc474c)) != (0xc88c8244 ^ Decoder.salt() ^ 0xc88c8060 ^ (0xbaede801 ^ Decoder.salt() ^ 0x1530a04a))) {
			new StringBuilder().append(decodeText4("")).toString();
		}
        // No range check: zero, negative or NaN values are stored as given and returned by
        // getScale.
        this.scale = scale;
    }


	/**
	 * keys[0] is the key the decoder method passes to Decoder.decrypt.
	 */
	private static int[] keys = new int[]{0x7c7ad4dd ^ Decoder.salt() ^ 0x35be4016, 0x718b9c36 ^ Decoder.salt() ^ 0x8885234b, 0xfa6416d2 ^ Decoder.salt() ^ 0x184ba74c, 0x8d41203a ^ Decoder.salt() ^ 0x7697ab71};
	// Looked up by name through decodeHandle(), so the name must stay as it is.
	private static String あしせのやわつもほぐ(String str) {
		// Returns Decoder.decrypt's result for the input, keys[0] and a second salt-mixed int,
		// unchanged.
		return Decoder.decrypt(str, keys[0], 0x6ea7ad4c ^ Decoder.salt() ^ 0xbcff91b8);
	}
	/**
	 * Links cell 0 on first call through the bootstrap and decoder handles, caches the call site
	 * or the LinkageError, then invokes the target; a cached error is thrown again on each later
	 * call.
	 */
	private static String decodeText0(String arg) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(0, null, linkageError);
			}
		}
		try {
			// The exact (String)String type is required by invokeExact; site() has already checked
			// that the target has it.
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	/**
	 * Finds the static bootstrap method on Bootstrap once, in cell 1; a lookup failure becomes a
	 * cached LinkageError through failure() and is thrown on every call.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException reflectiveOperationException) {
				linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(1, null, linkageError);
			}
		}
		return (MethodHandle)linked.get();
	}
	/**
	 * The three usual bootstrap parameters plus the decoder handle, returning a CallSite.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
	}
	/**
	 * String to String, for both the decoder lookup and the call site targets.
	 */
	private static MethodType decodeType() {
		return MethodType.methodType(String.class, new Class[]{String.class});
	}
	/**
	 * Finds this class's private static decoder method in cell 2; the lookup is created inside
	 * HeldItemScaleEvent, which gives it the private access it needs.
	 */
	private static MethodHandle decodeHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(HeldItemScaleEvent.class, "\u3042\u3057\u305b\u306e\u3084\u308f\u3064\u3082\u307b\u3050", decodeType()), null);
			} catch (ReflectiveOperationException reflectiveOperationException) {
				linked = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(2, null, linkageError);
			}
		}
		return (MethodHandle)linked.get();
	}
	/**
	 * Same steps as decodeText0, for cell 3.
	 */
	private static String decodeText1(String arg) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(3, null, linkageError);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	/**
	 * Same steps as decodeText0, for cell 4.
	 */
	private static String decodeText2(String arg) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(4, null, linkageError);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	/**
	 * Same steps as decodeText0, for cell 5.
	 */
	private static String decodeText3(String arg) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(5, null, linkageError);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	/**
	 * Same steps as decodeText0, for cell 6, the last cell.
	 */
	private static String decodeText4(String arg) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError linkageError) {
				linked = Linkage.keep(6, null, linkageError);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	/**
	 * Holds a cached call site or method handle, or the LinkageError raised while linking it, one
	 * per cell.
	 */
	private static final class Linkage {
		/**
		 * Seven cells: 0 and 3 to 6 for decodeText0 to decodeText4, 1 for the bootstrap handle, 2
		 * for the decoder handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
		final Object value;
		final LinkageError error;
		Linkage(Object object, LinkageError linkageError) {
			this.value = object;
			this.error = linkageError;
		}
		/**
		 * compareAndSet keeps the first entry stored in a cell; a racing thread's entry is dropped
		 * and both callers return the stored one.
		 */
		static Linkage keep(int i, Object object, LinkageError linkageError) {
			cells.compareAndSet(i, null, new Linkage(object, linkageError));
			return (Linkage)cells.get(i);
		}
		/**
		 * Throws the recorded error on every call, so a failed cell never links again.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		/**
		 * Runs the bootstrap and accepts only a CallSite whose target type equals objects[2]; any
		 * non-Error failure, including the two checks here, leaves as a BootstrapMethodError.
		 */
		static Object site(MethodHandle methodHandle, Object... objects) {
			try {
				Object object = methodHandle.invokeWithArguments(objects);
				if (!(object instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite)object).getTarget().type().equals(objects[2])) {
					throw new WrongMethodTypeException();
				}
				return object;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		static Object constant(MethodHandle methodHandle, Object... objects) {
			try {
				if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class)objects[2]).invoke(methodHandle.invokeWithArguments(objects));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		/**
		 * Returns a LinkageError cause unchanged; otherwise picks IllegalAccessError,
		 * NoSuchMethodError or NoSuchFieldError by the exception's type, falling back to
		 * IncompatibleClassChangeError, and chains the cause or the exception itself.
		 */
		static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
			if (reflectiveOperationException.getCause() instanceof LinkageError) {
				return (LinkageError)reflectiveOperationException.getCause();
			}
			Object linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
			if (reflectiveOperationException instanceof IllegalAccessException) {
				linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
			}
			if (reflectiveOperationException instanceof NoSuchMethodException) {
				linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
			}
			if (reflectiveOperationException instanceof NoSuchFieldException) {
				linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
			}
			((LinkageError)linkageError).initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
			return (LinkageError)linkageError;
		}
		/**
		 * Throws any throwable unchecked; T is inferred as RuntimeException at the throw sites, so
		 * checked exceptions from invokeExact leave the decodeText methods without wrapping.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable>RuntimeException pass(Throwable throwable) throws T {
			throw (T)throwable;
		}
	}
}
