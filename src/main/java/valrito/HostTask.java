/*
 * Performs a host task whose only unconditional action is calling Host.complete(), surrounded by
 * integer checks built from Cipher.mask(). Strings are produced through call sites linked at
 * runtime: the invoke methods ask a Bootstrap method for a CallSite, giving it a handle to this
 * class's decrypt method, and then call the site's target. Resolved sites, handles and linkage
 * failures are cached in Link's five shared slots. A failure stays cached and is rethrown on every
 * later use.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Fault;
import unnamed.Cipher;
import unnamed.Bootstrap;

public class HostTask extends Host.Task {
    /**
     * Each entry is masked with Cipher.mask() in the static initializer, so the mask must already
     * have its final value when this class is initialized.
     */
    static private int[] keys = { 0xeb317b49 ^ Cipher.mask() ^ 0x15c76b05, 0x82024fea ^ Cipher.mask() ^ 0xeb59712d, 0xa36605fd ^ Cipher.mask() ^ 0x9c2f3e75, 0x55f29c97 ^ Cipher.mask() ^ 0xed81758 };

    public HostTask() {
        // Whether each branch runs depends on the value Cipher.mask() returns at runtime.
        if (((0xe6407dee ^ Cipher.mask() ^ 0xe6407d94) |
             (0x79e6f4c1 ^ Cipher.mask() ^ 0x79e6f4c0)) == 0) {
            int x = 4814 * 3555 % 8;
            int y = 8189 + 6285;
            int z = 1436 + 946;
        }

        if (((0xedef423a ^ Cipher.mask() ^ 0xedef4023) |
             (0x3b52028f ^ Cipher.mask() ^ 0x3b52028e)) == 0) {
            // The result is discarded, but the call links and caches slots 0, 1 and 2 and can
            // throw any linkage error raised while doing so.
            String dsaf = "" + invokeFirst("");
            int w = 7274 + 4963;
        }

        // XORing two masked terms cancels the mask, so the left side is fixed, while the right
        // side reduces to the mask itself.
        if (((0x305feac7 ^ Cipher.mask() ^ 0x305feabb) ^
             (0x33cec19e ^ Cipher.mask() ^ 0x33cec1e2)) != (0xf4fbbc2d ^ Cipher.mask() ^ 0xf4fbbc2d)) {
            String fef = "" + invokeSecond("");
        }
    }

    @Override
    public void perform() {
        // The same pattern as in the constructor, this time linking slot 4 through invokeThird.
        if (((0x2c11425f ^ Cipher.mask() ^ 0x2c1142d0) ^
             (0x60711f42 ^ Cipher.mask() ^ 0x60711fcd)) != (0x89c78522 ^ Cipher.mask() ^ 0x89c78522)) {
            String e = "" + invokeThird("");
        }

        // The mask cancels here too, so h does not depend on Cipher.mask().
        int h = ((0xdd30491b ^ Cipher.mask() ^ 0xdd304ab5) ^
                 (0xe8934104 ^ Cipher.mask() ^ 0x5ff79656));
        int n;
        int k;
        try {
            // n carries one copy of the mask and k ^ hh carries none, so the comparison below
            // depends on the mask.
            n = h ^ (0x8f1b0511 ^ Cipher.mask() ^ 0xee86b26);
            k = 0x86518e30 ^ Cipher.mask() ^ 0x86518d9e;
        } catch (Fault err) {
            throw err;
        }
        int hh;
        try {
            hh = 0xf9c1a8e5 ^ Cipher.mask() ^ 0xcf561180;
        } catch (Fault err) {
            throw err;
        }
        if (n != (k ^ hh)) {
            int hhh = 722 * 1923 % 34;
            int hhhh = 2873 * 3371 % 31;
            int hhhhh = 3069 * 4901 % 67;
        }
        // Reached whatever the earlier comparisons decide, unless one of the earlier calls throws.
        Host.complete();
    }

    // Resolved reflectively by its name through decryptHandle().
    private static String うにぬにてぞよまさ(String encrypted) {
        // Uses keys[0] and a second masked int as the decryption parameters.
        return Cipher.decrypt(encrypted, keys[0], 0x4b804174 ^ Cipher.mask() ^ 0x573c9f4b);
    }

    private static String invokeFirst(String value) {
        // Slot 0 is this method's private cache, so the bootstrap runs only until one result is
        // stored.
        Link linked = Link.cells.get(0);
        if (linked == null) {
            try {
                // The arguments reach the bootstrap in the order lookup, name, (String)String
                // type, decrypt handle; Link.site checks the returned target against the type at
                // index 2.
                linked = Link.keep(0,
                        Link.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                // The failure is cached, so later calls rethrow the same error instead of linking
                // again.
                linked = Link.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)String descriptor, which the String cast and the
            // String argument supply; any throwable escapes unchecked through Link.pass.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 is shared by every invoke method, so the bootstrap handle is looked up once.
        Link linked = Link.cells.get(1);
        if (linked == null) {
            try {
                linked = Link.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Bootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions are turned into linkage errors so that one LinkageError
                // field can cache them.
                linked = Link.keep(1, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches a bootstrap taking a Lookup, a name, a MethodType and one extra MethodHandle,
        // and returning a CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle decryptHandle() {
        // Slot 2 caches the handle to this class's own decrypt method.
        Link linked = Link.cells.get(2);
        if (linked == null) {
            try {
                linked = Link.keep(2,
                        MethodHandles.lookup()
                        .findStatic(HostTask.class,
                        "\u3046\u306b\u306c\u306b\u3066\u305e\u3088\u307e\u3055", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Link.keep(2, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String invokeSecond(String value) {
        // Same linking as invokeFirst, but cached in slot 3.
        Link linked = Link.cells.get(3);
        if (linked == null) {
            try {
                linked = Link.keep(3,
                        Link.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Link.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static String invokeThird(String value) {
        // Same linking as invokeFirst, but cached in slot 4.
        Link linked = Link.cells.get(4);
        if (linked == null) {
            try {
                linked = Link.keep(4,
                        Link.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Link.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    // Lazily resolved call sites and handles, cached per slot together with any linkage failure.
    private static final class Link {
        /**
         * Slots: 0, 3 and 4 hold call sites, 1 the bootstrap handle, 2 the decrypt handle.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int cell, Object value, LinkageError error) {
            // Only the first writer wins; a thread that loses the race returns the winner's Link,
            // so every caller sees one result per slot even if several bootstraps ran.
            cells.compareAndSet(cell, null, new Link(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every access.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap gets its arguments in order, so arguments[2] must be the requested
                // MethodType.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejects a site whose target type differs from the requested one, which would
                // otherwise fail later in invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires a bootstrap whose first parameter is a Lookup and which takes at least
                // one more parameter.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The bootstrap's result is passed through an identity handle for the class in
                // arguments[2], which converts it to that type or fails.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // An existing LinkageError cause is returned as is rather than wrapped.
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
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked; the RuntimeException return type
            // lets callers write throw Link.pass(...) so the compiler treats the path as ending.
            throw (T) thrown;
        }
    }
}
