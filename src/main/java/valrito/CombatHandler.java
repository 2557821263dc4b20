/*
 * Cancels attack events whose target entity ProtectedPlayers reports as protected, and registers
 * the module under the combat category. The rest is a self-contained linking path: linkText builds
 * a CallSite once, through a bootstrap handle found on CallSiteBootstrap and a target handle
 * pointing at the private static String method here, then calls that target. Resolved handles, the
 * call site and any linkage failure are cached in three atomic slots of Linkage.cells, so later
 * calls reuse the first outcome, including rethrowing the same error.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class CombatHandler extends BaseModule {

	/**
	 * Computed once at class initialisation, each entry mixing two literals with the value of
	 * zI().
	 */
	private static int[] keys = {
	        0xe72d5e62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e22f8bf,
	        0x6bfe2d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7aa0fceb,
	        0xe682d6b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9327190,
	        0x34742b8f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2b71949
	};

	public CombatHandler() {
		super(StringTableStandIn.tableString(499),
				StringTableStandIn.tableString(500),
				Category.COMBAT);
	}

	@EventHandler
	private void onAttack(AttackEvent e) {
		// Only the event's target entity is checked, and a protected target makes the whole attack
		// event cancelled.
		if (ProtectedPlayers
		        .isProtected(e.getEntity()))
			e.cancel();
	};

	// Looked up by name through findStatic in lookupHandle().
	private static String あこありゆづうや(String s) {
	    // Delegates to d with keys[0] and a second int derived from zI() in the same way as the
	    // keys.
	    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,keys[0],0x4d19b4fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab2c43cd);
	}

	private static String linkText(String text) {
	  // Slot 0 holds the call site; it is built only while the slot is empty, and a failed build
	  // stores the error instead.
	  Linkage<?> linkage = Linkage.cells.get(0);
	  if (linkage == null) {
	    try {
	      // The arguments are, in order, lookup, name, the type (String)String and the target;
	      // site checks that the target's type equals the third of these.
	      linkage = Linkage.keep(0,
	        Linkage.site(
	            bootstrapHandle(),
	            MethodHandles.lookup(),
	            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
	            lookupType(),
	            lookupHandle()),
	        null);
	    } catch (LinkageError e) {
	      linkage = Linkage.keep(0, null, e);
	    }
	  }
	  try {
	    // invokeExact needs the target type to be exactly (String)String, which the check in site
	    // guarantees for a stored call site.
	    return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
	  } catch (Throwable t) {
	      // Rethrows any Throwable unchanged, including checked ones, without wrapping.
	      throw Linkage.pass(t);
	  }
	}

	private static MethodHandle bootstrapHandle() {
	  Linkage<MethodHandle> linkage = (Linkage<MethodHandle>) Linkage.cells.get(1);
	  if (linkage == null) {
	    try {
	      linkage = (Linkage<MethodHandle>) Linkage.keep(1,
	          MethodHandles
	                  .lookup()
	                  .findStatic(
	                          CallSiteBootstrap.class,
	                          "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
	                          bootstrapType()),
	          null);
	    } catch (ReflectiveOperationException e) {
	      // Reflective failures are converted to the matching LinkageError so every cached failure
	      // has one type that get can rethrow.
	      linkage = Linkage.keep(1, null, Linkage.failure(e));
	    } catch (LinkageError e) {
	      linkage = Linkage.keep(1, null, e);
	    }
	  }
	  return linkage.get();
	}

	private static MethodType bootstrapType() {
	    return MethodType.methodType(
	    		CallSite.class,
	      MethodHandles.Lookup.class, String.class, MethodType.class,
	      MethodHandle.class);
	}

	private static MethodType lookupType() {
	    return MethodType.methodType(String.class, String.class);
	}

	private static MethodHandle lookupHandle() {
	  Linkage<MethodHandle> linkage = (Linkage<MethodHandle>) Linkage.cells.get(2);
	  if (linkage == null) {
	    try {
	      linkage = (Linkage<MethodHandle>) Linkage.keep(2,
	          MethodHandles
	                  .lookup()
	                  .findStatic(
	                  		CombatHandler.class,
	                          "\u3042\u3053\u3042\u308a\u3086\u3065\u3046\u3084",
	                          lookupType()),
	          null);
	    } catch (ReflectiveOperationException e) {
	      linkage = Linkage.keep(2, null, Linkage.failure(e));
	    } catch (LinkageError e) {
	      linkage = Linkage.keep(2, null, e);
	    }
	  }
	  return linkage.get();
	}

	// Caches each resolved value or linkage failure in a fixed slot.
	private static final class Linkage<T> {

	  static final AtomicReferenceArray<Linkage<?>> cells
	      = new AtomicReferenceArray<>(3);

	  final T value;
	  final LinkageError error;

	  Linkage(T value, LinkageError error) {
	    this.value = value;
	    this.error = error;
	  }

	  static <T> Linkage<T> keep(int index, T value, LinkageError error) {
	    // compareAndSet keeps only the first stored Linkage; a thread that loses the race gets the
	    // winner's instance back, so all callers see the same value or error.
	    cells.compareAndSet(index, null, new Linkage<T>(value, error));
	    return (Linkage<T>) cells.get(index);
	  }

	  T get() {
	    if (error != null) {
	      throw error;
	    }
	    return value;
	  }

	  static Object site(MethodHandle bootstrap, Object... args) {
	    try {
	      Object result = bootstrap.invokeWithArguments(args);
	      if (!(result instanceof CallSite)) {
	        throw new ClassCastException();
	      }
	      // args[2] is the MethodType argument, because args[0] and args[1] are the lookup and the
	      // name.
	      if (!((CallSite) result).getTarget().type().equals(args[2])) {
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
	      // Requires at least two parameters and a Lookup first. Passing the bootstrap result
	      // through identity of the class in args[2] converts it to that type, and a failed
	      // conversion is wrapped as a BootstrapMethodError.
	      if (bootstrap.type().parameterCount() < 2
	          || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
	        throw new BootstrapMethodError();
	      }
	      return MethodHandles.identity((Class<?>) args[2])
	          .invoke(bootstrap.invokeWithArguments(args));
	    } catch (Error e) {
	      throw e;
	    } catch (Throwable t) {
	      throw new BootstrapMethodError(t);
	    }
	  }

	  static LinkageError failure(ReflectiveOperationException e) {
	    // A LinkageError cause is returned as is. Otherwise later checks override earlier ones, so
	    // the exception's own type decides the subclass, with IncompatibleClassChangeError as the
	    // default.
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
	    error.initCause(e.getCause() == null ? e : e.getCause());
	    return error;
	  }

	  static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
	    // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
	    // throwables pass without a throws clause; the method never returns normally.
	    throw (T) t;
	  }
	}
}
