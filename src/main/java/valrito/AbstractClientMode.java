/*
 * Defines an event object that carries a client instance (class_310) and an EventPhase, and
 * exposes them through getters and the isPre and isPost tests. The constructor is private, so only
 * the nested final classes Pre and Post can extend it, and each passes a fixed phase to super.
 * Each class also has static labelN helpers. On first use, each helper builds a (String)String
 * call site through a bootstrap method in CallSiteBootstrap and hands that method a handle to a
 * private static method of its own class. The nested Linkage class keeps every resolved handle,
 * call site or resolution error in one shared 22-cell table. Cells 0 to 10 belong to the outer
 * class, 11 to 15 to Pre and 16 to 21 to Post, and each cell keeps the first outcome stored in it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_310;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public abstract class AbstractClientMode implements BusEvent {
    private final class_310 client;
    private final EventPhase mode;
    /**
     * Four ints computed once during class initialisation from constants and the zI() result. Pre
     * and Post declare their own static keys, which hide this one inside their bodies, so a bare
     * keys there names the nested array.
     */
    private static int[] keys = {
        0xf721f43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa129d2ff,
        0xf3b24a94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79adc2ee,
        0xd7f8057c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd117b28a,
        0xf83fb082 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x888ec6b8
    };

    /**
     * Private, so the only callers are the super(...) calls in the nested Pre and Post. The
     * conditional blocks before the assignments never touch the fields, so each final field is
     * assigned exactly once, at the end.
     */
    private AbstractClientMode(final class_310 client, final EventPhase mode){
        if ((0xb3379302 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb337f239)
                * (0x1a3c33cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a3c52f0)
                < (0x25b744ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25b744ec)) {
            int unused0 = 789 * 1140 % 98;
            int unused1 = 4677 * 3614 % 33;
            int unused2 = 6142 + 4757;
        }

        if ((0xc9f9f020 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6771ec2)
                != (0x577b6f93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5077ed51
                | 0xfa1ac56d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe298a94d)) {
            // If this branch runs and the call site in cell 0 failed to resolve, the cached
            // LinkageError propagates out of the constructor and no object is created.
            new StringBuilder().append(label0("")).toString();
            int unused3 = 6202 + 7559;
            int unused4 = 8 * 3055 % 73;
        }

        // There is no null check. A null client or phase is stored as given and later returned
        // unchanged by the getters.
        this.client = client;
        this.mode = mode;
    }

    public class_310 getClient(){
        if ((0x39fead4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x39fead5e
                ^ (0xe91c535 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe91c525))
                != (0xb9a5dac2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9a5dac2)) {
            int unused0 = 5622 + 7163;
            int unused1 = 702 + 7836;
        }

        // The values computed here feed only the comparisons below and never reach the returned
        // field.
        int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int right;
        try {
            left = 0xbee5d7e ^ seed ^ 0xbee12b1;
            right = 0xffd27fa9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xffd23066;
        } catch (ScrambleAliasException error) {
            throw error;
        }

        if (left * right < (0x63c75056 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63c75056)) {
            int unused2 = 405 + 45;
            // label1 uses cell 3. If its resolution failed, the same cached LinkageError is
            // rethrown on every call that reaches this line, so taking this branch makes the
            // getter throw.
            new StringBuilder().append(label1("")).toString();
            int unused3 = 4044 + 9963;
        }

        if ((0xa4778b10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa4778925
                | 0x49eefb07 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49eefb06) == 0) {
            // label2 and label3 use cells 4 and 5. Each resolves its own call site on first use,
            // independently of cell 3.
            new StringBuilder().append(label2("")).toString();
            new StringBuilder().append(label3("")).toString();
        }

        // Returns the reference stored by the constructor. Nothing in this class reassigns it,
        // because the field is final.
        return this.client;
    }

    public EventPhase getMode(){
        if ((0x8f93696 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe960f9df)
                != (0x436376d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2e2b094
                | 0xba2c0d13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba34041b)) {
            int unused0 = 2868 * 2804 % 91;
            int unused1 = 572 + 2250;
            int unused2 = 551 + 2927;
        }

        int first = 0xc9dbe4de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9dbe781
                ^ (0xe3b465ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc906afc3);
        int second = 0xf7ca297 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int right;
        int mask;
        try {
            // first and second are combined with a constant here only to drive the comparison
            // below. They never change this.mode.
            left = first ^ (second ^ 0xb1cc1c14);
            right = 0x2f1d9296 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f1d91c9;
            mask = 0xb748edac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException error) {
            throw error;
        }

        if (left != (right ^ (mask ^ 0x234a9906))) {
            int unused3 = 979 + 7774;
            // label4 uses cell 6. A failed resolution of that cell surfaces here as its cached
            // LinkageError.
            new StringBuilder().append(label4("")).toString();
        }

        // Returns the phase fixed at construction, which is EventPhase.POST for Post objects and
        // EventPhase.PRE for Pre objects.
        return this.mode;
    }

    public boolean isPre(){
        if ((0xab2aef08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab2aeeba
                ^ (0x4e0e13b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e0e1202))
                != (0xa1799383 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1799383)) {
            new StringBuilder().append(label5("")).toString();
        }

        int product = (0xa0522d7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa05270ca)
                * (0x72c32641 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72c37bf4);
        int bound = 0x707909c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        skip: {
            try {
                // When product is not below bound ^ 0x707909c5, the labelled block exits early and
                // skips the two statements after the try.
                if (product >= (bound ^ 0x707909c5)) {
                    break skip;
                }
            } catch (ScrambleAliasException error) {
                throw error;
            }
            int unused0 = 209 * 4475 % 45;
            // label6 uses cell 8 and is reached only when the early exit above is not taken.
            new StringBuilder().append(label6("")).toString();
        }

        if ((0x20693ebe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20693dc7
                ^ (0x8e1d02e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa07fb39)
                ^ (0x651f0dbf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaae74037))
                != (0x64bc51fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64bc5287
                ^ (0x5d63ef3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16815b6c))) {
            int unused1 = 2899 + 7064;
        }

        // Compares the stored phase with PRE by reference. In either branch, the method returns
        // the lowest bit of an integer expression built on the zI() result. For example, an
        // expression value of 6 (binary 110) gives false, and 7 gives true. A null phase fails the
        // comparison and takes the second branch without throwing.
        return this.mode == EventPhase.PRE
                ? ((Integer.rotateLeft(45140383 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0x864cf814) & 1) != 0
                : (-1545034770 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1545034770 & 1) != 0;
    }

    public boolean isPost(){
        if ((0xf06bc418 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf06bc51a
                | 0x702d603a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x702d603b) == 0) {
            int unused0 = 4874 * 2776 % 28;
            int unused1 = 821 + 3798;
        }

        int left;
        int right;
        try {
            left = 0xdc2ee521 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc2ee6f4;
            right = 0x14988602 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException error) {
            throw error;
        }

        // left and right come from the try block above. Any ScrambleAliasException raised there is
        // rethrown unchanged, so this comparison is reached only after both values have been
        // computed.
        if ((left ^ (right ^ 0xe83e901a)
                ^ (0x69dcf16d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x708edef1))
                != (0x747505e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x74750635
                ^ (0xd09f00c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x356b3941))) {
            int unused2 = 7771 + 6919;
            // label7 and label8 use cells 9 and 10 and are called in that order, so a failure in
            // cell 9 stops the call to label8.
            new StringBuilder().append(label7("")).toString();
            new StringBuilder().append(label8("")).toString();
        }

        if ((0x45c52527 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf656cdfc)
                != (0xfbf31a2d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfaf1b2a4
                | 0x66f6f0e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd467b0b1)) {
            int unused3 = 90 * 4285 % 93;
        }

        // Works like isPre but compares with POST. Each branch again reduces its own integer
        // expression over zI() to its lowest bit through & 1.
        return this.mode == EventPhase.POST
                ? ((-2003266525 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88989422) & 1) != 0
                : (-(-496446736 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 496446736 & 1) != 0;
    }

    // Looked up by name in bootstrapHandle1.
    private static String いまをおさおちぞわべいず(final String string){
        // Passes its input, keys[0] of this class and a third int derived from zI() to d. Its
        // (String)String signature must stay equal to bootstrapType1, or the findStatic in
        // bootstrapHandle1 fails with a NoSuchMethodException.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x6a1128e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98a56ba5);
    }

    /**
     * Resolves, caches and invokes the call site in cell 0. Later calls skip resolution and go
     * straight to invokeExact on the cached site.
     */
    private static String label0(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(0);
        // A null cell means no outcome is stored yet. Two threads can both get here and both
        // resolve, but keep stores only the first result, and both threads continue with that one.
        if (linked == null) {
            try {
                // The arguments after the bootstrap handle are the lookup, the call-site name, the
                // (String)String type and the handle to the private decoding method. site passes
                // them in this order, and it checks its result against args[2], the type.
                linked = AbstractClientMode.Linkage.keep(0, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                // Caching the error means a failed site is never retried. Every later call
                // rethrows the same LinkageError from linked.get().
                linked = AbstractClientMode.Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the static types at the call to match the target type exactly. The
            // String cast and the String argument give (String)String, which site has already
            // checked against the target, so changing either would cause a
            // WrongMethodTypeException.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            // Any throwable from get() or from the target is rethrown as it is, without wrapping.
            // The throw keyword only satisfies the compiler, because pass never returns.
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteBootstrap once and keeps it in cell 1. Every
     * outer labelN call passes this handle to Linkage.site.
     */
    private static MethodHandle bootstrapHandle0() {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs a method with exactly the name given and the type from
                // bootstrapType0. A missing method or blocked access raises a
                // ReflectiveOperationException, which the next clause handles.
                linked = AbstractClientMode.Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the ReflectiveOperationException into the matching LinkageError,
                // for example NoSuchMethodError for NoSuchMethodException. Storing it lets the
                // label methods' LinkageError handlers cache it too.
                linked = AbstractClientMode.Linkage.keep(1, null, AbstractClientMode.Linkage.failure(error));
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(1, null, error);
            }
        }

        // Rethrows the cached error if resolution failed. Otherwise it returns the handle, so the
        // value is never null after a successful findStatic.
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType0() {
        // This is the usual bootstrap shape: lookup, name and type, followed by one extra static
        // argument, the MethodHandle. It returns a CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType bootstrapType1() {
        // Serves both as the call-site type checked in Linkage.site and as the type used to find
        // the decoding method, so the two must stay identical.
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Wraps the decoding method of this class in a handle and keeps it in cell 2. Because every
     * outer call site receives the same cached handle, they all share one decoding function.
     */
    private static MethodHandle bootstrapHandle1() {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(2);
        if (linked == null) {
            try {
                // MethodHandles.lookup() here belongs to AbstractClientMode, which is why the
                // private static target can be found.
                linked = AbstractClientMode.Linkage.keep(2, MethodHandles.lookup().findStatic(AbstractClientMode.class, "\u3044\u307e\u3092\u304a\u3055\u304a\u3061\u305e\u308f\u3079\u3044\u305a", bootstrapType1()), null);
            } catch (ReflectiveOperationException error) {
                linked = AbstractClientMode.Linkage.keep(2, null, AbstractClientMode.Linkage.failure(error));
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(2, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * Same steps as label0, with cell 3. Each labelN owns exactly one cell, and two helpers
     * sharing a cell would receive each other's call site.
     */
    private static String label1(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(3, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(3, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 4.
     */
    private static String label2(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(4, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(4, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 5.
     */
    private static String label3(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(5, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(5, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 6.
     */
    private static String label4(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(6, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(6, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 7.
     */
    private static String label5(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(7, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(7, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 8.
     */
    private static String label6(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(8, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(8, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 9.
     */
    private static String label7(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(9, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(9, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as label0, with cell 10, the last outer cell. Pre starts at 11.
     */
    private static String label8(String argument) {
        AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = AbstractClientMode.Linkage.keep(10, AbstractClientMode.Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = AbstractClientMode.Linkage.keep(10, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw AbstractClientMode.Linkage.pass(thrown);
        }
    }

    /**
     * Fixes the phase to POST. Its helpers use cells 16 to 21 of the shared table and their own
     * bootstrap and decoding handles.
     */
    public static final class Post extends AbstractClientMode {
        /**
         * Hides the outer keys inside Post, so the decoding method below reads Post's own first
         * value.
         */
        private static int[] keys = {
            0xe0027e93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x786e6174,
            0xba5acdfd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x256a53d1,
            0x1031d5ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52881bac,
            0x83e2aa7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x15c51f98
        };

        public Post(final class_310 client){
            // super runs first, so client and phase are already set before any of the checks
            // below.
            super(client, EventPhase.POST);
            if ((0xa02c24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa02cf5
                    | 0x4914843b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4914843a) == 0) {
                int unused0 = 2111 * 1787 % 12;
                int unused1 = 2033 * 567 % 37;
                int unused2 = 9158 + 7156;
            }

            if ((0xadbd2585 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdef78e)
                    != (0x62571a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x667b1a0
                    | 0x890447a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x242555a7)) {
                // label12 uses cell 16. A failed resolution there makes this constructor throw the
                // cached LinkageError.
                new StringBuilder().append(label12("")).toString();
            }

            if ((0x7b79088e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b790a89
                    ^ (0xa8875b2d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31567cd5)
                    ^ (0x594fb851 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f5b313e))
                    != (0x5b73a0f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b73a2f7
                    ^ (0x16f489b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59312723))) {
                // label13, label14 and label15 use cells 19, 20 and 21 and run in that order, so
                // an error in an earlier one skips the later ones.
                new StringBuilder().append(label13("")).toString();
                new StringBuilder().append(label14("")).toString();
                new StringBuilder().append(label15("")).toString();
            }

        }

        // Looked up by name in bootstrapHandle5.
        private static String あわせぬすりゆて(final String string){
            // Same as the outer decoding method, but with Post's keys[0] and a different third
            // int. bootstrapHandle5 finds it by its exact name and its (String)String type.
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x3fafe9c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fce4154);
        }

        /**
         * Resolves cell 16 with Post's own bootstrap handle (cell 17) and decoding handle (cell
         * 18), then invokes it as in label0.
         */
        private static String label12(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(16);
            if (linked == null) {
                try {
                    // The lookup created here belongs to Post. That lets the bootstrap build the
                    // call site for this class.
                    linked = AbstractClientMode.Linkage.keep(16, AbstractClientMode.Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType5(), bootstrapHandle5()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(16, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }

        /**
         * Like bootstrapHandle0 but keeps the CallSiteBootstrap handle in cell 17, separately from
         * the outer cell 1.
         */
        private static MethodHandle bootstrapHandle4() {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(17);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(17, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType4()), null);
                } catch (ReflectiveOperationException error) {
                    linked = AbstractClientMode.Linkage.keep(17, null, AbstractClientMode.Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(17, null, error);
                }
            }

            return (MethodHandle)linked.get();
        }

        /**
         * Same four-parameter bootstrap type as bootstrapType0. It must match the target method
         * exactly for findStatic to succeed.
         */
        private static MethodType bootstrapType4() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Same (String)String type used for Post's call sites and for its decoding method.
         */
        private static MethodType bootstrapType5() {
            Class<?>[] parameters = {String.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Keeps the handle to Post's decoding method in cell 18. The lookup is made inside Post,
         * so it can see that private method.
         */
        private static MethodHandle bootstrapHandle5() {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(18);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(18, MethodHandles.lookup().findStatic(AbstractClientMode.Post.class, "\u3042\u308f\u305b\u306c\u3059\u308a\u3086\u3066", bootstrapType5()), null);
                } catch (ReflectiveOperationException error) {
                    linked = AbstractClientMode.Linkage.keep(18, null, AbstractClientMode.Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(18, null, error);
                }
            }

            return (MethodHandle)linked.get();
        }

        /**
         * Same steps as label12, with cell 19.
         */
        private static String label13(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(19);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(19, AbstractClientMode.Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType5(), bootstrapHandle5()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(19, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }

        /**
         * Same steps as label12, with cell 20.
         */
        private static String label14(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(20);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(20, AbstractClientMode.Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType5(), bootstrapHandle5()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(20, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }

        /**
         * Same steps as label12, with cell 21, the last index the 22-cell table allows.
         */
        private static String label15(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(21);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(21, AbstractClientMode.Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType5(), bootstrapHandle5()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(21, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }
    }

    /**
     * Fixes the phase to PRE. Its helpers use cells 11 to 15 and their own bootstrap and decoding
     * handles.
     */
    public static final class Pre extends AbstractClientMode {
        /**
         * Hides the outer keys inside Pre, so the decoding method below reads Pre's first value.
         */
        private static int[] keys = {
            0x606f77c1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9432888,
            0x326fe065 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x554a23e4,
            0x605c7cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a41cdf,
            0x45797526 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x569c4a5f
        };

        public Pre(final class_310 client){
            // super runs before the checks, so the fields are set even if a later labelN call
            // throws during construction.
            super(client, EventPhase.PRE);
            if ((0x63107fb4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x711c86f1)
                    != (0xc58f67f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd78baff5
                    | 0xdc12fe38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc1acf78)) {
                // label9 uses cell 11. Its resolution also fills cell 12 through bootstrapHandle2
                // and cell 13 through bootstrapHandle3 when they are still empty.
                new StringBuilder().append(label9("")).toString();
                int unused0 = 2057 * 4309 % 32;
                int unused1 = 2383 + 6960;
            }

            if ((0xe634e2d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe63203b)
                    * (0x9c1b8ec1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c1be0d7)
                    < (0x724989ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x724989ba)) {
                int unused2 = 4771 + 100;
                // label10 uses cell 14 and reuses the handles already cached in cells 12 and 13.
                new StringBuilder().append(label10("")).toString();
            }

            if ((0x91681772 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc97f38d4)
                    != (0xe946a5f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf947a9ff
                    | 0x7e3b3bbf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x362d181f)) {
                // label11 uses cell 15. A resolution error cached there is rethrown here.
                new StringBuilder().append(label11("")).toString();
                int unused3 = 4147 * 662 % 37;
            }

        }

        // Looked up by name in bootstrapHandle3.
        private static String いけえじときだだ(final String string){
            // Same as the outer decoding method, but with Pre's keys[0] and its own third int. Its
            // name and signature must match the findStatic in bootstrapHandle3.
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0xedfae238 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1bd0ab5c);
        }

        /**
         * Resolves cell 11 with Pre's bootstrap handle (cell 12) and decoding handle (cell 13),
         * then invokes the target with the exact (String)String type.
         */
        private static String label9(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(11);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(11, AbstractClientMode.Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType3(), bootstrapHandle3()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(11, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }

        /**
         * Like bootstrapHandle0 but keeps the CallSiteBootstrap handle in cell 12 for Pre's sites.
         */
        private static MethodHandle bootstrapHandle2() {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(12);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(12, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType2()), null);
                } catch (ReflectiveOperationException error) {
                    linked = AbstractClientMode.Linkage.keep(12, null, AbstractClientMode.Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(12, null, error);
                }
            }

            return (MethodHandle)linked.get();
        }

        /**
         * The same four-parameter bootstrap type, duplicated per class. All copies must stay equal
         * to the target method's real signature.
         */
        private static MethodType bootstrapType2() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Both the call-site type that Linkage.site checks and the type of Pre's decoding method.
         */
        private static MethodType bootstrapType3() {
            Class<?>[] parameters = {String.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Keeps the handle to Pre's decoding method in cell 13. The lookup is taken inside Pre,
         * which lets it reach that private method.
         */
        private static MethodHandle bootstrapHandle3() {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(13);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(13, MethodHandles.lookup().findStatic(AbstractClientMode.Pre.class, "\u3044\u3051\u3048\u3058\u3068\u304d\u3060\u3060", bootstrapType3()), null);
                } catch (ReflectiveOperationException error) {
                    linked = AbstractClientMode.Linkage.keep(13, null, AbstractClientMode.Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(13, null, error);
                }
            }

            return (MethodHandle)linked.get();
        }

        /**
         * Same steps as label9, with cell 14.
         */
        private static String label10(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(14);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(14, AbstractClientMode.Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType3(), bootstrapHandle3()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(14, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }

        /**
         * Same steps as label9, with cell 15, the last cell Pre uses.
         */
        private static String label11(String argument) {
            AbstractClientMode.Linkage linked = AbstractClientMode.Linkage.cells.get(15);
            if (linked == null) {
                try {
                    linked = AbstractClientMode.Linkage.keep(15, AbstractClientMode.Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType3(), bootstrapHandle3()), null);
                } catch (LinkageError error) {
                    linked = AbstractClientMode.Linkage.keep(15, null, error);
                }
            }

            try {
                return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
            } catch (Throwable thrown) {
                throw AbstractClientMode.Linkage.pass(thrown);
            }
        }
    }

    // Caches each resolved call site or handle, or the error raised while resolving it.
    private static final class Linkage {
        /**
         * Holds one slot per call site or handle: 0 to 10 for the outer class, 11 to 15 for Pre
         * and 16 to 21 for Post. Adding a helper requires a fresh index and a larger size, or
         * get() throws an IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<AbstractClientMode.Linkage> cells = new AtomicReferenceArray<>(22);
        /**
         * The resolved CallSite or MethodHandle. Every keep call in the file passes null here
         * whenever it passes an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new entry only into an empty cell. Reading the cell back
         * returns whichever entry won, so racing threads all get the same stored outcome and a
         * losing thread's result is dropped.
         */
        static AbstractClientMode.Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new AbstractClientMode.Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // Throws the stored error itself, not a copy. Every caller of a failed cell therefore
            // sees the same LinkageError object.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // invokeWithArguments spreads args into the bootstrap's four parameters: lookup,
                // name, type and handle.
                Object result = bootstrap.invokeWithArguments(args);
                // A bootstrap that returns anything other than a CallSite, null included, produces
                // a ClassCastException. The last catch clause wraps it in a BootstrapMethodError.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType. A site whose target has a different type is
                // rejected, which guarantees that the callers' invokeExact matches.
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                // Errors, including LinkageErrors raised by the bootstrap, pass through unchanged
                // so that callers can cache them as they are.
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable, checked or unchecked, becomes a BootstrapMethodError. That
                // is a LinkageError, so the label methods cache it.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Rejects a bootstrap that takes fewer than two parameters or whose first
                // parameter is not a Lookup, before invoking it.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Runs the bootstrap, then passes its result through an identity handle for the
                // class in args[2]. invoke applies the usual conversions, so a value that does not
                // fit that class throws, and the last clause wraps the failure.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            // A LinkageError already carried as the cause is returned as it is, so the original
            // error type is kept.
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError)failure.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it according
            // to the exception's subtype, and the message is kept each time. For example, an
            // IllegalAccessException becomes an IllegalAccessError.
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }

            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }

            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }

            // The new error's cause is the exception's own cause when it has one, and otherwise
            // the exception itself, so the original failure can still be reached from the error.
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The cast to T is unchecked and disappears at runtime. At each call site, T is
            // inferred as RuntimeException, so checked throwables pass without a throws clause.
            // Because this line always throws, the declared RuntimeException return value is never
            // produced.
            throw (T) throwable;
        }
    }
}
