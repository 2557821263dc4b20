/*
 * Defines a record holding one string, name, whose toString, hashCode and equals are produced by
 * java.lang.runtime.ObjectMethods.bootstrap instead of being written out, reached through call
 * sites that the class links itself on first use. getName, entryName and name all return the
 * stored field. Around them, guarded steps evaluate expressions of Codec.key() and may call
 * decoding helpers, whose sites come from a bootstrap in Bootstraps given a handle to a
 * Codec.decode wrapper. Each site, method handle or linking error is stored once in a fixed array
 * of Linkage cells, so later calls reuse it without linking again. Codec.key() must already work
 * when Named is initialized, because the keys array is computed then.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Fault;
import unnamed.Codec;
import unnamed.Bootstraps;

public record Named(String name) {
    /**
     * Computed once during class initialization, so Codec.key() runs, and any exception it throws
     * aborts initialization, the first time Named is initialized; keys[0] is the key the
     * string-decoding target passes to Codec.decode.
     */
    private static int[] keys = {
        0x517DE8D8 ^ Codec.key() ^ 0x5F88D30C, 
        0xFCDA5310 ^ Codec.key() ^ 0xF2EF6EEE, 
        0xA74787B1 ^ Codec.key() ^ 0x7BCE0EB7,
        0xFDBFE06A ^ Codec.key() ^ 0x66E82967,
    };

    // The checks below only compute values that are never used.
    public Named {
        // In this compact constructor the record assigns name after the body exactly as passed,
        // with no null check, so a null name is stored and later handled by the
        // ObjectMethods-based methods.
        if ((0xC24470FE ^ Codec.key() ^ 0xC2446A78)
                * (0xCC264C5E ^ Codec.key() ^ 0xCC2656D8)
                < (0x63CD801C ^ Codec.key() ^ 0x63CD801C)) {
            int filler = 299 * 3654 % 72;
        }
        if ((0xF8279B97 ^ Codec.key() ^ 0xF827B798)
                * (0xA48BBA33 ^ Codec.key() ^ 0xA48B963C)
                < (0xB78103E9 ^ Codec.key() ^ 0xB78103E9)) {
            int filler = 2442 + 1617;
            int filler2 = 4677 * 1952 % 55;
        }
    }

    // the name, under the name the name lists call it
    public java.lang.String entryName() {
        // Goes through getName, so it runs the same guarded steps and returns the same field.
        return getName();
    }

    public java.lang.String getName() {
        // If this branch runs, decoded0 links cell 0 on first use; its result is discarded, but a
        // linkage failure would still throw out of getName.
        if ((0x7E0D102 ^ Codec.key() ^ 0x7E0D11B
                ^ (0x709BECEA ^ Codec.key() ^ 0x709BECF3))
                != (0x67E59873 ^ Codec.key() ^ 0x67E59873)) {
            new StringBuilder().append(decoded0("")).toString();
            int filler = 240 + 2309;
        }
        if ((0xA0BF8136 ^ Codec.key() ^ 0xA0BFEE5C)
                * (0x23B84441 ^ Codec.key() ^ 0x23B82B2B)
                < (0xDED8E059 ^ Codec.key() ^ 0xDED8E059)) {
            int filler = 2530 * 2822 % 92;
            // Each decoding helper uses its own cell, here 3 and 4, so each links its own call
            // site once.
            new StringBuilder().append(decoded1("")).toString();
            new StringBuilder().append(decoded2("")).toString();
        }
        if ((0x3CCB98C3 ^ Codec.key() ^ 0x52814D16)
                != (0x2B4B7158 ^ Codec.key() ^ 0x6309B599
                | 0x292CED75 ^ Codec.key() ^ 0xF24FC61)) {
            int filler = 6223 + 4480;
            new StringBuilder().append(decoded3("")).toString();
            new StringBuilder().append(decoded4("")).toString();
        }
        // Returns the component itself, the same value name() returns.
        return name;
    }

    @Override
    public final java.lang.String toString() {
        if ((0x3393853D ^ Codec.key() ^ 0x3393858F
                | 0xF12F38A1 ^ Codec.key() ^ 0xF12F38A0) == 0) {
            new StringBuilder().append(decoded5("")).toString();
        }
        // The key is read once into a local here, while the other operands call Codec.key() again,
        // each read coming from the same source.
        int key = Codec.key();
        int left;
        try {
            left = 0x732B883C ^ key ^ 0x732B8AD9 ^ (0x92E6AEFD ^ Codec.key() ^ 0x9973FB92);
        } catch (Fault fault) {
            // Rethrowing lets a Fault from Codec.key() reach the caller unchanged; nothing is
            // cached or recovered.
            throw fault;
        }
        int mixed;
        int mask;
        try {
            mixed = left ^ (0x8BAE466 ^ Codec.key() ^ 0x4D3CB6DD);
            mask = 0xAF8026FD ^ Codec.key();
        } catch (Fault fault) {
            throw fault;
        }
        if (mixed != (mask ^ 0xAF802418 ^ (0x3E6E3102 ^ Codec.key() ^ 0x707D36D6))) {
            int filler = 8939 + 4266;
        }
        // ObjectMethods formats a record as its simple class name and components in brackets, so
        // new Named("a").toString() gives Named[name=a], and a null name prints as null.
        return recordToString(this);
    }

    @Override
    public final int hashCode() {
        int key = Codec.key();
        int left;
        int mask;
        try {
            left = 0xF1931392 ^ key ^ 0xF1934DF5;
            mask = 0x140CDB9 ^ Codec.key();
        } catch (Fault fault) {
            throw fault;
        }
        if (left * (mask ^ 0x14093DE) < (0xFA62F54E ^ Codec.key() ^ 0xFA62F54E)) {
            new StringBuilder().append(decoded6("")).toString();
            int filler = 3336 + 5370;
        }
        if ((0x91346B2 ^ Codec.key() ^ 0x91346C1
                ^ (0xECC2E375 ^ Codec.key() ^ 0xECC2E306))
                != (0x15DC7998 ^ Codec.key() ^ 0x15DC7998)) {
            int filler = 4824 * 1219 % 81;
        }
        if ((0xE7914580 ^ Codec.key() ^ 0xE7914764
                ^ (0x2FD246FD ^ Codec.key() ^ 0xE5B29479)
                ^ (0xA0AD5DFB ^ Codec.key() ^ 0xF1942AAC))
                != (0x2FD3E52F ^ Codec.key() ^ 0x2FD3E7CB
                ^ (0xA857225C ^ Codec.key() ^ 0x330E878F))) {
            int filler = 12 * 1074 % 22;
            new StringBuilder().append(decoded7("")).toString();
        }
        // Derived from the same getter handle as equals, so two records with equal names always
        // get the same hash.
        return recordHashCode(this);
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if ((0x4977A039 ^ Codec.key() ^ 0x49779DF9)
                * (0x81ACB45D ^ Codec.key() ^ 0x81AC899D)
                < (0x32FDE78D ^ Codec.key() ^ 0x32FDE78D)) {
            new StringBuilder().append(decoded8("")).toString();
        }
        if ((0x4DF598BA ^ Codec.key() ^ 0x4DF59A1F
                ^ (0xB95762B4 ^ Codec.key() ^ 0xB9576011))
                != (0x6103001 ^ Codec.key() ^ 0x6103001)) {
            int filler = 3114 * 1522 % 91;
            int filler2 = 1114 * 1404 % 41;
        }
        // ObjectMethods returns true only when o is a Named whose name equals this one by
        // Objects.equals; a null o or another class gives false.
        return recordEquals(this, o);
    }

    public java.lang.String name() {
        // Explicit accessor replacing the implicit one; whatever the guard computes, it returns
        // the field.
        int left = 0x9229C7DD ^ Codec.key() ^ 0x9229C716;
        int mask = 0xE30D4B77 ^ Codec.key();
        int mixed;
        int key;
        try {
            mixed = left ^ (mask ^ 0xE30D4BBC);
            key = Codec.key();
        } catch (Fault fault) {
            throw fault;
        }
        if (mixed != (0x2FC6A858 ^ key ^ 0x2FC6A858)) {
            int filler = 8463 + 8157;
        }
        return name;
    }

    /**
     * Runs the call site in cell 0: on first use it gets the shared bootstrap, links a site of
     * type (String)String with handle1 as static argument, and caches the site or the error.
     */
    private static java.lang.String decoded0(java.lang.String s) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                // The argument order is lookup, name, type, then static arguments; Linkage.site
                // checks the produced target against type1, which must match the invokeExact
                // below.
                linked = Linkage.keep(0, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                // Caching the error means later calls rethrow the same error instance without
                // running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact demands the exact call type (String)String; the String cast is part of
            // that type, so dropping it or changing the argument type fails with
            // WrongMethodTypeException.
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            // pass rethrows the original throwable, checked or not, without wrapping; a cached
            // LinkageError from get() also ends up here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the named static bootstrap in Bootstraps with type0 and caches it in cell 1, so every
     * decoding helper shares one handle.
     */
    private static java.lang.invoke.MethodHandle handle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(Bootstraps.class, "あようほろすじや", type0()), null);
            } catch (ReflectiveOperationException error) {
                // Converted to a LinkageError so a cell holds only errors of that kind.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get() sits outside any try here, so a cached error reaches the calling decoding helper,
        // whose catch LinkageError then caches it in that helper's own cell as well.
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, MethodType, MethodHandle)CallSite; findStatic succeeds only if this matches
     * the bootstrap's declared signature exactly.
     */
    private static java.lang.invoke.MethodType type0() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[4];
        parameters[0] = java.lang.invoke.MethodHandles.Lookup.class;
        parameters[1] = java.lang.String.class;
        parameters[2] = java.lang.invoke.MethodType.class;
        parameters[3] = java.lang.invoke.MethodHandle.class;
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    /**
     * (String)String serves both as the call site type given to the bootstrap and as the lookup
     * type of the decoding method in handle1.
     */
    private static java.lang.invoke.MethodType type1() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0] = java.lang.String.class;
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, parameters);
    }

    private static java.lang.invoke.MethodHandle handle1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // A lookup created inside Named can see this private static method; the handle is
                // cached in cell 2.
                linked = Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(Named.class, "うぢさじぞかにがろ", type1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    // Looked up by name in handle1(); decodes strings with keys[0].
    private static java.lang.String うぢさじぞかにがろ(java.lang.String s) {
        // The third argument is recomputed from Codec.key() on every call, unlike keys[0], which
        // was fixed at class initialization.
        return Codec.decode(s, keys[0], 0xED44DA94 ^ Codec.key() ^ 0xC27A0428);
    }

    /**
     * Same steps as decoded0; only the cell index differs, here 3.
     */
    private static java.lang.String decoded1(java.lang.String s) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(3, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.String decoded2(java.lang.String s) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(4, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.String decoded3(java.lang.String s) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(5, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.String decoded4(java.lang.String s) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(6, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.String decoded5(java.lang.String s) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(7, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 8 with ObjectMethods.bootstrap, passing the record class, the component names and
     * one getter per component.
     */
    private static java.lang.String recordToString(Named self) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle2();
                // ObjectMethods needs the semicolon-separated names to match the getter handles in
                // count and order; a new component means extending "name" and adding its getter
                // here and in the hashCode and equals sites.
                linked = Linkage.keep(8, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "toString", type3(), Named.class, "name", handle3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 9 and shared by the toString, hashCode and equals sites.
     */
    private static java.lang.invoke.MethodHandle handle2() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.runtime.ObjectMethods.class, "bootstrap", type2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * Mirrors ObjectMethods.bootstrap, (Lookup, String, TypeDescriptor, Class, String,
     * MethodHandle...)Object; the trailing varargs parameter appears as its array type.
     */
    private static java.lang.invoke.MethodType type2() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[6];
        parameters[0] = java.lang.invoke.MethodHandles.Lookup.class;
        parameters[1] = java.lang.String.class;
        parameters[2] = java.lang.invoke.TypeDescriptor.class;
        parameters[3] = java.lang.Class.class;
        parameters[4] = java.lang.String.class;
        parameters[5] = java.lang.invoke.MethodHandle[].class;
        return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
    }

    /**
     * The receiver is an explicit first parameter, so the site type is (Named)String.
     */
    private static java.lang.invoke.MethodType type3() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0] = Named.class;
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, parameters);
    }

    private static java.lang.invoke.MethodHandle handle3() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                // findGetter reaches the private field because the lookup comes from Named; the
                // handle has type (Named)String.
                linked = Linkage.keep(10, java.lang.invoke.MethodHandles.lookup().findGetter(Named.class, "name", java.lang.String.class), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.String decoded6(java.lang.String s) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(11, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.String decoded7(java.lang.String s) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(12, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13; the (int) cast below must match type4, (Named)int, for invokeExact to accept the
     * call.
     */
    private static int recordHashCode(Named self) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle2();
                linked = Linkage.keep(13, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "hashCode", type4(), Named.class, "name", handle3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type4() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0] = Named.class;
        return java.lang.invoke.MethodType.methodType(java.lang.Integer.TYPE, parameters);
    }

    private static java.lang.String decoded8(java.lang.String s) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle0();
                linked = Linkage.keep(14, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "あようほろすじや", type1(), handle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (java.lang.String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15; invokeExact below uses (Named, Object)boolean, which must match type5.
     */
    private static boolean recordEquals(Named self, java.lang.Object o) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                java.lang.invoke.MethodHandle bootstrap = handle2();
                linked = Linkage.keep(15, Linkage.site(bootstrap, java.lang.invoke.MethodHandles.lookup(), "equals", type5(), Named.class, "name", handle3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(self, o);
        } catch (java.lang.Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type5() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0] = Named.class;
        parameters[1] = java.lang.Object.class;
        return java.lang.invoke.MethodType.methodType(java.lang.Boolean.TYPE, parameters);
    }

    // Caches each linked call site or handle, or the error from linking it, once per cell.
    private static final class Linkage {
        /**
         * Holds 16 cells, and Named uses indices 0 to 15 once each: decoders 0, 3 to 7, 11, 12 and
         * 14; handles 1, 2, 9 and 10; record methods 8, 13 and 15. A new site needs a free index,
         * so the length must grow.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(1 << 4);

        /**
         * Callers pass either a value with a null error or a null value with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // If two threads link the same cell at once, both may run the bootstrap, but only the
            // first stored Linkage stays; if thread A stores site X first, thread B's site is
            // dropped and B also returns X.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // Rethrowing the cached instance keeps the stack trace of the first failed link.
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the bootstrap's parameters and
                // collects trailing arguments for a variable-arity handle, which is how the single
                // getter reaches ObjectMethods as a MethodHandle array.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested type; a site whose target has any other type is
                // rejected, so callers can rely on invokeExact matching.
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
         * Requires a bootstrap taking a Lookup first and at least one more parameter, then
         * converts its result to the class in arguments[2] through an identity handle; for a
         * primitive class a boxed result is unboxed, and a mismatch is wrapped in
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already carried as the cause is returned as is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }

            // Starts as IncompatibleClassChangeError and is replaced by the more specific type;
            // the three exception classes are distinct, so at most one replaces it, and for
            // example a NoSuchFieldException from findGetter becomes a NoSuchFieldError.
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

            // The cause is the reflective exception's own cause when present, otherwise the
            // exception itself, so its message and trace stay reachable.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
