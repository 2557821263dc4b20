/*
 * Keeps one shared set of non-blank strings and persists it through Store, passing Strings.get(56)
 * and Strings.get(1446) as the first two arguments of every save and reload. The mutators come in
 * pairs: the methods ending in Entry change only the in-memory set, while add, remove and reset
 * also call save, which writes a snapshot copy. Each private linkText method builds a CallSite on
 * first use through a bootstrap handle looked up on Resolver, with textTarget as its extra handle
 * argument. It stores that call site, or the LinkageError from building it, in its own slot of
 * Linkage.cells, and later calls reuse that slot.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Strings;
import unnamed.Codec;
import unnamed.Resolver;

public final class StringRegistry {

    /**
     * Set in the static block from the same Strings.get indexes that reload and save pass to
     * Store.
     */
    private static final String tagOne;
    private static final String tagTwo;
    /**
     * Created on the first getInstance call; there is no other constructor path.
     */
    private static StringRegistry instance;

    /**
     * A CopyOnWriteArraySet, so iteration works on a snapshot taken when it starts, and snapshot()
     * returns entries in insertion order.
     */
    private final Set<String> entries;
    /**
     * Each key is a constant XOR Codec.seed() XOR a second constant, computed once during class
     * initialisation before the static block runs; keys[0] is passed to Codec.decode by the method
     * below.
     */
    private static int[] keys = {0x88cb674e ^ Codec.seed() ^ 0xb9ccd0c7, 0x7d1a3039 ^ Codec.seed() ^ 0x579f257f, 0x6fc6d09a ^ Codec.seed() ^ 0x22fa163c, 0x19e6625e ^ Codec.seed() ^ 0x2f3c83e7};

    static {
        // tagTwo is assigned before tagOne, so Strings.get(1446) runs before Strings.get(56)
        // during initialisation.
        tagTwo = Strings.get(1446);
        tagOne = Strings.get(56);
    }

    private StringRegistry() {
        this.entries = new CopyOnWriteArraySet<>();
    }

    /**
     * Builds the registry on the first call and returns that same object on every later call; the
     * check and the assignment are not synchronised.
     */
    public static StringRegistry getInstance() {
        if (instance == null) {
            instance = new StringRegistry();
        }

        return instance;
    }

    /**
     * Returns the live set rather than a copy, so changes made through it show up in the registry
     * at once but are not persisted until save() runs.
     */
    public Set<String> getEntries() {
        return entries;
    }

    public boolean contains(String value) {
        return entries.contains(value);
    }

    /**
     * Null, empty and whitespace-only values are ignored; adding a value already present leaves
     * the set unchanged.
     */
    public void addEntry(String value) {
        if (value == null || value.isBlank()) {
            return;
        }

        entries.add(value);
    }

    /**
     * Calls save even when addEntry ignored the value or it was already present.
     */
    public void add(String value) {
        addEntry(value);
        save();
    }

    public boolean removeEntry(String value) {
        return entries.remove(value);
    }

    /**
     * Saves only when the set actually changed, so removing an absent value writes nothing.
     */
    public boolean remove(String value) {
        boolean removed = removeEntry(value);

        if (removed) {
            save();
        }

        return removed;
    }

    public void clearEntries() {
        entries.clear();
    }

    /**
     * Persists an empty list, so the stored contents are replaced as well as the in-memory set.
     */
    public void reset() {
        clearEntries();
        save();
    }

    public int size() {
        return entries.size();
    }

    /**
     * The copy lets Store work on a fixed list while other threads keep changing the set.
     */
    public List<String> snapshot() {
        return new ArrayList<>(entries);
    }

    /**
     * The set is cleared before the stored values are added, so anything not returned by
     * Store.expand is dropped.
     */
    public void reload() {
        entries.clear();
        entries.addAll(Store.expand(Strings.get(56), Strings.get(1446)));
    }

    /**
     * Writes the whole current contents each time rather than only the change.
     */
    public void save() {
        Store.save(Strings.get(56), Strings.get(1446), snapshot());
    }

    // Looked up by name in textTarget(), so the name must stay as it is.
    private static String おめらよりだろにでかやめまつ(String v) { return Codec.decode(v, keys[0], 0xf3e306d ^ Codec.seed() ^ 0x80b904a0); }

    /**
     * Cell 0 holds this method's call site; concurrent first callers may each build one, but
     * Linkage.keep makes them all use whichever was stored first.
     */
    private static String linkText0(String s) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments go to the bootstrap as (lookup, name, type, target), so Linkage.site
                // finds textType() at index 2 when it checks the target type.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly; the String cast and the
            // String argument provide that shape.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not; the throw keyword
            // only satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The Resolver handle is cached in cell 1 and shared by every linkText method.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Resolver.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into the matching LinkageError so they can
                // be cached like any other linkage failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches a bootstrap taking (Lookup, String, MethodType, MethodHandle) and returning
     * CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches the handle to the decode method above; it is passed to the bootstrap as its
     * fourth argument.
     */
    private static MethodHandle textTarget() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(StringRegistry.class, "\u304a\u3081\u3089\u3088\u308a\u3060\u308d\u306b\u3067\u304b\u3084\u3081\u307e\u3064", textType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same steps as linkText0, but cached in cell 3; linkText2 through linkText13 use cells 4
     * through 15 in turn.
     */
    private static String linkText1(String s) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText2(String s) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText3(String s) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText4(String s) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText5(String s) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText6(String s) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText7(String s) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText8(String s) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText9(String s) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText10(String s) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText11(String s) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText12(String s) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String linkText13(String s) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textTarget()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked handle or call site (or its linkage error) once per cell.
    private static final class Linkage {
        /**
         * Sixteen cells: 0 and 3 to 15 for the linkText call sites, 1 for the bootstrap handle and
         * 2 for the target handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        /**
         * Holds either the linked object or null; error is non-null only when linking failed.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compareAndSet stores only into an empty cell, so the first result wins and the value
         * read back is the one every caller shares.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown again on each call instead of retrying the link.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the MethodType that the call site's target is expected to have.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The ClassCastException and WrongMethodTypeException thrown here are not Errors,
                // so the catch below wraps them in BootstrapMethodError.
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
         * Requires a bootstrap whose first parameter is Lookup and that has at least two
         * parameters; arguments[2] must be a Class giving the result type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke on the identity handle adapts the bootstrap result to the class in
                // arguments[2]; for example, a boxed Integer is unboxed to int when that class is
                // int.class.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * An existing LinkageError cause is returned as is; otherwise the exception type selects
         * the error, with IncompatibleClassChangeError as the default.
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
            // The cause is the original exception's cause when it has one, otherwise the exception
            // itself; for example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so any throwable is thrown unchanged without being
         * wrapped or declared.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
