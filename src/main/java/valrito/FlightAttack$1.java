/*
 * Builds a table that maps each InventoryActionStates.FlightAttackState ordinal to an int computed
 * from literals mixed with zI(). It also lazily links two call sites through a bootstrap method in
 * CallSiteBootstrap, passing a handle to this class's private decoder as an extra argument. Each
 * linked call site or method handle, or the error raised while linking it, is cached once in a
 * four-slot atomic array. The keys array is initialized before the static block, so the decoder
 * can read keys[0] when the block calls linkFirst or linkSecond.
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

public class FlightAttack$1 {
    /**
     * Indexed by enum ordinal; a slot left unassigned keeps the default 0.
     */
    public static final int[] $SwitchMap$valrito$InventoryActionStates$FlightAttackState;

    /**
     * Each entry XORs two literals with zI(); only keys[0] is read in the shown code, by the
     * decoder.
     */
    private static int[] keys = {
            0xC53AD3F8 ^ 0x756AC1D5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
            0xe2b1c0f2 ^ 0x8ed3d90b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
            0x6279df16 ^ 0x52600742 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
            0x0773184f ^ 0xd0b84a9c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
    };

    static {
        // When the two computed values differ, both call sites are invoked with an empty string
        // and the results are discarded; this links cells 0 and 3, and through them cells 1 and 2.
        if ((0x4d51ac84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd722ca)
                != (0x35ba2c52 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x74be2654
                | 0x23b0d196 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x233255de)) {
            int i = 9084 + 7277;
            new StringBuilder().append(linkFirst("")).toString();
            new StringBuilder().append(linkSecond("")).toString();
        }
        // Sized from values().length so every constant present at run time has a slot.
        $SwitchMap$valrito$InventoryActionStates$FlightAttackState = new int[InventoryActionStates.FlightAttackState.values().length];
        // If a constant no longer exists in the loaded enum, NoSuchFieldError skips only that
        // entry, which stays 0, and the remaining entries are still filled.
        try {
            $SwitchMap$valrito$InventoryActionStates$FlightAttackState[InventoryActionStates.FlightAttackState.FLYING_UP.ordinal()] = ~(422317165
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6d3f393);
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$valrito$InventoryActionStates$FlightAttackState[InventoryActionStates.FlightAttackState.TARGETTING.ordinal()] = ~(1917863696
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8dafb8ed);
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$valrito$InventoryActionStates$FlightAttackState[InventoryActionStates.FlightAttackState.ATTACKING.ordinal()] = 1667656871
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63666ca4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$valrito$InventoryActionStates$FlightAttackState[InventoryActionStates.FlightAttackState.PREPARE.ordinal()] = 1015224847
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1015224843;
        } catch (NoSuchFieldError e) {}
    }

    // Looked up by name in decryptHandle().
    private static String うほべぬここなげづぐしわゆこ(String d) {
        // Delegates to d with keys[0] and a second value derived from zI().
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(d, keys[0], 0xc8bbc486 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcfcda2c3);
    }

    /**
     * Uses cell 0. The first call links a call site by calling the bootstrap with a lookup, a
     * name, the type (String)String and the decoder handle. A LinkageError is cached, so later
     * calls rethrow that same error instead of linking again.
     */
    private static String linkFirst(String c) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), (LinkageError) null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(0, (Object) null, linkageError);
            }
        }
        try {
            // invokeExact needs the exact (String)String shape; site() has already checked that
            // the target has that type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(c);
        } catch (Throwable th) {
            // pass rethrows the throwable unchanged, including checked exceptions.
            throw Linkage.pass(th);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic throws NoSuchMethodException unless the name and bootstrapType()
                // match exactly; failure() converts that exception into a LinkageError.
                MethodHandle findStatic = MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType());
                linked = Linkage.keep(1, findStatic, (LinkageError) null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(1, (Object) null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, (Object) null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The three usual leading bootstrap parameters plus one extra MethodHandle argument.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, String.class);
    }

    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // The decoder is private, so the lookup must come from this class to find it.
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(FlightAttack$1.class, "うほべぬここなげづぐしわゆこ", stringType()), (LinkageError) null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(2, (Object) null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(2, (Object) null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same as linkFirst but with its own cell 3, so it links a separate call site.
     */
    private static String linkSecond(String c) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), (LinkageError) null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(3, (Object) null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(c);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    // Caches each lazily linked call site or handle, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Slot 0 holds the first call site, 1 the bootstrap handle, 2 the decoder handle and 3 the
         * second call site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            this.value = v;
            this.error = e;
        }

        static Linkage keep(int index, Object value, LinkageError linkageError) {
            // Stores only into an empty slot. If two threads race, the loser's result is dropped
            // and both return the winner's, so each slot settles on one value or error.
            cells.compareAndSet(index, null, new Linkage(value, linkageError));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                // A cached failure is rethrown on every access.
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object cs = bootstrap.invokeWithArguments(args);
                if (!(cs instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType, because the arguments are ordered lookup, name, type
                // and then the extra handle.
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

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Requires at least two parameters with Lookup first.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the bootstrap result through identity of args[2] converts it to that
                // class. A mismatched value raises ClassCastException, which the catch below
                // wraps.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            // A LinkageError cause is returned as is; otherwise the exception type picks the
            // error. For example, a missing method gives NoSuchMethodException and so
            // NoSuchMethodError, and any unmatched type falls back to
            // IncompatibleClassChangeError.
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }
            // The cause becomes the original cause when there is one, or else the reflective
            // exception itself.
            error.initCause(failure.getCause() != null ? failure.getCause() : failure);
            return error;
        }

        // Rethrows any throwable without declaring it as checked.
        @SuppressWarnings("unchecked")
        static <X extends Throwable> RuntimeException pass(Throwable th) throws X {
            // The cast to X is erased at run time, so any throwable escapes unchecked; the
            // declared return type lets callers write throw pass(th).
            throw (X) th;
        }
    }
}
