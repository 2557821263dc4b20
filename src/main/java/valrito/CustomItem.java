/*
 * Registers a module with one mode setting and one float setting, then listens for attack events
 * and, when the target is a class_1309, plays a HitSounds sound at the volume read from the float
 * setting. Which sound plays depends on the selected mode: two modes map to fixed sounds, and any
 * other mode picks one at random. Labels come from StringTableStandIn.tableString by index. The
 * private resolveString helpers each build a call site on first use and cache the outcome in the
 * shared Linkage.cells array, so later calls reuse whatever the first call produced, whether a
 * result or a linkage error.
 */
package valrito;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1309;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Both settings are created once in the constructor and kept in final fields, which updateState
 * reads again on every qualifying hit.
 */
public class CustomItem extends BaseModule {

    public CustomItem() {
        // The module's two labels are table entries 488 and 489, and it is filed under
        // Category.MISC.
        super(StringTableStandIn.tableString(488), StringTableStandIn.tableString(489), Category.MISC);
        
        if ((0x7d591a86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d591a53 ^ (0xabd57973 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabd579a6)) != (0x7b88e1b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b88e1b7)) {
            int i = 1180 * 4458 % 35;
        }
        
        String name = StringTableStandIn.tableString(490);
        String description = StringTableStandIn.tableString(491);
        String defaultMode = StringTableStandIn.tableString(492);
        String[] modes = new String[(-1225359936 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ca68bca) - -632228345];
        modes[(-338021692 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc85bcfbb) - 595721599] = StringTableStandIn.tableString(492);
        modes[1503230086 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59997887] = StringTableStandIn.tableString(493);
        modes[243984623 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 243984621] = StringTableStandIn.tableString(494);
        // The default mode is table entry 492, the same entry stored into one slot of the modes
        // array, so the default is always one of the offered choices.
        this.names = registerSetting(new ModeSetting(name, description, defaultMode, modes));
        // The label and description are table entries 495 and 496; the four double arguments are
        // computed at runtime from zJ(), so they depend on what zJ returns.
        this.settings = registerSetting(new FloatNumberSetting(StringTableStandIn.tableString(495), StringTableStandIn.tableString(496),
                Double.longBitsToDouble(4264426219869896321L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4de490d9634fe81L),
                Double.longBitsToDouble(272886664327156606L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x3c70e5602ab0cae4L),
                Double.longBitsToDouble(-5261754298859336348L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf6fa7e57d91acd64L),
                Double.longBitsToDouble(Long.rotateLeft(-3358489037091798302L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 39) ^ 0x3378e8f12bb9987fL)));
    }

    /**
     * Runs for every AttackEvent; the sound logic is reached only through the instanceof check at
     * the end.
     */
    @EventHandler
    private void process(AttackEvent event){
        if ((0xa54d7713 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa54d7523 ^ (0xf186f2ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf186f0fe)) != (0xf79e5034 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf79e5034)) {
            int i = 1971 * 3714 % 76;
        }
        if ((0x62c15724 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62c15665 ^ (0x8e585727 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x873bce7a) ^ (0x4d434eda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd257e8b)) != (0xe898ef59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe898ee18 ^ (0xff7c7c55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb679d559))) {
            new StringBuilder().append(resolveString0("")).toString();
            int i = 6644 + 4119;
        }
               
        int i = 0x34662bb7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34662a8b ^ (0x1115f48b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1115f5b7);
        try{
            if (i != (0xb6f3876c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6f3876c)) {
                int i1 = 3683 * 4223 % 81;
                int i2 = 7636 + 1294;
            }

        }catch(ScrambleAliasException e){
            throw e;
        }

        // A null target fails instanceof, so attacks with no target or a target of another type
        // play nothing.
        if (event.getTarget() instanceof class_1309) {
            updateState();
        }
    }

    /**
     * Chooses and plays one hit sound; called only from process, after the target check has
     * passed.
     */
    private void updateState() {

        if ((0xf5d71bfd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf5d71a04 | 0xf6e6075 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6e6074) == 0) {
            int i = 1905 * 3178 % 46;
            int i1 = 4128 + 9499;
        }
        if ((0xdf332373 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf3322ab ^ (0x1557ffac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1557fe74)) != (0x5793fd54 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5793fd54)) {
            new StringBuilder().append(resolveString1("")).toString();
            new StringBuilder().append(resolveString2("")).toString();
            int i = 867 + 6007;
        }

        int i = 0x9156712c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int i1;
        int i2;
        try {
            i1 = (i ^ 0x91565d27) * (0xa308e27a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa308ce71);
            i2 = 0x114b7401 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (i1 < (i2 ^ 0x114b7401)) {
            new StringBuilder().append(resolveString3("")).toString();
        }
                
        // Volume is read fresh on each hit, so a change to the setting applies from the next
        // attack onward.
        float volume = this.settings.getFloat();
        
        // The selected mode picks the sound; any other mode plays a random one
        if(this.names.isMode(StringTableStandIn.tableString(493))){
            // Each branch passes its own fixed float as the third play argument, built from the
            // bits of a value derived from zI().
            HitSounds.play(HitSounds.SOUND_1, volume, Float.intBitsToFloat(Integer.rotateLeft(291799612 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0x2e608b24));
        }else if(this.names.isMode(StringTableStandIn.tableString(494))){
            HitSounds.play(HitSounds.SOUND_2, volume, Float.intBitsToFloat(21954096 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ecefe30));
        }
        else{
            // The bound passed to nextInt is the bitwise NOT of a zI()-based expression; nextInt
            // throws IllegalArgumentException if that bound is zero or negative. Results 0, 1 and
            // 2 map to SOUND_3, SOUND_4 and SOUND_5.
            switch (ThreadLocalRandom.current().nextInt(~(1362789867 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaec57a10))){
                case 0:
                    HitSounds.play(HitSounds.SOUND_3, volume, Float.intBitsToFloat(Integer.rotateLeft(-1898059226 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x729dbbd4));
                    break;
                case 1:
                    HitSounds.play(HitSounds.SOUND_4, volume, Float.intBitsToFloat(-2132001602 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf6c3cbe));
                    break;
                case 2:
                    HitSounds.play(HitSounds.SOUND_5, volume, Float.intBitsToFloat(Integer.rotateLeft(-184531270 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x62fa8023));
                    break;
                // Any result of 3 or higher lands here and plays SOUND_6, so that sound covers
                // every value the bound allows beyond the three explicit cases.
                default:
                    HitSounds.play(HitSounds.SOUND_6, volume, Float.intBitsToFloat(1727182654 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5972b73e));
                    break;
            }

        }
    }
    private static int[] keys = {0x00000000, 0x00000000, 0x00000000, 0x00000000};
    private static String おせたがねちぎとげめぎぞみびご(String s){
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0x962c9887 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9e88b3d);}
    /**
     * Uses cell 0. On the first call it resolves the bootstrap handle, builds the call site
     * through Linkage.site, and stores it with keep; a LinkageError is stored instead, and every
     * later call then rethrows that same error through get.
     */
    private static String resolveString0(String s) {
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                link = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the (String) cast and the String argument to match the target type
            // exactly; site has already checked that the target type equals stringMethodType().
            return (String) ((java.lang.invoke.CallSite) link.get()).getTarget().invokeExact(s);
        } catch (Throwable t) {
            // pass rethrows the throwable unchanged, including checked ones, so callers see the
            // original exception instead of a wrapper.
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 1 and looks up a static method on CallSiteBootstrap with the bootstrapType
     * signature; a reflective failure is turned into a LinkageError by failure and cached like any
     * other outcome.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) link.get();
    }

    /**
     * Describes (Lookup, String, MethodType, MethodHandle) returning CallSite, which matches the
     * four arguments each resolveString method passes to site after the handle.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] p0 = {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, p0);
    }

    private static java.lang.invoke.MethodType stringMethodType() {
        Class<?>[] p0 = {java.lang.String.class};
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, p0);
    }

    /**
     * Uses cell 2 and looks up a static (String)String method of this class; the handle is passed
     * to the bootstrap as its last argument.
     */
    private static java.lang.invoke.MethodHandle decryptHandle() {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                link = Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(CustomItem.class, "\u304a\u305b\u305f\u304c\u306d\u3061\u304e\u3068\u3052\u3081\u304e\u305e\u307f\u3073\u3054", stringMethodType()), null);
            } catch (ReflectiveOperationException e) {
                link = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(2, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) link.get();
    }

    /**
     * Same as resolveString0, but it owns cell 3, so its call site is built and cached apart from
     * the others.
     */
    private static String resolveString1(String s) {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(3, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) link.get()).getTarget().invokeExact(s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same pattern as resolveString0, using cell 4.
     */
    private static String resolveString2(String s) {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) link.get()).getTarget().invokeExact(s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same pattern as resolveString0, using cell 5.
     */
    private static String resolveString3(String s) {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                link = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), decryptHandle()), null);
            } catch (LinkageError e) {
                link = Linkage.keep(5, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) link.get()).getTarget().invokeExact(s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Holds either a linked value or the error raised while linking it. Each entry is written once
     * and never replaced, so the first outcome for a slot is final.
     */
    private static final class Linkage {
        /**
         * Six slots: 0, 3, 4 and 5 hold call sites, 1 holds the bootstrap handle, and 2 holds the
         * handle passed to the bootstrap.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only if the slot is still empty. If two threads race,
         * the loser drops its own entry and returns the winner's, so every caller sees the same
         * outcome.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A stored error is thrown again on each call, so a failed link fails every time rather
         * than being retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args[2] is the MethodType the caller expects. For example, resolveString passes
         * stringMethodType() there, so the returned site must have a (String)String target or
         * WrongMethodTypeException is raised. Errors pass through unchanged, and any other
         * throwable is wrapped in BootstrapMethodError.
         */
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                Object expected = args[2];
                Object actual = ((java.lang.invoke.CallSite) result).getTarget().type();
                if (!actual.equals(expected)) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                java.lang.invoke.MethodType type = bootstrap.type();
                if (type.parameterCount() < 2 || type.parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Keeps an existing LinkageError cause; otherwise it maps the exception to the matching
         * error type, defaulting to IncompatibleClassChangeError. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError link = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                link = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                link = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                link = new NoSuchFieldError(e.getMessage());
            }
            link.initCause(e.getCause() == null ? e : e.getCause());
            return link;
        }

        /**
         * The cast to T is unchecked and erased, so t is thrown as it is. The declared
         * RuntimeException return type lets callers write "throw pass(t)", so the compiler treats
         * the call as ending the method.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Read by updateState as the playback volume on each hit.
     */
    private final FloatNumberSetting settings;
    /**
     * Its selected mode decides between the two fixed sounds and the random choice.
     */
    private final ModeSetting names;
}
