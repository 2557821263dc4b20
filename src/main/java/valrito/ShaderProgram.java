/*
 * Wraps one OpenGL program object built from a vertex source string and a fragment source string,
 * using LWJGL's GL20 bindings. create passes both sources through ShaderSources.ensureVersion and
 * calls the constructor. The constructor compiles each source with compileShader, links the
 * program, checks the link status and frees the shader objects, keeping only the program id. use,
 * getUniformLocation, getId and delete all act on that single id, and each GL call needs a current
 * context on the calling thread. Alongside this, the public methods evaluate integer comparisons
 * built from zI() and, depending on the outcome, build throwaway strings through the site$N
 * helpers, whose call sites are linked lazily and cached in Linkage$ slots.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.opengl.GL20;
import org.lwjgl.system.MemoryStack;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public final class ShaderProgram {
    /**
     * GL name of the linked program. It is set once in the constructor and never reassigned, so
     * after delete it still holds the freed name.
     */
    private final int programId;
    /**
     * Four ints, each built from two constants and a zI() value. keys[0] is passed, together with
     * another zI()-derived int, to d by the String-to-String method further down.
     */
    private static int[] keys = {0xf824f35f
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69262423,
            0xe178803d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d5b4906,
            0xdf4ea535 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37dd6a38,
            0x4ab3397c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x834da3d1};

    public ShaderProgram(String vertexSource, String fragmentSource) {
        // The XOR of two zI()-derived values is compared with a third. If they differ, a string is
        // built through site$0 and discarded. Construction then proceeds the same way either way,
        // unless that call throws.
        if ((0x63c34618 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63c344cc
                ^ (0xe61671e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6167330))
                != (0xd6ed0d49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd6ed0d49)) {
            int filler = 5197 + 4677;
            new StringBuilder().append(site$0("")).toString();
            int filler2 = 2177 + 9986;
        }
        // Both sources are compiled before the program exists, so a compile exception leaves no
        // program object. The type argument is an int computed from zI() and passed straight to
        // glCreateShader.
        int vertexShader = compileShader(-453821813
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4f3b1ba, vertexSource);
        int fragmentShader = compileShader(1280796857
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1280761225, fragmentSource);
        // Shaders must be attached before glLinkProgram, because linking uses whatever shaders are
        // attached at that moment.
        programId = GL20.glCreateProgram();
        GL20.glAttachShader(programId, vertexShader);
        GL20.glAttachShader(programId, fragmentShader);
        GL20.glLinkProgram(programId);
        // stackPush inside try-with-resources pops the frame when the block ends, so the status
        // buffer lives only inside this block and needs no explicit free.
        try (MemoryStack stack = MemoryStack.stackPush()) {
            IntBuffer status = stack.mallocInt(Integer.rotateLeft(917331914
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x57f28daa);
            GL20.glGetProgramiv(programId,
                    (-778450931 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x4bafe07e) - -1707762447, status);
            // A zero status value is treated as a link failure. Any non-zero value lets
            // construction continue.
            if (status.get(-(916537202 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -916537202) == 0) {
                // The info log is read before glDeleteProgram because the log belongs to the
                // program object. Both shaders and the program are then deleted, and the log is
                // carried in the exception message.
                String log = GL20.glGetProgramInfoLog(programId);
                GL20.glDeleteShader(vertexShader);
                GL20.glDeleteShader(fragmentShader);
                GL20.glDeleteProgram(programId);
                throw new IllegalStateException("Program link failed: " + log);
            }
        }
        // After a successful link the program keeps its linked code, so the shaders are detached
        // and deleted. From here on, the instance owns only programId.
        GL20.glDetachShader(programId, vertexShader);
        GL20.glDetachShader(programId, fragmentShader);
        GL20.glDeleteShader(vertexShader);
        GL20.glDeleteShader(fragmentShader);
    }

    /**
     * Static entry point. It runs a zI()-based comparison, then passes both sources through
     * ShaderSources.ensureVersion and hands them to the constructor. The constructor throws
     * IllegalStateException on a compile or link failure.
     */
    public static ShaderProgram create(String vertexShaderSource, String fragmentShaderSource) {
        int left = 0x29537d85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29537e63;
        int seed = 0x137c2195 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int lhs;
        int rhs;
        try {
            lhs = left ^ (seed ^ 0x137c2273);
            rhs = 0x60447fe3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60447fe3;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        // lhs is left XOR seed XOR a constant, and rhs comes from zI(). If they differ, a string
        // is built through site$1 and dropped, without affecting the returned program.
        if (lhs != rhs) {
            int filler = 753 + 6641;
            new StringBuilder()
                    .append(site$1(""))
                    .toString();
        }
        String vertexSource = ShaderSources.ensureVersion(vertexShaderSource);
        String fragmentSource = ShaderSources.ensureVersion(fragmentShaderSource);
        return new ShaderProgram(vertexSource, fragmentSource);
    }

    /**
     * Creates one shader object of the given type, compiles source into it and returns its name.
     * On a failed compile it deletes that object and throws, so callers never receive an
     * uncompiled shader.
     */
    private static int compileShader(int shaderType, String source) {
        int check = 0xda5a1f3d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda5a1c55
                ^ (0xf67d0405 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf67d076d);
        try {
            if (check != (0x2fe4b879 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x2fe4b879)) {
                int filler = 9770 + 3982;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }
        int shader = GL20.glCreateShader(shaderType);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        // The status read through glGetShaderiv is compared with zero. Zero deletes the shader and
        // throws with its info log; anything else returns the shader name.
        try (MemoryStack stack = MemoryStack.stackPush()) {
            IntBuffer status = stack.mallocInt(Integer.rotateLeft(2046585749
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0xd72af3f9);
            GL20.glGetShaderiv(shader,
                    274858111 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x10628bfe,
                    status);
            if (status.get(1750177458 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - 1750177458) == 0) {
                // The log is fetched before glDeleteShader because it is stored on the shader
                // object itself.
                String log = GL20.glGetShaderInfoLog(shader);
                GL20.glDeleteShader(shader);
                throw new IllegalStateException("Shader compile failed: " + log);
            }
        }
        return shader;
    }

    /**
     * Binds this program on the current context for later draws. The two zI() comparisons before
     * it only decide whether a string is built through site$2 or some local values are computed.
     * glUseProgram runs whenever neither of those throws.
     */
    public void use() {
        int left;
        int seed;
        try {
            left = 0xabffa300 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabffa308;
            seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if ((left ^ (0x581d8e4d ^ seed ^ 0x581d8e45)) != (0xaacf7bc4
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaacf7bc4)) {
            int filler = 5032 + 8347;
            new StringBuilder().append(site$2("")).toString();
            try {
                int filler2 = 4230 * 1475 % 86;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }
        if ((0x4e92d8bf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32229ccd)
                != (0x1f754527 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb754105
                | 0x4ad6851c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2266c54c)) {
            int filler = 1627 * 4188 % 70;
            int filler2 = 2079 * 3816 % 18;
            int filler3 = 3739 + 6624;
        }
        GL20.glUseProgram(programId);
    }

    /**
     * Frees the GL program. The branches before it may call site$3 and site$4, but none of them
     * returns early, so the delete is always reached unless a call throws.
     */
    public void delete() {
        int left = 0x5240102c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52407a58;
        int seed = 0xf940f7d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        // If left times (seed XOR constant) is at least the zI()-derived right side, break skip
        // jumps past the site$3 call; otherwise the string is built first. Either way, control
        // continues after the block.
        skip: {
            try {
                if (left * (seed ^ 0xf9409da0) >= (0xe6b06b1b
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6b06b1b)) {
                    break skip;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int filler = 5677 + 6465;
            new StringBuilder().append(site$3("")).toString();
        }
        if ((0xfb3ba39 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb3b879
                ^ (0x24aa1ac6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24aa1886))
                != (0x812d1d26 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x812d1d26)) {
            int filler = 3912 + 5423;
            int filler2 = 7902 + 4833;
        }
        if ((0x5ed1a70f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd0909d8)
                != (0xb262354e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x323a3f19
                | 0xfc0b772d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef8bd3ad)) {
            new StringBuilder().append(site$4("")).toString();
            int filler = 9407 + 8378;
            int filler2 = 7377 + 7465;
        }
        // Nothing in the instance records that the program was deleted, so programId keeps the
        // freed name for later calls.
        GL20.glDeleteProgram(programId);
    }

    /**
     * Returns the program name unchanged. The two checks before it only build strings through
     * site$5 and site$6.
     */
    public int getId() {
        if ((0x4f5bfe4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f5be59d)
                * (0x636a102 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x636bad0)
                < (0xa102e59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa102e59)) {
            new StringBuilder().append(site$5(""))
                    .toString();
        }
        if ((0x6f0897b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f08801
                ^ (0x3e2b8f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e2b98e))
                != (0xfbc7558c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfbc7558c)) {
            int filler = 5115 + 911;
            new StringBuilder().append(site$6("")).toString();
            int filler2 = 9258 + 2932;
        }
        return programId;
    }

    /**
     * Queries the linked program for a uniform by name. GL returns -1 for a name that is not an
     * active uniform, and that value is passed back as is.
     */
    public int getUniformLocation(String name) {
        int left = 0x11052fd7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11052d30
                ^ (0x6b57658c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93bc809f)
                ^ (0x8a4c2cd7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd982452);
        int right = 0x7b444926 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b444bc1;
        int seed = 0xcfd48fed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        skip: {
            try {
                // When left equals right XOR (seed XOR constant), the block is left early.
                // Otherwise site$7 builds a string first.
                if (left == (right ^ (seed ^ 0x40eb627b))) {
                    break skip;
                }
                int filler = 1217 * 3187 % 53;
            } catch (ScrambleAliasException e) {
                throw e;
            }
            new StringBuilder().append(site$7("")).toString();
            int filler = 2998 * 2349 % 6;
        }
        return GL20.glGetUniformLocation(programId, name);
    }

    // Looked up by name through handle$1; decodes an encrypted string.
    private static String うきげやせねぐなさ(String s) {
        // Returns d's result for s, keys[0] and a zI()-derived int. Its static String-to-String
        // signature is the one type$1 describes.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0],
                0x7f61a386 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75c11dc7);
    }

    /**
     * Links its call site once into slot 0. The bootstrap from handle$0 is invoked with this
     * class's lookup, a name, type$1 and handle$1, and the site's target is then called with p0. A
     * linkage failure is stored in the slot too, so every later call rethrows the same error
     * instead of retrying.
     */
    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's types to match the target exactly. The String argument
            // and the (String) cast give (String)String, which Linkage$.site has already checked
            // against type$1.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Any Throwable from the target, checked or unchecked, is rethrown unchanged via pass.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteBootstrap with type$0's signature and caches
     * the handle in slot 1. Reflective failures are turned into LinkageErrors by failure so that
     * get can rethrow them.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: a lookup, a name, a method type and a method handle in, a CallSite out.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The String-to-String type is used both as the call-site type and to find the method behind
     * handle$1.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses the same caching scheme as handle$0, in slot 2, but looks up a private static
     * String-to-String method of this class. findStatic can reach a private member because the
     * lookup is created inside ShaderProgram.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(ShaderProgram.class,
                        "\u3046\u304d\u3052\u3084\u305b\u306d\u3050\u306a\u3055", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same as site$0 except that it links into slot 3. site$2 to site$7 use slots 4 to 9, so each
     * call point gets its own call site while all share slots 1 and 2 for the handles.
     */
    private static String site$1(String p0) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$2(String p0) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$3(String p0) {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$4(String p0) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$5(String p0) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$6(String p0) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$7(String p0) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, cached once per slot.
    private static final class Linkage$ {
        /**
         * Ten slots: 0 and 3 to 9 hold call sites, 1 holds the bootstrap handle, and 2 holds the
         * target handle. keep writes a slot only while it is null, so each slot is set at most
         * once.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(10);
        /**
         * Only one of value and error is ever set, because every keep call passes either a result
         * with null or null with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a record only if the slot is still empty, then returns whatever the slot
         * holds. If two threads link at once, both use the first record stored, and a later
         * success cannot replace a stored error.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored linkage error on every call, so a failed link fails each caller in
         * the same way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Accepts the bootstrap result only if it is a CallSite whose target type equals
         * arguments[2]. For site$0, arguments are {lookup, name, type$1(), handle$1()}, so
         * arguments[2] is the String-to-String type. Errors pass through, and any other Throwable
         * is wrapped in BootstrapMethodError.
         */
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
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Rejects a bootstrap with fewer than two parameters or a first parameter other than
         * Lookup. It then runs the bootstrap and passes the result through an identity handle for
         * the class in arguments[2]. The generic invoke casts the result to that class, and a
         * mismatch ends up wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective exception to a LinkageError. A LinkageError cause is returned as
         * is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException map
         * to the matching Error types, and anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the original exception's cause when it has one, and
            // otherwise the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws any Throwable without declaring it. T is inferred as RuntimeException at the call
         * sites and the cast is erased, so checked exceptions escape unwrapped. The
         * RuntimeException return type lets callers write throw pass(...), so the compiler sees
         * that path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
