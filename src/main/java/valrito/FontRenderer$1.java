/*
 * Keeps String-to-Float entries in a LinkedHashMap whose removeEldestEntry decides eviction by
 * comparing the map size with a threshold computed from zI(). String constants become plain text
 * through call sites linked on first use: each decode method asks the bootstrap handle from
 * CallSiteBootstrap for a CallSite whose target is this class's decrypt method, then invokes that
 * target. The nested Thunk class caches each linked handle, call site or linkage failure in a
 * fixed slot of one shared AtomicReferenceArray, so each slot is filled at most once and a stored
 * failure is rethrown on every later use.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * The accessOrder flag passed to LinkedHashMap chooses insertion or most-recent-access order,
 * which decides which entry counts as eldest when eviction is triggered.
 */
public class FontRenderer$1 extends LinkedHashMap<String, Float> {
    public final FontRenderer this$0;
    /**
     * Each key is a constant XORed with zI() and a second constant, so the values are fixed only
     * once zI() is known; the decrypt method reads keys[0].
     */
    private static int[] keys = new int[] { 0x1cdd6dc7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1c26f5,
            0x916b01c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc13120,
            0x2110746c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2252c32,
            0x76baccc5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f8b0f0d };

    public FontRenderer$1(FontRenderer outer,
            int initialCapacity, float loadFactor, boolean accessOrder) {
        // Whether this block and the two after it run depends on zI(); the right side here is
        // 0x30cae350 ^ zI() ^ 0x30cae350, which equals zI() itself, and the sums and remainders go
        // into locals that are dropped.
        if ( ( 0x706dd30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x706ddf5
                ^ ( 0xfce3f5d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfce3f514 ) ) != ( 0x30cae350 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30cae350 ) ) {
            int sum = 3144 + 9914;
            int remainder = 3171 * 106 % 73;
        }

        // When this holds, decodeFirst runs on an empty string and its text is discarded, but the
        // call still links slot 0 and can throw whatever linking or decryption throws.
        if ( ( 0xb8fb4c9a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8fb4ed2 | 0x568395f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x568395e ) == 0 ) {
            String empty = "";
            (new StringBuilder()).append( decodeFirst( empty ) ).toString();
        }

        if ( ( 0x7d572da1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7147d086 ) != ( 0x1adca808 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1accf82f | 0x91ff417b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9dffec7b ) ) {
            int sum = 8764 + 8423;
        }

        this$0 = outer;
        super( initialCapacity, loadFactor, accessOrder );
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, Float> eldest) {
        // As in the constructor, zI() decides whether these blocks run; their lasting effect is
        // linking slots 3 and 4 through decodeSecond and decodeThird.
        if ( ( 0x1f4099f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f409a24
                ^ ( 0x9e0b9de4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e0b9e37 ) ) != ( 0x27fc822e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27fc822e ) ) {
            String empty = "";
            (new StringBuilder()).append( decodeSecond( empty ) ).toString();
            // The catch only rethrows ScrambleAliasException unchanged, so the try does not alter
            // what leaves the method.
            try {
                int remainder = 4765 * 3121 % 22;
            } catch ( ScrambleAliasException e ) {
                throw e;
            }
        }

        if ( ( 0x3d40ac4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d40a30
                ^ ( 0x37de89dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60159cf8 )
                ^ ( 0x211365a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f94e8af ) ) != ( 0x4f172552 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f1725a6
                        ^ ( 0x24f6c357 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdba5b75 ) ) ) {
            String empty = "";
            (new StringBuilder()).append( decodeThird( empty ) ).toString();
            int remainder = 1179 * 2070 % 27;
            int sum = 3226 + 1410;
        }

        int flag;
        // Because + binds tighter than ^, the threshold is ((1603862705 + zI()) ^ 0x7c8a6a80) -
        // 588472881 in wrapping int arithmetic.
        if ( this.size() > ( ( 1603862705 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c8a6a80 ) - 588472881 ) ) {
            // Subtracting -65978332 adds it, so flag is ((-795163205 + zI()) ^ 0x2c8b859e) +
            // 65978332.
            flag = ( ( -795163205 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c8b859e ) - -65978332 );
        } else {
            try {
                // This reduces to -zI(): -(-745528759 + z) - 745528759 = -z. Two's-complement
                // negation keeps the lowest bit, so this branch returns true exactly when zI() is
                // odd.
                flag = ( -( -745528759 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ) - 745528759 );
            } catch ( ScrambleAliasException e ) {
                throw e;
            }
        }

        // LinkedHashMap calls this after each insertion and drops the eldest entry when it returns
        // true; the decision uses only size() and zI().
        return ( flag & 1 ) != 0;
    }

    // Decrypts a string constant; looked up reflectively by this name.
    private static String あばさげちぞじおず(String encoded) {
        // Delegates to d with keys[0] and a second key built from zI(); methodHandle() finds this
        // method as the (String)String target shared by all three call sites.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d( encoded, keys[0], ( 0x23c1a7d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4b2f184 ) );
    }

    private static String decodeFirst( String x ) {
        // Slot 0 is null until linked. Arguments are evaluated left to right, so an error already
        // cached for the bootstrap or decrypt handle is thrown by their get() inside this try and
        // cached again in slot 0.
        Thunk linked = Thunk.cells.get( 0 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 0, Thunk.site( bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), methodHandle() ), null );
            } catch ( LinkageError error ) {
                // Storing the error makes every later call rethrow the same LinkageError instead
                // of retrying the link.
                linked = Thunk.keep( 0, null, error );
            }
        }

        try {
            // invokeExact needs the exact type (String)String, which the String argument and cast
            // supply and site() has already checked against the target; pass lets any throwable
            // leave unchanged.
            return (String) ( (CallSite) linked.get() ).getTarget().invokeExact( x );
        } catch ( Throwable t ) {
            throw Thunk.pass( t );
        }
    }

    private static MethodHandle bootstrap() {
        // Slot 1 caches the handle for the bootstrap method, found with type mt().
        Thunk linked = Thunk.cells.get( 1 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 1, MethodHandles.lookup().findStatic( CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", mt() ), null );
            } catch ( ReflectiveOperationException e ) {
                linked = Thunk.keep( 1, null, Thunk.failure( e ) );
            } catch ( LinkageError e ) {
                linked = Thunk.keep( 1, null, e );
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType mt() {
        // The order Lookup, String, MethodType, MethodHandle matches the lookup, name,
        // stringType() and methodHandle() that the decode methods hand to site().
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        return MethodType.methodType( CallSite.class, parameters );
    }

    private static MethodType stringType() {
        Class<?>[] parameters = { String.class };
        return MethodType.methodType( String.class, parameters );
    }

    private static MethodHandle methodHandle() {
        Thunk linked = Thunk.cells.get( 2 );
        if ( linked == null ) {
            try {
                // The lookup is created inside this class, so it can reach this class's private
                // static decrypt method under its escaped name.
                linked = Thunk.keep( 2, MethodHandles.lookup().findStatic( FontRenderer$1.class, "\u3042\u3070\u3055\u3052\u3061\u305e\u3058\u304a\u305a", stringType() ), null );
            } catch ( ReflectiveOperationException e ) {
                linked = Thunk.keep( 2, null, Thunk.failure( e ) );
            } catch ( LinkageError e ) {
                linked = Thunk.keep( 2, null, e );
            }
        }

        return (MethodHandle) linked.get();
    }

    private static String decodeSecond( String x ) {
        Thunk linked = Thunk.cells.get( 3 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 3, Thunk.site( bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), methodHandle() ), null );
            } catch ( LinkageError error ) {
                linked = Thunk.keep( 3, null, error );
            }
        }

        try {
            return (String) ( (CallSite) linked.get() ).getTarget().invokeExact( x );
        } catch ( Throwable t ) {
            throw Thunk.pass( t );
        }
    }

    private static String decodeThird( String x ) {
        Thunk linked = Thunk.cells.get( 4 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 4, Thunk.site( bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), methodHandle() ), null );
            } catch ( LinkageError error ) {
                linked = Thunk.keep( 4, null, error );
            }
        }

        try {
            return (String) ( (CallSite) linked.get() ).getTarget().invokeExact( x );
        } catch ( Throwable t ) {
            throw Thunk.pass( t );
        }
    }

    // Lazily linked call sites and handles, cached per slot together with any linkage failure.
    private static final class Thunk {
        /**
         * Slots 0, 3 and 4 hold the call sites of decodeFirst, decodeSecond and decodeThird; slot
         * 1 holds the bootstrap handle and slot 2 the decrypt handle.
         */
        static final AtomicReferenceArray<Thunk> cells = new AtomicReferenceArray<>( 5 );
        final Object value;
        final LinkageError error;

        Thunk(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Thunk keep(int cell, Object value, LinkageError error) {
            // compareAndSet stores only into an empty slot and the re-read returns whatever won,
            // so racing threads all end up with the first stored value or error.
            cells.compareAndSet( cell, null, new Thunk( value, error ) );
            return cells.get( cell );
        }

        Object get() {
            // Each stored Thunk carries either a value with a null error or an error with a null
            // value; a stored error is thrown on every call.
            if ( error != null ) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments( arguments );
                if ( !( made instanceof CallSite ) ) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType. Errors pass through unchanged, while
                // other throwables, including this WrongMethodTypeException and the
                // ClassCastException above, are wrapped in BootstrapMethodError.
                if ( !( (CallSite) made ).getTarget().type().equals( arguments[2] ) ) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch ( Error error ) {
                throw error;
            } catch ( Throwable thrown ) {
                throw new BootstrapMethodError( thrown );
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if ( bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType( 0 ) != MethodHandles.Lookup.class ) {
                    throw new BootstrapMethodError();
                }
                // Requires a bootstrap whose first of at least two parameters is Lookup; invoke on
                // the identity handle converts the result to the class in arguments[2], so a
                // result of another type fails with ClassCastException, which is wrapped below.
                return MethodHandles.identity( (Class<?>) arguments[2] ).invoke( bootstrap.invokeWithArguments( arguments ) );
            } catch ( Error error ) {
                throw error;
            } catch ( Throwable thrown ) {
                throw new BootstrapMethodError( thrown );
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as is; otherwise, for example, a
            // NoSuchMethodException from findStatic becomes NoSuchMethodError with the same
            // message and the original, or its cause, attached as cause.
            if ( thrown.getCause() instanceof LinkageError ) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError( thrown.getMessage() );
            if ( thrown instanceof IllegalAccessException ) {
                error = new IllegalAccessError( thrown.getMessage() );
            }
            if ( thrown instanceof NoSuchMethodException ) {
                error = new NoSuchMethodError( thrown.getMessage() );
            }
            if ( thrown instanceof NoSuchFieldException ) {
                error = new NoSuchFieldError( thrown.getMessage() );
            }
            error.initCause( thrown.getCause() == null ? thrown : thrown.getCause() );
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Erasure makes the cast to T a no-op, so the throwable leaves unchanged; the
            // RuntimeException return type only lets callers write throw Thunk.pass(t).
            throw (T) thrown;
        }
    }
}
