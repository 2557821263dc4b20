/*
 * Builds a table that maps each ValueKind ordinal to a case number for switch statements, where
 * each number is computed at run time from the int returned by zI() combined with fixed masks. A
 * separate string path runs siteCall, which links a CallSite through CallSiteBootstrap and passes
 * it a handle to this class's private decoding method; that method calls d with keys[0]. Linkage
 * holds the bootstrap handle, the decoding handle and the call site in three atomic cells, each
 * resolved once, so later calls reuse the stored object or rethrow the stored error.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class ValueKindSwitch$1 
{
    // Ordinal lookup table for switches over the enum
    public static final int[] $SwitchMap$valrito$ValueKind;
    /**
     * Four ints, each zI() XORed with two masks; of these only keys[0] is read, by the decoding
     * method. This initializer comes before the static block in the source, so keys is already set
     * if siteCall runs during class initialization.
     */
    private static int[] keys = new int[]{
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6aec9a7 ^ 0xadc56ca0, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d337931 ^ 0x2cca7d3e, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea2ae528 ^ 0xe8c89f1c, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x381ffb8d ^ 0x4f419658
    };
    static
    {
        // Opaque predicates guarding filler code
        if ((0x577113ff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57711148 | 0xa269e1fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa269e1ff) == 0)
        {
            int first = 6224 + 301;
            int second = 2605 * 355 % 74;
            int third = 3209 * 4508 % 80;
        }
        if ((0x328a1c0b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda84fda0) != (0x62744081 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a7821a3 | 0x5ae1e531 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfae365b8))
        {
            int first = 612 * 1680 % 60;
            // The appended result is discarded, but the call links cell 0 on first use and runs
            // the decoding path once.
            new StringBuilder().append(siteCall("")).toString();
            int second = 7366 + 7629;
        }
        if ((0x5e24e1b3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e24d98e) * (0x29fc53c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29ffd01) < (0xdc689382 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc689382))
        {
            int first = 3968 * 4115 % 78;
        }
        // Sized by values().length so every ordinal is a valid index; an entry left unset stays 0,
        // which matches none of the case numbers.
        $SwitchMap$valrito$ValueKind = new int[ValueKind.values().length];
        // Constants missing from the enum at run time are skipped
        try
        {
            // Each assignment has its own try, so a missing constant skips only its own entry and
            // the rest of the table is still filled.
            $SwitchMap$valrito$ValueKind[ValueKind.BOOLEAN.ordinal()] = (852553366 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdedf3366) - -334504465;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$valrito$ValueKind[ValueKind.INTEGER.ordinal()] = -2118775564 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81b60cf6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$valrito$ValueKind[ValueKind.DOUBLE.ordinal()] = ~(-83273366 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f6a696);
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$valrito$ValueKind[ValueKind.ENUM.ordinal()] = Integer.rotateLeft(-194139243 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0xcafa36d1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$valrito$ValueKind[ValueKind.ACTION.ordinal()] = 1884066530 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1884066525;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

    // Looked up by name as the call site target
    private static String いぐゆでそねたづわいづのや(
       final String text
    )
    {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0], 0xcc8e2c02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40e89bef);
    }

    // Links the decoding call site once, caching it (or its failure) in cell 0
    private static String siteCall(
        final String text
    )
    {
        // A filled cell means linking was already tried, and the stored call site or error is
        // reused without calling the bootstrap method again.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
        {
            try
            {
                // The arguments follow bootstrapType's order: lookup, name, decodeType() and
                // decodeHandle(); site then checks that the returned target's type equals that
                // decodeType() at index 2.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
            }
            catch (LinkageError error)
            {
                // The error is stored rather than thrown, so this call and every later one rethrow
                // it from get() without retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        try
        {
            // invokeExact needs the call shape (String)String to match the target type exactly,
            // which the String cast and String argument provide; get() throws first if linking
            // failed.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown)
        {
            // pass never returns, and the throw statement only tells the compiler that this path
            // ends.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle()
    {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
        {
            try
            {
                // Resolves a public static method of CallSiteBootstrap with the shape (Lookup,
                // String, MethodType, MethodHandle) -> CallSite.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error)
            {
                // Reflective exceptions are turned into LinkageError so the cell always stores the
                // same type of failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType bootstrapType()
    {
        return MethodType.methodType(CallSite.class, new Class<?>[]{
            MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class
        });
    }

    private static MethodType decodeType()
    {
        return MethodType.methodType(String.class, new Class<?>[]{
            String.class
        });
    }
    private static MethodHandle decodeHandle()
    {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
        {
            try
            {
                // The target is a private static String(String) method, which findStatic can reach
                // because the lookup is created inside this class.
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(ValueKindSwitch$1.class, "\u3044\u3050\u3086\u3067\u305d\u306d\u305f\u3065\u308f\u3044\u3065\u306e\u3084", decodeType()), null);
            }
            catch (ReflectiveOperationException error)
            {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Lazily resolved handles and call sites, keeping any linkage failure
    private static final class Linkage
    {
        /**
         * Cell 0 holds the call site, cell 1 the bootstrap handle and cell 2 the decoding handle;
         * a null cell means it has not been resolved yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;
        Linkage(
            final Object v, 
            final LinkageError e
        )
        {
            this.value = v;
            this.error = e;
        }

        static Linkage keep(
            final int i, 
            final Object v, 
            final LinkageError e
        )
        {
            // If two threads link at the same time, only the first object is stored, and both
            // return that stored object, so all callers share one result.
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }
        Object get()
        {
            if (error != null)
            {
                // Failure takes priority: a Linkage that holds an error never returns its value.
                throw error;
            }
            return value;
        }

        static Object site(
            final MethodHandle bsmm, 
            final Object... args
        )
        {
            try
            {
                // invokeWithArguments spreads the varargs array into the bootstrap method's
                // parameters.
                Object out = bsmm.invokeWithArguments(args);
                if (!(out instanceof CallSite))
                {
                    throw new ClassCastException();
                }
                // args[2] is the expected MethodType; a call site of another type would fail later
                // at invokeExact, so it is rejected here.
                if (!((CallSite) out).getTarget().type().equals(args[2]))
                {
                    throw new WrongMethodTypeException();
                }
                return out;
            }
            catch (Error failed)
            {
                // Errors such as the two thrown above pass through unchanged; only other
                // throwables are wrapped in BootstrapMethodError.
                throw failed;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(
            final MethodHandle bsmc, 
            final Object... args
        )
        {
            try
            {
                if (bsmc.type().parameterCount() < 2 || bsmc.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bsmc.invokeWithArguments(args));
            }
            catch (Error failed)
            {
                throw failed;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(
            final ReflectiveOperationException e
        )
        {
            // A LinkageError cause is returned as it is; otherwise the exception type picks the
            // error, with IncompatibleClassChangeError as the default; for example
            // NoSuchMethodException becomes NoSuchMethodError with the same message.
            if (e.getCause() instanceof LinkageError)
            {
                return (LinkageError) e.getCause();
            }
            else
            {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException)
                {
                    error = new IllegalAccessError(e.getMessage());
                }
                if (e instanceof NoSuchMethodException)
                {
                    error = new NoSuchMethodError(e.getMessage());
                }
                if (e instanceof NoSuchFieldException)
                {
                    error = new NoSuchFieldError(e.getMessage());
                }
                // The cause is the original cause if there is one, otherwise the reflective
                // exception itself.
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(
            final Throwable e
        )
            throws T
        {
            // With T erased, the cast is not checked, so any throwable, checked or not, leaves
            // here unchanged.
            throw (T) e;
        }
    }
}
