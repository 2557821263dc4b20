/*
 * Provides a setting object that holds no value and decodes encrypted string literals through
 * lazily linked call sites. Each decoding helper links its CallSite once by calling a bootstrap
 * method found by name in Dispatch. That bootstrap method is given a handle to this class's
 * private decrypt method. The Linkage class caches every linked site, every looked-up handle and
 * any LinkageError raised while linking, in fixed array cells. Later calls reuse the cached result
 * or throw the cached error again.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Fault;
import unnamed.Crypto;
import unnamed.Dispatch;

/**
 * set and reset do nothing, and get and getDefault return null whenever they return normally.
 */
public class DefaultSetting implements Setting<Object> {

  //complex string decryptions with invokedynamics

  // string decryption keys, masked with the runtime salt
  private static int[] keys = new int[] {
  0xb887be23 ^ Crypto.salt() ^ 0x2164cf3a,
  0x4db3b3ab ^ Crypto.salt() ^ 0x91c5c4d7,
  0xed71d373 ^ Crypto.salt() ^ 0x50256ac0,
  0x1699a220 ^ Crypto.salt() ^ 0x4c410c98
};

  /**
   * Whether each guarded step runs depends on a comparison of salt-derived values. The second step
   * decodes a literal through site 0, which links that call site the first time it runs.
   */
  public DefaultSetting(){

    //bogus statements
    if((0x1613ca14 ^ Crypto.salt() ^ 0x1613cabb ^ (0x52ca1814 ^ Crypto.salt() ^ 0x52ca18bb)) != (0x32225ed ^ Crypto.salt() ^ 0x32225ed)){
      int i = 7847 + 9915;
    }
    if((0xc0661901 ^ Crypto.salt() ^ 0xc0661b20 ^ (0x11674c5b ^ Crypto.salt() ^ 0x7f211806) ^ (0x49a73ab7 ^ Crypto.salt() ^ 0x94c10080)) != (0x9e221322 ^ Crypto.salt() ^ 0x9e221103 ^ (0xa9a8f952 ^ Crypto.salt() ^ 0x1a889738))) {
      int i = 4223 * 2875 % 77;
      int i1 = 5499 + 3519;
      new StringBuilder().append(decodeAtSite0("")).toString();
    }
  }



  @Override
  public Object get() {
    // fault is assigned only on paths that break out of the labelled block. Java's
    // definite-assignment rules therefore accept the rethrow after the block, while normal paths
    // return null inside it.
    Fault fault;
    block: {
      if((0x6dfc0e36 ^ Crypto.salt() ^ 0x6dfc0d1f ^ (0x7e5a9355 ^ Crypto.salt() ^ 0x7e5a907c)) != (0x87a8bc0 ^ Crypto.salt() ^ 0x87a8bc0)){
        try {
          try {
            int i = 5669 + 1205;
            int j = 95 * 3970 % 66;
          } catch (Fault caught) {
            fault = caught;
            break block;
          }
        } catch (Fault caught) {
          throw caught;
        }
      }
      int i;
      int j;
      try {
        // Catching Fault here compiles only because Fault is unchecked. A Fault raised while
        // computing i or j leaves the block and is rethrown at its end.
        i = 0x27429782 ^ Crypto.salt() ^ 0x2742945b;
        j = 0x6031f38b ^ Crypto.salt();
      } catch (Fault caught) {
        fault = caught;
        break block;
      }
      if((i ^ (j ^ 0x6031f052)) != (0x48b49110 ^ Crypto.salt() ^ 0x48b49110)){
        int k = 2780 * 4003 % 74;
        int l = 5072 + 9620;
        int m = 1641 * 2237 % 46;
      }
      return null;
    }
    throw fault;
  }

  @Override
  public void set(Object val) {
  }

  @Override
  public Object getDefault() {
    int i = 0xcbe4d36b ^ Crypto.salt() ^ 0x112feaa3;
    int j = 0xcf2eb813 ^ Crypto.salt() ^ 0x152c8893;
    int k = 0x12dcdaca ^ Crypto.salt() ^ 0x1215d382;
    try{
      // When i equals j | k, the method returns before decoding anything. Otherwise it decodes a
      // literal through site 1 and still returns null.
      if(i == (j | k)){
        return null;
      }
      int l = 4056 * 4440 % 14;
    }catch (Fault e){
      throw e;
    }

    new StringBuilder().append(decodeAtSite1("")).toString();
    return null;
  }

  @Override
  public void reset() {
  }

  // looked up by name in getDecryptHandle
  private static String うまごぢめののじぢ(String encrypted) {
    // Only keys[0] is read in this class. The second decrypt argument is also masked with the
    // runtime salt.
    return Crypto.decrypt(encrypted, keys[0], 0x80a0cc08 ^ Crypto.salt() ^ 0x404839ae);
  }

  static private String decodeAtSite0(String literal) {
    // Cell 0 holds this site's linkage. After the first attempt, every call reuses the stored
    // CallSite or rethrows the stored LinkageError, so linking is never retried.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // The arguments after the bootstrap handle follow getBootstrapType's parameter order:
        // Lookup, name, MethodType and the decrypt handle.
        linked = Linkage.keep(0, Linkage.site(getBootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", getUnaryStringType(), getDecryptHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the target's type to be exactly (String)String. Linkage.site has already
      // checked that type against getUnaryStringType.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(literal);
    } catch (Throwable th) {
      // pass rethrows the throwable unchanged, including checked ones, without wrapping it.
      throw Linkage.pass(th);
    }
  }

  static private MethodHandle getBootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        // Cell 1 caches the bootstrap handle, so both call sites share one lookup in Dispatch.
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Dispatch.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", getBootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // Reflective failures are converted to LinkageErrors so they can be cached and rethrown
        // like linking errors.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  static private MethodType getBootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  static private MethodType getUnaryStringType() {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  static private MethodHandle getDecryptHandle() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        // A lookup created inside this class has private access, which lets findStatic reach the
        // private decrypt method by its name.
        linked = Linkage.keep(2, MethodHandles.lookup().findStatic(DefaultSetting.class, "\u3046\u307e\u3054\u3062\u3081\u306e\u306e\u3058\u3062", getUnaryStringType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(2, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  static private String decodeAtSite1(String literal) {
    // Same steps as decodeAtSite0, but cell 3 gives this site its own CallSite.
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.site(getBootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", getUnaryStringType(), getDecryptHandle()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(literal);
    } catch (Throwable th) {
      throw Linkage.pass(th);
    }
  }

  // caches linked call sites and handles, or the error raised while linking them
  private final static class Linkage {
    /*non-public*/ final static AtomicReferenceArray<Linkage> cells =
        new AtomicReferenceArray<>(4);

    private final Object data;
    private final LinkageError error;

    /*non-public*/ Linkage(Object data, LinkageError error) {
      this.data = data;
      this.error = error;
    }

    /*non-public*/ static Linkage keep(int index, Object content, LinkageError cause) {
      // compareAndSet keeps only the first Linkage stored in a cell. A thread that loses the race
      // returns the winner's entry, so all callers see one result.
      cells.compareAndSet(index, null, new Linkage(content, cause));
      return cells.get(index);
    }

    /*non-public*/  Object get() {
      if (error != null) { throw error; }
      return data;
    }

    /*non-public*/ static  Object site(MethodHandle bootstrap, Object... args) {
      try {
        // args[2] is the MethodType passed by the caller, and the target's type is compared
        // against it below.
        Object result = bootstrap.invokeWithArguments(args);
        if (!(result instanceof CallSite))
          throw new ClassCastException();
        if (!((CallSite) result).getTarget().type().equals(args[2]))
          throw new WrongMethodTypeException();
        return result;
      }
      catch (Error error) { throw error; }
      catch (Throwable throwable) { throw new BootstrapMethodError(throwable); }
    }

    /*non-public*/  static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
      }
      catch (Error error) { throw error; }
      catch (Throwable throwable) { throw new BootstrapMethodError(throwable); }
    }

    /*non-public*/  static LinkageError failure(ReflectiveOperationException cause) {
      // A LinkageError cause is returned directly. Otherwise, for example, a NoSuchMethodException
      // becomes a NoSuchMethodError whose cause is that exception.
      if (cause.getCause() instanceof LinkageError) return (LinkageError)cause.getCause();
      LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
      if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
      if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
      if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
      error.initCause(cause.getCause() == null ? cause : cause.getCause());
      return error;
    }

    /*non-public*/  static <T extends Throwable> RuntimeException pass(Throwable th) throws T { throw (T)th; }
  }
}
