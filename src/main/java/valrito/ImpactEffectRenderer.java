/*
 * Draws a two-layer animated textured ring around a target entity, and flushes that ring's render
 * layer. render derives size, tilt, spin and tint from an ImpactEffectState and moves the pose to
 * about half the target's height. It then calls renderSegment twice with mirrored motion, and each
 * call emits 64 quads that form one wavy band. finish must run after render so the buffered layer
 * for the same texture gets drawn. The strings that build the texture are resolved lazily through
 * method-handle call sites cached in Linkage, where each slot keeps the first result or error
 * stored in it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class ImpactEffectRenderer {
    /**
     * Texture shared by render and finish. Both pass it through TexturedLayers.BY_TEXTURE, so
     * vertices written by render land in the same layer that finish draws.
     */
    private static final class_2960 TEXTURE;
    /**
     * Four ints, each mixed with the value zI() returns. Only keys[0] is read, by the static
     * lookup method near the end of the class.
     */
    private static int[] keys = {0x53cc9cf5
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40fe1ad7,
            0xa0f822f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5738b6fb,
            0xdb4cda8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ead4441,
            0x3fd95b72 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x164deeaf};

    static {
        if ((0x9cc181ff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9cc1818f
                ^ (0x9067f75d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9067f72d))
                != (0xa0024219 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa0024219)) {
            new StringBuilder().append(stringSite0("")).toString();
        }
        // Built once during class initialization from string table entry 171 and the string
        // produced by call site slot 3. A LinkageError from that slot is an Error, so it
        // propagates out of the initializer unwrapped and leaves the class unusable.
        TEXTURE =
                class_2960.method_60655(StringTableStandIn.tableString(171), stringSite1(""));
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ImpactEffectRenderer() {
        if ((0x4a36f605 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a36f6ab
                | 0xde93ec09 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde93ec08)
                == 0) {
            new StringBuilder().append(stringSite2("")).toString();
            int padding = 1105 * 2945 % 25;
        }
        if ((0x6e2f4c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e2f792)
                * (0x110c056 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x110c300)
                < (0x16c7d65d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16c7d65d)) {
            new StringBuilder().append(stringSite3("")).toString();
            int padding = 2292 * 1098 % 84;
            int padding2 = 4254 * 3361 % 88;
        }
    }

    /**
     * Must be followed by finish on the same buffer source before the layer is drawn. The state
     * supplies the target entity, partial tick, progress values, colors and alpha for one frame.
     */
    public static void render(class_4587 poseStack, class_4597.class_4598 bufferSource, ImpactEffectState state) {
        // Vertices added to this consumer stay buffered until finish draws the layer.
        class_4588 consumer =
                bufferSource.method_73477(TexturedLayers.BY_TEXTURE.apply(TEXTURE));
        float scale = 1.0f;
        float speed = 1.0f;
        // Animation clock in ticks: the target's tick counter plus the partial-tick fraction,
        // which keeps motion smooth between ticks.
        float t = (state.target().field_6012 + state.partialTicks()) * speed;
        float impact = EaseFunctions.easeOutCubic(state.chainImpactProgress());
        // For a target 0.6 wide and 1.8 tall, this gives a radius of 0.81 and a height of 0.972. A
        // 1.0-tall target would give 0.54, which the floor below raises to 0.9.
        float baseRadius = state.target().method_17681() * 1.35f * scale;
        float baseHeight = Math.max(0.9f, state.target().method_17682() * 0.54f * scale);
        // Impact shrinks the ring. At impact 1 the radius drops 18% (0.81 to 0.6642), height A
        // drops 8%, and height B, already 80% of the base, drops 12%.
        float radiusScale = baseRadius * (1.0f - impact * 0.18f);
        float heightScaleA = baseHeight * (1.0f - impact * 0.08f);
        float heightScaleB = baseHeight * 0.8f * (1.0f - impact * 0.12f);
        // Pitch and roll each sway within ±18 degrees at different rates (0.22 and 0.18), so the
        // tilt pattern rarely repeats. Spin advances 5 degrees per tick.
        float pitch = class_3532.method_15374(t * 0.22f) * 18.0f;
        float roll = class_3532.method_15362(t * 0.18f) * 18.0f;
        float spin = t * 5.0f;
        // Both colors use the same hurt progress, so the two layers tint together.
        int colorA = ImpactColors.hurtTint(state.primaryColor(), state.hurtProgress());
        int colorB = ImpactColors.hurtTint(state.secondaryColor(), state.hurtProgress());
        // The pose is pushed here and popped at the end, so the translation below does not leak to
        // later rendering.
        poseStack.method_22903();
        float centerY = state.target().method_17682();
        // Centers the rings at 52% of the target's height.
        poseStack.method_46416(0.0f, centerY * 0.52f, 0.0f);
        renderSegment(poseStack, consumer, radiusScale * 0.9f,
                heightScaleA, pitch, roll, spin, state.alpha(), colorA,
                colorB, 0.0f, speed);
        // The second layer mirrors the first: tilt negated, spin reversed at 92% speed, alpha at
        // 92%, colors swapped and texture shifted by 0.38. Its radius factor of 0.98 against 0.9
        // keeps the two bands from overlapping exactly.
        renderSegment(poseStack, consumer, radiusScale * 0.98f,
                heightScaleB, -pitch, -roll, -spin * 0.92f,
                state.alpha() * 0.92f, colorB,
                colorA, 0.38f, speed);
        poseStack.method_22909();
    }

    /**
     * Emits one closed band as 64 quads around the vertical axis, tilted by pitch and roll, with
     * vertex colors fading from colorA to colorB around the circle.
     */
    private static void renderSegment(class_4587 poseStack, class_4588 consumer, float radius, float height, float pitch, float roll,
            float spin, float alpha, int colorA, int colorB, float vOffset, float speed) {
        if ((0x2396fa7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2396f8a9
                ^ (0xf3535227 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c6cb6f0)
                ^ (0x5207b432 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb42b856))
                != (0x7cae650c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7cae67df ^ (0x8a959a0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x6cef72bc))) {
            int padding = 763 + 4596;
            new StringBuilder().append(stringSite4("")).toString();
            int padding2 = 6762 + 4656;
        }
        if ((0x3f6b2b3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f6b2bab
                ^ (0xf78f5e97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf78f5e03))
                != (0x4bc07c6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x4bc07c6d)) {
            int padding = 1945 * 1141 % 48;
            new StringBuilder().append(stringSite5("")).toString();
        }
        if ((0x1c8bb56a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c8bb7ac
                ^ (0x86d11945 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x86d11b83))
                != (0xc3aeaf2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xc3aeaf2c)) {
            new StringBuilder().append(stringSite6("")).toString();
            int padding = 556 + 1953;
            int padding2 = 5886 + 5833;
        }
        // Pushes its own pose so the tilt applies only to this band; the pose is popped after the
        // loop.
        poseStack.method_22903();
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(pitch));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(roll));
        // Taken after both rotations, so every vertex below is transformed by the tilted pose.
        class_4587.class_4665 last = poseStack.method_23760();
        // The band is centered vertically on the current origin, spanning half the height above
        // and below it.
        float minY = -height * 0.5f;
        float maxY = height * 0.5f;
        // 64 steps give 5.625 degrees per quad. u runs from 0 to 1, and the last quad ends at 360
        // degrees plus spin, closing the ring.
        int steps = 64;
        float vScale = 4.0f;
        for (int step = 0; step < steps; step++) {
            float u0 = (float) step / steps;
            float u1 = (float) (step + 1) / steps;
            // degrees to radians
            float a0 = (u0 * 360.0f + spin) * 0.017453292f;
            float a1 = (u1 * 360.0f + spin) * 0.017453292f;
            // Vertices lie on a circle of the given radius. For example, u0 = 0.25 with zero spin
            // gives angle 90 degrees, so x0 = radius and z0 = 0.
            float x0 = class_3532.method_15374(a0) * radius;
            float z0 = class_3532.method_15362(a0) * radius;
            float x1 = class_3532.method_15374(a1) * radius;
            float z1 = class_3532.method_15362(a1) * radius;
            // Vertical ripple: one full sine wave around the ring, shifted by spin, with amplitude
            // 0.06 × speed. Step k's u1 equals step k+1's u0, so adjacent quads share edge heights
            // and no gaps appear.
            double wave0 = u0 * 6.2831855f + spin * 0.05f;
            float yWave0 = class_3532.method_15374(wave0) * 0.06f * speed;
            float yWave1 = class_3532.method_15374(u1 * 6.2831855f + spin * 0.05f) * 0.06f * speed;
            // Color is interpolated by position around the ring, then its alpha is scaled. At step
            // 32, u0 = 0.5 gives the midpoint between colorA and colorB.
            int segmentA = ImpactColors.withScaledAlpha(ImpactColors.lerp(colorA, colorB, u0), alpha);
            int segmentB = ImpactColors.withScaledAlpha(ImpactColors.lerp(colorA, colorB, u1), alpha);
            // The texture repeats four times around the ring. vOffset shifts the second band's
            // pattern so the two layers do not line up.
            float vA = u0 * vScale + vOffset;
            float vB = u1 * vScale + vOffset;
            // Vertices go bottom-left, bottom-right, top-right, top-left. The second texture
            // coordinate is 0 at the bottom edge and 1 at the top.
            consumer.method_56824(last, x0, minY + yWave0, z0).method_22913(vA, 0.0f).method_39415(segmentA);
            consumer.method_56824(last, x1, minY + yWave1, z1).method_22913(vB, 0.0f).method_39415(segmentB);
            consumer.method_56824(last, x1, maxY + yWave1, z1).method_22913(vB, 1.0f)
                    .method_39415(segmentB);
            consumer.method_56824(last, x0, maxY + yWave0, z0).method_22913(vA, 1.0f).method_39415(segmentA);
        }
        poseStack.method_22909();
    }

    /**
     * Draws whatever render buffered for the texture layer. Calling it without a prior render just
     * draws an empty layer.
     */
    public static void finish(class_4597.class_4598 bufferSource) {
        if ((0x24a2f32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24a2dfe
                | 0x547abe68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x547abe69)
                == 0) {
            int padding = 1731 * 304 % 43;
        }
        if ((0x14a4620e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x14a447e1)
                * (0x780ef86a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x780edd85)
                < (0x7ad6b73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ad6b73)) {
            new StringBuilder().append(stringSite7(""))
                    .toString();
            StringBuilder builder = new StringBuilder();
            String text = stringSite8("");
            builder.append(text).toString();
            int padding = 2575 * 925 % 17;
        }
        bufferSource.method_22994(
                TexturedLayers.BY_TEXTURE.apply(TEXTURE));
    }

    // Looked up by name from bootstrapHandle1.
    private static String あしなゆこたさうべりらべよなめよ(String value) {
        // Forwards the value, keys[0] and a number derived from zI() to d, and returns d's result
        // unchanged.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0],
                0x3198b7fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb01a119e);
    }
    /**
     * Per-slot cache for linked call sites and method handles. A slot holds either a value or the
     * LinkageError raised while linking it.
     */
    private static final class Linkage {
        /**
         * Eleven slots: 0 and 3 through 10 hold call sites for the string sites, 1 holds the
         * bootstrap handle and 2 holds the lookup handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * The first writer wins. A thread that loses the race gets the already-stored entry, so
         * all callers see one outcome per slot.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }
        /**
         * A stored error is rethrown on every access, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        /**
         * Invokes the bootstrap with the lookup, name, expected type and extra handle. It rejects
         * results that are not CallSites or whose target type differs from args[2]. Errors pass
         * through; other throwables are wrapped in BootstrapMethodError.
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
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        /**
         * Converts a reflective lookup failure into the matching LinkageError. If the cause is
         * already a LinkageError, that cause is returned directly.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            // The default is IncompatibleClassChangeError, replaced when the exception is an
            // access, missing-method or missing-field failure.
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                result = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(error.getMessage());
            }
            // Keeps the underlying cause, or the reflective exception itself when it has none.
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }
        /**
         * Rethrows any throwable without declaring it, because T is inferred as an unchecked type.
         * It never returns; callers write throw only to satisfy the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }

    /**
     * Resolves call site slot 0 on first use and then invokes its target with the value.
     */
    private static String stringSite0(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap gets this class's lookup, a site name, the (String)String type and
                // the lookup handle. site() verifies that type before the result is cached.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the exact (String)String signature, which site() has already
            // checked against the target type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    /**
     * Resolves and caches, in slot 1, the static bootstrap method of CallSiteBootstrap with the
     * standard (Lookup, String, MethodType, MethodHandle)CallSite shape.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType0()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are converted to LinkageErrors so every cached failure has
                // the same type.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType bootstrapType0() {
        Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }
    private static MethodType bootstrapType1() {
        Class<?>[] parameters = new Class<?>[] {String.class};
        return MethodType.methodType(String.class, parameters);
    }
    /**
     * Resolves and caches, in slot 2, this class's own static (String)String method. It is passed
     * to the bootstrap as its extra argument.
     */
    private static MethodHandle bootstrapHandle1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(ImpactEffectRenderer.class, "\u3042\u3057\u306a\u3086\u3053\u305f\u3055\u3046\u3079\u308a\u3089\u3079\u3088\u306a\u3081\u3088", bootstrapType1()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }
    /**
     * Same lazy link as stringSite0, cached in slot 3; its result becomes the second part of
     * TEXTURE.
     */
    private static String stringSite1(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 4.
     */
    private static String stringSite2(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 5.
     */
    private static String stringSite3(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 6.
     */
    private static String stringSite4(String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 7.
     */
    private static String stringSite5(String value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 8.
     */
    private static String stringSite6(String value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 9.
     */
    private static String stringSite7(String value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same lazy link as stringSite0, cached in slot 10, the last of the eleven slots.
     */
    private static String stringSite8(String value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

}
