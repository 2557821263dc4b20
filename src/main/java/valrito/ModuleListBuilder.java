/*
 * Builds the module list held in Rubidium.get.manager and keeps its render entries in step with
 * their modules. buildModuleList gathers render modules from ServiceHub, then common modules from
 * ModuleRegistry that are not SeparatelyListedModule, then appends one ClientEntry.
 * rebuildModuleList installs a freshly built list, while syncRenderEntry and refreshRenderEntries
 * walk whatever list is currently installed. The private string helpers each link a call site once
 * through CallSiteBootstrap, cache it or its linkage failure in a numbered Linkage slot, and
 * invoke it on their argument.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Holds no instance state; everything it changes lives in Rubidium.get.manager, ShownSettings or
 * the Linkage slots.
 */
public final class ModuleListBuilder {

    /**
     * Four key words, each mixed with the result of zI() when the class initialises; the string
     * helper at the decrypt method reads KEYS[0] from here.
     */
    private static int[] KEYS = {0x96eb9edd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc96ad1f0, 0x1f325b49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe825d96, 0x160ac869 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb301f4b, 0x9ca066cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a51c71b};

    /**
     * Private, so the class is reached only through its static methods.
     */
    private ModuleListBuilder() {
        if ((0x1fb61d41 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x773e7bc6) != (0x6afab5c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22faf7ca | 0x3da90065 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d2124e0)) {
            int l = 3246 * 4238 % 7;
        }
        if ((0x9fd81f82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e18098c) != (0x8fc48ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29bc58ad | 0x4fb6b2c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf36b4cd)) {
            StringBuilder b = new StringBuilder();
            b.append(decodeString0(""));
            b.toString();
        }
        if ((0x7182f92c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7182fb99) * (0xd32fbd8d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd32fbf38) < (0x165eb27e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x165eb27e)) {
            StringBuilder builder = new StringBuilder();
            builder.append(decodeString1(""));
            builder.toString();
            int r = 8008 + 5045;
            int m = 9485 + 5508;
        }
    }

    /**
     * Syncs the one list entry that wraps the given render module after it is toggled. Nothing
     * happens when Rubidium.get or its manager is null, or when target is null.
     */
    public static void syncRenderEntry(RenderModule target) {
        if ((0x2e28d338 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e28d334 ^ (0xe61b51a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe61b516)) != (0x58ba56a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x58ba56a6)) {
            StringBuilder b1 = new StringBuilder();
            b1.append(decodeString2(""));
            b1.toString();
            StringBuilder builder = new StringBuilder();
            builder.append(decodeString3(""));
            builder.toString();
        }
        int i = 0x213ae635 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int a, b;
        if ((i ^ 0x213ae759 | 0x2333fbca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2333fbcb) == 0) {
            a = 3239;
            b = 4125;
            i = a * b % 43;
            a = 182;
            b = 1734;
            i = a * b % 88;
            i = 6553 + 9854;
        }
        if ((0x28fda728 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28fda577 | 0x1c20a04c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c20a04d) == 0) {
            a = 3917;
            b = 53;
            i = a * b % 32;
            i = 5212 + 2121;
        }
        // The target null check sits inside the manager check, so a null target with no manager
        // also returns without effect.
        if (Rubidium.get != null && Rubidium.get.manager != null) {
            if (target == null) {
                return;
            }
            // Walks the live entries list of the installed manager, not a copy; the break stops
            // after the first match, so a second entry for the same module would not be synced.
            for (ListEntry entry : Rubidium.get.manager.entries) {
                if (entry instanceof RenderModuleEntry) {
                    // Matches by reference identity, so an equal but distinct RenderModule
                    // instance is not treated as the target.
                    if (((RenderModuleEntry) entry).getRenderModule() == target) {
                        ((RenderModuleEntry) entry).syncAfterToggle();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns a new ModuleList in fixed order: render entries, then common-module entries, then a
     * single ClientEntry. A missing hub, services object, registry or module lists skips only that
     * group, so the result holds at least the ClientEntry.
     */
    public static ModuleList buildModuleList() {
        if ((0x37180325 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37184780) * (0x712f8bae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x712fcf0b) < (0xa880bd02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa880bd02)) {
            StringBuilder b2 = new StringBuilder();
            b2.append(decodeString4(""));
            b2.toString();
        }
        // Runs before anything is added, so ShownSettings is cleared even when both module sources
        // are missing.
        ShownSettings.clear();
        ModuleList manager = new ModuleList();
        // getInstance is called again for each step; each null check guards only the next call,
        // and getModules and getRenderModules are used without their own null checks.
        if (ServiceHub.getInstance() != null) {
            if (ServiceHub.getInstance().getServices() != null) {
                for (RenderModule item : ServiceHub.getInstance().getServices().getModules().getRenderModules()) {
                    manager.entries.add(new RenderModuleEntry(item));
                }
            }
        }
        // The registry instance is read once here, unlike the hub above, so both checks and the
        // loop use the same object.
        ModuleRegistry instance = ModuleRegistry.getInstance();
        if (instance != null) {
            if (instance.getModuleLists() != null) {
                for (BaseModule element : instance.getModuleLists().getCommonModules()) {
                    // Modules implementing SeparatelyListedModule are left out of this list; every
                    // other common module gets a BaseModuleEntry.
                    if (!(element instanceof SeparatelyListedModule)) {
                        manager.entries.add(new BaseModuleEntry(element));
                    }
                }
            }
        }
        // Added unconditionally and last, after both optional groups.
        manager.entries.add(new ClientEntry());
        return manager;
    }

    /**
     * Replaces the installed manager with a freshly built list; the old list is not modified, so
     * entries held elsewhere keep pointing at the old objects.
     */
    public static void rebuildModuleList() {
        int i = 0xcf8990b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf899326;
        int j = 0xd1ba80e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int c = i ^ (j ^ 0xb3e08e27) ^ (0xf89eecb6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa04acf56);
        int d = 0xee585c8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee585f12;
        if (c != (d ^ (0x6aa427a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x502a0a8f))) {
            int wa = 4636;
            int wb = 814;
            c = wa * wb;
            d = c % 24;
        }
        int ca;
        int da;
        if ((0x2d4477a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d5e938e) != (0xe7b0af85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf7aa2b80 | 0xd8e1546d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8e1344f)) {
            ca = 4797;
            da = 5582;
            ca = ca + da;
            ca = 4309;
            da = 3636;
            ca = ca * da;
            da = 46;
            ca = ca % da;
            da = 9875;
            ca = ca + da;
            da = 4401;
            da = da + ca;
        }
        if ((0x837a005 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x837fe72) * (0xf56dd226 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf56d8c51) < (0x87dd2d91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87dd2d91)) {
            ca = 4203;
            da = 1949;
            ca = ca + da;
            StringBuilder builder = new StringBuilder();
            builder.append(decodeString5(""));
            builder.toString();
        }
        // buildModuleList is only called inside this check, so when Rubidium.get is null
        // ShownSettings is not cleared and no list is built.
        if (Rubidium.get != null) {
            Rubidium.get.manager = buildModuleList();
        }
    }

    /**
     * Calls refresh on every RenderModuleEntry in the installed list; BaseModuleEntry and
     * ClientEntry items are skipped, and nothing happens when Rubidium.get or its manager is null.
     */
    public static void refreshRenderEntries() {
        if ((0xc16f8d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc16c1e ^ (0x14169a35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x141699a6)) != (0x460c69fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x460c69fe)) {
            int w = 2268;
            int x = 3649;
            w = w + x;
            w = 4888;
            x = 198;
            w = w * x;
            w = w % 41;
        }
        if (Rubidium.get != null && Rubidium.get.manager != null) {

            for (ListEntry entry : Rubidium.get.manager.entries) {
                if (entry instanceof RenderModuleEntry) {
                    ((RenderModuleEntry) entry).refresh();
                }
            }
        }
    }

    // Decrypts an obfuscated string constant; looked up by name through decodeHandle().
    private static String あふかばざきなをるでおべまやて(String value) {
        // Passes the input together with KEYS[0] and a second key mixed from zI() to d; no code
        // here calls it directly, since decodeHandle finds it by name with findStatic.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c
                .d(value,
                        KEYS[0],
                        0x66207f47 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a4a43fc);
    }

    /**
     * Uses slot 0. The first call links a call site by passing the lookup, a name, the
     * (String)String type and decodeHandle to the bootstrap handle; later calls reuse the cached
     * site.
     */
    private static String decodeString0(String string0) {
        Linkage linkage = Linkage.CELLS.get(0);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                // Site wraps every non-Error bootstrap failure in BootstrapMethodError, a
                // LinkageError, so the failure is caught here and cached; each later call rethrows
                // it from get() and does not link again.
                linkage = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the call's shape to be exactly (String)String, which is why the
            // argument stays a String and the result is cast to String inside the call expression.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string0);
        } catch (Throwable throwable) {
            // Rethrows whatever the target throws, checked or not, unchanged and without declaring
            // it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 1 caches a handle to the static bootstrap method on CallSiteBootstrap, resolved with
     * the four-argument type from bootstrapType0; every decodeString helper shares it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.CELLS.get(1);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                        MethodHandles.lookup()
                                .findStatic(CallSiteBootstrap.class,
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                        bootstrapType0()),
                        null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports lookup problems as reflective exceptions; failure turns them
                // into the matching LinkageError so they can be cached like the other failures.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }

        // Throws the cached error if resolution failed, so a failed lookup fails again on every
        // call.
        return (MethodHandle) linkage.get();
    }

    /**
     * The (String)String type shared by the decrypt method lookup, the requested call-site type
     * and the exact invocations.
     */
    private static MethodType bootstrapType() {
        Class<?>[] args = {String.class};

        return MethodType.methodType(String.class, args);
    }

    /**
     * Slot 2 caches a handle to this class's decrypt method, found by its name with the
     * (String)String type and passed as the last bootstrap argument for every call site.
     */
    private static MethodHandle decodeHandle() {
        Linkage linkage = Linkage.CELLS.get(2);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                        MethodHandles.lookup()
                                .findStatic(ModuleListBuilder.class,
                                        "\u3042\u3075\u304b\u3070\u3056\u304d\u306a\u3092\u308b\u3067\u304a\u3079\u307e\u3084\u3066",
                                        bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }

        return (MethodHandle) linkage.get();
    }

    /**
     * Same linking and invocation as decodeString0, using slot 3.
     */
    private static String decodeString1(String string) {
        Linkage linkage = Linkage.CELLS.get(3);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same as decodeString0, using slot 4.
     */
    private static String decodeString2(String string2) {
        Linkage linkage = Linkage.CELLS.get(4);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same as decodeString0, using slot 5.
     */
    private static String decodeString3(String string3) {
        Linkage linkage = Linkage.CELLS.get(5);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string3);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Bootstrap signature (Lookup, String, MethodType, MethodHandle) returning CallSite, which
     * matches the four arguments each decodeString helper passes to site.
     */
    private static MethodType bootstrapType0() {
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};

        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * Same as decodeString0, using slot 6.
     */
    private static String decodeString4(String string4) {
        Linkage linkage = Linkage.CELLS.get(6);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string4);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same as decodeString0, using slot 7, the last of the eight slots.
     */
    private static String decodeString5(String string5) {
        Linkage linkage = Linkage.CELLS.get(7);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(),
                                MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType(),
                                decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string5);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Lazily linked call sites and method handles, cached per slot together with any linkage failure.
    private static final class Linkage {

        /**
         * Eight slots, all used: 0 and 3 to 7 hold call sites, 1 the bootstrap handle and 2 the
         * decrypt handle. Each holds either a value or a failure and is set at most once.
         */
        static final AtomicReferenceArray<Linkage> CELLS = new AtomicReferenceArray<>(8);
        /**
         * When non-null, value is null and get() throws this instead of returning.
         */
        final LinkageError error;
        final Object value;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new Linkage only if the slot is still empty. If two threads
         * both find slot 3 empty and both link, the first to set wins and the other discards its
         * own result and returns the winner's, so all callers share one instance.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            CELLS.compareAndSet(cell, null, new Linkage(value, error));

            return CELLS.get(cell);
        }

        /**
         * Cached failures are rethrown each time, so one failed link is reported the same way on
         * every later call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * Invokes the bootstrap with the given arguments, where args[2] is the requested
         * MethodType. The ClassCastException and WrongMethodTypeException thrown inside the try
         * are not Errors, so they are caught below and wrapped in BootstrapMethodError like any
         * other non-Error failure.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);

                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly; a site of type
                // (Object)String for a (String)String request is rejected here.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }

                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is Lookup. It passes the
         * bootstrap result through an identity handle of the class in args[2], converting the
         * result to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective lookup exception onto a LinkageError. A cause that is already a
         * LinkageError is returned unchanged; otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException get their matching errors, and any other
         * type falls back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());

            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }

            // The new errors are built with a message only, so their cause is still unset and
            // initCause can be called once; it records the original cause, or the exception itself
            // when it has none.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());

            return error;
        }

        /**
         * Throws any Throwable unchecked: T is inferred as RuntimeException at call sites, so
         * checked exceptions need no declaration. The RuntimeException return type only lets
         * callers write throw pass(...) to end a method body; it never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
