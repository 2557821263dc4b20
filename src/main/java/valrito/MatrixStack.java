/*
 * Keeps a stack of 3x3 row-major matrices for 2D affine transforms on the client. rotate,
 * translate, scaleAbout and their wrappers each multiply the current top by a new matrix on the
 * right and push the product, so earlier states stay underneath and trim or popMany can return to
 * them. trim and popMany stop at one entry, and the constructor and clear push an identity. setTop
 * checks its input and then swaps the top for a copy, getting its exception messages from siteN
 * helpers. Each helper links a call site through a bootstrap handle once and caches the result or
 * the LinkageError in a shared atomic array, so later calls reuse whichever value was stored
 * first.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.Keys;
import unnamed.Bootstrap;

/**
 * Tagged for the client environment only, so it is meant to be loaded in client code.
 */
@Environment(EnvType.CLIENT)
public final class MatrixStack {
    /**
     * Used as a LIFO: push, peek and pop all work at the head. Each element is a 9-float row-major
     * matrix. The transform methods push fresh arrays, but top() hands out the stored array
     * itself.
     */
    private final ArrayDeque<float[]> stack;
    /**
     * Only element 0 is read in this class, by the static string helper below.
     */
    private static int[] decodeKeys = new int[]{0x00000000, 0x00000000, 0x00000000, 0x00000000};
    /**
     * Starts with an identity so the transform methods always have a matrix to peek at.
     */
    public MatrixStack(){
        this.stack = new ArrayDeque<>();
        this.loadIdentity();
    }
    /**
     * Leaves exactly one entry, an identity, whatever the depth was before.
     */
    public void clear(){
        this.stack.clear();
        this.loadIdentity();
    }
    /**
     * Pushes rather than replaces, so on a non-empty stack it adds a level above the existing
     * ones, and a later trim returns to the previous top.
     */
    public void loadIdentity(){
        float[] identity = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
        this.stack.push(identity);
    }

    /**
     * Works in degrees. With column vectors the matrix turns points counterclockwise in a y-up
     * frame. For example, 90 degrees gives c close to 0 and s = 1, so (1, 0) maps to about (0, 1).
     * Because the rotation goes on the right of the current top, it is applied to points before
     * the transforms already on the stack.
     */
    public void rotate(float degrees) {
        float radians = (float)Math.toRadians(degrees);
        float c = (float)Math.cos(radians);
        float s = (float)Math.sin(radians);
        // Row-major layout: the upper-left 2x2 block holds the rotation, and the third column is
        // left at zero translation.
        float[] rotation = new float[]{c, -s, 0.0F, s, c, 0.0F, 0.0F, 0.0F, 1.0F};
        float[] top = this.stack.peek();
        this.stack.push(multiply(top, rotation));
    }

    /**
     * The offsets sit at indices 2 and 5, the third column. Starting from an identity top,
     * translate(3, 4) maps the point (1, 1) to (4, 5).
     */
    public void translate(float x, float y) {
        float[] translation = new float[]{1.0F, 0.0F, x, 0.0F, 1.0F, y, 0.0F, 0.0F, 1.0F};
        float[] top = this.stack.peek();
        this.stack.push(multiply(top, translation));
    }

    /**
     * Pushes another level with the negated offsets instead of popping. After translate(x, y) and
     * then untranslate(x, y), the top matches the earlier matrix up to float rounding, but the
     * stack is two levels deeper.
     */
    public void untranslate(float x, float y) {
        this.translate(-x, -y);
    }
    /**
     * Scales around the point (cx, cy), which stays fixed. tx = cx - cx * sx makes sx * cx + tx
     * equal cx. With sx = 2 and cx = 10, tx is -10: x = 10 stays at 10, and x = 15 goes to 20. A
     * scale of zero collapses points onto the center, and a negative scale mirrors them about it.
     */
    public void scaleAbout(float sx,float sy,float cx,float cy){
        float tx = cx - cx * sx;
        float ty = cy - cy * sy;
        float[] b = new float[]{sx, 0.0F, tx, 0.0F, sy, ty, 0.0F, 0.0F, 1.0F};
        float[] top = this.stack.peek();
        this.stack.push(multiply(top, b));
    }

    /**
     * Uniform case: the same factor on both axes.
     */
    public void scale(float s, float cx, float cy) {
        this.scaleAbout(s, s, cx, cy);
    }
    /**
     * All checks happen before anything is removed, so any exception leaves the stack unchanged.
     * The order is null, then length 9, then every entry finite (NaN or an infinity is rejected),
     * then a non-empty stack. The messages come from site13 to site16, each called with an empty
     * string.
     */
    public void setTop(float[] m){
        if (m == null) {
            throw new IllegalArgumentException(site13(""));
        } else if (m.length != 9) {
            throw new IllegalArgumentException(site14(""));
        } else {
            for(int index = 0; index < m.length; ++index) {
                float v = m[index];
                if (!Float.isFinite(v)) {
                    throw new IllegalArgumentException(site15(""));
                }
            }

            if (this.stack.isEmpty()) {
                throw new IllegalStateException(site16(""));
            } else {
                // The copy is made so later changes to the caller's array cannot reach the stack.
                // Pop then push keeps the depth the same.
                float[] copy = Arrays.copyOf(m, m.length);
                this.stack.pop();
                this.stack.push(copy);
            }
        }
    }
    /**
     * Removes one level but never the bottom one. With one entry it does nothing, so whatever
     * matrix is at the bottom stays, whether an identity or a matrix set by setTop.
     */
    public void trim(){
        if(this.stack.size() > 1){
            this.stack.pop();
        }
    }
    /**
     * Runs count times, and each pass pops only while more than one entry remains. A zero or
     * negative count does nothing. A count larger than the depth stops at one entry: with 4
     * entries, popMany(10) leaves 1.
     */
    public void popMany(int count){
        for(int i = 0; i < count; ++i) {
            if (this.stack.size() > 1) {
                this.stack.pop();
            }
        }

    }
    /**
     * Returns the live array rather than a copy, so writing into it changes the current top
     * directly.
     */
    public float[] top(){
        float[] top = this.stack.peek();
        return top;
    }

    // Row-major 3x3 matrix product a * b.
    private static float[] multiply(float[] a, float[] b) {
        // Computes r[i*3+j] as the sum over k of a[i*3+k] * b[k*3+j]. Callers pass the current top
        // as a and the new transform as b, so for a column vector p the result gives a(b p): the
        // new transform acts first. If both bottom rows are 0, 0, 1, the result keeps that row. A
        // matrix placed by setTop can have another bottom row, and that row then carries into
        // every later product.
        float[] r = new float[9];
        r[0] = a[0] * b[0] + a[1] * b[3] + a[2] * b[6];
        r[1] = a[0] * b[1] + a[1] * b[4] + a[2] * b[7];
        r[2] = a[0] * b[2] + a[1] * b[5] + a[2] * b[8];
        r[3] = a[3] * b[0] + a[4] * b[3] + a[5] * b[6];
        r[4] = a[3] * b[1] + a[4] * b[4] + a[5] * b[7];
        r[5] = a[3] * b[2] + a[4] * b[5] + a[5] * b[8];
        r[6] = a[6] * b[0] + a[7] * b[3] + a[8] * b[6];
        r[7] = a[6] * b[1] + a[7] * b[4] + a[8] * b[7];
        r[8] = a[6] * b[2] + a[7] * b[5] + a[8] * b[8];
        return r;
    }

    /**
     * Target of decodeHandle, which finds it by this exact name and a (String)String type.
     * Renaming it or changing its signature makes that lookup fail, and the failure is stored in
     * cell 2. It passes value, decodeKeys[0] and a value built with XOR to Keys.d.
     */
    private static String えれこうめこぬせねせたほれ(String value) {
        return Keys.d(value, decodeKeys[0], Keys.zI() ^ 0x831cd350);
    }

    /**
     * Reads cell 0. If it is empty, it builds a call site from the bootstrap handle, this class's
     * lookup, a name, the type (String)String and decodeHandle as the extra argument. A
     * LinkageError from that step is stored, so every later call throws the same error.
     * invokeExact needs the call shape to be exactly (String)String, which is why the cast is
     * there and why Linkage.site checks the target type. Any Throwable from the call is rethrown
     * unchanged by pass.
     */
    private static String site0(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds a static method on Bootstrap with the given name and the bootstrapType signature, and
     * caches it in cell 1. A reflective failure is turned into a LinkageError first. Once a
     * failure is stored, get() throws it on every call, and a siteN that is linking catches it as
     * a LinkageError and stores it in its own cell too.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class,
                        "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The usual invokedynamic bootstrap shape: lookup, name and requested type, plus one extra
     * static MethodHandle argument, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class,
                MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the type of the string helper and as the call-site type that Linkage.site
     * compares with the target's type.
     */
    private static MethodType decodeType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cached in cell 2. Each siteN calls this while linking, but the lookup runs only until a
     * value or error has been stored.
     */
    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(MatrixStack.class,
                        "えれこうめこぬせねせたほれ", decodeType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same pattern as site0 with cell 3. From here on, siteN uses cell N + 2, so each site links
     * and caches on its own.
     */
    private static String site1(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site2(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site3(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site4(String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site5(String value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site6(String value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site7(String value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site8(String value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site9(String value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site10(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site11(String value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site12(String value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the message for a null matrix in setTop. Cell 15.
     */
    private static String site13(String value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the message for a wrong matrix length in setTop. Cell 16.
     */
    private static String site14(String value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the message for a non-finite entry in setTop. Cell 17.
     */
    private static String site15(String value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the message for an empty stack in setTop. Cell 18.
     */
    private static String site16(String value) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String site17(String value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 20, the last index of the 21-slot array.
     */
    private static String site18(String value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "あようほろすじや", decodeType(), decodeHandle()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Immutable holder for one slot, containing either a linked value or the error that linking
     * raised.
     */
    private static final class Linkage {
        /**
         * 21 slots: index 0 for site0, 1 for the bootstrap handle, 2 for the decode handle, and 3
         * to 20 for site1 to site18.
         */
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<>(21);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty slot. When two threads race, the later object
         * is dropped and both read back the winner. A stored failure is therefore permanent, and
         * linking is never retried.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error, so callers see the same LinkageError each time instead of a
         * null value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The args are lookup, name, MethodType and extra handle, so args[2] is the requested
         * type. A null or non-CallSite result, or a target whose type differs from args[2], raises
         * a runtime exception that is wrapped in BootstrapMethodError. Errors thrown by the
         * bootstrap itself pass through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only handles with at least two parameters whose first parameter is a Lookup. The
         * bootstrap's result is passed through an identity handle of the class in args[2], which
         * converts it to that type. A value that cannot be converted throws, and that is wrapped
         * in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * If the cause is already a LinkageError, it is returned as is. Otherwise the default is
         * IncompatibleClassChangeError, replaced by a more specific error for access, method or
         * field exceptions. For example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError with the same message, whose cause is that exception.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to the type parameter T is erased, so any Throwable, checked ones included, is
         * rethrown without wrapping or a throws clause on the caller. The method never returns.
         * Its RuntimeException return type lets callers write "throw pass(x)" so the compiler sees
         * that the path ends.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
