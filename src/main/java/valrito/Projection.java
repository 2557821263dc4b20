/*
 * Computes where a box of given extents sits beside a source point inside an area and returns the
 * position as a finite Point. projectScaled raises the area size and box size to fixed minimums,
 * narrows each source coordinate and clamps it into [origin, total - origin], then places x with
 * clipLow and y with clipHigh. Each clip method tries the spot just after the source, then just
 * before it, then a clamped midpoint, inside a window whose ends come from the divisor-based
 * helpers. The nested Linkage class caches, per index, a bootstrap result or its LinkageError.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.Messages;
import unnamed.Crypt;

/**
 * Places a box of a given size next to an anchor point inside a bounded area. The box is put after the anchor, or
 * before it when it does not fit there, and is clamped into the usable range otherwise.
 */
@Environment(EnvType.CLIENT)
public final class Projection {
    private static final float EPSILON = Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -1770194892, 19) ^ 0xfb27a188);
    private final float origin;
    private final float scale;
    private final float margin;

    /**
     * Each setting must be finite and at least a fixed minimum, or IllegalArgumentException is
     * thrown with its own message, so no instance has NaN or infinite settings.
     */
    public Projection(float origin, float scale, float margin) {
        if (!Float.isFinite(origin) || origin < Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -1987077737, 20) ^ 0x997898f9)) {
            throw new IllegalArgumentException(Messages.message(2031));
        }
        if (!Float.isFinite(scale) || scale < Float.intBitsToFloat(Crypt.salt() + 1716330889 ^ 0x664d2189)) {
            throw new IllegalArgumentException(Messages.message(2030));
        }
        if (!Float.isFinite(margin) || margin < Float.intBitsToFloat(Crypt.salt() + 1445625782 ^ 0x562a7fb6)) {
            throw new IllegalArgumentException(Messages.message(2029));
        }
        this.origin = origin;
        this.scale = scale;
        this.margin = margin;
    }

    /**
     * Same as projectScaled, with a fixed divisor in place of the caller's.
     */
    public Point project(double sky, double block, float totalSky, float totalBlock, int span, int step) {
        return this.projectScaled(sky, block, totalSky, totalBlock, span, step, Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + 1504628639, 4) ^ 0xa56cf9f5));
    }

    public Point projectScaled(double sky, double block, float totalSky, float totalBlock, int span, int step, float divisor) {
        // span and step are raised to at least fixed minimums before they become floats, so zero
        // or negative counts cannot shrink the area below them.
        float totalSpan = Math.max(Integer.rotateLeft(Crypt.salt() + 1195425795, 31) ^ 0xa3a06000, span);
        float totalSteps = Math.max(Crypt.salt() + 228764911 ^ 0xda2acee, step);
        // totalSky and totalBlock serve as the box's extent on x and y; they are subtracted later
        // to keep the box inside the window.
        float skyCapacity = Math.max(Float.intBitsToFloat(Crypt.salt() + 1644223890 ^ 0xe4717aa8 ^ 0x8671a73a), totalSky);
        float blockCapacity = Math.max(Float.intBitsToFloat(Crypt.salt() + 1958886703 ^ 0x74c23d2f), totalBlock);
        float cellSpan = Projection.sanitize(divisor);
        float sourceX = this.scaleOf(sky, totalSpan);
        float sourceZ = this.scaleOf(block, totalSteps);
        // x uses scale as its gap and y uses margin; the Point constructor throws if either result
        // is not finite.
        float x = this.clipLow(sourceX, skyCapacity, totalSpan, cellSpan);
        float z = this.clipHigh(sourceZ, blockCapacity, totalSteps, cellSpan);
        return new Point(x, z);
    }

    /**
     * The window runs from low, given by safeQuotient, to high, given by residual: the last start
     * that leaves room for the box. With source 10, scale 4, additional 6, low 0 and high 20,
     * primary 14 is returned; with high 12, primary fails and fallback 10 - 4 - 6 = 0 is returned.
     */
    private float clipLow(float source, float additional, float total, float divisor) {
        float min = this.origin;
        // With origin 2 and total 10 the source stays in [2, 8]; with total 3, max is 2 and every
        // source becomes origin.
        float max = Math.max(min, total - min);
        source = Projection.clamp(source, min, max);
        float low = this.safeQuotient(total, min, divisor);
        float high = this.residual(additional, total, min, divisor);
        // An empty window means neither side can hold the box, so a weighted mix of total and box
        // size is clamped into [min, total - min - additional], whose upper end never drops below
        // min.
        if (high < low) {
            float fallbackMax = Math.max(min, total - min - additional);
            return Projection.clamp(total * Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -1774823466, 3) ^ 0x8eb2beb4) - additional * Float.intBitsToFloat(Crypt.salt() + 317911537 ^ 0x2df2f1f1), min, fallbackMax);
        }
        float primary = source + this.scale;
        if (primary >= low && primary <= high) {
            return primary;
        }
        float fallback = source - this.scale - additional;
        if (fallback >= low && fallback <= high) {
            return fallback;
        }
        // The window is non-empty here, because high < low returned earlier, so this clamp lands
        // inside it.
        float midpoint = source - additional * Float.intBitsToFloat(Crypt.salt() + 255833045 ^ 0xe0482e9b ^ 0xd0779d4e);
        return Projection.clamp(midpoint, low, high);
    }

    /**
     * Mirrors clipLow on the y axis, with margin as the gap and residualAlt giving the window's
     * high end.
     */
    private float clipHigh(float source, float additional, float total, float divisor) {
        float min = this.origin;
        float max = Math.max(min, total - min);
        source = Projection.clamp(source, min, max);
        float low = this.safeQuotient(total, min, divisor);
        float high = this.residualAlt(additional, total, min, divisor);
        if (high < low) {
            float fallbackMax = Math.max(min, total - min - additional);
            return Projection.clamp(total * Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + 659350375, 6) ^ 0xec38d9c9) - additional * Float.intBitsToFloat(Crypt.salt() + 544874853 ^ 0x1faf7128 ^ 0xd5504d), min, fallbackMax);
        }
        float primary = source + this.margin;
        if (primary >= low && primary <= high) {
            return primary;
        }
        float fallback = source - this.margin - additional;
        if (fallback >= low && fallback <= high) {
            return fallback;
        }
        return Projection.clamp(source - additional * Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + 632664407, 25) ^ 0x914b6b62), low, high);
    }

    /**
     * Moves from a fixed fraction of volume toward source by 1/divisor: with low 10, source 20 and
     * divisor 2 the result is 15. A non-finite divisor, or one at or below a fixed threshold,
     * returns source unchanged.
     */
    private float safeQuotient(float volume, float source, float divisor) {
        divisor = Projection.sanitize(divisor);
        if (!Float.isFinite(divisor) || divisor <= Float.intBitsToFloat(Crypt.salt() + 1536350077 ^ 0xcf88eb48 ^ 0xae992e5a)) {
            return source;
        }
        float low = volume * Float.intBitsToFloat(Crypt.salt() + -486042044 ^ 0x7f79bee3 ^ 0xa37e28a7);
        return low + (source - low) / divisor;
    }

    /**
     * Interpolates toward total - minLength the same way and subtracts length; with a rejected
     * divisor the result is total - minLength - length, for example 20 - 2 - 6 = 12.
     */
    private float residual(float length, float total, float minLength, float divisor) {
        divisor = Projection.sanitize(divisor);
        if (!Float.isFinite(divisor) || divisor <= Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -2044066821, 27) ^ 0xe6b24270)) {
            return total - minLength - length;
        }
        float low = total * Float.intBitsToFloat(Crypt.salt() + 391186615 ^ 0x285108b7);
        return low + (total - minLength - low) / divisor - length;
    }

    private float residualAlt(float gap, float total, float baseStart, float divisor) {
        divisor = Projection.sanitize(divisor);
        if (!Float.isFinite(divisor) || divisor <= Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -147904416, 9) ^ 0x64d3d381)) {
            return total - baseStart - gap;
        }
        float inner = total * Float.intBitsToFloat(Crypt.salt() + -1960989362 ^ 0xb41dad4e);
        return inner + (total - baseStart - inner) / divisor - gap;
    }

    /**
     * A NaN from narrow becomes a fixed fraction of capacity and skips the clamp. Other values are
     * held in [origin, max(origin, capacity - origin)].
     */
    private float scaleOf(double value, float capacity) {
        float projected = Projection.narrow(value);
        if (Float.isNaN(projected)) {
            return capacity * Float.intBitsToFloat(Crypt.salt() + -2117651669 ^ 0xbec7332b);
        }
        float min = this.origin;
        float max = Math.max(min, capacity - min);
        return Projection.clamp(projected, min, max);
    }

    /**
     * Non-finite input and values beyond fixed upper and lower thresholds map to fixed floats;
     * only values between the thresholds are cast directly.
     */
    private static float narrow(double value) {
        float candidate;
        if (!Double.isFinite(value)) {
            return Float.intBitsToFloat(Crypt.salt() + -2107219657 ^ 0xfda66137);
        }
        if (value > Double.longBitsToDouble(Crypt.saltLong() + -7591670975254588615L ^ 0xd14b08878c4e9339L)) {
            candidate = Float.intBitsToFloat(Crypt.salt() + -1782846418 ^ 0xa4143dd2 ^ 0x4ed02e03);
        } else {
            candidate = value < Double.longBitsToDouble(Long.rotateLeft(Crypt.saltLong() + -4405754009448588007L, 9) ^ 0x70d3db99c0ba3385L) ? Float.intBitsToFloat(Crypt.salt() + 1188349178 ^ 0xb9ab3b05) : (float)value;
        }
        return candidate;
    }

    /**
     * Non-finite values and values at or below a fixed threshold get fixed replacements; all
     * others pass through.
     */
    private static float sanitize(float value) {
        if (!Float.isFinite(value)) {
            return Float.intBitsToFloat(Crypt.salt() + 2019497052 ^ 0x606b762d ^ 0x27b46271);
        }
        return value <= Float.intBitsToFloat(Crypt.salt() + 580039171 ^ 0x111e6ff8 ^ 0x90fcf94) ? Float.intBitsToFloat(Integer.rotateLeft(Crypt.salt() + -751091807, 30) ^ 0x4b4ecfe8) : value;
    }

    /**
     * lower is tested first, so when lower exceeds upper, clamp(5, 6, 4) gives 6 and clamp(7, 6,
     * 4) gives 4. NaN fails both tests and comes back unchanged.
     */
    private static float clamp(float value, float lower, float upper) {
        if (value < lower) {
            return lower;
        }
        return value > upper ? upper : value;
    }

    @Environment(value=EnvType.CLIENT)
    public record Point(float x, float y) {
        public Point(float x, float y) {
            if (!Float.isFinite(x) || !Float.isFinite(y)) {
                throw new IllegalArgumentException(Messages.message(2026));
            }
            this.x = x;
            this.y = y;
        }

        public float x() {
            return this.x;
        }

        public float y() {
            return this.y;
        }
    }

    /**
     * Per-index cache for method handle bootstrap results. Each of the 30 cells holds either a
     * linked value or the LinkageError raised while linking it.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty cell, so in a race the first stored Linkage wins and
         * every caller gets that one.
         */
        static Linkage keep(int bootstrap, Object linkage, LinkageError error) {
            cells.compareAndSet(bootstrap, null, new Linkage(linkage, error));
            return cells.get(bootstrap);
        }

        /**
         * A cached failure is rethrown on every call instead of linking again.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * The third bootstrap argument must be the expected MethodType. A result that is not a
         * CallSite, or whose target has another type, is rejected. Errors pass through unchanged
         * and other throwables are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle factory, Object ... bootstrapArgs) {
            try {
                Object result = factory.invokeWithArguments(bootstrapArgs);
                if (!(result instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(bootstrapArgs[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * The factory must take at least two parameters, with a Lookup first. Its result goes
         * through an identity handle for the class in bootstrapArgs[2], which converts it to that
         * type.
         */
        static Object constant(MethodHandle factory, Object ... bootstrapArgs) {
            try {
                if (factory.type().parameterCount() < 2 || factory.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)bootstrapArgs[2]).invoke(factory.invokeWithArguments(bootstrapArgs));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Reuses a LinkageError cause when present. Otherwise the exception maps to
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, defaulting to
         * IncompatibleClassChangeError, and the original cause, or the exception itself, becomes
         * the cause.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError)error.getCause();
            }
            IncompatibleClassChangeError linkage = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(error.getMessage());
            }
            linkage.initCause(error.getCause() == null ? error : error.getCause());
            return linkage;
        }

        /**
         * The unchecked cast lets any Throwable, checked or not, escape without being declared.
         * The return type lets callers write throw pass(e), though the method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
