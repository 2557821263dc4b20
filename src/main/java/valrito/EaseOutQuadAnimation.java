/*
 * Turns an input number into a curved output: it divides the number by the inherited いちをふけかかざ,
 * then returns base minus (ratio minus one value) times (ratio minus another), and rebuilds all
 * three values at call time from zJ results. The constructor and calculation each compare XOR
 * combinations of zI results, and when these differ they fetch strings through link0, link1 or
 * link2 and drop them. Each link method builds its call site on first use and stores either the
 * site or its LinkageError in a shared five-cell array, so every later call repeats the first
 * outcome.
 */
package valrito;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class EaseOutQuadAnimation extends u3042u3088u3064u307bu308au305bu3053u3057u305fu3079u304eu3053 {
	// string decryption keys, mixed with the runtime key
	private static int[] keys = {0x240f67ae^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6376388d, 0x10cad50d^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x57f623a9, 0x3cb3f7ad^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xdaffcb7e, 0x1271939^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xc9140876};
	public EaseOutQuadAnimation() {
		super();
		// guard derived from the runtime key; only links and discards strings
		if ((0x4c68559f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c6855bf
				^ (0xe678c065 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0058888)
				^ (0x65a756e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x125044a4))
				!= (0xf2f846e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xf2f846c1 ^ (0x51cdad24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x7047f784))) {
			// The built string is thrown away, so the only effect is to link cell 0 and run the
			// string routine once, then do the same for cell 3 on the next line.
			new StringBuilder().append(link0("")).toString();
			new StringBuilder().append(link1("")).toString();
			int padding = 9444 + 173;
		}
	}
	@Override
	public double calculation(double number) {
		// guard derived from the runtime key; only links and discards a string
		if ((0x464881cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46488313
				^ (0x526c5861 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88a70561)
				^ (0xe2c42f8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4217674))
				!= (0x3cb27a43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x3cb2789b
				^ (0x5b44498 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x999a4060))) {
			int padding = 5095 + 2549;
			new StringBuilder().append(link2("")).toString();
			int morePadding = 7059 + 4428;
		}
		// Double division does not throw, so a zero いちをふけかかざ gives an infinite or NaN ratio, and
		// that flows on into the result.
		double ratio = number / いちをふけかかざ;
		// constants are decoded from the runtime key
		double base = Double.longBitsToDouble(Long.rotateLeft(-5132966617830085483L
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 39) ^ 0x19a64adc62050742L);
		// These bits are rotated by 1 and XORed only inside the try block, while the second value
		// reads a fresh zJ result and rotates it by 14 instead.
		long firstBits = Long.rotateLeft(-7628223571858639442L
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 1);
		double firstFactor;
		long secondKey;
		try {
			firstFactor = ratio - Double.longBitsToDouble(firstBits ^ 0x13b63627a8356b5dL);
			secondKey = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ();
		} catch (ScrambleAliasException error) {
			throw error;
		}
		// The result is base − (ratio − c1)·(ratio − c2). When ratio equals c1 or c2, the product
		// is 0 and base is returned unchanged.
		return base 
			   - 
			   firstFactor
			   * 
			   (
					   ratio 
					   -
					   Double.longBitsToDouble(Long.rotateLeft(-2817298257045089060L + secondKey, 14) ^ 0x837a5ca005373639L)
					   );
	}
	
	// decrypts an obfuscated string
	private static String  うさごににとんでじ(String input) {
		
		// Only keys[0] is passed here. The static initializer fills it before any call can reach
		// this method.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0x9f389333^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xac445998);
	
	}
	// lazily linked call sites, one cell per site or handle
	private static final class Linkage {
		/**
		 * Cells are 0 for the link0 site, 1 for the bootstrap handle, 2 for the target handle, 3
		 * for the link1 site and 4 for the link2 site.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(5);
		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet lets the first writer win, so racing threads all get back the stored
			// entry and a cached error is never replaced.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
		/**
		 * Rethrowing the stored error makes a failed link fail the same way on every later call,
		 * without trying again.
		 */
		Object get() { if(error != null) { throw error; } return value; }
		/**
		 * The bootstrap gets (lookup, name, MethodType, handle), so arguments[2] must be the site
		 * type. A result that is not a CallSite, or whose target type differs from arguments[2],
		 * is rejected, and checked throwables are wrapped in BootstrapMethodError.
		 */
		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
	try {
		Object made = bootstrap.invokeWithArguments(arguments);
		if(!(made instanceof java.lang.invoke.CallSite)) { throw new ClassCastException(); }
		if(!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) { throw new java.lang.invoke.WrongMethodTypeException(); }
		return made;
	} catch(Error error) { throw error; } catch(Throwable error) { throw new BootstrapMethodError(error); }
}
/**
 * A bootstrap handle with fewer than two parameters, or whose first parameter is not Lookup, is
 * refused. The result is passed through an identity handle typed by the Class in arguments[2].
 */
static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
	try {
		if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) { throw new BootstrapMethodError(); }
		return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
	} catch(Error error) { throw error; } catch(Throwable error) { throw new BootstrapMethodError(error); }
}
/**
 * Maps a reflective failure to its matching error: for example, NoSuchMethodException becomes
 * NoSuchMethodError, with its cause set to the underlying cause, or to the exception itself when
 * there is none.
 */
static LinkageError failure(ReflectiveOperationException cause) {
	if(cause.getCause() instanceof LinkageError) { return (LinkageError) cause.getCause(); }
	LinkageError error = new java.lang.IncompatibleClassChangeError(cause.getMessage());
	error = cause instanceof java.lang.IllegalAccessException ? new java.lang.IllegalAccessError(cause.getMessage()) : error;
	error = cause instanceof java.lang.NoSuchMethodException ? new java.lang.NoSuchMethodError(cause.getMessage()) : error;
	error = cause instanceof java.lang.NoSuchFieldException ? new java.lang.NoSuchFieldError(cause.getMessage()) : error;
	error.initCause(cause.getCause() == null ? cause : cause.getCause());
	return error;
}
@SuppressWarnings("unchecked")
static <T extends Throwable> RuntimeException pass(Throwable error) throws T { throw (T) error; }
	}
 private static String link0(String value) {
	// A null cell means this site has not been linked yet. If two threads link at once, keep makes
	// sure only one result is stored.
	Linkage linked = Linkage.cells.get(0); if(linked == null) {
		try {
			linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
		} catch(LinkageError error) {
			linked = Linkage.keep(0, null, error);
		}
	}
	try {
		// invokeExact needs the call to match (String)String exactly, which is why the cast and
		// the String argument are both there.
		return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(value);
	} catch(final Throwable thrown) { throw Linkage.pass(thrown); }
}
private static java.lang.invoke.MethodHandle bootstrapHandle() {
	// A cached error is rethrown here instead of looking the handle up again.
	final Linkage linked = Linkage.cells.get(1); if(linked != null) { return (java.lang.invoke.MethodHandle) linked.get(); }
	try {
		// The static bootstrap is looked up by name with the four-parameter type from
		// bootstrapType.
		return (java.lang.invoke.MethodHandle) Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null).get();
	} catch(ReflectiveOperationException error) {
		// Reflective exceptions are turned into LinkageErrors before they are cached, so callers
		// only ever see errors.
		return (java.lang.invoke.MethodHandle) Linkage.keep(1, null, Linkage.failure(error)).get();
	} catch(LinkageError error) {
		return (java.lang.invoke.MethodHandle) Linkage.keep(1, null, error).get();
	}
}
private static java.lang.invoke.MethodType bootstrapType() {
	return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, new Class[] {java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class});
}
 private static java.lang.invoke.MethodType siteType() {
	return java.lang.invoke.MethodType.methodType(String.class, new Class[] {String.class});
}
 private static java.lang.invoke.MethodHandle targetHandle() {
	final Linkage linked = Linkage.cells.get(2); if(linked != null) { return (java.lang.invoke.MethodHandle) linked.get(); }
	try {
		// The private string routine can be found because the lookup is created inside this class.
		return (java.lang.invoke.MethodHandle) Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(EaseOutQuadAnimation.class, "うさごににとんでじ", siteType()), null).get();
	} catch(ReflectiveOperationException error) {
		return (java.lang.invoke.MethodHandle) Linkage.keep(2, null, Linkage.failure(error)).get();
	} catch(LinkageError error) {
		return (java.lang.invoke.MethodHandle) Linkage.keep(2, null, error).get();
	}
}
 private static String link1(String value) {
	// This uses the same bootstrap and target as link0 but keeps its site in cell 3.
	Linkage linked = Linkage.cells.get(3); if(linked == null) {
		try {
			linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
		} catch(LinkageError error) {
			linked = Linkage.keep(3, null, error);
		}
	}
	try {
		return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(value);
	} catch(final Throwable thrown) { throw Linkage.pass(thrown); }
}
 private static String link2(String value) {
	// A third independent site, cached in cell 4 and used only from calculation.
	Linkage linked = Linkage.cells.get(4); if(linked == null) {
		try {
			linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
		} catch(LinkageError error) {
			linked = Linkage.keep(4, null, error);
		}
	}
	try {
		return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(value);
	} catch(final Throwable thrown) { throw Linkage.pass(thrown); }
}
}
