/*
 * Holds one float setting on the client side, saved to JSON as a number and read back only when
 * the stored element is numeric, with a visibility supplier that can be chained on after
 * construction. The rest of the class resolves string routines at run time. Each decryptN method
 * reads its own slot in a shared AtomicReferenceArray. On first use it asks a bootstrap method on
 * CallSiteBootstrap for a CallSite whose target forwards to d() with keys[0]. A slot is written at
 * most once through compareAndSet, so racing first calls agree on one result, and a failure to
 * link is stored and rethrown on every later call.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Fabric's environment annotation marks the class as client-only.
 */
@Environment(EnvType.CLIENT)
public class FloatSetting extends SettingBase {
    /**
     * Public, so code elsewhere can write it directly. No range, NaN or infinity check is applied
     * on any path into it, including the constructors and fromJson.
     */
    public float value;
    // Key material for the string decoder, derived at class load time
    private static int[] keys = {0x1b8a0737 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2601362, 0x1956ef9d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf89dd37, 0xc0bdb732 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdbf9044a, 0x7a36193b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa00f32d6};

    /**
     * Stores the argument as is. For example, new FloatSetting(0.5f) starts at 0.5 and serializes
     * as 0.5.
     */
    public FloatSetting(float initial) {
        if((0xfda88a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfda815c) * (0xab838b97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab83826b) < (0x29bf762b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29bf762b))
        {
            int first = 4745 + 738;
            int second = 4936 + 1145;
        }
        super();
        this.value = initial;
    }

    /**
     * The default is not a literal. It is computed when the constructor runs, so it depends on
     * what zI() returns at that moment.
     */
    public FloatSetting() {
        if((0xb00c4453 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb00c47c6 ^ (0x6e3b0972 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e3b0ae7)) != (0x56028c3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56028c3e))
        {
            int first = 804 * 2147 % 86;
        }
        if((0x1520af3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1520af51 ^ (0x8e67a2ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e67a2a4)) != (0xce9d717b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce9d717b))
        {
            int first = 562 * 207 % 92;
        }
        if((0x5249367f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3cba7db) != (0xd3e6ff16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53e6ef16 | 0x82b73f17 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8335beb3))
        {
            int first = 3119 * 4030 % 6;
            int second = 4534 * 4637 % 10;
            int third = 3010 * 2848 % 93;
        }
        super();
        // Adds a constant to zI(), rotates the sum left by 26 bits, XORs it with a mask, and reads
        // the resulting 32-bit pattern as float bits.
        this.value = Float.intBitsToFloat(Integer.rotateLeft(1837981073 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0x4c63576);
    }

    /**
     * Replaces the visibility supplier inherited from SettingBase and returns this so it can
     * follow a constructor in one expression, as in new FloatSetting(1f).withSupplier(() -> flag).
     */
    public FloatSetting withSupplier(Supplier<Boolean> supplier) {
        if((0x68f5716b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x68f5708f ^ (0xad5747f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad574612)) != (0x7c542b45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c542b45))
        {
            new StringBuilder().append(decrypt0("")).toString();
            new StringBuilder().append(decrypt1("")).toString();
            new StringBuilder().append(decrypt2("")).toString();
        }
        this.visibility = supplier;
        return this;
    }

    /**
     * Returns the same field that toJson serializes, with no conversion.
     */
    public float getValue() {
        if((0x5ba6a4ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ba6910b) * (0x676e68f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x676e5d54) < (0x98e154cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98e154cb))
        {
            new StringBuilder().append(decrypt3("")).toString();
            StringBuilder builder = new StringBuilder();
            builder.append(decrypt4("")).toString();
        }
        if(((0x6171cc37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6171cccc) ^ (0x17c5b1c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71932690) ^ (0x80a6633 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd138fd4f)) != (0x8b4694f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b469402 ^ (0x4c3b7645 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf35f7a6a)))
        {
            new StringBuilder().append(decrypt5("")).toString();
            int first = 4592 + 7243;
            int second = 7082 + 4700;
        }
        return this.value;
    }

    /**
     * Boxes the float into a numeric JsonPrimitive, which is the only form fromJson accepts back.
     */
    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }

    // reads a saved number back; anything else leaves the value as it is
    @Override
    public void fromJson(JsonElement element) {
        // getAsFloat narrows whatever number was stored. A saved integer 2 becomes 2.0f, and a
        // saved double such as 0.1 is rounded to float precision. JSON null is not a primitive, so
        // it also falls through.
        if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            value = element.getAsFloat();
        }
    }

    // Looked up reflectively by name in decodeHandle()
    private static String いもさぼれとびをづじむすうもせげ(String encoded) {
        // The signature must stay (String)String to match stringType(). The name must match the
        // escaped string in decodeHandle(), or the lookup fails with a NoSuchMethodError that is
        // cached in slot 2 and rethrown on every call after that.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0x387b7797 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfacb1df0);
    }

    /**
     * Slot 0 caches this method's call site. On the first call it builds one through site() with
     * the bootstrap handle, a lookup on this class, a fixed name, the (String)String type and the
     * decode handle. A BootstrapMethodError from site() is a LinkageError, so it is cached too and
     * later calls rethrow it instead of retrying.
     */
    private static String decrypt0(String encoded) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // keep() may return an entry stored by another thread that got there first, so the
                // local is taken from its result rather than assumed to be the new object.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the call's symbolic type to equal the target type exactly. The
            // String cast and the String argument make it (String)String. Without the cast the
            // call would be (String)Object and fail with WrongMethodTypeException.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            // propagate never returns normally. The throw keyword is there only so the compiler
            // sees the method end.
            throw Linkage.propagate(throwable);
        }
    }

    /**
     * Slot 1 caches the static bootstrap method with the shape from bootstrapType(). A reflective
     * failure is turned by failure() into a LinkageError, so it is cached and rethrown the same
     * way as a failed call site.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * The usual (Lookup, name, MethodType) bootstrap parameters plus one MethodHandle. site()
     * fills that last parameter with the handle from decodeHandle().
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used three ways: to find the decode method, as the requested call-site type, and as args[2],
     * which site() compares with the returned target's type.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 2 caches the handle to the private forwarding method. Every decryptN call site receives
     * this handle.
     */
    private static MethodHandle decodeHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(FloatSetting.class, "\u3044\u3082\u3055\u307c\u308c\u3068\u3073\u3092\u3065\u3058\u3080\u3059\u3046\u3082\u305b\u3052", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Identical to decrypt0 except that it uses slot 3. The decrypt methods use slots 0, 3, 4, 5,
     * 6 and 7, so no two of them share a cached site.
     */
    private static String decrypt1(String encoded) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.propagate(throwable);
        }
    }

    /**
     * Same linkage path as decrypt0, cached in slot 4.
     */
    private static String decrypt2(String encoded) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.propagate(throwable);
        }
    }

    /**
     * Same linkage path as decrypt0, cached in slot 5.
     */
    private static String decrypt3(String encoded) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.propagate(throwable);
        }
    }

    /**
     * Same linkage path as decrypt0, cached in slot 6.
     */
    private static String decrypt4(String encoded) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.propagate(throwable);
        }
    }

    /**
     * Same linkage path as decrypt0, cached in slot 7, the last index of the eight-slot array.
     */
    private static String decrypt5(String encoded) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.propagate(throwable);
        }
    }

    // Lazily resolved call sites and handles, cached per slot together with any linkage failure
    private static final class Linkage {

        /**
         * Slot 1 holds the bootstrap handle and slot 2 the decode handle. The other six hold
         * decrypt call sites. A slot stays null until first use and is never reset.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the new entry only if the slot is still null. A thread that loses the race throws
         * its own object away and returns the winner's. Bootstrap may run more than once, but
         * every caller sees one value or one error per slot.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            Linkage linkage = new Linkage(value, error);
            Linkage existing = cells.compareAndSet(slot, null, linkage) ? linkage : cells.get(slot);
            return existing;
        }

        /**
         * A slot that failed once rethrows the same LinkageError instance on every later call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * The args are (lookup, name, type, extra handle). The result must be a CallSite whose
         * target type equals args[2]; for example, a target typed (String)Object is rejected when
         * (String)String was asked for. Errors pass through unchanged, and any other throwable,
         * including those two checks, is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return site;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Accepts only a bootstrap with at least two parameters whose first is a Lookup. Its
         * result is passed through an identity handle for the class in args[2], which casts or
         * unboxes it to that type. Any other shape raises BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2) {
                    if (bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                        Object value = bootstrap.invokeWithArguments(args);
                        return MethodHandles.identity((Class<?>)args[2]).invoke(value);
                    }
                }
                throw new BootstrapMethodError();
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * If the reflective exception wraps a LinkageError, that cause is returned as is.
         * Otherwise IllegalAccessException maps to IllegalAccessError, NoSuchMethodException to
         * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError, and anything else to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError)reflective.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflective.getMessage());
            }
            // Chains the original cause when there is one, else the reflective exception itself,
            // so the failed lookup's stack stays reachable.
            error.initCause(reflective.getCause() != null ? reflective.getCause() : reflective);
            return error;
        }

        // Rethrows any throwable without wrapping, bypassing checked-exception rules
        static <T extends Throwable> RuntimeException propagate(Throwable throwable) throws T {
            // At call sites such as throw Linkage.propagate(t), T is inferred as RuntimeException,
            // so callers need no throws clause. The unchecked cast is erased, so the original
            // throwable leaves unchanged.
            throw (T) throwable;
        }
    }

}
