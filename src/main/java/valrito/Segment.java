/*
 * Holds one segment as a BusEvent: a class_243 start point, a yaw and a pitch fixed at
 * construction, and a class_243 end point that setEnd may replace later. The decodeSite methods
 * are called only from conditional blocks inside the constructor and the accessors, always with an
 * empty input. Each decodeSite method links a call site on first use: bootstrapHandle supplies the
 * bootstrap method from CallSiteBootstrap, decoderHandle supplies this class's private decoder,
 * and Linkage.bootstrapSite joins the two. Linkage keeps each result, or the error from linking
 * it, in one of fourteen shared slots, so later calls reuse it instead of linking again.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Immutable apart from the end point: start, yaw and pitch are final, and setEnd is the only
 * method that writes a field after construction.
 */
public final class Segment implements BusEvent {
    /**
     * Set once in the constructor and returned by getStart without any change.
     */
    private final class_243 start;
    /**
     * Stored exactly as passed in; no range check or normalisation is applied.
     */
    private final float yaw;
    private final float pitch;
    /**
     * The only non-final instance field, because setEnd overwrites it; getEnd returns whatever was
     * stored last.
     */
    private class_243 end;
    /**
     * Computed once at class initialisation by XOR-ing constants with the result of zI(). In the
     * shown code only KEYS[0] is read, in the decoder method.
     */
    private static int[] KEYS = {0x7430511f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93562e6c, 0x98fc7e28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59e2775b, 0x92a67949 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb564108, 0xf95eb9c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96d2730};
    
    /**
     * Stores the four arguments directly with no null or range checks, so a null point is kept and
     * only fails when a caller uses what a getter returns.
     */
    public Segment(class_243 startPoint, float yaw, float pitch, class_243 endPoint) {
        if ((0xc464df0d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a618764) != (0xd4c9a81d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84ccf054 | 0x346b5570 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a6b5550)) {
            int filler = 1999 + 1915;
        }
        
        if ((0x637c574d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x637c4623) * (0xab6dc0f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab6dd19f) < (0x878fa9a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x878fa9a7)) {
            (new StringBuilder()).append(decodeSite0("")).toString();
            int filler = 8359 + 9209;
        }
        
        if ((0x9584c66b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9584c737 ^ (0x9d641681 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d6417dd)) != (0xf0f05f16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0f05f16)) {
            int filler = 2658 * 4352 % 10;
            int filler2 = 2218 * 139 % 38;
        }
        
        // Assigns the reference given; the Segment shares that class_243 object with the caller.
        this.start = startPoint;
        this.yaw = yaw;
        this.pitch = pitch;
        // Sets the initial end point, which setEnd can later replace.
        this.end = endPoint;
    }
    
    /**
     * Returns the start point given to the constructor; the same reference is returned on every
     * call.
     */
    public class_243 getStart() {
        if ((0x483c63e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3816e5e) != (0x4a81cd9c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5229c508 | 0xc09a3f56 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x438f3a74)) {
            int filler = 94 * 4742 % 51;
            (new StringBuilder()).append(decodeSite1("")).toString();
            int filler2 = 2683 * 70 % 65;
        }
        
        if ((0xaaf619be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6565ce64) != (0x5340fb0a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11407c02 | 0xcc3980a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x41aad07a)) {
            int filler = 5547 + 630;
            (new StringBuilder()).append(decodeSite2("")).toString();
        }
        
        if ((0x71ba7ade ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4efbcce) != (0xc9572a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d81f0a3 | 0x8ff827fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbb963ea)) {
            (new StringBuilder()).append(decodeSite3("")).toString();
            int filler = 8707 + 9438;
        }
        
        return this.start;
    }
    
    /**
     * Returns the yaw passed to the constructor, unchanged.
     */
    public float getYaw() {
        if ((0x2c8d4d9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c8d4e01 ^ (0xbf79691c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98962651) ^ (0x3c72bccb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xefdd0579)) != (0x2485336f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x248530f1 ^ (0xfa31bc8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe714a73))) {
            int filler = 3164 * 4262 % 13;
            int filler2 = 3365 + 5923;
        }
        
        if ((0x1947c003 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1947f5b9) * (0x2d6a06e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d6a3358) < (0xe517b468 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe517b468)) {
            (new StringBuilder()).append(decodeSite4("")).toString();
            int filler = 8946 + 9749;
        }
        
        if ((0x88db7741 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88db76ee ^ (0x92da7449 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4bfeb92b) ^ (0x5c69af97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fa6c000)) != (0x77512fe1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77512e4e ^ (0xa4a3dc0d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbe487ef8))) {
            int filler = 1041 + 8198;
        }
        
        return this.yaw;
    }
    
    /**
     * Returns the pitch passed to the constructor, unchanged.
     */
    public float getPitch() {
        if ((0xe7b80628 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7b8138a) * (0x2265d8ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2265cd48) < (0x8985c4be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8985c4be)) {
            (new StringBuilder()).append(decodeSite5("")).toString();
        }
        
        if ((0x959d1e7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x959d1ce6 ^ (0x82b04196 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82b0430a)) != (0xc3149e1e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3149e1e)) {
            (new StringBuilder()).append(decodeSite6("")).toString();
        }
        
        return this.pitch;
    }
    
    /**
     * Returns the current end point, so its value depends on whether setEnd has been called since
     * construction.
     */
    public class_243 getEnd() {
        if ((0x2c407e6e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c407ea8 ^ (0x92ca13eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9589082) ^ (0x2daca64f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf8a5fd02)) != (0xc28fa70a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc28fa7cc ^ (0x64b56de7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea2eb5c3))) {
            (new StringBuilder()).append(decodeSite7("")).toString();
            int filler = 8335 + 7096;
            int filler2 = 1462 * 6 % 78;
        }
        
        if ((0x44255b5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44255be8 ^ (0xaa646f32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb85fb305) ^ (0xd48b9f77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5960f37c)) != ((0xbffc3376 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbffc33c2) ^ (0xf06eda8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6fbe6ab0))) {
            int filler = 4845 * 2162 % 36;
        }
        
        if ((0x8997c611 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89979532) * (0x4c4c0dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c493fe) < (0x71b76ec5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71b76ec5)) {
            int filler = 8942 + 4537;
        }
        
        // Reads the field as it is at this moment, which is either the constructor's endPoint or
        // the argument of the latest setEnd.
        return this.end;
    }
    
    /**
     * Replaces the end point while leaving start, yaw and pitch untouched; a null argument is
     * stored as it is.
     */
    public void setEnd(class_243 newEnd) {
        if ((0x26ac9755 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1dd0751) != (0xbcf4f5cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8f4e5cb | 0x7629b3c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa55833c7)) {
            int filler = 3565 + 9513;
            (new StringBuilder()).append(decodeSite8("")).toString();
        }
        
        if ((0x9d2016f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8d89912) != (0xb664406 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f4642c4 | 0xb2d6fb25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb30e7204)) {
            (new StringBuilder()).append(decodeSite9("")).toString();
            (new StringBuilder()).append(decodeSite10("")).toString();
        }
        
        if ((0xf326b5c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf326ff3c) * (0x507d32fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x507d7804) < (0x554b267 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x554b267)) {
            (new StringBuilder()).append(decodeSite11("")).toString();
        }
        
        // Overwrites the previous end point; the old reference is no longer held by this object.
        this.end = newEnd;
    }
    
    // Looked up by name through decoderHandle(); the name must stay as it is.
    private static String いなしによがてさえがにぬがう(String encoded) {
        // Forwards the input to d together with KEYS[0] and a second int built by the same XOR
        // pattern as the KEYS entries. This method is the target wrapped by decoderHandle and
        // bound into every call site.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, KEYS[0], 0xbd60b25a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x613c43cc);
    }
    
    /**
     * Slot 0 of Linkage.slots. The first call links a call site and caches it; every later call,
     * on any thread, reuses the cached site or rethrows the cached linking error.
     */
    private static String decodeSite0(String input) {
        // A null slot means no thread has finished linking this site yet.
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(0);
        if (linked == null) {
            try {
                // Arguments are passed in bootstrap order (lookup, name, type, decoder handle).
                // bootstrapSite checks the target type against stringType(), the third argument.
                // MethodHandles.lookup() is taken here so the lookup belongs to Segment.
                linked = Segment.Linkage.store(0, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                // A failed link is also stored, so the same error is thrown on every later call
                // and linking is never retried for this slot.
                linked = Segment.Linkage.store(0, (Object)null, error);
            }
        }
        
        try {
            // linked.get() throws the cached LinkageError first if linking failed; otherwise it
            // yields the CallSite whose current target is used.
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            // invokeExact needs the call's type to be exactly (String)String; the String cast and
            // the String argument give that type, and bootstrapSite has already rejected targets
            // of any other type.
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            // Passes on any failure from the target unchanged, including checked exceptions,
            // without wrapping; the throw keyword exists only to satisfy the compiler.
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Slot 1 caches the bootstrap method handle shared by every decodeSite method, so the
     * reflective lookup runs at most until one thread stores a result.
     */
    private static MethodHandle bootstrapHandle() {
        // Whichever decodeSite method runs first fills this slot during its own linking, so the
        // order in which sites are first used does not matter.
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(1);
        if (linked == null) {
            try {
                // findStatic needs the name and bootstrapType() to match a static method on
                // CallSiteBootstrap exactly; if either differs, the lookup fails and the failure
                // is cached below.
                linked = Segment.Linkage.store(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), (LinkageError)null);
            } catch (ReflectiveOperationException exception) {
                // Reflective failures are turned into LinkageError form so that Linkage.get can
                // rethrow them as unchecked errors.
                linked = Segment.Linkage.store(1, (Object)null, Segment.Linkage.toLinkageError(exception));
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(1, (Object)null, error);
            }
        }
        
        // Throws the cached error if the lookup failed; otherwise it returns the same handle on
        // every call.
        return (MethodHandle)linked.get();
    }
    
    /**
     * Gives the bootstrap signature (Lookup, String, MethodType, MethodHandle) returning CallSite;
     * it must match both the findStatic lookup and the four arguments bootstrapSite passes.
     */
    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }
    
    /**
     * Gives (String)String, which serves both as the decoder lookup type and as the type each
     * bootstrapped call-site target must have.
     */
    private static MethodType stringType() {
        Class[] parameters = new Class[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }
    
    /**
     * Slot 2 caches the handle to this class's private decoder; every call site receives this one
     * handle as its last bootstrap argument.
     */
    private static MethodHandle decoderHandle() {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(2);
        if (linked == null) {
            try {
                // The lookup is created inside Segment, so it has access to the private static
                // decoder; a lookup made from another class could not find it.
                linked = Segment.Linkage.store(2, MethodHandles.lookup().findStatic(Segment.class, "\u3044\u306a\u3057\u306b\u3088\u304c\u3066\u3055\u3048\u304c\u306b\u306c\u304c\u3046", stringType()), (LinkageError)null);
            } catch (ReflectiveOperationException exception) {
                linked = Segment.Linkage.store(2, (Object)null, Segment.Linkage.toLinkageError(exception));
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(2, (Object)null, error);
            }
        }
        
        // Throws the cached error if the decoder lookup failed, so a call site can never be built
        // without its decoder.
        return (MethodHandle)linked.get();
    }
    
    /**
     * Same linking and invoking steps as decodeSite0, but using slot 3; it is one of three sites
     * used only from getStart.
     */
    private static String decodeSite1(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(3);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(3, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(3, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 4; called from getStart.
     */
    private static String decodeSite2(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(4);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(4, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(4, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 5; the third site called from getStart.
     */
    private static String decodeSite3(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(5);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(5, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(5, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 6; the only site called from getYaw.
     */
    private static String decodeSite4(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(6);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(6, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(6, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 7; called from getPitch.
     */
    private static String decodeSite5(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(7);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(7, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(7, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 8; the second site called from getPitch.
     */
    private static String decodeSite6(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(8);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(8, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(8, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 9; the only site called from getEnd.
     */
    private static String decodeSite7(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(9);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(9, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(9, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 10; called from setEnd.
     */
    private static String decodeSite8(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(10);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(10, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(10, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 11; called from setEnd just before decodeSite10.
     */
    private static String decodeSite9(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(11);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(11, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(11, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 12; called from setEnd.
     */
    private static String decodeSite10(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(12);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(12, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(12, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as decodeSite0, using slot 13, the highest index, so the array length of 14 must
     * grow if another site is added.
     */
    private static String decodeSite11(String input) {
        Segment.Linkage linked = (Segment.Linkage)Segment.Linkage.slots.get(13);
        if (linked == null) {
            try {
                linked = Segment.Linkage.store(13, Segment.Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Segment.Linkage.store(13, (Object)null, error);
            }
        }
        
        try {
            MethodHandle target = ((CallSite)linked.get()).getTarget();
            return (String)target.invokeExact(input);
        } catch (Throwable thrown) {
            throw Segment.Linkage.sneakyThrow(thrown);
        }
    }
    
    // Caches each linked call site or method handle (or the error from linking it) in its own slot.
    private static final class Linkage {
        /**
         * Indexes 0 and 3 to 13 hold call sites, 1 holds the bootstrap handle and 2 holds the
         * decoder handle; each index must be used by exactly one method.
         */
        static final AtomicReferenceArray slots = new AtomicReferenceArray(14);
        /**
         * The linked object (a CallSite or a MethodHandle), or null when linking failed.
         */
        final Object value;
        /**
         * Non-null only when linking failed; when set, get() throws it and ignores value.
         */
        final LinkageError error;
        
        Linkage(Object value, LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }
        
        /**
         * Publishes a result without locking. If two threads link the same slot at once, both may
         * do the work, but only the first store is kept and both get that one back.
         */
        static Linkage store(int slot, Object value, LinkageError error) {
            // compareAndSet succeeds only while the slot is still null, so a stored success or
            // failure is never overwritten.
            slots.compareAndSet(slot, (Object)null, new Linkage(value, error));
            // Reads back rather than returning the new object, so a thread that lost the race uses
            // the winner's result.
            return (Linkage)slots.get(slot);
        }
        
        /**
         * Turns a stored failure into an exception at each use, which lets callers treat a cached
         * error like a fresh one.
         */
        Object get() {
            if (this.error != null) {
                // The same LinkageError instance is thrown on every call for this slot.
                throw this.error;
            } else {
                return this.value;
            }
        }
        
        /**
         * Runs a bootstrap method and checks that the result can serve as a (String)String call
         * site. arguments[2] must be the expected MethodType, as it is at every call in this
         * class.
         */
        static Object bootstrapSite(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array, so the four values reach the bootstrap's
                // four parameters in order.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns something other than a CallSite, null included, is
                // rejected here.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable, such as the ClassCastException or WrongMethodTypeException
                // above, is wrapped in BootstrapMethodError, a LinkageError, so the catch blocks
                // in the decodeSite methods cache it.
                throw new BootstrapMethodError(thrown);
            }
        }
        
        static Object bootstrapConstant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Object result = bootstrap.invokeWithArguments(arguments);
                    return MethodHandles.identity((Class)arguments[2]).invoke(result);
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Converts a reflective lookup failure into the matching LinkageError so that it can be
         * stored in a slot and rethrown without being declared.
         */
        static LinkageError toLinkageError(ReflectiveOperationException exception) {
            // A LinkageError already present as the cause is returned itself, so the first error
            // is kept rather than wrapped again.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            } else {
                // Starts from IncompatibleClassChangeError for any other exception type; the three
                // checks below cover types that are not subclasses of one another, so at most one
                // of them replaces it. For example, a NoSuchMethodException with no cause becomes
                // a NoSuchMethodError with the same message and that exception as its cause.
                Object error = new IncompatibleClassChangeError(exception.getMessage());
                if (exception instanceof IllegalAccessException) {
                    error = new IllegalAccessError(exception.getMessage());
                }
                
                if (exception instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(exception.getMessage());
                }
                
                if (exception instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(exception.getMessage());
                }
                
                ((LinkageError)error).initCause(exception.getCause() == null ? exception : exception.getCause());
                // The cause set just before this is the exception's own cause if it has one, and
                // otherwise the exception itself, so the original detail stays in the stack trace.
                return (LinkageError)error;
            }
        }
        
        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The declared RuntimeException return type lets callers write throw sneakyThrow(t);
            // the cast to T is erased at run time, so the original throwable is thrown as it is.
            throw (T)thrown;
        }
    }
}
