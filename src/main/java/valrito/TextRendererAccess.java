/*
 * Looks up the text service held by ServiceHub's singleton and reports on it, while routing string
 * decoding through method-handle call sites that are linked lazily. findValue and isEnabled both
 * read ServiceHub.getInstance().getServices() and check it for a text service; branches whose
 * outcome depends on zI() call the decodeSite methods. Each decodeSite method builds a CallSite
 * through a bootstrap method in CallSiteBootstrap, pointed at this class's private decoder, and
 * caches the site or its linkage error in a shared static Linkage cell array indexed 0 to 6.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class TextRendererAccess {
    /**
     * Computed once at class initialization by XORing constants with zI(), so the values depend on
     * what zI returns at that moment; the decoder reads keys[0].
     */
    private static int[] keys = new int[] { 0x25277af6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a67a7b9, 0x67a0d199 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x617fdf1, 0xe9b38e23 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde08d7d9, 0x862a85bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb00eb27 };

    public TextRendererAccess() {
        // The two zI() terms on the left cancel and the outer constants XOR to zero, so this
        // reduces to zI() != 0; the decode results are discarded, so the visible effect is linking
        // and caching cells 0 and 3.
        if ((0xe524316f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe524328b ^ (0x73e290ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73e2935e)) != (0xe61d2d61 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe61d2d61)) {
            decodeSite0("");
            decodeSite1("");
        }
    }

    /**
     * Returns the hub's text service, or null when either the Services object or its text service
     * is null.
     */
    public static TextService findValue(){
        // As in the constructor, the constants cancel and this reduces to zI() != 0.
        if ((0xb79d509e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb79d500e ^ (0x3f42672b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f4267bb)) != (0xaf3f1d84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf3f1d84)){
            int padding = 6939 + 806;
        }
        int product = (0x28812c6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2881733a) * (0x186a3700 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x186a6851);
        int mask = 0x78d43609 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (product < (mask ^ 0x78d43609)) {
            int first = 2092 * 3567 % 39;
            int second = 5371 + 1008;
            int third = 347 + 4683;
        }

        if((0xdcf98a16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcf98b71 | 0xc012411f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc012411e) == 0){
            decodeSite2("");
        }
        // getServices() may return null, so entry is checked before getTextService() is called.
        Services entry = ServiceHub.getInstance().getServices();
        if(entry!=null && entry.getTextService()!=null){
            return entry.getTextService();
        }else{
            return null;
        }
    }

    /**
     * The branch only picks which zI()-based expression to evaluate; neither branch returns a
     * fixed constant.
     */
    public static boolean isEnabled(){
        if ((0x362b6410 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x362b664a | 0xb6c797c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6c797c1) == 0){
            decodeSite3("");
            int first = 6454 + 168;
            int second = 4065 + 8316;
        }
        // Reduces to zI() != 0, like the checks above; decodeSite4 links cell 6.
        if ((0x1134c701 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1134c4bd ^ (0xfc13cbbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc13c800)) != (0xc240c3d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc240c3d7)){
            int padding = 2156 * 1860 % 29;
            decodeSite4("");
        }

        Services entry = ServiceHub.getInstance().getServices();
        if(entry!=null && entry.getTextService()!=null){
            // Addition binds tighter than XOR and the mask's low bit is 0, so the result is the
            // low bit of -2106408087 + zI(); that constant is odd, so this is true exactly when
            // zI() is even, e.g. zI()=2 gives an odd sum, which is true.
            return ((-2106408087 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8272c368) & 1) != 0 ;
        }else{
            // Both constants here are odd, so the two flips cancel and the result is true exactly
            // when zI() is odd, e.g. zI()=1 gives true.
            return ((1192112221 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x470e305d) & 1) != 0 ;
        }
    }

    // Looked up by name in targetHandle(), so the name must stay as is.
    private static String えもづとぶむあぎぬとてむこゆなん(String key){
        // Hands the key, keys[0] and a zI()-derived int to d, whose result is returned unchanged.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(key, keys[0], 0x93174c24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f84f746);
    }

    // Links the decoder call site on first use and caches it, or the linkage error, in its cell.
    private static String decodeSite0(String key){ Linkage linked = Linkage.cells.get(0); if (linked == null) { try { linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), targetHandle()), null); } catch (LinkageError error) { linked = Linkage.keep(0, null, error); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(key); } catch (Throwable t) { throw Linkage.pass(t); } }

    /**
     * Finds the static bootstrap method in CallSiteBootstrap whose name matches the call-site
     * name; a lookup failure is turned into a LinkageError by failure and cached in cell 1, so
     * every later call rethrows it.
     */
    private static MethodHandle bootstrapHandle(){ Linkage linked = Linkage.cells.get(1); if (linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(1, null, error); } } return (MethodHandle) linked.get(); }

    /**
     * Matches the usual bootstrap shape of Lookup, name and type, plus one extra MethodHandle
     * argument that receives targetHandle().
     */
    private static MethodType bootstrapType(){ return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class }); }

    /**
     * The (String)String type that invokeExact in each decodeSite must match exactly, which is why
     * those calls cast the result to String.
     */
    private static MethodType stringMethodType(){ return MethodType.methodType(String.class, new Class<?>[] { String.class }); }

    /**
     * Resolves the private decoder through this class's own lookup, which grants private access;
     * the result is cached in cell 2.
     */
    private static MethodHandle targetHandle(){ Linkage linked = Linkage.cells.get(2); if (linked == null) { try { linked = Linkage.keep(2, MethodHandles.lookup().findStatic(TextRendererAccess.class, "\u3048\u3082\u3065\u3068\u3076\u3080\u3042\u304e\u306c\u3068\u3066\u3080\u3053\u3086\u306a\u3093", stringMethodType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(2, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(2, null, error); } } return (MethodHandle) linked.get(); }

    /**
     * Same steps as decodeSite0, but uses its own cell 3, so it links and keeps a separate
     * CallSite.
     */
    private static String decodeSite1(String key){ Linkage linked = Linkage.cells.get(3); if (linked == null) { try { linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), targetHandle()), null); } catch (LinkageError error) { linked = Linkage.keep(3, null, error); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(key); } catch (Throwable t) { throw Linkage.pass(t); } }

    /**
     * Uses cell 4; otherwise identical to decodeSite0.
     */
    private static String decodeSite2(String key){ Linkage linked = Linkage.cells.get(4); if (linked == null) { try { linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), targetHandle()), null); } catch (LinkageError error) { linked = Linkage.keep(4, null, error); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(key); } catch (Throwable t) { throw Linkage.pass(t); } }

    /**
     * Uses cell 5; otherwise identical to decodeSite0.
     */
    private static String decodeSite3(String key){ Linkage linked = Linkage.cells.get(5); if (linked == null) { try { linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), targetHandle()), null); } catch (LinkageError error) { linked = Linkage.keep(5, null, error); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(key); } catch (Throwable t) { throw Linkage.pass(t); } }

    /**
     * Uses cell 6; otherwise identical to decodeSite0.
     */
    private static String decodeSite4(String key){ Linkage linked = Linkage.cells.get(6); if (linked == null) { try { linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringMethodType(), targetHandle()), null); } catch (LinkageError error) { linked = Linkage.keep(6, null, error); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(key); } catch (Throwable t) { throw Linkage.pass(t); } }

    /**
     * Holds either a linked value or the LinkageError raised while linking it, never replaced once
     * stored.
     */
    private static final class Linkage {
        /**
         * Slots 0 and 3 to 6 hold call sites, slot 1 the bootstrap handle, slot 2 the target
         * handle.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(7);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error){ this.value = value; this.error = error; }
        /**
         * compareAndSet lets only the first writer win; a thread that loses the race reads back
         * the stored cell, so all callers share one result.
         */
        static Linkage keep(int idx, Object value, LinkageError error){ cells.compareAndSet(idx, null, new Linkage(value, error)); return cells.get(idx); }
        /**
         * Rethrows the cached error on every call, so a failed link fails the same way each time
         * instead of retrying.
         */
        Object get(){ if (error!=null) throw error; return value; }
        /**
         * Invokes the bootstrap with (lookup, name, type, target) and requires a CallSite whose
         * target type equals args[2]; Errors pass through unchanged, and anything else is wrapped
         * in BootstrapMethodError.
         */
        static Object site(java.lang.invoke.MethodHandle boot, Object... args){ try { Object v = boot.invokeWithArguments(args); if (!(v instanceof java.lang.invoke.CallSite)) throw new ClassCastException(); if (!((java.lang.invoke.CallSite) v).getTarget().type().equals(args[2])) throw new WrongMethodTypeException(); return v; } catch (Error t){ throw t; } catch (Throwable t){ throw new BootstrapMethodError(t);} }
        /**
         * Requires a bootstrap whose first parameter is Lookup and that has at least two
         * parameters, then passes its result through an identity handle for the class in args[2],
         * which converts the result to that type.
         */
        static Object constant(java.lang.invoke.MethodHandle boot, Object... args){ try { if (boot.type().parameterCount()<2 || boot.type().parameterType(0)!=java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError(); return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args)); } catch (Error t){ throw t; } catch (Throwable t){ throw new BootstrapMethodError(t);} }
        /**
         * Maps reflective exceptions to their linkage counterparts, e.g. NoSuchMethodException
         * becomes NoSuchMethodError with the same message; any other type becomes
         * IncompatibleClassChangeError, and a cause that is already a LinkageError is returned as
         * is.
         */
        static LinkageError failure(ReflectiveOperationException e){ if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause(); LinkageError r = new IncompatibleClassChangeError(e.getMessage()); if (e instanceof IllegalAccessException) r = new IllegalAccessError(e.getMessage()); if (e instanceof NoSuchMethodException) r = new NoSuchMethodError(e.getMessage()); if (e instanceof NoSuchFieldException) r = new NoSuchFieldError(e.getMessage()); r.initCause(e.getCause() == null ? e : e.getCause()); return r; }
        /**
         * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
         * throws clause; callers write throw pass(t) so the compiler sees the method end, though
         * pass itself does the throwing.
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
