/*
 * Holds one mutable cancelled flag for a bus event, read by isCancelled and written by
 * setCancelled. Before they touch the flag, both methods test conditions built by XOR-ing
 * constants with the value from zI(). When a condition holds, the method calls a private link
 * method that resolves a CallSite through a bootstrap method and invokes its String-to-String
 * target on an empty string. Each resolved handle, call site or LinkageError is cached in a slot
 * of Linkage.cells. Slots 1 and 2 hold the bootstrap and decoder handles that slots 0, 3 and 4
 * share.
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

public abstract class AbstractCancellable implements BusEvent, Cancellable {

  /**
   * Plain field with no synchronization. It starts false and changes only through setCancelled.
   */
  private boolean cancelled;
  /**
   * Each entry XORs two constants with zI(). In the shown code only keys[0] is read, by the
   * decoding method below.
   */
  private static int[] keys =
      new int[] {
        (0x38fef331 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9e70585),
        (0x18a8f9ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea7d4659),
        (0xb84c86d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48c47c92),
        (0xbb946b42 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4eae95)
      };

  public AbstractCancellable() {
    // Whatever this condition yields, the constructor sets no state, so cancelled keeps its
    // default of false.
    if ((0x34988b00 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34988a25
            ^ (0xfaf09b01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdfd0bfb7)
            ^ (0xa5c4f8e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65f27cd0))
        != (0x3c71d41f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c71d53a
            ^ (0xe71df3db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20b5355))) {
      int filler = 1565 * 440 % 73;
    }
  }

  @Override
  public boolean isCancelled() {
    // If this holds, the slot 0 call site is linked and invoked first and its result is discarded.
    // A LinkageError raised there escapes before the flag is read.
    if ((0x7e2623c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd16a69f5) != ((0x1d7897bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf3097a9) | 0x95177f86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x981335a6)) {
      int filler = 129 + 5198;
      new StringBuilder().append(linkCancelled("")).toString();
    }

    return this.cancelled;
  }

  @Override
  public void setCancelled(boolean cancelled) {
    // If the product of the two masked values is negative, slot 3 is linked first. A failure there
    // propagates, and the assignment below never runs.
    if ((0xc39c7ae5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc39c16bb) * (0x43cf807e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43cfec20) < (0xda746a73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda746a73)) {
      new StringBuilder().append(linkSetCancelled("")).toString();
    }

    // A second, independent check links slot 4 in the same way, again before the flag is written.
    if ((0xc77001c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7700267 ^ (0xfb2f3d28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b756b58) ^ (0x8f124b72 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfae866f)) != (0x8d63699c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d636a33 ^ (0x116da358 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe18b3835))) {
      int filler = 1240 * 1490 % 42;
      new StringBuilder().append(linkCancelledFlag("")).toString();
    }

    // Reached only when both checks above returned normally.
    this.cancelled = cancelled;
  }

  // Looked up by name in decoderHandle(); decodes an encrypted string.
  private static String おれがよたゆはえんやがべべつ(final String s) {
    // Passes keys[0] and a second key masked by zI() to d. The (String)String signature must match
    // linkType(), or findStatic in decoderHandle fails and slot 2 caches a NoSuchMethodError.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0x12d05c38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65f3b2c4);
  }

  // Lazily resolved call sites and handles, cached per slot.
  private static final class Linkage {
    /**
     * Slots 0, 3 and 4 hold call sites, slot 1 the bootstrap handle and slot 2 the decoder handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(5);
    final Object value;
    final LinkageError error;

    Linkage(Object v, LinkageError e) {
      value = v;
      error = e;
    }

    /**
     * compareAndSet stores an entry only into an empty slot. If two threads race, the later result
     * is dropped and both return the first stored entry, so every caller sees one outcome.
     */
    static Linkage keep(int i, Object v, LinkageError e) {
      cells.compareAndSet(i, null, new Linkage(v, e));
      return cells.get(i);
    }

    Object get() {
      // A cached failure is rethrown on each later access, so a slot whose linking failed is never
      // retried.
      if (error != null) throw error;
      return value;
    }

    /**
     * args must be lookup, name, MethodType and extra handle in that order, since args[2] is
     * compared with the target's type. Non-Error failures, including the ClassCastException and
     * WrongMethodTypeException thrown here, are wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bsm, Object... args) {
      try {
        Object cs = bsm.invokeWithArguments(args);
        if (!(cs instanceof CallSite)) throw new ClassCastException();
        if (!((CallSite) cs).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return cs;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(MethodHandle bsm, Object... args) {
      try {
        // Requires a bootstrap taking at least two parameters with a Lookup first. The result is
        // passed through identity of the class in args[2], so a value of another type fails.
        if (bsm.type().parameterCount() < 2
            || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) args[2]).invoke(bsm.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static LinkageError failure(ReflectiveOperationException e) {
      // A LinkageError cause is returned as is. Otherwise the type follows the exception: for
      // example, NoSuchFieldException becomes NoSuchFieldError, and unmatched kinds become
      // IncompatibleClassChangeError.
      if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
      LinkageError err = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
      if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
      if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
      err.initCause(e.getCause() == null ? e : e.getCause());
      return err;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      // At call sites T is inferred as RuntimeException, so checked throwables from invokeExact
      // escape unwrapped. The declared return type lets callers write throw.
      throw (T) t;
    }
  }

  private static String linkCancelled(String s) {
    // Slot 0 is resolved on first use. Errors from bootstrapHandle or decoderHandle also land here
    // and are cached for this slot.
    Linkage L = Linkage.cells.get(0);
    if (L == null) {
      try {
        L =
            Linkage.keep(
                0,
                Linkage.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                    linkType(),
                    decoderHandle()),
                null);
      } catch (LinkageError e) {
        L = Linkage.keep(0, null, e);
      }
    }
    try {
      // invokeExact needs the exact (String)String shape. The String argument and cast supply it,
      // and site() has already checked that the target matches linkType().
      return (String) ((CallSite) L.get()).getTarget().invokeExact(s);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodHandle bootstrapHandle() {
    // Looks up the bootstrap method by name with bootstrapType(). Reflective failures are turned
    // into LinkageErrors by failure before being cached.
    Linkage L = Linkage.cells.get(1);
    if (L == null) {
      try {
        L =
            Linkage.keep(
                1,
                MethodHandles.lookup()
                    .findStatic(
                        CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                        bootstrapType()),
                null);
      } catch (ReflectiveOperationException e) {
        L = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        L = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) L.get();
  }

  private static MethodType bootstrapType() {
    // Must describe the four arguments site() passes: Lookup, name, MethodType and MethodHandle.
    return MethodType.methodType(
        CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
  }

  private static MethodType linkType() {
    // Shared by the call-site type and the decoder lookup, so the two stay in step.
    return MethodType.methodType(String.class, String.class);
  }

  private static MethodHandle decoderHandle() {
    // Resolves the decoding method of this class once and caches the result in slot 2.
    Linkage L = Linkage.cells.get(2);
    if (L == null) {
      try {
        L =
            Linkage.keep(
                2,
                MethodHandles.lookup()
                    .findStatic(
                        AbstractCancellable.class,
                        "\u304a\u308c\u304c\u3088\u305f\u3086\u306f\u3048\u3093\u3084\u304c\u3079\u3079\u3064",
                        linkType()),
                null);
      } catch (ReflectiveOperationException e) {
        L = Linkage.keep(2, null, Linkage.failure(e));
      } catch (LinkageError e) {
        L = Linkage.keep(2, null, e);
      }
    }
    return (MethodHandle) L.get();
  }

  private static String linkSetCancelled(String s) {
    // Same steps as linkCancelled, but slot 3 gives this caller its own independently bootstrapped
    // call site.
    Linkage L = Linkage.cells.get(3);
    if (L == null) {
      try {
        L =
            Linkage.keep(
                3,
                Linkage.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                    linkType(),
                    decoderHandle()),
                null);
      } catch (LinkageError e) {
        L = Linkage.keep(3, null, e);
      }
    }
    try {
      return (String) ((CallSite) L.get()).getTarget().invokeExact(s);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static String linkCancelledFlag(String s) {
    // Slot 4 gives setCancelled's second check its own call site.
    Linkage L = Linkage.cells.get(4);
    if (L == null) {
      try {
        L =
            Linkage.keep(
                4,
                Linkage.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                    linkType(),
                    decoderHandle()),
                null);
      } catch (LinkageError e) {
        L = Linkage.keep(4, null, e);
      }
    }
    try {
      return (String) ((CallSite) L.get()).getTarget().invokeExact(s);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }
}
