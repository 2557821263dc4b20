/*
 * Routes HUD drawing calls into two paths. renderInLayer wraps a drawing context in a
 * RenderContext and hands it to RenderQueue, and for the GAME layer also to RenderTasks.
 * renderLayer gives the context to the shared Renderer instance when that instance is present and
 * enabled. Both paths bracket their work between RenderState.begin and RenderState.end, then call
 * method_71048 on the context. The public entry points differ in which layer they pass and in
 * whether shouldRender gates them. The private text methods build call sites lazily, and each one
 * caches its handle, site or linkage failure in one slot of a shared atomic array for later calls.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_310;
import net.minecraft.class_332;

import unnamed.Crypt;
import unnamed.Bootstrap;

public final class RenderHooks {
    
    // ========== KEYS ==========
    private static int[] keys = {0xb4adec89 ^ Crypt.key() ^ 0xfb8fbb23, 0x1191f7d5 ^ Crypt.key() ^ 0x96058e20, 0x919b0109 ^ Crypt.key() ^ 0xa44931cc, 0xa75f82e7 ^ Crypt.key() ^ 0x1c910ae6};
    
    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private RenderHooks() {
    }

    /**
     * True only when client, its field_1724, its field_1687 and its method_22683() result are all
     * non-null and HudVisibility does not report it hidden. The && chain stops at the first
     * failure, so a null client never reaches the field reads.
     */
    public static boolean shouldRender(class_310 client) {
        return client != null && client.field_1724 != null && client.field_1687 != null
                && client.method_22683() != null && !HudVisibility.isHidden(client);
    }

    public static void renderHud(class_332 context, float deltaTick) {
        // Fetches the client from class_310.method_1551(), so callers that hold only a context and
        // tick delta can use this entry point.
        class_310 client = class_310.method_1551();
        renderHudWith(client, context, deltaTick);
    }

    public static void renderHudWith(class_310 client, class_332 context, float deltaTick) {
        // Uses GAME as the end layer, so the gated path runs the queue and tasks for GAME, then
        // the Renderer for GAME.
        renderGameLayers(client, context, deltaTick, RenderContext.Layer.GAME);
    }

    public static void renderGameOverlay(class_310 client, class_332 context, float deltaTick) {
        // The client argument is not consulted: unlike the other entry points, the queue and task
        // work runs without the shouldRender check.
        renderInLayer(context, deltaTick, RenderContext.Layer.GAME);
    }

    public static void renderOverlayHud(class_310 client, class_332 context, float deltaTick) {
        // Only the Renderer path runs here; RenderQueue and RenderTasks are not touched, and the
        // shouldRender check happens inside renderLayer.
        renderLayer(client, context, deltaTick, RenderContext.Layer.GAME);
    }

    public static void renderScreenHud(class_310 client, class_332 context, float deltaTick) {
        // Needs field_1755 on top of the shouldRender conditions; renderLayer checks shouldRender
        // again, so both conditions hold before SCREEN_BACKGROUND is drawn.
        if (shouldRender(client) && client.field_1755 != null) {
            renderLayer(client, context, deltaTick, RenderContext.Layer.SCREEN_BACKGROUND);
        }
    }

    public static void renderScreenOverlay(class_310 client, class_332 context, float deltaTick) {
        // Uses CHAT_OVERLAY as the end layer, with no condition beyond the shouldRender check
        // inside renderLayer.
        renderLayer(client, context, deltaTick, RenderContext.Layer.CHAT_OVERLAY);
    }

    private static void renderGameLayers(class_310 client, class_332 context, float deltaTick, RenderContext.Layer endLayer) {
        // Returning here skips both steps below.
        if (!shouldRender(client)) {
            return;
        }

        // The queue step always comes before the Renderer step, so work for GAME is submitted
        // before the Renderer draws up to endLayer.
        renderInLayer(context, deltaTick, RenderContext.Layer.GAME);
        renderLayer(client, context, deltaTick, endLayer);
    }

    private static void renderLayer(class_310 client, class_332 context, float deltaTick, RenderContext.Layer endLayer) {
        if (shouldRender(client)) {
            Renderer renderer = Renderer.getInstance();
            // A missing or disabled Renderer makes the call a no-op: neither RenderState nor
            // method_71048 is touched.
            if (renderer != null && renderer.isEnabled()) {
                RenderState.begin(context);
                // A fresh RenderContext is built on each call, carrying the context, the tick
                // delta and endLayer for the Renderer.
                renderer.render(new RenderContext(context, deltaTick, endLayer));
                RenderState.end();
                // Runs only after RenderState.end(), on the same context that was passed in.
                context.method_71048();
            }
        }
    }

    private static void renderInLayer(class_332 context, float deltaTick, RenderContext.Layer layer) {
        RenderState.begin(context);
        RenderQueue.submit(new RenderContext(context, deltaTick, layer));
        // Only the GAME layer also runs RenderTasks with a new Task; for any other layer only the
        // queue receives the context.
        if (layer == RenderContext.Layer.GAME) {
            RenderTasks.run(new Task(context, deltaTick));
        }
        RenderState.end();
        context.method_71048();
    }
    
    
    // ========== OBFUSCATION HELPERS ==========
    // Name is fixed: textHandle() looks this method up by name.
    private static String うをかえそぢごふぼぬすのみき(String s) {
        // Passes s to Crypt.decrypt with keys[0] and a second value mixed with Crypt.key() at call
        // time. The (String)String signature must stay as textType() describes, because findStatic
        // matches the type exactly.
        return Crypt.decrypt(s, keys[0], 0x08e94886 ^ Crypt.key() ^ 0x2bc579d8);
    }

    /**
     * Result of linking one slot: a value or the LinkageError that linking raised. Every call made
     * here sets at most one of the two.
     */
    private static final class Linkage {

        /**
         * Thirteen slots. Slot 0 and slots 3 through 12 hold the call sites for text0 to text10,
         * slot 1 holds the Bootstrap handle and slot 2 holds the string method handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet from null lets only the first writer win; a thread that lost the race
            // reads back the winner, so every caller of a slot sees the same Linkage. Failures are
            // stored too, so a slot that failed once rethrows that error instead of retrying.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                // Rethrows the stored error, so a failed link surfaces as the same LinkageError
                // object every time.
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType that the text methods pass. Requiring the target
                // to match it exactly is what lets them call invokeExact with (String)String
                // safely later.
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
                // Rejects a bootstrap with fewer than two parameters, or whose first parameter is
                // not Lookup, before invoking it.
                if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                // arguments[2] is taken as the expected Class. Invoking identity on that type
                // casts the bootstrap's result to it, so a mismatch fails with ClassCastException,
                // which is wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is, so the original error
            // reaches callers.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Falls back to IncompatibleClassChangeError, and the checks below replace it by kind.
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            LinkageError error =
                    new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the exception's own cause when it has one, otherwise the exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Checks slot 1 first, so the findStatic lookup runs only until a result, either a handle
        // or a failure, is stored.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Needs a static method on Bootstrap with the name in the string constant and
                // exactly the type from bootstrapType(); otherwise failure turns the reflective
                // exception into a LinkageError.
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(
                                Bootstrap.class,
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                                bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(
                        1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(
                        1, null, error);
            }
        }
        // Returns the cached handle or rethrows the cached error.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class,
            MethodHandle.class};
        // Lookup, String, MethodType and MethodHandle, returning CallSite, which matches the four
        // arguments the text methods pass to Linkage.site after the handle.
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textType() {
        Class<?>[] parameters = {String.class};
        // (String)String, used both to find the string method and as the call-site type that
        // Linkage.site checks.
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle textHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Slot 2 caches the lookup of this class's own static string method; failures are
                // cached the same way as in bootstrapHandle.
                linked = Linkage.keep(2,
                        MethodHandles.lookup().findStatic(
                                RenderHooks.class,
                                "\u3046\u3092\u304b\u3048\u305d\u3062\u3054\u3075\u307c\u306c\u3059\u306e\u307f\u304d",
                                textType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2,
                        null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2,
                        null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * On first use, links slot 0 by calling the Bootstrap method with a lookup, a name, textType()
     * and the string handle, then invokes the site's target on p0.
     */
    private static String text0(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(),
                        textHandle()), null);
            } catch (LinkageError error) {
                // A failure from either handle lookup or from site is stored in slot 0, so later
                // calls rethrow it from get() without linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The String cast and String argument make the call's type exactly (String)String, the
            // type that site already verified.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Throwables from the target, checked ones included, are rethrown unchanged through
            // pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as text0 but in slot 3, so each text method builds and keeps its own call site
     * even though the arguments are identical.
     */
    private static String text1(String p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(),
                                textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 4, linked and cached independently of the other text methods.
     */
    private static String text2(String p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(
                        bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(),
                        textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 5; a failure here does not affect the other slots.
     */
    private static String text3(String p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 6, following the same link-then-invoke order as text0.
     */
    private static String text4(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 7; the site is built on the first call only.
     */
    private static String text5(String p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 8, with failures cached and rethrown as in text0.
     */
    private static String text6(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 9, linked on first use like the others.
     */
    private static String text7(String p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 10, sharing the cached Bootstrap and string handles in slots 1 and 2.
     */
    private static String text8(String p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 11; the target call needs an exact (String)String type.
     */
    private static String text9(String p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 12, the last of the thirteen slots.
     */
    private static String text10(String p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), textHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
