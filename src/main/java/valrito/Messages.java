/*
 * Exposes a logger and indexed table strings, and lazily links a call site whose target is the
 * private string method below. Field initializers run first, so keys is set before the static
 * block may call resolve0, and the logger is created last. Each resolveN reads its own slot in
 * Linkage.cells. On first use it finds a bootstrap method on CallSiteBootstrap and calls it to
 * build a CallSite that wraps decryptHandle(). It caches either the site or the LinkageError, then
 * invokes the site's target. Linkage holds that cache along with the error conversion and rethrow
 * helpers.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class Messages {

    /**
     * Assigned once, as the last step of the static block, so it is set before another class's
     * call to logger() can run, because class initialization completes first.
     */
    private static final Logger LOG;

    // Keys derived at class load from the runtime value of zI().
    private static int[] keys = {0xd589ba57
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22b631d1,
            0x23c78cd4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x125d5dd3,
            0x3015d279 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cc40292,
            0x3c69f932 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6444b9e6};

    /**
     * Holds static members only.
     */
    private Messages(){
        if ((0x389a536 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x389a4fd
                | 0x34ab5e10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34ab5e11)
                == 0) {
            new StringBuilder().append(resolve1("")).toString();
        }
        if ((0x658aacab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x658aace6
                | 0xe3fc5b90 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3fc5b91)
                == 0) {
            int i = 312 * 867 % 17;
            new StringBuilder().append(resolve2("")).toString();
            int i1 = 7396 + 2654;
        }
        if ((0xe2cb691d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2cb6b85
                ^ (0x52d175e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e1ec07f)
                ^ (0xc3d8f1a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e28c4ce))
                != (0x11bdba52 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x11bdb8ca ^ (0x61ab2d01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x4094adf9))) {
            int i = 244 * 1113 % 43;
            new StringBuilder().append(resolve3("")).toString();
        }
    }

    /**
     * Retrieve the slf4j Logger.
     * @return Logger
     */
    public static Logger logger() {
        return LOG;
    }

    /**
     * Each returns the string at the matching index of the string table.
     */
    public static String string1() { return StringTableStandIn.tableString(1); }
    public static String string2() { return StringTableStandIn.tableString(2); }
    public static String string3() { return StringTableStandIn.tableString(3); }
    public static String string4() { return StringTableStandIn.tableString(4); }
    public static String string5() { return StringTableStandIn.tableString(5); }
    public static String string6() { return StringTableStandIn.tableString(6); }
    public static String string7() { return StringTableStandIn.tableString(7); }
    public static String string8() { return StringTableStandIn.tableString(8); }
    public static String string9() { return StringTableStandIn.tableString(9); }
    public static String string10() { return StringTableStandIn.tableString(10); }

    // Looked up by name through decryptHandle().
    private static String おんぶぶあざやびねしり(String p0){
        // Forwards the argument, keys[0] and a constant XORed with zI() to d. decryptHandle()
        // looks this method up by its escaped name and the String(String) type, so renaming it or
        // changing its signature turns that lookup into a NoSuchMethodError cached in slot 2.
        return unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(
        	p0,
        	keys[0],
        	0xd03a908f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48bb1d09);
    }

    private static String resolve0(String p0) {
        // Slot 0 is null only until the first Linkage is stored. If two threads build at once,
        // keep's compareAndSet keeps the first entry and returns it, so both threads use the same
        // call site.
        Linkage receiver0=Linkage.cells.get(0);
        // The arguments to site() are lookup, name, type and handle, and site() checks the built
        // site's target type against arguments[2]. A LinkageError, including a
        // BootstrapMethodError, is cached, so later calls rethrow that same error from get() and
        // do not rebuild.
        if(receiver0==null)try{receiver0=Linkage.keep(0,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){receiver0=Linkage.keep(0,null,error);}
        // invokeExact needs the exact type (String)String, which the String argument and the
        // String cast supply. Anything the target throws is rethrown unchanged through pass.
        try{return (String)((CallSite)receiver0.get()).getTarget().invokeExact(p0);}catch(Throwable thrown){throw Linkage.pass(thrown);}
    }
    private static MethodHandle bootstrapHandle(){
        Linkage receiver0=Linkage.cells.get(1);
        // Slot 1 caches the bootstrap handle. A ReflectiveOperationException from findStatic is
        // turned into a LinkageError by failure, so a missing method becomes a cached
        // NoSuchMethodError.
        if(receiver0==null)try{receiver0=Linkage.keep(1,MethodHandles.lookup().findStatic(CallSiteBootstrap.class,"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",bootstrapType()),null);}catch(ReflectiveOperationException error){receiver0=Linkage.keep(1,null,Linkage.failure(error));}catch(LinkageError error){receiver0=Linkage.keep(1,null,error);}
        return (MethodHandle)receiver0.get();
    }
    private static MethodType bootstrapType(){
        // The parameter order must match what site() passes to invokeWithArguments: a Lookup, a
        // name String, a MethodType and a MethodHandle.
        Class<?>[]parameters=new Class<?>[4];
        parameters[0]=MethodHandles.Lookup.class;parameters[1]=String.class;parameters[2]=MethodType.class;parameters[3]=MethodHandle.class;
        return MethodType.methodType(CallSite.class,parameters);
    }
    private static MethodType stringType(){
        // Used for both the call-site type and the decryptHandle lookup. MethodType equality
        // compares by value, so the equals check in site() passes when the target is
        // (String)String.
        Class<?>[]parameters=new Class<?>[1];
        parameters[0]=String.class;
        return MethodType.methodType(String.class,parameters);
    }
    private static MethodHandle decryptHandle(){
        // Slot 2 caches the handle to the private string method, with the same conversion of
        // lookup failures as slot 1.
        Linkage receiver0=Linkage.cells.get(2);
        if(receiver0==null)try{receiver0=Linkage.keep(2,MethodHandles.lookup().findStatic(Messages.class,"\u304a\u3093\u3076\u3076\u3042\u3056\u3084\u3073\u306d\u3057\u308a",stringType()),null);}catch(ReflectiveOperationException error){receiver0=Linkage.keep(2,null,Linkage.failure(error));}catch(LinkageError error){receiver0=Linkage.keep(2,null,error);}
        return (MethodHandle)receiver0.get();
    }

    private static String resolve1(String p0) {
        // Same as resolve0 but uses slot 3, while resolve2 and resolve3 use slots 4 and 5. Each
        // slot builds its own CallSite, and cells has length 6, so a new resolver would need a
        // larger array.
        Linkage receiver0=Linkage.cells.get(3);
        if(receiver0==null)try{receiver0=Linkage.keep(3,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){receiver0=Linkage.keep(3,null,error);}
        try{return (String)((CallSite)receiver0.get()).getTarget().invokeExact(p0);}catch(Throwable thrown){throw Linkage.pass(thrown);}
    }
    private static String resolve2(String p0) {
        Linkage receiver0=Linkage.cells.get(4);
        if(receiver0==null)try{receiver0=Linkage.keep(4,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){receiver0=Linkage.keep(4,null,error);}
        try{return (String)((CallSite)receiver0.get()).getTarget().invokeExact(p0);}catch(Throwable thrown){throw Linkage.pass(thrown);}
    }
    private static String resolve3(String p0) {
        Linkage receiver0=Linkage.cells.get(5);
        if(receiver0==null)try{receiver0=Linkage.keep(5,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",stringType(),decryptHandle()),null);}catch(LinkageError error){receiver0=Linkage.keep(5,null,error);}
        try{return (String)((CallSite)receiver0.get()).getTarget().invokeExact(p0);}catch(Throwable thrown){throw Linkage.pass(thrown);}
    }

    static{
        if ((0x397bd54d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x397bd600
                | 0xd3937357 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3937356)
                == 0) {
            new StringBuilder().append(resolve0("")).toString();
        }
        if ((0x5a500489 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a50059b
                | 0x4f361de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f361df)
                == 0) {
            int i = 1954 + 3462;
            int i1 = 2934 + 5123;
        }
        if ((0x20b19819 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20b199e1
                | 0x9abd383f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9abd383e)
                == 0) {
            int i = 3587 * 401 % 22;
        }
        // The logger name is table entry 11, read after the conditional blocks have run.
        LOG = LoggerFactory.getLogger(StringTableStandIn.tableString(11));
    }
    /**
     * Each Linkage pairs a value with an error, and get() throws the error when it is present.
     * site() rethrows any Error as it is and wraps other throwables in BootstrapMethodError; this
     * includes its own ClassCastException for a non-CallSite result and its
     * WrongMethodTypeException for a type mismatch. constant() requires at least two bootstrap
     * parameters with a Lookup first, then converts the result through identity of the class in
     * arguments[2]. failure() returns a LinkageError cause directly. Otherwise it maps
     * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to the matching
     * Error, maps anything else to IncompatibleClassChangeError, and sets the cause. pass() uses
     * an unchecked generic cast to throw any Throwable without declaring it.
     */
    private static final class Linkage{static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage>cells=new java.util.concurrent.atomic.AtomicReferenceArray<>(6);final Object value;final LinkageError error;Linkage(Object value,LinkageError error){this.value=value;this.error=error;}static Linkage keep(int cell,Object value,LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}Object get(){if(this.error!=null)throw this.error;return this.value;}static Object site(MethodHandle bootstrap,Object...arguments){try{Object made=bootstrap.invokeWithArguments(arguments);if(!(made instanceof CallSite))throw new ClassCastException();if(!((CallSite)made).getTarget().type().equals(arguments[2]))throw new WrongMethodTypeException();return made;}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}static Object constant(MethodHandle bootstrap,Object...arguments){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class)throw new BootstrapMethodError();return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}static LinkageError failure(ReflectiveOperationException thrown){if(thrown.getCause()instanceof LinkageError)return(LinkageError)thrown.getCause();LinkageError error=new IncompatibleClassChangeError(thrown.getMessage());if(thrown instanceof IllegalAccessException)error=new IllegalAccessError(thrown.getMessage());if(thrown instanceof NoSuchMethodException)error=new NoSuchMethodError(thrown.getMessage());if(thrown instanceof NoSuchFieldException)error=new NoSuchFieldError(thrown.getMessage());error.initCause(thrown.getCause()==null?thrown:thrown.getCause());return error;}static<T extends Throwable>RuntimeException pass(Throwable t)throws T{throw(T)t; }}
}
