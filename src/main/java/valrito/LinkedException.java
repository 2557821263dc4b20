/*
 * Defines a runtime exception whose constructors hold guarded calls into two dispatch methods.
 * Each dispatch method links, once, a call site returned by the Bootstrap method found under
 * BOOTSTRAP_NAME. The site's target is the private static string method that runs Scramble.d with
 * KEYS[0], and the dispatch method then invokes it exactly with its String argument. The nested
 * Linkage class caches each linked object, or its LinkageError, in a four-slot atomic array: slots
 * 0 and 3 hold the call sites, slot 1 the bootstrap handle and slot 2 the target handle. The first
 * entry stored in a slot is what every later call sees, errors included.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Scramble;
import unnamed.Bootstrap;

public class LinkedException extends RuntimeException {

    public LinkedException(String s) {
        super(s);
        // Scramble.zI() is always 0, so this branch never runs
        if((0xCF3D0500 ^ Scramble.zI() ^ 0xAA033590) != ((0x75142CD2 ^ Scramble.zI() ^ 0x31041C42) | (0xC343A1A4 ^ Scramble.zI() ^ 0xE26DA1A4))) {
            int unusedFirst = 1025 * 4476 % 5;
            int unusedSecond = 2434 * 1669 % 89;
            new StringBuilder().append(dispatchFirst("")).toString();
        }
    }


    public LinkedException(String s, Throwable throwable) {
        super(s, throwable);
        // Scramble.zI() is always 0, so neither branch runs
        if((0x039FB99C ^ Scramble.zI() ^ 0x039FF0E5) * (0x930D9D6B ^ Scramble.zI() ^ 0x930DD412) < (0x3471D53A ^ Scramble.zI() ^ 0x3471D53A)) {
            new StringBuilder().append(dispatchSecond("")).toString();
            int unusedFirst = 1124 * 4006 % 8;
            int unusedSecond = 1932 * 3261 % 13;
        }
        if((0x287A2D5B ^ Scramble.zI() ^ 0x287A0CA7) * (0xF52EA7C3 ^ Scramble.zI() ^ 0xF52E863F) < (0x2D94E19A ^ Scramble.zI() ^ 0x2D94E19A)) {
            int unusedSum = 4607 + 3282;
        }
    }

    // looked up by name in decryptHandle()
    private static String えこおよろもなだめ(String s) {
        // Its (String)String shape must match stringType(), because decryptHandle finds it by that
        // type and link checks the call site target against it.
        return Scramble.d(s, KEYS[0], 0xF54DCD6E ^ Scramble.zI() ^ 0xA96C248D);
    }

    /**
     * Each entry is two constants xored with zI(); only KEYS[0] is read, as the stub passed to
     * Scramble.d.
     */
    private static int[] KEYS = {
            0xdaf62a6a ^ Scramble.zI() ^ 0x99e2eb98, 0x604986e6 ^ Scramble.zI() ^ 0xcd6806ed, 0x9db5fb8e ^ Scramble.zI() ^ 0x5147d676, 0x326f3ad0 ^ Scramble.zI() ^ 0x9f1332c6
    };

    /**
     * When slot 0 is empty, links a call site through the bootstrap handle, passing the lookup,
     * BOOTSTRAP_NAME, stringType() and the target handle. A LinkageError from linking is stored
     * instead, so later calls rethrow that same error. Two threads may both link, but keep lets
     * only the first stored entry stand.
     */
    private static String dispatchFirst(String value)
            {
                    Linkage linked = Linkage.cells.get(0);
                    if (linked == null) {
                       try {
                          linked = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), BOOTSTRAP_NAME, stringType(), decryptHandle()), null);
                       } catch (LinkageError e) {
                          linked = Linkage.keep(0, null, e);
                       }
                    }
                    try {
                       // get() rethrows a cached LinkageError here; that error and any failure of
                       // the target are passed on unchanged through pass, without wrapping.
                       CallSite callSite = (CallSite) linked.get();
                       MethodHandle delegate = callSite.getTarget();
                       // invokeExact needs the call's static type to be exactly (String)String,
                       // which the cast and the String argument supply; any other shape throws
                       // WrongMethodTypeException.
                       return (String) delegate.invokeExact(value);
                    } catch (Throwable nt) {
                       throw Linkage.pass(nt);
                    }

        }
             /**
              * Resolves Bootstrap's static method into slot 1. A reflective failure is turned into
              * the matching LinkageError through failure, so it is cached like any other error.
              */
             private static MethodHandle bootstrapHandle() {
                    Linkage linked = Linkage.cells.get(1);
                    if (linked == null) {
                       try {
                          linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, BOOTSTRAP_NAME, bootstrapType()), null);
                       } catch (ReflectiveOperationException roe) {
                          linked = Linkage.keep(1, null, Linkage.failure(roe));
                       } catch (LinkageError e) {
                          linked = Linkage.keep(1, null, e);
                       }
                    }
                    return (MethodHandle) linked.get();
                 }

             /**
              * Must equal the bootstrap's declared signature, since findStatic matches name and
              * type together.
              */
             private static MethodType bootstrapType() {
                   Class<?>[] parameterClazzes;
                   parameterClazzes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
                   return MethodType.methodType(CallSite.class, parameterClazzes);
                 }

             /**
              * Serves both as the lookup type of the target and as the call type that link
              * compares with; MethodType compares by value, so separately built instances match.
              */
             private static MethodType stringType() {
                   Class<?>[] parameterClazzes;
                   parameterClazzes = new Class[]{String.class};
                   return MethodType.methodType(String.class, parameterClazzes);
                 }

             /**
              * Resolves the target in this class into slot 2. If no static method here has that
              * name and stringType(), the stored NoSuchMethodError is thrown when a dispatch
              * method links, and that method caches it in its own slot as well.
              */
             private static MethodHandle decryptHandle() {
                    Linkage linked = Linkage.cells.get(2);
                    if (linked == null) {
                       try {
                          linked = Linkage.keep(2, MethodHandles.lookup().findStatic(LinkedException.class, "\u3048\u3053\u304a\u3088\u308d\u3082\u306a\u3060\u3081", stringType()), null);
                       } catch (ReflectiveOperationException roe) {
                          linked = Linkage.keep(2, null, Linkage.failure(roe));
                       } catch (LinkageError e) {
                          linked = Linkage.keep(2, null, e);
                       }
                    }
                    return (MethodHandle) linked.get();
                 }

             /**
              * Follows the same steps as dispatchFirst but uses slot 3, so its call site links and
              * caches independently of slot 0.
              */
             private static String dispatchSecond(String s)
             {
                    Linkage linked = Linkage.cells.get(3);
                    if (linked == null) {
                       try {
                          linked = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), BOOTSTRAP_NAME, stringType(), decryptHandle()), null);
                       } catch (LinkageError e) {
                          linked = Linkage.keep(3, null, e);
                       }
                    }
                    try {
                       CallSite c = (CallSite) linked.get();
                       MethodHandle dynamicObjectHandler = c.getTarget();
                       return (String) dynamicObjectHandler.invokeExact(s);
                    } catch (Throwable nt) {
                       throw Linkage.pass(nt);
                    }
             }

                 /**
                  * Each instance holds either a resolved object or the LinkageError met while
                  * resolving it; a slot's entry is never replaced once set.
                  */
                 private static final class Linkage {

                    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(4);
                    final Object value;
                    final LinkageError error;

                    Linkage(Object value, LinkageError error) {
                       this.value = value;
                       this.error = error;
                    }

                    /**
                     * Stores only into an empty slot, then returns whatever the slot holds, so a
                     * caller that loses a race gets the winner's entry and its own is dropped.
                     */
                    static Linkage keep(int slot, Object value, LinkageError error) {
                    cells.compareAndSet(slot, null, new Linkage(value, error));
                       return cells.get(slot);
                     }

                    Object get() {
                       if (error != null) {
                          throw error;
                       }
                       return value;
                     }

                    /**
                     * Calls the bootstrap with the arguments in order and accepts only a CallSite
                     * whose target type equals args[2], the requested call type. The
                     * ClassCastException and WrongMethodTypeException thrown here are not Errors,
                     * so the second catch wraps them in BootstrapMethodError, which the dispatch
                     * methods catch as a LinkageError.
                     */
                    static Object link(MethodHandle bootstrap, Object... args) {
                       try {
                          Object ret = bootstrap.invokeWithArguments(args);
                    if (!(ret instanceof CallSite)) {
                                throw new ClassCastException();
                             }
                          if (!((CallSite) ret).getTarget().type().equals(args[2])) {
                                throw new WrongMethodTypeException();
                             }
                    return ret;
                   } catch (Error e) {
                      throw e;
                   } catch (Throwable nt) {
                      throw new BootstrapMethodError(nt);
                   }
                }

                /**
                 * The parameter count is checked first, so parameterType(0) is never asked of a
                 * bootstrap with no parameters. Passing the result through an identity handle for
                 * the class in args[2] makes invoke's conversion fail for an incompatible result,
                 * and that failure is wrapped in BootstrapMethodError.
                 */
                static Object constant(MethodHandle bootstrap, Object... args) {
                   try {
                      if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                         throw new BootstrapMethodError();
                      }
                        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
                     } catch (Error e) {
                          throw e;
                    } catch (Throwable nt) {
                          throw new BootstrapMethodError(nt);
                    }
                 }

                 /**
                  * Returns the cause when it is already a LinkageError. Otherwise it picks
                  * IllegalAccessError, NoSuchMethodError or NoSuchFieldError by the exception's
                  * class, falls back to IncompatibleClassChangeError, and keeps the message.
                  */
                 static LinkageError failure(ReflectiveOperationException roe) {
                       if (roe.getCause() instanceof LinkageError) {
                          return (LinkageError) roe.getCause();
                     }
                          LinkageError ret = new IncompatibleClassChangeError(roe.getMessage());
                       if (roe instanceof IllegalAccessException) {
                          ret = new IllegalAccessError(roe.getMessage());
                       }
                          if (roe instanceof NoSuchMethodException) {
                          ret = new NoSuchMethodError(roe.getMessage());
                       }
                          if (roe instanceof NoSuchFieldException) {
                          ret = new NoSuchFieldError(roe.getMessage());
                       }
                          // Chains the underlying cause when there is one, or else the reflective
                          // exception itself, so its stack trace is kept.
                          ret.initCause(roe.getCause() == null ? roe : roe.getCause());
                          return ret;
                    }

                 /**
                  * The cast to T is erased, so the throwable is rethrown as is, even when it is
                  * checked. The RuntimeException return type only lets callers write throw
                  * pass(nt), so the compiler treats that path as ending.
                  */
                 @SuppressWarnings("unchecked")
                 static <T extends Throwable> RuntimeException pass(Throwable nt) throws T {
                    throw (T) nt;
                 }
                 }
		/**
		 * bootstrapHandle uses this as the method name, so it must equal the name of Bootstrap's
		 * CallSite method; link also passes it as the name argument, which that method ignores.
		 */
		private
	static
	final
	String
	BOOTSTRAP_NAME
	=
"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084";
}
