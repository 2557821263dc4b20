/*
 * A cancellable event that carries the entity an attack targets; the constructor stores it, and
 * getTarget and getEntity both return it. The constructor and getEntity also test conditions built
 * by XORing constants with values from the u3046… class, and some branches call resolve0 through
 * resolve4. Each resolveN links a call site on first use: it gets the bootstrap handle for
 * CallSiteBootstrap.あようほろすじや and the handle for the private method おじでおくねしぬへぜ, has the bootstrap
 * build a CallSite of type (String)String, and invokes its target. The nested Linkage class keeps
 * each linked site or handle, or the LinkageError from linking it, in one of seven atomic cells,
 * so each cell is linked once and later calls reuse or rethrow that result.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class AttackEvent extends AbstractCancellable {
    /**
     * Final and set only in the constructor, so the target cannot change once the event exists.
     */
    private final class_1297 entity;

    // Keys for the string decryption below
    private static int[] keys = new int[] {
            0xbead39af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31a8e0f8,
            0xb47c9436 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8335011,
            0x47af363b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4b9bcb3,
            0x7512f074 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9b4fbfb
    };

    /**
     * A null entity is stored and later returned as given; nothing here checks it.
     */
    public AttackEvent(class_1297 entity) {
        // Whether this branch runs depends on the XOR results; when it does, resolve0 links cell 0
        // if needed and its string is discarded.
        if((0x89055e96 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89055d0b ^ (0x11ec607b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6617eaef) ^ (0xd2f4555e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf44f99ad)) != (0x890cabb3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x890ca82e ^ (0x7f57f5cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e17b3ac))) {
            int filler = 1223 + 8774;
            new StringBuilder().append(resolve0("")).toString();
        }

        // Same kind of guard; its branch touches resolve1 and resolve2, which link cells 3 and 4.
        if((0xb55d57b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb55d55f7 ^ (0xaf5df7ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xddd42dca) ^ (0x1daa2590 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29e4f64b)) != (0xd845991f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8459b51 ^ (0x69f71212 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f301bef))) {
            int filler = 6959 + 7502;
            new StringBuilder().append(resolve1("")).toString();
            new StringBuilder().append(resolve2("")).toString();
        }

        // Assigned after the guards, so an error thrown from a resolve call leaves no event
        // constructed.
        this.entity = entity;
    }

    /**
     * Delegates, so both getters go through the same steps in getEntity.
     */
    public class_1297 getTarget() {
        return getEntity();
    }

    public class_1297 getEntity() {
        if((0x6c684048 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c684037 ^ (0xf90ee86c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf90ee813)) != (0x5f8c04be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f8c04be)) {
            int filler = 506 + 6775;
            new StringBuilder().append(resolve3("")).toString();
        }

        if((0x636a6c91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x636a7be0) * (0x43c7a58e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43c7b2ff) < (0x5d2c383f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d2c383f)) {
            int fillerA = 1094 * 2066 % 88;
            int fillerB = 1603 + 4972;
        }

        try {
            int left = 0x3acb5421 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfa209f08;
            int right = 0x8288617a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x260a35a;

            // Compares left with right OR-ed with a third XOR-derived value; a true result reaches
            // resolve4 and cell 6.
            if (left != (right | (0x5838a765 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x183bae6c))) {
                new StringBuilder().append(resolve4("")).toString();
                int filler = 2552 * 977 % 68;
            }
        } catch (ScrambleAliasException exception) {
            throw exception;
        }

        return this.entity;
    }

    // Decrypts a string; looked up by name when the call sites are linked
    private static String おじでおくねしぬへぜ(String enc) {
        String str = enc;
        int key = keys[0];
        // The first key is keys[0]; the second is another XOR-derived value; the result is
        // whatever the u3046… class's d returns for the text and these keys.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, key, 0xf8b9e73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57ac02bd);
    }
    private static String resolve0(String arg0) {
        Linkage linkage = Linkage.cells.get(0);
        // A null cell means nothing has been linked yet; keep stores only the first result, so
        // racing threads all end up with the same linkage.
        if (linkage == null) {
            try {
                // The arguments follow bootstrapType's order: this class's lookup, the name, the
                // (String)String type and the handle to おじでおくねしぬへぜ.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError throwable) {
                // Storing the error means every later call rethrows this same error through get
                // instead of linking again.
                linkage = Linkage.keep(0, null, throwable);
            }
        }
        try {
            // invokeExact needs the target's type to be exactly (String)String, which Linkage.site
            // has already checked; the casts keep the call's type identical.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle, shared by every resolveN.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // failure turns the reflective exception into a LinkageError, so get throws one
                // unchecked error type on every call.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        // Must match CallSiteBootstrap.あようほろすじや's parameters exactly, or findStatic fails and cell
        // 1 keeps a NoSuchMethodError.
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType stringType() {
        // Serves both as the call-site type and as the type of おじでおくねしぬへぜ that decryptHandle looks
        // up.
        Class[] classArray = new Class[]{String.class};
        return MethodType.methodType(String.class, classArray);
    }

    private static MethodHandle decryptHandle() {
        // Cell 2 holds the handle to the private method; a lookup made inside this class is
        // allowed to see private members.
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(AttackEvent.class, "おじでおくねしぬへぜ", stringType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(2, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }
    /**
     * Works like resolve0 but uses cell 3.
     */
    private static String resolve1(String arg0) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError throwable) {
                linkage = Linkage.keep(3, null, throwable);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Works like resolve0 but uses cell 4.
     */
    private static String resolve2(String arg0) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError throwable) {
                linkage = Linkage.keep(4, null, throwable);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Works like resolve0 but uses cell 5.
     */
    private static String resolve3(String arg0) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError throwable) {
                linkage = Linkage.keep(5, null, throwable);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Works like resolve0 but uses cell 6.
     */
    private static String resolve4(String arg0) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decryptHandle()), null);
            } catch (LinkageError throwable) {
                linkage = Linkage.keep(6, null, throwable);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each lazily linked call site or handle, or the error from linking it
    private static final class Linkage {
        /**
         * Cells 0 and 3 to 6 hold call sites, cell 1 the bootstrap handle and cell 2 the decrypt
         * handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(7);
        /**
         * Each keep call in this class sets exactly one of value and error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet fills only an empty cell; if thread A stores site X first, thread B's
            // keep with site Y leaves X in place and B gets X back.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // args holds the lookup, the name, the MethodType and the target handle, so
                // args[2] is the type the call site must have.
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A site whose target type differs from the requested type is rejected here
                // instead of failing later in invokeExact.
                if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError already wrapped as the cause is returned as it stands.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            // Other exceptions map by kind, with IncompatibleClassChangeError as the default: a
            // missing method, for example, becomes a NoSuchMethodError with the same message.
            LinkageError linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(exception.getMessage());
            }
            // The new error's cause is the original cause, or the exception itself when it has
            // none.
            linkageError.initCause(exception.getCause() == null ? exception : exception.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // T is inferred as RuntimeException at the call sites, so no throws clause is needed;
            // the cast is erased, the original throwable propagates, and no value is ever
            // returned.
            throw (T) throwable;
        }
    }
}
