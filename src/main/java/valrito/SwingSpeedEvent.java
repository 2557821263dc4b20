package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class SwingSpeedEvent extends AbstractCancellable {

    private float value;
    private static int[] keys = new int[4];
    {
        value = Float.intBitsToFloat(1413868967 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12bf1d93 ^ 0x797af034);
    }
    static {
        keys[0] = 0x559a76a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2019dff9;
        keys[1] = 0x46d36620 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2872db5;
        keys[2] = 0x4ffb904c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8122a26;
        keys[3] = 0x6c3d7c1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5493dd58;
    }

    // the swing speed factor the hook applies
    public float getSpeed() {
        return getValue();
    }

    public float getValue() {
        if((0x1474c1a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1474c304 | 0xe5b62ac9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5b62ac8) == 0) {
            new StringBuilder().append(decodeString2("")).toString();
            final int i = 2227 + 3529;
        }
        if((0xe7947fd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe79293f) * (0xab2a860 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab2c6a2) < (0x1d1bbe03 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d1bbe03)) {
            final int i = 15 * 290 % 97;
            new StringBuilder().append(decodeString3("")).toString();
            new StringBuilder().append(decodeString4("")).toString();
        }
        if((0xdf4bf123 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf4bf278 ^ (0x1d06b6c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d06b593)) != (0xd199b6ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd199b6ad)) {
            final int i = 1662 * 4447 % 43;
        }
        return value;
    }

    public void setValue(float value) {
        int expected = 0x10e7c097 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e9c1500;
        int mixed = 0xd7673f65 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int high;
        int low;
        try {
            high = mixed ^ 0xfd4caaf0;
            low = 0xf93444fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd6404fe;
        } catch (ScrambleAliasException thrown) {
            throw thrown;
        }
        if(expected != (high | low)) {
            final int i = 9840 + 7377;
            new StringBuilder().append(decodeString5("")).toString();
        }
        if((0xf30b71d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f9c75c3) != (0x14763898 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98e53899 | 0xd45b16f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d41b575)) {
            new StringBuilder().append(decodeString6("")).toString();
        }
        if((0xcc25c2d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc25f1df) * (0x1b1c268f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b1c1580) < (0xc2e1df04 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2e1df04)) {
            final int i = 1547 + 7937;
            new StringBuilder().append(decodeString7("")).toString();
        }
        this.value = value;
    }

    public SwingSpeedEvent() {
        if((0x2d789af7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d7898ac | 0xcc6425ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc6425bb) == 0) {
            new StringBuilder().append(decodeString0("")).toString();
            final int i = 1394 * 1009 % 52;
            new StringBuilder().append(decodeString1("")).toString();
        }
        if((0x69156be9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaad934ad) != (0x5cc46a58 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ecc3458 | 0xa59851ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x245c508e)) {
            final int i = 3827 * 113 % 42;
        }
        if((0xb075a5de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb075a7c2 ^ (0x4e91c76b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a9d6bfb) ^ (0xc07225f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71d1bb3b)) != (0x7e2d06e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e2d04f5 ^ (0xfe12785 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a4e15d8))) {
            final int i = 3876 * 686 % 22;
            final int j = 5769 + 5204;
            final int k = 6295 + 9151;
        }
        super();
    }

    // Name must stay: helperHandle looks this method up by name.
    private static String いとのとけめはよみごのよ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0xf50bfd5a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x295cd245);
    }

    private static String decodeString0(String key) {
        Linkage ref = Linkage.cells.get(0);
        if (ref == null) {
            try {
                ref = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(0, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static MethodHandle bootstrapHandle() {
        Linkage ref = Linkage.cells.get(1);
        if (ref == null) {
            try {
                ref = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch(ReflectiveOperationException err) {
                ref = Linkage.keep(1, null, Linkage.failure(err));
            } catch(LinkageError err) {
                ref = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle) ref.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }

    private static MethodType helperType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = String.class;
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle helperHandle() {
        Linkage ref = Linkage.cells.get(2);
        if (ref == null) {
            try {
                ref = Linkage.keep(2, MethodHandles.lookup().findStatic(SwingSpeedEvent.class, "\u3044\u3068\u306e\u3068\u3051\u3081\u306f\u3088\u307f\u3054\u306e\u3088", helperType()), null);
            } catch(ReflectiveOperationException err) {
                ref = Linkage.keep(2, null, Linkage.failure(err));
            } catch(LinkageError err) {
                ref = Linkage.keep(2, null, err);
            }
        }
        return (MethodHandle) ref.get();
    }

    private static String decodeString1(String key) {
        Linkage ref = Linkage.cells.get(3);
        if (ref == null) {
            try {
                ref = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(3, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString2(String key) {
        Linkage ref = Linkage.cells.get(4);
        if (ref == null) {
            try {
                ref = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(4, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString3(String key) {
        Linkage ref = Linkage.cells.get(5);
        if (ref == null) {
            try {
                ref = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(5, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString4(String key) {
        Linkage ref = Linkage.cells.get(6);
        if (ref == null) {
            try {
                ref = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(6, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString5(String key) {
        Linkage ref = Linkage.cells.get(7);
        if (ref == null) {
            try {
                ref = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(7, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString6(String key) {
        Linkage ref = Linkage.cells.get(8);
        if (ref == null) {
            try {
                ref = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(8, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    private static String decodeString7(String key) {
        Linkage ref = Linkage.cells.get(9);
        if (ref == null) {
            try {
                ref = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", helperType(), helperHandle()), null);
            } catch(LinkageError err) {
                ref = Linkage.keep(9, null, err);
            }
        }
        try {return (String) ((CallSite) ref.get()).getTarget().invokeExact(key);}
        catch(Throwable t) {throw Linkage.pass(t);}
    }

    // Caches each linked call site or handle, or the error raised while linking it.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch(Error err) {
                throw err;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch(Error err) {
                throw err;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                err = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(thrown.getMessage());
            }
            err.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return err;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
