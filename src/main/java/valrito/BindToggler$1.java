/*
 * Builds a lookup table that gives each BindType constant a case number, indexed by the constant's
 * ordinal. Every number and branch is derived from the value of zI(). Before the table is filled,
 * the static initializer may pass empty strings through two lazily linked call sites, depending on
 * a condition over zI(). Each call site gets its bootstrap method from CallSiteBootstrap and its
 * target from the decode method below, and it links once. The result or the failure is cached in
 * its own slot of Linkage.cells: slots 0 and 3 hold the call sites, slot 1 the bootstrap handle
 * and slot 2 the target handle.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class BindToggler$1 {
  
  // Case number of each enum constant, indexed by its ordinal
  public static final int[] $SwitchMap$valrito$BindType;
  
  /**
   * Four keys, each mixed with zI() at class initialization; keys[0] is the only one read in this
   * class, by the decode method below.
   */
  private static int[] keys = new int[] {
      0xd7be12c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9db1f0b7,
      0x4187801a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2651b3f7,
      0xa25f82fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98740760,
      0xd3006682 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a299de8 };
  
  // Call site target; found by name in targetHandle()
  private static String あがどなめでぞばほるへぎ(String encoded) {
    // Hands the input, keys[0] and a second value mixed with zI() to d, and returns d's result as
    // the output of every call site linked in this class.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0x905d7695 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x102a4ccc);
  }
  
  static {
    
    // The call sites run only when both ORed terms are zero, and both terms depend on zI(); an
    // empty then-branch leaves the table as the only effect of initialization.
    if(((0x37ff7a8f) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x37ff7b76) | (0xff40d77c) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0xff40d77d)) != (0)) {
    } else  {
      // The first call fills slot 0, and through it also resolves the bootstrap handle in slot 1
      // and the target handle in slot 2.
      String decodedString0 = site0("");
      String decodedString1 = site1("");
      { int int1 = (4230 * 1930) % 14; }
    }
    
    // Sized by values().length so every ordinal has an entry; any constant not assigned below
    // keeps case number 0.
    $SwitchMap$valrito$BindType = new int[BindType.values().length];
    // If a constant is missing from BindType at run time, NoSuchFieldError is swallowed and only
    // that entry stays 0, so the remaining entries still get filled.
    try {
      $SwitchMap$valrito$BindType[BindType.KEYBOARD.ordinal()] = (-1063927314 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43fec490) - -2090138243;
    } catch(NoSuchFieldError e) {
    }
    try {
      $SwitchMap$valrito$BindType[BindType.MOUSE.ordinal()] = (-1693190923 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9299d4a) - -1841665603;
    } catch(NoSuchFieldError e) {
    }
    try {
      $SwitchMap$valrito$BindType[BindType.NONE.ordinal()] = 2109337176 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 2109337173;
    } catch(NoSuchFieldError e) {
    }
  }
  
  
  // One lazily filled slot per call site or handle; a failed resolution is kept as its error
  private static final class Linkage {
    /**
     * Four slots; null means not yet resolved, and a stored Linkage is never replaced.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
    final Object value;
    final LinkageError error;
    
    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    /**
     * compareAndSet lets only the first writer win; re-reading the slot makes a thread that lost a
     * race use the winner's Linkage instead of its own.
     */
    static Linkage keep(int idx, Object obj, LinkageError err) {
      cells.compareAndSet(idx, null, new Linkage(obj, err));
      return cells.get(idx);
    }
    
    /**
     * Throws the cached error on every call, so a failed resolution fails the same way each time
     * instead of being retried.
     */
    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    /**
     * Calls the bootstrap with (lookup, name, type, target) and checks that the result is a
     * CallSite whose target type equals args[2], the requested site type; Errors pass through
     * unchanged, and any other throwable is wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bsm, Object... args) {
      try {
        Object ret = bsm.invokeWithArguments(args);
        if (!(ret instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite)ret).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return ret;
      }
      catch (Error e) {
        throw e;
      }
      catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }
    
    static Object constant(MethodHandle bsm, Object... args) {
      try {
        // Requires a bootstrap taking at least two parameters, the first a Lookup, before invoking
        // it; the result is passed through identity on the Class in args[2].
        if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args));
      }
      catch (Error e) {
        throw e;
      }
      catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }
    
    /**
     * Maps a reflective exception to the matching LinkageError. For example, NoSuchMethodException
     * becomes NoSuchMethodError carrying the same message; any other subtype falls back to
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException roe) {
      if (roe.getCause() instanceof LinkageError) {
        return (LinkageError)roe.getCause();
      }
      LinkageError e = new IncompatibleClassChangeError(roe.getMessage());
      if (roe instanceof IllegalAccessException) {
        e = new IllegalAccessError(roe.getMessage());
      }
      if (roe instanceof NoSuchMethodException) {
        e = new NoSuchMethodError(roe.getMessage());
      }
      if (roe instanceof NoSuchFieldException) {
        e = new NoSuchFieldError(roe.getMessage());
      }
      e.initCause((roe.getCause() == null) ? roe : roe.getCause());
      return e;
    }
    
    /**
     * Rethrows any throwable without wrapping or declaring it; the RuntimeException return type
     * lets callers write "throw pass(e)" so the compiler sees the branch end.
     */
    static <X extends Throwable> RuntimeException pass(Throwable t) throws X {
      throw (X) t;
    }
    
  }
  
  
  private static String site0(String randomString) {
    Linkage linkage = Linkage.cells.get(0);
    if(linkage == null) {
      try {
        // A LinkageError from linking is cached in slot 0, so later calls rethrow it through get()
        // instead of linking again.
        linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
      } catch(LinkageError e) {
        linkage = Linkage.keep(0, null, e);
      }
    }
    try {
      // invokeExact needs the exact (String)String shape, which the String cast and siteType()
      // provide.
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      throw Linkage.pass(e);
    }
  }
  
  
  private static MethodHandle bootstrapHandle() {
    
    Linkage linkage = Linkage.cells.get(1);
      
    if (linkage == null) {
      try  {
        // Looks up a static method on CallSiteBootstrap whose signature is bootstrapType(); a
        // lookup failure is cached in slot 1 as a LinkageError.
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException roe) {
        linkage = Linkage.keep(1, null, Linkage.failure(roe));
      } catch (LinkageError e) {
        linkage = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linkage.get();
  } 
  
  
  private static MethodType bootstrapType() {
    Class<?>[] bsmArgs = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, bsmArgs);
  }
  
  
  private static MethodType siteType() {
    Class<?>[] siteArgs = {String.class};
    return MethodType.methodType(String.class, siteArgs);
  }
  
  
  private static MethodHandle targetHandle() {
    
    Linkage linkage = Linkage.cells.get(2);
      
    if (linkage == null) {
      try  {
        // Resolves the decode method of this class by name, with the (String)String signature.
        linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(BindToggler$1.class, "\u3042\u304c\u3069\u306a\u3081\u3067\u305e\u3070\u307b\u308b\u3078\u304e", siteType()), null);
      } catch (ReflectiveOperationException roe) {
        linkage = Linkage.keep(2, null, Linkage.failure(roe));
      } catch (LinkageError e) {
        linkage = Linkage.keep(2, null, e);
      }
    }
    return (MethodHandle) linkage.get();
  } 
  
  
  /**
   * Same linking steps as site0, but cached in slot 3, so this site links and fails independently
   * of slot 0.
   */
  private static String site1(String randomString) {
    Linkage linkage = Linkage.cells.get(3);
    if(linkage == null) {
      try {
        linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
      } catch(LinkageError e) {
        linkage = Linkage.keep(3, null, e);
      }
    }
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      throw Linkage.pass(e);
    }
  }
  
}
