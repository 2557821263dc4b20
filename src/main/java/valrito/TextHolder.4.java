/*
 * Keeps one mutable String that getText returns and setText replaces. The constructor and setText
 * first test conditions built from zI() and XOR constants, and when these hold they call resolve
 * helpers whose results are discarded. Each resolve helper links its own CallSite on first use by
 * calling the CallSiteBootstrap method with the handle of the private String-to-String method,
 * then invokes that site's target. Slots 1 and 2 of Linkage.cells cache the bootstrap and target
 * handles that all six sites share. A failed link is cached too, so later calls rethrow the same
 * error.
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

public final class TextHolder {
    /**
     * Stored exactly as passed, with no null check.
     */
    private String text;

    /**
     * Computed once at class initialisation from zI(); the target method below reads keys[0].
     */
    private static int[] keys = {
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x072215f0 ^ 0x588b443e,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf668c886 ^ 0xcb367713,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3045b1e5 ^ 0x9eb16fc7,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x54c212b5 ^ 0x48f3cd17
    };

    public TextHolder(String text) {
        // The XORs bind tighter than |, so the test is true only when both XORed values are zero,
        // because an OR is zero only if both operands are.
        if((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13d8753c ^ 0x13d8768e | u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c6a7f0a ^ 0x7c6a7f0b) == 0) {
           resolve0("");
           resolve1("");
        }

        if((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46561003 ^ 0x4656110a ^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x516118af ^ 0x516119a6)) != (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab3ec59b ^ 0xab3ec59b)) {
           resolve2("");
           resolve3("");
        }

        // Assigned after the checks, so a resolve call that throws leaves the object unbuilt.
        this.text = text;
    }

    public String getText() {
        // Both outcomes end by returning the field; the branch body assigns only a block-local
        // int.
        if((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb660bab ^ 0xbb660b22 ^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89579520 ^ 0x538ffb0) ^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd645775f ^ 0x1d179163)) != (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed3c4cec ^ 0xed3c4c65 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1feedaf ^ 0x86c36103)) {
           int filler = 1520 * 2472 % 92;
        }

        return this.text;
    }

    public void setText(String text) {
        // Same both-operands-zero test as the constructor, but it links slots 6 and 7 through
        // resolve4 and resolve5.
        if((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34035c81 ^ 0x34035f22 | u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d77a1a ^ 0x8d77a1b) == 0) {
           resolve4("");
           resolve5("");
        }

        this.text = text;
    }

    // Looked up by name in targetHandle()
    private static String うあにじまどねこぶた(String d) {
        // Every call site targets this method, so its type must stay (String)String to match
        // siteType(), or findStatic fails with NoSuchMethodError.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(d, keys[0], u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x677acc27 ^ 0x3326f4ca);
    }

    // Lazily linked call sites and method handles, cached per slot
    private static final class Linkage {
        /**
         * Holds a CallSite or MethodHandle on success; each keep call sets exactly one of value
         * and error.
         */
        final Object value;
        final LinkageError error;

        /**
         * Slots 0 and 3 to 7 belong to resolve0 to resolve5, slot 1 to the bootstrap handle and
         * slot 2 to the target handle. Cells are never cleared, so the first outcome persists.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);

        Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        /**
         * If two threads link the same slot at once, compareAndSet keeps only the first Linkage
         * stored, and both threads return that one.
         */
        static Linkage keep(int i, Object v, LinkageError e) {
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }

        /**
         * Rethrows the same cached error instance on every call after a failed link.
         */
        Object get() {
            if(error != null)
                throw error;

            return value;
        }

        /**
         * Arguments arrive as lookup, name, type, target, so args[2] is the requested MethodType.
         * Errors pass through unchanged and other throwables are wrapped in BootstrapMethodError.
         */
        static Object callSite(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);

                if (!(result instanceof CallSite))
                    throw new ClassCastException();

                // The match must be exact: a target typed (Object)String against the requested
                // (String)String would be rejected here.
                if (!((CallSite)result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();

                return result;
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Rejects a bootstrap whose first parameter is not Lookup. The identity handle for
                // args[2] then checks that the returned value has that type.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                else
                    return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as is rather than wrapped.
            if(e.getCause() instanceof LinkageError)
                return (LinkageError)e.getCause();

            // The fallback covers any other reflective exception, such as ClassNotFoundException;
            // the checks below replace it for the three specific kinds.
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());

            if(e instanceof IllegalAccessException)
                result = new IllegalAccessError(e.getMessage());

            if(e instanceof NoSuchMethodException)
                result = new NoSuchMethodError(e.getMessage());

            if(e instanceof NoSuchFieldException)
                result = new NoSuchFieldError(e.getMessage());

            // The underlying cause is preferred when present, otherwise the reflective exception
            // itself.
            result.initCause(e.getCause() != null ? e.getCause() : e);
            return result;
        }

        /**
         * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException
         * return type lets callers write throw pass(t) so the compiler sees the branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }

    private static String resolve0(String s) {
        var l = (Linkage)Linkage.cells.get(0);

        if(l == null) {
            try {
                // A BootstrapMethodError from callSite, or an error from either handle lookup,
                // lands in the catch and is cached in slot 0.
                l = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(0, null, e);
            }
        }

        try {
            // invokeExact needs the exact type (String)String, so both the String cast and the
            // String argument must stay, or a WrongMethodTypeException is thrown.
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            // Anything the target throws is rethrown unchanged.
            throw Linkage.<RuntimeException>pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        var l = Linkage.cells.get(1);

        if(l == null) {
            try {
                // Reflective failures are converted by failure(), so the slot only ever caches a
                // LinkageError.
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                l = Linkage.keep(1, null, Linkage.failure(e));
            } catch(LinkageError e) {
                l = Linkage.keep(1, null, e);
            }
        }

        return (MethodHandle)l.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order matches the argument order that the resolve helpers pass to callSite.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }

    private static MethodType siteType() {
        // Shared by the call-site type and the target lookup, so both change together.
        return MethodType.methodType(String.class, String.class);
    }

    private static MethodHandle targetHandle() {
        var l = Linkage.cells.get(2);

        if(l == null) {
            try {
                // The name must match the private target method exactly, since lookup happens at
                // run time.
                l = Linkage.keep(2, MethodHandles.lookup().findStatic(TextHolder.class, "うあにじまどねこぶた", siteType()), null);
            } catch(ReflectiveOperationException e) {
                l = Linkage.keep(2, null, Linkage.failure(e));
            } catch(LinkageError e) {
                l = Linkage.keep(2, null, e);
            }
        }

        return (MethodHandle)l.get();
    }

    /**
     * Same as resolve0 but in slot 3, so it gets a separate CallSite even though the bootstrap and
     * target are shared.
     */
    private static String resolve1(String s) {
        var l = (Linkage)Linkage.cells.get(3);

        if(l == null) {
            try {
                l = Linkage.keep(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(3, null, e);
            }
        }

        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            throw Linkage.<RuntimeException>pass(t);
        }
    }

    private static String resolve2(String s) {
        var l = (Linkage)Linkage.cells.get(4);

        if(l == null) {
            try {
                l = Linkage.keep(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(4, null, e);
            }
        }

        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            throw Linkage.<RuntimeException>pass(t);
        }
    }

    private static String resolve3(String s) {
        var l = (Linkage)Linkage.cells.get(5);

        if(l == null) {
            try {
                l = Linkage.keep(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(5, null, e);
            }
        }

        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            throw Linkage.<RuntimeException>pass(t);
        }
    }

    private static String resolve4(String s) {
        var l = (Linkage)Linkage.cells.get(6);

        if(l == null) {
            try {
                l = Linkage.keep(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(6, null, e);
            }
        }

        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            throw Linkage.<RuntimeException>pass(t);
        }
    }

    private static String resolve5(String s) {
        var l = (Linkage)Linkage.cells.get(7);

        if(l == null) {
            try {
                l = Linkage.keep(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", siteType(), targetHandle()), null);
            } catch(LinkageError e) {
                l = Linkage.keep(7, null, e);
            }
        }

        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(s);
        } catch(Throwable t) {
            throw Linkage.<RuntimeException>pass(t);
        }
    }
}
