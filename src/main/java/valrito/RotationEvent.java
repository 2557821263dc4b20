/*
 * Holds a cancellable rotation event: an enabled flag, a float ratio and a replaceable Rotation
 * state. Before setState stores a new state, it may run up to three string steps. Each step links
 * a call site once through a bootstrap method handle and a handle to the helper above Linkage,
 * then invokes it. Linkage keeps every linked object, or its failure, in one shared slot table, so
 * later calls reuse it.
 */
package valrito;

import java.lang.invoke.MethodHandle;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class RotationEvent extends AbstractCancellable {
    /**
     * Both enabled and ratio are set only by the constructor, so they stay fixed for the event's
     * life; state alone can change through setState.
     */
    private boolean enabled;
    private float ratio;
    private Rotation state;

    /**
     * Each entry mixes two constants with the value zI() returns while the class initializes, so
     * the keys depend on that value.
     */
    private static int[] keys = new int[] {
        0xa33f2b13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1d974c7,
        0x89626363 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75044476,
        0xe52ecd77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd35160d6,
        0x69876262 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa492928f,
    };

    public RotationEvent(boolean enabled, float ratio, Rotation state) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.state = state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getRatio() {
        return ratio;
    }

    public Rotation getState() {
        return this.state;
    }

    public void setState(Rotation state) {
        // Each guard compares a product of zI()-derived values with a third such value, so whether
        // a step runs depends on what zI() returns. The built string is not kept, so the step
        // matters only for linking and invoking its call site.
        if ((0x2b208126 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b208a43)
                * (0x97c94698 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x97c94dfd)
                < (0xb87cbe5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb87cbe5f)) {
            new StringBuilder().append(stepOne("")).toString();
        }
        if ((0x2f5993f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f59c8dd)
                * (0x78e3d86e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78e38344)
                < (0xb0e6f80f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0e6f80f)) {
            new StringBuilder().append(stepTwo("")).toString();new StringBuilder().append(stepThree("")).toString();
        }
        // The assignment is skipped if a step throws, because Linkage.pass rethrows the step's
        // failure unchanged.
        this.state = state;
    }

    // Looked up by name through decryptHandle(), so the name must stay as it is.
    private static String おむわむねきすえすずすへめ(String x) {
        // Passes keys[0] and a second zI()-derived int to d along with the input.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(x, keys[0], 0x8080588d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa13f806);
    }


// Lazily linked call sites and method handles, cached per slot together with any linkage failure.
private static final class Linkage {
/**
 * Five slots: 0, 3 and 4 hold the call sites of stepOne, stepTwo and stepThree, 1 the bootstrap
 * handle and 2 the helper handle.
 */
private static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells=new java.util.concurrent.atomic.AtomicReferenceArray<>(5);
private final Object value;
private final LinkageError error;
Linkage(Object value,LinkageError error){this.value=value;this.error=error;}
/**
 * compareAndSet lets only the first writer fill a slot, and every caller returns what the slot
 * holds, so racing threads all end up with the same Linkage.
 */
static Linkage keep(int cell,Object value,LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell); }
/**
 * A cached failure is thrown again on every get, so a failed link is never retried.
 */
Object get(){if(error!=null)throw error;return value; }
/**
 * Runs the bootstrap with (lookup, name, type, helper) and requires a CallSite whose target type
 * equals arguments[2]. Errors pass through unchanged, and any other Throwable is wrapped in
 * BootstrapMethodError.
 */
static Object site(java.lang.invoke.MethodHandle bootstrap,Object... arguments){try{Object made=bootstrap.invokeWithArguments(arguments);if(!(made instanceof java.lang.invoke.CallSite))throw new ClassCastException();if(!((java.lang.invoke.CallSite)made).getTarget().type().equals(arguments[2]))throw new java.lang.invoke.WrongMethodTypeException();return made;}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}
static Object constant(java.lang.invoke.MethodHandle bootstrap,Object... arguments){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=java.lang.invoke.MethodHandles.Lookup.class)throw new BootstrapMethodError();return java.lang.invoke.MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}
/**
 * A LinkageError cause is returned as is. Otherwise IllegalAccess, NoSuchMethod and NoSuchField
 * map to their matching errors, anything else to IncompatibleClassChangeError, with the cause
 * kept.
 */
static LinkageError failure(ReflectiveOperationException thrown){if(thrown.getCause() instanceof LinkageError)return (LinkageError)thrown.getCause();LinkageError error=new IncompatibleClassChangeError(thrown.getMessage());if(thrown instanceof IllegalAccessException)error=new IllegalAccessError(thrown.getMessage());if(thrown instanceof NoSuchMethodException)error=new NoSuchMethodError(thrown.getMessage());if(thrown instanceof NoSuchFieldException)error=new NoSuchFieldError(thrown.getMessage());error.initCause(thrown.getCause()==null?thrown:thrown.getCause());return error; }
/**
 * The unchecked cast lets a checked Throwable from invokeExact escape unwrapped, and the return
 * type allows the form "throw pass(...)".
 */
static <T extends Throwable>RuntimeException pass(Throwable thrown)throws T{throw (T)thrown;}}
/**
 * The String cast is needed because invokeExact must see exactly (String)String, the type the
 * target was checked against.
 */
private static String stepOne(String arg){Linkage give=Linkage.cells.get(0);if(give==null)try{give=Linkage.keep(0,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){give=Linkage.keep(0,null,error);}try{return (String)((java.lang.invoke.CallSite)give.get()).getTarget().invokeExact(arg);}catch(Throwable thrown){throw Linkage.pass(thrown);}}
/**
 * A reflective failure is turned into a LinkageError by failure and cached in slot 1 like any
 * other failure.
 */
private static MethodHandle bootstrapHandle(){Linkage give=Linkage.cells.get(1);if(give==null)try{give=Linkage.keep(1,java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class,"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",bootstrapType()),null);}catch(java.lang.ReflectiveOperationException error){give=Linkage.keep(1,null,Linkage.failure(error));}catch(LinkageError error){give=Linkage.keep(1,null,error);}return (MethodHandle)give.get();}
/**
 * Gives the bootstrap shape (Lookup, String, MethodType, MethodHandle) returning CallSite, where
 * the last parameter receives the helper handle.
 */
private static java.lang.invoke.MethodType bootstrapType(){Class<?> s0 =java.lang.invoke.MethodHandles.Lookup.class,s1 =java.lang.String.class,s2 =java.lang.invoke.MethodType.class,s3 =java.lang.invoke.MethodHandle.class;return java.lang.invoke.MethodType.methodType( java.lang.invoke.CallSite.class,new Class<?>[]{s0,s1,s2,s3});}
private static java.lang.invoke.MethodType stringType(){Class<?> s0 =java.lang.String.class;return java.lang.invoke.MethodType.methodType(s0,new Class<?>[]{s0});}
/**
 * The escaped name must match the helper's declared name exactly, otherwise a NoSuchMethodError is
 * cached in slot 2 and every step fails.
 */
private static java.lang.invoke.MethodHandle decryptHandle(){Linkage give=Linkage.cells.get(2);if(give==null)try{give=Linkage.keep(2,java.lang.invoke.MethodHandles.lookup().findStatic(RotationEvent.class,"\u304a\u3080\u308f\u3080\u306d\u304d\u3059\u3048\u3059\u305a\u3059\u3078\u3081",stringType()),null);}catch(java.lang.ReflectiveOperationException error){give=Linkage.keep(2,null,Linkage.failure(error));}catch(LinkageError error){give=Linkage.keep(2,null,error);}return (java.lang.invoke.MethodHandle)give.get(); }
/**
 * Same as stepOne but uses slot 3, so it links its own call site.
 */
private static String stepTwo(String arg){Linkage give=Linkage.cells.get(3);if(give==null)try{give=Linkage.keep(3,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){give=Linkage.keep(3,null,error);}try{return (String)((java.lang.invoke.CallSite)give.get()).getTarget().invokeExact(arg);}catch(Throwable thrown){throw Linkage.pass(thrown);}}
/**
 * Same as stepOne but uses slot 4, separate from the other two call sites.
 */
private static String stepThree(String arg){Linkage give=Linkage.cells.get(4);if(give==null)try{give=Linkage.keep(4,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){give=Linkage.keep(4,null,error);}try{return (String)((java.lang.invoke.CallSite)give.get()).getTarget().invokeExact(arg);}catch(Throwable thrown){throw Linkage.pass(thrown);}}
}
