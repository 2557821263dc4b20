/*
 * Answers questions about the blocks and entities around the client player by reading the world
 * and player from the inherited minecraft field, returning false or an empty stream when either is
 * absent. Block queries floor an axis-aligned box to integer cells, scan every cell inclusively
 * and stop at the first hit. The private methods lazily link method handles and call sites through
 * CallSiteBootstrap. Each result or linking error is stored once in a shared atomic array, so
 * every later call, from any thread, sees the same outcome.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3675;
import net.minecraft.class_4050;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class BlockQueries implements ClientAccess {
    /**
     * Four ints, each built by XORing two constants with the value from zI(); keys[0] is passed to
     * the private String method below.
     */
    private static int[] keys = {
            0x965457e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6440cd6,
            0x4a9631c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31059c44,
            0xbabf83b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab53b12d,
            0x28a0a762 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x752eacc3};

    public BlockQueries() {
    }

    public static boolean isEnabled() {
        return WorldChecks.isEnabled();
    }

    /**
     * Returns true as soon as any cell the box overlaps holds a block equal to the given one.
     * Bounds are floored and inclusive, so a box running from 0.5 to 1.0 on an axis scans cells 0
     * and 1.
     */
    public static boolean containsBlock(class_238 box, class_2248 block) {
        int minX = (int) Math.floor(box.field_1323);
        int minY = (int) Math.floor(box.field_1322);
        int minZ = (int) Math.floor(box.field_1321);
        int maxX = (int) Math.floor(box.field_1320);
        int maxY = (int) Math.floor(box.field_1325);
        int maxZ = (int) Math.floor(box.field_1324);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);

                    // The world is checked inside the loop, so an inverted box (min above max)
                    // returns false without reading it, and a missing world ends the scan with
                    // false.
                    if (minecraft.field_1687 == null) {
                        return false;
                    }

                    // Only the block of each state is compared, so any state of the given block
                    // counts as a match.
                    class_2248 b = minecraft.field_1687.method_8320(pos).method_26204();

                    if (b.equals(block)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same inclusive floored scan as containsBlock, but each position goes to the predicate and
     * the first true ends the scan; this method does not check the world itself.
     */
    public static boolean anyMatch(class_238 box, Predicate<class_2338> predicate) {
        int minX = (int) Math.floor(box.field_1323);
        int minY = (int) Math.floor(box.field_1322);
        int minZ = (int) Math.floor(box.field_1321);
        int maxX = (int) Math.floor(box.field_1320);
        int maxY = (int) Math.floor(box.field_1325);
        int maxZ = (int) Math.floor(box.field_1324);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);

                    if (predicate.test(pos)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // True when no block's collision shape overlaps the player's box for this pose, moved by the offset.
    public static boolean canFitAt(class_4050 pose, class_243 offset) {
        // A missing player or world reports that the pose does not fit rather than treating the
        // space as empty.
        if (minecraft.field_1724 == null || minecraft.field_1687 == null) {
            return false;
        }

        // The box for the given pose is shifted by the offset's x, y and z before the scan, so the
        // query can test a position the player is not in yet.
        class_238 box = minecraft.field_1724.method_18377(pose)
                .method_30231(offset.field_1352, offset.field_1351, offset.field_1350);

        int minX = (int) Math.floor(box.field_1323);
        int minY = (int) Math.floor(box.field_1322);
        int minZ = (int) Math.floor(box.field_1321);
        int maxX = (int) Math.floor(box.field_1320);
        int maxY = (int) Math.floor(box.field_1325);
        int maxZ = (int) Math.floor(box.field_1324);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);

                    // Each cell's collision shape is split into its boxes, each moved to pos, and
                    // the first one that intersects the player box means the pose does not fit; a
                    // block with an empty shape never blocks.
                    if (minecraft.field_1687.method_8320(pos)
                            .method_26220(minecraft.field_1687, pos)
                            .method_1090().stream().anyMatch(part -> part.method_996(pos).method_994(box))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Copies the world's entity iterable into a new list before streaming, so the returned stream
     * reads from that list and not from the world's collection.
     */
    public static Stream<class_1297> entityStream() {
        if (minecraft.field_1687 == null) {
            return Stream.empty();
        }

        Iterable<class_1297> iterable = minecraft.field_1687.method_18112();

        List<class_1297> list = new ArrayList<>();
        iterable.forEach(list::add);

        return list.stream();
    }

    /**
     * A null bind, the unbound code -1, or any throwable from the key poll all read as not
     * pressed; otherwise the code is checked against the client window.
     */
    public static boolean isKeyDown(Bind keyBinding) {
        if (keyBinding == null) {
            return false;
        }

        int i = keyBinding.getCode();

        // -1 marks an unbound key
        if (i == -1) {
            return false;
        }

        try {
            return class_3675.method_15987(minecraft.method_22683(), i);
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Looked up by name through decryptHandle().
    private static String いふなゆゆべづせぐもふづちめ(String s) {
        // Passes the input, keys[0] and a second value built the same way as the keys to method d
        // of that class and returns its result.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0],
                0x83db2f71 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6793e9e7);
    }

    /**
     * Links cell 0 on first use by calling the bootstrap handle with a lookup, the method name,
     * the (String)String type and the handle from decryptHandle, then stores the resulting call
     * site. A LinkageError is stored instead of the site, so every later call rethrows that same
     * error and never relinks.
     */
    private static String decodeSite0(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly, which the String cast
            // and argument provide, and site has already checked that the target has that type;
            // any throwable is rethrown unchanged through pass.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteBootstrap once and caches it in cell 1; a
     * reflective failure is first turned into the matching LinkageError, then cached.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                                .findStatic(CallSiteBootstrap.class,
                                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Signature (Lookup, String, MethodType, MethodHandle) returning CallSite, the same order in
     * which the decodeSite methods pass their arguments to site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 holds a handle to this class's private static (String)String method, found by its
     * name; a lookup made inside this class can reach private members.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                                .findStatic(BlockQueries.class,
                                        "\u3044\u3075\u306a\u3086\u3086\u3079\u3065\u305b\u3050\u3082\u3075\u3065\u3061\u3081",
                                        stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking and invocation as decodeSite0 but with cell 3; decodeSite2 to decodeSite5
     * follow with cells 4 to 7, each site linked separately.
     */
    private static String decodeSite1(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite2(String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite3(String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite4(String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite5(String input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily linked call site or handle, or the error from linking it, in its own cell.
    private static final class Linkage {
        /**
         * Eight cells: 0 and 3 to 7 hold call sites, 1 the bootstrap handle and 2 the handle from
         * decryptHandle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);

        /**
         * On success value is set and error is null; on failure value is null and error holds the
         * cause.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty cell, so when two threads link at once the first
         * stored result wins and both return it, and the other thread's result is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown again on every call, which is how a failed link stays failed.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments holds lookup, name, type and extra handle, and arguments[2] is the expected
         * type, so a site whose target has another type fails here rather than at invokeExact.
         * Errors pass through unchanged and any other throwable is wrapped in
         * BootstrapMethodError, a LinkageError that the callers catch and cache.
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
         * Requires a bootstrap whose first of at least two parameters is a Lookup, calls it, and
         * passes the result through an identity handle for the class in arguments[2], which casts
         * it, or unboxes it for a primitive class, and throws if it does not fit.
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
         * Keeps a LinkageError cause as is; otherwise starts from IncompatibleClassChangeError and
         * replaces it with the access, method or field variant that matches the exception. For
         * example, a NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause
         * is that exception.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // initCause is allowed here because each new error was created without a cause.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // T is inferred as RuntimeException at the call sites, so callers need no throws
            // clause. The RuntimeException return type lets them write throw pass(t), even though
            // the method never returns normally.
            throw (T) t;
        }
    }
}
