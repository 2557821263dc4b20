/*
 * Provides three easing curves that map a progress value to an eased value, each clamping its
 * input to the range 0 to 1 first. It also holds a set of lazily linked String-to-String call
 * sites. Each decodeText method looks up its own slot in Linkage.cells and, on first use, links a
 * call site by calling a bootstrap handle found on CallSiteBootstrap, passing a handle to
 * いをでぎにえなびゆび as the target. Linked handles and link failures are stored once per slot in a shared
 * atomic array, so later calls reuse the same result. Slots 1 and 2 cache the bootstrap and target
 * handles that every call-site slot shares.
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

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public final class EasingPresets {
    // ease-out cubic
    public static final Interpolator EASE_OUT_CUBIC = t -> {
        // Clamping comes first, so negative input yields 0 and input above 1 yields 1; for t =
        // 0.5, f = 0.5 and the result is 1 - 0.125 = 0.875.
        t = clamp(t);
        final float f = 1.0f - t;
        return 1.0f - f * f * f;
    };
    // ease-in-out quintic
    public static final Interpolator EASE_IN_OUT_QUINTIC = t -> {
        t = clamp(t);
        // Each half is scaled to 0..1 and eased separately, so the two halves meet at 0.5 when t =
        // 0.5; for t = 0.25, f = 0.5 and the result is 0.5 * 0.03125 = 0.015625.
        if (t < 0.5f) {
            final float f = t * 2.0f;
            return 0.5f * f * f * f * f * f;
        }

        // Mirrors the first half; for t = 0.75, f = 0.5, g = 0.5 and the result is 1 - 0.015625 =
        // 0.984375.
        final float f = (t - 0.5f) * 2.0f;
        final float g = 1.0f - f;
        return 1.0f - 0.5f * g * g * g * g * g;
    };
    // smoothstep
    public static final Interpolator SMOOTHSTEP = t -> {
        t = clamp(t);
        // The cubic 3t² - 2t³ has zero slope at both ends; for t = 0.5 it gives 0.25 * 2 = 0.5.
        return t * t * (3.0f - 2.0f * t);
    };

    private EasingPresets() {
    }

    private static float clamp(float t) {
        // NaN fails both comparisons, so it is returned unchanged rather than clamped.
        return t <= 0.0f ? 0.0f : (t >= 1.0f ? 1.0f : t);
    }

    private static int[] keys = {0, 0, 0, 0};
    private static String いをでぎにえなびゆび(String p0) {
        // decodeHandle finds this method by its exact name and its String-to-String type, so
        // renaming it or changing its signature makes linking fail with NoSuchMethodError.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(p0, keys[0], 0x4bfd7e7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
    }
    private static String decodeText0(String p0) {
        // A null slot means nothing has been linked yet; two threads may both link, but keep lets
        // only the first result be stored, and both then use it.
        Linkage linked = Linkage.cells.get(0);

        if(linked == null)
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                // A failed link is cached as well, so every later call rethrows the same error
                // instead of trying to link again.
                linked = Linkage.keep(0, null, e);
            }

        try {
            // invokeExact needs the call to match the target type exactly, String to String; site
            // has already checked that the target has the type decodeType returns.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable thrown) {
            // Rethrows whatever the target throws, checked exceptions included, without wrapping.
            throw Linkage.pass(thrown);
        }
    }
    private static String decodeText1(String p0) {
        Linkage linked = Linkage.cells.get(3);

        if(linked == null)
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static String decodeText2(String p0) {
        Linkage linked = Linkage.cells.get(4);

        if(linked == null)
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static String decodeText3(String p0) {
        Linkage linked = Linkage.cells.get(5);

        if(linked == null)
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static String decodeText4(String p0) {
        Linkage linked = Linkage.cells.get(6);

        if(linked == null)
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);

        if(linked == null)
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            }
            catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            }
            catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }

        // get throws the cached error if the lookup failed, so callers never receive a null handle
        // for a failure.
        return (MethodHandle)linked.get();
    }
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }
    private static MethodType decodeType() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);

        if(linked == null)
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(EasingPresets.class, "いをでぎにえなびゆび", decodeType()), null);
            }
            catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(2, null, Linkage.failure(ex));
            }
            catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }

        return (MethodHandle)linked.get();
    }
    private static final class Linkage {
        /**
         * Seven slots: 1 and 2 hold the shared bootstrap and target handles, and 0, 3, 4, 5 and 6
         * hold one call site each.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value=value;
            this.error=error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // Only the first value stored in a slot is kept; reading the slot back returns that
            // winner, even when this caller lost the race.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if(this.error!=null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle method, Object... args) {
            try {
                final Object made = method.invokeWithArguments(args);
                if(!(made instanceof CallSite)) throw new ClassCastException();
                // args[2] is the requested MethodType, so a call site whose target has a different
                // type is rejected before anything caches it.
                if(!((CallSite) made).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();

                return made;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable thrown) {
                // BootstrapMethodError is a LinkageError, so the decodeText methods catch it and
                // cache it as the slot's failure.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle method, Object... args) {
            try {
                if(method.type().parameterCount() < 2 || method.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();

                // Passing the bootstrap result through identity for the class in args[2] casts it
                // to that type and fails if it does not fit.
                return MethodHandles.identity((Class<?>) args[2]).invoke(method.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError raised during lookup is returned as it is, not wrapped.
            if(exception.getCause() instanceof LinkageError)
                return (LinkageError)exception.getCause();

            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            // The reflective exception types are separate classes, so at most one of these checks
            // replaces the default IncompatibleClassChangeError.
            if(exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if(exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if(exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());

            error.initCause(exception.getCause()==null ? exception : exception.getCause());
            return error;
        }

        static <X extends Throwable> RuntimeException pass(Throwable throwable) throws X {
            // The unchecked cast to the type parameter lets any throwable, checked ones included,
            // be thrown without a throws clause; the RuntimeException return type lets callers
            // write throw so the compiler sees the path end.
            final X cast = (X)throwable;
            throw cast;
        }
    }
}
