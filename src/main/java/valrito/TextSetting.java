/*
 * Holds one text setting, available only on the client side. The constructor sets its name and
 * starting text, and getValue and setValue read and replace that text. toJson saves the text as a
 * JSON string or JSON null, and fromJson restores it only from a JSON string. withSupplier stores
 * a visibility supplier on the inherited field and returns the same object, so it can be chained
 * right after construction. The private static helpers link string call sites lazily through
 * method handles. They cache each linked call site, handle or linkage error in a shared table of
 * slots, so every later call reuses the first result stored there.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Loaded only in the client environment under Fabric's environment annotation. The setting's value
 * lives in label, not in a field of its own.
 */
@Environment(EnvType.CLIENT)
public class TextSetting extends SettingBase {
    public String description;
    /**
     * Each entry is mixed with the runtime value of zI() when the class initialises, so the
     * contents are known only then; keys[0] feeds the string helper further down.
     */
    private static int[] keys = new int[]{0x270d3830 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdfe962e3, 0x1ab98add ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x288a6e59, 0x90605d24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a9005c1, 0x496f3adf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7857639b};

    /**
     * Stores the supplier on the inherited visibility field and returns this, so a setting can be
     * built and given its visibility rule in one expression. The supplier is stored, not called
     * here, and null is stored as given.
     */
    public TextSetting withSupplier(Supplier<Boolean> booleanSupplier) {
        int seed = 0x66f751ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x66f753e0;
        int left;
        int right;
        try {
            left = seed ^ (0x4782ad0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd92359c3);
            right = 0x15a18e8b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbbedef74;
        }
        catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if ((left ^ right) != (0x3ec8ee0a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ec8ec04 ^ (0x1b906efc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b7dfbcf))) {
            int padding = 1987 + 6237;
        }
        this.visibility = booleanSupplier;
        return this;
    }

    /**
     * The setting's current text. getValue returns it, setValue replaces it, and toJson saves it,
     * writing JSON null when it is null.
     */
    public String label;
    public boolean enabled;

    /**
     * The first argument becomes the inherited settingName and the second the starting text.
     * Neither is checked, so a null text is kept and is later saved as JSON null.
     */
    public TextSetting(String string, String string2) {
        if ((0x75a4ddaf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75a4de17 ^ (0x499e6c92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x499e6f2a)) != (0xa20223eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa20223eb)) {
            new StringBuilder().append(site0("")).toString();
            int padding = 3408 * 3121 % 89;
        }
        if ((0xf8e350f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf8e35339 ^ (0x36a39954 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94c665e9) ^ (0xe68cadb3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78cafb93)) != (0x729c8144 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x729c828c ^ (0x67e9c44a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bca6ed7))) {
            new StringBuilder().append(site1("")).toString();
            int padding = 2437 * 3865 % 70;
            int padding2 = 2379 * 4616 % 60;
        }
        this.settingName = string;
        this.label = string2;
    }

    /**
     * Returns the stored text as it is, which is null if the constructor or setValue was given
     * null.
     */
    public String getValue() {
        int mask;
        try {
            mask = (0x3e6f5d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e6f5f0) | (0x925f3acc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x925f3acd);
        }
        catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if (mask == 0) {
            int padding = 3441 * 1129 % 94;
        }
        if (((0xa76db383 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa76db3e7) | (0x40ed8a17 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40ed8a16)) == 0) {
            new StringBuilder().append(site2("")).toString();
        }
        if ((0x85ad536f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85ad53d8 ^ (0xb47bd56f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb47bd5d8)) != (0x35e2f561 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35e2f561)) {
            int padding = 8396 + 5242;
            int padding2 = 4639 * 4453 % 56;
        }
        return this.label;
    }

    /**
     * Replaces the text without checks. fromJson also goes through here, so anything added to this
     * method applies when settings are loaded as well.
     */
    public void setValue(String string) {
        int left;
        int right;
        try {
            left = 0xb4b444c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb4b742d;
            right = 0xc21712b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc21722d1;
        }
        catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if (left * right < (0x9187655e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9187655e)) {
            int padding = 1243 + 5452;
        }
        if (((0x99ca9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99ef1) | (0x8a66e53d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a66e53c)) == 0) {
            new StringBuilder().append(site3("")).toString();
        }
        if (((0x12ee8fd4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12ee8db8) | (0x46543b04 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46543b05)) == 0) {
            int padding = 6438 + 5108;
            new StringBuilder().append(site4("")).toString();
            int padding2 = 2489 * 3451 % 42;
        }
        this.label = string;
    }

    /**
     * A null label becomes JsonNull rather than being left out. On load fromJson ignores that
     * null, so the text stays whatever the constructor gave.
     */
    @Override
    public JsonElement toJson() {
        return label == null ? JsonNull.INSTANCE : new JsonPrimitive(label);
    }

    // reads saved text back; anything else but a string leaves the text as it is
    @Override
    public void fromJson(JsonElement element) {
        // Numbers and booleans are JSON primitives too. The isString check is what stops a saved 5
        // from becoming the text "5" through getAsString.
        if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            setValue(element.getAsString());
        }
    }

    // Looked up by name from decryptHandle(), so the name must stay as it is.
    private static String おがはざげわろりよんよぼづきぎ(String string) {
        // Passes the given string to d together with keys[0] and a second int mixed with zI(), and
        // returns whatever d returns.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x4e4554f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8fd31d1);
    }

    /**
     * Uses slot 0. On first use it links a call site through the bootstrap handle, passing the
     * name string, the (String)String type and the helper handle, and stores either the call site
     * or the LinkageError. It then invokes the call site's target on the argument.
     */
    private static String site0(String string) {
        Linkage linked = Linkage.cells.get(0);
        // Two threads can both see null here and both link a call site. keep lets only the first
        // result into the slot, and both threads go on with that one.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            }
            catch (LinkageError error) {
                // The linkage failure is cached as well, so every later call rethrows the same
                // error instead of trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the exact (String)String type at this call, which is why the
            // result is cast to String; site has already checked that the target has this type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 1. It finds the static bootstrap method on CallSiteBootstrap with the
     * four-parameter type from bootstrapType, and all five site methods share this handle.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // A reflection failure is turned into the matching LinkageError, so a failed slot
                // always holds a LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Returns the invokedynamic bootstrap shape: a lookup, a name, a type and one extra
     * MethodHandle as its static argument (here the helper handle), returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The (String)String type. It serves both as the call-site type and as the signature used to
     * find the helper method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses slot 2. It looks up this class's private static helper by its exact name and
     * (String)String type, so renaming the helper makes this lookup fail with NoSuchMethodError on
     * first use.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(TextSetting.class, "\u304a\u304c\u306f\u3056\u3052\u308f\u308d\u308a\u3088\u3093\u3088\u307c\u3065\u304d\u304e", stringType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Works like site0 but with slot 3, so it links and caches its own call site.
     */
    private static String site1(String string) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like site0 but with slot 4.
     */
    private static String site2(String string) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like site0 but with slot 5.
     */
    private static String site3(String string) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Works like site0 but with slot 6.
     */
    private static String site4(String string) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily links the call sites above and caches either the result or the linkage error.
    private static final class Linkage {
        /**
         * Seven slots: 0 and 3 to 6 hold call sites, 1 holds the bootstrap handle and 2 holds the
         * helper handle. Once a slot is filled, it is never changed.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty slot, and the slot is then read again. A caller
         * that lost the race therefore gets the winner's entry, not the one it built.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error instead of returning, so a failed link fails the same way on
         * each call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the lookup, the name, the type and the extra handle;
         * arguments[2] is the expected MethodType. A result that is not a CallSite, or whose
         * target has a different type, is rejected.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                // Errors pass through unchanged, while any other throwable is wrapped in
                // BootstrapMethodError, the same way the JVM reports invokedynamic bootstrap
                // failures.
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * If the reflective exception already wraps a LinkageError, that cause is returned.
         * Otherwise the error type is chosen from the exception type, defaulting to
         * IncompatibleClassChangeError; for example, a NoSuchMethodException becomes a
         * NoSuchMethodError with the same message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the original cause if there is one, otherwise the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
