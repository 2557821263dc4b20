/*
 * Turns encoded strings into plain ones at runtime through lazily linked method-handle call sites,
 * and fills a switch lookup table for an enum. Each stringSite method builds its call site once
 * from a bootstrap method in Targets, passing it the String-to-String type and a handle to the
 * local decrypt method, then invokes the site's target on its input. Linkage stores every resolved
 * site, handle or linking error in a shared five-slot atomic array, so later calls reuse the first
 * result. The static initializer runs the guarded branches first and then fills the switch table.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3675;

import unnamed.Cipher;
import unnamed.Targets;

public class StringHolder {
  // Ordinal-to-case table for switches over class_3675.class_307
  public static final int[] $SwitchMap$net$minecraft$class_3675$class_307;
  private static int[] keys = {
      0xcdb23467 ^ Cipher.key() ^ 0x4b7765e8, 0x6a5d352d ^ Cipher.key() ^ 0x61a4706,
      0x91eb88bf ^ Cipher.key() ^ 0xc0fb8491, 0x2f4b2e61 ^ Cipher.key() ^ 0x5d9ac68a};

  static {
    // Filler branches guarded by key-derived checks
    if ((0x9ac538a4 ^ Cipher.key() ^ 0x9ac53a20
        ^ (0xf93e1a40 ^ Cipher.key() ^ 0xf93e18c4))
        != (0x36e3720b ^ Cipher.key() ^ 0x36e3720b)) {
      int i = 66 * 3262 % 73;
      int i1 = 3587 * 2478 % 48;
      new StringBuilder().append(stringSite0("")).toString();
    }
    if ((0x109ba1b5 ^ Cipher.key() ^ 0x109ba273
        ^ (0x14092713 ^ Cipher.key() ^ 0x3ae07d69)
        ^ (0x1de7e8e1 ^ Cipher.key() ^ 0xb5a1a744))
        != (0x416ededb ^ Cipher.key() ^ 0x416edd1d
        ^ (0xbaaffda5 ^ Cipher.key() ^ 0x3c00e87a))) {
      int i = 2411 * 1001 % 77;
      int i1 = 2642 * 153 % 23;
      new StringBuilder().append(stringSite1("")).toString();
    }
    if ((0x32c3284f ^ Cipher.key() ^ 0x32c3297c
        ^ (0xf5af69c4 ^ Cipher.key() ^ 0xf5af68f7))
        != (0xc339b138 ^ Cipher.key() ^ 0xc339b138)) {
      new StringBuilder().append(stringSite2("")).toString();
      int i = 2591 * 1645 % 86;
      int i1 = 3827 + 936;
    }
    // The table is sized to the enum's constant count at runtime, and any ordinal not set below
    // stays 0.
    $SwitchMap$net$minecraft$class_3675$class_307 = new int[class_3675.class_307.values().length];
    try {
      // If this constant is absent from the enum at runtime, NoSuchFieldError is swallowed, its
      // slot stays 0 and initialization goes on.
      $SwitchMap$net$minecraft$class_3675$class_307[class_3675.class_307.field_1668.ordinal()] =
          -135196816 + Cipher.key() - -135196817;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$minecraft$class_3675$class_307[class_3675.class_307.field_1672.ordinal()] =
          -2282975 + Cipher.key() - -2282977;
    } catch (NoSuchFieldError e) {}
  }

  // Looked up by name in linkHandle()
  private static String あたるゆめせじばとづに(String str) {
    // Decrypts with keys[0] and a second key mixed with Cipher.key(); the (String)String signature
    // must match stringType(), or findStatic in linkHandle fails.
    return Cipher.decrypt(str, keys[0], 0xe04c12a5 ^ Cipher.key() ^ 0x8f8e0f65);
  }

  private static String stringSite0(String input) {
    // Slot 0 caches this site; slots 3 and 4 serve the other sites, and slots 1 and 2 hold the
    // shared handles.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(
            0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "あようほろすじや", stringType(), linkHandle()), null);
      } catch (LinkageError error) {
        // The failure is cached, so every later call rethrows the same error through get() and
        // never retries linking.
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the call type to be exactly (String)String; the String argument and cast
      // give that, and Linkage.site has already checked the target's type against it.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      // pass rethrows the throwable unwrapped, checked ones included.
      throw Linkage.pass(thrown);
    }
  }

  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(
            1, MethodHandles.lookup().findStatic(Targets.class, "あようほろすじや", bootstrapType()),
            null);
      } catch (ReflectiveOperationException exception) {
        // Reflective exceptions are turned into a LinkageError by failure, so the cache only ever
        // holds LinkageErrors.
        linked = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType() {
    // The Targets bootstrap must take (Lookup, String, MethodType, MethodHandle) and return
    // CallSite; any mismatch makes findStatic fail, and that is cached as NoSuchMethodError.
    Class<?> returnType = CallSite.class;
    Class<?> lookupType = MethodHandles.Lookup.class;
    Class<?> nameType = String.class;
    Class<?> methodTypeType = MethodType.class;
    Class<?> handleType = MethodHandle.class;
    return MethodType.methodType(
        returnType, lookupType, nameType, methodTypeType, handleType);
  }

  private static MethodType stringType() {
    Class<?> returnType = String.class;
    Class<?> parameterType = String.class;
    return MethodType.methodType(returnType, parameterType);
  }

  private static MethodHandle linkHandle() {
    // The handle to the local decrypt method, kept in slot 2, becomes the bootstrap's fourth
    // argument.
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(
            2, MethodHandles.lookup().findStatic(
                StringHolder.class, "あたるゆめせじばとづに", stringType()),
            null);
      } catch (ReflectiveOperationException exception) {
        linked = Linkage.keep(2, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static String stringSite1(String input) {
    // Same linking as stringSite0, cached in slot 3.
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(
            3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "あようほろすじや", stringType(), linkHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String stringSite2(String input) {
    // Same linking as stringSite0, cached in slot 4.
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(
            4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "あようほろすじや", stringType(), linkHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each resolved call site or handle, or the error raised while resolving it
  private static final class Linkage {
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int i, Object linked, LinkageError linkageError) {
      // compareAndSet installs only into an empty slot, so when two threads link at once the first
      // stored result wins, and reading the slot back makes both callers use that one.
      cells.compareAndSet(i, null, new Linkage(linked, linkageError));
      return cells.get(i);
    }

    Object get() {
      if (this.error != null) {
        // A cached error is thrown again on every call, not just the first.
        throw this.error;
      } else {
        return this.value;
      }
    }

    static Object site(MethodHandle bsm, Object... arguments) {
      try {
        // The arguments are lookup, name, type and handle, so arguments[2] is the requested
        // MethodType.
        Object site = bsm.invokeWithArguments(arguments);
        if (!(site instanceof CallSite cs)) {
          throw new ClassCastException();
        } else if (!cs.getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        } else {
          return site;
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bsm, Object... arguments) {
      try {
        // The bootstrap must take at least two parameters with Lookup first; its result goes
        // through an identity handle of type arguments[2], whose invoke casts it and wraps a
        // mismatch as BootstrapMethodError.
        if (bsm.type().parameterCount() < 2
            || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        } else {
          return MethodHandles.identity((Class<?>) arguments[2]).invoke(
              bsm.invokeWithArguments(arguments));
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException e) {
      LinkageError error;
      // A LinkageError already present as the cause is reused as it is.
      if (e.getCause() instanceof LinkageError cause) {
        error = cause;
      } else {
        // The default is IncompatibleClassChangeError, and the later checks replace it with a
        // closer subtype; for example, a NoSuchMethodException becomes NoSuchMethodError.
        error = new IncompatibleClassChangeError(e.getMessage());
        if (e instanceof IllegalAccessException) {
          error = new IllegalAccessError(e.getMessage());
        }
        if (e instanceof NoSuchMethodException) {
          error = new NoSuchMethodError(e.getMessage());
        }
        if (e instanceof NoSuchFieldException) {
          error = new NoSuchFieldError(e.getMessage());
        }

        // The cause is the underlying cause when there is one, or else the exception itself.
        error.initCause(e.getCause() == null ? e : e.getCause());
      }

      return error;
    }

    /**
     * The cast to T is erased, so any throwable escapes without being declared; the
     * RuntimeException return type lets callers write throw pass(e), though it never returns.
     */
    static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
      throw (T) e;
    }

    /**
     * Five slots, addressed by the constant indexes 0 to 4 used in the methods above.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
  }
}
