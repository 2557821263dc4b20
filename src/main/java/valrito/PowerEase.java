/*
 * Implements Easing: ease(t) returns one fixed value for a single exact input and otherwise raises
 * a constant base to a linear function of t through Math.pow, with every constant rebuilt on each
 * call from long bit patterns combined with zJ(). The rest of the class links string helpers on
 * demand: each decryptStringN checks its own Linkage cell and, on first use, resolves a bootstrap
 * handle and a decode handle. It then asks the bootstrap for a CallSite, caches it and invokes the
 * site's target on the text. Cells live in one shared AtomicReferenceArray where the first stored
 * result wins, and a failed link is cached so it is rethrown on every later call.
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

public class PowerEase implements Easing {

  /**
   * Four ints, each built from two constants and zI() when the class initializes; only keys[0] is
   * read in this class, by the decode method.
   */
  private static int[] keys = new int[] { 0xb418c0b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf265189e, 0x68e299fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cf9c7a0, 0x2fae6673 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f99ce0, 0x9d0a7d50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a181988 };

  /**
   * Sets no fields, so ease reads no instance state and two instances give the same result for the
   * same t.
   */
  public PowerEase() {
    if((0x8c158b27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c15951e) * (0x9e8c6236 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e8c7c0f) < (0x75847669 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75847669)) {
      new StringBuilder().append(decryptString0("")).toString();
      new StringBuilder().append(decryptString1("")).toString();
    }
    if((0x5aae40ff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5aae43b6 | 0x3c25cd3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c25cd3b) == 0) {
      new StringBuilder().append(decryptString2("")).toString();
      new StringBuilder().append(decryptString3("")).toString();
      int i = (4006 * 550 % 62);
    }
    if(((0xa0d45a1c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0d4596f) ^ 0x7d745d1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d745e68) != (0x2c2a7a8f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c2a7a8f)) {
      new StringBuilder().append(decryptString4("")).toString();
      new StringBuilder().append(decryptString5("")).toString();
    }
  }

  /**
   * The special input is matched with ==, so a t that is merely close to it still goes through
   * Math.pow. A NaN t never matches and makes the exponent NaN, which Math.pow turns into NaN.
   */
  @Override
  public double ease(double t) {
    if((0x2abfa18c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2abfa25c | 0xc6ca4953 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6ca4952) == 0) {
      int i = (3169 * 4146 % 7);
      int i1 = (786 * 1608 % 76);
      int i2 = (2712 + 3253);
    }
    if((0x28feff4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ec6271d) != (0xa398bbbf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1b0e3bd | 0xff475df5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b57dda1)) {
      int i = 9905;
      new StringBuilder().append(decryptString6("")).toString();
      int i1 = (2396 * 3031 % 45);
    }
    // One input maps to a fixed value; every other input follows an exponential curve
    return t == Double.longBitsToDouble(5922634041363173705L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x52316c47fa169149L) ? Double.longBitsToDouble(Long.rotateLeft(2099612206815759799L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 8) ^ 0x23522d8953cdb71dL) : Math.pow(Double.longBitsToDouble(Long.rotateLeft(-5284051712347352114L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 11) ^ 0x1a37b5b5ee9e75b5L), 
        Double.longBitsToDouble(-543906410152464541L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb857a8006fcdef63L) * t - 
        Double.longBitsToDouble(526759351088389087L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4f673066caaf1097L ^ 0x80c5cb009120b48L));
  }

  // Decodes an obfuscated string; looked up by name in decodeHandle()
  private static String うちひふたづるろすさに(String text) {
    // Hands the text to d with keys[0] and a second int rebuilt from constants and zI() on each
    // call. The (String)String signature must match stringSiteType(), or findStatic in
    // decodeHandle() fails.
    return 
      u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0], 0xd3fc8e74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x252a36d2);
  }

  /**
   * Owns cell 0. If two threads make the first call together, both may build a site, but keep
   * stores only one and both use the stored one.
   */
  private static String decryptString0(String text) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null)
      try
      {
        // bootstrapHandle() and decodeHandle() are resolved before site runs. The arguments reach
        // the bootstrap in the order bootstrapType() declares: lookup, name, site type, handle.
        linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        // A LinkageError is cached instead of retried, so every later call rethrows the same error
        // from get().
        linked = Linkage.keep(0, null, error);
      }
    try
    {
      // invokeExact demands an exact (String)String call shape, which the cast and the String
      // argument supply; without the cast the call would not match the site type.
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      // pass rethrows the original throwable unchanged, checked or not; the throw keyword only
      // satisfies the compiler, since pass never returns.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 1 holds the bootstrap handle, shared by all seven string helpers, so the lookup on
   * CallSiteBootstrap happens at most once per successful store.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null)
      try {
        MethodHandle handle = 
          MethodHandles.lookup()
          .findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType());

        linked = Linkage.keep(1, handle, null);

      }
      catch (ReflectiveOperationException error)
      {
        // Reflective failures are turned into a matching LinkageError by failure, because a
        // Linkage can only hold a LinkageError.
        linked = Linkage.keep(1, null, Linkage.failure(error));

      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(1, null, error);
      }
    // Throws the cached error if linking failed; otherwise returns the handle.
    return (MethodHandle)linked.get();
  }

  /**
   * Describes (Lookup, String, MethodType, MethodHandle) returning CallSite; findStatic fails if
   * the bootstrap method's declared signature differs.
   */
  private static MethodType bootstrapType() {
    Class[] parameters = new Class[4];
    parameters[0] = MethodHandles.Lookup.class;
    parameters[1] = String.class;
    parameters[2] = MethodType.class;
    parameters[3] = MethodHandle.class;
    return MethodType.methodType(CallSite.class, parameters);
  }

  /**
   * Rebuilt on each call. It is used as the decode method's lookup type and as the site type
   * passed to the bootstrap, which site later compares against the target's type.
   */
  private static MethodType stringSiteType() {
    Class[] parameters = new Class[1];
    parameters[0] = String.class;
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 2 caches the decode handle. A lookup created inside this class can find its private
   * static method, and the name string must equal that method's name exactly.
   */
  private static MethodHandle decodeHandle() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null)
      try {
        MethodHandle handle = 
          MethodHandles.lookup()
          .findStatic(PowerEase.class, "\u3046\u3061\u3072\u3075\u305f\u3065\u308b\u308d\u3059\u3055\u306b", stringSiteType());

        linked = Linkage.keep(2, handle, null);

      }
      catch (ReflectiveOperationException error)
      {
        linked = Linkage.keep(2, null, Linkage.failure(error));

      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(2, null, error);
      }
    return (MethodHandle)linked.get();
  }

  /**
   * Same linking steps as decryptString0 but uses cell 3; each helper needs its own cell index, or
   * two helpers would share one site.
   */
  private static String decryptString1(String text) {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null)
      try
      {
        linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(3, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses cell 4.
   */
  private static String decryptString2(String text) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null)
      try
      {
        linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(4, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses cell 5.
   */
  private static String decryptString3(String text) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null)
      try
      {
        linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(5, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses cell 6.
   */
  private static String decryptString4(String text) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null)
      try
      {
        linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(6, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses cell 7.
   */
  private static String decryptString5(String text) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null)
      try
      {
        linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(7, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses cell 8, the last index of the nine-cell array.
   */
  private static String decryptString6(String text) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null)
      try
      {
        linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringSiteType(), decodeHandle()), null);
      }
      catch (LinkageError error)
      {
        linked = Linkage.keep(8, null, error);
      }
    try
    {
      return text = (String)((CallSite)linked.get()).getTarget().invokeExact(text);

    }
    catch (Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each lazily linked handle or call site, or the error raised while linking it
  private static final class Linkage
  {
    /**
     * Index 1 holds the bootstrap handle, index 2 the decode handle, and indexes 0 and 3 to 8 the
     * call sites of the seven string helpers.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(9);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet writes only into an empty cell, so the first Linkage stored stays for good.
     * Re-reading the cell hands a losing thread the winner's Linkage, which may be an error even
     * if its own attempt succeeded, or the reverse.
     */
    static Linkage keep(int cell, Object value, LinkageError error)
    {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell); }

    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }

    /**
     * The arguments are spread into the bootstrap call. For decryptStringN they are (lookup, name,
     * (String)String, decodeHandle), so arguments[2] is the type the returned site's target must
     * have. A non-CallSite result or a different target type raises an error, Errors pass through
     * as they are, and any other throwable is wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object value = bootstrap.invokeWithArguments(arguments);
        if (!(value instanceof CallSite))
          throw new ClassCastException();
        if (!((CallSite)value).getTarget().type().equals(arguments[2]))
          throw new WrongMethodTypeException();
        return value; } catch (Error error) {
        throw error;
      }
      catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class))
          throw new BootstrapMethodError();
        return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments)); } catch (Error error) {
        throw error;
      }
      catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      }
    }

    /**
     * A cause that is already a LinkageError is returned as it is. Otherwise
     * IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to their matching
     * Error, and anything else becomes IncompatibleClassChangeError. For example, a
     * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
     * exception.
     */
    static LinkageError failure(ReflectiveOperationException ex)
    {
      if ((ex.getCause() instanceof LinkageError)) {
        return (LinkageError)ex.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
      if ((ex instanceof IllegalAccessException)) {
        error = new IllegalAccessError(ex.getMessage());
      }
      if ((ex instanceof NoSuchMethodException)) {
        error = new NoSuchMethodError(ex.getMessage());
      }
      if ((ex instanceof NoSuchFieldException)) {
        error = new NoSuchFieldError(ex.getMessage());
      }
      error.initCause(ex.getCause() == null ? ex : ex.getCause());
      return error;
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as it is without being
     * wrapped. The RuntimeException return type only lets callers write throw pass(...) so the
     * compiler sees the path end.
     */
    static <T extends Throwable> RuntimeException pass(Throwable throwable)
      throws T
    {
      throw (T) throwable;
    }
  }
}
