/*
 * Computes an animation value as a constant minus the product of two differences between the
 * elapsed fraction x/durationMillis and two other constants, all three rebuilt at run time from
 * bit patterns mixed with zJ() results. Strings go through invokeDecrypt, which links a CallSite
 * once from a bootstrap method in CallSiteBootstrap and a handle to いすふしあえぎぬび, then calls its
 * target. All lookups share the Linkage cell array: slot 0 holds the call site, slot 1 the
 * bootstrap handle and slot 2 the target handle. A failed lookup is cached as its LinkageError and
 * rethrown on each later use.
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

public class QuadraticEaseOutAnimation extends TimedAnimation {
/**
 * Four ints fixed at class initialization by XOR with zI(); keys[0] is passed to d by いすふしあえぎぬび.
 */
private static int[]keys=new int[]{0x8708483a^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe030eb62,0x7fce0b4a^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xddb40eef,0x31bafdfd^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x962d2811,0x5cd6c3b0^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x47c15a8d};
public 	QuadraticEaseOutAnimation(){super();
    	// The outcome depends on zI(), so the body may or may not run; when it does, the
    	// empty-string call forces invokeDecrypt to link slots 0 to 2 if they are still empty.
    	if ((((0x40cde2a^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x40cddb1)^((0x6468fa7b^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x63720707)^(0xca0088bf^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xa7eeffba)))!=(0xe6ca0c92^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^(0xe6ca0f09^((0x1a25d86c^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x70d15215)))))) {
    	int it=2890*1031%90;
    	int i=3154*1973%55;
    	new StringBuilder().append(invokeDecrypt("")).toString();
    }
    if ((((0x394b87fa^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x394b85c4)^(0x2881b244^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2881b07a)))!=(0x88102ad4^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x88102ad4))  {
    int it=5813+3983;
    }
  }
  @Override
  public double calculation(double x)  {
    if (((0x349ae1f2^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x349ae0cf)^((0x91dee587^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x6dd1648c)^(0x87d50d0f^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8866e40f)))!=(0xefb6986c^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^(0xefb69951^((0x206b1278^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xd3d77a73))))){
    	int it=4628*3770%3;
    	int i=2683+2937;
    	int j=2916+8333;
    }
    // The result is A - (t - B)(t - C) with t = x/durationMillis, where A, B and C come from long
    // bit patterns plus zJ(), the third after a 41-bit left rotation; since x is a double, a zero
    // durationMillis makes t infinite, or NaN when x is also zero.
    return Double.longBitsToDouble((6988416750980062997L+u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ())^0x69e1297fdc8fab07L^0x36eaf17d9c01f412L)-((x/durationMillis)-Double.longBitsToDouble(3017007329919619856L+u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()^0x162e902e889bd310L))*((x/durationMillis)-Double.longBitsToDouble(Long.rotateLeft(4805705295663910768L+u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(),41)^0xba6ee08562970266L));
  }
        // Looked up by name through decryptHandle()
        private static String いすふしあえぎぬび(String s){
            // Reached only through the handle stored in slot 2, which looks this method up by its
            // name and String-to-String type.
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0],0x79f26a7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8ca60573);
        }
        private static String invokeDecrypt(String  input) {
        		Linkage il=Linkage.cells.get(0);
        		if(il==null) {
                try{
                    // Arguments are evaluated left to right, so slots 1 and 2 are filled before
                    // site() runs the bootstrap and its result is stored in slot 0.
                    il=Linkage.keep(0,Linkage.site(bootstrap(),MethodHandles.lookup(),"あようほろすじや",stringToString(),decryptHandle() ),null);
                }catch (LinkageError re){
                	// Storing the error makes every later call rethrow it instead of retrying the
                	// link.
                	il=Linkage.keep(0,null,re);
                    }
        		}	
                    try{
                        // invokeExact needs the call type to be exactly (String)String; the cast
                        // and the String argument supply it, and site() has already checked the
                        // target's type.
                        return (String)((CallSite)il.get()).getTarget().invokeExact(input);
                    }catch (Throwable t){
                        // pass rethrows checked and unchecked throwables unchanged, without
                        // wrapping.
                        throw Linkage.pass(t);
                    }
                 }
         private static MethodHandle bootstrap(){
        		 Linkage l1=Linkage.cells.get(1);
        		if(l1==null){
                    try {
                        l1= Linkage.keep(1,MethodHandles.lookup().findStatic(CallSiteBootstrap.class,"あようほろすじや",bootstrapType()),null);
                    } catch (ReflectiveOperationException e) {
                    	// failure turns the reflective exception into the LinkageError that get()
                    	// will throw.
                    	l1=Linkage.keep(1,null,Linkage.failure(e));
                    } catch (LinkageError e){
                    	l1=Linkage.keep(1,null,e);
                    }
                }
                return (MethodHandle)l1.get();
        }
         private static MethodType bootstrapType(){
         	// The bootstrap method must take (Lookup, String, MethodType, MethodHandle) and return
         	// CallSite, or findStatic fails.
         	return MethodType.methodType(CallSite.class,new Class<?>[] {MethodHandles.Lookup.class,String.class,MethodType.class,MethodHandle.class});
         }
        private static MethodType stringToString(){
            return MethodType.methodType(String.class,new Class<?>[] {String.class});
        }
         private static MethodHandle decryptHandle(){
        		Linkage l2=Linkage.cells.get(2);
                if(l2==null){
                        try {
                            // The lookup is created inside this class, so it can reach the private
                            // method.
                            l2=Linkage.keep(2, MethodHandles.lookup().findStatic(QuadraticEaseOutAnimation.class,"いすふしあえぎぬび",stringToString()),null);
                        } catch (ReflectiveOperationException e) {
                        	 l2=Linkage.keep(2,null,Linkage.failure(e));
                        } catch (LinkageError e){
                        	 l2=Linkage.keep(2, null,e);
                        }
                }
                return (MethodHandle)l2.get();
          }
        // Caches each linked value or its linkage error, first writer wins
        private static final class Linkage{
    		static final AtomicReferenceArray<Linkage> cells=new AtomicReferenceArray<>(3);
    	    final Object value;
    	    final LinkageError error;
    	    Linkage(Object value,LinkageError error) {
    	        this.value=value;
    	        this.error=error;
    	    }
    	    static Linkage keep(int i,Object value,LinkageError e) {
    	        // compareAndSet writes only into a still-empty slot, so when threads race the
    	        // first stored Linkage wins and every caller gets that one back.
    	        cells.compareAndSet(i,null,new Linkage(value,e));
    	        return cells.get(i);
    	    }
    	    Object get() {
    	        if(error!=null) throw error;
    	        return value;
    	    }
    	        /**
    	         * args[2] is the requested MethodType; a non-CallSite result or a target of
    	         * another type throws, and the Throwable catch wraps it in BootstrapMethodError,
    	         * while Errors pass through unchanged.
    	         */
    	        static Object site(MethodHandle constructor,Object...args) {
    	        	try {
    	            Object result=constructor.invokeWithArguments(args);
    	            if(result instanceof CallSite) {
    	                if(((CallSite)result).getTarget().type().equals(args[2]))
    	                    return result;
    	                else
    	                    throw new WrongMethodTypeException();
    	            }else {
    	                throw new ClassCastException();
    	            }
    	        }catch(Error ex) {
    	            throw ex;
    	        }catch(Throwable ex) {
    	            throw new BootstrapMethodError(ex);
    	        }
    	    }     
    	        static Object constant(MethodHandle method,Object...args) {
    	        	try {
    	            // The target must take at least two parameters with a Lookup first; its result
    	            // is then converted by identity to the class named in args[2].
    	            if(method.type().parameterCount()<2 || method.type().parameterType(0)!=MethodHandles.Lookup.class) throw new BootstrapMethodError();
    	            return MethodHandles.identity((Class<?>)args[2]).invoke(method.invokeWithArguments(args));
    	        }catch(Error ex) {
    	            throw ex;
    	        }catch(Throwable ex) {
    	            throw new BootstrapMethodError(ex);
    	        }
    	    }
    	    /**
    	     * A LinkageError cause is returned as is; otherwise IllegalAccessException,
    	     * NoSuchMethodException and NoSuchFieldException map to their matching errors,
    	     * anything else to IncompatibleClassChangeError, with the original cause or e itself
    	     * attached.
    	     */
    	    static LinkageError failure(ReflectiveOperationException e){
    	        if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
    	        LinkageError t=new IncompatibleClassChangeError(e.getMessage());
    	        if(e instanceof IllegalAccessException) t=new IllegalAccessError(e.getMessage());
    	        if(e instanceof NoSuchMethodException) t=new NoSuchMethodError(e.getMessage());
    	        if(e instanceof NoSuchFieldException) t=new NoSuchFieldError(e.getMessage());
    	        t.initCause((e.getCause()==null)?e:e.getCause());
    	        return t;
    	    }
    	    @SuppressWarnings("unchecked")
    	    static <T extends Throwable>RuntimeException pass(Throwable t) throws T{
    	        // T is inferred as RuntimeException, so callers need no throws clause; the cast is
    	        // erased and t leaves unchanged, and the return type lets callers write throw
    	        // pass(t).
    	        throw (T)t;
    	    }
    	}
}
