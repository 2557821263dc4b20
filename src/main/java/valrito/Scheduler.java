/*
 * Keeps a list of entries ordered by descending priority and ages them on a shared clock. add
 * inserts an entry and re-sorts the list, and advance adds a delta to the scheduler's elapsed
 * total and to each entry's remaining count, dropping any entry whose count reaches its deadline.
 * peekValue and peekEntry read the head of the list, and remove and clear shrink it. Many branches
 * and several stored values are computed at run time from zI(). String values come from private
 * call sites that each link once through a bootstrap on CallSiteBootstrap and are cached, together
 * with any linkage error, in one shared atomic array.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Not thread-safe on its own: entries is a plain ArrayList and elapsed a plain int, and neither is
 * guarded by a lock. Only the Linkage$ cache is updated atomically.
 */
public final class Scheduler<T> {
    /**
     * Filled once by the static initializer before any static method of this class runs. Of its
     * four slots, the decoder reads keys[0].
     */
    private static int[] keys;

    /**
     * Kept sorted by descending priority after every add, so index 0 is the entry that peekValue
     * and peekEntry return. The list holds no nulls, because add skips them.
     */
    private final List<Entry<T>> entries;

    /**
     * Starts at 0 by default. It grows by each advance delta and is reset when the list becomes
     * empty in advance, remove or clear.
     */
    private int elapsed;

    static {
        // Each slot mixes a constant with zI() and a second constant, so the values are only known
        // once zI() has run during class initialization.
        keys = new int[]{0x10cba7ad
                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3b6711c,
                0x6524375 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92aa32ac,
                0x85906306 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb17132c,
                0x17824ea9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x522cb47e};
    }

    public Scheduler() {
        if ((0x24ab086a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53ace40c)
                != (0xb560c0a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd36240e0
                | 0xd05e5f6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc15b3348)) {
            int filler = 620 + 9810;
            int filler2 = 4899 + 7841;
            // If this branch runs, any linkage failure cached for site$0 is rethrown here and the
            // constructor fails before entries is assigned.
            new StringBuilder().append(site$0("")).toString();
        }

        if ((0xa0b87f4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd590223e)
                != (0x6812fb9a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3d3ab7fa
                | 0xad3bab7d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d3bba6d)) {
            new StringBuilder().append(site$1("")).toString();
        }

        {
            // This is the only assignment of the final list, and it runs after the guarded blocks,
            // which do not read it.
            this.entries = new ArrayList<>();
        }
    }

    /**
     * Appends the entry and then re-sorts the whole list, so each call costs O(n log n). A null
     * argument leaves the list unchanged.
     */
    public void add(Scheduler.Entry<T> entry) {
        if ((0x13afe099 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13afe2e3
                ^ (0x967588d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6878d36b)
                ^ (0xdd89f71 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67b95f9c))
                != (0x3ae36010 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3ae3626a ^ (0xe13bb717 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xea45fc1c))) {
            int filler = 3535 * 3500 % 8;
            // A linkage failure from site$2 would propagate out of add from here, before the entry
            // is stored.
            new StringBuilder().append(site$2("")).toString();
            try {
                int filler2 = 953 * 4345 % 20;
            } catch (ScrambleAliasException failure) {
                throw failure;
            }
        }

        int mask;
        int seed;
        try {
            mask = 0xeb24a867 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb24a979;
            seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException failure) {
            throw failure;
        }

        if ((mask | 0x2e17d6ca ^ seed ^ 0x2e17d6cb) == 0) {
            new StringBuilder().append(site$3("")).toString();
            new StringBuilder().append(site$4("")).toString();
        }

        if ((0x8a4a7584 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a4a777a
                | 0x7dbad4ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dbad4bb)
                == 0) {
            new StringBuilder().append(site$5("")).toString();
            int filler = 3709 * 4375 % 62;
        }

        // Null entries are dropped silently rather than stored, which is why the peek methods can
        // dereference getFirst() without a null check on the element.
        if (entry != null) {
            {
                // The entry is appended first so the following sort places it. ArrayList sorting
                // is stable, so entries with equal priority keep their insertion order. For
                // example, adding priorities 2, 5 and then another 2 leaves the order 5, 2
                // (first), 2 (second).
                this.entries.add(entry);
            }
            {
                // Highest priority first.
                this.entries.sort(Comparator.comparingInt((Scheduler.Entry<T> candidate) -> {
                    if ((0x6d7cba30 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x6d7cbbc4 ^ (0x878dc1b7
                            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x878dc043))
                            != (0xef40cff2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0xef40cff2)) {
                        new StringBuilder().append(site$6("")).toString();
                        int filler = 9612 + 673;
                        int filler2 = 1933 * 2332 % 38;
                    }

                    // base, left and right are derived from zI() and used only to choose whether
                    // the site$7 branch runs. They do not affect the sort key.
                    int base = 0xc375acac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                    int left;
                    int right;
                    try {
                        left = base ^ 0xc375afa7;
                        right = 0x4603e70a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                    } catch (ScrambleAliasException failure) {
                        throw failure;
                    }

                    if ((left | right ^ 0x4603e70b) == 0) {
                        new StringBuilder().append(site$7("")).toString();
                    }

                    // This is the sort key. reversed() on comparingInt turns the ascending
                    // Integer.compare order into a descending one, so a priority of 9 sorts ahead
                    // of 3 with no risk of subtraction overflow. Each comparison calls priority(),
                    // so its guard code runs many times per sort.
                    return candidate.priority();
                }).reversed());
            }
        }
    }

    /**
     * Returns the value of the highest-priority entry, or null when the list is empty. An entry
     * whose value is null also yields null, so callers cannot tell the two cases apart from the
     * result alone.
     */
    public T peekValue() {
        if ((0x2b5c5892 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b5c2af9)
                * (0x5295ec6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52959e06)
                < (0x74c143ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x74c143ad)) {
            new StringBuilder().append(site$8("")).toString();
            new StringBuilder().append(site$9("")).toString();
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(site$10("")).toString();
            } catch (ScrambleAliasException failure) {
                throw failure;
            }
        }

        int mask;
        try {
            mask = 0xc678947a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6789465;
        } catch (ScrambleAliasException failure) {
            throw failure;
        }

        if ((mask ^ (0xe753872f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a0de79b)
                ^ (0xe933b93c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3afef874))
                != (0xa8051c26 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa8051c39 ^ (0xb3c4edb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x9d57cc44))) {
            new StringBuilder().append(site$11("")).toString();
        }

        // getFirst() is reached only when the list is non-empty, so it cannot fail for lack of
        // elements here.
        return this.entries.isEmpty() ? null
                : this.entries.getFirst().value();
    }

    /**
     * Returns the head entry itself rather than a copy, so its remaining count keeps changing on
     * later advance calls. Returns null when the list is empty.
     */
    public Scheduler.Entry<T> peekEntry() {
        if ((0xe1896804 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1896105)
                * (0xd0608f28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd0608629)
                < (0x51022869 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x51022869)) {
            try {
                int filler = 113 * 1453 % 12;
            } catch (ScrambleAliasException failure) {
                throw failure;
            }

            new StringBuilder().append(site$12("")).toString();

            int filler = 4214 * 1764 % 24;
        }
        return this.entries.isEmpty() ? null : this.entries.getFirst();
    }

    /**
     * Drops entries according to a predicate that compares each entry's key with the argument by
     * reference, and resets elapsed if nothing remains. No exception is thrown when there is no
     * match.
     */
    public void remove(Object key) {
        if ((0x29d065e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29d064e6
                ^ (0xb834d67 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc3f2ce5)
                ^ (0xcdc9ae84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1fe3bea8))
                != (0x197622d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x197623d4 ^ (0x2f2777cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3ab10665))) {
            new StringBuilder().append(site$13("")).toString();
        }

        if ((0xb98a677 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb98a449
                ^ (0x4a9d47c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x459a0fa8)
                ^ (0xb1b83c93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2c08fd2))
                != (0xdc225cf6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xdc225ec8 ^ (0x68b54f0c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x24cab42d))) {
            int filler = 2772 * 1145 % 8;
        }

        // removeIf tests every entry once and removes the ones for which the lambda returns true.
        // Survivors keep their relative order, so the list stays sorted.
        this.entries.removeIf(candidate -> {
            if ((0x81cb3091 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x81cb330e | 0xdcf3441d
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcf3441c) == 0) {
                int filler = 3064 * 1638 % 53;
            }
            // The key check uses ==, not equals, so two distinct but equal key objects do not
            // count as the same key. Each branch returns the low bit of its own expression over
            // zI(), which decides whether a matching or a non-matching entry is removed.
            return candidate.key() == key
                    ? ((-1887025514 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x8f864697) & 1) != 0
                    : (-(97231531 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -97231531 & 1) != 0;
        });

        // Once the list is empty, elapsed is set to a value computed from zI() instead of keeping
        // its old total.
        if (this.entries.isEmpty()) {
            this.elapsed = ~(54508738
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfcc0433d);
        }
    }

    /**
     * Returns the running total kept by advance. The local comparisons before the return only
     * decide whether the guarded block runs, and they do not change the returned field.
     */
    public int elapsed() {
        int left;
        int right;
        try {
            left = 0x956832b2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca14a41a;
            right = 0x20349884 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException failure) {
            throw failure;
        }

        if (left != (right ^ 0x3c00082c
                | 0x5965eca9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a2deaa9)) {
            int filler = 3815 * 4236 % 86;
            int filler2 = 1510 + 1844;
        }

        return this.elapsed;
    }

    /**
     * Moves time forward by delta for the scheduler and for every entry. A negative delta moves
     * counts backward, and sums wrap on int overflow. Removal uses the iterator so the list can
     * shrink during the loop without a ConcurrentModificationException.
     */
    public void advance(int delta) {
        // elapsed is updated first, but it is overwritten with 0 below if the loop empties the
        // list.
        this.elapsed += delta;
        Iterator<Scheduler.Entry<T>> iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            Scheduler.Entry<T> entry = iterator.next();

            // remaining is private to Entry, but as a nested class it is writable here, and this
            // is the only place in the file that changes it. It starts at 0 for a new entry.
            entry.remaining += delta;
            // Expiry is inclusive. For example, with deadline 5, advance(3) brings remaining to 3
            // and keeps the entry, and a following advance(2) reaches 5 and removes it.
            if (entry.remaining >= entry.deadline()) {
                iterator.remove();
            }
        }
        {
            try {
                // This check runs after the loop, so a call that expires the last entry reports
                // elapsed as 0, not the summed total.
                if (this.entries.isEmpty()) {
                    this.elapsed = 0;
                }
            } catch (ScrambleAliasException failure) {
                throw failure;
            }
        }
    }

    /**
     * Empties the list and sets elapsed to a value computed from zI(), unlike advance, which
     * resets it to 0.
     */
    public void clear() {
        if ((0xbaca07d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbaca355
                ^ (0xde950008 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d03176b)
                ^ (0x3d2e1e8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6763af12))
                != (0xa856273f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa8562417 ^ (0x930f47a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x2ad4e15d))) {
            int filler = 3900 * 1479 % 71;
        }

        if ((0xc9f399c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9f39906
                ^ (0x2592e497 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2592e451))
                != (0x87483bbd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x87483bbd)) {
            int filler = 3278 + 9624;

            // If this branch runs, a linkage failure cached for site$14 escapes from clear before
            // the list is emptied.
            new StringBuilder()
                    .append(site$14(""))
                    .toString();

            int product = 1834 * 2414;
            try {
                int filler2 = product % 74;
            } catch (ScrambleAliasException failure) {
                throw failure;
            }
        }

        // Entries removed here are simply dropped, and their remaining counts are not touched.
        this.entries.clear();
        this.elapsed = -(354598722
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -354598722;
    }

    // String decoder for this class; the call sites below look it up by name.
    private static String おねもじおねさあずやいぜら(String encoded) {
        // Passes the encoded text to d with keys[0] and a second int computed from zI(). Because
        // keys is set in the static initializer, it is ready before any call site can reach this
        // method.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded,
                keys[0],
                0x6640f386 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d8c81f5);
    }

    /**
     * Links its call site on first use and caches it in cell 0, then calls the site's target with
     * the input. Cell 0 belongs to this method alone.
     */
    private static String site$0(String input) {
        Linkage$ linked = Linkage$.cells.get(0);
        // A null cell means nothing has been stored yet. Two threads may both reach the link step,
        // but keep stores only the first result and both go on to use it.
        if (linked == null) {
            try {
                // The bootstrap receives this class's own lookup, which has full access to
                // Scheduler's private members. It also receives a method name, the (String)String
                // call type from type$1 and the handle from handle$1.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                // A linkage failure is cached as well, so later calls rethrow the same error
                // instead of trying to link again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // The String cast matters: invokeExact matches the symbolic (String)String type
            // exactly, and without the cast the call would be typed as returning Object and fail
            // with WrongMethodTypeException. A cached error thrown by get() is also caught below.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through pass, so the caller
            // sees the original exception and not a wrapper.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Resolves and caches, in cell 1, the static bootstrap method on CallSiteBootstrap that has
     * the type from type$0. Every site$ method in Scheduler shares this handle.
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
                // A reflective failure such as a missing method is turned into the matching
                // LinkageError, so the cell holds only Errors.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        // get() rethrows the cached error if the lookup failed. When it succeeds, the value is the
        // MethodHandle stored in the cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: it takes a Lookup, a name, a MethodType and a MethodHandle and returns
     * a CallSite. findStatic in handle$0 must match it exactly.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String, the type each call site must expose and the type that handle$1's target must
     * have.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds, in cell 2, a static (String)String method of Scheduler by its escaped name. The
     * result is passed as the last bootstrap argument of every site$ method in this class.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(Scheduler.class,
                        "\u304a\u306d\u3082\u3058\u304a\u306d\u3055\u3042\u305a\u3084\u3044\u305c\u3089", type$1()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking and call path as site$0, with its own cache in cell 3, so each site links
     * independently.
     */
    private static String site$1(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 4.
     */
    private static String site$2(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 5.
     */
    private static String site$3(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 6.
     */
    private static String site$4(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 7.
     */
    private static String site$5(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 8. It is reached from inside the sort key extractor in
     * add.
     */
    private static String site$6(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 9.
     */
    private static String site$7(String input) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 10.
     */
    private static String site$8(String input) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 11.
     */
    private static String site$9(String input) {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 12.
     */
    private static String site$10(String input) {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 13.
     */
    private static String site$11(String input) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 14.
     */
    private static String site$12(String input) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 15.
     */
    private static String site$13(String input) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same path as site$0, cached in cell 16, the last cell used by Scheduler's own sites. Cells
     * 17 to 21 belong to Entry.
     */
    private static String site$14(String input) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One scheduled item: an immutable priority, key, value and deadline, plus a mutable remaining
     * count that only the enclosing scheduler's advance updates.
     */
    public static final class Entry<T> {
        /**
         * Separate from Scheduler.keys and filled in Entry's own static initializer. keys[0] feeds
         * Entry's decoder.
         */
        private static int[] keys;

        /**
         * The remaining count at which advance removes this entry. It is never below the delay
         * passed to the constructor.
         */
        private final int deadline;

        /**
         * Sort key for Scheduler.add, with higher values placed first.
         */
        private final int priority;

        /**
         * Compared by reference in Scheduler.remove. It may be null, and a null key matches only a
         * null argument.
         */
        private final Object key;

        /**
         * Returned by value() and by Scheduler.peekValue. It may be null.
         */
        private final T value;

        /**
         * Not assigned in the constructor, so it starts at 0 and rises with each advance delta
         * until it reaches deadline.
         */
        private int remaining;

        static {
            keys = new int[] {
                    0x36675267 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9395a65,
                    0x2bc32d59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8ba84ad8,
                    0x9bbe4bb4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6fd68e6b,
                    0xe8221fa7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1163278};
        }

        /**
         * Stores the arguments unchanged, except that the delay is raised to a floor computed from
         * zI(). No argument is checked for null.
         */
        public Entry(int delay, int priority, Object key, T value) {
            if ((0x151463 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1531a2)
                    * (0x8e656d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x8e67319) < (0xa5bb285d
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5bb285d)) {
                int filler = 1627 * 3922 % 14;
            }

            if ((0x74809b5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7480987b
                    ^ (0xd3d73d3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xd3d73e1b)) != (0xbf819d81
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf819d81)) {
                int filler = 2683 * 1621 % 20;
                int filler2 = 1660 + 793;
            }

            if ((0xf31813e5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3181004
                    ^ (0x9bd13124 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x6409157d) ^ (0x8e1fa373
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e46447))
                    != (0xde0a944c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xde0a97ad ^ (0xa4ae62d6
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd38d81bb))) {
                int filler = 7206 + 9352;
                // If this branch runs, a linkage failure from site$15 aborts construction.
                new StringBuilder().append(site$15("")).toString();
                int filler2 = 2492 * 2561 % 15;
            }

            {
                // Math.max keeps the larger of delay and the expression over zI(), so a smaller or
                // negative delay is replaced by that floor while a larger delay passes through as
                // given.
                this.deadline = Math.max(-1519680165
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1519680166, delay);
            }
            {
                this.priority = priority;
                this.key = key;
                this.value = value;
            }
        }

        /**
         * Returns the stored deadline. The comparisons beforehand only choose whether the guarded
         * blocks run.
         */
        public int deadline() {
            if ((0xe8881c54 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe88804db)
                    * (0xc46d93fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xc46d8b71) < (0xa24c66e9
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa24c66e9)) {
                int filler = 2718 * 3291 % 76;

                int filler2 = 3234 + 3050;
            }

            int left;
            int right;
            int seed;
            try {
                left = 0x1f62214f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xdedaba78;
                right = 0xb74102eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x37c90aeb;
                seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            } catch (ScrambleAliasException failure) {
                throw failure;
            }

            if (left != (right | 0xa1c75e50 ^ seed ^ 0xe0f7cd67)) {
                int filler = 1868 + 3936;
            }

            {
                return this.deadline;
            }
        }

        /**
         * Returns the stored priority. Scheduler.add calls it during every comparison in its sort,
         * so anything the guards do here runs repeatedly.
         */
        public int priority() {
            if ((0x68a65825 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x68a64abd)
                    * (0xd38f6c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xd38e45a) < (0x10420937
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x10420937)) {
                int filler = 523 + 7280;
                int filler2 = 4023 * 719 % 62;
                // A linkage failure from site$16 would surface through priority(), and so from
                // inside the sort in Scheduler.add.
                new StringBuilder().append(site$16("")).toString();
            }

            if ((0xe061acf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe061191)
                    * (0x5b06b72e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x5b06bc70) < (0xbf7a79d6
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf7a79d6)) {
                int filler = 9723 + 6886;
            }

            int base = 0xed811359 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            int left;
            int right;
            try {
                left = base ^ 0xed8113a8 ^ (0x6d62ba9b
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c58c545);
                right = 0x2059ad8d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            } catch (ScrambleAliasException failure) {
                throw failure;
            }

            if ((left ^ (right ^ 0x7b1862d1)) != (0x27e128c7
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27e12836
                    ^ (0x35d9a35d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x2fa213df))) {
                int filler = 2388 + 2268;
            }

            // The value returned is the constructor argument as given, with no adjustment.
            return this.priority;
        }

        /**
         * Returns the key object itself, the same reference that Scheduler.remove compares with
         * ==.
         */
        public Object key() {
            if ((0x22004520 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2200455a
                    ^ (0xff63fe4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xff63fe34)) != (0x774ae544
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x774ae544)) {
                int filler = 1724 * 2867 % 16;
                int filler2 = 2348 + 7411;

                // A linkage failure from site$17 would surface from key() if this branch runs.
                new StringBuilder()
                        .append(site$17(""))
                        .toString();
            }

            if ((0xf2f0bd43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2f0bee6
                    ^ (0xd833cf5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xd833ccfa)) != (0x85d690bb
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85d690bb)) {
                int filler = 4793 * 942 % 2;
                int filler2 = 6427 + 9205;
            }

            {
                return this.key;
            }
        }

        /**
         * Returns the stored value. base, left and seed2 only decide whether the guarded block
         * runs.
         */
        public T value() {
            if ((0xff2e2d0d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff2e2c42
                    | 0xf001c106 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xf001c107) == 0) {
                int filler = 3207 * 1326 % 100;
            }

            int base = 0x71a7fcdc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x71a7fdbc ^ (0xe1355a01
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf4b46d6);
            int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            int left;
            int seed2;
            try {
                left = base ^ (0xc0a424a8 ^ seed ^ 0xf3e8961c);
                seed2 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            } catch (ScrambleAliasException failure) {
                throw failure;
            }

            if (left != (0x3bd8429c ^ seed2 ^ 0x3bd843fc ^ (0xdf0ffa91
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb23d54f2))) {
                int filler = 1113 * 2645 % 46;
                int filler2 = 4671 * 3415 % 97;
                int filler3 = 2713 * 1299 % 28;
            }
            {
                return this.value;
            }
        }

        // String decoder for this class; the call sites below look it up by name.
        private static String えのぎずえぐざづらめにのが(String encoded) {
            // Same pattern as Scheduler's decoder, but it uses Entry's own keys[0] and a different
            // second int computed from zI().
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded,
                    keys[0],
                    0x346afb2a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xd2d424c6);
        }

        /**
         * Links through Entry's own bootstrap handle, lookup and target, and caches the result in
         * cell 17, so Entry's sites never share cells with Scheduler's.
         */
        private static String site$15(String input) {
            Linkage$ linked = Linkage$.cells.get(17);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(17,
                            Linkage$.site(handle$2(), MethodHandles.lookup(),
                            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$3(), handle$3()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(17, null, error);
                }
            }
            try {
                // The String cast keeps the exact (String)String type that invokeExact requires.
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Entry's copy of the bootstrap lookup, cached in cell 18. It resolves the same name and
         * type shape as handle$0, but as its own cell and handle.
         */
        private static MethodHandle handle$2() {
            Linkage$ linked = Linkage$.cells.get(18);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(18,
                            MethodHandles.lookup()
                            .findStatic(CallSiteBootstrap.class,
                            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$2()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(18, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(18, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Must stay identical in shape to type$0, because both describe the same bootstrap method
         * signature.
         */
        private static MethodType type$2() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Call type for Entry's sites, which are checked against the linked target's type in
         * Linkage$.site.
         */
        private static MethodType type$3() {
            Class<?>[] parameters = {String.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Finds, in cell 19, a static (String)String method of Entry by its escaped name, using
         * Entry's lookup so private members of Entry are reachable.
         */
        private static MethodHandle handle$3() {
            Linkage$ linked = Linkage$.cells.get(19);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(19,
                            MethodHandles.lookup()
                            .findStatic(Entry.class,
                            "\u3048\u306e\u304e\u305a\u3048\u3050\u3056\u3065\u3089\u3081\u306b\u306e\u304c", type$3()),
                            null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(19, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(19, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Same path as site$15, cached in cell 20.
         */
        private static String site$16(String input) {
            Linkage$ linked = Linkage$.cells.get(20);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(20,
                            Linkage$.site(handle$2(), MethodHandles.lookup(),
                            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$3(), handle$3()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(20, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Same path as site$15, cached in cell 21, the last of the 22 cells.
         */
        private static String site$17(String input) {
            Linkage$ linked = Linkage$.cells.get(21);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(21,
                            Linkage$.site(handle$2(), MethodHandles.lookup(),
                            "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$3(), handle$3()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(21, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }
    }

    // Caches each call site or handle once linked, together with any linkage failure.
    private static final class Linkage$ {
        /**
         * One slot per linking method, indices 0 to 21, with no index shared. Adding a site needs
         * a new index and a larger array, or get and compareAndSet will throw
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(22);
        /**
         * The linked CallSite or MethodHandle. It is null when error is set.
         */
        final Object value;
        /**
         * The cached failure, rethrown by get() on every later use of the cell.
         */
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Write-once publication: compareAndSet succeeds only while the slot is still null.
         * Rereading the slot returns whichever holder won, so racing threads end up using the same
         * object.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached failure rather than returning null, so callers can cast the result
         * without a null check.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap by hand. The arguments are lookup, name, type and extra handle, so
         * arguments[2] is the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the varargs array over the bootstrap parameters and
                // applies the usual conversions, unlike invokeExact.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejects a site whose target type differs from the requested one. Otherwise the
                // invokeExact in the caller would fail later with a less direct error.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors, including LinkageErrors such as BootstrapMethodError, pass through as
                // they are, so a site$ caller can catch and cache them.
                throw error;
            } catch (Throwable thrown) {
                // Checked exceptions, along with the ClassCastException and
                // WrongMethodTypeException thrown above, are wrapped in BootstrapMethodError, a
                // LinkageError that callers cache.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a bootstrap that yields a single value instead of a call site, after checking that
         * its first parameter is a Lookup and that it has at least two parameters.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in arguments[2] converts the bootstrap result
                // to that type when invoke adapts it, so a result of the wrong type fails here.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into the LinkageError that resolving the same member
         * at link time would produce.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // If the cause is already a LinkageError, it is returned as is so the original error
            // type is kept.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback. The three checks below replace it, for
            // example giving NoSuchMethodError for a NoSuchMethodException from findStatic.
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
            // The new error was built with only a message, so initCause cannot find a cause
            // already set. The exception itself becomes the cause when it has none of its own.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown as it is. The
            // RuntimeException return type lets callers write throw pass(x), which tells the
            // compiler the branch ends there.
            throw (T) thrown;
        }
    }
}
