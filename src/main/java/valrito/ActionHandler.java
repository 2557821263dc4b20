/*
 * Implements the handler interface nested in class_2824 so that method_34218 writes a flag into a
 * caller-supplied boolean array, while method_34219 and method_34220 do nothing. The constructor
 * keeps only the array reference, so the caller reads the flag from its own array after dispatch.
 * Strings pass through call(), which links a CallSite once through a static method of Bootstraps,
 * targets that site at the local decode method, and invokes it. Resolved handles, the linked site
 * and any linkage failures are cached per index in Linkage cells, so linking happens at most once
 * per slot.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1268;
import net.minecraft.class_243;
import net.minecraft.class_2824;

import unnamed.Decryptor;
import unnamed.Bootstraps;

public class ActionHandler implements class_2824.class_5908 {
    public final boolean[] isAttack;
    private static int[] keys = new int[]{0x680982db ^ Decryptor.seed() ^ 0xd57a7694, 0x8dc9fb8d ^ Decryptor.seed() ^ 0xfd1eb114, 0xb114fc05 ^ Decryptor.seed() ^ 0xf1160839, 0x87d1c2c ^ Decryptor.seed() ^ 0x2bf5295c};

    /**
     * The outer argument is not stored; sharing the array by reference is what makes later writes
     * visible to the constructor's caller.
     */
    public ActionHandler(Object outer, boolean[] isAttack) {
        if ((0xca6ea2f5 ^ Decryptor.seed() ^ 0xca6ea231 | 0x30458383 ^ Decryptor.seed() ^ 0x30458382) == 0) {
            int yi_te_wu_za_ma = 7592 + 3816;
            int shi_bi_wu_cun_sai_ru = 2156 * 2891 % 21;
            int quatre = 6394 + 3283;
        }
        this.isAttack = isAttack;
    }

    @Override
    public void method_34218() {
        if ((0xd4e5905a ^ Decryptor.seed() ^ 0xd4e59249 ^ (0xa2eef3a1 ^ Decryptor.seed() ^ 0xdca49fd6) ^ (0xec0d7a43 ^ Decryptor.seed() ^ 0x47e16628)) != (0x7ca90579 ^ Decryptor.seed() ^ 0x7ca9076a ^ (0xa58fb9a7 ^ Decryptor.seed() ^ 0x7029c9bb))) {
            int yi_yi_san_jiu_qi = 383 + 5803;
        }
        if ((0x3e8439c1 ^ Decryptor.seed() ^ 0xf1fffbe) != (0x2384ddf6 ^ Decryptor.seed() ^ 0x328f1bf9 | 0x53840131 ^ Decryptor.seed() ^ 0x73140141)) {
            int qi_san_wu_qi_er = 4757 + 3942;
            int ba_liu_wu_wu_liu = 8255 + 2666;
        }
        if ((0xd051140b ^ Decryptor.seed() ^ 0xd0512c64) * (0x5d00eaa ^ Decryptor.seed() ^ 0x5d036c5) < (0x3675e106 ^ Decryptor.seed() ^ 0x3675e106)) {
            int shi_qi_liang_ba_shi = 5492 + 9918;
            new StringBuilder().append(ActionHandler.call("")).toString();
        }
        // Both the stored boolean and the array index are computed from Decryptor.seed() at
        // runtime; an index outside the array throws ArrayIndexOutOfBoundsException.
        this.isAttack[(1609436427 + Decryptor.seed() ^ 0xacf5b73f) - -216286668] = (-(-621766605 + Decryptor.seed()) - 621766604 & 1) != 0;
    }

    @Override
    public void method_34219(class_1268 hand) {
    }

    @Override
    public void method_34220(class_1268 hand, class_243 vec) {
    }

    // Looked up by name through decryptHandle().
    private static String うげらがえまびあへてぶなつ(String encrypted) {
        // Decodes with keys[0] and a second seed-derived int; its (String)String signature must
        // match callType() or the findStatic in decryptHandle() fails.
        return Decryptor.decode(encrypted, ActionHandler.keys[0], 0xd822ac27 ^ Decryptor.seed() ^ 0xec2d2517);
    }

    // Links the string call site once through the bootstrap method, then invokes it.
    private static String call(String key) {
        // Cell 0 holds the linked call site. If two threads link at once, keep() lets only the
        // first store win and both then use that stored entry.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // site() receives lookup, name, callType() and decryptHandle() as the bootstrap
                // arguments, and checks the returned target against args[2], the callType().
                linkage = Linkage.keep(0, Linkage.site(ActionHandler.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", ActionHandler.callType(), ActionHandler.decryptHandle()), null);
            } catch (LinkageError error) {
                // The failure is cached, so every later call rethrows it through get() instead of
                // retrying the link.
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)String type, so the cast to String and the
            // String argument are required.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            // pass() rethrows checked throwables unwrapped, and the throw keeps the compiler from
            // needing a return.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // Resolution of the bootstrap method relies on bootstrapType() matching its
                // declared signature exactly.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", ActionHandler.bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // failure() turns the reflective exception into the LinkageError that the cell
                // caches.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] clsArray = new Class[4];
        clsArray[0] = MethodHandles.Lookup.class;
        clsArray[1] = String.class;
        clsArray[2] = MethodType.class;
        clsArray[3] = MethodHandle.class;
        // The (Lookup, String, MethodType, MethodHandle) parameters and the CallSite result must
        // match the method in Bootstraps for findStatic to succeed.
        return MethodType.methodType(CallSite.class, clsArray);
    }

    private static MethodType callType() {
        Class<?>[] clsArray = new Class[1];
        clsArray[0] = String.class;
        return MethodType.methodType(String.class, clsArray);
    }

    private static MethodHandle decryptHandle() {
        // Cell 2 caches the handle to the local decode method, looked up through callType().
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(ActionHandler.class, "\u3046\u3052\u3089\u304c\u3048\u307e\u3073\u3042\u3078\u3066\u3076\u306a\u3064", ActionHandler.callType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    // Caches each resolved value or linkage failure in its own cell.
    private static final class Linkage {
        /**
         * Slot 0 is the call site, slot 1 the bootstrap handle and slot 2 the decode handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet installs only into an empty cell, and reading the cell back returns
            // the winner's entry even when this thread's store lost.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                // A cached failure is thrown again on every access rather than being cleared.
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // invokeWithArguments spreads args as the bootstrap parameters. Errors pass
                // through unchanged and any other throwable is wrapped in BootstrapMethodError.
                Object object = bootstrap.invokeWithArguments(args);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (((CallSite)object).getTarget().type().equals(args[2])) return object;
                throw new WrongMethodTypeException();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The bootstrap needs at least two parameters, with Lookup first. Invoking the
                // identity handle for the class in args[2] converts the bootstrap result to that
                // type.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            // A LinkageError already carried as the cause is returned directly. Otherwise
            // IllegalAccess, NoSuchMethod and NoSuchField map to their Error counterparts, and
            // anything else becomes IncompatibleClassChangeError.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // T is erased, so the cast is unchecked and the original throwable escapes without a
            // wrapper or a throws clause.
            throw (T) throwable;
        }
    }
}
