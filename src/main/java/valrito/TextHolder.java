/*
 * Holds one mutable public string and lets callers read it, set it (setText turns null into empty,
 * withText returns the holder), or replace substrings in it. The constructor, getText and withText
 * first test conditions that mix integer constants with values from zI(). Inside those branches
 * they may call linkA to linkF. Each of these builds a call site lazily through a bootstrap method
 * handle and invokes its (String)String target. Resolved handles, call sites and linkage failures
 * are cached in the eight shared slots of Linkage.cells. The first value stored in a slot stays,
 * so later calls reuse it instead of resolving again.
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

/** A Text-holder. */
public class TextHolder implements TextSource {
	public String text;
	/**
	 * Computed once at class initialisation by XORing each constant with zI(). Only keys[0] is
	 * read, in the private static helper below.
	 */
	private static int[] keys = {0XC2BB285C ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0XBFDFEAB3, 0X70927894 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0XF00E6360, 0XEEA68973 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0X1F87B268, 0X7B79CF17 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0X2C80BF97};

	/** Constructs a Text-holder. */
	public TextHolder(String text) {
		// Filler branches guarded by values derived from zI()
		if ((0x4f826ae5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f8268e4
				^ (0x6f73f7da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f73f5db))
				!= (0xd07209a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xd07209a4)) {
			int junk = 2386 + 9474;
			int junk2 = 3658 + 5521;
		}
		if ((0xece521c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xece51a1d)
				* (0x61fb23ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x61fb1839)
				< (0x5733a9fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5733a9fc)) {
			// If this branch runs, these calls resolve and cache slots 5 and 6 as a side effect
			// and throw away the strings they return. Any linkage failure propagates out of the
			// constructor.
			new StringBuilder().append(linkD("")).toString();
			new StringBuilder().append(linkE("")).toString();
			int junk = 7890 + 2415;
		}
		if ((0xb3f07d5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3f07def
				^ (0xead563b6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9de9bb2)
				^ (0x1947c849 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35fc1bc0))
				!= (0x47aade5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47aad56
				^ (0x56bb8193 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x690baa1e))) {
			int junk = 3145 * 1149 % 84;
			int junk2 = 4759 + 7164;
			new StringBuilder().append(linkF("")).toString();
		}
		// Unlike setText, null is stored as given, so getText can return null for a holder built
		// with null.
		this.text = text;
	}
	
	// from the other pieces of the holder: set (null as empty) and replace within the text
	public void setText(String value) {
		// Mapping null to the empty string means that after this call getText returns a non-null
		// value and replaceText can work on the text.
		this.text = value == null ? "" : value;
	}

	public void replaceText(String old, String replacement) {
		// An empty target is skipped because String.replace would put the replacement between
		// every character, so "ab" with "" and "-" would become "-a-b-". A null replacement is
		// skipped because String.replace throws NullPointerException on null.
		if (old != null && !old.isEmpty() && replacement != null) {
			// Replaces every non-overlapping match from left to right, so "aaa" with "aa" replaced
			// by "b" gives "ba".
			this.text = this.text.replace(old, replacement);
		}
	}

	/** Gets the text. */
	public String getText() {
		// Filler branches guarded by values derived from zI()
		if ((0x45193f10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45193ee6
				^ (0x8ec6e24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xafbcbd83)
				^ (0x1f3a4532 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf3afcd8))
				!= (0xbfa595bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xbfa5944b ^ (0xc7d96ad8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xd0890095))) {
			new StringBuilder().append(linkA("")).toString();
			int junk = 4804 * 2226 % 100;
			int junk2 = 2318 * 4203 % 99;
		}
		if ((0x85c89321 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cd02023)
				!= (0xee24e165 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xef2ce065
				| 0x9e9e6b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1f954b5)) {
			new StringBuilder().append(linkB("")).toString();
			int junk = 1888 * 270 % 40;
		}
		if ((0xc9a4713b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9a471c2
				^ (0x75458a89 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75458a70))
				!= (0xfa810528 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xfa810528)) {
			int junk = 4204 * 3936 % 53;
			new StringBuilder().append(linkC("")).toString();
			int junk2 = 2962 * 3307 % 22;
		}
		// Returns the live field, which is also publicly writable, so the value may have been set
		// directly rather than through the setters.
		return text;
	}
	
	/** Sets the text and returns this holder. */
	public TextHolder withText(String text) {
		// Filler branches guarded by values derived from zI()
		if ((0xe5f03dc8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5f07f8a)
				* (0x3ea89429 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ea8d66b)
				< (0xea5400c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea5400c3)) {
			int junk = 3410 * 2630 % 70;
		}
		if ((0x636db6ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x636db691
				^ (0x924eca4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ee6c0af)
				^ (0x9d88350e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb70244))
				!= (0xe2b775b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xe2b7758a ^ (0xa9e36dff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x98745051))) {
			try {
				int junk = 3208 * 3112 % 99;
				int junk2 = 1097 * 2860 % 32;
			} catch (ScrambleAliasException e) {
				throw e;
			}
		}
		// The catch rethrows ScrambleAliasException unchanged. The compiler accepts it here only
		// because that type is unchecked, and the method acts like the bare assignment followed by
		// returning this for chaining.
		try {
			this.text = text;
			return this;
		} catch (ScrambleAliasException e) {
			throw e;
		}
	}
	
	/**
	 * Passes its argument, keys[0] and a second zI()-derived integer to d and returns whatever d
	 * returns.
	 */
	private static String うたそさふけつれうびめもでせみ(String a1) {
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(a1, keys[0], 0XC51423BC ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0XB06BC25D);
	}
	/**
	 * The (String)String type. It is the lookup type of the handle in slot 2 and the type every
	 * call site must have for invokeExact in the link methods.
	 */
	private static MethodType stringType() {
		Class<?>[] e = {String.class};
		return MethodType.methodType(String.class, e);
	}
	/**
	 * Slot 2 caches a handle to a static (String)String method of this class, looked up by name. A
	 * failed lookup is cached as a LinkageError, so later calls rethrow that same error instead of
	 * trying again.
	 */
	private static MethodHandle decodeHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						java.lang.invoke.MethodHandles.lookup().findStatic(
								TextHolder.class,
								"\u3046\u305f\u305d\u3055\u3075\u3051\u3064\u308c\u3046\u3073\u3081\u3082\u3067\u305b\u307f",
								stringType()),
						null);
			} catch (ReflectiveOperationException err) {
				linked = Linkage.keep(2, null, Linkage.failure(err));
			} catch (LinkageError err) {
				linked = Linkage.keep(2, null, err);
			}
		}
		// Linkage.get either returns the cached handle or throws the cached error.
		return (MethodHandle) linked.get();
	}
	/**
	 * Slot 1 caches a handle to a static bootstrap method of CallSiteBootstrap with the shape
	 * given by bootstrapType. Failures are cached the same way as in decodeHandle.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						java.lang.invoke.MethodHandles.lookup().findStatic(
								CallSiteBootstrap.class,
								"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								bootstrapType()),
						null);
			} catch (ReflectiveOperationException err) {
				linked = Linkage.keep(1, null, Linkage.failure(err));
			} catch (LinkageError err) {
				linked = Linkage.keep(1, null, err);
			}
		}
		return (MethodHandle) linked.get();
	}
	/**
	 * The usual bootstrap signature of lookup, name and type, plus one extra MethodHandle
	 * argument, returning a CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] e = {java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, MethodHandle.class};
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, e);
	}
	/**
	 * Slot 0 caches a call site. It is built by calling the bootstrap with this class's lookup, a
	 * name, stringType() and the slot-2 handle as the extra argument. The LinkageError catch also
	 * takes the BootstrapMethodError from Linkage.site and errors rethrown by bootstrapHandle or
	 * decodeHandle. Errors of any other kind are not cached.
	 */
	private static String linkA(String a1) {
		Linkage<?> linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(0, null, err);
			}
		}
		try {
			// invokeExact needs the target type to be exactly (String)String. Linkage.site has
			// already checked this against args[2].
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			// Linkage.pass rethrows any Throwable unwrapped, checked ones included. The throw
			// keyword only satisfies the compiler, since pass never returns.
			throw Linkage.pass(t);
		}
	}
	/**
	 * Same steps as linkA, using slot 3.
	 */
	private static String linkB(String a1) {
		Linkage<?> linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(3, null, err);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Same steps as linkA, using slot 4.
	 */
	private static String linkC(String a1) {
		Linkage<?> linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(4, null, err);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Same steps as linkA, using slot 5.
	 */
	private static String linkD(String a1) {
		Linkage<?> linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(5, null, err);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Same steps as linkA, using slot 6.
	 */
	private static String linkE(String a1) {
		Linkage<?> linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(6, null, err);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Same steps as linkA, using slot 7.
	 */
	private static String linkF(String a1) {
		Linkage<?> linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrapHandle(),
								java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
								stringType(), decodeHandle()),
						null);
			} catch (LinkageError err) {
				linked = Linkage.keep(7, null, err);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(a1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Holds either a resolved value or the LinkageError that stopped its resolution, never changed
	 * after it is built.
	 */
	private static final class Linkage<T> {
		/**
		 * Every one of the eight slots is used. Slot 1 holds the bootstrap handle, slot 2 the
		 * decoding handle, and slots 0 and 3 to 7 the call sites of linkA to linkF.
		 */
		static final AtomicReferenceArray<Linkage<?>> cells = new AtomicReferenceArray<>(8);
		final T value; 
		final LinkageError error;
		Linkage(T value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		@SuppressWarnings("unchecked")
		static <T> Linkage<T> keep(int idx, T value, LinkageError error) {
			// First writer wins. If two threads resolve the same slot at once, compareAndSet keeps
			// the first entry, and reading the slot back hands both threads that same entry. The
			// loser's work is discarded.
			cells.compareAndSet(idx, null, new Linkage<T>(value, error));
			return (Linkage<T>) cells.get(idx);
		}
		T get() {
			if (error != null) {
				throw error;
			}
			return value;
		}
		/**
		 * args is lookup, name, type, extra handle, so args[2] is the requested MethodType. Errors
		 * pass through unchanged, and any other throwable from the bootstrap is wrapped in
		 * BootstrapMethodError. That subclass of LinkageError is what the link methods catch and
		 * cache.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object site = bootstrap.invokeWithArguments(args);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				// A site whose target differs from the requested type is rejected here rather than
				// later at invokeExact.
				if (!((CallSite) site).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch (Error err) {
				throw err;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error err) {
				throw err;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}
		/**
		 * Turns a reflective failure into the matching linkage error. A cause that is already a
		 * LinkageError is returned as is. Otherwise the result defaults to
		 * IncompatibleClassChangeError and is narrowed by exception type. For example, a
		 * NoSuchMethodException from findStatic becomes a NoSuchMethodError with the same message,
		 * with that exception as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException underlying) {
			if (underlying.getCause() instanceof LinkageError) {
				return (LinkageError) underlying.getCause();
			}
			LinkageError finished = new IncompatibleClassChangeError(underlying.getMessage());
			if (underlying instanceof java.lang.IllegalAccessException) {
				finished = new IllegalAccessError(underlying.getMessage());
			}
			if (underlying instanceof java.lang.NoSuchMethodException) {
				finished = new NoSuchMethodError(underlying.getMessage());
			}
			if (underlying instanceof java.lang.NoSuchFieldException) {
				finished = new NoSuchFieldError(underlying.getMessage());
			}
			// The new error has no cause yet, so this single initCause call succeeds. The
			// exception's own cause is preferred when it has one.
			finished.initCause(underlying.getCause() == null ? underlying : underlying.getCause());
			return finished;
		}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable err) throws T {
			throw (T) err;
		}
	}
}
