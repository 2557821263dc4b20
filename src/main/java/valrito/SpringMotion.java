/*
 * Animates one float toward a target with a damped spring while keeping it inside a fixed [min,
 * max] range, for client-side use. setTarget and reset clamp their input, then either hand the
 * object to the SpringTicker with addSpring or take it away with removeSpring. The ticker's calls
 * to update integrate velocity and position until the motion stops at a bound, crosses the target
 * or settles. getValue turns the raw position into a ratio of the range, passes it through the
 * current Interpolator and scales it back. Floats are rebuilt from bit patterns mixed with zI()
 * and zJ(). Strings come from decodeString helpers that link a CallSite once and cache it, or its
 * LinkageError, in the shared Linkage.cells array.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Spring-driven animated value kept inside [min, max].
 */
@Environment(EnvType.CLIENT)
public final class SpringMotion implements SpringTicker.Tickable {
    private static final float constantA;
    private static final float constantB;

    /**
     * Ticker that receives addSpring from setTarget and removeSpring from reset; the constructor
     * rejects null, so both can call it without a check.
     */
    private final SpringTicker listener;
    /**
     * Read on every update call for getFrequency and getDamping rather than copied into fields;
     * never null after construction.
     */
    private final SpringConfig config;
    /**
     * Lower bound for position and target; the constructor requires min <= max, and equal bounds
     * are allowed, which makes every clamp return that single value.
     */
    private final float min;
    /**
     * Upper bound; clamp tests min first, so with equal bounds any input resolves to min.
     */
    private final float max;
    /**
     * Distance tolerance used by isSettled; scaled by a derived factor, it is also the cut-off in
     * setTarget between a small and a large change of target; it must exceed a derived float or
     * the constructor throws.
     */
    private final float threshold;
    /**
     * Speed tolerance: isSettled needs |velocity| at or below this in addition to the distance
     * test.
     */
    private final float velocityThreshold;

    /**
     * Current spring value, written by the constructor, reset and update; every writer clamps it
     * or pins it to min, max or the target, so it stays in range.
     */
    private float position;
    /**
     * Destination the spring pulls toward; each writer passes it through clamp before storing it.
     */
    private float target;
    /**
     * Signed rate of change of position; integrated in update and replaced by a derived value
     * whenever position is pinned or snapped.
     */
    private float velocity;
    /**
     * Easing applied in getValue; setInterpolator replaces null with Interpolator.identity(), so
     * ease is called without a null check.
     */
    private Interpolator interpolator;

    /**
     * create spring motion target.
     */
    public SpringMotion(SpringTicker listener, SpringConfig config, float initial, float min, float max, float threshold, float velocityThreshold) {
        if ((0x6c0e962e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c0ef317) * (0xb6662022 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb666451b) < (0x1f508236 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f508236)) {
            new StringBuilder().append(decodeString1("")).toString();
            int unused = 6055 + 3867;
        }

        if ((0x7e292d80 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e292c6d ^ (0xe474ec13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53bf1a6e) ^ (0x4a88659 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99b2007a)) != (0xa5e8b6bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5e8b751 ^ (0x70e91e4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a386e13))) {
            int unused = 2884 + 8034;
        }

        if ((0x3f4f3cec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16e0ee8b) != (0x89a6bd56 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1047d16 | 0xd9e1101a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8ec023d)) {
            new StringBuilder().append(decodeString2("")).toString();
            int unused = 4414 * 3017 % 50;
        }

        this.interpolator = Interpolator.identity();
        // Arguments are checked in this order, and the first failing check throws
        // IllegalArgumentException with its own decoded message, so a call with both listener and
        // config null reports the listener.
        if (listener == null) {
            throw new IllegalArgumentException(decodeString3(""));
        } else if (config == null) {
            throw new IllegalArgumentException(decodeString4(""));
        } else if (min > max) {
            throw new IllegalArgumentException(decodeString5(""));
        } else if (threshold <= Float.intBitsToFloat(-1847119120 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0e6158e ^ 0x5101277e) || velocityThreshold <= Float.intBitsToFloat(1595098249 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b514a77 ^ 0x4420efe)) {
            throw new IllegalArgumentException(decodeString6(""));
        } else {
            // Fields are assigned only after every check passes, so clamp, which reads min and
            // max, runs only once they are set.
            this.listener = listener;
            this.config = config;
            this.min = min;
            this.max = max;
            this.threshold = threshold;
            this.velocityThreshold = velocityThreshold;
            // The initial value is clamped like any later one, e.g. min 0, max 10 and initial 15
            // give 10; position and target start equal, so the spring begins with no displacement.
            float clamped = this.clamp(initial);
            this.position = this.target = clamped;
            // Starting velocity comes from another derived bit pattern; the constructor itself
            // does not call addSpring, so setTarget is what registers the object with the ticker.
            this.velocity = Float.intBitsToFloat(Integer.rotateLeft(-1268169991 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0x9b46942f);
        }
    }

    /**
     * set easing interpolator; null falls back to identity.
     */
    public void setInterpolator(Interpolator interpolator) {
        if ((0x18fa31cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe54b733c) != (0x71d560a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22d16dc | 0xe000230a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1881212b)) {
            int unused = 4760 + 9741;
            int unused2 = 2259 * 1123 % 7;
            int unused3 = 6209 + 879;
        }

        int seed = 0xe8e0daf3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8e0d94e;
        int probe;
        try {
            probe = seed ^ (0x3deef962 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3deefadf);
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (probe != (0x2474e359 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2474e359)) {
            new StringBuilder().append(decodeString7("")).toString();
        }

        // The fallback keeps getValue from dereferencing null; the new easing applies from the
        // next getValue call and leaves position and velocity untouched.
        this.interpolator = interpolator == null ? Interpolator.identity() : interpolator;
    }

    /**
     * jump to value, stop the motion and notify the listener.
     */
    public void reset(float value) {
        if ((0xbc3d6610 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc3d64e4 | 0x4d782fa5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d782fa4) == 0) {
            int unused = 4478 * 1159 % 86;
            new StringBuilder().append(decodeString8("")).toString();
            int unused2 = 4248 + 1022;
        }

        if ((0x84b2730e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88c481fd) != (0x137ab3d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b0ec3d6 | 0xb179bd1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf151922)) {
            new StringBuilder().append(decodeString9("")).toString();
            int unused = 3984 * 2569 % 56;
            new StringBuilder().append(decodeString10("")).toString();
        }

        // Clamped first, e.g. with range [0, 1] reset(-3) stores 0 for both position and target.
        value = this.clamp(value);
        this.position = this.target = value;
        // Velocity is replaced by a derived value, ending the current motion as far as this object
        // is concerned.
        this.velocity = Float.intBitsToFloat(408506444 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1859504c);
        // Runs after position, target and velocity are written; setTarget also reaches this path
        // for small changes, which is how a settled spring is taken off the ticker.
        this.listener.removeSpring(this);
    }

    /**
     * update target value; a small change on a settled spring resets it, a larger one notifies the listener.
     */
    public void setTarget(float value) {
        if ((0xaa33ae13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa33ae9b | 0x31d6f204 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31d6f205) == 0) {
            new StringBuilder().append(decodeString11("")).toString();
            try {
                int unused = 3855 * 4095 % 56;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }

        if ((0x73c26242 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73c26097 ^ (0x2ab5d4a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ab5d67c)) != (0x78b19287 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78b19287)) {
            int unused = 728 * 2088 % 94;
        }

        // Clamped before the distance test, so a request far outside the range counts only as far
        // as the nearest bound; with range [0, 1] and target 1, setTarget(5) gives value 1 and
        // diff 0.
        value = this.clamp(value);
        // The distance from the previous target, not from the current position, decides which
        // branch runs.
        float diff = Math.abs(value - this.target);

        // Small change: the bound is threshold times a factor rebuilt from zI(). The target moves
        // without addSpring; if isSettled then holds, reset snaps position onto it and calls
        // removeSpring, otherwise nothing else changes here.
        if (diff <= this.threshold * Float.intBitsToFloat(966035884 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab2bba52 ^ 0xac3f33fe)) {
            this.target = value;
            // isSettled reads the target just written: a settled spring at 0.5 with threshold 0.01
            // that gets 0.505 passes the distance test (0.005 <= 0.01) and is snapped, provided
            // its velocity is within velocityThreshold.
            if (this.isSettled()) {
                this.reset(value);
            }
        } else {
            // Large change: the target is stored before addSpring, so any update triggered after
            // registration already pulls toward the new value.
            this.target = value;
            this.listener.addSpring(this);
        }
    }

    public float getValue() {
        int seed = 0xf4477bc0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2521517a;
        int probe = 0x40252a03 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (seed != (probe ^ 0xd0052829 | 0xfe05f016 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf43d886)) {
            new StringBuilder().append(decodeString12("")).toString();
        }

        if ((0x198d1e98 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x198d1ea1 ^ (0x233d5aeb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x233d5ad2)) != (0xa111666f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa111666f)) {
            int unused = 1572 * 426 % 82;
            new StringBuilder().append(decodeString13("")).toString();
        }

        if ((0x865acae4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x865ac956 ^ (0xe0436cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x983ddc3b) ^ (0xd1859e59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x162a1da1)) != (0x7a6f3b48 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a6f38fa ^ (0xd9c7284d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88514143))) {
            int unused = 3136 * 664 % 7;
            int unused2 = 1373 * 2672 % 2;
        }

        // Preset ratio from a derived bit pattern; it stays in use whenever range fails the test
        // below, so the division runs only for ranges above that derived bound.
        float ratio = Float.intBitsToFloat(-1972123751 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x68b2c342 ^ 0xe2c104db);
        float range = this.max - this.min;
        if (range > Float.intBitsToFloat(-328933278 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c576c9f ^ 0xb0338cfd)) {
            // Position as a fraction of the range, e.g. min 10, max 20 and position 15 give (15 -
            // 10) / 10 = 0.5.
            ratio = (this.position - this.min) / range;
        }

        // clampUnit bounds the ratio before easing, so the interpolator only receives values
        // within clampUnit's limits.
        float eased = this.interpolator.ease(clampUnit(ratio));
        // Maps the eased fraction back into the range: an eased 0.25 with min 10 and max 20
        // returns 10 + 0.25 * 10 = 12.5. With min equal to max, range is 0 and any finite eased
        // value gives min. Only this view is eased; position and target stay linear.
        return this.min + eased * range;
    }

    public float getPosition() {
        if ((0x8e4f1922 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e4f193b ^ (0xd6790def ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6790df6)) != (0x6a27f49e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a27f49e)) {
            int unused = 1358 * 4883 % 81;
            new StringBuilder().append(decodeString14("")).toString();
            int unused2 = 3870 * 3953 % 16;
        }

        if ((0xd3cdfcb1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd3cdfef0 | 0x79ec59c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79ec59c6) == 0) {
            new StringBuilder().append(decodeString15("")).toString();
        }

        int seed = 0x1d32241b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d322605;
        int mask = 0x54931b47 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int probe;
        int salt;
        try {
            probe = seed ^ (mask ^ 0x2851d041);
            salt = 0x63f826cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if ((probe ^ (salt ^ 0x8b2a1b88)) != (0xd256b325 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd256b13b ^ (0xd4b50844 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x40a5fe05))) {
            int unused = 1672 * 3533 % 57;
            int unused2 = 9421 + 45;
        }

        // Raw spring position without easing, unlike getValue.
        return this.position;
    }

    public float getTarget() {
        if ((0xfc2ae91c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc2ae8f6 | 0xd10bbf4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd10bbf4a) == 0) {
            try {
                int unused = 2678 * 963 % 86;
                int unused2 = 3755 + 6044;
            } catch (ScrambleAliasException e) {
                throw e;
            }
        }

        if ((0xa5a2364c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5a23662 ^ (0x1679a632 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc6efe5b) ^ (0xe6705721 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf8d7f349)) != (0x4a591a66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a591a48 ^ (0x41eafae5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x855a06e4))) {
            int unused = 4581 * 3667 % 78;
        }

        // The clamped destination as last stored by the constructor, reset or setTarget.
        return this.target;
    }

    public boolean isSettled() {
        if ((0x65510f4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65510ff8 ^ (0x504c2d6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x504c2ddc)) != (0xc75ba56a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc75ba56a)) {
            int product;
            try {
                int unused = 1627 * 4077 % 33;
                product = 1168 * 4682;
            } catch (ScrambleAliasException e) {
                throw e;
            }
            int unused = product % 35;
            int unused2 = 1480 * 52 % 1;
        }

        // Both tests use inclusive comparisons: the distance between target and position must be
        // at most threshold and |velocity| at most velocityThreshold. Each branch yields the low
        // bit of its own zI()-derived value.
        return Math.abs(this.target - this.position) <= this.threshold && Math.abs(this.velocity) <= this.velocityThreshold ? ((Integer.rotateLeft(745591103 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xb1c344fd) & 1) != 0 : ((Integer.rotateLeft(-553658285 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0x7fec29ef) & 1) != 0;
    }

    /**
     * advance the spring by a clamped time step, keeping the position inside the range
     * and snapping to the target when it is crossed or the spring has settled.
     */
    @Override
    public boolean update(float delta) {
        if ((0x9e9c8d79 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e9c8dfe ^ (0x4fb3c283 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbab96efe) ^ (0x3490a1f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65256932)) != (0x9ce7ef3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ce7efb9 ^ (0x19666ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5290271))) {
            new StringBuilder().append(decodeString16("")).toString();
        }

        int probe = (0x6f96d44d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f9683a9) * (0x85a06f2e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85a038ca);
        int limit = 0x38de7bda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38de7bda;
        if (probe < limit) {
            int unused = 7920 + 9085;
            int unused2 = 9182 + 8797;
        }

        // dt is delta unless delta falls outside two derived limits; below the first or above the
        // second, a fixed derived step takes its place, so extreme deltas never reach the
        // integrator unchanged.
        float dt = delta;
        if (delta < Float.intBitsToFloat(Integer.rotateLeft(913200714 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0x13f4ac20)) {
            dt = Float.intBitsToFloat(-1441323846 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x743d4554 ^ 0xe6fbd6f9);
        } else if (delta > Float.intBitsToFloat(920545255 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13cefca7 ^ 0x199813c9)) {
            dt = Float.intBitsToFloat(Integer.rotateLeft(1472816414 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x65cf1d7b);
        }

        // A derived double constant times config.getFrequency(), computed in double and narrowed
        // to float.
        float frequency = (float) (Double.longBitsToDouble(Long.rotateLeft(-1020602769431893048L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18) ^ 0x1cd83d16fb67ea40L) * this.config.getFrequency());
        // Damping coefficient: a derived factor times config.getDamping() times the frequency
        // above.
        float gain = Float.intBitsToFloat(-940716600 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf493519 ^ 0x58a4f8d1) * this.config.getDamping() * frequency;
        // Despite its name, this local holds frequency squared, the stiffness of the spring, and
        // it shadows the target field; the field is reached through this.target on the following
        // lines.
        float target = frequency * frequency;
        // Displacement before the step; it must be taken before position changes, because the
        // crossing test further down compares it with the displacement after the step.
        float displacement = this.position - this.target;
        // Damped spring acceleration, -stiffness * displacement - gain * velocity; e.g. frequency
        // 2 gives stiffness 4, and with displacement 1 and velocity 0 the acceleration is -4.
        float acceleration = -target * displacement - gain * this.velocity;
        // Velocity is advanced first and the new velocity then moves position, a semi-implicit
        // Euler step; with acceleration -4 and dt 0.1, velocity becomes -0.4 and position moves by
        // -0.04. Swapping the two lines changes the integration scheme.
        this.velocity += acceleration * dt;
        this.position += this.velocity * dt;
        // Leaving the range pins position to the bound and replaces velocity, so the spring does
        // not keep pushing past min; the returned flag is computed from zI() like the other
        // returns.
        if (this.position < this.min) {
            this.position = this.min;
            this.velocity = Float.intBitsToFloat(1387586194 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52b4e292);
            return (~(-696289754 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x298089d9) & 1) != 0;
        } else if (this.position > this.max) {
            this.position = this.max;
            this.velocity = Float.intBitsToFloat(-554649837 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdef0b713);
            return (~(1209874010 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7e2c9a5) & 1) != 0;
        } else {
            // Displacement after the step, measured against the same clamped target.
            float after = this.position - this.target;
            // the step crossed the target: snap onto it
            if (displacement > Float.intBitsToFloat(Integer.rotateLeft(1720970114 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0xeb826693) && after < Float.intBitsToFloat(Integer.rotateLeft(-2091140745 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0xd6ee5de0) || displacement < Float.intBitsToFloat(1542685918 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bf384de) && after > Float.intBitsToFloat(527012031 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f6990bf)) {
                this.position = this.target;
                this.velocity = Float.intBitsToFloat(1568319419 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5504627a ^ 0x87ec5c1);
                return (-725282813 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -725282813 & 1) != 0;
            }

            // No crossing: when both tolerances hold, the remaining gap, at most threshold, is
            // closed at once by snapping onto the target.
            if (this.isSettled()) {
                this.position = this.target;
                this.velocity = Float.intBitsToFloat(1365144794 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x515e74da);
                return (-(-161399564 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 161399564 & 1) != 0;
            }
        }

        // Still moving inside the range: returns the low bit of another zI()-derived value.
        return (-(-1871150728 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1871150727 & 1) != 0;
    }

    private float clamp(float value) {
        if ((0x82f24fe1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82f24fbd ^ (0xb1adde2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed59e56c) ^ (0xf2eac90 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf75a16f)) != (0x3f9e718b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f9e71d7 ^ (0x3af5e835 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc65ade8d))) {
            int unused = 1029 + 5489;
            new StringBuilder().append(decodeString17("")).toString();
        }

        // Inclusive bounds, lower one first: with range [0, 1], -0.2 gives 0, 1.5 gives 1 and 0.3
        // comes back unchanged; equal min and max make every input resolve to min.
        if (value <= this.min) {
            return this.min;
        } else {
            return value >= this.max ? this.max : value;
        }
    }

    private static float clampUnit(float value) {
        if ((0x87e9788a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c74ec5a) != (0xfdb1581e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7b4d8ce | 0x7bd33d25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba4b2925)) {
            int unused = 719 * 1596 % 97;
            int unused2 = 1922 + 9943;
        }

        if ((0x837ff16e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x837ff074 | 0x37c274c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37c274c7) == 0) {
            int unused = 5175 + 3543;
            int unused2 = 2862 * 1443 % 97;
            int unused3 = 2693 * 46 % 7;
        }

        if ((0x37c0e943 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37c0ea49) * (0x8c51cde8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c51cee2) < (0xb03282da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb03282da)) {
            int unused = 2927 * 2088 % 53;
            int unused2 = 8536 + 8161;
            int unused3 = 6961 + 1502;
        }

        // Same shape as clamp, with derived bounds in place of min and max: values at or below the
        // lower bound or at or above the upper bound are replaced by derived results, and anything
        // between passes through.
        if (value <= Float.intBitsToFloat(1174029646 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45fa454e)) {
            return Float.intBitsToFloat(-1579991659 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1d33d95);
        } else {
            return value >= Float.intBitsToFloat(999986234 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2343bbe ^ 0xf62eaf84) ? Float.intBitsToFloat(857065015 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x17adad ^ 0xc826b9a) : value;
        }
    }

    // 
    // runtime decryption helper, looked up by name in decoderHandle()
    // 
    private static String うどりぶでせえいこなぶにむ(String encoded) {
        // Reached through the CallSite built in the decodeString helpers and looked up by this
        // exact name and the (String)String type in decoderHandle, so renaming it or changing its
        // signature makes linking fail with a cached NoSuchMethodError. Hands the input, keys[0]
        // and a zI()-derived int to d.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0xedc662a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xac16ca56);
    }

    // bootstrap for string[0]
    private static String decodeString0(String string) {
        // Cell 0 caches this helper's CallSite; null means it has not been linked yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Links by invoking the CallSiteBootstrap method through Linkage.site with this
                // class's lookup, a name, the (String)String type and the decoder handle, in the
                // order bootstrapType declares. A LinkageError, including one rethrown from
                // bootstrapHandle or decoderHandle, is stored instead, so later calls rethrow it
                // without retrying.
                linked = Linkage.keep(0,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0,null,error);
            }
        }
        try {
            // get throws the cached error if linking failed.
            CallSite callsite = (CallSite) (linked.get());
            // invokeExact requires the call to match (String)String exactly, hence the String
            // cast; Linkage.site has already checked the target's type against decoderType.
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            // Any throwable from the decoder, checked or not, is rethrown unchanged through pass.
            throw Linkage.pass(e);
        }
    }
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle shared by all decode helpers; once a result is stored,
        // the reflective lookup is not repeated.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try{
                linked = Linkage.keep(1,MethodHandles.lookup().findStatic(CallSiteBootstrap.class,"あようほろすじや",bootstrapType()),null);
            }catch(ReflectiveOperationException error){
                linked=Linkage.keep(1,null,Linkage.failure(error));
            }catch(LinkageError error){
                linked=Linkage.keep(1,null,error);
            }
        }
        return (MethodHandle)(linked.get());
    }
    private static MethodType bootstrapType() {
        // The order (Lookup, String, MethodType, MethodHandle) returning CallSite must match both
        // the method in CallSiteBootstrap and the argument order of the Linkage.site calls.
        Class<?>[] parameters={MethodHandles.Lookup.class,String.class,MethodType.class,MethodHandle.class};
        return MethodType.methodType(CallSite.class,parameters);
    }
    private static MethodType decoderType() {
        // (String)String serves twice: to find the decoder method and as the target type
        // Linkage.site expects of the CallSite.
        Class<?>[] parameters={String.class};
        return MethodType.methodType(String.class,parameters);
    }
    private static MethodHandle decoderHandle() {
        // Cell 2 caches the decoder handle used by every decodeString helper.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try{
                // A lookup created inside this class can see the private decoder method.
                linked = Linkage.keep(2,MethodHandles.lookup().findStatic(SpringMotion.class,"うどりぶでせえいこなぶにむ",decoderType()),null);
            }catch(ReflectiveOperationException error){
                linked=Linkage.keep(2,null,Linkage.failure(error));
            }catch(LinkageError error){
                linked=Linkage.keep(2,null,error);
            }
        }
        return (MethodHandle)(linked.get());
    }
    // bootstrap for string[1]
    private static String decodeString1(String string) {
        // Same linking scheme as decodeString0, using cell 3; decodeStringN uses cell N + 2, so
        // cell numbers must shift if a helper is added or removed.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[2]
    private static String decodeString2(String string) {
        // Cell 4; its cached result or error is kept apart from the other helpers.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[3]
    private static String decodeString3(String string) {
        // Cell 5; supplies the exception message for a null listener.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[4]
    private static String decodeString4(String string) {
        // Cell 6; supplies the exception message for a null config.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[5]
    private static String decodeString5(String string) {
        // Cell 7; supplies the exception message when min exceeds max.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[6]
    private static String decodeString6(String string) {
        // Cell 8; supplies the exception message for a tolerance at or below its bound.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[7]
    private static String decodeString7(String string) {
        // Cell 9; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[8]
    private static String decodeString8(String string) {
        // Cell 10; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[9]
    private static String decodeString9(String string) {
        // Cell 11; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[10]
    private static String decodeString10(String string) {
        // Cell 12; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[11]
    private static String decodeString11(String string) {
        // Cell 13; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[12]
    private static String decodeString12(String string) {
        // Cell 14; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[13]
    private static String decodeString13(String string) {
        // Cell 15; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[14]
    private static String decodeString14(String string) {
        // Cell 16; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[15]
    private static String decodeString15(String string) {
        // Cell 17; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[16]
    private static String decodeString16(String string) {
        // Cell 18; same scheme as decodeString0.
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // bootstrap for string[17]
    private static String decodeString17(String string) {
        // Cell 19, the last of the twenty cells in Linkage.cells.
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",decoderType(),decoderHandle()),null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19,null,error);
            }
        }
        try {
            CallSite callsite = (CallSite) (linked.get());
            return (String) (callsite.getTarget().invokeExact(string));
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
    // 
    // runtime keys and linkage
    // 
    private static int[] keys = new int[]{0x55d1be6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11cf1bb2, 0xdec45dba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef7549bb, 0xcfb0d5d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x732c49f, 0xd56b6fd7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91aca94b};

    static {
        if ((0x42569d90 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4256b92f) * (0x6ac371b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ac3550a) < (0x9acac5d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9acac5d)) {
            int unused = 2037 * 756 % 85;
            new StringBuilder().append(decodeString0("")).toString();
            int unused2 = 9967 + 8986;
        }
        if ((0x9a6e625 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a6ed30) * (0xab586d43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab586656) < (0x6261f759 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6261f759)) {
            int unused = 3811 * 1102 % 88;
            int unused2 = 7678 + 1626;
            int unused3 = 3856 * 3998 % 94;
        }

        // Static finals must be assigned exactly once during class initialization; both come from
        // zI()-derived bit patterns.
        constantB = Float.intBitsToFloat(-1428151350 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e0030a2 ^ 0xf8689be1);
        constantA = Float.intBitsToFloat(820018737 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x831c926);
    }

    /**
     * Holds either a resolved object or the LinkageError raised while resolving it, so a failure
     * is remembered as firmly as a success.
     */
    private static final class Linkage {
        /**
         * Twenty slots shared by all helpers: 0 for decodeString0, 1 for the bootstrap handle, 2
         * for the decoder handle and 3 to 19 for decodeString1 to decodeString17;
         * AtomicReferenceArray makes each stored entry visible across threads.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        /**
         * Every shown call passes either a value with a null error or a null value with an error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the entry only while the slot is empty, and the slot is read back
         * afterwards, so two threads linking at once both use whichever entry was stored first.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached error is thrown again on every call; resolution is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Accepts only a CallSite whose target type equals arguments[2], the requested MethodType.
         * Errors propagate as they are, and any other throwable is wrapped in
         * BootstrapMethodError, a LinkageError the callers already catch.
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
         * Requires a bootstrap whose first parameter is a Lookup, then passes its result through
         * MethodHandles.identity for the class in arguments[2], which converts the result to that
         * type or throws; other failures are wrapped as in site.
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
         * A LinkageError already wrapped by the reflective exception is returned as is; otherwise
         * a matching error is built, e.g. NoSuchMethodException becomes NoSuchMethodError and
         * IllegalAccessException becomes IllegalAccessError, with IncompatibleClassChangeError for
         * anything else.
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
            // The cause is the original cause when there is one, otherwise the reflective
            // exception itself, so the details of the failed lookup are kept.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves unchanged even when it is checked;
            // the RuntimeException return type only lets callers write throw Linkage.pass(e), and
            // the method never returns normally.
            throw (T) thrown;
        }
    }

    // the names the GUI widgets call: set the target, jump to a value, set the interpolator
    public void animateTo(float value) {
        // Goes through setTarget, so a large change starts spring motion and a small one may only
        // move the target.
        setTarget(value);
    }

    public void accept(float value) {
        // Behaves exactly like animateTo.
        setTarget(value);
    }

    public void setValue(float value) {
        // Despite its name, this animates rather than jumps; jumpTo gives an immediate change.
        setTarget(value);
    }

    public void jumpTo(float value) {
        // Immediate jump through reset, which also calls removeSpring on the listener.
        reset(value);
    }

    public void setEasing(Interpolator interpolator) {
        // Null again falls back to Interpolator.identity().
        setInterpolator(interpolator);
    }
}
