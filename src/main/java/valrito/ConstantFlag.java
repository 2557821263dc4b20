/*
 * Answers get() with a boolean read from the value of the long-named class's zI(), and holds a
 * lazily linked call path to this class's private string method. invokeSite and invokeCachedSite
 * each build a CallSite once through a bootstrap method found by reflection on CallSiteBootstrap,
 * then call its target with a String. Linkage keeps each linked value, or the error raised while
 * linking it, in one of four shared cells. Cell 1 holds the bootstrap handle and cell 2 the helper
 * handle, and both are filled before cells 0 and 3 can be.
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

public final class ConstantFlag {
  /**
   * Holds four ints, each built from zI() XOR-ed with two literals. Only keys[0] is read, by the
   * string method below.
   */
  private static int[] keys= {0x486A307E^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xE647E044,0x8DEC0C23^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3FE9B0C2,0xB68F1871^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xC6EBC5BB,0x821DF538^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3AF8720};
  
  /**
   * Private, so no instance is made outside the class. Callers use the static get().
   */
  private ConstantFlag() {
    if ((0x9DF90EB9^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9DF90C2B^(0x1DD7099E^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xE8DCF1D2)^(0xD70DFEFE^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x5435BF32)) != (0xF8AAA4E3^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xF8AAA671^(0x5A7268C7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2C41D147))) {
      int i = 6365 + 4177;
      int j = 9615 + 4393;
    }
    if (((0x49BF0F8^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x49BF2CA)|(0xF81793E8^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xF81793E9)) == 0) {
      int i = 7362 + 7041;
    } 
    if ((0x3C9C54FC^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3C9C5539^(0x9C574CBE^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x747827B5)^(0x5DC4E102^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x108B2506)) != (0x565E3951^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x565E3894^(0x7226C0AC^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xD7466FA3))) {
      new StringBuilder().append(invokeSite("")).toString();
      int j = 2297 * 2160 % 80;
      int k = 649 + 8148;
    } 
  }
  
  /**
   * The result depends only on zI(), through the expression in the return.
   */
  public static boolean get() {
    if (((0xB2F30CE4^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xB2F30EB8)|(0x0A601F32^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xA601F33)) == 0) {
      int i = 5091 + 3197;
      int j = 1016 * 2273 % 69;
      int k = 7331 + 9988;
    } 
    int i = 0x8F286AD3^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8F2869AD;
    int j = 0xF1E8097F^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    if ((i^(j^0xF1E80A01)) != (0xADAE100D^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xADAE100D)) {
      int k = 3917 + 1555;
      int l = 1900 * 4035 % 82;
    } 
    if (((0xE842F543^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xE842F6D1)|(0xA472958C^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xA472958D)) == 0) {
      int k = 1285 + 6199;
      int l = 2795 * 3855 % 90;
      new StringBuilder().append(invokeCachedSite("")).toString();
    } 
    // Addition binds tighter than XOR, so this is ((-87076537 + zI()) ^ 0xFACF5147) & 1. Both
    // literals are odd, so the sum flips the low bit of zI() and the XOR flips it back. The result
    // is therefore true exactly when zI() is odd; for example, zI() = 3 gives true.
    return ((-87076537 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xFACF5147) & 0x1) != 0;
  }
  
  /**
   * Hands the string to d with keys[0] and a value derived from zI(). helperHandle finds this
   * method by this exact name, so renaming it breaks linking.
   */
  private static String ああぬらねりこびえむしそ(String paramString) {
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(paramString, keys[0], 0x3DDD6F88^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
        ^0x634B27DB);
  }
  
  /**
   * Links cell 0 on first use; later calls reuse whatever the cell holds, including a stored
   * error.
   */
  private static String invokeSite(String paramString) {
    Linkage linkage;
    if ((linkage = Linkage.cells.get(0)) == null)
      try {
        // The bootstrap gets a lookup on this class, a site name, the (String)String type and the
        // helper handle. Linkage.site rejects a result that is not a CallSite of that type.
        linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
      } catch (LinkageError linkageError) {
        // A failed link is cached too, so every later call rethrows the same error instead of
        // retrying.
        linkage = Linkage.keep(0, null, linkageError);
      }  
    try {
      // invokeExact needs the cast to String and the String argument to match the target's type
      // exactly. That type is checked in Linkage.site.
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(paramString);
    } catch (Throwable throwable) {
      // pass rethrows the throwable unchanged; the throw keyword only satisfies the compiler.
      throw Linkage.<RuntimeException>pass(throwable);
    } 
  }
  
  /**
   * Reflectively finds the static bootstrap method once and caches it in cell 1. A lookup failure
   * is stored as a LinkageError and thrown by get() on this and every later call.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linkage;
    if ((linkage = Linkage.cells.get(1)) == null)
      try {
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException reflectiveOperationException) {
        linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(1, null, linkageError);
      }  
    return (MethodHandle)linkage.get();
  }
  
  /**
   * Lookup, name, MethodType and MethodHandle returning a CallSite; findStatic needs this exact
   * signature.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
  }
  
  private static MethodType stringType() {
    return MethodType.methodType(String.class, new Class[] { String.class });
  }
  
  /**
   * Caches in cell 2 a handle to the private string method, typed String(String) to fit the call
   * site.
   */
  private static MethodHandle helperHandle() {
    Linkage linkage;
    if ((linkage = Linkage.cells.get(2)) == null)
      try {
        linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(ConstantFlag.class, "\u3042\u3042\u306c\u3089\u306d\u308a\u3053\u3073\u3048\u3080\u3057\u305d", stringType()), null);
      } catch (ReflectiveOperationException reflectiveOperationException) {
        linkage = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(2, null, linkageError);
      }  
    return (MethodHandle)linkage.get();
  }
  
  /**
   * Same as invokeSite but uses cell 3, so its call site is linked and cached separately from cell
   * 0.
   */
  private static String invokeCachedSite(String paramString) {
    Linkage linkage;
    if ((linkage = Linkage.cells.get(3)) == null)
      try {
        linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(3, null, linkageError);
      }  
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(paramString);
    } catch (Throwable throwable) {
      throw Linkage.<RuntimeException>pass(throwable);
    } 
  }
  
  // Caches, per cell, either the linked value or the error raised while linking it.
  private static final class Linkage {
    /**
     * Indexes 0 to 3 are the two call sites, the bootstrap handle and the helper handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
    
    final Object value;
    
    final LinkageError error;
    
    Linkage(Object param1Object, LinkageError param1LinkageError) {
      this.value = param1Object;
      this.error = param1LinkageError;
    }
    
    /**
     * compareAndSet stores only into an empty cell. If two threads race, both get the Linkage that
     * won, since the cell is read back.
     */
    static Linkage keep(int param1Int, Object param1Object, LinkageError param1LinkageError) {
      cells.compareAndSet(param1Int, null, new Linkage(param1Object, param1LinkageError));
      return cells.get(param1Int);
    }
    
    /**
     * Rethrows the stored linking error on every access, otherwise returns the value.
     */
    Object get() {
      if (this.error != null)
        throw this.error; 
      return this.value;
    }
    
    /**
     * Runs the bootstrap with the given arguments; index 2 must be the expected MethodType.
     */
    static Object site(MethodHandle param1MethodHandle, Object... param1VarArgs) {
      try {
        Object object;
        if (!((object = param1MethodHandle.invokeWithArguments(param1VarArgs)) instanceof CallSite))
          throw new ClassCastException(); 
        if (!((CallSite)object).getTarget().type().equals(param1VarArgs[2]))
          throw new WrongMethodTypeException(); 
        return object;
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        // Non-Error throwables from the bootstrap are wrapped as BootstrapMethodError; Errors pass
        // through unchanged.
        throw new BootstrapMethodError(throwable);
      } 
    }
    
    /**
     * Requires a handle taking at least two parameters with a Lookup first. It invokes the handle
     * and converts the result through identity on the Class given at index 2.
     */
    static Object constant(MethodHandle param1MethodHandle, Object... param1VarArgs) {
      try {
        if (param1MethodHandle.type().parameterCount() < 2 || param1MethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError(); 
        return MethodHandles.identity((Class<?>)param1VarArgs[2]).invoke(param1MethodHandle.invokeWithArguments(param1VarArgs));
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      } 
    }
    
    /**
     * Maps a reflective failure to the matching LinkageError: NoSuchMethodError, NoSuchFieldError
     * or IllegalAccessError, and IncompatibleClassChangeError for other kinds. A cause that is
     * already a LinkageError is returned as is.
     */
    static LinkageError failure(ReflectiveOperationException param1ReflectiveOperationException) {
      if (param1ReflectiveOperationException.getCause() instanceof LinkageError)
        return (LinkageError)param1ReflectiveOperationException.getCause(); 
      LinkageError linkageError = new IncompatibleClassChangeError(param1ReflectiveOperationException.getMessage());
      if (param1ReflectiveOperationException instanceof IllegalAccessException)
        linkageError = new IllegalAccessError(param1ReflectiveOperationException.getMessage()); 
      if (param1ReflectiveOperationException instanceof NoSuchMethodException)
        linkageError = new NoSuchMethodError(param1ReflectiveOperationException.getMessage()); 
      if (param1ReflectiveOperationException instanceof NoSuchFieldException)
        linkageError = new NoSuchFieldError(param1ReflectiveOperationException.getMessage()); 
      // Chains the original cause when there is one, otherwise the reflective exception itself.
      linkageError.initCause((param1ReflectiveOperationException.getCause() == null) ? param1ReflectiveOperationException : param1ReflectiveOperationException.getCause());
      return linkageError;
    }
    
    /**
     * The generic T lets a checked throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw pass(t).
     */
    static <T extends Throwable> RuntimeException pass(Throwable param1Throwable) throws T {
      throw (T)param1Throwable;
    }
  }
}
