/*
 * Carries a module reference and a boolean state as an immutable bus event, with getters that
 * return the values fixed at construction. The constructor and both getters also evaluate integer
 * expressions built from zI(), and depending on the result may pass an empty string through one of
 * three dispatch methods and discard the output. Each dispatch method links a CallSite on first
 * use by invoking a handle to a CallSiteBootstrap method, passing it a handle to the local string
 * method. The call site, or the LinkageError raised while linking it, is cached in a shared
 * Linkage slot, and its target is then invoked. Slots 0, 3 and 4 hold call sites, slot 1 the
 * bootstrap handle and slot 2 the string-method handle.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class ModuleToggleEvent implements BusEvent {
    
    private final BaseModule token;
    private final boolean flag;

    /**
     * Computed once at class initialisation by XOR with zI(); only keys[0] is read here, by the
     * string method below.
     */
    private static int[] keys = { 0x706f39e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4193a7fe, 0x8467627b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbed26a8e, 0x6603210a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfa721409, 0x4b6c18f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x633ddc51 };

    
    public ModuleToggleEvent(BaseModule token, boolean flag) {
        // Whether this branch runs depends on the value zI() returns; the built string is dropped,
        // so the only effects are linking slot 0 and any exception that raises.
        if ((0x89849919 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89849983 | 0xe4109c03 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4109c02) == 0) {
            (new StringBuilder()).append(dispatch0("")).toString();
        }
        if ((0x3d499f7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d499f27 ^ (0xec5e3039 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec5e3061)) != (0x7929bb80 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7929bb80)) {
            int filler = 1083 * 1886 % 13;
            (new StringBuilder()).append(dispatch1("")).toString();
        }
        // Fields are assigned after the checks, so an exception from a dispatch call aborts
        // construction before either field is set.
        this.token = token;
        this.flag = flag;
    }
    
    public BaseModule getToken() {
        if ((0xd7f14c35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9899594) != (0xf4fc09a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2ec1120 | 0xcbd9c124 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x83b10004)) {
            int filler = 619 + 6661;
        }
        // seed and mixed feed only the comparison below, and the method returns the field
        // regardless of the outcome.
        int seed = 0xf11a725b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf11a7203;
        int mixed = seed ^ (0x52ccad9a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48a443d6) ^ (0xae0d6dc9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc78446c9);
        if (mixed != (0x6d3e8e6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d3e8e37 ^ (0xb3f260d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc013a598))) {
            (new StringBuilder()).append(dispatch2("")).toString();
            int filler = 6949 + 906;
        }
        return this.token;
    }
    
    public boolean isEnabled() {
        try {
            if ((0x525c3c20 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x525c3f93 | 0xba948f4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba948f4f) == 0) {
                int filler = 3471 + 8477;
                int filler2 = 4466 * 3474 % 43;
            } 
        } catch (ScrambleAliasException e) {
            // Rethrows the same exception unchanged, so the catch does not alter what callers see.
            throw e;
        } 
        int check = 0x8e03df24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e03dc55;
        if ((check | 0xfdad0df4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdad0df5) == 0) {
            int filler = 3331 * 4576 % 15;
        }
        return this.flag;
    }

    // Looked up by name in decryptHandle(), so the name must stay as is.
    private static String おれびよぢぶつむざあべがでちふべ(String s) {
        // Returns d()'s result directly, passing the input, keys[0] and an int derived from zI().
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0xd29e5e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xac1a2c93);
    }

    
    private static String dispatch0(String en) {
        // Two threads can both find the slot empty and both link, but keep() stores only the first
        // entry, so both end up using the same cached result.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // The bootstrap receives the lookup, name, type and string-method handle as its
                // four parameters, in the order declared by bootstrapType().
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError linkageError) {
                // Caching the error means every later call rethrows this same LinkageError through
                // get() instead of retrying the link.
                linkage = Linkage.keep(0, null, linkageError);
            } 
        }
        try {
            // invokeExact needs the call to have exactly the (String)String type, which is why the
            // cast and the String argument are written out; site() has already checked the target
            // against that type.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(en);
        } catch (Throwable throwable) {
            // pass() never returns normally; this throw statement only satisfies the compiler, and
            // the original throwable reaches the caller unwrapped.
            throw Linkage.pass(throwable);
        } 
    }

    
    /**
     * Slot 1 is resolved once; a reflective failure is converted to a LinkageError and cached, so
     * get() rethrows it on every later call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            } 
        }
        return (MethodHandle)linkage.get();
    }

    
    private static MethodType bootstrapType() {
        // These four parameter types match the four arguments that the dispatch methods pass to
        // site() after the handle.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
    }

    
    private static MethodType stringMethodType() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class });
    }

    
    /**
     * Slot 2 caches the handle to the string method, which must keep both its name and its
     * (String)String type for findStatic to succeed.
     */
    private static MethodHandle decryptHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(ModuleToggleEvent.class, "\u304a\u308c\u3073\u3088\u3062\u3076\u3064\u3080\u3056\u3042\u3079\u304c\u3067\u3061\u3075\u3079", stringMethodType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            } 
        }
        return (MethodHandle)linkage.get();
    }

    
    /**
     * Same as dispatch0, but it uses its own slot 3, so this call site is linked and cached
     * separately.
     */
    private static String dispatch1(String s) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            } 
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        } 
    }

    
    /**
     * Same pattern again, using slot 4.
     */
    private static String dispatch2(String str) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            } 
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        } 
    }

    
    // Lazily resolved call sites and method handles, cached once per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * Five slots, indexed 0 to 4 as used by the three dispatch methods and the two handle
         * getters; an empty slot means not yet resolved.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet writes only into an empty slot, so the first entry stored wins and
            // later attempts are ignored.
            cells.compareAndSet(index, null, new Linkage(value, error));
            // Reads the slot back rather than returning the new object, so a thread that lost the
            // race returns the winner's entry.
            return cells.get(index);
        }

        Object get() {
            // Holding an error takes precedence, and value is then null.
            if (this.error != null)
                throw this.error; 
            return this.value;
        }

        /**
         * Invokes the bootstrap and returns a CallSite only if it is one and its target type
         * equals arguments[2], the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object object = bootstrap.invokeWithArguments(arguments);
                if (!(object instanceof CallSite))
                    throw new ClassCastException(); 
                if (!((CallSite)object).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException(); 
                return object;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                // The ClassCastException and WrongMethodTypeException thrown above are not Errors,
                // so they arrive here and are wrapped in BootstrapMethodError, while Errors from
                // the bootstrap pass through unchanged.
                throw new BootstrapMethodError(throwable);
            } 
        }

        
        /**
         * Requires a bootstrap with at least two parameters whose first is Lookup, otherwise it
         * throws BootstrapMethodError with no cause.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError(); 
                // Passing the result through identity for the class at arguments[2] via invoke
                // converts it to that class, casting or unboxing as needed; an incompatible value
                // fails with ClassCastException, which is then wrapped.
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            } 
        }

        
        /**
         * Reuses the cause if it is already a LinkageError, otherwise maps the exception type to
         * the matching error and falls back to IncompatibleClassChangeError. Example: a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message,
         * whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError)
                return (LinkageError)reflectiveOperationException.getCause(); 
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException)
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage()); 
            if (reflectiveOperationException instanceof NoSuchMethodException)
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage()); 
            if (reflectiveOperationException instanceof NoSuchFieldException)
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage()); 
            linkageError.initCause((reflectiveOperationException.getCause() == null) ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        /**
         * T is inferred as RuntimeException at each call, and the cast is erased, so any
         * throwable, checked ones included, is rethrown unchanged without being declared.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
