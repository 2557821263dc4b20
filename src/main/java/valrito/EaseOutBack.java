/*
 * Computes an easing curve value for an input x, as a constant plus a factor times a power of x
 * minus a constant, plus s times a power of x minus another constant. Every constant is rebuilt on
 * each call from a 64-bit pattern, shifted by zJ() and masked, then read as a double. Conditional
 * blocks in the constructor and in ease, gated on zI(), may call site0 to site3. Each of those
 * lazily links a CallSite through a bootstrap method in CallSiteBootstrap whose target is the
 * private string method at the end. Handles and call sites are cached in six slots shared by all
 * threads.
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

public class EaseOutBack implements Easing {

	@Override
	public double ease(double x) {
		// The condition depends on zI() at run time. When it holds, the site2 result is turned
		// into a string and dropped, so only the call's side effects and any exception it throws
		// have effect.
		if ((0x4b4756a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30b30d43) != (0xe2ddcf1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd19dcddf | 0xd75682a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fe2db82)) {
			int offset = 6862 + 285;
			new StringBuilder().append(site2("")).toString();
		}
		if ((0x833d59b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x833d4be4) * (0x97b2e45c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x97b2f600) < (0x6588ccc6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6588ccc6)) {
			new StringBuilder().append(site3("")).toString();
		}
		if ((0xa8123c3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8123d26 | 0x506565e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x506565e8) == 0) {
			int sum = 1377 + 3599;
			int remainder = 2467 * 806 % 82;
			int total = 5034 + 3019;
		}
		// The long is formed as constant plus zJ(), then XOR with a mask, and
		// Double.longBitsToDouble reads those bits as an IEEE 754 double, so the value of s
		// follows from zJ().
		final double s = Double.longBitsToDouble(7797370926859487639L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x53ceea20465378f6L);
		double factor = s + Double.longBitsToDouble(1330777226812229720L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2d87ded647528858L);
		// The rotation by 54 is applied to the sum before the XOR. Rotation does not commute with
		// addition, so reordering these steps changes the bits and the constant produced.
		double head = Double.longBitsToDouble(Long.rotateLeft(-6389886230124715961L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 54) ^ 0x2e19d4a4150a9068L) + factor * Math.pow(x - Double.longBitsToDouble(3689982729534599080L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xe4595317e453b858L ^ 0xe89c20aa196fd7f0L), Double.longBitsToDouble(-6283642285080803058L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xe8c404a24622890eL));
		// The same pattern is used here with a rotation by 16 instead of 54.
		double shifted = x - Double.longBitsToDouble(Long.rotateLeft(3204251110712511140L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 16) ^ 0xf698892b8aa42c77L);
		// The handler rethrows ScrambleAliasException unchanged, so the computed value and any
		// such exception leave the method as they are.
		try {
			return head + s * Math.pow(shifted, Double.longBitsToDouble(2488055525176054403L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x628759515f911283L));
		} catch (ScrambleAliasException e) {
			throw e;
		}
	}

	/**
	 * Built once at class initialisation from zI(). Of these entries, only keys[0] is read, by the
	 * target method at the end.
	 */
	private static int [] keys = new int[]{ 0xbab734de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53c89bd8, 0x9a9eff5e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12453dfd, 0x72cb7d32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7fda2ff8, 0x46012528 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x10981ab5 };

	public EaseOutBack() {
		// The two site calls run only when this zI()-based test yields zero, and their results are
		// discarded.
		if ((0x5e51d7fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e51d5f3 | 0x88282a3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88282a3f) == 0) {
			new StringBuilder().append(site0("")).toString();
			new StringBuilder().append(site1("")).toString();
		}
	}

	/**
	 * Uses slot 0. The first call links a CallSite. A LinkageError is stored in the slot, so later
	 * calls rethrow the same error without linking again. invokeExact needs the exact
	 * (String)String type, which link has already checked against the target.
	 */
	private static String site0(String arg) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage . link(bootstrapHandle(), MethodHandles . lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(0, null, cause);
			}
		}
		try {
			return (String) ((CallSite) linked . get()).getTarget() . invokeExact(arg);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Slot 1 holds the bootstrap handle shared by all four sites. Reflective failures are turned
	 * into the matching LinkageError by failure before they are cached.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles . lookup() . findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException cause) {
				linked = Linkage.keep(1, null, Linkage . failure(cause));
			} catch (LinkageError cause) {
				linked = Linkage.keep(1, null, cause);
			}
		}
		return (MethodHandle) linked . get();
	}
	/**
	 * Matches the four arguments that each site passes to link after the bootstrap handle: lookup,
	 * name, site type and target handle.
	 */
	private static MethodType bootstrapType() {
		Class[] parameterTypes = new Class[4];
		parameterTypes[0] = MethodHandles.Lookup.class;
		parameterTypes[1] = String.class;
		parameterTypes[2] = MethodType.class;
		parameterTypes[3] = MethodHandle.class;
		return MethodType . methodType(CallSite.class, parameterTypes);
	}
	/**
	 * (String)String, used both as the call site type and as the signature for finding the target
	 * method.
	 */
	private static MethodType siteType() {
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = String.class;
		return MethodType . methodType(String.class, parameterTypes);
	}
	/**
	 * Slot 2. MethodHandles.lookup() is taken inside this class, so it can reach the private
	 * target method.
	 */
	private static MethodHandle targetHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles . lookup() . findStatic(EaseOutBack.class, "\u3048\u3050\u305a\u306c\u307e\u305b\u3061\u304a\u3060\u3072\u305d\u308c\u307b\u3060\u3058", siteType()), null);
			} catch (ReflectiveOperationException cause) {
				linked = Linkage.keep(2, null, Linkage . failure(cause));
			} catch (LinkageError cause) {
				linked = Linkage.keep(2, null, cause);
			}
		}
		return (MethodHandle) linked . get();
	}
	/**
	 * Like site0 but uses slot 3, so it gets its own CallSite while sharing the bootstrap and
	 * target handles.
	 */
	private static String site1(String arg) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage . link(bootstrapHandle(), MethodHandles . lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(3, null, cause);
			}
		}
		try {
			return (String) ((CallSite) linked . get()).getTarget() . invokeExact(arg);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Slot 4, otherwise the same as site0.
	 */
	private static String site2(String arg) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage . link(bootstrapHandle(), MethodHandles . lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(4, null, cause);
			}
		}
		try {
			return (String) ((CallSite) linked . get()).getTarget() . invokeExact(arg);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	/**
	 * Slot 5, otherwise the same as site0.
	 */
	private static String site3(String arg) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage . link(bootstrapHandle(), MethodHandles . lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(5, null, cause);
			}
		}
		try {
			return (String) ((CallSite) linked . get()).getTarget() . invokeExact(arg);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	// Lazily linked handles and call sites, cached once per slot.
	private static final class Linkage {
		/**
		 * Slot layout: 0 site0, 1 bootstrap handle, 2 target handle, 3 to 5 site1 to site3.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(6);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs only into an empty slot, and the slot is then re-read. A thread
		 * that loses a race therefore takes the winner's entry, and every caller sees one value or
		 * one error per slot.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * args[2] is the site MethodType. A result that is not a CallSite, or whose target type
		 * differs, is rejected. Errors propagate unchanged and other throwables are wrapped in
		 * BootstrapMethodError.
		 */
		static Object link(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap . invokeWithArguments(args);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) result) . getTarget() . type() . equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				// The bootstrap handle must take at least two parameters and the first must be
				// Lookup. The result is then passed through identity for the class in args[2],
				// which casts it to that type.
				if (bootstrap . type() . parameterCount() < 2 || bootstrap . type() . parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]) . invoke(bootstrap . invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		static LinkageError failure(ReflectiveOperationException e) {
			// A LinkageError already present as the cause is returned directly instead of a new
			// one being built.
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			// Chains the underlying cause if there is one, otherwise the reflective exception
			// itself.
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}
		/**
		 * The cast to T is erased, so t is rethrown unchanged even when it is checked. Callers
		 * write throw pass(t) so the compiler sees the branch end, and the return value is never
		 * produced.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
	// Looked up by name in targetHandle().
	static private String えぐずぬませちおだひそれほだじ(String s) {
		// Hands its argument to d together with keys[0] and a zI()-derived int, and returns
		// whatever d produces.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,keys[0],0xead5edb2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1394f95f);
	}
}
