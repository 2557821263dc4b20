package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;

import unnamed.Fault;
import unnamed.Crypt;
import unnamed.Hooks;

public final class InteractEvent extends AbstractCancellable {
  private final class_1297 entity;

  public InteractEvent(class_1297 entity) {
    if ((0x962c6913 ^ Crypt.salt() ^ 0x98a32c5e)
        != (0xdba2f9fa ^ Crypt.salt() ^ 0xd7a2bcf7 | 0x6ac269f6 ^ Crypt.salt() ^ 0x684d69b6)) {
      new StringBuilder().append(resolveFirst("")).toString();
      int i = 8291 + 2560;
    }
    this.entity = entity;
  }

  public class_1297 getEntity() {
    if ((0x8bea0664 ^ Crypt.salt() ^ 0x8bea06a2 ^ (0x306a1270 ^ Crypt.salt() ^ 0x306a12b6))
        != (0xe8e295aa ^ Crypt.salt() ^ 0xe8e295aa)) {
      int i = 3734 * 2138 % 40;
      int i1 = 1164 * 4956 % 86;
    }
    if ((0x64aeddca ^ Crypt.salt() ^ 0x64aedf3a
        ^ (0x85396283 ^ Crypt.salt() ^ 0x9e9d73d4)
        ^ (0xb50800e4 ^ Crypt.salt() ^ 0x54a6d3cb))
        != (0x525687b4 ^ Crypt.salt() ^ 0x52568544 ^ (0x96db4a42 ^ Crypt.salt() ^ 0x6cd1883a))) {
      int i = 8278 + 3173;
      int i1 = 1638 * 15 % 27;
    }
    int i;
    int salt;
    try {
      i = 0x1a208445 ^ Crypt.salt() ^ 0x1a208439 ^ (0x77704e94 ^ Crypt.salt() ^ 0xdd955b59);
      salt = Crypt.salt();
    } catch (Fault fault) {
      throw fault;
    }
    if ((i ^ (0x50ef4b54 ^ salt ^ 0x15706663))
        != (0xc057df8b ^ Crypt.salt() ^ 0xc057dff7 ^ (0xd631b00a ^ Crypt.salt() ^ 0x394b88f0))) {
      new StringBuilder().append(resolveSecond("")).toString();
    }
    return this.entity;
  }

  private static int[] keys = new int[]{0x37ee64ba ^ Crypt.salt() ^ 0x313d3d35, 0xf389b741 ^ Crypt.salt() ^ 0x78ca01f7, 0x6b70b5b5 ^ Crypt.salt() ^ 0x8322e7b0, 0xb836b41f ^ Crypt.salt() ^ 0x84d13878};

  // Looked up by name through decodeHandle().
  private static String えるにづがえべせ(String text) {
    return Crypt.decrypt(text, keys[0], 0x7c140644 ^ Crypt.salt() ^ 0x1fb65ad7);
  }

  private static String resolveFirst(String text) {
    Link linked = Link.cells.get(0);
    if (linked == null) {
      try {
        linked = Link.keep(0, Link.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
      } catch (LinkageError error) {
        linked = Link.keep(0, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
    } catch (Throwable thrown) {
      throw Link.<java.lang.RuntimeException>pass(thrown);
    }
  }

  private static java.lang.invoke.MethodHandle bootstrapHandle() {
    Link linked = Link.cells.get(1);
    if (linked == null) {
      try {
        linked = Link.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(Hooks.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
      } catch (java.lang.ReflectiveOperationException error) {
        linked = Link.keep(1, null, Link.failure(error));
      } catch (LinkageError error) {
        linked = Link.keep(1, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linked.get();
  }

  private static java.lang.invoke.MethodType bootstrapType() {
    return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class});
  }

  private static java.lang.invoke.MethodType decodeType() {
    return java.lang.invoke.MethodType.methodType(java.lang.String.class, new Class<?>[]{java.lang.String.class});
  }

  private static java.lang.invoke.MethodHandle decodeHandle() {
    Link linked = Link.cells.get(2);
    if (linked == null) {
      try {
        linked = Link.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(InteractEvent.class, "\u3048\u308b\u306b\u3065\u304c\u3048\u3079\u305b", decodeType()), null);
      } catch (java.lang.ReflectiveOperationException error) {
        linked = Link.keep(2, null, Link.failure(error));
      } catch (LinkageError error) {
        linked = Link.keep(2, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linked.get();
  }

  private static String resolveSecond(String text) {
    Link linked = Link.cells.get(3);
    if (linked == null) {
      try {
        linked = Link.keep(3, Link.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
      } catch (LinkageError error) {
        linked = Link.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
    } catch (Throwable thrown) {
      throw Link.<java.lang.RuntimeException>pass(thrown);
    }
  }

  // Lazily linked call sites and method handles, one cell each.
  private static final class Link {
    static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(4);

    final java.lang.Object value;

    final java.lang.LinkageError error;

    Link(java.lang.Object value, java.lang.LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Link keep(int slot, java.lang.Object value, java.lang.LinkageError error) {
      cells.compareAndSet(slot, null, new Link(value, error));
      return cells.get(slot);
    }

    java.lang.Object get() {
      if (this.error != null)
        throw this.error;
      return this.value;
    }

    static java.lang.Object bootstrap(java.lang.invoke.MethodHandle handle, java.lang.Object... params) {
      try {
        java.lang.Object made = handle.invokeWithArguments(params);
        if (!(made instanceof java.lang.invoke.CallSite)) {
          throw new ClassCastException();
        }
        if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(params[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (java.lang.Error _$_e) {
        throw _$_e;
      } catch (java.lang.Throwable _$_e) {
        throw new java.lang.BootstrapMethodError(_$_e);
      }
    }

    static java.lang.Object constant(java.lang.invoke.MethodHandle handle, java.lang.Object... params) {
      try {
        if (handle.type().parameterCount() < 2
            || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
          throw new java.lang.BootstrapMethodError();
        }
        return java.lang.invoke.MethodHandles.identity((Class<?>) params[2]).invoke(handle.invokeWithArguments(params));
      } catch (java.lang.Error _$_e) {
        throw _$_e;
      } catch (java.lang.Throwable _$_e) {
        throw new java.lang.BootstrapMethodError(_$_e);
      }
    }

    static java.lang.LinkageError failure(java.lang.ReflectiveOperationException exception) {
      java.lang.LinkageError error;
      if (exception.getCause() instanceof java.lang.LinkageError) {
        error = (java.lang.LinkageError)exception.getCause();
      } else {
        error = new java.lang.IncompatibleClassChangeError(exception.getMessage());
        if (exception instanceof java.lang.IllegalAccessException) {
          error = new java.lang.IllegalAccessError(exception.getMessage());
        }
        if (exception instanceof java.lang.NoSuchMethodException) {
          error = new java.lang.NoSuchMethodError(exception.getMessage());
        }
        if (exception instanceof java.lang.NoSuchFieldException) {
          error = new java.lang.NoSuchFieldError(exception.getMessage());
        }
        error.initCause((exception.getCause() == null) ? exception : exception.getCause());
      }
      return error;
    }

    static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
      throw (T)cause;
    }
  }
}
