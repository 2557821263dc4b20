/*
 * Turns a pointer drag into a new value for whichever settings control the static state of
 * GuiScreenBase marks as active. handleDrag reads the parent's shared static fields (the closing
 * flag, picker position, scroll and animation, dragging flags, dragged slider or range, and track
 * geometry). It converts the pointer position into a fraction of the control's extent and writes
 * the result back to the setting. Several float constants and every returned boolean are computed
 * from zI(), so each branch's exact outcome depends on that call. decryptString routes a String
 * through a call site that the nested Linkage class creates once and caches, together with the
 * method handles it needs.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Client-only class. handleDrag writes the dragged pointer position into the picker, slider or range
 * object held in static fields of the parent class. It checks them in that order and stops at the
 * first one that handles the drag.
 */
@Environment(EnvType.CLIENT)
public class DragHandler extends GuiScreenBase {
    /**
     * Filled once at class initialization, so each entry depends on what zI() returns at that
     * moment and stays fixed while the class is loaded; keys[0] feeds the String-to-String method
     * below.
     */
    private static int[] keys = new int[]{
        0x5cc93715 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a5642f9,
        0x4b1ef15f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91e89eab,
        0xdde6eae4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x139fc61a,
        0xe31c75a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11e0acca
    };

    public DragHandler() {
        super();
        // junk branches guarded by obfuscation predicates
        if ((0x2c61d710 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c61d5b4 ^ (0x85659978 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24d6ae49) ^ (0xb707f4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ddd8d63)) != (0x16b0aee0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16b0ac44 ^ (0x3962e95c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e7c2c41))) {
            int sum = 5573 + 6774;
            new StringBuilder().append(decryptString("wd\u00ADNb\u00F9\u0081\u00B7\u00BA\u00CF-:\f\u00FA")).toString();
        }

        if ((0xcaec479c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcaec44c2 ^ (0x6cabe42c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6cabe772)) != (0x197b1298 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x197b1298)) {
            int sum = 9237 + 4270;
            int remainder = 2811 * 463 % 42;
        }

    }

    /**
     * Checks the picker, then the plain slider, then the lower and upper range handles, and
     * returns from the first branch that updates a setting. mouseY is read only by the colour
     * area; sliders and ranges follow the horizontal position alone.
     */
    public static boolean handleDrag(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // junk branch guarded by an obfuscation predicate
        if ((0xf26d77fd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd59334a4) != (0x6bab3db2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6fa93fb3 | 0xaf079189 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cfbd0d1)) {
            int first = 1499 * 4509 % 81;
            int second = 2921 + 2042;
            int third = 3267 * 270 % 23;
        }

        // While the parent screen is closing, no setting is touched, whatever drag state is still
        // set.
        if (GuiScreenBase.closing) {
            return (-1345574738 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1345574738 & 1) != 0;
        }

        // Casting truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0; all later geometry
        // uses these whole-pixel positions.
        int x = (int) mouseX;
        int y = (int) mouseY;
        if (GuiScreenBase.pickerSetting != null && GuiScreenBase.pickerSetting instanceof HsbColorSetting) {
            HsbColorSetting picker = GuiScreenBase.pickerSetting;
            float left = GuiScreenBase.pickerX;
            // The scroll offset is added so the picker's hit area moves with the scrolled content
            // instead of staying at its stored y.
            float top = GuiScreenBase.pickerY + GuiScreenBase.pickerScroll().getOffset();
            // The picker is handled only when its position differs from a fixed point built from
            // zI(); if both coordinates equal it, control falls through to the slider checks.
            if (left != Float.intBitsToFloat(1231221477 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4962f2e5) || top != Float.intBitsToFloat(Integer.rotateLeft(1649306848 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0x9c0c49cd)) {
                // A horizontal shift that varies linearly with the picker animation value (a
                // constant minus another constant times getFloatValue()), so the colour area and
                // hue bar slide together while the animation runs.
                float offset = Float.intBitsToFloat(278998532 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7400e630 ^ 0x2551c834) - Float.intBitsToFloat(-581953258 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ca01916) * GuiScreenBase.pickerAnimation.getFloatValue();
                float width = ColorPickerLayout.areaWidth();
                float height = ColorPickerLayout.areaHeight();
                // Both drag targets share this origin, so the padding and the animation shift
                // apply equally to the colour area and the hue bar.
                float areaX = left + ColorPickerLayout.padding() + offset;
                float areaY = top + ColorPickerLayout.padding();
                if (GuiScreenBase.draggingColorArea) {
                    // Clamped between a constant lower bound and the area width, so dragging past
                    // the area's edge pins the value at that edge.
                    float clampedX = Math.max(Float.intBitsToFloat(Integer.rotateLeft(2133681302 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0x967f2d64), Math.min(x - areaX, width));
                    float clampedY = Math.max(Float.intBitsToFloat(597984794 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xac89a53b ^ 0x8f2d2321), Math.min(y - areaY, height));
                    // Example: with width 100 and the pointer 40 pixels right of areaX (inside the
                    // clamp), clampedX is 40 and saturation becomes 0.4.
                    picker.saturation = clampedX / width;
                    float yBase = Float.intBitsToFloat(Integer.rotateLeft(-728386135 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x55f5256d);
                    float ratioY = clampedY / height;
                    int result;

                    try {
                        // Brightness falls as the pointer moves down: with height 50 and the
                        // pointer 10 pixels below areaY, ratioY is 0.2 and brightness is yBase
                        // minus 0.2.
                        picker.brightness = yBase - ratioY;
                        // Listeners are notified only after both saturation and brightness are
                        // written, so they never see just one of the two updated.
                        ShownSettings.onChanged(picker);
                        result = -405311754 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                    } catch (ScrambleAliasException exception) {
                        throw exception;
                    }

                    return (~(result ^ 0x18289108) & 1) != 0;
                }

                // Reached only when the colour area is not being dragged, so the area takes
                // priority if both flags are set.
                if (GuiScreenBase.draggingHueBar) {
                    float barWidth = ColorPickerLayout.hueBarWidth();
                    ColorPickerLayout.hueBarHeight();
                    float barX = left + ColorPickerLayout.padding() + offset;
                    float barY = areaY + height + Float.intBitsToFloat(-1492482253 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb9051d2 ^ 0xc3ad6e1);
                    // Hue is the clamped horizontal fraction of the bar scaled by hueScale; with
                    // barWidth 80, the pointer 20 pixels past barX and hueScale 360, it is 20 / 80
                    // * 360 = 90, provided the clamp leaves 20 unchanged.
                    picker.hue = Math.max(Float.intBitsToFloat(1522653118 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b321ad ^ 0x5f72f613), Math.min(x - barX, barWidth)) / barWidth * picker.hueScale;
                    ShownSettings.onChanged(picker);
                    return (-(1671870882 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1671870883 & 1) != 0;
                }
            }
        }

        // Reached when no picker branch returned, either because no colour setting is open or
        // because neither picker drag flag is set.
        if (GuiScreenBase.draggedSlider != null) {
            NumberSetting slider = GuiScreenBase.draggedSlider;
            // A fraction along the shared track; a zero sliderTrackWidth yields an infinite or NaN
            // fraction, and Math.min and Math.max carry NaN through to the setting.
            float progress = (x - GuiScreenBase.sliderTrackX) / GuiScreenBase.sliderTrackWidth;
            float clamped = Math.max(Float.intBitsToFloat(-2014059432 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87f3e458), Math.min(Float.intBitsToFloat(1505422057 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x663aeae9), progress));
            // A linear map from the clamped fraction onto the setting's range; for example,
            // minimum 0, maximum 10 and fraction 0.37 give 3.7.
            float value = slider.minimum + (slider.maximum - slider.minimum) * clamped;
            if (slider.stepSize > Float.intBitsToFloat(-2063183556 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8506513c)) {
                // snap to the step size and keep within range
                float snapped = Math.round(value / slider.stepSize) * slider.stepSize;
                // Rounding snaps to multiples of stepSize counted from zero, which can land
                // outside the range: with step 4 on 0..10, a value of 10 gives round(2.5) = 3,
                // then 12, which is pulled back to 10.
                value = Math.max(slider.minimum, Math.min(slider.maximum, snapped));
            }

            // The value is stored before onChanged so that listeners read the new value.
            slider.current = value;
            ShownSettings.onChanged(slider);
            return (-(257316002 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -257316003 & 1) != 0;
        }

        if (GuiScreenBase.draggedRangeLow != null) {
            // The range handles use the same track geometry as the plain slider, sliderTrackX and
            // sliderTrackWidth.
            RangeSetting lowerRange = GuiScreenBase.draggedRangeLow;
            float progress = (x - GuiScreenBase.sliderTrackX) / GuiScreenBase.sliderTrackWidth;
            float clamped = Math.max(Float.intBitsToFloat(Integer.rotateLeft(2067115879 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0x7b3bd9ad), Math.min(Float.intBitsToFloat(Integer.rotateLeft(-400557698 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 30) ^ 0x8587fe5f), progress));
            float value = lowerRange.min + (lowerRange.max - lowerRange.min) * clamped;
            if (lowerRange.step > Float.intBitsToFloat(712436216 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a76e9f8)) {
                // Unlike the slider, the snapped value is not clamped to the range here; the lines
                // below bound it by min and by high minus step instead.
                value = Math.round(value / lowerRange.step) * lowerRange.step;
            }

            // the lower bound stays at least one step below the upper bound
            float limited = Math.min(value, lowerRange.high - lowerRange.step);
            // Example with min 0, max 10, step 1 and high 6: a fraction of 0.83 maps to 8.3, snaps
            // to 8, is limited to 5 and stored as low 5. If high minus step is below min, min
            // wins, so low can end up closer than one step to high.
            lowerRange.low = Math.max(lowerRange.min, limited);
            return ((-1390742175 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x888003ab) - 630912713 & 1) != 0;
        }

        if (GuiScreenBase.draggedRangeHigh != null) {
            RangeSetting upperRange = GuiScreenBase.draggedRangeHigh;
            float progress = (x - GuiScreenBase.sliderTrackX) / GuiScreenBase.sliderTrackWidth;
            float clamped = Math.max(Float.intBitsToFloat(979435096 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a60fe58), Math.min(Float.intBitsToFloat(-209718222 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd18efbf ^ 0x11e71b8d), progress));
            float value = upperRange.min + (upperRange.max - upperRange.min) * clamped;
            if (upperRange.step > Float.intBitsToFloat(Integer.rotateLeft(1640689924 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0x788230e5)) {
                value = Math.round(value / upperRange.step) * upperRange.step;
            }

            // the upper bound stays at least one step above the lower bound
            float limited = Math.max(value, upperRange.low + upperRange.step);
            // Mirrors the lower handle: with min 0, max 10, step 1 and low 4, a fraction of 0.2
            // maps to 2, is raised to 5 and stored as high 5; max wins when low plus step exceeds
            // it.
            upperRange.high = Math.min(upperRange.max, limited);
            return ((-1779993756 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95e77365) & 1) != 0;
        }

        // Reached when the screen is not closing and no branch handled the drag; like the other
        // results, this one comes from zI().
        return ((1389520883 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb71be69) - -375137894 & 1) != 0;
    }

    // looked up by name through decryptHandle()
    private static String うびぐづはるばつつわかねねもに(String encrypted) {
        // Passes the input, keys[0] and a value derived from zI() to d(...) and returns its result
        // unchanged.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted, keys[0], 0xe9bb881d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ec6455);
    }

    /**
     * On first use, links slot 0 of Linkage.cells by calling the bootstrap handle with this
     * class's lookup, a fixed name, the String-to-String type and the handle to the method above.
     * A failure is cached too, so every later call rethrows the same LinkageError instead of
     * retrying.
     */
    private static String decryptString(String encrypted) {
        Linkage linked = Linkage.cells.get(0);
        Object target;
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, (Object)null, error);
            }

            target = linked.get();
        } else {
            target = linked.get();
        }

        try {
            // invokeExact needs the target type to be exactly (String)String, which Linkage.site
            // checked when it made the site; the cast to String is part of that exact call
            // signature.
            String decrypted = (String)((CallSite)target).getTarget().invokeExact(encrypted);
            return decrypted;
        } catch (Throwable thrown) {
            // Anything the target throws, checked or not, is rethrown unchanged through pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the static bootstrap method of CallSiteBootstrap with the four-argument type
     * below; a reflective failure is converted by failure and cached in place of the handle.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // The standard bootstrap shape (a lookup, a name and a type) plus one extra MethodHandle
        // argument, returning a CallSite.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType decryptType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 2 caches the handle to this class's private String-to-String method; this class's own
     * lookup is what grants access to a private member.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(DragHandler.class, "\u3046\u3073\u3050\u3065\u306f\u308b\u3070\u3064\u3064\u308f\u304b\u306d\u306d\u3082\u306b", decryptType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * A write-once cache of link results with one cell per slot: 0 holds the call site, 1 the
     * bootstrap handle and 2 the target handle. Each entry stores either a value or the
     * LinkageError raised in its place.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null means the first stored result wins; a thread that loses the
            // race drops its own entry and returns the winner's, so all callers see the same value
            // or error for a slot.
            cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments follow the bootstrap order, so arguments[2] is the expected
                // MethodType, and the site is rejected unless its current target has exactly that
                // type.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else {
                    if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                        throw new WrongMethodTypeException();
                    }

                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Accepts only bootstrap methods with at least two parameters and a Lookup first.
                // The result goes through an identity handle for the class in arguments[2], so a
                // value of the wrong type fails with a ClassCastException that ends up wrapped in
                // a BootstrapMethodError.
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            LinkageError error;
            // A cause that is already a LinkageError is returned as it is.
            if (thrown.getCause() instanceof LinkageError) {
                error = (LinkageError)thrown.getCause();
            } else {
                // Starts from IncompatibleClassChangeError and replaces it with the matching error
                // for illegal access, a missing method or a missing field; other exception types
                // keep the default.
                error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The new error's cause is the underlying cause when there is one, otherwise the
                // reflective exception itself.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            }

            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Erasure makes the cast to T unchecked, so a checked Throwable escapes without being
            // declared; the RuntimeException return type only lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
