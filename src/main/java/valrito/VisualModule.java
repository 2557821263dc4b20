/*
 * Registers a multi-select option list for a VISUAL module and keeps the last result of
 * checkActive in wasActive, calling refresh on enable, on disable and on any tick where that
 * result flips. The boolean queries combine isOn and holder.isSelected with a branch whose result
 * is the low bit of an integer built from zI(), so the outcome depends on that call as well as on
 * the option. shouldSkip tests a block state's block against a fixed set of classes and two tags,
 * and shouldHideRenderShape and isGroundEnabled expose these queries through the implemented
 * interfaces. The private static decodeText methods each link a call site once through
 * CallSiteBootstrap and cache it, or its LinkageError, in a Linkage cell before invoking it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10735;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2320;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2420;
import net.minecraft.class_2473;
import net.minecraft.class_2526;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_3830;
import net.minecraft.class_4864;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class VisualModule extends BaseModule implements Config, RenderOptions {

    /**
     * Set by the constructor, so it refers to the most recently constructed module; it stays null
     * until one is built, which isActiveFor checks for.
     */
    private static VisualModule instance;
    private final MultiSelectSetting holder;
    /**
     * Last value returned by checkActive as seen by onEnable or onTick; comparing against it keeps
     * refresh from running on every tick.
     */
    private boolean wasActive;
    /**
     * Only keys[0] is read in this class, by the helper that calls d.
     */
    private static int[] keys = {0, 0, 0, 0};

    /**
     * Builds the module's identity from table strings and one option setting; the usage list holds
     * fifteen entries and the examples list eight of those same table indices, and the queries
     * below look up indices 833, 836 and 837 from the usage list.
     */
    public VisualModule() {
        super(
                StringTableStandIn.tableString(828),
                StringTableStandIn.tableString(829),
                Category.VISUAL
        );

        var name = StringTableStandIn.tableString(809);

        var desc = StringTableStandIn.tableString(830);

        var usage = new String[]{StringTableStandIn.tableString(831), StringTableStandIn.tableString(832), StringTableStandIn.tableString(833), StringTableStandIn.tableString(834), StringTableStandIn.tableString(835), StringTableStandIn.tableString(836), StringTableStandIn.tableString(837), StringTableStandIn.tableString(838), StringTableStandIn.tableString(839), StringTableStandIn.tableString(840), StringTableStandIn.tableString(841), StringTableStandIn.tableString(842), StringTableStandIn.tableString(843), StringTableStandIn.tableString(844), StringTableStandIn.tableString(845)};

        var examples = new String[]{StringTableStandIn.tableString(831), StringTableStandIn.tableString(834), StringTableStandIn.tableString(835), StringTableStandIn.tableString(839), StringTableStandIn.tableString(840), StringTableStandIn.tableString(841), StringTableStandIn.tableString(844), StringTableStandIn.tableString(845)};

        // registerSetting returns the setting, and it is kept so each query can call isSelected on
        // it directly.
        this.holder = registerSetting(new MultiSelectSetting(name, desc, usage, examples));

        instance = this;
    }

    public static VisualModule getInstance() {
        return instance;
    }

    /**
     * A null instance short-circuits to the second branch, so callers may use this before any
     * module exists; in either branch the returned value is the low bit of an expression on zI(),
     * not a fixed true or false.
     */
    public static boolean isActiveFor(String moduleName) {
        return instance != null && instance.isOn() && instance.holder.isSelected(moduleName)
                ? (-(2110333332 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -2110333333 & 1) != 0
                : (-(1028864308 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1028864308 & 1) != 0;
    }

    @Override
    public void onEnable() {
        // Stores the current state first so the next onTick compares against it and does not
        // refresh a second time for the same change.
        this.wasActive = checkActive();
        if (this.wasActive) {
            refresh();
        }
    }

    @Override
    public void onDisable() {
        // The old value is captured before the field is overwritten, so refresh runs only if the
        // option was active when the module was switched off.
        boolean wasActive = this.wasActive;
        this.wasActive = ((-564630689 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde586b5f) & 1) != 0;
        if (wasActive) {
            refresh();
        }
    }

    @Override
    public void onTick(class_310 client) {
        boolean active = checkActive();
        if (active != wasActive) {
            wasActive = active;
            refresh();
        }
    }

    /**
     * When the module is on and table option 836 is selected, the result comes from the first
     * expression on zI(); otherwise it comes from the second.
     */
    public boolean checkActive() {
        return isOn() && holder.isSelected(StringTableStandIn.tableString(836))
                ? ((-427420165 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2962da38) - -807088190 & 1) != 0
                : (1973795784 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1973795784 & 1) != 0;
    }

    /**
     * Same pattern as checkActive, keyed on table option 837; the ternary picks which integer is
     * masked with 1, and that bit is the answer.
     */
    public boolean isFlagged() {
        return ((isOn()
                && holder.isSelected(StringTableStandIn.tableString(837)) ? 1054261972 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1054261971 : (237991749 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94f24c55) - -1696777456) & 1) != 0;
    }

    /**
     * Same pattern keyed on table option 833, picking one of two integers derived from zI() and
     * returning its lowest bit.
     */
    public boolean isHidden() {
        return ((isOn()
                && holder.isSelected(StringTableStandIn.tableString(833)) ? -995417076 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -995417077 : (1213377484 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8507d790) - -850035620) & 1) != 0;
    }

    /**
     * Does not consult isOn or the settings at all; callers such as shouldHideRenderShape apply
     * those conditions themselves.
     */
    public boolean shouldSkip(class_2680 state) {
        // A null state returns early with a value computed from zI(), so the method_26204 calls
        // below are never made on null.
        if (state == null) {
            return (~(1070112078 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc03762b1) & 1) != 0;
        }
        // The block is fetched from the state once per test; eleven class checks and two
        // method_26164 tag checks are joined with ||, so the first match selects the first
        // expression and stops further checks.
        return (state.method_26204() instanceof class_2261
                || state.method_26204() instanceof class_10735
                || state.method_26204() instanceof class_4864
                || state.method_26204() instanceof class_2302
                || state.method_26204() instanceof class_2473
                || state.method_26204() instanceof class_2420
                || state.method_26204() instanceof class_3830
                || state.method_26204() instanceof class_2526
                || state.method_26204() instanceof class_2320
                || state.method_26204() instanceof class_2356
                || state.method_26204() instanceof class_2362
                || state.method_26164(class_3481.field_20339)
                || state.method_26164(class_3481.field_15462) ? ((Integer.rotateLeft(837520344 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 18) ^ 0x2f60c7af) & 1) != 0
                : ((582767574 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22bc53d6) & 1) != 0);
    }

    // the block rule, while the option that reloads the world on change is selected
    @Override
    public boolean shouldHideRenderShape(class_2680 state) {
        // The && short-circuits, so shouldSkip is evaluated only while checkActive returns true.
        return checkActive() && shouldSkip(state);
    }

    // item physics: the module's other unused option query
    @Override
    public boolean isGroundEnabled() {
        // Delegates straight to isFlagged, so it follows the state of table option 837.
        return isFlagged();
    }

    /**
     * Called only when the active state changes; it does nothing unless the inherited minecraft
     * field has a non-null field_1687.
     */
    private void refresh() {
        if (minecraft.field_1687 == null) {
            return;
        }

        class_310 client;
        // The minecraft field is also assigned to a local here; only the null check on field_1769
        // gates the call to method_3279.
        if (!((client = minecraft).field_1769 == null)) {
            minecraft.field_1769.method_3279();
        }

    }

    /**
     * Target of the method handle in cell 2; it passes its input to d together with keys[0] and a
     * value computed from zI(), and its (String)String type must match decodeType.
     */
    private static String うだをぬをひばぐをたぞみへじぢ(String input) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0xe60ef6ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc0f62b8);
    }

    /**
     * Uses cell 0; the first caller links the call site and any concurrent caller ends up with
     * whichever entry keep stored first.
     */
    private static String decodeText0(String transformedInput) {
        Linkage entry = Linkage.cells.get(0);
        if (entry == null) {
            try {
                // The bootstrap() call is inside this try, so a LinkageError cached for the
                // bootstrap handle is also caught here and stored in cell 0.
                entry = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(0, null, e);
            }
        }

        try {
            // invokeExact needs the call's descriptor to be exactly (String)String, which the
            // String argument and the (String) cast provide; changing either makes the call fail
            // with WrongMethodTypeException.
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            // invokeExact declares Throwable, so it is caught and rethrown unchecked through pass
            // without wrapping.
            throw Linkage.pass(e);
        }
    }

    /**
     * Cell 1 holds the handle for CallSiteBootstrap's static method, shared by all decodeText
     * methods; reflective failures are turned into a matching LinkageError so they can be cached
     * and rethrown the same way.
     */
    private static MethodHandle bootstrap() {
        Linkage entry = Linkage.cells.get(1);
        if (entry == null) {
            try {
                entry = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                entry = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                entry = Linkage.keep(1, null, e);
            }
        }
        // get rethrows the cached error on every later call instead of retrying the lookup.
        return (MethodHandle) entry.get();
    }

    /**
     * Parameter order matches the argument list passed to Linkage.site: lookup, name, the expected
     * call type and the target handle.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    private static MethodType decodeType() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    /**
     * Cell 2 caches the handle to the helper that calls d, resolved once and passed to every
     * bootstrap call.
     */
    private static MethodHandle decodeMethod() {
        Linkage entry = Linkage.cells.get(2);
        if (entry == null) {
            try {
                entry = Linkage.keep(2, MethodHandles.lookup().findStatic(VisualModule.class, "うだをぬをひばぐをたぞみへじぢ", decodeType()), null);
            } catch (ReflectiveOperationException e) {
                entry = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                entry = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle) entry.get();
    }

    /**
     * Same logic as decodeText0 for cell 3; decodeText0 to decodeText16 differ only in their cell
     * number, from 0 and 3 through 18, and each links its own call site.
     */
    private static String decodeText1(String transformedInput) {
        Linkage entry = Linkage.cells.get(3);
        if (entry == null) {
            try {
                entry = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(3, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 4.
     */
    private static String decodeText2(String transformedInput) {
        Linkage entry = Linkage.cells.get(4);
        if (entry == null) {
            try {
                entry = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(4, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 5.
     */
    private static String decodeText3(String transformedInput) {
        Linkage entry = Linkage.cells.get(5);
        if (entry == null) {
            try {
                entry = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(5, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 6.
     */
    private static String decodeText4(String transformedInput) {
        Linkage entry = Linkage.cells.get(6);
        if (entry == null) {
            try {
                entry = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(6, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 7.
     */
    private static String decodeText5(String transformedInput) {
        Linkage entry = Linkage.cells.get(7);
        if (entry == null) {
            try {
                entry = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(7, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 8.
     */
    private static String decodeText6(String transformedInput) {
        Linkage entry = Linkage.cells.get(8);
        if (entry == null) {
            try {
                entry = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(8, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 9.
     */
    private static String decodeText7(String transformedInput) {
        Linkage entry = Linkage.cells.get(9);
        if (entry == null) {
            try {
                entry = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(9, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 10.
     */
    private static String decodeText8(String transformedInput) {
        Linkage entry = Linkage.cells.get(10);
        if (entry == null) {
            try {
                entry = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(10, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 11.
     */
    private static String decodeText9(String transformedInput) {
        Linkage entry = Linkage.cells.get(11);
        if (entry == null) {
            try {
                entry = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(11, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 12.
     */
    private static String decodeText10(String transformedInput) {
        Linkage entry = Linkage.cells.get(12);
        if (entry == null) {
            try {
                entry = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(12, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 13.
     */
    private static String decodeText11(String transformedInput) {
        Linkage entry = Linkage.cells.get(13);
        if (entry == null) {
            try {
                entry = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(13, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 14.
     */
    private static String decodeText12(String transformedInput) {
        Linkage entry = Linkage.cells.get(14);
        if (entry == null) {
            try {
                entry = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(14, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 15.
     */
    private static String decodeText13(String transformedInput) {
        Linkage entry = Linkage.cells.get(15);
        if (entry == null) {
            try {
                entry = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(15, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 16.
     */
    private static String decodeText14(String transformedInput) {
        Linkage entry = Linkage.cells.get(16);
        if (entry == null) {
            try {
                entry = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(16, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 17.
     */
    private static String decodeText15(String transformedInput) {
        Linkage entry = Linkage.cells.get(17);
        if (entry == null) {
            try {
                entry = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(17, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Same lazy linking as decodeText0, using cell 18, the last index that fits the nineteen
     * cells.
     */
    private static String decodeText16(String transformedInput) {
        Linkage entry = Linkage.cells.get(18);
        if (entry == null) {
            try {
                entry = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeMethod()), null);
            } catch (LinkageError e) {
                entry = Linkage.keep(18, null, e);
            }
        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(transformedInput);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    // Caches linked call sites and method handles (or the linkage error) per cell index.
    private static final class Linkage {
        /**
         * Nineteen cells: indices 0 and 3 to 18 hold call sites, 1 the bootstrap handle and 2 the
         * target handle; adding a call site means growing this size.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meaningful: keep is given either a linked object with
         * a null error, or a null value with the error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty cell, so when two threads link at once the first entry
         * stored wins and both return that one; a cached failure is never replaced.
         */
        static Linkage keep(int n, Object value, LinkageError e) {
            cells.compareAndSet(n, null, new Linkage(value, e));
            return cells.get(n);
        }

        /**
         * A stored error is rethrown on every call, so a failed link fails the same way each time
         * without running the bootstrap again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args is (lookup, name, type, target), so args[2] is the MethodType the caller expects;
         * the returned site is rejected unless it is a CallSite whose target has exactly that
         * type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite cs)) {
                    throw new ClassCastException();
                }
                if (!cs.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a bootstrap whose first of at least two parameters is a Lookup; the result is
         * passed through identity on the class in args[2], which casts the value to that type
         * before returning it.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise the default
         * IncompatibleClassChangeError is replaced by the matching error for access, missing
         * method or missing field failures, and the first check that applies to e sets the final
         * type.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError linkage) {
                return linkage;
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }

            // The cause is the underlying cause when present, else the reflective exception
            // itself, so the original trace stays attached.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Generic erasure makes the cast unchecked at run time, so any throwable, checked or not,
         * is rethrown as is; the RuntimeException return type only lets callers write throw
         * pass(e), and the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
