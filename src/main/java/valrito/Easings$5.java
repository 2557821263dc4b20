package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Easing whose ease() returns a fixed value for one exact input, and otherwise a constant minus a
 * power of the input. All constants are rebuilt from zJ() on each call.
 */
public class Easings$5 implements Easing {
	
	private static int[] keys = new int[]{(int)(0xe7e1a7c1L ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0df06a0L), (int)(0x3dca3ce4L ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x21a77483L), (int)(0x5ba13dabL ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x15534c90L), (int)(0x36afb59aL ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x622d87ecL)};
	
	public Easings$5() {
		if((0x682a46d9 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa22a71f6) != (0xf1c91659 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33c91555 | 0x532b2cc6 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b2b18e5)) {
			int i = 649 + 6847;
			int i1 = 2889 * 2473 % 95;
		}
		if((0xa92b26d1 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa92b2711 | 0x9ed0bf22 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ed0bf23) == 0) {
			new StringBuilder().append(resolveFirst("")).toString();
		}
	}
	
	@Override
	public double ease(double value) {
		if((0xe1d3d97a ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1d3d8ca | 0xe1ba1576 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1ba1577) == 0) {
			int i = 8501 + 7859;
			int i1 = 4217 * 3583 % 18;
		}
		if((0x6c667d5 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c665bd ^ (0xef5a2b14 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef5a297c)) != (0x597562ec ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x597562ec)) {
			int i = 3102 + 8643;
		}
		if((0xc3fd30da ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7225c020) != (0x32f29e7e ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93f27e24 | 0x7b1a8fb7 ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6bc29f17)) {
			new StringBuilder().append(resolveSecond("")).toString();
			int i = 3839 + 1950;
		}
		// This is an exact double comparison, so an input only near the decoded value takes the
		// other branch.
		if(value == Double.longBitsToDouble(4080353440746641035L + unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2df3a56c503cce87L ^ 0x2aa3f6b9a183d80cL)) {
			return Double.longBitsToDouble(Long.rotateLeft(6621905977813762096L + unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 20) ^ 0xf9807a000305be5bL);
		} else {
			// The result is one constant minus a second constant raised to (a third constant times
			// value), recomputed from zJ() on every call.
			return Double.longBitsToDouble(Long.rotateLeft(-5765046873158451059L + unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 24) ^ 0x5623ea008daffe70L) - Math.pow(Double.longBitsToDouble(Long.rotateLeft(2729959384485285392L + unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 20) ^ 0x798a37d4e1025e2cL), Double.longBitsToDouble(Long.rotateLeft(8615389230866843733L + unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 24) ^ 0x1bd78b4855779002L) * value);
		}
	}
	
	// Looked up by name through decryptHandle()
	private static String あこぞざふびりねざくぞがばざで(String obf) {
		// Decrypts with keys[0] and a value mixed from zI().
		return unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(obf, keys[0], 0x3df7fcaa ^ unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13cb311a);
	}
	
	private static String resolveFirst(String p0) {
		// Cell 0 caches this site, or the error raised while linking it.
		Linkage linked = Linkage.cells.get(0);
		if(linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", targetType(), decryptHandle()), null);
			}
			catch(LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// The String cast and String argument must match targetType() exactly for invokeExact.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if(linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(unnamed.CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			}
			catch(ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch(LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// A cached lookup failure is rethrown here on every call.
		return (java.lang.invoke.MethodHandle) linked.get();
	}
	
	private static MethodType bootstrapType() {
		Class<?>[] parameters = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class};
		
		MethodType type = MethodType.methodType(CallSite.class, parameters);
		return type;
	}
	
	private static MethodType targetType() {
		Class<?>[] parameters = new Class<?>[]{java.lang.String.class};
		
		MethodType type = MethodType.methodType(String.class, parameters);
		return type;
	}
	
	private static java.lang.invoke.MethodHandle decryptHandle() {
		Linkage linked = Linkage.cells.get(2);
		if(linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Easings$5.class, "\u3042\u3053\u305e\u3056\u3075\u3073\u308a\u306d\u3056\u304f\u305e\u304c\u3070\u3056\u3067", targetType()), null);
			}
			catch(ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			}
			catch(LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		// A cached lookup failure is rethrown on every call, as in bootstrapHandle().
		return (java.lang.invoke.MethodHandle) linked.get();
	}
	
	private static String resolveSecond(String p0) {
		Linkage linked = Linkage.cells.get(3);
		if(linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", targetType(), decryptHandle()), null);
			}
			catch(LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	// Caches each lazily linked call site or handle, or the error that linking raised
	private static final class Linkage {
		
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		static Linkage keep(int cell, Object value, LinkageError error) {
			// The first stored entry wins, so racing threads agree. A stored failure is never
			// retried.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		
		Object get() {
			if(this.error != null) {
				throw this.error;
			}
			
			return this.value;
		}
		
		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if(!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				
				// args[2] is the requested site type. A mismatched target is rejected before it is
				// cached.
				if(!((CallSite)made).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				
				return made;
			}
			catch(Error e) {
				throw e;
			}
			catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		
		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
			try {
				// The bootstrap must take a Lookup first and have at least two parameters.
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				
				return java.lang.invoke.MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			}
			catch(Error e) {
				throw e;
			}
			catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		
		static LinkageError failure(ReflectiveOperationException cause) {
			// An existing LinkageError cause is returned directly. Other exceptions map to the
			// matching error, defaulting to IncompatibleClassChangeError.
			if(cause.getCause() instanceof LinkageError) {
				return (LinkageError)cause.getCause();
			}
			
			LinkageError failure = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException) {
				failure = new IllegalAccessError(cause.getMessage());
			}
			
			if(cause instanceof NoSuchMethodException) {
				failure = new NoSuchMethodError(cause.getMessage());
			}
			
			if(cause instanceof NoSuchFieldException) {
				failure = new NoSuchFieldError(cause.getMessage());
			}
			
			failure.initCause(cause.getCause() == null ? cause : cause.getCause());
			return failure;
		}
		
		static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
			// Rethrows any throwable unchecked. The return type exists only for "throw pass(t)".
			throw (T)e;
		}
		
		/**
		 * Four cells: 0 and 3 for the two sites, 1 for the bootstrap handle and 2 for the decrypt
		 * handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
		
	}
	
}
