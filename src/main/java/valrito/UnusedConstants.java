/*
 * Holds two public constants assigned once in the static initializer: a string taken from
 * StringTableStandIn.tableString(14), and a boolean taken from bit 0 of an expression over zI().
 * Depending on conditions over zI(), the static initializer and the private constructor pass empty
 * strings through call sites site0 to site4. Each site links lazily through a bootstrap method on
 * CallSiteBootstrap, which receives this class's decode method as its target, and caches its
 * CallSite or failure in its own slot of Linkage.cells. The site slots are 0, 3, 4, 5 and 6; slot
 * 1 holds the bootstrap handle and slot 2 the target handle. The public accessors return table
 * entries 12 and 13 or an empty string.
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

public final class UnusedConstants {
  
  /**
   * Each key is fixed at class initialization from zI(); keys[0] is the only one read here, by the
   * decode method.
   */
  private static int[] keys =new int[] { 0x77acd4c9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe03bf172, 0x52e89cca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa8d2aa, 0xcb7b6c0c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2610b2aa,
      0x2aa6e4df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x109afeb0 };
  
  public static final boolean あねねくりるちまちずどくへむどべ;
  public static final String おもゆぎげむひはもねますほわだ;
  static {
    // site0 runs only when both ORed terms, each built from zI(), are zero.
    if(((0x648cb9bf) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x648cb82d) | (0x190080b0) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x190080b1)) != (0)) {
    } else  {
      { int int1 = (696 + 5300); }
      String decodedString0 = site0("");
      { int int1 = (684 + 4545); }
    }
    // The right side reduces to zI() itself, because the same constant is XORed in twice; the
    // branch holds only local blocks and changes no state.
    if(((0x209ea2b6) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x209e9b18)) * ((0x99899af1) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x9989a35f)) < ((0xde36a472) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0xde36a472))) {
      { int int1 = (3144 + 267); }
      { int int1 = (4848 + 3867); }
    }
    // Both final fields must be assigned exactly once on every path through this initializer, so
    // the assignments sit outside the conditional blocks.
    おもゆぎげむひはもねますほわだ = StringTableStandIn.tableString(14);
    // By Java precedence, zI() is added first, then the XOR applies, then 485929560 is subtracted,
    // and only bit 0 of the result is kept; a set bit gives true.
    あねねくりるちまちずどくへむどべ = (((-1611922973) + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x831ab3bb)) - 485929560 & 1) != 0;
  }
  
  
  /**
   * Links like site0 but caches in slot 6, the last of the seven slots.
   */
  private static String site4(String randomString) {
    Linkage linkage = Linkage.cells.get(6);
    if(linkage == null) {
      try {
        linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
      } catch(LinkageError e) {
        linkage = Linkage.keep(6, null, e);
      }
    }
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      throw Linkage.pass(e);
    }
  }
  
  
  // One lazily filled slot per call site or handle; a failed resolution is kept as its error
  private static final class Linkage {
    /**
     * Seven slots: call sites in 0, 3, 4, 5 and 6, the bootstrap handle in 1, and the target
     * handle in 2.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
    final Object value;
    final LinkageError error;
    
    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    static Linkage keep(int idx, Object obj, LinkageError err) {
      // Only the first stored Linkage sticks; every racing thread returns the one actually in the
      // slot.
      cells.compareAndSet(idx, null, new Linkage(obj, err));
      return cells.get(idx);
    }
    
    Object get() {
      // A cached error is rethrown on each access, so a broken link never triggers another
      // resolution attempt.
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    static Object site(MethodHandle bsm, Object... args) {
      try {
        // args must be ordered lookup, name, site type, target, because args[2] is compared
        // against the target's type.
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
        // Checked exceptions from the bootstrap surface as BootstrapMethodError, while Errors such
        // as WrongMethodTypeException keep their own type.
        throw new BootstrapMethodError(t);
      }
    }
    
    static Object constant(MethodHandle bsm, Object... args) {
      try {
        // Rejects a bootstrap with fewer than two parameters or with a first parameter other than
        // Lookup.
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
    
    static LinkageError failure(ReflectiveOperationException roe) {
      // A LinkageError already present as the cause is returned as-is rather than wrapped again.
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
      // The new error's cause is the original cause when there is one, otherwise the reflective
      // exception itself.
      e.initCause((roe.getCause() == null) ? roe : roe.getCause());
      return e;
    }
    
    static <X extends Throwable> RuntimeException pass(Throwable t) throws X {
      // The unchecked cast lets a checked Throwable escape a method that declares none.
      throw (X) t;
    }
    
  }
  
  
  
  /**
   * Private, so no instance can be made outside the class; each call site runs only when its
   * condition over zI() holds.
   */
  private UnusedConstants() {
    if(((0x834cc2f6) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x834cc3e5) | (0x2498cf32) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x2498cf33)) == (0)) {
      { int int1 = (722 * 4330) % 85; }
      String decodedString1 = site1("");
    }
    // Both sides are built from zI(); site2 runs only when they differ.
    if(((0x83138e4e) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0xddf8946b)) != ((0xc926e775) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0xc165ef70) | (0xe1a5098) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x58b242b8))) {
      String decodedString2 = site2("");
    }
    // The right side reduces to zI(), because the same constant is XORed twice; site3 and site4
    // run together or not at all.
    if(((0xfc62d940) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0xfc62db68) ^ ((0x8e5d61b3) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x8e5d639b))) != ((0x27d8bdaa) ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (0x27d8bdaa))) {
      String decodedString3 = site3("");
      { int int1 = (2703 + 9771); }
      String decodedString4 = site4("");
    }
  }
  
  
  /**
   * Returns entry 12 of the string table.
   */
  public static String えはしつぢむみばもに() {
    return StringTableStandIn.tableString(12);
  }
  
  
  public static String emptyText() {
    return "";
  }
  
  /**
   * Returns entry 13 of the string table.
   */
  public static String えらもでみをぜごらぶへ() {
    return StringTableStandIn.tableString(13);
  }
  
  
  // Call site target; found by name in targetHandle()
  private static String うほしごつぬがねとへなちるれやづ(String encoded) {
    // Gives d the input, keys[0] and a second value mixed with zI(); every site in this class
    // returns what d returns.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0x27b56465 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12cc7f26);
  }
  
  private static String site0(String randomString) {
    Linkage linkage = Linkage.cells.get(0);
    if(linkage == null) {
      try {
        // This first link also fills slots 1 and 2, because bootstrapHandle() and targetHandle()
        // resolve lazily on the same first use.
        linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
        
      } catch(LinkageError e) {
        linkage = Linkage.keep(0, null, e);
      }
    }
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      throw Linkage.pass(e);
    }
  }
  
  
  private static MethodHandle bootstrapHandle() {
    
    Linkage linkage = Linkage.cells.get(1);
      
    if (linkage == null) {
      try  {
        // The bootstrap is found by a fixed name on CallSiteBootstrap with the Lookup, String,
        // MethodType, MethodHandle to CallSite signature from bootstrapType().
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
        // Resolves this class's decode method by name; if it is renamed without updating this
        // literal, every site fails with a NoSuchMethodError that stays cached in slot 2.
        linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(UnusedConstants.class, "\u3046\u307b\u3057\u3054\u3064\u306c\u304c\u306d\u3068\u3078\u306a\u3061\u308b\u308c\u3084\u3065", siteType()), null);
      } catch (ReflectiveOperationException roe) {
        linkage = Linkage.keep(2, null, Linkage.failure(roe));
      } catch (LinkageError e) {
        linkage = Linkage.keep(2, null, e);
      }
    }
    return (MethodHandle) linkage.get();
  } 
  
  
  private static String site1(String randomString) {
    Linkage linkage = Linkage.cells.get(3);
    if(linkage == null) {
      try {
        // Cached in slot 3, separate from site0's slot 0.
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
  
  
  private static String site2(String randomString) {
    Linkage linkage = Linkage.cells.get(4);
    if(linkage == null) {
      try {
        // Cached in slot 4.
        linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
      } catch(LinkageError e) {
        linkage = Linkage.keep(4, null, e);
      }
    }
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      throw Linkage.pass(e);
    }
  }
  
  
  private static String site3(String randomString) {
    Linkage linkage = Linkage.cells.get(5);
    if(linkage == null) {
      try {
        // Cached in slot 5.
        linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
      } catch(LinkageError e) {
        linkage = Linkage.keep(5, null, e);
      }
    }
    try {
      return (String)((CallSite)linkage.get()).getTarget().invokeExact(randomString);
    } catch(Throwable e) {
      // Any failure from the target, checked or not, is rethrown unchanged.
      throw Linkage.pass(e);
    }
  }
  
}
