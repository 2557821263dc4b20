/*
 * Carries a player, an item stack and a hand, each readable and replaceable through its own getter
 * and setter, with no check on the values stored. text0 to text8 turn a string into another by
 * calling a call site that each of them links on first use. Linking runs the static bootstrap
 * method on CallSiteBootstrap, found by bootstrapHandle, with this class's lookup and a handle to
 * the class's own decoder method from decodeHandle. Linkage.cells keeps each linked call site or
 * handle, or the LinkageError from linking it, so each cell holds the first result stored and a
 * failure repeats instead of being retried.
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
import net.minecraft.class_742;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * The three fields start as the constructor's arguments and change only through their setters.
 */
public final class HeldItemRenderEvent implements BusEvent {
	private net.minecraft.class_742 player;
	private net.minecraft.class_1799 stack;
	private net.minecraft.class_1268 hand;

	private static int[] keys = new int[]{ 0xaa861978^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x311e18cb, 0xbac49146^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9b1ab3b0, 0xb4ea74ff^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf4b54908, 0x51d089ed^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x52cc1971 };

	/**
	 * Stores the three arguments as given; null is kept as null, not rejected.
	 */
	public HeldItemRenderEvent(net.minecraft.class_742 player, net.minecraft.class_1799 stack, net.minecraft.class_1268 hand) {
		if ((0xddbae384^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf52aaaaa) != (0xe8014a73^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe081427b | 0xf3ba48a2^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd3aa0984)) {
			int junk = 4736+4452;
			int junk1 = 7290+4939;
			int junk2 = 2063*3375%34;
		}
		this.player = player;
		this.stack = stack;
		this.hand = hand;
	}

	/**
	 * Returns the player last passed to the constructor or to setPlayer.
	 */
	public net.minecraft.class_742 getPlayer() {
		if ((0xf89a62ee^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf89a6084^(0x37c8a6b5^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe5e92f8c)^(0x39463e87^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x4654a5be)) != (0xc5bce51e^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xc5bce774^(0xca37a2d6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6704b0d6))) {
			try {
				int junk = 9340+3187;
			}
			catch (ScrambleAliasException error) {
				throw error;
			}
		}
		try {
			if ((0x832f8816^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x832f85ee) * (0x22becccd^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x22bec135) < (0x635861c1^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x635861c1)) {
				int junk = 530*80%39;
				return player;
			}
			return player;
		}
		catch (ScrambleAliasException error) {
			throw error;
		}
		
	}

	/**
	 * Replaces the player that later getPlayer calls return.
	 */
	public void setPlayer(net.minecraft.class_742 player) {
		if ((0x64e481fb^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x64e4ec76) * (0x45597cd4^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x45591159) < (0x600d84a6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x600d84a6)) {
			StringBuilder builder = new StringBuilder().append(text0(""));
			builder.toString();
			int junk = 2942*4753%60;
			int junk1 = 2901+4774;
		}
		
		try {
			if ((0xf66f367a^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf66f3755^(0x78093325^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2d5dae45)^(0x936cd234^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe5ead6d1)) != (0x91c8c231^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x91c8c31e^(0xaadc9002^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x890e0987))) {
				int junk = 6754+7868;
				StringBuilder builder = new StringBuilder().append(text1(""));
				builder.toString(); 
				StringBuilder builder1 = new StringBuilder().append(text2(""));
				builder1.toString();
			}
		}
		catch (ScrambleAliasException error) {
			throw error;
		}
		this.player = player;
	}

	/**
	 * Returns the stack last passed to the constructor or to setStack.
	 */
	public net.minecraft.class_1799 getStack() {
		if ((0x46888728^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x46888775^0xec2eaeeb^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd457d501^(0xbe957a6b^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x7b7a7915)) != (0x18d59135^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x18d59168^0xc44e54df^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x39d82c4b)) {
			StringBuilder builder = new StringBuilder().append(text3(""));
			builder.toString();
		}
		if ((0x28b629b1^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x28b62bb7 | 0x2032d0d1^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2032d0d0) == 0) {
			int junk = 7381+2555;
			int junk1 = 1311*918%96;
			StringBuilder builder = new StringBuilder().append(text4(""));
			builder.toString();
		}
		
		try {
			if ((0x925254b7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9252565c^(0x3032db48^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xeea2927)^(0xe95abecc^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xaf5ac692)) != (0x51d8bed^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x51d8906^(0x44d833dc^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3c00b9ed))) {
				int junk = 481*539%36;
				StringBuilder builder = new StringBuilder().append(text5(""));
				builder.toString();
			}
		}
		catch (ScrambleAliasException error) {
			throw error;
		}
		return stack;
	}

	/**
	 * Replaces the stack that later getStack calls return.
	 */
	public void setStack(net.minecraft.class_1799 stack) {
		
		try {
			if ((0x918a4dd3^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3e5063c1) != (0xd1685aea^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x75787ef8 | 0xe57eabc6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xeeb4a1c6)) {
				int junk = 4961*3646%3;
				int junk1 = 897+9418;
				StringBuilder builder = new StringBuilder().append(text6(""));
				builder.toString();
			}
		}
		catch (ScrambleAliasException error) {
			throw error;
		}
		this.stack = stack;
	}

	/**
	 * Returns the hand last passed to the constructor or to setHand.
	 */
	public net.minecraft.class_1268 getHand() {
		if ((0xe6656f56^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe6656cdb | 0x6b9aecb5^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6b9aecb4) == 0) {
			StringBuilder builder = new StringBuilder().append(text7(""));
			
			try {
				builder.toString();
				int junk = 3882*3645%11;
			}
			catch (ScrambleAliasException error) {
				throw error;
			}
		}
		return hand;
	}

	/**
	 * Replaces the hand that later getHand calls return.
	 */
	public void setHand(net.minecraft.class_1268 hand) {
		if ((0x6f3ae861^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6f3ae94e | 0xf2767396^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xf2767397) == 0) {
			int junk = 4462+1783;
			int junk1 = 2048+4933;
			int junk2 = 2377*3473%62;
		}
		
		try {
			if ((0x9c8fa3f9^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9c8fa177 | 0xc36ee541^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xc36ee540) == 0) {
				int junk = 978+5465;
				int junk1 = 1434*2050%85;
				StringBuilder builder = new StringBuilder().append(text8(""));
				builder.toString();
			}
		}
		catch (ScrambleAliasException error) {
			throw error;
		}
		
		this.hand = hand;
	}

	// Looked up by name through decodeHandle(), so the name must stay as it is.
	private static String いぞれげびゆかたこ(String s0) {
		// Forwards the input to d() with keys[0] and a second int mixed with zI(), and returns
		// d()'s result unchanged.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s0, keys[0], 0x9907cb6c^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xfb233b9f);
	}

	// Caches linked call sites and method handles (or the error from linking them) per cell.
	private static final class Linkage {
		/**
		 * Eleven cells: cell 1 holds the bootstrap handle, cell 2 the decoder handle, and cells 0
		 * and 3 to 10 the call sites of text0 to text8 in that order.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
		/**
		 * Callers store either a value with a null error or a null value with the error, never
		 * both.
		 */
		final Object value;
		final LinkageError error;
		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}
		/**
		 * compareAndSet installs the new entry only while the cell is still empty, so when two
		 * threads link the same cell at once the first stored entry wins and both callers get it
		 * back from cells.get; a failure stored first stays for good.
		 */
		static Linkage keep(final int cell, final Object value, final LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		/**
		 * Throws the recorded error on every call, so a cell that failed to link fails the same
		 * way each time rather than linking again.
		 */
		Object get() {
			if (this.error != null) throw this.error;
			return this.value;
		}
		/**
		 * Runs the bootstrap with the given arguments (lookup, name, type, extra handle) and
		 * checks what it returns before anything is cached.
		 */
		static Object site(final MethodHandle bootstrap, final Object ... arguments) {
			Throwable th = null;
			try {
				final Object made = bootstrap.invokeWithArguments(arguments);
				// A result that is not a CallSite raises ClassCastException; like any other
				// non-Error throwable it lands in the catch below and leaves as a
				// BootstrapMethodError, which is a LinkageError the text methods catch and cache.
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				// arguments[2] is the expected MethodType; this check makes the later invokeExact
				// with a (String)String signature match the target exactly, instead of failing on
				// each call.
				if (!((CallSite)made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			}
			catch (final Error err) { throw err; }
			catch (final Throwable ex) { th = ex; }
			throw new BootstrapMethodError(th);
		}
		static Object constant(final MethodHandle bootstrap, final Object ... arguments) {
			Throwable th = null;
			try {
				if (bootstrap.type().parameterCount() < 2)
					throw new BootstrapMethodError();
				if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity(((Class<?>)arguments[2])).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (final Error err) { throw err; }
			catch (final Throwable ex) { th = ex; }
			throw new BootstrapMethodError(th);
		}
		/**
		 * Maps a reflective lookup failure to a LinkageError so it can be cached and rethrown like
		 * any other linking error.
		 */
		static LinkageError failure(final ReflectiveOperationException ex) {
			LinkageError err;
			// A LinkageError cause is returned as it is; otherwise the exception's type picks the
			// error, with IncompatibleClassChangeError for any type not matched below.
			if (ex.getCause() instanceof LinkageError)
				return ((LinkageError)ex.getCause());
			err = new IncompatibleClassChangeError(ex.getMessage());
			if (ex instanceof IllegalAccessException)
				err = new IllegalAccessError(ex.getMessage());
			if (ex instanceof NoSuchMethodException)
				err = new NoSuchMethodError(ex.getMessage());
			if (ex instanceof NoSuchFieldException)
				err = new NoSuchFieldError(ex.getMessage());
			// Chains the exception's own cause when it has one, else the exception itself, so the
			// original lookup failure stays in the stack trace.
			err.initCause(ex.getCause() == null ? ex : ex.getCause());
			return err;
		}
		/**
		 * Throws any throwable without a checked-exception declaration: at the throw sites T is
		 * inferred as RuntimeException, so a checked exception from invokeExact leaves the text
		 * methods unwrapped; the return type only lets callers write throw pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable x) throws T { throw (T)x; }
	}

	/**
	 * Finds the static bootstrap method on CallSiteBootstrap once and caches it in cell 1; a
	 * failed lookup is cached as a LinkageError and thrown on this call and every later one.
	 */
	private static MethodHandle bootstrapHandle() {
		final int key = 1;
		final Linkage linked = Linkage.cells.get(key);
		// Fast path once the cell is filled: returns the handle or throws the recorded error.
		if (linked != null) return (MethodHandle)linked.get();
		final MethodHandle it;
		try {
			// The method must be static on CallSiteBootstrap with exactly the type bootstrapType()
			// builds, or findStatic fails and failure() turns that into a NoSuchMethodError or
			// IllegalAccessError.
			it = MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType());
		}
		catch (final ReflectiveOperationException ex) { return (MethodHandle)Linkage.keep(key, null, Linkage.failure(ex)).get(); }
		catch (final LinkageError err) { return (MethodHandle)Linkage.keep(key, null, err).get(); }
		// Returns what keep reports, which is another thread's handle if that one was stored
		// first.
		return (MethodHandle)Linkage.keep(key, it, null).get();
	}

	/**
	 * CallSite returned from (Lookup, String, MethodType, MethodHandle): the three usual bootstrap
	 * parameters plus one extra handle, matching the four arguments the text methods pass to site.
	 */
	private static MethodType bootstrapType() {
		final Class<?>[] array = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, array);
	}

	/**
	 * String to String: the type used to find the decoder method and the type each text call
	 * site's target must have.
	 */
	private static MethodType stringType() {
		final Class<?>[] array = { String.class };
		return MethodType.methodType(String.class, array);
	}

	/**
	 * Finds this class's private static decoder method by name and caches it in cell 2;
	 * MethodHandles.lookup() is created inside HeldItemRenderEvent, so it has the private access
	 * this lookup needs.
	 */
	private static MethodHandle decodeHandle() {
		final int key = 2;
		final Linkage linked = Linkage.cells.get(key);
		if (linked != null) return (MethodHandle)linked.get();
		final MethodHandle it;
		try {
			it = MethodHandles.lookup().findStatic(HeldItemRenderEvent.class, "\u3044\u305e\u308c\u3052\u3073\u3086\u304b\u305f\u3053", stringType());
		}
		catch (final ReflectiveOperationException ex) { return (MethodHandle)Linkage.keep(key, null, Linkage.failure(ex)).get(); }
		catch (final LinkageError err) { return (MethodHandle)Linkage.keep(key, null, err).get(); }
		return (MethodHandle)Linkage.keep(key, it, null).get();
	}

	/**
	 * Links cell 0 on first call and then invokes its target with the argument; later calls skip
	 * straight to the invoke.
	 */
	private static String text0(final String dynitemref) {
		final int cell = 0;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			// Any LinkageError from bootstrapHandle, decodeHandle or site is caught and cached, so
			// later calls throw it again without relinking; if another thread filled the cell
			// first, keep returns that entry and this call's site is dropped.
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			// invokeExact needs the exact (String)String type: the cast supplies the String return
			// type and site() has already checked the target's type.
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 3.
	 */
	private static String text1(final String dynitemref) {
		final int cell = 3;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 4.
	 */
	private static String text2(final String dynitemref) {
		final int cell = 4;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 5.
	 */
	private static String text3(final String dynitemref) {
		final int cell = 5;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 6.
	 */
	private static String text4(final String dynitemref) {
		final int cell = 6;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 7.
	 */
	private static String text5(final String dynitemref) {
		final int cell = 7;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 8.
	 */
	private static String text6(final String dynitemref) {
		final int cell = 8;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 9.
	 */
	private static String text7(final String dynitemref) {
		final int cell = 9;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

	/**
	 * Same steps as text0, for cell 10, the last of the eleven cells.
	 */
	private static String text8(final String dynitemref) {
		final int cell = 10;
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) try {
			linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
		} catch (LinkageError err) { linked = Linkage.keep(cell, null, err); }
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(dynitemref);
		}
		catch (final Throwable ire) { throw Linkage.pass(ire); }
	}

}
