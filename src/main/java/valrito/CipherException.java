/*
 * Defines an unchecked exception whose two constructors pass a message, and optionally a cause, to
 * UncheckedException, plus a static helper that links and calls a String-to-String method through
 * a call site. siteCall gets its call site from the bootstrap handle returned by bootstrapHandle,
 * passing it the lookup, a name, stringType() and the handle from stringHandle(). Each resolved
 * handle or call site is cached in one slot of Link.cells, and so is any LinkageError raised while
 * resolving it. Later calls reuse the cached value, or rethrow the cached error.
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

public class CipherException extends UncheckedException {
    /**
     * Filled once when the class initialises; each entry XORs two constants with the value of
     * zI(), and keys[0] is the one handed to d below.
     */
    private static  int[] keys=new int[]{0x43daa392^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xa904f68a, 0x142d62ca^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x84d19ff9, 0x8fa02246^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x3a20f781, 0x2b640d22^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xe29c7af7};
    /**
     * Only the message is forwarded; the cause stays unset.
     */
    public CipherException(String text) {
        if ((0x3a6e62f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3098c56e)
                != (0x45731822 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x4ff119a4
                | 0x9f727733 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f06d123)) {
            int product = 2659 * 4509 % 93;
            int sum = 3803 + 155;
        }
        super(text);
    }

    /**
     * Both the message and the cause are forwarded to the superclass.
     */
    public CipherException(String text, Throwable cause) {
        if ((0xfd1d62ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd1d612b
                ^ (0x1cd39ef7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1eb6da48)
                ^ (0x1460a2cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9914cca))
                != (0x8987cafd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x8987c93b
                ^ (0x4e81fd6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb7cb56c))) {
            new StringBuilder()
                    .append(siteCall(""))
                    .toString();
        }
        if ((0x1a0eb171 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a0edcbc)
                * (0x9bb12dc4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9bb14009)
                < (0x4f1df369 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f1df369)) {
            int first = 63 * 2423 % 41;
            int second = 1007 * 3628 % 89;
        }
        super(text, cause);
    }

    // Looked up by name in stringHandle()
    private static String おもろめあたんづこけを(String string) {
        // Returns whatever d produces for the argument, keys[0], and a third value built from two
        // constants XORed with zI().
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x65c2b099 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85b8b01c);
    }

    /**
     * Uses slot 0; the first call builds the call site and later calls reuse it.
     */
    private static String siteCall(String string) {
        Link link = Link.cells.get(0);
        // Threads racing here may each build a Link, but keep stores only the first, so every
        // caller ends up using the same one.
        if (link == null) {
            try {
                link = Link.keep(0, Link.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), stringHandle()), null);
            } catch (LinkageError error) {
                // The failure is cached, so later calls rethrow this same error instead of trying
                // to link again.
                link = Link.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the String cast and the String argument to match stringType()
            // exactly; otherwise it throws WrongMethodTypeException.
            return (String)((CallSite)link.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            // pass never returns normally, and the throw keyword only tells the compiler that this
            // path ends here.
            throw Link.pass(thrown);
        }
    }

    /**
     * Uses slot 1: resolves the static bootstrap method in CallSiteBootstrap with the escaped name
     * and bootstrapType().
     */
    private static MethodHandle bootstrapHandle() {
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                link = Link.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                // Reflective exceptions become a LinkageError through failure, so a Link only ever
                // stores errors of that type.
                link = Link.keep(1, null, Link.failure(exception));
            } catch (LinkageError error) {
                link = Link.keep(1, null, error);
            }
        }

        return (MethodHandle)link.get();
    }

    /**
     * Gives (Lookup, String, MethodType, MethodHandle)CallSite, matching the four arguments that
     * siteCall passes through Link.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Gives (String)String, used both as the call-site type and as the signature of the method
     * that stringHandle looks up.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = new Class[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses slot 2; the lookup is created inside this class, so it may access the private static
     * method.
     */
    private static MethodHandle stringHandle() {
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.keep(2, MethodHandles.lookup().findStatic(CipherException.class, "\u304a\u3082\u308d\u3081\u3042\u305f\u3093\u3065\u3053\u3051\u3092", stringType()), null);
            } catch (ReflectiveOperationException exception) {
                link = Link.keep(2, null, Link.failure(exception));
            } catch (LinkageError error) {
                link = Link.keep(2, null, error);
            }
        }

        return (MethodHandle)link.get();
    }

    // Caches each lazily resolved call site or handle, or the error raised while resolving it
    private static final class Link {
        /**
         * Three slots: index 0 is used by siteCall, 1 by bootstrapHandle and 2 by stringHandle.
         */
        static final AtomicReferenceArray<CipherException.Link> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new Link only if the slot is still empty; reading the slot
         * back returns the winner's Link, even when this caller's own value was discarded.
         */
        static CipherException.Link keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CipherException.Link(value, error));
            return cells.get(index);
        }

        /**
         * A stored error is rethrown on every call, so a failed resolution fails the same way each
         * time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments[2] must be the expected MethodType; with siteCall's arguments that is
         * (String)String, and a call site whose target has any other type is rejected. Errors pass
         * through unchanged, while any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle factory, Object... arguments) {
            try {
                Object result = factory.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The delegate must take at least two parameters, the first being a Lookup. Its result
         * goes through an identity handle for the class in arguments[2], which converts the result
         * to that type; a mismatch becomes BootstrapMethodError.
         */
        static Object constant(MethodHandle delegate, Object... arguments) {
            try {
                if (delegate.type().parameterCount() < 2 || delegate.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>)arguments[2]).invoke(delegate.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as it is. Otherwise the exception
         * type is mapped to the matching error: IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError, with IncompatibleClassChangeError as the fallback.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
                if (exception instanceof IllegalAccessException) {
                    error = new IllegalAccessError(exception.getMessage());
                }

                if (exception instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(exception.getMessage());
                }

                if (exception instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(exception.getMessage());
                }

                // Keeps the original cause, or the reflective exception itself when it has none,
                // so the stack trace is not lost.
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
            }
        }

        /**
         * The cast to T is erased, so the original throwable, checked or not, is thrown without
         * wrapping. The RuntimeException return type lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
