/*
 * A record that pairs an id of type class_2960 with a setup of type class_11231, and whose
 * toString, hashCode and equals are built at run time from method handles. On first use, each of
 * those methods links the ObjectMethods bootstrap against the two field getters and then calls the
 * resulting call site. The decode helpers link a second kind of call site through
 * CallSiteBootstrap, with the private decrypt method as a static argument. Every linked call site
 * or handle, or the LinkageError raised while linking it, is cached in one of the twelve Linkage$
 * cells, so linking runs once per cell and all threads share its outcome.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_11231;
import net.minecraft.class_2960;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public record SetupEntry(class_2960 id, class_11231 setup) {
    private static int[] keys = new int[]{0x4B3CC008 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xABB5C97C, 0xB019A5CC ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2BFFEC09, 0x96AD3D0F ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xE000A2BB, 0xD75219C4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xB422E2E6};

    // Looked up by name in decodeHandle().
    private static String decrypt(final String input) {
        // Delegates to d with keys[0] and a second int that is also mixed with zI(), so the result
        // depends on what zI() returns at run time as well as on the constants written here.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0xA322C6A9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59F5E20F);
    }

    /**
     * The compact constructor body runs before the id and setup fields are assigned. It neither
     * checks nor replaces either argument, so null values are stored as given.
     */
    public SetupEntry {
        if ((0x983a8a5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe89d0469) != (0x20353469 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5011bc4b | 0xd7c255dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd74153c9)) {
            final int jj = 3139 * 3636 % 7;
            new StringBuilder().append(valrito.SetupEntry.decodeFirst("")).toString();
        }
    }

    @Override
    public final java.lang.String toString() {
        if ((0x8e94cfc5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e94cca0 | 0x435d902f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x435d902e) == 0) {
            final int jj = 3646 * 4016 % 66;
            new StringBuilder().append(valrito.SetupEntry.decodeSecond("")).toString();
        }
        if ((0x44b8da94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44b8f46d) * (0x60689904 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6068b7fd) < (0xbc101858 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc101858)) {
            final int jj = 1418 * 4736 % 18;
            final int mm = 2777 + 4894, nm = 91 + 3994;
        }
        if ((0xb7a00b6e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7a041bc) * (0x4aa6ad08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4aa6e7da) >= (0xc4e5a891 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4e5a891)) {
        } else {
            final int jj = 2869 * 280 % 45;
        }

        // The text lists the components in the order of the "id;setup" names string and the getter
        // handles passed in toStringSite.
        return SetupEntry.toStringSite(this);
    }

    @Override
    public final int hashCode() {
        if ((0x838ffeb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x838ffd2 ^ (0xeb352eed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8c62d4f) ^ (0x55f3e94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa228e7be)) == (0x34bf5433 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34bf540a ^ (0x3033de7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4b704f7))) {
        } else {
            final int jj = 4046 * 1073 % 5;
            final int mm = 9841 + 2251;
        }

        return SetupEntry.hashCodeSite(this);
    }

    @Override
    public final boolean equals(final java.lang.Object aux) {
        if ((0x42aa4d98 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42aa3980) * (0xe807a5b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe807d1a0) < (0x2763c0e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2763c0e0)) {
            new StringBuilder().append(valrito.SetupEntry.decodeThird("")).toString();
            final int jj = 7837 + 2511;
        }
        if ((0x9c31c22e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c31c132 | 0xa8bd21b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8bd21b6) == 0) {
            final int jj = 7948 + 5480;
            new StringBuilder().append(valrito.SetupEntry.decodeFourth("")).toString();
        }

        return SetupEntry.equalsSite(this, aux);
    }

    /**
     * Plain accessor that returns the stored field without any copy or check.
     */
    public class_2960 id() {
        if ((0x899950a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x899952c3 ^ (0xe8ec799c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x21bd5707) ^ (0x6334fd38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf87717a)) == (0x93baa9bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93baabdc ^ (0xf6f5df16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3177dcf))) {
        } else {
            final int jj = 7594 + 3627;
        }
        if (((0x4d1eef60 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d1eeecd) ^ (0x3111bf22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3111be8f)) != (0x20900554 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20900554)) {
            final int jj = 4586 + 4789;
            final int mm = 1049 * 1869 % 13;
            final int nm = 3404 * 178 % 52;
        }

        return this.id;
    }

    /**
     * Plain accessor that returns the stored field without any copy or check.
     */
    public class_11231 setup() {
        if ((0x1829968f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x182996b1 | 0x2ee178e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ee178e6) == 0) {
            final int jj = 3899 + 8334;
        }

        return this.setup;
    }

    /**
     * Uses cell 0. The call site comes from the CallSiteBootstrap handle, with stringType as its
     * type and decodeHandle as its one static argument, so its target maps a String to a String.
     */
    private static java.lang.String decodeFirst(java.lang.String aux) {
        Linkage$ linked = Linkage$.cells.get(0);
        // A null cell means the site is not yet linked. Two threads may both link it here, but
        // keep stores only the first result, so every caller ends up using the same entry.
        if (linked == null) {
            try {
                linked = Linkage$.keep(0, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                // Storing the error makes each later call rethrow the same LinkageError from get()
                // instead of linking again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact type (String)String. The String cast and the String
            // argument must stay as written, or the call throws WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(aux);
        } catch (Throwable thrown) {
            // pass never returns. It throws the caught Throwable unchanged, so checked exceptions
            // from the target escape, and the throw keyword only satisfies the compiler.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses cell 1. Reflective lookup failures are turned by failure into the matching LinkageError
     * before they are cached.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Three standard bootstrap leading parameters plus one MethodHandle, which receives the
     * decodeHandle passed by the decode helpers.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        java.lang.Class<?>[] a = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, a);
    }

    /**
     * Serves both as the call site type checked in Linkage$.site and as the type used to find
     * decrypt.
     */
    private static java.lang.invoke.MethodType stringType() {
        java.lang.Class<?>[] a = {String.class};
        return MethodType.methodType(String.class, a);
    }

    /**
     * Uses cell 2. The lookup belongs to SetupEntry itself, which is why findStatic can reach the
     * private decrypt method.
     */
    private static java.lang.invoke.MethodHandle decodeHandle() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, MethodHandles.lookup().findStatic(SetupEntry.class, "decrypt", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as decodeFirst but with cell 3, so this helper owns a separate call site.
     */
    private static java.lang.String decodeSecond(java.lang.String aux) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(aux);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses cell 4. The arguments follow objectMethodsType: lookup, method name, call type, record
     * class, names string, then one getter per component. arguments[2] is toStringType, so
     * Linkage$.site requires the target to be (SetupEntry)String.
     */
    private static java.lang.String toStringSite(valrito.SetupEntry ref) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.site(objectMethodsHandle(), MethodHandles.lookup(), "toString", toStringType(), SetupEntry.class, "id;setup", idGetter(), setupGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(ref);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses cell 5. The toString, hashCode and equals sites all share this one handle.
     */
    private static java.lang.invoke.MethodHandle objectMethodsHandle() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(5, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the parameter list of ObjectMethods.bootstrap. When the third argument is a
     * MethodType, that bootstrap returns a CallSite, which Linkage$.site requires.
     */
    private static java.lang.invoke.MethodType objectMethodsType() {
        java.lang.Class<?>[] a = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class};
        return MethodType.methodType(Object.class, a);
    }

    private static java.lang.invoke.MethodType toStringType() {
        java.lang.Class<?>[] b = {SetupEntry.class};
        return MethodType.methodType(String.class, b);
    }

    /**
     * Uses cell 6. The getter on the private id field has type (SetupEntry)class_2960, and its
     * position must match "id" in the names string.
     */
    private static java.lang.invoke.MethodHandle idGetter() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, MethodHandles.lookup().findGetter(SetupEntry.class, "id", class_2960.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(6, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Uses cell 7. The getter on setup must come second, matching the order of "id;setup".
     */
    private static java.lang.invoke.MethodHandle setupGetter() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, MethodHandles.lookup().findGetter(SetupEntry.class, "setup", class_11231.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(7, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Uses cell 8. The target type is (SetupEntry)int, so the int cast is needed for invokeExact
     * to match.
     */
    private static int hashCodeSite(valrito.SetupEntry ref) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(objectMethodsHandle(), MethodHandles.lookup(), "hashCode", hashCodeType(), SetupEntry.class, "id;setup", idGetter(), setupGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(ref);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The int return makes ObjectMethods build a hash of the id and setup values.
     */
    private static java.lang.invoke.MethodType hashCodeType() {
        java.lang.Class<?>[] c = {SetupEntry.class};
        return MethodType.methodType(int.class, c);
    }

    /**
     * Same linking as decodeFirst but with its own cell, 9.
     */
    private static java.lang.String decodeThird(java.lang.String aux) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(aux);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same linking as decodeFirst but with its own cell, 10.
     */
    private static java.lang.String decodeFourth(java.lang.String aux) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(aux);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses cell 11. It passes two arguments, the record and the object being compared.
     */
    private static boolean equalsSite(valrito.SetupEntry ref1, java.lang.Object aux) {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(objectMethodsHandle(), MethodHandles.lookup(), "equals", equalsType(), SetupEntry.class, "id;setup", idGetter(), setupGetter()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(ref1, aux);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The second parameter must be Object rather than SetupEntry, because equalsSite passes aux as
     * an Object to invokeExact.
     */
    private static java.lang.invoke.MethodType equalsType() {
        java.lang.Class<?>[] c = {SetupEntry.class, Object.class};
        return MethodType.methodType(boolean.class, c);
    }

    // Caches each linked call site or handle, or the error that linking it raised.
    private static final class Linkage$ {
        /**
         * Twelve slots, indexed 0 to 11, with each index owned by exactly one method of
         * SetupEntry. A slot stays null until its first link attempt is stored.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(12);
        /**
         * The callers in this file pass a value with a null error, or a null value with an error,
         * so get either returns or throws.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new entry only if the slot is still empty. Reading the slot
         * back returns the winning entry, so a thread that loses the race drops its own result,
         * even a successful one, and adopts an error stored by the winner.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same stored error instance on every call, so a failed link never gets a
         * second attempt.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The bootstrap is called with the arguments spread in order: [0] is the lookup, [1] the
         * name and [2] the expected type. The result must be a CallSite whose target type equals
         * that type exactly.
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
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Rejects a bootstrap that has fewer than two parameters or whose first parameter is not a
         * Lookup. It then passes the bootstrap's result through an identity handle for the class
         * at arguments[2], which converts it to that class. For example, a primitive class unboxes
         * the result, and a mismatched class raises ClassCastException, which is then wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * If the reflective exception already carries a LinkageError as its cause, that cause is
         * returned as is. Otherwise the exception is mapped to the matching LinkageError. For
         * example, findGetter on an absent field throws NoSuchFieldException and becomes a
         * NoSuchFieldError with the same message, and any unmatched kind becomes
         * IncompatibleClassChangeError.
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
            // The error was just built with the message constructor, so its cause is still unset
            // and initCause succeeds. The original's cause is preferred, falling back to the
            // original exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased and checks nothing, so checked throwables escape. The
            // RuntimeException return type lets callers write throw pass(...) where a statement
            // must end.
            throw (T) thrown;
        }
    }
}
