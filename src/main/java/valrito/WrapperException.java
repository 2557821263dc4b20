/*
 * Defines a RuntimeException that carries a message and, optionally, a cause. Each constructor
 * tests conditions built from XORs of constants with u3046…zI(), and depending on them calls some
 * of invoke0–invoke4. Each of those links a CallSite once, through a bootstrap method on
 * CallSiteBootstrap that is given a handle to the private helper いたしんえかきぶいそで, and then calls its
 * target with the argument. Resolved sites and handles, and any linkage failure, are cached in the
 * shared atomic cells of Linkage, so each cell is resolved at most once and a failure is rethrown
 * on every later use.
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

public class WrapperException extends RuntimeException{

    /**
     * Built once during static initialisation, so the values depend on what zI() returns at that
     * moment; the helper reads keys[0].
     */
    private static int[] keys = {0x8482691e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42dbf2ab,
            0xaf2768a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a38a76a,
            0xf1e058fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47cb04ff,
            0x14dd1991 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6fe8ccca};

    public WrapperException(String message)
    {
        super(message);
        // The decoded strings below are built and discarded.
        if((0x11024d31 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76cc052a)
                != (0x8b8824be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe90264be
                | 0xcee424b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcba02cae))
        {
            int remainder = 4749 * 1197 % 55;
            // The first call links cell 0; a LinkageError from linking, or anything thrown by the
            // target, propagates out of this constructor through Linkage.pass.
            new StringBuilder().append(invoke0("")).toString();
            int sum = 9280 + 9967;
        }
        if((0x4b1f5ec8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1eb7ee31)
                != (0x96343e7e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd23c8ed6
                | 0xdce1be21 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd41be70))
        {
            new StringBuilder().append(invoke1("")).toString();
            new StringBuilder().append(invoke2("")).toString();
        }
    }

    public WrapperException(String message, Throwable throwable)
    {
        super(message, throwable);
        // The two factors reduce to the same value, zI() ^ 0x3e9d, and the right side reduces to
        // zI(). For example, with zI() == 0 the left is 16029 * 16029 = 256928841, which is not
        // below 0, so the block is skipped. Larger values can wrap around in int multiplication.
        if((0x95c77e7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95c740e1)
                * (0xdb069518 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb06ab85)
                < (0x599e52bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x599e52bb))
        {
            int remainder = 2911 * 929 % 23;
            int sum = 7896 + 9899;
            new StringBuilder().append(invoke3("")).toString();
        }
        // The two XORed terms on the left are equal, so the left cancels to 0 and the right
        // reduces to zI(); the block runs exactly when zI() is nonzero.
        if((0x3b391f29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b391c05
                ^ (0xe4b20581 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4b206ad))
                != (0x9a62a008 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a62a008))
        {
            int sum = 6061 + 2512;
            int otherSum = 9928 + 2341;
            int remainder = 152 * 3190 % 98;
        }
        // Both sides reduce to the same constant, with one extra XOR by zI() on the left; so, as
        // in the test above, the block runs exactly when zI() is nonzero.
        if((0x13ce44d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13ce462a
                ^ (0xac82d4cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f8b6a95)
                ^ (0x914a58f5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fc7c676))
                != (0x27f56fed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27f56d12
                ^ (0x4ece54db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf34a7400)))
        {
            int sum = 881 + 3686;
            new StringBuilder().append(invoke4("")).toString();
            int remainder = 2321 * 2464 % 74;
        }
    }
    // Looked up by name in helperHandle().
    private static String いたしんえかきぶいそで(String key)
    {
        // Its signature must match stringType(), (String)String, because helperHandle() finds it
        // with findStatic using that exact type and the name spelled in escapes.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(key, keys[0],
                0xfed3f72c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c87626c);
    }
    private static String invoke0(String argument)
    {
        // Cell 0 belongs to this call site only; invoke1–invoke4 use cells 3–6, while cells 1 and
        // 2 hold the bootstrap and helper handles shared by all five.
        Linkage direct = Linkage.cells.get(0);
        if(direct == null)
        {
            try
            {
                // bootstrapHandle() and helperHandle() run inside this try, so a failure cached in
                // cells 1 or 2 is caught here as a LinkageError and cached again in cell 0.
                direct = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(0, null, failure);
            }
        }
        try
        {
            // invokeExact requires the target type to be exactly (String)String; Linkage.site
            // checked this when linking, so a mismatch shows up as a cached linkage error rather
            // than here. A cached error from get() is thrown inside this try and passes unchanged
            // through Linkage.pass.
            return (String)((CallSite)direct.get()).getTarget().invokeExact(argument);
        }
        catch(Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodHandle bootstrapHandle()
    {
        Linkage direct = Linkage.cells.get(1);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            }
            catch(ReflectiveOperationException failure)
            {
                direct = Linkage.keep(1, null, Linkage.failure(failure));
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(1, null, failure);
            }
        }
        // Throws the cached LinkageError instead of returning when the lookup failed, both on the
        // first call and on every later one.
        return (MethodHandle)direct.get();
    }
    private static MethodType bootstrapType()
    {
        // Shape of a standard invokedynamic bootstrap (lookup, name, type) plus one extra
        // argument, the helper's MethodHandle.
        Class<?>[] cleared=new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class}; return MethodType.methodType(CallSite.class, cleared);
    }
    private static MethodType stringType()
    {
        Class<?>[] cleared=new Class<?>[]{String.class}; return MethodType.methodType(String.class, cleared);
    }
    private static MethodHandle helperHandle()
    {
        Linkage direct = Linkage.cells.get(2);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(2, MethodHandles.lookup().findStatic(WrapperException.class, "\u3044\u305f\u3057\u3093\u3048\u304b\u304d\u3076\u3044\u305d\u3067", stringType()), null);
            }
            catch(ReflectiveOperationException failure)
            {
                direct = Linkage.keep(2, null, Linkage.failure(failure));
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(2, null, failure);
            }
        }
        return (MethodHandle)direct.get();
    }
    private static String invoke1(String argument)
    {
        Linkage direct = Linkage.cells.get(3);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(3, null, failure);
            }
        }
        try
        {
            return (String)((CallSite)direct.get()).getTarget().invokeExact(argument);
        }
        catch(Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }
    private static String invoke2(String argument)
    {
        Linkage direct = Linkage.cells.get(4);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(4, null, failure);
            }
        }
        try
        {
            return (String)((CallSite)direct.get()).getTarget().invokeExact(argument);
        }
        catch(Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }
    private static String invoke3(String argument)
    {
        Linkage direct = Linkage.cells.get(5);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(5, null, failure);
            }
        }
        try
        {
            return (String)((CallSite)direct.get()).getTarget().invokeExact(argument);
        }
        catch(Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }
    private static String invoke4(String argument)
    {
        Linkage direct = Linkage.cells.get(6);
        if(direct == null)
        {
            try
            {
                direct = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), null);
            }
            catch(LinkageError failure)
            {
                direct = Linkage.keep(6, null, failure);
            }
        }
        try
        {
            return (String)((CallSite)direct.get()).getTarget().invokeExact(argument);
        }
        catch(Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and method handles, cached per cell together with any linkage failure.
    private static final class Linkage
    {
        /**
         * Indices 0–6; an empty (null) cell means not yet resolved.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meant to be set: keep is passed either a result or a
         * failure.
         */
        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int cell, Object value, LinkageError error)
        {
            // compareAndSet keeps the first stored Linkage, so when threads race, every caller
            // returns the same winner and later results are dropped.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        Object get()
        {
            if(error != null)
            {
                throw error;
            }
            return value;
        }
        /**
         * Arguments are (lookup, name, type, helper); arguments[2] is the expected MethodType. A
         * non-CallSite result or a wrong target type surfaces as a BootstrapMethodError, which
         * callers catch as a LinkageError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object result = bootstrap.invokeWithArguments(arguments);
                if(!(result instanceof CallSite))
                {
                    throw new ClassCastException();
                }
                if(!((CallSite)result).getTarget().type().equals(arguments[2]))
                {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch(Error failure)
            {
                throw failure;
            }
            catch(Throwable failure)
            {
                throw new BootstrapMethodError(failure);
            }
        }
        /**
         * Requires at least two bootstrap parameters with Lookup first. The bootstrap's result is
         * then passed through an identity handle of class arguments[2], so a result not
         * convertible to that class fails, and the failure is wrapped in a BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch(Error failure)
            {
                throw failure;
            }
            catch(Throwable failure)
            {
                throw new BootstrapMethodError(failure);
            }
        }
        /**
         * Maps reflective lookup failures onto the matching LinkageError, with
         * IncompatibleClassChangeError as the default. A cause that is already a LinkageError is
         * returned directly; otherwise the new error's cause is the original cause, or the
         * exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException failure)
        {
            if(failure.getCause() instanceof LinkageError)
            {
                return (LinkageError)failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if(failure instanceof IllegalAccessException)
            {
                error = new IllegalAccessError(failure.getMessage());
            }
            if(failure instanceof NoSuchMethodException)
            {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if(failure instanceof NoSuchFieldException)
            {
                error = new NoSuchFieldError(failure.getMessage());
            }
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }
        /**
         * At each call site T is inferred as RuntimeException, and the cast is erased, so any
         * Throwable, checked ones included, is rethrown unchanged. The RuntimeException return
         * type only lets callers write throw so the compiler sees the method end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T)thrown;
        }
    }
}
