/*
 * Computes a time-driven animation value. Each instance owns an AnimationTimer, a run length in
 * durationMillis and a scale in targetValue, and it scales calculation(...) of the elapsed
 * milliseconds by that scale. Callers set it up through the chaining setters, then read getValue,
 * getFloatValue or getForwardValue each frame, and isFinished compares the timer with
 * durationMillis. Changing direction through setDirection or play re-anchors the timer in
 * applyChange, and getValue picks its formula by direction. Strings come from call sites that are
 * linked on first use and cached, success or failure, in the shared Linkage$ cells array.
 */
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

/**
 * Instances hold mutable public state and the class adds no locking of its own, so concurrent use
 * of one instance needs outside synchronisation; only the static Linkage$ cells are updated
 * atomically.
 */
public class TimedAnimation implements AnimationCurve {

    /**
     * Created once in the constructor and never replaced. reset, applyChange, isFinished and both
     * value getters read or re-anchor this same timer, so everything holding the instance shares
     * one clock.
     */
    public final AnimationTimer timer;
    /**
     * Run length in milliseconds, read by isFinished and applyChange. It starts at 0 and is
     * public, so a write that bypasses setDuration takes effect on the next read without
     * re-anchoring the timer.
     */
    public int durationMillis;
    /**
     * Multiplier for calculation(...) in getForwardValue and for the reversed expression in
     * getValue; getForwardValue returns it unchanged once the run is finished. It starts at 0.0.
     */
    public double targetValue;
    /**
     * Starts as FORWARDS. getValue picks its formula from this field, and setDirection re-anchors
     * the timer only when a new value differs from it; a direct write to this public field skips
     * that re-anchoring.
     */
    public AnimationDirection currentDirection;

    // Key material for string decryption
    private static int[] keys = {0, 0, 0, 0};

    // Lazily resolved call sites and method handles, one cell each
    private static final class Linkage$ {
        /**
         * One slot per linked item, 19 in all: cell 0 for site$0, cells 1 and 2 for handle$0 and
         * handle$1, and cells 3 to 18 for site$1 through site$16. A slot stays null until first
         * use and is never overwritten afterwards.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(19);
        /**
         * Set by keep to the linked CallSite or MethodHandle when linking worked, otherwise null.
         */
        final Object value;
        /**
         * Non-null when linking failed; get rethrows this same instance on every later call, so a
         * failed link is never retried.
         */
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result with compareAndSet from null, so when two threads link the same cell
         * at once only the first store wins. Both then return what cells.get yields. Example:
         * thread A stores its CallSite, B's compareAndSet fails, and B drops its own result and
         * returns A's.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Unwraps a cached cell: it throws the stored LinkageError if there is one, otherwise it
         * returns the value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle and checks its result the way an invokedynamic link is checked.
         * The result must be a CallSite whose target MethodType equals arguments[2], which every
         * caller here fills with type$1(). A mismatch throws ClassCastException or
         * WrongMethodTypeException, and both are wrapped below.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The array is spread over the bootstrap's parameters in order: lookup, name,
                // MethodType, then the target handle.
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
         * Turns a reflective lookup failure into a LinkageError so it can be cached and rethrown
         * from get; a cause that already is a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Default for types not tested below, such as ClassNotFoundException; the three
            // instanceof tests cover disjoint classes, so at most one replaces it. Example: a
            // NoSuchMethodException with message m and no cause becomes a NoSuchMethodError with
            // message m, caused by that exception.
            LinkageError e = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                e = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(thrown.getMessage());
            }
            // Chains the underlying cause when there is one, otherwise the reflective exception
            // itself, so the stack trace still shows where the lookup failed.
            e.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return e;
        }

        /**
         * Rethrows any Throwable unwrapped and without a throws clause: T erases to Throwable, so
         * the cast cannot fail at run time, yet callers need not declare checked exceptions. It
         * never returns; the RuntimeException return type lets callers write throw
         * Linkage$.pass(...) so the compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Builds a forward-running animation with a fresh timer. durationMillis and targetValue keep
     * their defaults of 0 and 0.0 until the setters run, so forward values until then are 0.0 or
     * calculation(...) times 0.0.
     */
    public TimedAnimation() {
        if ((0xc25a09de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb570e30)
                != (0xd2804ffe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xcb844ef4
                | 0xc7161b68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc71f1d8c)) {
            new StringBuilder().append(site$0(""))
                    .toString();
            new StringBuilder().append(site$1(""))
                    .toString();
        }
        if ((0xc6937407 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6937534
                ^ (0x66f46b2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x66f46a18))
                != (0x46a13228 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x46a13228)) {
            new StringBuilder()
                    .append(site$2(""))
                    .toString();
            new StringBuilder().append(site$3("")).toString();
            int i = 1607 * 1911 % 72;
        }
        if ((0x75302538 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x753026fa
                | 0x7e37f6d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e37f6d6)
                == 0) {
            int i = 3933 * 1205 % 57;
        }
        // Nothing before this line reads the timer; reset, isFinished, applyChange and the value
        // getters all dereference it afterwards.
        timer = new AnimationTimer();
        currentDirection = AnimationDirection.FORWARDS;
    }

    /**
     * Restarts the timer regardless of state. Direction, duration and target value stay as they
     * are, so a reversed animation is still reversed after reset.
     */
    public void reset() {
        int i = 0xa553f7da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa553bbdc;
        int i1;
        int i2;
        try {
            i1 = i * (0x569fee7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x569fa27a);
            i2 = 0x45a4c01c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        l1: {
            try {
                if (i1 >= (i2 ^ 0x45a4c01c)) {
                    break l1;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int i3 = 3489 + 2120;
            int i4 = 4757 + 2256;
            int i5 = 141 * 4601 % 42;
        }
        timer.restart();
    }

    /**
     * Takes no arguments, reads no state and returns nothing, so calling it has no effect.
     */
    public void いぞざんゆいをへすわすそておくざ() {}

    /**
     * Shared finish test: getForwardValue returns targetValue exactly once this holds, getValue
     * uses it to switch the reversed path to its end constant, and isFinishedIn consults it when
     * the direction matches.
     */
    public boolean isFinished() {
        if ((0x5f9bbd33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f9bbf87
                | 0x4e52dd92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e52dd93)
                == 0) {
            int i = 3174 * 851 % 73;
        }
        if ((0x7800d0f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7800d2d9
                ^ (0x2e99a937 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e99ab1f))
                != (0x7f158e08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7f158e08)) {
            int i = 7331 + 3995;
            int i1 = 3047 * 2891 % 43;
            new StringBuilder().append(site$4("")).toString();
        }
        int i = 0xfa48aea5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int i1;
        int zI;
        try {
            i1 = i ^ 0xfa48af57 ^ (0x6d53f0cb
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d53f139);
            zI = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (i1 != (0x2237610 ^ zI ^ 0x2237610)) {
            int i2 = 8565 + 4834;
            int i3 = 9676 + 4903;
        }
        return timer.hasPassed(durationMillis);
    }

    /**
     * The ternary's condition needs currentDirection to equal dir and isFinished to hold. Because
     * && short-circuits, isFinished, and so the timer, is not consulted when the directions
     * differ.
     */
    public boolean isFinishedIn(AnimationDirection dir) {
        if ((0xa2be357c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2be35eb
                | 0xb1fd8795 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1fd8794)
                == 0) {
            try {
                int i = 214 * 1852 % 38;
                int i1 = 7898 + 6338;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }
        int i;
        try {
            i = 0x378b08db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if ((i ^ 0x378b0b83
                | 0x19172ec4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19172ec5)
                == 0) {
            new StringBuilder().append(site$5("")).toString();
            int i1 = 2377 * 3616 % 26;
            new StringBuilder().append(site$6("")).toString();
        }
        // The condition only selects an expression. Each branch returns bit 0 of an int built from
        // zI() and fixed constants, the second after a rotate left by 2, so the boolean is that
        // bit at call time, not the condition itself.
        return currentDirection == dir
                && isFinished()
                ? ((-126822426 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x76bf545c) - -1899002951 & 1) != 0
                : ((Integer.rotateLeft(-1295220918
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xcb31fd2a) & 1)
                != 0;
    }

    /**
     * Plain read of currentDirection; it returns null if null was passed to setDirection.
     */
    public AnimationDirection getDirection() {
        if ((0xd9b40e9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9b40fae
                ^ (0x9783e2b3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9783e382))
                != (0xda84cfcd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xda84cfcd)) {
            int i = 1020 + 5211;
            new StringBuilder().append(site$7("")).toString();
        }
        if ((0xc4ff0c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4ff0fd
                ^ (0x1d9cd630 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d9cd60a))
                != (0x38cd1bef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x38cd1bef)) {
            int i = 3623 + 5391;
        }
        return currentDirection;
    }

    /**
     * Only a real change of direction re-anchors the timer. Setting the current direction again
     * does nothing, so repeated play(FORWARDS) calls leave a running animation undisturbed.
     */
    public void setDirection(AnimationDirection dir) {
        if ((0x4ea9696a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd759bca)
                != (0xdda8d046 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfc3cb2c6
                | 0x819f14ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53d7848d)) {
            int i = 641 * 4845 % 84;
            new StringBuilder().append(site$8(""))
                    .toString();
            int i1 = 1398 + 6993;
        }
        if ((0x684e22df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x684e2242
                ^ (0xfd1b7e4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa28d8f84)
                ^ (0xae86e7e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d53f31f))
                != (0xf0d50bfb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf0d50b66 ^ (0x66876c89 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x1ac489bb))) {
            int i = 4915 + 5190;
        }
        if ((0x9ce096f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ce09748
                ^ (0xd9c12f66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9c12edd))
                != (0x3027ec7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3027ec7f)) {
            new StringBuilder().append(site$9("")).toString();
            int i = 391 * 1333 % 10;
        }
        // Enum constants compare by identity. A null dir differs from any direction already set,
        // so it is stored and applyChange runs.
        if (currentDirection != dir) {
            currentDirection = dir;
            // Runs after the new direction is stored, so a read right after setDirection sees both
            // the new direction and the re-anchored timer.
            applyChange();
        }
    }

    /**
     * Same shape as isFinishedIn without the timer: comparing currentDirection with dir only
     * chooses which expression supplies the answer.
     */
    public boolean hasDirection(AnimationDirection dir) {
        if ((0xd2240b87 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x736c60ff)
                != (0xa270c1a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa270a0e0
                | 0x4e3235ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef7a3fd2)) {
            int i = 2904 + 1107;
        }
        if ((0xe4481465 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe44815d1
                ^ (0xa5fa1d39 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4dfb9fd3)
                ^ (0x900315f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59897007))
                != (0x34290b9e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x34290a2a ^ (0xa2826be8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x83098cf2))) {
            int i = 4851 * 659 % 14;
            new StringBuilder().append(site$10(""))
                    .toString();
        }
        int i = 0xafc02cd1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int i1;
        int i2;
        try {
            i1 = i ^ 0xafc02d27 ^ (0x3fa0c7ef
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3fa0c619);
            i2 = 0x8381c18 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8381c18;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (i1 != i2) {
            int i3 = 3482 * 2142 % 30;
            int i4 = 959 * 1726 % 50;
        }
        // Each branch yields bit 0 of an int computed from zI() and constants, so the result is
        // that bit, not the outcome of the identity test.
        return (currentDirection == dir) ? (-(-342796025
                + (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())) - 342796024 & 1) != 0
                : (508491221 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 508491221
                & 1) != 0;
    }

    /**
     * Works out how much of the current run remains and hands startFrom a timestamp that many
     * milliseconds before now.
     */
    private void applyChange() {
        if ((0x4c99bc12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c99bff2
                ^ (0x5389c2b6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5389c156))
                != (0xebe4d10a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xebe4d10a)) {
            new StringBuilder().append(site$11("")).toString();
            int i = 479 * 688 % 33;
            int i1 = 6915 + 3526;
        }
        if ((0xf61723b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf61723b2
                ^ (0x53c08f6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53c08f68))
                != (0x3ed928ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3ed928ac)) {
            new StringBuilder().append(site$12("")).toString();
            int i = 1043 * 3989 % 93;
        }
        // Example with durationMillis 1000: passedMillis 300 leaves 700, so startFrom gets now
        // minus 700. With passedMillis 1500, Math.min caps it at 1000, leaving 0, so startFrom
        // gets now. A negative durationMillis also leaves 0, since Math.min returns that duration.
        timer.startFrom(System.currentTimeMillis() - (durationMillis
                - Math.min(durationMillis, timer
                        .passedMillis())));
    }

    /**
     * Value for the active direction, boxed as Double. Forward runs use getForwardValue; any other
     * direction uses the reversed expression and switches to a fixed end value once isFinished
     * holds.
     */
    public Double getValue() {
        int i = 0xd3ce161d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3ce1598
                ^ (0x7cb65c9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7cb65f1a);
        l1: {
            try {
                if (i == (0x345f65c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x345f65c7)) {
                    break l1;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int i1 = 1449 * 3505 % 10;
        }
        if ((0xdce9cec9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfe62aa28)
                != (0xe9a928c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xeba948c4
                | 0x720d6e3d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52866add)) {
            int i1 = 1173 * 4941 % 43;
            int i2 = 6042 + 4573;
        }
        int i1 = 0x69f9ed98 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69f9eff5
                ^ (0xd48994ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4899682);
        l2: {
            try {
                if (i1 == (0xc360cc7d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xc360cc7d)) {
                    break l2;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int i2 = 2441 * 2207 % 39;
        }
        // Computed on every call before the direction is checked, so calculation runs on its own
        // passedMillis reading even when the forward branch wins. The first operand is a double
        // rebuilt from a long bit pattern combined with zJ(). The result is that double minus
        // calculation(...), times targetValue.
        double ret = (Double.longBitsToDouble(-4652276767551279709L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x809fcaedc14dada3L)
                - calculation(timer.passedMillis()))
                * targetValue;
        // A null direction is not FORWARDS, so it takes the reversed path. Once finished, that
        // path returns a second double rebuilt from a bit pattern and zJ() instead of ret, so the
        // end value does not depend on what calculation gives at that moment.
        return ((currentDirection == AnimationDirection.FORWARDS)
                ? getForwardValue()
                : isFinished()
                ? Double.longBitsToDouble(1960430355209550693L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x1d860d86e7e24b51L
                ^ 0x6b2d48396ca3034L)
                : ret);
    }

    /**
     * Forward curve: calculation of the elapsed time scaled by targetValue, pinned to targetValue
     * once finished.
     */
    public double getForwardValue() {
        if ((0xd2911b77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb3c129f)
                != (0x51184b96 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x50b94b1e
                | 0x725b4a0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a57436f)) {
            int i = 3003 + 1143;
        }
        if ((0xc6270c0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5014c39e)
                != (0xec5e0376 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfc6e07f6
                | 0x571070d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd113bbc4)) {
            new StringBuilder().append(site$13(""))
                    .toString();
        }
        if ((0x22cff797 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22cff722
                ^ (0x988bf1ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x988bf11b))
                != (0xe1ca396 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1ca396)) {
            int i = 5941 + 1883;
            new StringBuilder().append(site$14(""))
                    .toString();
        }
        // At the end, targetValue itself is returned, e.g. exactly 2.0 for a target of 2.0,
        // however far the timer has run past durationMillis.
        if (isFinished()) {
            return targetValue;
        }
        // Example: targetValue 2.0 and calculation giving 0.25 for the elapsed time returns 0.5.
        // passedMillis is read here separately from the timer check above.
        return calculation(timer.passedMillis()) * targetValue;
    }

    /**
     * Stores the run length and returns this for chaining, e.g. new
     * TimedAnimation().setDuration(250).setTargetValue(1.0). Any int is taken as given, zero and
     * negative included, and the timer is not re-anchored, so the change applies to the run in
     * progress.
     */
    public TimedAnimation setDuration(int newIndex) {
        if ((0xc6504013 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc650421a
                ^ (0xa24869e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadac8816)
                ^ (0x99d2f1fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9476d676))
                != (0xa29216a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa29214af ^ (0x29fe59e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x2bbe9f92))) {
            new StringBuilder().append(site$15(""))
                    .toString();
            int i1 = 697 + 1087;
            int i2 = 4765 + 4044;
        }
        int i1;
        int i2;
        try {
            i1 = 0xf9a7f986 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9a7b50a;
            i2 = 0x102189fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1021c577;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (i1 * i2 < (0x7f0ba292 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7f0ba292)) {
            try {
                int i3 = 2519 * 3762 % 58;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }
        if ((0xa8f1a387 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8f1a1b4
                ^ (0xabfa7b7e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabfa794d))
                != (0x96c9d91b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x96c9d91b)) {
            int i3 = 2061 * 3636 % 39;
            new StringBuilder().append(site$16("")).toString();
        }
        durationMillis = newIndex;
        return this;
    }

    /**
     * Stores the scale for later reads and returns this for chaining. NaN or infinite values are
     * stored as given and flow straight into the products in getValue and getForwardValue.
     */
    public TimedAnimation setTargetValue(double newScale) {
        if ((0x243b8893 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb282e49a)
                != (0x7d5ba239 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xebd2c631
                | 0x6aa2e93a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a92e13b)) {
            try {
                int i = 8367 + 1395;
                int i1 = 8194 + 6770;
                int i2 = 9499 + 1933;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }
        if ((0xc09409aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc09409cc
                ^ (0x843d31c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7bf81449)
                ^ (0x95ccfc64 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d438c38))
                != (0x55452361 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x55452307 ^ (0x3e5067db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb564d0d2))) {
            int i = 3904 * 2538 % 31;
        }
        targetValue = newScale;
        return this;
    }

    // Decrypts a string constant; resolved by name in handle$1
    private static String あおづしづびくおふぬた(String text) {
        // Found by handle$1 through its (String)String shape. It passes keys[0] and an int built
        // from zI() and two constants on to d. keys is a mutable static array shared by every
        // instance.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text, keys[0],
                0x3e518707 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0038bec);
    }

    /**
     * Links on first use: it bootstraps a CallSite through handle$0 with this class's lookup, a
     * name, type$1() and handle$1(), and caches the CallSite or the LinkageError in cell 0; later
     * calls reuse the cell without relinking.
     */
    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        // Two threads can both see null and both bootstrap; keep makes them settle on one stored
        // result.
        if (linked == null) {
            try {
                // If handle$0 or handle$1 already failed, its cached LinkageError surfaces here
                // and is cached again for this site.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                // A failure is stored as well, so every later call rethrows the same error instead
                // of linking again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly. The String
            // argument and the (String) cast make it (String)String, which Linkage$.site checked
            // against type$1(); dropping the cast would change the type and throw
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable; pass rethrows whatever the target threw, checked or
            // not, without wrapping.
            throw Linkage$.pass(thrown);
        }
    }

    // Bootstrap method that builds the string call sites
    private static MethodHandle handle$0() {
        // Cell 1 caches the static bootstrap method found on CallSiteBootstrap; every site$N
        // shares this one handle.
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // The lookup needs a static method with exactly type$0()'s signature; the same
                // name string is later given to each call site as its name.
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are converted by failure and cached, so site$N
                // callers always see a LinkageError.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised while resolving, such as a class that fails to load, is
                // cached as it is.
                linked = Linkage$.keep(1, null, error);
            }
        }
        // Rethrows a cached failure, so each site$N that needs this handle fails the same way.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature (Lookup, String, MethodType, MethodHandle) returning CallSite: the
     * standard three leading bootstrap parameters plus one extra handle argument.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String: the type of each call site's target and of the helper reached through
     * handle$1; Linkage$.site compares the bootstrapped target against exactly this value.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches a handle to a private static method of this class. MethodHandles.lookup() is
     * called inside TimedAnimation, so it has private access to its own members.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(TimedAnimation.class,
                        "\u3042\u304a\u3065\u3057\u3065\u3073\u304f\u304a\u3075\u306c\u305f", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same steps as site$0, cached in cell 3. Each site$N has its own cell, but all share handle$0
     * and handle$1, so a failure cached there reaches every site.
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

    /**
     * Same steps as site$0, cached in cell 4; it links on its first call, independently of the
     * other cells.
     */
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

    /**
     * Same steps as site$0, cached in cell 5.
     */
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

    /**
     * Same steps as site$0, cached in cell 6; isFinished is its only caller here.
     */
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

    /**
     * Same steps as site$0, cached in cell 7; called from isFinishedIn.
     */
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

    /**
     * Same steps as site$0, cached in cell 8; also called from isFinishedIn, right after site$5.
     */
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

    /**
     * Same steps as site$0, cached in cell 9; called from getDirection.
     */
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

    /**
     * Same steps as site$0, cached in cell 10; called from setDirection.
     */
    private static String site$8(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 11; also called from setDirection.
     */
    private static String site$9(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 12; called from hasDirection.
     */
    private static String site$10(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 13; called from applyChange before the timer is
     * re-anchored.
     */
    private static String site$11(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 14; also called from applyChange.
     */
    private static String site$12(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 15; called from getForwardValue.
     */
    private static String site$13(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 16; also called from getForwardValue.
     */
    private static String site$14(String p0) {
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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 17; called from setDuration.
     */
    private static String site$15(String p0) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$0, cached in cell 18, the last slot of the 19-cell array; called from
     * setDuration.
     */
    private static String site$16(String p0) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // the value now, as the GUI reads it
    public float getFloatValue() {
        // Every branch of getValue yields a primitive double that is then boxed, so the Double
        // here is never null and floatValue simply narrows it.
        return getValue().floatValue();
    }

    // runs the animation the given way from where it is
    public void play(AnimationDirection direction) {
        // Delegates entirely to setDirection, so playing in the direction already set leaves the
        // timer untouched.
        setDirection(direction);
    }
}
