/*
 * Subclass of
 * InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 whose
 * perform() runs a check on values derived from zI() and then calls InputHost.おわぜぶびへぬみいもう().
 * decryptSiteA and decryptSiteB each link a java.lang.invoke CallSite on first use. To do so they
 * call a static bootstrap in CallSiteBootstrap, passing this class's lookup and a handle to the
 * private method おけおそんよどるしよごもねめちず, and then invoke the site's target with their String argument.
 * Sites, handles and any linking error are cached in the four slots of Linkage.cells, so later
 * calls reuse the first stored result.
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

public class InputHost$3
        extends InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056
{
  /**
   * Each key is computed once, at class initialization, by XORing two constants with zI(). The
   * helper おけおそんよどるしよごもねめちず reads keys[0].
   */
  private static int[] keys = { 0x99396c4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3cfcc941, 0xc02e563c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff8704e3, 0x71b3d7ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87ea3240, 0xb3f353da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x674089ba };

  public InputHost$3()
  {
    super();

    int random1 = 0xfd309566 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd309793;
    int random2 = 0xfaa9be3b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfaa9bcce;

    // zI() cancels out of random1 ^ random2, since 0xfd309566 ^ 0xfd309793 and 0xfaa9be3b ^
    // 0xfaa9bcce are both 0x02F5. The XOR is therefore 0, and the right side reduces to zI()
    // because the same constant is XORed twice, so the test is 0 != zI().
    if ((random1 ^ random2) != (0xb1f79a4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1f79a4b)) {
      // When taken, this links call site A in cell 0 on its first run and invokes its target with
      // an empty string.
      new StringBuilder().append(decryptSiteA("")).toString();
    }

    if ((0xf79a1cab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf79a1e37 | 0x673ffb8d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x673ffb8c) == 0) {
      int a = 6959 + 7481;
      int b = 4173 * 3418 % 55;
      int c = 100 * 3105 % 13;
    }

    if ((0x2ba80d48 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x860337d2) != (0x67c034d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b4a36d7 | 0x5cd26e09 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdf35693)) {
      int d = 2787 + 9551;
      int e = 5284 + 4187;
    }
  }

  @Override
  public void perform()
  {
    int test_5 = 0x82c1e513 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    int left;
    int right;

    try
    {
      // left and right both reduce to zI() ^ 0x010A, because 0xe513 ^ 0xe419 and 0xbc06 ^ 0xbd0c
      // are both 0x010A. So left ^ right is 0 and the check below compares 0 with zI().
      left = test_5 ^ 0x82c1e419;
      right = 0xa850bc06 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa850bd0c;
    } catch (ScrambleAliasException e) {
      // The try contains only zI() calls, so their ScrambleAliasException reaches the caller
      // unchanged.
      throw e;
    }

    if ((left ^ right) != (0x302708b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x302708b8)) {
      int i = 5925 + 7040;
      int j = 3978 * 596 % 2;
      new StringBuilder().append(decryptSiteB("")).toString();
    }

    // Runs whether or not the block above did, as long as nothing threw.
    InputHost.おわぜぶびへぬみいもう();
  }

  // Looked up by name in decryptHandle().
  private static String おけおそんよどるしよごもねめちず(String paramString)
  {
    // Passes the string to d together with keys[0] and a second value derived from zI(). Its
    // (String)String signature must stay equal to decryptType(), or the lookup in decryptHandle()
    // fails.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(paramString, keys[0], 0x8925d05e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9c2f567);
  }

  // Links the call site through the bootstrap on first use, then invokes it.
  private static String decryptSiteA(String arg0)
  {
    // A null cell means no thread has stored a Linkage for site A yet.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // bootstrapHandle() and decryptHandle() run first and rethrow any LinkageError cached in
        // their own cells. That error is caught below and cached in cell 0 as well.
        linked = Linkage.keep(0,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
      } catch (LinkageError error) {
        // Caching the error makes every later call rethrow the same LinkageError from get()
        // without running the bootstrap again.
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // The String cast gives the call the type (String)String, which invokeExact needs to match
      // the target exactly. site() has already checked that the target type equals decryptType().
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves unchanged through pass().
      throw Linkage.pass(thrown);
    }
  }

  private static MethodHandle bootstrapHandle()
  {
    // Cell 1 holds the bootstrap handle that both call sites share.
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1,
            MethodHandles.lookup()
                .findStatic(CallSiteBootstrap.class,
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // failure() maps the reflective exception to the matching LinkageError, so it can be
        // cached and rethrown like any other linking failure.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType()
  {
    // This must match the bootstrap's declared signature exactly, or findStatic throws
    // NoSuchMethodException.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType decryptType()
  {
    // (String)String is used both as the call site type and to find the target, and site()
    // requires the two to agree.
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static MethodHandle decryptHandle()
  {
    // Cell 2 holds the handle to おけおそんよどるしよごもねめちず, found by its name in escaped form.
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2,
            MethodHandles.lookup()
                .findStatic(InputHost$3.class,
                    "\u304a\u3051\u304a\u305d\u3093\u3088\u3069\u308b\u3057\u3088\u3054\u3082\u306d\u3081\u3061\u305a",
                    decryptType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(2, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static String decryptSiteB(String arg0)
  {
    // Same path as decryptSiteA, but cell 3 keeps this site linked and cached on its own.
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each linked call site or method handle, or the error linking raised.
  private static final class Linkage
  {
    /**
     * Slots: 0 is site A, 1 the bootstrap handle, 2 the target handle, 3 site B.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int cell, Object value, LinkageError error)
    {
      // Only the first Linkage stored in a slot survives. If two threads link at once, the later
      // result is dropped and both return the entry read back here.
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    Object get()
    {
      // A cached failure is rethrown on every call, as the same instance.
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try {
        // arguments is (lookup, name, type, target), so arguments[2] is the requested MethodType.
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // A site whose target type differs from the requested type is rejected here, before
        // invokeExact in the callers could fail on it.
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
        // Rejects a bootstrap with fewer than two parameters or one whose first parameter is not a
        // Lookup.
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        // The identity handle for the class in arguments[2] converts the bootstrap's result to
        // that type, for example unboxing to a primitive. It throws if the conversion is
        // impossible, and that exception is then wrapped below.
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException thrown)
    {
      // A cause that is already a LinkageError is returned as is.
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      // IncompatibleClassChangeError is the fallback. For example, a NoSuchMethodException with no
      // cause becomes a NoSuchMethodError whose cause is that exception.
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
      // T is inferred as RuntimeException at each call, so no throws clause is needed, and the
      // erased cast rethrows the original object. The RuntimeException return type lets callers
      // write throw pass(...).
      throw (T) thrown;
    }
  }
}
