/*
 * Holds an EventPhase for a timed event and answers phase queries, with each boolean answer
 * computed from Cipher.mask() arithmetic instead of written as a literal. The rest of the class
 * builds a call site on first use, through a bootstrap method in Bootstraps that receives a handle
 * to a static string-decoding method, and siteCall runs that site's target on its text argument.
 * Linked handles, sites and link failures are cached in a three-slot atomic array, so the first
 * stored entry in each cell is reused on every later call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Cipher;
import unnamed.Bootstraps;

public final class Deadline implements Timed {
    /**
     * Set only by the constructor and never checked for null, so a null phase makes isPre and
     * isPost take their non-matching branches.
     */
    private final EventPhase phase;
    // decoding keys, masked with the runtime value from Cipher.mask()
    private static int[] keys = {0xd518f76b ^ Cipher.mask() ^ 0x4cdfc451, 0x883ecfce ^ Cipher.mask() ^ 0x49bf42cc, 0x638df26e ^ Cipher.mask() ^ 0xf6bf60ca, 0xf46d237a ^ Cipher.mask() ^ 0x6ed33bba};

    public Deadline(EventPhase phase) {
        super();
        this.phase = phase;
    }

    public EventPhase phase() {
        return this.phase;
    }

    // the result is the low bit of a value masked with Cipher.mask()
    public boolean isPre() {
        // Each branch computes a different expression, so the answer depends on both the phase
        // match and the current mask value.
        if (this.phase == EventPhase.PRE) {
            return ((-996552814 + Cipher.mask() ^ 0x88890df6) - 1276166755 & 1) != 0;
        }
        return (-(-106798724 + Cipher.mask()) - 106798724 & 1) != 0;
    }

    // the result is the low bit of a value masked with Cipher.mask()
    public boolean isPost() {
        if (this.phase == EventPhase.POST) {
            return ((-2117311121 + Cipher.mask() ^ 0xd5babdde) - 1417074864 & 1) != 0;
        }
        return (-(-14783166 + Cipher.mask()) - 14783166 & 1) != 0;
    }

    // looked up by name in decodeHandle()
    private static String おこぜずみなぼなかふらばめか(String text) {
        // Uses the first key plus a second masked integer, and is reached through the handle that
        // decodeHandle builds.
        return Cipher.decrypt(text, Deadline.keys[0], 0xbfc31f2 ^ Cipher.mask() ^ 0x3f3a4a58);
    }

    private static String siteCall(String text) {
        // Cell 0 holds the linked call site, and the null check skips relinking once any thread
        // has stored it.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try {
            // site checks that the returned target's type equals the String-to-String type passed
            // here.
            linked = Linkage.keep(0, Linkage.site(Deadline.bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", Deadline.decodeType(), Deadline.decodeHandle()), null);
        } catch (LinkageError thrown) {
            // A link failure is cached as well, so later calls rethrow it from get() without
            // retrying.
            linked = Linkage.keep(0, null, thrown);
        }
        try {
            // invokeExact needs the String cast and the String argument to match the target's
            // (String)String type exactly, or it throws WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable th) {
            // pass rethrows any throwable without wrapping, so no throws clause is needed and the
            // return is never reached.
            throw Linkage.pass(th);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            // The lookup uses the bootstrap shape from bootstrapType, and the result is cached in
            // cell 1.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", Deadline.bootstrapType()), null);
        } catch (ReflectiveOperationException thrown) {
            // Reflective exceptions are turned into LinkageError form so they fit the error slot
            // of a Linkage entry.
            linked = Linkage.keep(1, null, Linkage.failure(thrown));
        } catch (LinkageError thrown) {
            linked = Linkage.keep(1, null, thrown);
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }

    private static MethodType decodeType() {
        return MethodType.methodType(String.class, String.class);
    }

    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try {
            linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Deadline.class, "\u304a\u3053\u305c\u305a\u307f\u306a\u307c\u306a\u304b\u3075\u3089\u3070\u3081\u304b", Deadline.decodeType()), null);
        } catch (ReflectiveOperationException thrown) {
            linked = Linkage.keep(2, null, Linkage.failure(thrown));
        } catch (LinkageError thrown) {
            linked = Linkage.keep(2, null, thrown);
        }
        return (MethodHandle) linked.get();
    }

    // lazily linked call sites and handles, one cell each
    private static final class Linkage {
        /**
         * Cell 0 holds the call site, cell 1 the bootstrap handle and cell 2 the decode handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError thrown) {
            // compareAndSet keeps only the first entry, and a thread that loses the race gets the
            // winner's entry back from the following get.
            Deadline.Linkage.cells.compareAndSet(cell, null, new Linkage(value, thrown));
            return Deadline.Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            Object result;
            try {
                result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                // args[2] is the requested MethodType, and a site whose target type differs is
                // refused.
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
            } catch (Error thrown) {
                // Errors pass through unchanged, while any other throwable is wrapped in
                // BootstrapMethodError.
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
            return result;
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as is. Otherwise the exception
            // type picks the error, for example NoSuchMethodException becomes NoSuchMethodError,
            // with IncompatibleClassChangeError as the default.
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError r = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) r = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) r = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) r = new NoSuchFieldError(e.getMessage());
            r.initCause(e.getCause() == null ? e : e.getCause());
            return r;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged while the
            // compiler treats it as unchecked.
            throw (T) thrown;
        }
    }
}
