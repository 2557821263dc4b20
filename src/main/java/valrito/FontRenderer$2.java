/*
 * Maps String keys to LaidOutText values in a LinkedHashMap whose removeEldestEntry compares the
 * map size with zI() plus 2048 to decide eviction. Decoded strings come from call sites linked on
 * first use: a decode method passes the CallSiteBootstrap handle, a lookup, a name, the
 * (String)String type and a handle to this class's decrypt method to Thunk.site, then invokes the
 * resulting target. Thunk stores each linked object or LinkageError once per slot in a six-element
 * AtomicReferenceArray that all four decode methods share, with the bootstrap and decrypt handles
 * linked once and reused.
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
 * The accessOrder argument, forwarded to LinkedHashMap, makes iteration follow either insertion
 * order or order of last access, which fixes which entry removeEldestEntry treats as eldest.
 */
public class FontRenderer$2 extends LinkedHashMap<String, LaidOutText> {
    public final FontRenderer this$0;
    /**
     * Four ints, each a constant XORed with zI() and another constant; only keys[0] is passed on,
     * by the decrypt method.
     */
    private static int[] keys = new int[] { 0x102bd410 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9005165f,
            0x27f241d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf880f5e,
            0x948541da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x877cc8c6,
            0x3f6c03e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb37230 };

    public FontRenderer$2(FontRenderer outer,
            int initialCapacity, float loadFactor, boolean accessOrder) {
        // The test ORs two zI()-derived values and checks for zero; when it holds, decodeFirst and
        // decodeSecond link slots 0 and 3 on empty input and their text is dropped.
        if ( ( 0x33271cbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33271d59 | 0x5d6e1cb2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d6e1cb3 ) == 0 ) {
            (new StringBuilder()).append( decodeFirst( "" ) ).toString();
            (new StringBuilder()).append( decodeSecond( "" ) ).toString();
            int remainder = 4629 * 3905 % 3;
        }

        // The right side is 0x801a8582 ^ zI() ^ 0x801a8582, which is zI() itself, compared with a
        // product of two zI()-derived values that may wrap.
        if ( ( 0x6f64fc75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f64b45f )
                * ( 0x9b522ae1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b5262cb ) < ( 0x801a8582 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x801a8582 ) ) {
            int sum = 9476 + 2051;
            (new StringBuilder()).append( decodeThird( "" ) ).toString();
        }

        // The right side again cancels to zI(); when the values differ, decodeFourth links slot 5
        // and the locals below are discarded.
        if ( ( 0x457d2cef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x457d2e99
                ^ ( 0x2269b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x224ed ) ) != ( 0xd7d8fbe0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7d8fbe0 ) ) {
            (new StringBuilder()).append( decodeFourth( "" ) ).toString();
            int sum = 9 + 5875;
            int remainder = 3337 * 4686 % 93;
        }

        this$0 = outer;
        super( initialCapacity, loadFactor, accessOrder );
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, LaidOutText> eldest) {
        // The product, compared with zI() below, only decides whether three sums are computed into
        // locals that are dropped; the catch rethrows ScrambleAliasException unchanged.
        int product = ( 0x9d15b200 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d15fb93 ) * ( 0x32183fdc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3218764f );
        try {
            if ( product < ( 0xf848f3c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf848f3c3 ) ) {
                int sum = 6857 + 3731;
                int secondSum = 1737 + 4272;
                int thirdSum = 1940 + 9196;
            }
        } catch ( ScrambleAliasException e ) {
            throw e;
        }

        // result is assigned only by the size check further down; this block's remainders and sum
        // are discarded.
        byte result;
        if ( ( 0x545c7c75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x545c7ca3
                ^ ( 0x3f4d924f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52b64473 )
                ^ ( 0x75caa3d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x555707c9 ) ) != ( 0x85a8691c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85a869ca
                        ^ ( 0xc0095154 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d6f2379 ) ) ) {
            int remainder = 4908 * 981 % 30;
            int secondRemainder = 2022 * 4553 % 33;
            int sum = 4892 + 7892;
        }

        // The two constants differ by 2048, so the test is size() > zI() + 2048 in wrapping int
        // arithmetic; if zI() returned 0, the first branch would be taken once the map held 2049
        // entries.
        if ( this.size() > 1583426338 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1583424290 ) {
            // Because + binds tighter than ^, this keeps the low bit of (910814192 + zI()) ^
            // 0x3649ebf1.
            result = (byte) ( ( 910814192 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3649ebf1 ) & 1 );
        } else {
            // The final ^ 1 inverts the low bit of (-546622033 + zI()) ^ 0x2094ca50, so the
            // smaller-map branch answers from a different expression than the larger one.
            result = (byte) ( ( ( -546622033 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2094ca50 ) & 1 ) ^ 1 );
        }

        // A nonzero result tells LinkedHashMap to remove the eldest entry after the insertion that
        // triggered this call.
        return result != 0;
    }

    // Decrypts a string constant; looked up reflectively by this name.
    private static String うめぐかへゆだげ(String encoded) {
        // Hands decryption to d with keys[0] and a second key derived from zI(); every call site
        // in this class targets this method through slot 2.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d( encoded, keys[0], ( 0x6dca1963 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6b28fc3 ) );
    }

    private static String decodeFirst( String x ) {
        // Slot 0 stays null until the first successful or failed link. bootstrap() and
        // methodHandle() are evaluated before site(), so their cached errors surface here as
        // LinkageError and are cached in slot 0 as well.
        Thunk linked = Thunk.cells.get( 0 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 0, Thunk.site( bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), methodHandle() ), null );
            } catch ( LinkageError error ) {
                // Once a failure is stored, get() rethrows it on every later call rather than
                // attempting to link again.
                linked = Thunk.keep( 0, null, error );
            }
        }

        try {
            // The exact type (String)String is required by invokeExact; the argument and cast
            // provide it, and pass rethrows whatever the target throws without wrapping.
            return (String) ( (CallSite) linked.get() ).getTarget().invokeExact( x );
        } catch ( Throwable t ) {
            throw Thunk.pass( t );
        }
    }

    private static MethodHandle bootstrap() {
        // Slot 1 holds the bootstrap handle looked up in CallSiteBootstrap with the type from
        // mt().
        Thunk linked = Thunk.cells.get( 1 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 1, MethodHandles.lookup().findStatic( CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", mt() ), null );
            } catch ( ReflectiveOperationException e ) {
                // A reflective exception is first turned into the matching LinkageError, since a
                // Thunk can only carry a LinkageError.
                linked = Thunk.keep( 1, null, Thunk.failure( e ) );
            } catch ( LinkageError e ) {
                linked = Thunk.keep( 1, null, e );
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType mt() {
        // This parameter order mirrors the arguments each decode method passes to site(): lookup,
        // name, stringType() and methodHandle().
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
                // Because the lookup comes from this class, findStatic can reach its private
                // decrypt method by the escaped name.
                linked = Thunk.keep( 2, MethodHandles.lookup().findStatic( FontRenderer$2.class, "\u3046\u3081\u3050\u304b\u3078\u3086\u3060\u3052", stringType() ), null );
            } catch ( ReflectiveOperationException e ) {
                linked = Thunk.keep( 2, null, Thunk.failure( e ) );
            } catch ( LinkageError e ) {
                linked = Thunk.keep( 2, null, e );
            }
        }

        return (MethodHandle) linked.get();
    }

    private static String decodeSecond( String x ) {
        // Same linking steps as decodeFirst, cached in slot 3 so this method has its own call site
        // while sharing slots 1 and 2.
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
        // Slot 4 gives decodeThird its own call site over the same bootstrap and decrypt handles.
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

    private static String decodeFourth( String x ) {
        // Slot 5 is the last of the six, used only here.
        Thunk linked = Thunk.cells.get( 5 );
        if ( linked == null ) {
            try {
                linked = Thunk.keep( 5, Thunk.site( bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), methodHandle() ), null );
            } catch ( LinkageError error ) {
                linked = Thunk.keep( 5, null, error );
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
         * Slots 0, 3, 4 and 5 hold call sites, 1 the bootstrap handle and 2 the decrypt handle.
         */
        static final AtomicReferenceArray<Thunk> cells = new AtomicReferenceArray<>( 6 );
        final Object value;
        final LinkageError error;

        Thunk(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Thunk keep(int cell, Object value, LinkageError error) {
            // A failed compareAndSet means another thread filled the slot first; re-reading
            // returns that winner, so all callers share one value or error.
            cells.compareAndSet( cell, null, new Thunk( value, error ) );
            return cells.get( cell );
        }

        Object get() {
            // A Thunk carries either a value or an error, never both in the shown calls; the
            // error, when present, is thrown each time.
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
                // Index 2 of arguments is the expected MethodType. Errors escape unchanged, while
                // the ClassCastException, this WrongMethodTypeException and any checked throwable
                // become BootstrapMethodError.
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
                // After checking for a Lookup-first bootstrap of at least two parameters, invoke
                // on identity converts the bootstrap result to the class at arguments[2]; a result
                // of another type fails and ends up wrapped in BootstrapMethodError.
                return MethodHandles.identity( (Class<?>) arguments[2] ).invoke( bootstrap.invokeWithArguments( arguments ) );
            } catch ( Error error ) {
                throw error;
            } catch ( Throwable thrown ) {
                throw new BootstrapMethodError( thrown );
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // An existing LinkageError cause is reused. Otherwise IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException map to their Error counterparts,
            // anything else to IncompatibleClassChangeError, and the cause is set to the
            // original's cause or to the original.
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
            // The unchecked cast to T is erased, so the throwable is rethrown as is; the
            // RuntimeException return type exists only so callers can use throw, and no value is
            // ever returned.
            throw (T) thrown;
        }
    }

}
