/*
 * Draws and measures strings through a text service reached from ServiceHub, and falls back to the
 * game font held by a class_310 client when that service has no TextRenderer. Each public drawing
 * or measuring method follows the same chain: services, then text service, then renderer, then the
 * game font. When a link in that chain is null, the method returns early or uses a caller-supplied
 * default. The stored text goes to the renderer alongside each string and is what getText returns.
 * The resolveString helpers link call sites through CallSiteBootstrap once per slot, cache them in
 * a shared atomic array, and pass the static helper above as an extra handle.
 */
package valrito;

import net.minecraft.class_310;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class TextWrapper
{
	/**
	 * Passed as the first argument to every TextRenderer call and returned by getText; the method
	 * parameters also named text shadow it, so only this.text refers to this field.
	 */
	private final String text;

	/**
	 * Four ints filled once by the static initializer, each by XORing two constants around a zI()
	 * result; the helper that decryptHandle finds reads keys[0], and class initialization runs
	 * this block before any call to it.
	 */
	private static int[] keys = new int[4];


	static
	{
		
		keys[0] = 0x8c49f445 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x363e28de;
		keys[1] = 0xbe5097eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12beb250;
		keys[2] = 0xfc986759 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16071bde;
		keys[3] = 0xab9ffb1c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb23a264;
	}

	// looked up by name from the string call sites below
	private static String おぐびぞづみへぜば (String encrypted)
	{
		// Must keep its exact name and (String)String shape, because decryptHandle finds it with
		// findStatic by that name and siteType(); renaming it or changing its signature ends up as
		// a NoSuchMethodError cached in slot 2. The third argument is built with the same XOR
		// pattern as the keys.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted, keys[0], 0x373c3787 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x759628f5);
	}

	public TextWrapper (String text)
	{
		if((0x77c10139 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77c1425f) * (0x55c8ca44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55c88922) < (0xe8762d27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8762d27)) {
		int meuqafector = 7748 + 884;
		int consgrovestaps= 5980 + 922;
		}
		// The reference is stored as given; nothing here rejects null.
		this.text = text;
	}

	public void drawString (String text, float x, float y, float z, int color)
	{
		// The hub is asked again on every call, so services that appear or disappear between calls
		// are picked up without any caching in this class.
		Services nr = ServiceHub.getInstance().getServices();
		if (nr == null)
			return;

		TextService ae = nr.getTextService();
		if (ae == null)
			return;

		// With a renderer, both the stored text and the given string are passed along with z;
		// drawWithGameFont takes only the string, x, y and color, so z and the stored text are
		// dropped on that path.
		TextRenderer rd = nr.getTextService().getRenderer();
		if (rd != null)
			rd.drawText(this.text, text, x, y, z, color);
		else
			nr.getTextService().drawWithGameFont(text, x, y, color);
	}

	public void drawTextAligned (String text, float x, float y, float z, int color)
	{
		if ((0xb9f3b13b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9f3b3de ^ (0xd5960e02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd5960ce7)) != (0x9cd86d9e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9cd86d9e)) {
			int  tahorman = 3964 + 1197;
			new StringBuilder().append(resolveString0("")).toString();
		}
		Services nr = ServiceHub.getInstance().getServices();
		if (nr == null)
			return;

		if (nr.getTextService() == null)
			return;

		// The renderer path hands positioning to drawCenteredText; the fallback measures the
		// string with field_1772.method_1727 and shifts x left by that width divided by a constant
		// float, so the string is not simply drawn starting at x.
		TextRenderer rd = nr.getTextService().getRenderer();
		if (rd != null)
			rd.drawCenteredText(this.text, text, x, y, z, color);
		else
		{
			float w = nr.getTextService().getClient().field_1772.method_1727(text);
			nr.getTextService().drawWithGameFont(text, x - w / Float.intBitsToFloat(-302244034 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29a0ba6 ^ 0xaf661498), y, color);
		}
	}

	public float getTextWidth (String text, float estimateCharSize) 
	{
		if ((0x93b32165 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93b322a4 | 0x2fde85b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2fde85b8) == 0) {
			int stormtodos = 5705 + 2312;
			new StringBuilder().append(resolveString1("")).toString();
			new StringBuilder().append(resolveString2("")).toString();
		}
		Services nr = ServiceHub.getInstance().getServices();
		// Without services or a text service the width is estimated as character count times
		// estimateCharSize, e.g. "hello" with 6.0 gives 5 * 6.0 = 30.0; text must be non-null on
		// this path.
		if (nr == null || nr.getTextService() == null)
			return text.length() * estimateCharSize;

		TextRenderer rd = nr.getTextService().getRenderer();
		if (rd != null)
			return rd.getWidth(this.text, text, estimateCharSize);

		// Second fallback: the game font's method_1727 result is used only when both the client
		// and its field_1772 are present; otherwise the same length estimate as above is returned.
		class_310 mc = nr.getTextService().getClient();
		if (mc != null && mc.field_1772 != null)
			return mc.field_1772.method_1727(text); //vanilla width check

		return text.length() * estimateCharSize;
	}

	public float getTextScale (float defaultScale) 
	{
		if((0x7cdaa9c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7cdaa8ce | 0x7d910a2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d910a2a) == 0) {
			int fellowillusion = 3893 *586 %89;
		}
		if((0x2745fd0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2745ffd7 ^ (0xe926b3b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc351e419) ^ (0xe858e7db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdbf86ec)) != (0xcc6dc9fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc6dcb24 ^ (0xadf610c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35d2fed0))) {
			int graciousharbony = 2080 * 2953 % 11;
		}
		Services nr = ServiceHub.getInstance().getServices();
		// Same chain as getTextWidth: defaultScale when services are missing, the renderer's
		// answer when a renderer exists, a fixed constant when only the game font is available,
		// and defaultScale again when even that is absent.
		if (nr == null || nr.getTextService() == null)
			return defaultScale;

		TextRenderer rd = nr.getTextService().getRenderer();
		if (rd != null)
			return rd.getScale(this.text, defaultScale);

		class_310 mc = nr.getTextService().getClient();
		if (mc != null && mc.field_1772 != null)
			return Float.intBitsToFloat(-2042575280 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc750c650); //vanilla scale check

		return defaultScale; //fallback
	}

	public String getText() 
	{
		if ((0x97f87ab6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x97f87b62 | 0xcf3e8af7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf3e8af6) == 0) {
			new StringBuilder().append(resolveString3("")).toString();
			int pandadilemmaz = 9250 + 3855;
			int hair = 4623 + 4178;
		}
		if ((0x7f46b083 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f46b30c | 0x31732544 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31732545) == 0) {
			int npcrobotimps = 483 + 3985;
			new StringBuilder().append(resolveString4("")).toString();
			new StringBuilder().append(resolveString5("")).toString();
		}
		return this.text;
	}

	/**
	 * Holds one linking outcome, either a value or the LinkageError that linking threw, so a
	 * failed link is remembered and rethrown on each later use instead of being retried.
	 */
	private static final class Linkage {
		final Object value;

		final LinkageError error;

		/**
		 * Eight slots shared by all resolvers: slot 1 holds the bootstrap handle, slot 2 the
		 * helper handle, and slots 0 and 3 through 7 hold one call site each, for resolveString0
		 * through resolveString5.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
			new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(8);

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet lets only the first Linkage stored in a slot win; a racing thread's
			// result is discarded, and that thread reads back the winner, so every caller of one
			// slot shares the same value or error.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				// The same stored error object is thrown each time, so its stack trace points to
				// the first failed link.
				throw error;
			}

			return value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
			try {
				// arguments follows the bootstrap's parameter order (lookup, name, call type,
				// extra handle), so arguments[2] is the expected MethodType; a result that is not
				// a CallSite, or whose target has another type, is rejected before any caller
				// caches it.
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof java.lang.invoke.CallSite)) {
					throw new ClassCastException();
				}

				if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new java.lang.invoke.WrongMethodTypeException();
				}

				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 ||
						bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2])
					.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps a reflective lookup failure onto a LinkageError. A LinkageError cause is returned
		 * as is; otherwise IncompatibleClassChangeError is the default, replaced by the matching
		 * type. For example, a NoSuchMethodException from findStatic becomes a NoSuchMethodError.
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

			// The new error's cause is the underlying cause when there is one, else the reflective
			// exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * Throws any throwable, checked or not, without declaring it, because the cast to the
		 * inferred T is unchecked and erased; the RuntimeException return type only lets callers
		 * write throw pass(...) so the compiler sees the path end.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Links slot 0 on first use, then calls its target with invokeExact, which needs the call type
	 * to be exactly (String)String; the String cast and String argument supply that, and changing
	 * either makes the call fail with WrongMethodTypeException.
	 */
	private static String resolveString0(String resolverPayload) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				// A linking failure is cached like a success, so later calls rethrow it from get()
				// instead of bootstrapping again.
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds CallSiteBootstrap's static method once and caches the handle in slot 1; reflective
	 * failures pass through failure() before they are stored.
	 */
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
					java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class,
					"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (java.lang.invoke.MethodHandle) linked.get();
	}

	/**
	 * Matches the argument order that site() relies on: lookup, name, call type and one extra
	 * MethodHandle, returning a CallSite.
	 */
	private static java.lang.invoke.MethodType bootstrapType() {
		Class<?>[] parameterTypes = { java.lang.invoke.MethodHandles.Lookup.class,
			String.class, java.lang.invoke.MethodType.class,
			java.lang.invoke.MethodHandle.class };

		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameterTypes);
	}

	/**
	 * (String)String is both the type each call site's target must have and the signature
	 * findStatic expects for the helper above.
	 */
	private static java.lang.invoke.MethodType siteType() {
		Class<?>[] parameterTypes = { String.class };
		return java.lang.invoke.MethodType.methodType(String.class, parameterTypes);
	}

	/**
	 * Slot 2 caches the handle to the static helper above; every resolver passes it to the
	 * bootstrap as the extra argument.
	 */
	private static java.lang.invoke.MethodHandle decryptHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
					java.lang.invoke.MethodHandles.lookup().findStatic(TextWrapper.class,
					"\u304a\u3050\u3073\u305e\u3065\u307f\u3078\u305c\u3070",
					siteType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		return (java.lang.invoke.MethodHandle) linked.get();
	}

	/**
	 * Same linking and invocation steps as resolveString0, using slot 3.
	 */
	private static String resolveString1(String resolverPayload) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as resolveString0, using slot 4.
	 */
	private static String resolveString2(String resolverPayload) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as resolveString0, using slot 5.
	 */
	private static String resolveString3(String resolverPayload) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as resolveString0, using slot 6.
	 */
	private static String resolveString4(String resolverPayload) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same steps as resolveString0, using slot 7, the last slot in the array of eight.
	 */
	private static String resolveString5(String resolverPayload) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(),
					java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
					siteType(), decryptHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}

		try {
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(resolverPayload);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

}
