/*
 * Hands out the current session's components by class or by name, keeping one instance per class
 * for each session container. find and lookup both start from Sessions.getInstance().current() and
 * return null when there is no session or it has no container. Class lookups are cached in the
 * instances map, while name lookups go to the container every time. The textN helpers link call
 * sites on first use through bootstrapHandle and decoderHandle and keep each result, or the
 * linking error, in a fixed cell of Linkage.cells.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.LinkFailure;
import unnamed.Crypt;
import unnamed.Bootstraps;

/**
 * Service Registry.
 */
public class ServiceRegistry  {

  // the components found so far, per session container
  private static final Map<Session.Container, ConcurrentMap<Class<? extends Component>, Component>>
      instances = Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Key table for the string decoder.
   */
  private static int keys[] = {
      0xfb8b447e ^ unnamed.Crypt.salt() ^ 0xf5cd2349,
      0x6eb381d3 ^ unnamed.Crypt.salt() ^ 0x5c2f5cfd,
      0x1b67c8e6 ^ unnamed.Crypt.salt() ^ 0xfa207085,
      0xa31014ac ^ unnamed.Crypt.salt() ^ 0xb2237527
  };

  static {
    // Both conditions are built from Crypt.salt(), so loading the class calls Crypt.salt(); each
    // branch only computes locals or builds a string that it then drops.
    if ((0x98343fc2 ^ Crypt.salt() ^ 0x98343eb5
        | 0xb1016e85 ^ Crypt.salt() ^ 0xb1016e84)
        == 0) {
      int i = 2870 + 3765;
      int j = 7911 + 6164;
      int k = 3226 + 3436;
    }
    if ((0xa6581929 ^ Crypt.salt() ^ 0xa6581b59
        ^ (0x800a72d9 ^ Crypt.salt() ^ 0xba58dfa9)
        ^ (0x2d275f1c ^ Crypt.salt() ^ 0xb79bd15a))
        != (0xa5fd60a5 ^ Crypt.salt()
        ^ 0xa5fd62d5 ^ (0x9fcefc03 ^ Crypt.salt()
        ^ 0x3f20df35))) {
      int i = 2417 + 3473;
      new StringBuilder().append(text0("")).toString();
      int j = 3320 * 1336 % 96;
    }
  }

  public ServiceRegistry() {
    if ((0xb27079bc ^ Crypt.salt() ^ 0xb2707a33
        ^ (0x76859cf ^ Crypt.salt() ^ 0xa24f6c3f)
        ^ (0xb6785988 ^ Crypt.salt() ^ 0x199bad53))
        != (0x94968d0c ^ Crypt.salt()
        ^ 0x94968e83 ^ (0x8594ffa6 ^ Crypt.salt()
        ^ 0x8f503e8d))) {
      int i = 6133 + 6889;
      int j = 376 * 3623 % 47;
    }
  }

  /**
   * Returns the cached component of the class token for the current container, creating it with
   * the container's own lookup on first request. For example, two calls with the same token and
   * the same container give the same instance. When there is no session or container, it returns
   * null and caches nothing.
   */
  public static <T extends Component> T find(Class<T> token) {
    if ((0x9fe8af69 ^ Crypt.salt() ^ 0x9fe8acc4
        | 0x4d58273f ^ Crypt.salt() ^ 0x4d58273e)
        == 0) {
      int i = 1383 * 1029 % 36;
    }
    if ((0x51fdf3f0 ^ Crypt.salt() ^ 0x4acefc12)
        != (0x7f938990 ^ Crypt.salt()
        ^ 0x7eb18230
        | 0xbe9d3708 ^ Crypt.salt() ^ 0xa48c334a)) {
      new StringBuilder().append(text1("")).toString();
      try {
        int i = 1985 * 1807 % 43;
        int j = 6957 + 4203;
      } catch (LinkFailure failure) {
        throw failure;
      }
    }
    if ((0x44a5d510 ^ Crypt.salt() ^ 0x44a5e69b)
        * (0x2cc1330a ^ Crypt.salt() ^ 0x2cc10081)
        < (0x3918b207 ^ Crypt.salt() ^ 0x3918b207)) {
      new StringBuilder().append(text2("")).toString();
      int i = 2373 * 4750 % 38;
      new StringBuilder()
          .append(text3(""))
          .toString();
    }
    // The session is read once, and the lambda below captures this same reference.
    Session current = Sessions.getInstance().current();
    // The computeIfAbsent calls work at two levels. The synchronized wrapper makes creating each
    // per-container map atomic, and ConcurrentHashMap.computeIfAbsent runs the factory at most
    // once per token. If lookup returns null, nothing is stored, token.cast(null) yields null, and
    // the next call tries again.
    return current != null &&
           current.container() != null
        ? token.cast(instances.computeIfAbsent(current.container(), container -> new ConcurrentHashMap<>())
            .computeIfAbsent(
            token,
            key -> {
              LinkFailure failure;
              if ((0x27153cf5 ^ Crypt.salt() ^ 0x27153c7f
                  | 0x228daa06 ^ Crypt.salt()
                  ^ 0x228daa07) == 0) {
                try {
                  int i = 4866 + 7399;
                  int j = 9645 + 9506;
                } catch (LinkFailure caught) {
                  failure = caught;
                  throw failure;
                }
              }
              int probe;
              try {
                probe = 0x9505e7bb ^ Crypt.salt()
                    ^ 0x6f7ad25f;
              } catch (LinkFailure caught) {
                failure = caught;
                throw failure;
              }
              if (probe != (0xaa4708f7 ^ Crypt.salt()
                  ^ 0x12021837 | 0x6e10724a
                  ^ Crypt.salt() ^ 0x2c2a576e)) {
                int i = 1840 * 1274 % 93;
              }
              if ((0xf3a2133e ^ Crypt.salt() ^ 0xf3a210ed
                  | 0x36dd24f9 ^ Crypt.salt()
                  ^ 0x36dd24f8) == 0) {
                int i = 5010 + 193;
                int j = 9792 + 2964;
              }
              // This is the only value the factory returns; the checks above it either compute
              // locals or rethrow a caught LinkFailure unchanged.
              return current.container().lookup(key);
            }))
        : null;
  }
  
  /**
   * Resolves a component by name straight from the current container on every call, without using
   * the instances cache. It returns null when there is no session or container, and the type T is
   * whatever the caller's context infers.
   */
  public static <T extends Component> T lookup(String name) {
    if ((0xbfcf2e28 ^ Crypt.salt() ^ 0x3731f3dc)
        != (0x8b0a8498 ^ Crypt.salt() ^ 0xb92401c
        | 0x445bbf14 ^ Crypt.salt() ^ 0x4c3da664)) {
      new StringBuilder().append(text4(""))
          .toString();
      new StringBuilder().append(text5(""))
          .toString();
    }
    int first = 0x5e3bf889 ^ Crypt.salt() ^ 0x53f3faae;
    int second = 0x5f528d79 ^ Crypt.salt() ^ 0x5b528d58;
    int salt = Crypt.salt();
    try {
      if (first != (second | 0x5e772b7e ^ salt ^ 0x57bf2978)) {
        int i = 2920 + 4562;
      }
    } catch (LinkFailure failure) {
      throw failure;
    }
    if ((0xb6606258 ^ Crypt.salt() ^ 0xb6603f0b)
        * (0xd3e99538 ^ Crypt.salt() ^ 0xd3e9c86b)
        < (0xf038fc52 ^ Crypt.salt() ^ 0xf038fc52)) {
      int i = 2705 * 4876 % 5;
      new StringBuilder().append(text6("")).toString();
      new StringBuilder().append(text7("")).toString();
    }
    Session current = Sessions.getInstance().current();
    return current != null &&
           current.container() != null
        ? current.container().<T>lookup(name)
        : null;
  }

  /**
  * String Decoder.
  */
  private static String \u304a\u304c\u304d\u306b\u306c\u3084\u308b\u308a\u3055\u3084\u306a\u304a\u305a\u3059\u304e\u3058(String encoded) {
    // The decoder is found reflectively by this exact name and the type (String)String in
    // decoderHandle, so renaming it or changing its signature makes cell 2 hold a
    // NoSuchMethodError.
    return unnamed.Crypt.decrypt(encoded,
        keys[0],
        0xaf3aa563 ^ unnamed.Crypt.salt() ^ 0x3267cb8c);
  }

  // Links the decoder call site on first use and invokes it.
  private static String text0(String key) {
    // Cell 0 holds this helper's call site. A LinkageError raised while linking is stored too, so
    // later calls rethrow that same error instead of linking again.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // If two threads link at once, keep retains only the first stored Linkage and returns it,
        // so every caller ends up using one call site.
        linked = Linkage.keep(0,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the exact type (String)String, which site has already verified. Changing
      // the cast or the argument type would throw WrongMethodTypeException.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      // pass rethrows whatever the target threw, checked or not, without wrapping it.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 1 caches the bootstrap handle. A reflective failure is stored as the matching
   * LinkageError, and get() throws it on every later call.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1,
            MethodHandles.lookup()
            .findStatic(Bootstraps.class,
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType() {
    // The parameter order matches the arguments each textN passes to site: lookup, name, call
    // type, then decoder handle.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType textType() {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 2 caches the decoder's handle. It is passed to the bootstrap as the last argument of each
   * call site.
   */
  private static MethodHandle decoderHandle() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2,
            MethodHandles.lookup()
            .findStatic(ServiceRegistry.class,
            "\u304a\u304c\u304d\u306b\u306c\u3084\u308b\u308a\u3055\u3084\u306a\u304a\u305a\u3059\u304e\u3058",
            textType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(2, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * This has the same shape as text0, but it uses cell 3. Each helper needs its own cell, or it
   * would reuse another helper's call site.
   */
  private static String text1(String key) {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String text2(String key) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String text3(String key) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String text4(String key) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String text5(String key) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String text6(String key) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 9 is the last one the array can hold, so adding another helper means enlarging cells as
   * well.
   */
  private static String text7(String key) {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9,
            Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each resolved handle or call site, or the error that linking it raised.
  private static final class Linkage {
    /**
     * Ten cells: 0 and 3–9 for call sites, 1 for the bootstrap handle, and 2 for the decoder
     * handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Stores only if the cell is still empty, then returns what the cell holds, which may be
     * another thread's earlier result.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * A stored error is rethrown as the same instance on every call, and a value is returned only
     * when no error was stored.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Calls the bootstrap with the arguments spread out, then checks that the result is a CallSite
     * whose target type equals arguments[2], the requested MethodType. Errors pass through
     * unchanged, and any other throwable is wrapped in BootstrapMethodError, as invokedynamic
     * linkage does.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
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

    /**
     * Requires a bootstrap with at least two parameters whose first is a Lookup. The bootstrap's
     * result then passes through an identity handle of the class in arguments[2], so invoke
     * converts or rejects it against that type.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Turns a reflective exception into the matching LinkageError. For example,
     * NoSuchMethodException("m") becomes NoSuchMethodError("m") with that exception as its cause.
     * A LinkageError cause is returned as it is, and other kinds, such as ClassNotFoundException,
     * become IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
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

    /**
     * The cast to T is erased, so the original throwable leaves the method unchanged and the
     * method never returns. The RuntimeException return type lets callers write throw pass(x),
     * which tells the compiler the call ends the method.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
