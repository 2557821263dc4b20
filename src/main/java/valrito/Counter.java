/*
 * Counter tracks how many ticks have passed for one class_1297 entity against a fixed threshold:
 * tick() raises the count, canFire() checks it against the threshold and the entity's state, and
 * getProgress() reports the ratio. Many constants and branch conditions are computed by XORing
 * literals with Decoder.mask(), so their values are only known at run time. The linkA to linkD
 * helpers resolve a CallSite lazily through a bootstrap method in Bootstraps, handing it a handle
 * to the local decode method. Each resolved handle, call site or LinkageError is cached in one of
 * the six Nesso.cells slots, so a later call reuses it or rethrows the same failure.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;

import unnamed.Fault;
import unnamed.Decoder;
import unnamed.Bootstraps;

public class Counter {
  private final class_1297 entity;
  private final int threshold;
  /**
   * Set once in the constructor and changed only by tick(); it is never reset, so a Counter is
   * single-use.
   */
  private int counter;
  
  /**
   * Computed once at class initialisation from Decoder.mask(); keys[0] is the key passed to
   * Decoder.decode.
   */
  private static int[] keys = {
      0x47d007de ^ Decoder.mask() ^ 0xcbfd5e62,
      0x674dd90 ^ Decoder.mask() ^ 0x6f86cab,
      0xbc5ae534 ^ Decoder.mask() ^ 0xcca93b76,
      0x1b9e90c2 ^ Decoder.mask() ^ 0x5e55576
  };

  public Counter(class_1297 entity, int threshold) {
    // Whether these branches run depends on Decoder.mask(); when one does, its linkA or linkB call
    // resolves slot 0 or 3 and discards the string, and a failure thrown there aborts construction
    // before the final fields are set.
    if ((0x431b1b9c ^ Decoder.mask() ^ 0x431b49d4)
        * (0x1784878e ^ Decoder.mask() ^ 0x1784d5c6)
        < (0x110b0f1a ^ Decoder.mask() ^ 0x110b0f1a)) {
      new StringBuilder().append(linkA("")).toString();
      int padding = 3558 * 579 % 71;
      int paddingSum = 83 + 8683;
    }
    if ((0xb621b489 ^ Decoder.mask() ^ 0xb621b66b
        ^ (0xc21f7698 ^ Decoder.mask() ^ 0xc21f747a))
        != (0xcfd37473 ^ Decoder.mask() ^ 0xcfd37473)) {
      int padding = 3197 + 5244;
    }
    if ((0xa41df13a ^ Decoder.mask() ^ 0xa41df192
        ^ (0xee8d5a04 ^ Decoder.mask() ^ 0x8f0452a)
        ^ (0x99a0e1a0 ^ Decoder.mask() ^ 0xf80e2903))
        != (0x5551b7a9 ^ Decoder.mask() ^ 0x5551b701
        ^ (0x40cccf1d ^ Decoder.mask() ^ 0xc71f1890))) {
      new StringBuilder().append(linkB("")).toString();
    }
    this.entity = entity;
    this.threshold = threshold;
    // Addition binds tighter than XOR, so this is (1204038355 + mask) ^ 0x47c42ad3.
    counter = 1204038355 + Decoder.mask() ^ 0x47c42ad3;
  }

  public void tick() {
    // No bound check: past Integer.MAX_VALUE the int wraps to a negative value, which makes
    // counter < threshold true again.
    counter++;
  }

  public boolean canFire() {
    if ((0x5893c8bf ^ Decoder.mask() ^ 0x5893cbc8
        ^ (0x8244ca19 ^ Decoder.mask() ^ 0x8244c96e))
        != (0x74091498 ^ Decoder.mask() ^ 0x74091498)) {
      int padding = 931 * 3706 % 97;
    }
    if ((0xc8e52513 ^ Decoder.mask() ^ 0xc8e52552
        ^ (0x6add3ff3 ^ Decoder.mask() ^ 0x6add3fb2))
        != (0x5f896ebb ^ Decoder.mask() ^ 0x5f896ebb)) {
      try {
        int padding = 7645 + 328;
        int paddingSum = 9130 + 2244;
      } catch (Fault fault) {
        throw fault;
      }
    }
    // The null check comes before method_31481() so a missing entity cannot throw. Each outcome is
    // bit 0 of an expression over Decoder.mask(), because & binds looser than + and -; the boolean
    // returned for either case is therefore fixed only at run time.
    return counter < threshold && entity != null && !entity.method_31481()
        ? ((573061929 + Decoder.mask() ^ 0x11da34fb) - 871501777 & 1) != 0
        : (-(-308408119 + Decoder.mask()) - 308408119 & 1) != 0;
  }

  public float getProgress() {
    if ((0x6f97e655 ^ Decoder.mask() ^ 0x6f97f5d7)
        * (0x3937cc06 ^ Decoder.mask() ^ 0x3937df84)
        < (0xe01b33eb ^ Decoder.mask() ^ 0xe01b33eb)) {
      try {
        int padding = 3748 + 7561;
        int paddingSum = 2563 + 5576;
        int paddingTotal = 7495 + 780;
      } catch (Fault fault) {
        throw fault;
      }
    }
    int first;
    int second;
    try {
      first = 0x22a34b80 ^ Decoder.mask() ^ 0x22a32ed1;
      second = 0x83022bb2 ^ Decoder.mask();
    } catch (Fault fault) {
      throw fault;
    }
    // The outcome only decides whether a local is assigned; the returned value never depends on
    // it.
    if (first * (second ^ 0x83024ee3) < (0x217fc7c2 ^ Decoder.mask() ^ 0x217fc7c2)) {
      int padding = 5604 + 2099;
    }
    // The cast applies to counter before dividing, so this is float division: counter 3 and
    // threshold 12 give 0.25. A zero threshold gives Infinity, or NaN when counter is also 0,
    // rather than an exception.
    return (float) counter / threshold;
  }

  public class_1297 getEntity() {
    int first = 0x9d2dc9a8 ^ Decoder.mask() ^ 0x9d2dd344;
    int second = 0xcf96464d ^ Decoder.mask();
    int product;
    int limit;
    try {
      product = first * (second ^ 0xcf965ca1);
      limit = 0x8e2946c3 ^ Decoder.mask();
    } catch (Fault fault) {
      throw fault;
    }
    // The preceding arithmetic only assigns locals, so the method always returns the stored
    // entity.
    if (product < (limit ^ 0x8e2946c3)) {
      try {
        int padding = 3434 * 3282 % 54;
        int paddingRest = 2621 * 3585 % 8;
      } catch (Fault fault) {
        throw fault;
      }
    }
    return entity;
  }

  public int getThreshold() {
    if ((0x7a7dcfac ^ Decoder.mask() ^ 0x7a7dce5b
        ^ (0xf24f6c63 ^ Decoder.mask() ^ 0x6da3c9cb)
        ^ (0xdd260df2 ^ Decoder.mask() ^ 0xaaa2268a))
        != (0xd0457e1c ^ Decoder.mask() ^ 0xd0457feb
        ^ (0x5869bc88 ^ Decoder.mask() ^ 0xb0013258))) {
      int padding = 1299 + 7455;
    }
    int product = (0x8e37ff18 ^ Decoder.mask() ^ 0x8e37d180)
        * (0xca0f1867 ^ Decoder.mask() ^ 0xca0f36ff);
    int limit = 0xf064d616 ^ Decoder.mask();
    try {
      if (product < (limit ^ 0xf064d616)) {
        int padding = 9172 + 6448;
      }
    } catch (Fault fault) {
      throw fault;
    }
    return threshold;
  }

  public int getCounter() {
    if ((0xe6dcc0b ^ Decoder.mask() ^ 0xe6dccbc
        | 0x514dd64f ^ Decoder.mask() ^ 0x514dd64e) == 0) {
      new StringBuilder().append(linkC("")).toString();
      new StringBuilder().append(linkD("")).toString();
    }
    if ((0x4ab53a16 ^ Decoder.mask() ^ 0x4ab53b66
        ^ (0x207bf098 ^ Decoder.mask() ^ 0x63a5a558)
        ^ (0xb41ac98e ^ Decoder.mask() ^ 0x6a454c0c))
        != (0x1589e449 ^ Decoder.mask() ^ 0x1589e539
        ^ (0x1896a501 ^ Decoder.mask() ^ 0x85177543))) {
      int padding = 2132 + 5425;
    }
    return counter;
  }

  // Looked up by this name through a method handle
  private static String あおえなこひばすいのてけが(String s) {
    // Must keep the (String)String signature, since decryptHandle finds it with stringType().
    return Decoder.decode(s, keys[0], 0xe075b853 ^ Decoder.mask() ^ 0xb262054);
  }

  // Resolves the call site once through the Bootstraps method and invokes it
  private static String linkA(String p0) {
    // Slot 0 holds this site. If two threads race here, both may run the bootstrap, but keep
    // installs only the first result and both return that one.
    Nesso nasso = Nesso.cells.get(0);
    if (nasso == null) {
      try {
        nasso = Nesso.keep(
          0, 
          Nesso.site(
            bootstrapHandle(), 
            MethodHandles.lookup(), 
            "あようほろすじや", 
            stringType(), 
            decryptHandle()
          ),
          null
        );
      } catch (LinkageError error) {
        nasso = Nesso.keep(
          0, 
          null, 
          error
        );
      }
    }
    try {
      // invokeExact needs the call's descriptor to equal the target type exactly; the String cast
      // and String argument give (String)String, which site() has already checked.
      return (String) ((CallSite) nasso.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      // pass never returns normally; the throw only satisfies the compiler.
      throw Nesso.pass(t);
    }
  }

  /**
   * Slot 1, shared by all four link methods, so the bootstrap is looked up once.
   */
  private static MethodHandle bootstrapHandle() {
    Nesso nesso = Nesso.cells.get(1);
    if (nesso == null) {
      try {
        nesso = Nesso.keep(
          1, 
          MethodHandles.lookup()
            .findStatic(
              Bootstraps.class, 
              "あようほろすじや", 
              bootstrapType()
            ),
          null
        );
      } catch (ReflectiveOperationException error) {
        // Converted so that a reflective failure can be cached and replayed as a LinkageError like
        // any other.
        nesso = Nesso.keep(
          1, 
          null, 
          Nesso.failure(error)
        );
      } catch (LinkageError error) {
        nesso = Nesso.keep(
          1, 
          null, 
          error
        );
      }
    }
    return (MethodHandle) nesso.get();
  }

  /**
   * The usual bootstrap leading parameters (Lookup, name, type) plus one extra MethodHandle, which
   * site() receives as decryptHandle().
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(
      CallSite.class, 
      new Class<?>[] {
        MethodHandles.Lookup.class, 
        String.class, 
        MethodType.class, 
        MethodHandle.class
      }
    );
  }

  private static MethodType stringType() {
    return MethodType.methodType(
      String.class, 
      new Class<?>[] {
        String.class
      }
    );
  }

  /**
   * Slot 2, shared like bootstrapHandle(); a failed lookup here makes every link method fail with
   * the same stored error.
   */
  private static MethodHandle decryptHandle() {
    Nesso nesso = Nesso.cells.get(2);
    if (nesso == null) {
      try {
        nesso = Nesso.keep(
          2, 
          MethodHandles.lookup()
            .findStatic(
              Counter.class, 
              "あおえなこひばすいのてけが", 
              stringType()
            ),
          null
        );
      } catch (ReflectiveOperationException error) {
        nesso = Nesso.keep(
          2, 
          null, 
          Nesso.failure(error)
        );
      } catch (LinkageError error) {
        nesso = Nesso.keep(
          2, 
          null, 
          error
        );
      }
    }
    return (MethodHandle) nesso.get();
  }

  /**
   * Same steps as linkA, cached in slot 3.
   */
  private static String linkB(String p0) {
    Nesso nasso = Nesso.cells.get(3);
    if (nasso == null) {
      try {
        nasso = Nesso.keep(
          3, 
          Nesso.site(
            bootstrapHandle(), 
            MethodHandles.lookup(), 
            "あようほろすじや", 
            stringType(), 
            decryptHandle()
          ),
          null
        );
      } catch (LinkageError error) {
        nasso = Nesso.keep(
          3, 
          null, 
          error
        );
      }
    }
    try {
      return (String) ((CallSite) nasso.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Nesso.pass(t);
    }
  }

  /**
   * Same steps as linkA, cached in slot 4.
   */
  private static String linkC(String p0) {
    Nesso nasso = Nesso.cells.get(4);
    if (nasso == null) {
      try {
        nasso = Nesso.keep(
          4, 
          Nesso.site(
            bootstrapHandle(), 
            MethodHandles.lookup(), 
            "あようほろすじや", 
            stringType(), 
            decryptHandle()
          ),
          null
        );
      } catch (LinkageError error) {
        nasso = Nesso.keep(
          4, 
          null, 
          error
        );
      }
    }
    try {
      return (String) ((CallSite) nasso.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Nesso.pass(t);
    }
  }

  /**
   * Same steps as linkA, cached in slot 5.
   */
  private static String linkD(String p0) {
    Nesso nasso = Nesso.cells.get(5);
    if (nasso == null) {
      try {
        nasso = Nesso.keep(
          5, 
          Nesso.site(
            bootstrapHandle(), 
            MethodHandles.lookup(), 
            "あようほろすじや", 
            stringType(), 
            decryptHandle()
          ),
          null
        );
      } catch (LinkageError error) {
        nasso = Nesso.keep(
          5, 
          null, 
          error
        );
      }
    }
    try {
      return (String) ((CallSite) nasso.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Nesso.pass(t);
    }
  }
 
  private static final class Nesso {

    /**
     * Slot indices: 0, 3, 4 and 5 for linkA to linkD, 1 for the bootstrap handle, 2 for the decode
     * handle.
     */
    final static AtomicReferenceArray<Nesso> cells = new AtomicReferenceArray<Nesso>(6);

    final Object nickel;

    /**
     * Non-null only when resolution failed; nickel is then null.
     */
    final LinkageError replay;

    Nesso(Object nickel, LinkageError replay) {
      this.nickel = nickel;
      this.replay = replay;
    }

    /**
     * compareAndSet installs the new entry only if the slot is still empty; re-reading the slot
     * returns whichever entry won, so the first stored result, success or failure, stays for good.
     */
    static Nesso keep(int at, Object nickel, LinkageError replay) {
      final Nesso productElement = new Nesso(nickel, replay);
      Nesso.cells.compareAndSet(at, (Nesso) null, productElement);
      return Nesso.cells.get(at);
    }

    Object get() {
      // The same error instance is rethrown on every call, so a failed link never retries.
      if (this.replay != null) throw this.replay;
      return this.nickel;
    }
    
    /** 
     *  Runs a bootstrap method and checks that it returns a call site of the type given as third argument.
     */
    static Object site(MethodHandle thebootstrap, Object... parm) {
        
        try {
            
            // parm is spread as the bootstrap's arguments: lookup, name, expected MethodType and
            // the extra handle; parm[2] is therefore the type checked below.
            Object symbActualObject = thebootstrap.invokeWithArguments(parm);
        
            if (!(symbActualObject instanceof CallSite)) throw new ClassCastException();
            
            if (!((CallSite) symbActualObject).getTarget().type().equals(parm[2])) {
                
                throw new WrongMethodTypeException();
            }

            return symbActualObject;

        } catch (Error symbActualError) {
            // Errors pass through unchanged; any other throwable is wrapped in
            // BootstrapMethodError.
            throw symbActualError;
        } catch (Throwable symbActualThowable) {
            throw new BootstrapMethodError(symbActualThowable);
        }

    }

    /** 
     *  Runs a bootstrap method for a constant of the type given as third argument.
     */
    static Object constant(MethodHandle thebootstrap, Object... parm) {
        
        try {
            
            // Rejects bootstraps that take fewer than two parameters or whose first is not a
            // Lookup.
            if ((thebootstrap.type().parameterCount() < 2)  ||
                    (thebootstrap.type().parameterType(0) != MethodHandles.Lookup.class))         
            {
                
                throw new BootstrapMethodError();
            }
            
            // invoke on an identity handle of class parm[2] casts the bootstrap's result to that
            // class; a mismatch throws ClassCastException, which is then wrapped below.
            return MethodHandles.identity((Class<?>)parm[2]).invoke(thebootstrap.invokeWithArguments(parm));
        
        } catch (Error error) {
            throw error;
        } catch (Throwable thrown) { 
            throw new BootstrapMethodError(thrown);
        }
    }

    static LinkageError failure(ReflectiveOperationException ex) {
        // A LinkageError cause is returned as is. Otherwise IllegalAccessException maps to
        // IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
        // NoSuchFieldError, and anything else to IncompatibleClassChangeError.
        if (ex.getCause() instanceof LinkageError)
            return (LinkageError) ex.getCause();
        LinkageError e = new IncompatibleClassChangeError(ex.getMessage());
        if (ex instanceof IllegalAccessException)
            e = new IllegalAccessError(ex.getMessage());
        if (ex instanceof NoSuchMethodException)
            e = new NoSuchMethodError(ex.getMessage());
        if (ex instanceof NoSuchFieldException)
            e = new NoSuchFieldError(ex.getMessage());
        // Keeps the underlying cause, falling back to ex itself when it has none.
        e.initCause(ex.getCause() == null ? ex : ex.getCause());
        return e;
    }
    
    /**
     * T is inferred as RuntimeException at the call sites, and the erased cast performs no check,
     * so checked throwables are rethrown unwrapped without being declared; the return type lets
     * callers write throw pass(t).
     */
    static <T extends Throwable> RuntimeException pass(Throwable e) throws T { throw (T)e; }
  
  }  

}
