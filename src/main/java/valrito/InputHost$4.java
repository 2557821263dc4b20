/*
 * Builds $SwitchMap$net$minecraft$class_3675$class_307, a table with one int slot per constant of
 * class_3675.class_307. The static initializer fills the slots for field_1668 and field_1672 with
 * values computed from zI(). Before that, it may run a check that links a call site through
 * CallSiteBootstrap and invokes it. Linking is cached in Linkage.cells: cell 0 holds the site, 1
 * the bootstrap handle and 2 the handle to うねすさひたまよねべ.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3675;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class InputHost$4
{
  /**
   * Indexed by class_307 ordinal. Slots not assigned in the static block hold 0.
   */
  public static final int[] $SwitchMap$net$minecraft$class_3675$class_307;
  /**
   * Computed once at class initialization. keys[0] is read by うねすさひたまよねべ.
   */
  private static int[] keys = { 0xc29399cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9f8597a, 0xfefd9340 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c0fb378, 0x75d820a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb4efcb1, 0x35db030e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x510b99ba };

  static
  {
    // Evaluated once, during class initialization and before the table is allocated. Whether
    // decryptSiteA runs depends on zI().
    if ((0x7f4c76b2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f4c76df ^ (0xff7e4d43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x762ec0e6) ^ (0x96b08c88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3a821e)) != (0x3f62f36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f62f5b ^ (0x75856bc7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x645fe8f4))) {
      int i = 101 * 2235 % 97;
      new StringBuilder().append(decryptSiteA("")).toString();
    }
    // Sized from values(), so every ordinal present at run time has a slot.
    $SwitchMap$net$minecraft$class_3675$class_307 = new int[class_3675.class_307.values().length];
    // Constants missing at runtime are skipped.
    try {
      // + binds tighter than ^, so the sum is formed first, wrapping on int overflow, and then
      // XORed with 0x396c2f03.
      $SwitchMap$net$minecraft$class_3675$class_307[class_3675.class_307.field_1668.ordinal()] = 963391234 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x396c2f03;
    } catch (NoSuchFieldError e) {}
    try {
      // Here the sum is rotated left by 29 bits before the XOR with 0x682e495f.
      $SwitchMap$net$minecraft$class_3675$class_307[class_3675.class_307.field_1672.ordinal()] = Integer.rotateLeft(1098009323 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x682e495f;
    } catch (NoSuchFieldError e) {}
  }

  // Looked up by name in decryptHandle().
  private static String うねすさひたまよねべ(String paramString)
  {
    // Hands the string to d with keys[0] and a value derived from zI(). decryptHandle() finds this
    // method by name and needs its (String)String type.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(paramString, keys[0], 0x3d581b29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b26b35f);
  }

  // Links the call site through the bootstrap on first use, then invokes it.
  private static String decryptSiteA(String arg0)
  {
    // Cell 0 is null until some thread stores a linked site or its error.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
      } catch (LinkageError error) {
        // The failure is stored, so later calls rethrow it instead of linking again.
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // The cast fixes the invocation type to (String)String, which invokeExact requires to equal
      // the target type checked in site().
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
    } catch (Throwable thrown) {
      // Passes any throwable on without wrapping it.
      throw Linkage.pass(thrown);
    }
  }

  private static MethodHandle bootstrapHandle()
  {
    // Cell 1 caches the handle to the static bootstrap in CallSiteBootstrap.
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1,
            MethodHandles.lookup()
                .findStatic(CallSiteBootstrap.class,
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // Converted to a LinkageError so it fits the cache and the callers' catch blocks.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType()
  {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    // The four parameter types and the CallSite return must equal the bootstrap's declaration for
    // findStatic to succeed.
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType decryptType()
  {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static MethodHandle decryptHandle()
  {
    // Cell 2 caches the handle to うねすさひたまよねべ.
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2,
            MethodHandles.lookup()
                .findStatic(InputHost$4.class,
                    "\u3046\u306d\u3059\u3055\u3072\u305f\u307e\u3088\u306d\u3079", decryptType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(2, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  // Caches each linked call site or method handle, or the error linking raised.
  private static final class Linkage
  {
    /**
     * Three slots: site, bootstrap handle, target handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int cell, Object value, LinkageError error)
    {
      // compareAndSet keeps the first entry stored, and the re-read returns that entry even when
      // this thread's write lost.
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    Object get()
    {
      // A stored error is thrown on every get().
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // arguments[2] is the MethodType the caller asked for. A site with any other target type
        // is refused.
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try {
        // The bootstrap must take at least two parameters and start with a Lookup.
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        // identity of the class in arguments[2] converts the result to that type, or throws.
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException thrown)
    {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      // Falls back to IncompatibleClassChangeError unless the exception is one of the three types
      // checked below. The cause is the original cause, or the exception itself when it has none.
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      // The erased cast throws the original throwable unchanged, while the return type lets
      // callers write throw pass(...).
      throw (T) thrown;
    }
  }
}
