package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class InputHost$11
        extends InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 {
    
public InputHost$11() {
    // Guard branches keyed to zI(); their bodies only decode strings and discard them.
    if ((0x3d204ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65b054d)
            != (0xfddcded9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd54df5b
            | 0x9291a9e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9790a9e3)) {
      
        new StringBuilder().append(stringSite0("")).toString();
      
     final int unusedSum = 2307 + 7941;

       new StringBuilder().append(stringSite1("")).toString();
    }
    if ((0x3c420b18 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c420876
            ^ (0x77840c93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb0de0ac)
            ^ (0x7ae839fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef64e238))
            != (0x2c06cec1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c06cdaf
            ^ (0xa29f9659 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb9aa1a5))) {
        final int unusedRemainder = 300 * 4871 % 21;
        final int unusedTotal = 5909 + 687;
       
        }
    super();
    }
    
@Override
public void perform() {

    if ((0x230fcb48 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x230fa508)
            * (0xa879e557 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8798b17)
            < (0xa35f8a25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa35f8a25)) {
        
    final int unusedSum = 3199 + 6275;
       final int unusedRemainder = 2236 * 1228 % 30;
    
       new StringBuilder().append(stringSite2("")).toString();
    
    }
    if ((0xc64e3434 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc64e36e8
            ^ (0xe222952d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe22297f1))
            != (0xd466fd8b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd466fd8b)) {
        final int unusedRemainder = 2576 * 3889 % 91;  
        
        }
    
    InputHost.うばこなおねせもへはりぞしやね();
}

/**
 * These are computed once at class initialization from zI(). keys[0] feeds the decoding method.
 */
private static int[] keys = new int[] {
    0x1fd18d74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x416038ed, 
    0x7201b636 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbcc909d9, 
    0xa3577363 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e030f4c, 
    0xe5806f59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x639594f6

};
    
    /**
     * The first call links cell 0 through the bootstrap method, passing decoderHandle, and then
     * calls the site's target with the text. A failed link is stored as its error and rethrown on
     * every later call.
     */
    private static String stringSite0(String text) {
    Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
          try {
          // Racing first calls may both link, but keep stores only the first result, and both
          // callers use it.
          linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), 
         MethodHandles.lookup(), 
         "あ\u3088\u3046\u307B\u308D\u3059\u3058\u3084", stringType(), 
         decoderHandle()), null);
        } catch (LinkageError error) {
          linked = Linkage.keep(0, null, error);
      }
         }
      try {
       // invokeExact needs the exact (String)String shape, and site() checked the target's type
       // when it linked.
       return (String)(((CallSite)(linked.get())).getTarget()).invokeExact(text);
     } catch (Throwable thrown) {
      // pass rethrows the original throwable unchanged, checked ones included. The throw here
      // exists only for the compiler.
      throw Linkage.pass(thrown);
    } }
    /**
     * Cell 1 holds CallSiteBootstrap's bootstrap method. It is looked up once with the shape
     * (Lookup, String, MethodType, MethodHandle) returning CallSite.
     */
    private static MethodHandle bootstrapHandle() {
    final Linkage linked = Linkage.cells.get(1);
    if (linked != null) {
     return (MethodHandle)linked.get();
    }
    try {
     return (MethodHandle)(Linkage.keep(1, MethodHandles.lookup()
    .findStatic(CallSiteBootstrap.class, "あ\u3088\u3046\u307B\u308D\u3059\u3058\u3084", bootstrapType()), null).get());
   } catch (ReflectiveOperationException error) {
    // Reflection failures become the matching LinkageError, so they are stored and rethrown like
    // other link errors.
    return (MethodHandle)(Linkage.keep(1, null, Linkage.failure(error)).get());
   } catch (LinkageError error) {
    return (MethodHandle)(Linkage.keep(1, null, error).get());
  }
  }
    private static MethodType bootstrapType() {
     final Class<?>[] parameters = 
              new Class[] { 
                 MethodHandles.Lookup.class, 
                 String.class, 
                 MethodType.class, 
                 MethodHandle.class 
              };
     return MethodType.methodType(CallSite.class, parameters);
  }
    private static MethodType stringType() {
    final Class<?>[] parameters = new Class[] {
       String.class };
    return MethodType.methodType(String.class, parameters);
  }
    /**
     * Cell 2 holds this class's decoding method, found by name. Every site receives this same
     * handle.
     */
    private static MethodHandle decoderHandle() {
      final Linkage linked = Linkage.cells.get(2);
     if (linked != null) {
     return (MethodHandle)linked.get();
    }
    try {
     return (MethodHandle)(Linkage.keep(2, MethodHandles.lookup()
    .findStatic(InputHost$11.class, "え\u3082\u3089\u3081\u308C\u308C\u3057\u3082\u306C\u305F\u3046\u3054", stringType()), null).get());
   } catch (ReflectiveOperationException error) {
    return (MethodHandle)(Linkage.keep(2, null, Linkage.failure(error)).get());
   } catch (LinkageError error) {
    return (MethodHandle)(Linkage.keep(2, null, error).get());
  }
  }
    // Target of the linked call sites; found by name through decoderHandle().
    private static String えもらめれれしもぬたうご(String text) {
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0],
            0xeb5ab223 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93f1a16a);
  }
    /**
     * This is the same as stringSite0, but it uses cell 3.
     */
    private static String stringSite1(String text) {
     Linkage linked = Linkage.cells.get(3);
     if (linked == null) {
     try {
      linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
                            "あ\u3088\u3046\u307B\u308D\u3059\u3058\u3084", stringType(), decoderHandle()), null);
    } catch (LinkageError error) {
      linked = Linkage.keep(3, null, error);
   }
   }
    try {
      return (String)(((CallSite)(linked.get())).getTarget()).invokeExact(text);
     } catch (Throwable thrown) {   
     throw Linkage.pass(thrown);
    } }
    /**
     * This is the same as stringSite0, but it uses cell 4.
     */
    private static String stringSite2(String text) {
    Linkage linked = Linkage.cells.get(4);
     if (linked == null) {
     try {
      linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
                        "あ\u3088\u3046\u307B\u308D\u3059\u3058\u3084", stringType(), decoderHandle()), null);
     } catch (LinkageError error) {
       linked = Linkage.keep(4, null, error);
     }
   }
   try {   
    return (String)(((CallSite)(linked.get())).getTarget()).invokeExact(text);
    } catch (Throwable thrown) {
       throw Linkage.pass(thrown);}
       } 
  // Holds each lazily linked call site or method handle, or the linkage error it raised.
  private static final class Linkage {
     /**
      * There are five cells: the sites in 0, 3 and 4, the bootstrap handle in 1, and the decoder
      * handle in 2.
      */
     final static AtomicReferenceArray<Linkage> cells = 
        new AtomicReferenceArray<Linkage>(5);
    final Object value;
     final LinkageError error;
    
    Linkage(Object value, LinkageError error) {
     this.value = value;
     this.error = error;
    }

    /**
     * The first writer wins. compareAndSet fills only an empty cell, and the cell's content is
     * returned rather than the new instance, so every caller sees one result.
     */
    static Linkage keep(final int pos, final Object value, 
                        final LinkageError error) {
       final Linkage instance = new Linkage(value, error);
       cells.compareAndSet(pos, null, instance);
      return cells.get(pos);
    }

     Object get() {
      if (error != null) {
        // A stored failure is rethrown as the same error object every time.
        throw error;
      } else {
        return value;
      }
     }

    /**
     * The arguments are lookup, name, type and extra handle, so args[2] is the requested type. A
     * target of any other type is refused here rather than failing at invokeExact.
     */
    static Object site(final MethodHandle bsm, Object ... args) {
        try {
            final Object myself = bsm.invokeWithArguments(args);
       if (!(myself instanceof CallSite)) {
           throw new ClassCastException();
         }
        if (!(((CallSite)(myself)).getTarget().type().equals(args[2]))) {
        throw new WrongMethodTypeException();
      }

            return myself;
          } catch (Error e) {
        throw e;
       } catch (Throwable t) {
        throw new BootstrapMethodError(t);
       }
    }

    static Object constant(final MethodHandle bsm, Object ... args) {
        try {
            MethodType methodType = bsm.type();
          if (methodType.parameterCount() < 2 ||
         methodType.parameterType(0) != MethodHandles.Lookup.class) {
           throw new BootstrapMethodError();
         }
          return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args));
       } catch (Error e) {
        throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
       }
    }

    /**
     * This maps a reflection exception to a LinkageError. A cause that already is one is returned
     * as it is. IllegalAccess, NoSuchMethod and NoSuchField map to their own errors, and anything
     * else becomes IncompatibleClassChangeError.
     */
    static LinkageError failure(final ReflectiveOperationException e) {
     if (e.getCause() instanceof LinkageError) {
             return (LinkageError) e.getCause();
     } else {
             LinkageError le = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
              le = new IllegalAccessError(e.getMessage());
             }
                 if (e instanceof NoSuchMethodException) {
              le = new NoSuchMethodError(e.getMessage());
             }
                 if (e instanceof NoSuchFieldException) {
              le = new NoSuchFieldError(e.getMessage());
             }
            // The cause kept is the underlying one when there is one; otherwise it is the
            // reflection exception itself.
            le.initCause(e.getCause() != null ? e.getCause() : e);
                 return le;
        }
      }

     static <T extends Throwable> RuntimeException pass(
          final Throwable t) throws T {
         // The unchecked cast lets a checked throwable escape without a throws clause. This never
         // returns.
         throw (T) t;
     }
   }
}
