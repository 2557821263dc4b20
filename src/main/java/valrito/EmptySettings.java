/*
 * Client-side subclass of BaseSettings whose constructor may call a string decoder through a
 * lazily linked CallSite before it delegates to the superclass constructor. Linking uses a
 * three-slot cache: slot 0 holds the CallSite, slot 1 the bootstrap handle found on
 * CallSiteBootstrap, and slot 2 the handle to this class's private decoder method. Each slot is
 * filled at most once through Linkage.keep, which keeps the first entry stored, and a linking
 * failure is stored there too. Later calls rethrow that failure instead of retrying it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Fabric's Environment annotation restricts this class to the client environment.
 */
@Environment(EnvType.CLIENT)
public class EmptySettings extends BaseSettings {
  /**
   * Filled in the static initializer from constants mixed with zI(); only keys[0] is read, by the
   * decoder method.
   */
  private static int[] keys;

  static {
    EmptySettings.keys =
        new int[] {
          0x4361813d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x294af72,
          0x32a36391 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x262d95cd,
          0x3c736f81 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3605c19,
          0xece345bf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5828fa61
        };
  }

  public EmptySettings() {
    // Checks derived from the runtime key value, run before the superclass constructor
    if ((0x1de43cc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc971f2f5)
        != (0xf36846d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xb34f46fc
            | 0xea2b9cb5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62a32da5)) {
      int i = 9804 + 4371;
      int i1 = 2599 * 1945 % 12;
      int i2 = 1783 + 6635;
    }

    if ((0x3c7cc1e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c7cc37a
            ^ (0x75b7dbbb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xced07fb)
            ^ (0x408255b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0170eff))
        != (0x772bae12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x772bac8a ^ (0xd5085b87 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x184dac63))) {
      int i = 4390 * 3913 % 31;
    }

    if ((0x73d79ad7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x18393fb6)
        != (0x54b9597f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x55f9dc7f
            | 0x59c13150 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x336f1131)) {
      // The first call links slot 0, and any LinkageError from linking escapes the constructor
      // before the superclass constructor has run.
      new StringBuilder().append(site0("")).toString();
    }

    // Code before this call may not use this instance, which is why every earlier step touches
    // only static members.
    super();
  }

  // Looked up by name through decoderHandle()
  private static String あつろきるわやおごたねはぜりほ(final String text) {
    // Passes the text, keys[0] and a value mixed from zI() to d; the static initializer has filled
    // keys before this can run.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(
        text, keys[0], 0x84769b15 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87222d9b);
  }

  // Links the decoder call site on first use and invokes it
  private static String site0(final String input) {
    // A null slot 0 means the site is not linked yet; after linking, the stored entry is reused on
    // every call.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // Linkage.site checks that the returned site's target has the (String)String type from
        // stringType(); if another thread stored first, keep returns that entry instead.
        linked =
            Linkage.keep(
                0,
                Linkage.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                    stringType(),
                    decoderHandle()),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }

    try {
      // invokeExact needs the exact (String)String shape, hence the cast; get() rethrows a stored
      // linking error here.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      // Rethrows the target's own throwable unchanged, whether checked or not.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Finds the CallSiteBootstrap method with the four-argument bootstrap signature and stores it in
   * slot 1.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                1,
                MethodHandles.lookup()
                    .findStatic(
                        CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                        bootstrapType()),
                null);
      } catch (ReflectiveOperationException error) {
        // Converts the reflective exception into a LinkageError so it can be stored and rethrown
        // unchecked.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }

    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType stringType() {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Finds this class's private decoder by name through its own lookup, which can reach private
   * members, and stores the handle in slot 2.
   */
  private static MethodHandle decoderHandle() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                2,
                MethodHandles.lookup()
                    .findStatic(
                        EmptySettings.class,
                        "\u3042\u3064\u308d\u304d\u308b\u308f\u3084\u304a\u3054\u305f\u306d\u306f\u305c\u308a\u307b",
                        stringType()),
                null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(2, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }

    return (MethodHandle) linked.get();
  }

  // Caches each linked value, or the error raised while linking it
  private static final class Linkage {
    /**
     * Three slots: 0 for the site, 1 for the bootstrap handle, 2 for the decoder handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

    final Object value;
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Only an empty slot is filled, so concurrent callers all get the first entry stored.
     */
    static Linkage keep(final int cell, final Object value, final LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * A failed entry throws the same error object each time.
     */
    Object get() {
      if (this.error != null) {
        throw this.error;
      } else {
        return this.value;
      }
    }

    /**
     * arguments[2] is the expected MethodType; Errors propagate as they are, and other throwables
     * become BootstrapMethodError.
     */
    static Object site(final MethodHandle bootstrap, final Object... arguments) {
      try {
        final Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        } else {
          if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
            throw new WrongMethodTypeException();
          }

          return made;
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(final MethodHandle bootstrap, final Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        } else {
          return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Reuses a LinkageError cause directly; otherwise maps the exception type to the nearest
     * error, with IncompatibleClassChangeError as the fallback, and chains the cause or the
     * exception itself.
     */
    static LinkageError failure(final ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      } else {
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
    }

    // Rethrows any throwable without declaring it
    static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
      // The erased cast rethrows the exact object; the return type exists only so callers can
      // write throw pass(...).
      throw (T) thrown;
    }
  }
}
