/*
 * Holds one selected text value for a setting, along with the list of items it may be chosen from,
 * and saves that text to JSON and reads it back. withItems fills the list and picks a starting
 * text. selectItem and fromJson change the text only to a value found in that list, while setText
 * and setItems store their arguments without checking. The private static siteN methods each link
 * a call site once, through a static method in Bootstrap whose target is the private transform
 * over Scrambler.d. The Linkage slots share that linked result, or the error from linking it,
 * across all later calls.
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import unnamed.Scrambler;
import unnamed.Bootstrap;

public class Tag extends DescribedSetting {
    /**
     * The selected value. It is null until set, and toJson then writes JsonNull while isText
     * throws NullPointerException.
     */
    private String text;
    /**
     * The allowed values. It is null until withItems or setItems runs, so selectItem called before
     * then throws NullPointerException; fromJson checks for this first.
     */
    private List<String> items;

    /**
     * Computed once at class initialisation from Scrambler.zI(). Of these four values, the shown
     * code reads only keys[0], in the transform method.
     */
    private static int[] keys = {
        0xccf00030 ^ Scrambler.zI() ^ 0x53a75c82,
        0x88f1b21c ^ Scrambler.zI() ^ 0xfb6dcd14,
        0x4131c28b ^ Scrambler.zI() ^ 0xb77a5f4b,
        0xdc9612a ^ Scrambler.zI() ^ 0x42439f6
    };
    // Геттер
    public String getText() {
        if ((0xd97ab015 ^ Scrambler.zI() ^ 0x78515d87) != (0x14628e67 ^ Scrambler.zI() ^ 0xb56a87f5 | 0x637f734 ^ Scrambler.zI() ^ 0x6141334)) { }
        if ((0xedfe94eb ^ Scrambler.zI() ^ 0xedfe95a4 ^ (0x86913e7b ^ Scrambler.zI() ^ 0x86913f34)) != (0x96eea01d ^ Scrambler.zI() ^ 0x96eea01d)) { }
        return text;
    }
    
    // Сеттер
    public void setText(String text) {
        if ((0xc2d6773 ^ Scrambler.zI() ^ 0xc2d6660 ^ (0x87983175 ^ Scrambler.zI() ^ 0xfc35486d) ^ (0x398ba203 ^ Scrambler.zI() ^ 0x358d6eda)) != (0xa6343968 ^ Scrambler.zI() ^ 0xa634387b ^ (0x1dfcdcc ^ Scrambler.zI() ^ 0x7674780d))) { }
        if ((0x1853b628 ^ Scrambler.zI() ^ 0x1853de56) * (0x330df00e ^ Scrambler.zI() ^ 0x330d9870) < (0x4c842d47 ^ Scrambler.zI() ^ 0x4c842d47)) { new StringBuilder().append(site0("")).toString(); }
        if ((0x56232380 ^ Scrambler.zI() ^ 0x99d00e1e) != (0x56236eb9 ^ Scrambler.zI() ^ 0x1f226eab | 0x7d6b7a4c ^ Scrambler.zI() ^ 0xfb9957c0)) { }
        // Unlike selectItem, this stores any value, including null or one not in items.
        this.text = text;
    }

    // Геттер
    public List<String> getItems() {
        if ((0x57d08e85 ^ Scrambler.zI() ^ 0x57d08fe8 ^ (0x72566c0e ^ Scrambler.zI() ^ 0x72566d63)) != (0x2c1b8ff8 ^ Scrambler.zI() ^ 0x2c1b8ff8)) { }
        return items;
    }
    
    // Сеттер
    public void setItems(List<String> items) {
        if ((0xc6007c03 ^ Scrambler.zI() ^ 0xc6007d29 ^ (0x5a248f00 ^ Scrambler.zI() ^ 0xe320662) ^ (0x2cd90454 ^ Scrambler.zI() ^ 0x2a6135fa)) != (0xd91307bd ^ Scrambler.zI() ^ 0xd9130697 ^ (0xf432e26c ^ Scrambler.zI() ^ 0xa69c5aa0))) { new StringBuilder().append(site1("")).toString(); }
        // Stores the caller's list reference as is and leaves text unchanged, so text may no
        // longer be one of the new items.
        this.items = items;
    }

    public Tag(String startTag, String endTag) {
        // Both strings go to DescribedSetting; text and items stay null after construction.
        super(startTag, endTag);
        if ((0x53972fd6 ^ Scrambler.zI() ^ 0x53972e0c ^ (0xced82028 ^ Scrambler.zI() ^ 0xced821f2)) != (0x2080488a ^ Scrambler.zI() ^ 0x2080488a)) { }
        if ((0xf2dda460 ^ Scrambler.zI() ^ 0x3aea5cf7) != (0xaadf5582 ^ Scrambler.zI() ^ 0xe2faf587 | 0x8504d2a2 ^ Scrambler.zI() ^ 0x5168a30)) { }
    }
    
    public Tag withItems(String... items) {
        if ((0xdb3c4fc9 ^ Scrambler.zI() ^ 0x3fccea8a) != (0x85b0d460 ^ Scrambler.zI() ^ 0x61607561 | 0x287225a9 ^ Scrambler.zI() ^ 0x285221eb)) { }
        if ((0xc4432712 ^ Scrambler.zI() ^ 0x1ea9d596) != (0x26de2864 ^ Scrambler.zI() ^ 0xe4744a60 | 0xd82087b5 ^ Scrambler.zI() ^ 0xc0601735)) { }
        if ((0xeeaf2739 ^ Scrambler.zI() ^ 0xeeaf7342) * (0xea65621a ^ Scrambler.zI() ^ 0xea653661) < (0x3dc30a72 ^ Scrambler.zI() ^ 0x3dc30a72)) { new StringBuilder().append(site2("")).toString(); }
        // Arrays.asList wraps the varargs array: the list has a fixed size and writes go through
        // to the array. Passing a null array throws NullPointerException at the isEmpty call
        // below.
        this.items = Arrays.asList(items);
        // Текст берётся из списка, при пустом списке — пустая строка
        this.text = this.items.isEmpty() ? "" : this.items.get(-1367986987 + Scrambler.zI() - -1367986987);
        return this;
    }

    public Tag applyWhen(Supplier<Boolean> condition) {
        if ((0xa234cfa5 ^ Scrambler.zI() ^ 0xa234cdf2 ^ (0x8a211e6e ^ Scrambler.zI() ^ 0x8a211c39)) != (0xf32959d2 ^ Scrambler.zI() ^ 0xf32959d2)) { new StringBuilder().append(site3("")).toString(); }
        if ((0x42da33c8 ^ Scrambler.zI() ^ 0x42da32a0 | 0xaf57af82 ^ Scrambler.zI() ^ 0xaf57af83) == 0) { new StringBuilder().append(site4("")).toString(); }
        // Hands the condition to the inherited applyWhenLinked and returns this so calls can be
        // chained.
        applyWhenLinked(condition);
        return this;
    }
    
    public Tag selectItem(String item) {
        if ((0xdc1b290 ^ Scrambler.zI() ^ 0xdc18114) * (0x3184dd94 ^ Scrambler.zI() ^ 0x3184ee10) < (0xb2830a50 ^ Scrambler.zI() ^ 0xb2830a50)) { }
        // Membership uses equals. For example, with items ["a","b"] and text "a", selectItem("c")
        // returns with text still "a".
        if(!items.contains(item))
            return this;
        this.text = item;
        return this;
    }
    
    public boolean isText(String checkText) {
        if ((0xc6e82093 ^ Scrambler.zI() ^ 0x94012ec3) != (0x47217de2 ^ Scrambler.zI() ^ 0x57a071e2 | 0x2a55201c ^ Scrambler.zI() ^ 0x683d224c)) { }
        // checkText may be null, in which case the result is false, but text itself must not be
        // null.
        return text.equals(checkText);
    }

    @Override
    public JsonElement toJson() {
        // Writes a string primitive, which is exactly what fromJson accepts; JsonNull written here
        // is not a primitive, so reading it back leaves the current text.
        return text == null ? JsonNull.INSTANCE : new JsonPrimitive(text);
    }

    // reads a saved mode back; a mode not in the list, or not a string, leaves the current one
    @Override
    public void fromJson(JsonElement element) {
        // Checking items for null keeps selectItem from throwing when saved data is read before
        // the list is filled.
        if (items != null && element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            selectItem(element.getAsString());
        }
    }

    // Ищется по имени в handle1(), поэтому имя не меняется
    private static String いつえばおんあぢねてばみ(String input) {
        // Looked up through handle1 with type (String)String; the second key argument is computed
        // from Scrambler.zI() in the same way as the keys array.
        return Scrambler.d(input, keys[0], 0xd3266a6f ^ Scrambler.zI() ^ 0xc8841a50);
    }

    /**
     * Uses slot 0. The first call runs the bootstrap and stores either the CallSite or the
     * LinkageError; later calls reuse what was stored, so a failed link is rethrown without
     * retrying.
     */
    private static String site0(String key) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // The bootstrap receives the lookup, a name, the type (String)String, and handle1
                // as its extra argument.
                linkage = Linkage.keep(0, Linkage.site(handle0(), MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the exact type: one String argument and a cast to String, matching
            // the target type that Linkage.site has already checked.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, instead of wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 1 caches the handle to Bootstrap's static method of type (Lookup, String, MethodType,
     * MethodHandle)CallSite, which every siteN method shares.
     */
    private static MethodHandle handle0() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "あようほろすじや", type0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into LinkageError so that they can be
                // stored and rethrown like the other link errors.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType type0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle handle1() {
        // Slot 2 caches the handle to the transform method, found by its exact name and type1.
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(Tag.class, "いつえばおんあぢねてばみ", type1()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static String site1(String key) {
        // Same steps as site0, but in slot 3; each siteN method has its own slot and so runs the
        // bootstrap separately.
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(handle0(), MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String site2(String key) {
        // Same as site0, using slot 4.
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(handle0(), MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String site3(String key) {
        // Same as site0, using slot 5.
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(handle0(), MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String site4(String key) {
        // Same as site0, using slot 6.
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(handle0(), MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(key);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Holds the result of one link attempt: a value, or the error that replaces it. The seven
     * cells are numbered to match: site0 uses 0, handle0 uses 1, handle1 uses 2, and site1 to
     * site4 use 3 to 6.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // Only the first record stored in a slot stays. If two threads race, both get back
            // that same record and the other result is dropped.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Expects args in the order (lookup, name, type, extra), so args[2] is the requested
         * MethodType that the returned CallSite's target must match.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
         * Requires a bootstrap handle with at least two parameters and a Lookup first. Its result
         * is passed through identity on the class in args[2], which converts it to that type or
         * throws, and that failure is wrapped as well.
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

        static LinkageError failure(ReflectiveOperationException error) {
            // If the reflective exception already wraps a LinkageError, that cause is returned
            // directly.
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(error.getMessage());
            }
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            linkage.initCause(error.getCause() == null ? error : error.getCause());
            return linkage;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
