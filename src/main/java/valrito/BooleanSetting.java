/*
 * Stores a named boolean setting and converts it to and from a Gson JSON primitive, with guarded
 * side paths whose conditions are built from `zI()` XORed with paired constants. Those side paths
 * fetch strings through `callSite0` to `callSite3`. Each of these links a call site lazily through
 * a bootstrap method on `CallSiteBootstrap`, whose target runs the private static string method
 * below. All linked handles and call sites, and any linkage failures, are cached in one shared
 * atomic array of six cells inside `Linkage`. As a result, each cell is resolved at most once per
 * class load, whichever thread wins.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.invoke.MethodHandles;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class BooleanSetting extends AbstractBooleanSetting {

    /**
     * Computed once during class initialisation from `zI()`, so the entries depend on whatever
     * `zI()` returns at that moment; only `keys[0]` is read in this class.
     */
    private static int[] keys = new int[]{0x2e380d5e^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x89f0fdf0, 0x6c4449a8^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2dd41674, 0x19bc29fe^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd2bd2d56, 0x30788624^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd53b55e9};

    /**
     * Passes `ValueKind.BOOLEAN` so the base class records this setting's kind; the guarded block
     * after it adds no state.
     */
    public BooleanSetting(String key, String displayName, boolean defaultValue) {
        super(key, displayName, defaultValue, ValueKind.BOOLEAN);
        // opaque check: the masks cancel out, leaving a comparison of zI() against zero
        if((0x9ca37d70^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9ca37cd0
                ^ (0x5c90beaf^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x5c90bf0f))
                != (0x5a923667^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x5a923667)) {
            new StringBuilder().append(callSite0("")).toString();
        }

    }

    @Override
    public JsonElement toJson() {
        // Each factor is `zI()` XORed with the same constant, so `square` is that value squared in
        // 32-bit arithmetic and can overflow to a negative number.
        int square = (0xa3b91c5d^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xa3b97bdd)
                * (0xb2c45df1^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xb2c43a71);

        int mask = 0xf563aa70^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();

        try {
            if(square < (mask^0xf563aa70)) {
                int filler = 3004+3229;
                new StringBuilder().append(callSite1("")).toString();
            }
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }

        // Serialises the current value from `getValue()` as a bare JSON boolean, which `fromJson`
        // reads back directly.
        return new JsonPrimitive(getValue());
    }

    @Override
    public void fromJson(JsonElement element) {
        // `zI()` appears in both `first` and the expression XORed into it, so it cancels and
        // `second` is a fixed value. `third` then reintroduces `zI()` once.
        int first = 0xdc8c0a22^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xdc8c0ad7;

        int second;
        try {
            second = first^(0xa410858f^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x7e681a0);
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }

        int third = second^(0xcf10fa0b^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x47987538);
        int fourth = 0xbe6fa23a^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xbe6fa2cf;
        try {
            // `zI()` appears in both `fourth` and the inner expression and cancels, so the right
            // side is fixed and only `third` varies with `zI()`.
            if(third != (fourth^(0xbe88aec^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x209601f0))) {
                new StringBuilder().append(callSite2("")).toString();
                new StringBuilder().append(callSite3("")).toString();
            }
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }

        if((0x68a73bff^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x68a739c4
                ^ (0x1a7aef36^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x7f379666)
                ^ (0x45e1e1e3^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x680bbc09))
                != (0x49f44fa7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x49f44d9c
                ^ (0x241fd031^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6cb8f48b))) {
            int filler = 9815+592;
        }

        if((0x1e96c99d^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x1e96c820
                | 0x1c0c0984^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x1c0c0985) == 0) {
            int filler = 7691+8621;
        }

        // A null, object, array or JSON null leaves the current value unchanged. Gson's
        // `getAsBoolean` parses a string primitive with `Boolean.parseBoolean`, so "TRUE" gives
        // true, while the number 1 reads as the string "1" and gives false.
        if(element != null && element.isJsonPrimitive()) {
            setValue(element.getAsBoolean());
        }

    }

    // looked up by name through handle1()
    private static String おりびじわうふぎく(String text) {
        // `seed` and `keys[0]` both depend on `zI()`, and `d` receives the text together with both
        // of them; this is the target every call site in this class ends up invoking.
        int seed = 0xbc83cdf7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe00f1cb5;
        int key = keys[0];
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, key, seed);
    }

    /**
     * Uses cell 0 of `Linkage.cells`; the other call sites follow the same pattern with cells 3, 4
     * and 5, and handles use cells 1 and 2.
     */
    private static String callSite0(String p0) {
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                // Calls the bootstrap handle with a lookup, a name, the `(String)String` type and
                // the target handle; a `LinkageError` is cached so later calls rethrow it instead
                // of retrying.
                link = Linkage.keep(0, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(0, null, e);
            }
        }
        try {
            // `invokeExact` needs the static types to match `(String)String` exactly, which is why
            // the result is cast to `String` and the argument is typed `String`.
            return (java.lang.String) ((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(p0);
        } catch (java.lang.Throwable thrown) {
            // Rethrows whatever the target threw, checked exceptions included, without wrapping.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method on `CallSiteBootstrap` with the `type0` shape and
     * caches it in cell 1; reflective failures are converted to `LinkageError` before caching.
     */
    private static java.lang.invoke.MethodHandle handle0() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type0()), null);
            } catch (java.lang.ReflectiveOperationException e) {
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle)link.get();
    }

    /**
     * This is the standard bootstrap shape: a lookup, a name and a method type, plus one extra
     * `MethodHandle` argument, returning a `CallSite`.
     */
    private static java.lang.invoke.MethodType type0() {
        final Class<?>[] types = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types);
    }

    /**
     * Serves both as the call-site type checked in `Linkage.site` and as the signature for finding
     * the private string method.
     */
    private static java.lang.invoke.MethodType type1() {
        final Class<?>[] types = new Class<?>[]{String.class};
        return java.lang.invoke.MethodType.methodType(String.class, types);
    }

    /**
     * Cached in cell 2 and handed to every bootstrap call as its extra argument.
     */
    private static java.lang.invoke.MethodHandle handle1() {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                link = Linkage.keep(2, MethodHandles.lookup().findStatic(BooleanSetting.class, "\u304a\u308a\u3073\u3058\u308f\u3046\u3075\u304e\u304f", type1()), null);
            } catch (java.lang.ReflectiveOperationException e) {
                link = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(2, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle)link.get();
    }

    /**
     * Identical to `callSite0` except that it uses cell 3.
     */
    private static String callSite1(String p0) {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(3, null, e);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(p0);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String callSite2(String p0) {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(4, null, e);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(p0);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String callSite3(String p0) {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                link = Linkage.keep(5, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(5, null, e);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(p0);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily links call sites and method handles once and caches the result or the failure.
    private static final class Linkage {
        /**
         * Six cells, matching the six indices 0 to 5 used above; an empty cell means not yet
         * resolved.
         */
        final static java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            // Only the first store to a cell wins; returning the stored entry rather than the new
            // one makes racing threads share a single result or failure.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * A cached failure is thrown again on every access, so a site that failed once keeps
         * failing the same way.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return value;
            }
        }
        static Object site(java.lang.invoke.MethodHandle handle, Object... arguments) {
            try {
                // `arguments[2]` is the expected method type (`type1`), so a call site whose
                // target has any other type is rejected with `WrongMethodTypeException`.
                final Object callSite = handle.invokeWithArguments(arguments);
                if (!(callSite instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                } else if (!((java.lang.invoke.CallSite) callSite).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return callSite;
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable e) {
                throw new java.lang.BootstrapMethodError(e);
            }
        }
        static Object constant(java.lang.invoke.MethodHandle handle, Object... arguments) {
            try {
                // Requires a bootstrap taking a `Lookup` first and at least two parameters;
                // `identity` on the class in `arguments[2]` casts the result to that type or
                // throws.
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return java.lang.invoke.MethodHandles.identity((Class<?>)arguments[2]).invoke(handle.invokeWithArguments(arguments));
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable e) {
                throw new java.lang.BootstrapMethodError(e);
            }
        }
        static LinkageError failure(java.lang.ReflectiveOperationException e) {
            // A `LinkageError` cause is returned as is; otherwise the exception is mapped to the
            // matching error, with `IncompatibleClassChangeError` as the fallback.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(e.getMessage());
            // These checks run in sequence and the last match wins. For example, a
            // `NoSuchMethodException` with no cause becomes a `NoSuchMethodError` carrying the
            // same message, with the exception itself as the cause.
            if (e instanceof IllegalAccessException) {
                failure = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(e.getMessage());
            }
            failure.initCause(e.getCause() == null ? e : e.getCause());
            return failure;
        }
        /**
         * The cast to `T` is unchecked and erased, so any throwable escapes without a `throws`
         * clause; the declared return type only lets callers write `throw`.
         */
        static <T extends Throwable> java.lang.RuntimeException pass(final java.lang.Throwable e) throws T {
            throw (T) e;
        }
    }
}
