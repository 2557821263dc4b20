package valrito;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.u3048u3059u3048u3055u3042u3050u3066u304c;

public class CommandRunner
{
    //コマンドラインを含む文字列配列
    //例１）{"strings","-c","save.dat"}
    //例２）{"ping","localhost"}
    //例３）{"grep","Hello","data.txt"}
    private String /*コマンドラインを含む文字列配列*/
    []commandLine;

    static private int[] keys = {0x7896d60f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x972cee13,0xd71286a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7a6a5e5,0x458dddaa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd41eed0,0xddf3eab5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a6e71d4};

    /**
     	コマンドを実行するためのクラスのコンストラクタ
     	@param commandLine コマンドラインを含む文字列配列
     	※セキュリティ上の理由から使用するコマンドを{strings,grep,find,xcoff,...}を限定しないと危険
     */
    public CommandRunner(
    String /*コマンドラインを含む文字列配列*/
    []commandLine){if((0xad4c8bd2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x741ed9aa) != (0x2ce51b65 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5f71b6d | 0xeb2f1674 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb6f4404)){new StringBuilder().append(decodeFirst("")).toString();}if((0x948c3c3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfb7c25a) != (0xf673eda0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde736580 | 0xdad5000f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9ee7649)){int filler = 9475 + 1214;}if((0xe5635401 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40aff4ed) != (0x2c0c1369 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2904b369 | 0x3d5f34dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d9b3431)){int filler1 = 1588 * 3686 % 1;int filler2 = 112 * 1935 % 71;int filler3 = 3312 * 2656 % 88;}

        this.commandLine = commandLine;
    }

    /**
     	コマンドを実行する。実行した結果は標準出力として取得される。
     	@return 実行結果の標準出力
     	@exception Exception
       例外発生時はそのまま例外をスローする。
     */
    public String/*実行結果の標準出力*/
     execute() throws Exception{if((0xfaf3bfe3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfaf3bdea | 0xbe57d725 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbe57d724) == 0){int filler = 4898 * 3419 % 92;}if((0x448d5fc3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb034c03) != (0xe50c42f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x750e42b1 | 0xfd51d0e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2ddc367)){int filler = 3300 + 9794;new StringBuilder().append(decodeSecond("")).toString();}
        int i=0xf3c94049 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x338ab240;
        int j=0x239e937d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23dfb374;
        check:
        {
            try
            {
                if(i==(j|0x2fe06be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xc2fcd4be)) break check;
            }catch(u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e)
            {
                throw e;
            }
            int filler1 = 267 * 1481 % 31;
            int filler2 = 3118 * 3609 % 6;
            int filler3 = 224 * 3251 % 58;
        }
        ProcessBuilder builder = new ProcessBuilder(commandLine);
        Process process = builder.start();
        BufferedReader in = new BufferedReader(
                new InputStreamReader(process.getInputStream())
                );
        String line;
        StringBuilder sb = new StringBuilder();
        while((line = in.readLine()) != null)
        {
            sb.append(line);
        }
        return sb.toString();
    }

    // Looked up by name through decodeHandle(), so the name must stay as is
    private static String いたりまやなぎぐぞぼひてひしこか(String line) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(line, keys[0], 0xcd719559 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c99bc19);
    }

    private static String decodeFirst(String encoded) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(u3048u3059u3048u3055u3042u3050u3066u304c.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = new Class<?>[] {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle decodeHandle() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(CommandRunner.class, "\u3044\u305f\u308a\u307e\u3084\u306a\u304e\u3050\u305e\u307c\u3072\u3066\u3072\u3057\u3053\u304b", stringToStringType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static String decodeSecond(String encoded) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(encoded);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each lazily linked call site or handle, or the error raised while linking it
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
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
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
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
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
