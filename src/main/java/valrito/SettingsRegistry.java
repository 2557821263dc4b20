/*
 * Keeps an ordered list of named settings that callers add in batches and look up by name,
 * ignoring case. Alongside it, a private static string routine is reached through method handles
 * and call sites that are linked lazily: a bootstrap handle and a target handle are each resolved
 * once, and a bootstrap method builds a call site from them. Each result, or the linkage error it
 * raised, is kept in a fixed slot of one shared atomic array. Later calls reuse that slot, so a
 * stored failure is thrown again on every use instead of being retried.
 */
package valrito;

import com.google.common.collect.Lists;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class SettingsRegistry implements SettingsHolder {
/**
 * Backing list in insertion order; getItems hands out this same list, so changes made through it
 * change the registry.
 */
private final List<DescribedSetting> items;

public SettingsRegistry() {
        this.items = Lists.newArrayList();
        }

/**
     * {@inheritDoc}
     */
@Override
public final void settings(DescribedSetting... target) {
        // Appends in argument order and keeps duplicates, so findByName returns whichever matching
        // setting was added first.
        items.addAll(Arrays.asList(target));
        }

/**
 * Scans in insertion order with a case-insensitive compare, so "Speed" finds a setting named
 * "speed"; returns null when nothing matches.
 */
public DescribedSetting findByName(String rawName) {
        return items.stream()
        .filter(type -> (type.getName()).equalsIgnoreCase(rawName)).findFirst()
        .orElse(null);

        }

public List<DescribedSetting> getItems() {
        return this.items;
        }

// key table for the string decoder
private static int[] keys = {
        0x8dd1b7cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa90dbbec,
        0x38953829 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6540ac7,
        0xf3247170 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0da0bc,
        0x7f345e74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43b840b9 };
// string decoder; looked up by name in decodeHandle()
private static String うりどるぼぢぬげえろぞず(String str) {
// The result depends on keys[0] and on a second value computed when the class loads.
return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str,
        keys[0],
        0x563e0c2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57740e06);
}
// links the decoder call site once and caches it in its cell
private static String decodeName(String varargs) {
 // Uses slot 0 of the shared cell array, so it is linked separately from the routines that use
 // slots 3 and 4.
 Linkage linked;
 linked = Linkage.cells.get(0);
 // Threads that race here may each build a call site, but keep stores only the first one and every
 // thread then uses that stored cell.
 if (linked == null) {
  try {
   linked = Linkage.keep(0,
            Linkage.site(
              bootstrapHandle(),
              MethodHandles.lookup(),
              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
              decodeType(),
              decodeHandle()),
            			null
            			);
  } catch (LinkageError ex) {
   // A failed link is stored as the cell's error, so later calls throw it again without linking
   // anew.
   linked = Linkage.keep(0,null,ex);
  }
 }
 
 
 try {
  // invokeExact needs the exact (String)String type, which the cast and the String argument
  // supply; any other static types would throw WrongMethodTypeException.
  return (String) ((CallSite) linked.get()).getTarget().invokeExact(varargs);
 } catch (Throwable _x) {
  // Linkage.pass rethrows the throwable unchanged, so no wrapping is added here.
  throw Linkage.pass(_x); 
 } 
}
private static MethodHandle bootstrapHandle() {
   Linkage linked = Linkage.cells.get(1);
   if (linked == null) {
          try {
              // Slot 1 caches the bootstrap handle, which all three call-site methods share.
              linked = Linkage.keep(
                  1,
                  MethodHandles.lookup().findStatic(
                      CallSiteBootstrap.class,
                      "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                      bootstrapType()
                  ), null 
              );
          } catch (ReflectiveOperationException ex) {
              // Reflective lookup failures are turned into the matching LinkageError so that one
              // error type can be stored in the cell.
              linked = Linkage.keep(
                  1,
                  null,
                  Linkage.failure(ex)
              );
          } catch (LinkageError ex) {
              linked = Linkage.keep(
                  1,
                  null,
                  ex
              );
          }
      }

      return (MethodHandle) linked.get();
  }

   private static MethodType bootstrapType() {
	   // Same shape as an invokedynamic bootstrap: lookup, name and type, plus one extra
	   // MethodHandle argument.
	   return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
   }

/**
 * A write-once cell that holds either a linked value or the LinkageError raised while linking it.
 */
private static final class Linkage {
/**
 * Five slots: 0, 3 and 4 hold call sites, 1 the bootstrap handle, 2 the target handle.
 */
static final AtomicReferenceArray<Linkage> cells
    = new AtomicReferenceArray<>(5);

final Object value;
final LinkageError error;

Linkage(Object value, LinkageError error) {
    this.value = value;
    this.error = error;
}

static Linkage keep(int site, Object value, LinkageError error) {
    // compareAndSet from null means the first writer wins; the cell that is returned may have been
    // stored by another thread.
    cells.compareAndSet(site, null, new Linkage(value, error));
    return cells.get(site);
}

Object get() {
    if (error != null)
        throw error;
    return value;
}

static Object site(MethodHandle boot, Object... args) {
    Object argx[] = args;
    Object ret;
    try {
        ret = boot.invokeWithArguments(argx);
        if (!(ret instanceof CallSite))
            throw new ClassCastException();
        // args[2] is the expected MethodType; a mismatch throws here and the catch below wraps it
        // in BootstrapMethodError.
        if (!(((CallSite) ret).getTarget().type().equals(args[2])))
            throw new WrongMethodTypeException();
    } catch (Error ex) {
        throw ex;
    } catch (Throwable ex) {
        throw new BootstrapMethodError(ex);
    }
    return ret;
}

static Object constant(MethodHandle boot, Object... args) {
    Object ret;
    try {
        // Rejects a bootstrap whose first parameter is not Lookup or that takes fewer than two
        // parameters.
        if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
            throw new BootstrapMethodError();
        // Passing the bootstrap result through identity of the class in args[2] checks its type,
        // so a wrong type fails and is wrapped.
        ret = MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
    } catch (Error ex) {
        throw ex;
    } catch (Throwable ex) {
        throw new BootstrapMethodError(ex);
    }
    return ret;
}

static LinkageError failure(ReflectiveOperationException cause) {
    LinkageError error;
    // A LinkageError that is already the cause is returned as it is, without being wrapped.
    if (cause.getCause() instanceof LinkageError)
        return (LinkageError) cause.getCause();
    // IncompatibleClassChangeError is the fallback; the checks below replace it for access, method
    // and field failures.
    error = new IncompatibleClassChangeError(cause.getMessage());
    if (cause instanceof IllegalAccessException)
        error = new IllegalAccessError(cause.getMessage());
    if (cause instanceof NoSuchMethodException)
        error = new NoSuchMethodError(cause.getMessage());
    if (cause instanceof NoSuchFieldException)
        error = new NoSuchFieldError(cause.getMessage());
    error.initCause(cause.getCause() == null ? cause : cause.getCause());
    return error;
}

static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
    // rethrows any throwable without declaring it
    throw (T) cause;
}
}

private static MethodType decodeType() {
	   return MethodType.methodType(String.class, String.class);
}

private static MethodHandle decodeHandle() {
	   Linkage linked = Linkage.cells.get(2);
	   if (linked == null) {
	          try {
	              // Slot 2 caches a handle to this class's private static routine, found by name
	              // with type (String)String.
	              linked = Linkage.keep(
	                  2,
	                  MethodHandles.lookup().findStatic(
	                      SettingsRegistry.class,
	                      "\u3046\u308a\u3069\u308b\u307c\u3062\u306c\u3052\u3048\u308d\u305e\u305a",
	                      decodeType() 
	                  ), null
	              );
	          } catch (ReflectiveOperationException ex) {
	              linked = Linkage.keep(
	                  2,
	                  null,
	                  Linkage.failure(ex)
	              );
	          } catch (LinkageError ex) {
	              linked = Linkage.keep(
	                  2,
	                  null,
	                  ex
	              );
	          }
	      }

	      return (MethodHandle) linked.get();
	  }

private static String decodeTag(String varargs) {
	 
	 Linkage linked;
	 // Slot 3 gives this method its own call site, separate from slots 0 and 4.
	 linked = Linkage.cells.get(3);
	 if (linked == null) {
	  try {
	   linked = Linkage.keep(3,
	            Linkage.site(
	              bootstrapHandle(),
	              MethodHandles.lookup(),
	              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
	              decodeType(),
	              decodeHandle()),
	            			null
	            			);
	  } catch (LinkageError ex) {
	   linked = Linkage.keep(3,null,ex);
	  }
	 }
	 
	 
	 try {
	  return (String) ((CallSite) linked.get()).getTarget().invokeExact(varargs);
	 } catch (Throwable _x) {
	  throw Linkage.pass(_x); 
	 } 
}

private static String decodeLabel(String varargs) {
	 
	 Linkage linked;
	 // Slot 4 gives this method its own call site; it is linked and fails the same way as slots 0
	 // and 3.
	 linked = Linkage.cells.get(4);
	 if (linked == null) {
	  try {
	   linked = Linkage.keep(4,
	            Linkage.site(
	              bootstrapHandle(),
	              MethodHandles.lookup(),
	              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
	              decodeType(),
	              decodeHandle()),
	            			null
	            			);
	  } catch (LinkageError ex) {
	   linked = Linkage.keep(4,null,ex);
	  }
	 }
	 
	 
	 try {
	  return (String) ((CallSite) linked.get()).getTarget().invokeExact(varargs);
	 } catch (Throwable _x) {
	  throw Linkage.pass(_x); 
	 } 
}
}
