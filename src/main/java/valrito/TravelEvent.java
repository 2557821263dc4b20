/*
 * Carries a class_243 position and a fixed boolean for one cancellable event. Listeners can read
 * the position and replace it, while the boolean stays as constructed. isFlagged combines the
 * boolean with the low bit of Decoder.seed(), so its answer also depends on that runtime value.
 * The private static helpers link string call sites lazily through method handles found on Target
 * and on this class. They cache each result, or the linkage error, in an eight-slot table in which
 * the first stored entry is kept.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.Fault;
import unnamed.Decoder;
import unnamed.Target;

/**
 * Extends AbstractCancellable, so the cancelled state comes from the base class. The position can
 * change, but the boolean is final.
 */
public final class TravelEvent extends AbstractCancellable {
  private class_243 position;
  private final boolean flag;
  /**
   * Each entry is mixed with Decoder.seed() when the class initialises; keys[0] is read by the
   * decode helper.
   */
  private static int[] keys = {
    0x8cbf50c2 ^ Decoder.seed() ^ 0x74eaf9f8,
    0xa53ae6c2 ^ Decoder.seed() ^ 0xef37c1e2,
    0x52a3efad ^ Decoder.seed() ^ 0x8b0cf3c0,
    0xff92ef98 ^ Decoder.seed() ^ 0xdd72b244};

  /**
   * Stores both values as given. The position is kept by reference and not checked for null.
   */
  public TravelEvent(class_243 position, boolean flag) {
    if ((0x32fde07c ^ Decoder.seed() ^ 0x1d6c246c)
        != (0x80d0d2a1 ^ Decoder.seed() ^ 0xa94196a1
            | 0xe9f80732 ^ Decoder.seed() ^ 0xeff88722)) {
      int padding = 2259 * 4689 % 29;
      int padding1 = 4997 * 2998 % 58;
      int padding2 = 4860 * 2365 % 48;
    }
    if ((0x6ae93487 ^ Decoder.seed() ^ 0x2279a548)
        != (0xd56ec300 ^ Decoder.seed() ^ 0x957ed3c2
            | 0x104c6349 ^ Decoder.seed() ^ 0x18cce244)) {
      new StringBuilder().append(stringSite0("")).toString();
      new StringBuilder().append(stringSite1("")).toString();
    }
    super();
    this.position = position;
    this.flag = flag;
  }

  public class_243 getPosition() {
    if ((0x3e18ae8 ^ Decoder.seed() ^ 0xb115a96)
        != (0x69e16dfc ^ Decoder.seed() ^ 0x6991adc6
            | 0xf8a177e8 ^ Decoder.seed() ^ 0xf02167ac)) {
      new StringBuilder().append(stringSite2("")).toString();
      int padding = 2015 + 946;
      new StringBuilder().append(stringSite3("")).toString();
    }
    return this.position;
  }

  /**
   * Replaces the position the event carries with no null check, so a listener may leave it null
   * for later readers.
   */
  public void setPosition(class_243 position) {
    if ((0x1935fda7 ^ Decoder.seed() ^ 0x1935fc60
            ^ (0x6ff09db8 ^ Decoder.seed() ^ 0x6ff09c7f))
        != (0xcf71d50 ^ Decoder.seed() ^ 0xcf71d50)) {
      StringBuilder builder = new StringBuilder().append(stringSite4(""));
      try {
        builder.toString();
        int padding = 813 + 6423;
        int padding1 = 3912 + 8881;
      } catch (Fault fault) {
        throw fault;
      }
    }
    this.position = position;
  }

  /**
   * Returns the constructor's boolean unchanged; unlike isFlagged, the seed does not affect it.
   */
  public boolean isFlag() {
    if ((0x6fcb6df8 ^ Decoder.seed() ^ 0x6fcb7607)
        * (0xd38c97fe ^ Decoder.seed() ^ 0xd38c8c01)
        < (0xa7e2d08d ^ Decoder.seed() ^ 0xa7e2d08d)) {
      new StringBuilder().append(stringSite5("")).toString();
    }
    return this.flag;
  }

  /**
   * In the true branch, (1062234144 + s - 1062234144) & 1 is just the seed's low bit. In the false
   * branch, -923161579 and 0x370653eb are both odd, so the low bit is flipped twice and ~ flips it
   * once more, giving the opposite bit. For seed 6: a flag of true gives false, and a flag of
   * false gives true.
   */
  public boolean isFlagged() {
    int check = 0x6ed3666b ^ Decoder.seed() ^ 0x6ed36639
        ^ (0xaca55ca5 ^ Decoder.seed() ^ 0xaca55cf7);
    int seed = Decoder.seed();
    try {
      if (check != (0x90b354f ^ seed ^ 0x90b354f)) {
        int padding = 5453 + 6303;
      }
    } catch (Fault fault) {
      throw fault;
    }
    // Both results depend on the runtime seed.
    return !this.flag
        ? (~(-923161579 + Decoder.seed() ^ 0x370653eb) & 1) != 0
        : (1062234144 + Decoder.seed() - 1062234144 & 1) != 0;
  }

  // Looked up by name through decoderHandle().
  private static String えほをわれずりじらりづ(String encrypted) {
    // Passes the string to Decoder.decode with keys[0] and a second int mixed with Decoder.seed(),
    // and returns its result.
    return Decoder.decode(
      encrypted,
      keys[0],
      0xbaa2426a ^ Decoder.seed() ^ 0xa6f5e99c);
  }

  /**
   * Uses slot 0. On first use it links a call site through the bootstrap handle, passing the name
   * string, the (String)String type and the decoder handle, then invokes the target on the input.
   * A race to link is settled by keep.
   */
  private static String stringSite0(String input) {
    Const linked = Const.cache.get(0);
    if (linked == null) {
      try {
        linked = Const.keep(0,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        // The failure is cached, so every later call rethrows this same error without linking
        // again.
        linked = Const.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the exact (String)String signature, which is why the result is cast;
      // site has already checked the target's type.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  /**
   * Uses slot 1. It finds the static bootstrap method on Target with the type from bootstrapType,
   * and all six string sites share it.
   */
  private static MethodHandle bootstrapHandle() {
    Const linked = Const.cache.get(1);
    if (linked == null) {
      try {
        linked = Const.keep(1,
          MethodHandles.lookup()
            .findStatic(Target.class,
              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Const.keep(1, null, Const.failure(error));
      } catch (LinkageError error) {
        linked = Const.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Returns the bootstrap shape: a lookup, a name, a type and one extra MethodHandle, returning a
   * CallSite.
   */
  private static MethodType bootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType stringType() {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Uses slot 2. It looks up the private helper of this class by its exact name and (String)String
   * type, so renaming the helper breaks this lookup on first use.
   */
  private static MethodHandle decoderHandle() {
    Const linked = Const.cache.get(2);
    if (linked == null) {
      try {
        linked = Const.keep(2,
          MethodHandles.lookup()
            .findStatic(TravelEvent.class,
              "\u3048\u307b\u3092\u308f\u308c\u305a\u308a\u3058\u3089\u308a\u3065", stringType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Const.keep(2, null, Const.failure(error));
      } catch (LinkageError error) {
        linked = Const.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Works like stringSite0 but with slot 3.
   */
  private static String stringSite1(String input) {
    Const linked = Const.cache.get(3);
    if (linked == null) {
      try {
        linked = Const.keep(3,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Const.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  /**
   * Works like stringSite0 but with slot 4.
   */
  private static String stringSite2(String input) {
    Const linked = Const.cache.get(4);
    if (linked == null) {
      try {
        linked = Const.keep(4,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Const.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  /**
   * Works like stringSite0 but with slot 5.
   */
  private static String stringSite3(String input) {
    Const linked = Const.cache.get(5);
    if (linked == null) {
      try {
        linked = Const.keep(5,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Const.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  /**
   * Works like stringSite0 but with slot 6.
   */
  private static String stringSite4(String input) {
    Const linked = Const.cache.get(6);
    if (linked == null) {
      try {
        linked = Const.keep(6,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Const.keep(6, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  /**
   * Works like stringSite0 but with slot 7.
   */
  private static String stringSite5(String input) {
    Const linked = Const.cache.get(7);
    if (linked == null) {
      try {
        linked = Const.keep(7,
          Const.site(bootstrapHandle(), MethodHandles.lookup(),
            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
      } catch (LinkageError error) {
        linked = Const.keep(7, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
    } catch (Throwable thrown) {
      throw Const.pass(thrown);
    }
  }

  // Caches each linked value, or the error raised while linking it.
  private static final class Const {
    /**
     * Eight slots: 0 and 3 to 7 hold call sites, 1 holds the bootstrap handle and 2 holds the
     * decoder handle.
     */
    static final AtomicReferenceArray<Const> cache = new AtomicReferenceArray<>(8);
    final Object value;
    final LinkageError error;

    Const(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    // The first stored result wins.
    static Const keep(int index, Object value, LinkageError error) {
      // compareAndSet fills only an empty slot, and rereading the slot hands a caller that lost
      // the race the winning entry.
      cache.compareAndSet(index, null, new Const(value, error));
      return cache.get(index);
    }

    /**
     * A cached error is thrown again on each call, so a failed link never succeeds later.
     */
    Object get() {
      if (error != null) throw error;
      return value;
    }

    /**
     * args[2] is the expected MethodType. A result that is not a CallSite, or whose target type
     * differs, is rejected, and non-Error throwables are wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object made = bootstrap.invokeWithArguments(args);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable error) {
        throw new BootstrapMethodError(error);
      }
    }

    static Object ldc(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error error) {
        throw error;
      } catch (Throwable error) {
        throw new BootstrapMethodError(error);
      }
    }

    /**
     * A LinkageError already inside the reflective exception is returned as it is. Otherwise the
     * error type is chosen from the exception type, defaulting to IncompatibleClassChangeError,
     * and the original cause is attached.
     */
    static LinkageError failure(ReflectiveOperationException cause) {
      if (cause.getCause() instanceof LinkageError) {
        return (LinkageError) cause.getCause();
      }

      LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
      if (cause instanceof IllegalAccessException) {
        error = new IllegalAccessError(cause.getMessage());
      }
      if (cause instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(cause.getMessage());
      }
      if (cause instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(cause.getMessage());
      }
      error.initCause(cause.getCause() == null ? cause : cause.getCause());
      return error;
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      // The unchecked cast to the inferred T lets checked throwables escape unwrapped; the return
      // type exists only so callers can write throw.
      throw (T) thrown;
    }
  }
}
