/*
 * Entry holds six values fixed by its constructor (type, sink, token, flag, payload, stamp) and
 * hands them back through getters. Every getter except isFlag first tests conditions built from
 * constants XORed with Scrambler.salt(), and when one holds it calls a textN helper and drops the
 * string. Each textN links a call site on first use through a bootstrap method looked up in
 * Bootstrap, passing it a handle to this class's decoder. The call site, or the LinkageError met
 * while linking it, is stored in one shared eleven-slot atomic array. The Linkage helpers turn
 * reflective failures into LinkageErrors and rethrow other throwables unchanged.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Scrambler;
import unnamed.Bootstrap;

/**
 * The fields are final and have no setters, and the constructor does no null checks, so each
 * getter returns exactly what was passed in, null included; the sink may accept T or any supertype
 * of it.
 */
public final class Entry<T extends AbstractCancellable> {

	private final Class<T> type;
	private final Sink<? super T> sink;

	private final Token token;
	private final boolean flag;
	private final Object payload;
	private final long stamp;

	public Entry(
		final Class<T> type,
		final Sink<? super T> sink,
		final Token token,
		final boolean flag,
		final Object payload,
		final long stamp
	) {
		super();
		this.type = type;
		this.sink = sink;
		this.token = token;
		this.flag = flag;
		this.payload = payload;
		this.stamp = stamp;
	}

	// The guards below depend on the runtime salt; their strings are built and discarded.
	public Class<T> getType(
		// void
	) {
		// In Java ^ binds tighter than |, so this reads (a ^ s ^ b) | (c ^ s ^ d), which is zero
		// only when both XOR terms are zero.
		if ((0xd2016de3 ^ Scrambler.salt() ^ 0xd2016e9d | 0x2f2a5b18 ^ Scrambler.salt() ^ 0x2f2a5b19) == 0) {
			// The string is thrown away; the call matters only because it links cell 0 the first
			// time, and a cached linkage error would be rethrown here on every call.
			new StringBuilder().append(text0("")).toString();
		}
		// The right side is a ^ s ^ a, which reduces to the salt itself; int multiplication can
		// wrap, so the product's sign does not follow from the signs of its factors.
		if ((0x980179fe ^ Scrambler.salt() ^ 0x980148d6) * (0x6a8658f6 ^ Scrambler.salt() ^ 0x6a8669de)
				< (0x6f0292de ^ Scrambler.salt() ^ 0x6f0292de)) {
			new StringBuilder().append(text1("")).toString();
		}
		return this.type;
	}

	public Sink<? super T> getSink(
		// void
	) {
		// As in getType, the right side reduces to the salt, and the three text calls link cells
		// 4, 5 and 6 when the branch is taken.
		if ((0xbee80812 ^ Scrambler.salt() ^ 0xbee80eaf) * (0x47830554 ^ Scrambler.salt() ^ 0x478303e9)
				< (0x2a0119f2 ^ Scrambler.salt() ^ 0x2a0119f2)) {
			new StringBuilder().append(text2("")).toString();
			new StringBuilder().append(text3("")).toString();
			new StringBuilder().append(text4("")).toString();
		}
		return this.sink;
	}

	public Token getToken(
		// void
	) {
		// The salt cancels in first ^ second, so the test compares a fixed value with the salt;
		// the cancelling holds only if Scrambler.salt() returns the same value on each call.
		int first = 0xc915726e ^ Scrambler.salt() ^ 0xc915738e;
		int second = 0xfe268d66 ^ Scrambler.salt() ^ 0xfe268c86;
		if ((first ^ second) != (0xabe53df7 ^ Scrambler.salt() ^ 0xabe53df7)) {
			new StringBuilder().append(text5("")).toString();
		}
		return this.token;
	}

	public boolean isFlag(
		// void
	) {
		return this.flag;
	}

	public Object getPayload(
		// void
	) {
		// The salt appears twice in first and cancels, and it cancels again on the right side of
		// the test below, so second is the only salt-dependent term there.
		int first = 0x302dfc5f ^ Scrambler.salt() ^ 0x302dfd9c ^ (0xa5b135a5 ^ Scrambler.salt() ^ 0x45059f1d);
		int second = first ^ (0xe98b253e ^ Scrambler.salt() ^ 0x44fc2658);
		int third = 0xa1a1ded3 ^ Scrambler.salt() ^ 0xa1a1df10;
		if (second != (third ^ (0x1998c3af ^ Scrambler.salt() ^ 0x545b6a71))) {
			new StringBuilder().append(text6("")).toString();
		}
		int fourth = 0xc8ddf454 ^ Scrambler.salt() ^ 0xc8ddf62b;
		// salt is read once into a local while the other terms call Scrambler.salt() inline; the
		// left side is salt-free and the right side equals the salt.
		int salt = Scrambler.salt();
		if ((fourth ^ (0x77a7e348 ^ salt ^ 0x77a7e137)) != (0x95847e84 ^ Scrambler.salt() ^ 0x95847e84)) {
			new StringBuilder().append(text7("")).toString();
		}
		return this.payload;
	}

	public long getStamp(
		// void
	) {
		// Here | has the lowest precedence, so the right side is second | (x ^ s ^ y), and the
		// salt does not cancel out of this comparison.
		int first = 0xe17a76d5 ^ Scrambler.salt() ^ 0xb3671edc;
		int second = 0x4bd2b943 ^ Scrambler.salt() ^ 0x19d7b14a;
		if (first != (second | 0x7bad03ac ^ Scrambler.salt() ^ 0x7bb563ac)) {
			new StringBuilder().append(text8("")).toString();
		}
		return this.stamp;
	}

	/**
	 * Built in the static initializer, so Scrambler.salt() runs during class initialization,
	 * before any getter; keys[0] is passed to the decoder.
	 */
	private static int[] keys = new int[] { 0xb14ed7e0 ^ Scrambler.salt() ^ 0x64b576fb, 0x25e88da6 ^ Scrambler.salt() ^ 0x97e50b04, 0xb0e8fd11 ^ Scrambler.salt() ^ 0x2bb90a8e, 0x7f8f7626 ^ Scrambler.salt() ^ 0xe34b2b9, };

	// Looked up by name through decryptHandle(); the name must stay as it is.
	private static String うさななまんせつ(String ciphertext) {
		// Its (String)String signature must match decryptType(), because the call site's target
		// type is checked against it in Linkage.site.
		return Scrambler.decode(ciphertext, keys[0], 0x364a9956 ^ Scrambler.salt() ^ 0x914330c8);
	}

// Each text method links its call site once and caches it (or the linkage error) in its own cell.
private static String text0(final String arguments) {
// Two threads can both find the cell empty and both link; keep's compareAndSet stores the first
// result and both then use that stored one.
Linkage linked = Linkage.cells.get(0);
if (linked == null) {
try {
	// A failure in bootstrapHandle() or decryptHandle() surfaces here as a LinkageError, so it is
	// cached in this cell too.
	linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	// Once an error is stored, later calls rethrow it from get() without trying to link again.
	linked = Linkage.keep(0, null, thrown_linkage);
}
}
try {
// invokeExact matches on the static types at the call, so the String casts on argument and result
// are required; without them it throws WrongMethodTypeException.
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
// pass rethrows the original throwable, checked ones included; the leading throw only satisfies
// the compiler, since pass never returns.
throw Linkage.pass(thrown_unexpected);
}
}

/**
 * Cached in cell 1; a ReflectiveOperationException from findStatic is turned into the matching
 * LinkageError by truth before it is stored.
 */
private static MethodHandle bootstrapHandle() {
Linkage linked = Linkage.cells.get(1);
if (linked == null) {
try {
	linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
} catch (ReflectiveOperationException thrown_reflective) {
	linked = Linkage.keep(1, null, Linkage.truth(thrown_reflective));
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(1, null, thrown_linkage);
}
}
return (MethodHandle)linked.get();
}

/**
 * The parameter order (Lookup, String, MethodType, MethodHandle) must match the argument order
 * that Linkage.site passes.
 */
private static MethodType bootstrapType() {
Class<?>[] parameters = new Class<?>[] {
	MethodHandles.Lookup.class,
	String.class,
	MethodType.class,
	MethodHandle.class};
return MethodType.methodType(CallSite.class,parameters);
}

/**
 * Built afresh on each call; it serves both as the decoder's lookup type and as the type each call
 * site must have.
 */
private static MethodType decryptType() {
Class<?>[] parameters = new Class<?>[] {
	String.class};
return MethodType.methodType(String.class,parameters);
}

/**
 * Cached in cell 2; it names a static method of Entry, so renaming that method makes findStatic
 * fail with NoSuchMethodError.
 */
private static MethodHandle decryptHandle() {
Linkage linked = Linkage.cells.get(2);
if (linked == null) {
try {
	linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Entry.class, "\u3046\u3055\u306a\u306a\u307e\u3093\u305b\u3064", decryptType()), null);
} catch (ReflectiveOperationException thrown_reflective) {
	linked = Linkage.keep(2, null, Linkage.truth(thrown_reflective));
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(2, null, thrown_linkage);
}
}
return (MethodHandle)linked.get();
}

/**
 * Same steps as text0, using cell 3; text2 through text8 use cells 4 through 10 in order.
 */
private static String text1(final String arguments) {
Linkage linked = Linkage.cells.get(3);
if (linked == null) {
try {
	linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(3, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text2(final String arguments) {
Linkage linked = Linkage.cells.get(4);
if (linked == null) {
try {
	linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(4, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text3(final String arguments) {
Linkage linked = Linkage.cells.get(5);
if (linked == null) {
try {
	linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(5, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text4(final String arguments) {
Linkage linked = Linkage.cells.get(6);
if (linked == null) {
try {
	linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(6, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text5(final String arguments) {
Linkage linked = Linkage.cells.get(7);
if (linked == null) {
try {
	linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(7, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text6(final String arguments) {
Linkage linked = Linkage.cells.get(8);
if (linked == null) {
try {
	linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(8, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

private static String text7(final String arguments) {
Linkage linked = Linkage.cells.get(9);
if (linked == null) {
try {
	linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(9, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

/**
 * Cell 10 is the last slot of the array, so adding another text helper means enlarging the array
 * in Linkage.
 */
private static String text8(final String arguments) {
Linkage linked = Linkage.cells.get(10);
if (linked == null) {
try {
	linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
} catch (LinkageError thrown_linkage) {
	linked = Linkage.keep(10, null, thrown_linkage);
}
}
try {
return (String)((CallSite)linked.get()).getTarget().invokeExact((String)arguments);
} catch (Throwable thrown_unexpected) {
throw Linkage.pass(thrown_unexpected);
}
}

// Holds a linked value or the error met while linking it; the first stored result per cell wins.
private final static class Linkage {

	/**
	 * Slot 1 holds the bootstrap handle, slot 2 the decoder handle, and slots 0 and 3 to 10 the
	 * call sites.
	 */
	final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(11);

	final Object value;
	final LinkageError error ;

	Linkage(final Object value,final LinkageError error) {
		this.value = value;
		this.error = error ;
	}

	/**
	 * The caller gets whatever sits in the slot, which may be another thread's value even where
	 * its own attempt failed, or the reverse.
	 */
	static Linkage keep(final int index, final Object value, final LinkageError error) {
		cells.compareAndSet(index,null,new Linkage(value,error));
		return cells.get(index);
	}

	Object get() {
		if (null!=this.error) {
			throw this.error;
		}
		return this.value;
	}

	static Object site(
		final MethodHandle bootstrapHandle,
		final MethodHandles.Lookup lookup,
		final String name,
		final MethodType type,
		final MethodHandle endpoint
	) {
		try {
			Object result =
			bootstrapHandle.invokeWithArguments(
				lookup,
				name,
				type,
				endpoint
			);
			// ClassCastException and WrongMethodTypeException are not Errors, so the catch below
			// wraps them in BootstrapMethodError, which is a LinkageError the text helpers cache.
			if (!(CallSite.class.isInstance(result))) {
				throw new ClassCastException();
			}
			if (!(
				CallSite.class.cast(result).getTarget().type()).equals(
				type
			)) {
				throw new WrongMethodTypeException();
			}
			return result;
		} catch (Error error) {
			throw error;
		} catch (Throwable throwable) {
			throw new BootstrapMethodError(throwable);
		}
	}

	static Object constant(
		final MethodHandle bootstrapHandle,
		final MethodHandles.Lookup lookup,
		final String name,
		final Class<?> type
	) {
		try {
			// It rejects a bootstrap whose first parameter is not Lookup or that takes fewer than
			// two parameters, before invoking it.
			if ((bootstrapHandle.type().parameterCount() < 2) ||
				(bootstrapHandle.type().parameterType(0)!=MethodHandles.Lookup.class)) {
				throw new BootstrapMethodError();
			}
			Object result =
			bootstrapHandle.invokeWithArguments(
				lookup,
				name,
				type
			);
			// identity(type).invoke casts or unboxes the result to the requested type; a mismatch
			// throws ClassCastException, which ends up wrapped.
			MethodHandle cast = MethodHandles.identity(type);
			return cast.invoke(result);
		} catch (Error error) {
			throw error;
		} catch (Throwable throwable) {
			throw new BootstrapMethodError(throwable);
		}
	}

	static LinkageError truth(final ReflectiveOperationException mismatch) {
		LinkageError thrown;
		// A LinkageError cause is returned as it is; otherwise the default
		// IncompatibleClassChangeError is replaced by the matching error, for example
		// NoSuchMethodException becomes NoSuchMethodError.
		if ((mismatch.getCause() instanceof LinkageError)) {
			thrown = (LinkageError) mismatch.getCause();
		} else {
			thrown = (LinkageError) new IncompatibleClassChangeError(mismatch.getMessage());
			if (mismatch instanceof IllegalAccessException) {
				thrown = new IllegalAccessError(mismatch.getMessage());
			}
			if (mismatch instanceof NoSuchMethodException) {
				thrown = new NoSuchMethodError(mismatch.getMessage());
			}
			if (mismatch instanceof NoSuchFieldException) {
				thrown = new NoSuchFieldError(mismatch.getMessage());
			}
			// The cause is the exception's own cause when it has one, else the exception itself,
			// so the original stack trace stays reachable.
			thrown.initCause((null == mismatch.getCause()) ? mismatch : mismatch.getCause());
		}
		return thrown;
	}

	/**
	 * The cast to T is erased and T is inferred as RuntimeException, so any throwable leaves
	 * unchanged and unchecked; the return type only lets callers write throw.
	 */
	static <T extends Throwable> RuntimeException pass(final Throwable throwable) throws T {
		throw (T) throwable;
	}

}

}
