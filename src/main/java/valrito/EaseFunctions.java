/*
 * Provides two float helpers: approach steps a value toward a target without passing it, and
 * easeOutCubic runs a clamped input through a cubic curve. The branch conditions and float
 * constants in both are built by XOR and addition around zI(), so their values depend on that
 * method. When a branch is taken it calls one of decode0 to decode4. Each of these links a call
 * site on first use through a bootstrap method in CallSiteBootstrap, keeps it in its own slot of
 * Linkage.cells, then invokes it on a string. Every slot keeps either the linked object or the
 * LinkageError from linking, so a failed link is rethrown on each later call and never retried.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3532;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class EaseFunctions
{
	/**
	 * Four ints derived from zI(); only max[0] is read, as the second argument that あえりぞつたでけねき
	 * passes to d.
	 */
	private static int[] max = {
		0x88dd6c63 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad2eb9c1,
		0xe7837c6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b124fdd,
		0xa4cf5aac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x553cf302,
		0x2e2aad10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x999768d4
	};
	/**
	 * Private, so the class is only used through its static members.
	 */
	private EaseFunctions()
	{
		if ((0x62ffda59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62ffd84d
				^ (0x485dc165 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xafeff7ec)
				^ (0xf8110f38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3bd63d))
				!= (0xb225f127 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb225f333
				^ (0xa0f437c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb16cd84b)))
		{
			int unusedRemainder = 1120 * 2332 % 88;
			int unusedSum = 2224 + 8995;
			new StringBuilder().append
			(
				decode0("")
			).toString();
		}
	}
	/**
	 * Example with step 0.3: current 0 and target 1 gives min(0.3, 1) = 0.3, while current 0.9
	 * gives min(1.2, 1) = 1, so the target is reached and held. Equal current and target take the
	 * second branch and return max(target - step, target) = target. A negative step moves the
	 * value away from the target.
	 */
	public static float approach(float current, float target, float step)
	{
		// Compares two zI() expressions; only when they differ is decode1 called, and its result
		// is discarded.
		if ((0xf812e5a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf468f21)
				!= (0x4fcfbc10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x489bf490
				| 0x6822a965 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38228b65))
		{
			int unusedSum = 9148 + 7319; StringBuilder builder = new StringBuilder();
			try { builder.append(decode1("")).toString(); }
			catch (ScrambleAliasException error) { throw error; }
		}
		int first;
		int second;
		try
		{
			// Any ScrambleAliasException from zI() is rethrown unchanged, so it leaves the method
			// as is.
			first = 0xff822291 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff8221d4; second = 0xc2e891bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException error) { throw error; }
		if ((first ^ (second ^ 0xc2e892f9)) != (0xb8ebccff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8ebccff))
		{
			int unusedSum = 8355 + 2147;
			int unusedRemainder = 1349 * 3353 % 33;
		}

		// Moves current towards target by at most step without overshooting
		return current < target ?
			Math.min(current + step, target) :
			Math.max(current - step, target);
	}
	/**
	 * Clamps the input with method_15363, then returns a constant minus the cube of (another
	 * constant minus the clamped value). All three constants come from Float.intBitsToFloat over
	 * zI() expressions.
	 */
	public static float easeOutCubic(float value)
	{
		if ((0xf4294235 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf429401e
				^ (0xdf5a8868 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd243a9c9)
				^ (0x3aacf0e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca508d9b))
				!= (0x64e505ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64e507c4
				^ (0x42889791 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf6dcb4a)))
			new StringBuilder().append(decode2("")).toString();
		// A second zI() guard; when it holds, decode3 and decode4 run and their results are
		// dropped.
		if ((0x5e09c812 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1cf3d38)
				!= (0x66707a18 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63306f3a
				| 0xb3e23b6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2964db65))
		{
			new StringBuilder().append(decode3("")).toString();
			int unusedSum = 3250 + 3837;
			new StringBuilder().append(decode4("")).toString();
		}
		// Cubic curve over the clamped input
		float clamped = class_3532.method_15363(value,
			Float.intBitsToFloat(-1297641359 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70b08d59 ^ 0xc2171d28),
			Float.intBitsToFloat(614168649 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b1b7849));
		float inverse = Float.intBitsToFloat(-42650201 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc632e512 ^ 0x4c7d0b5) - clamped;
		// Because cubing keeps order, the result rises with clamped, and its slope (three times
		// inverse squared) falls to zero as inverse nears zero, which flattens the end of the
		// curve.
		return Float.intBitsToFloat(493745947 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xead2204f ^ 0xc83fd754) - inverse * inverse * inverse;
	}

	/**
	 * Forwards the text to d with max[0] and a zI()-derived int as the other two arguments.
	 */
	private static String あえりぞつたでけねき(String text)
	{
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, max[0], 0xb8abe0d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc969514e);
	}

	// Links the call site on first use, then decodes the given text through it
	private static String decode0(String text)
	{
		// Slot 0 belongs to decode0 alone, so this call site is linked at most once and shared by
		// all later calls.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				// The four arguments line up with bootstrapType: a lookup, the name, the
				// (String)String type that site checks the target against, and the decoder handle.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
			}
			catch (LinkageError error)
			{
				// The error is stored rather than thrown here, and get throws it now and on every
				// later call.
				linked = Linkage.keep(0, null, error);
			}
		}
		try
		{
			// invokeExact needs the exact (String)String type, so the String cast and the String
			// argument have to stay as written or a WrongMethodTypeException follows.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown)
		{
			// pass throws by itself, and the throw keyword only tells the compiler this path ends.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 1 holds one bootstrap handle shared by all five decoders; a lookup failure there makes
	 * all of them fail.
	 */
	private static MethodHandle bootstrapHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				// Turns the reflective exception into a LinkageError so it can be stored and
				// thrown unchecked.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A lookup, a name, a method type, then a MethodHandle as the only extra static argument,
	 * returning a CallSite.
	 */
	private static MethodType bootstrapType()
	{
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType decoderType()
	{
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 2 caches the static String-to-String method of this class named by the literal, found
	 * through this class's own lookup.
	 */
	private static MethodHandle decoderHandle()
	{
		Linkage linked = Linkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(EaseFunctions.class, "\u3042\u3048\u308a\u305e\u3064\u305f\u3067\u3051\u306d\u304d", decoderType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				linked = Linkage.keep(2, null, Linkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Same steps as decode0, using slot 3.
	 */
	private static String decode1(String text)
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(3, null, error);
			}
		}
		try
		{
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as decode0, using slot 4.
	 */
	private static String decode2(String text)
	{
		Linkage linked = Linkage.cells.get(4);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(4, null, error);
			}
		}
		try
		{
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as decode0, using slot 5.
	 */
	private static String decode3(String text)
	{
		Linkage linked = Linkage.cells.get(5);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(5, null, error);
			}
		}
		try
		{
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as decode0, using slot 6, the last of the seven slots.
	 */
	private static String decode4(String text)
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decoderType(), decoderHandle()), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(6, null, error);
			}
		}
		try
		{
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}

	// One cell per lazily linked handle or call site, holding either the value or the linkage error
	private static final class Linkage
	{
		/**
		 * Slots 0 and 3 to 6 hold call sites, slot 1 the bootstrap handle and slot 2 the decoder
		 * handle.
		 */
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
		final LinkageError error;
		final Object value;

		Linkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error)
		{
			// compareAndSet only fills an empty slot. If two threads link at once, the loser's
			// result is dropped and both return the winner's, so a slot never changes once set.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A stored error is thrown on each call. Otherwise the value is returned, and callers cast
		 * it to the type their slot holds.
		 */
		Object get()
		{
			if (error != null)
				throw error;
			return value;
		}

		/**
		 * Checks the bootstrap result is a CallSite whose target type equals arguments[2], the
		 * requested method type. Errors pass through unchanged, and any other throwable is wrapped
		 * in a BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				if (!(((CallSite) made).getTarget().type().equals(arguments[2])))
					throw new WrongMethodTypeException();
				return made;
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)(arguments[2])).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned itself. Otherwise, for example, a
		 * NoSuchMethodException becomes a NoSuchMethodError with the same message, and any other
		 * type becomes an IncompatibleClassChangeError. The new error's cause is the original's
		 * cause, or the original when it has none.
		 */
		static LinkageError failure(ReflectiveOperationException thrown)
		{
			if (thrown.getCause() instanceof LinkageError)
				return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
				error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException)
				error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException)
				error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * T is erased, so the cast does nothing at run time and the original throwable, checked or
		 * not, leaves unwrapped without a throws clause at the caller.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}
}
