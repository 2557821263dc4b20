/*
 * Simulates a projectile's flight in a Minecraft vector type and searches for the straight-line
 * aim that best matches that flight. stepPosition advances a start point tick by tick, scaling and
 * adjusting its velocity each tick. raycast first records the stepPosition result for each path
 * index. It then scores a grid of yaw and pitch candidates against that path and returns the
 * closest as a Hit, or null. direction and offset are small vector helpers. The private site$
 * methods resolve their call sites lazily and share one cache of thirteen cells in Linkage$.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Groups static vector math with a nested result type and a lazy linkage cache; no method here
 * reads or writes instance state.
 */
public class Vectors {
    /**
     * These four doubles and INT_1 are each set exactly once in the static initializer. Each comes
     * from a literal combined with a zJ() or zI() result, so their values are only known at run
     * time.
     */
    public static final double DOUBLE_1;
    public static final double DOUBLE_2;
    public static final double DOUBLE_3;
    public static final double DOUBLE_4;
    public static final int INT_1;
    /**
     * Built once at class load from literals and zI() results. Only KEYS[0] is read in this class,
     * by the static String method declared below.
     */
    private static int[] KEYS = {0x42db0f4c
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64fdfeab,
            0xc0623caa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31cd678f,
            0x6fedddd1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce164b99,
            0x94adb0fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x966508fa};

    static {
        if ((0x2d5135c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d5134ce
                | 0x2b83b5f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b83b5f6)
                == 0) {
            new StringBuilder().append(site$0("")).toString();
            int unused = 3337 + 3619;
        }
        // Assigned after the conditional block above, so nothing in that block can read INT_1 or
        // the doubles; they are still zero until these lines run.
        INT_1 = (1921334660
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9175e67)
                - -1684905189;
        DOUBLE_4 = Double.longBitsToDouble(8820743206407655107L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x45955ffa8c12820eL);
        DOUBLE_3 = Double.longBitsToDouble(4418091816451750388L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x3d50371958aab9f4L);
        DOUBLE_2 = Double.longBitsToDouble(-835325935016886427L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xcb98537ce3a5bf65L);
        DOUBLE_1 = Double.longBitsToDouble(-3356830633362383460L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xee922452ff491d9cL);
    }

    /**
     * Holds no fields of its own, so constructing an instance has no effect on later calls to the
     * static methods.
     */
    public Vectors() {
        if ((0x4d7e7102 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d7e73f3
                ^ (0x1487f702 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d4e98da)
                ^ (0xea97af9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd62c520b))
                != (0x7ce663a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x7ce66157 ^ (0x873609d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf2449b9b))) {
            new StringBuilder().append(site$1("")).toString();
            int unused = 6135 + 4196;
            new StringBuilder().append(site$2("")).toString();
        }
        if ((0xc02a1de4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc02a1e7a
                | 0x210df15c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x210df15d)
                == 0) {
            new StringBuilder().append(site$3("")).toString();
            new StringBuilder().append(site$4(""))
                    .toString();
            new StringBuilder().append(site$5("")).toString();
        }
    }

    // Advances a projectile from the start position for the given number of ticks, applying drag and gravity.
    public static class_243 stepPosition(class_243 startPos, float startYaw, float startPitch, int steps) {
        if ((0x1f4a1a7d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f4a1914
                ^ (0x1b0ca599 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b0ca6f0))
                != (0x6981c24d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x6981c24d)) {
            int unused = 6877 + 2514;
        }
        if ((0x1c0bf368 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c0bf101
                ^ (0xb03e233e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2449010c)
                ^ (0xfebe8219 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ddb5a97))
                != (0x9b4f0a4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x9b4f0822 ^ (0x3eb62036 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x39a4da8a))) {
            int unused = 3185 * 2975 % 56;
        }
        if ((0x9d507ea3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xced5cd9e)
                != (0xe9ff5c40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf8fe5d75
                | 0xe3df87e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa15b35ec)) {
            int unused = 3246 * 4475 % 92;
            int unused2 = 3662 * 2249 % 41;
        }
        // The direction is the usual yaw/pitch unit vector: x = -sin(yaw)·cos(pitch), y =
        // -sin(pitch), z = cos(yaw)·cos(pitch). For example, yaw 0 and pitch 0 give (0, 0, 1), yaw
        // 90 gives (-1, 0, 0), and pitch 90 gives (0, -1, 0). Each component is then multiplied by
        // a decoded scale.
        double yawRadians = Math.toRadians(startYaw);
        double pitchRadians = Math.toRadians(startPitch);
        double horizontal = Math.cos(pitchRadians);
        double velocityX = -Math.sin(yawRadians) * horizontal * Double.longBitsToDouble(7162212436431833104L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc38b9062274dc8c1L
                ^ 0x9f16da21a82a40d1L);
        // Vertical motion depends only on pitch, so a positive pitch starts the projectile moving
        // toward negative y.
        double vertical = -Math.sin(pitchRadians);
        // zJ() is read once into key here, and that value scales only velocityY. The X and Z
        // scales each make their own zJ() call.
        long key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ();
        double velocityY;
        double cosYaw;
        try {
            velocityY = vertical * Double.longBitsToDouble(-2938262558200677130L + key ^ 0xe8c131c5599e3cf6L);
            cosYaw = Math.cos(yawRadians);
        } catch (ScrambleAliasException error) {
            throw error;
        }
        double velocityZ = cosYaw * horizontal * Double.longBitsToDouble(-2681044869330993044L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf6bd2fccedddabecL
                ^ 0x138e2c2985792b80L);
        // The coordinates are copied into locals, so startPos is never modified and each call
        // starts from the same point.
        double x = startPos.field_1352;
        double y = startPos.field_1351;
        double z = startPos.field_1350;
        // If the loop's starting count is already at or past steps, the body never runs and the
        // result has startPos's coordinates.
        for (int tick = -1417287098 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                - -1417287098; tick < steps; tick++) {
            // X and Z are each multiplied by their own decoded factor, so horizontal speed changes
            // geometrically per tick.
            velocityX *= Double.longBitsToDouble(Long.rotateLeft(7573313591612794525L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 23)
                    ^ 0x74e05bf34eb48ce8L);
            // The decoded constant is subtracted from velocityY before the vertical factor is
            // applied, so it is scaled by that factor in the same tick.
            velocityY = (velocityY - Double.longBitsToDouble(4636807533921758850L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x40593fe29f42ee82L))
                    * Double.longBitsToDouble(-3341240053962197759L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xee5187dfa246b501L);
            velocityZ *= Double.longBitsToDouble(2758903801690606647L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x19b99863ed3e4c37L);
            // Position moves by the velocity updated in this same tick, so even the first tick
            // already reflects the per-tick change rather than the launch velocity.
            x += velocityX;
            y += velocityY;
            z += velocityZ;
        }
        // A fresh vector is returned for each call. Because each call replays from tick zero of
        // its own loop, repeated calls with growing steps cost time proportional to steps each.
        return new class_243(x, y, z);
    }

    // Tries yaw and pitch offsets and returns the one whose straight path comes closest to the reference path.
    public static Hit raycast(class_243 origin, float yaw, float pitch, int steps, int start) {
        if ((0x2feb4dc6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad4aa59e)
                != (0xe52749f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x678729b8
                | 0xa9e1d9b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9e051a8)) {
            new StringBuilder().append(site$6("")).toString();
        }
        // The path's length comes from a run-time expression. Every index the scoring loop below
        // reads as path[tick] must fall inside it, or the access throws
        // ArrayIndexOutOfBoundsException.
        class_243[] path = new class_243[(1184598342
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11346905) - 1471143803];
        // path[index] is the stepPosition result for index steps from origin. Each entry is
        // recomputed from scratch, so filling the array takes time quadratic in its length.
        for (int index = -1247153220 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                - -1247153220; index < (868842445
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c84c346) - 1598928835; index++) {
            path[index] = stepPosition(origin,
                    yaw, pitch, index);
        }
        // The method returns null when no candidate passes the test further down, so callers must
        // check for it.
        Hit best = null;
        // This decoded start value is the bound a candidate must beat: a candidate is accepted
        // only if its distance is strictly below the best so far.
        double bestDistance = Double.longBitsToDouble(Long.rotateLeft(-8436277604917187101L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 17) ^ 0xdb8197582438ea27L);
        // Pitch is stepped by 2 and yaw by 3 over the decoded ranges. Every pairing is scored, so
        // the work is the product of the two range sizes times the tick loop length.
        for (int pitchOffset = -(-1971822779 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                - 1971822869; pitchOffset <= (1282595078
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd036334)
                - -1317946920; pitchOffset += 2) {
            for (int yawOffset = 2124235119 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - 2124235299; yawOffset <= (Integer.rotateLeft(593892838
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x311b301b); yawOffset += 3) {
                // Yaw candidates are offsets added to the caller's yaw. The pitch candidate on the
                // next line is the loop value itself, so the caller's pitch only shapes the
                // reference path.
                float candidateYaw = yaw + yawOffset;
                float candidatePitch = pitchOffset;
                double closest = Double.longBitsToDouble(Long.rotateLeft(-5856245344466667155L
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 44)
                        ^ 0x87925145901cf27L);
                // closest and closestIndex are reset for each candidate, so one candidate's best
                // tick never carries into the next.
                int closestIndex = ~(1610178278 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xa006a119);
                // The straight path starts at origin and stays there until tick reaches steps.
                // Before that, moving keeps its initial value.
                class_243 position = origin;
                int moving = Integer.rotateLeft(141446093
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0xc979a10d;
                for (int tick = Integer.rotateLeft(-1989223258
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x6edca689; tick
                        < 1416422513 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        - 1416422313; tick++) {
                    // From tick steps onward, each tick moves position one fixed step along the
                    // candidate direction and sets moving. This is a straight line with no
                    // per-tick scaling or subtraction, unlike stepPosition.
                    if (tick >= steps) {
                        moving = 1432202701 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x555dadcc;
                        double yawRadians = Math.toRadians(candidateYaw);
                        double pitchRadians = Math.toRadians(candidatePitch);
                        double horizontal = Math.cos(pitchRadians);
                        // The trig matches stepPosition, but each axis has its own decoded scale.
                        // The step vector is recomputed every tick even though the candidate
                        // angles do not change inside this loop.
                        double stepX = -Math.sin(yawRadians) * horizontal
                                * Double.longBitsToDouble(Long.rotateLeft(229390081132685672L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 41)
                                ^ 0xed2ad0065dea2079L);
                        double stepY = -Math.sin(pitchRadians) * Double.longBitsToDouble(527546263576379585L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x38aa38881b0e00c1L);
                        double stepZ = Math.cos(yawRadians) * horizontal * Double.longBitsToDouble(4011787078907323361L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x97c3744bf1907ae3L ^ 0x9f97cf5c39559902L);
                        position = new class_243(position.field_1352 + stepX, position.field_1351 + stepY,
                                position.field_1350 + stepZ);
                    }
                    // Ticks before start are never scored, and neither is any tick while moving is
                    // still zero. path[tick] is compared with the straight-line position at the
                    // same tick.
                    if (moving != 0 && tick >= start) {
                        // Squared distances are compared here, which gives the same ordering as
                        // true distances and avoids a square root per tick. The root is taken once
                        // after the loop.
                        double distance = squaredDistance(position,
                                path[tick]);
                        // The strict comparison keeps the earliest tick among equal distances. For
                        // example, squared distances 4, 1, 1 record the second tick.
                        if (distance < closest) {
                            closest = distance;
                            closestIndex = tick;
                        }
                    }
                }
                // Converting to a true distance makes bestDistance and Hit.distance share units
                // with the decoded start bound.
                double sqrt = Math.sqrt(closest);
                double distance;
                try {
                    distance = sqrt;
                    // A candidate is skipped if its recorded index is below start, or if its
                    // distance is not strictly below the best. Ties keep the earlier candidate,
                    // and a NaN distance is rejected because the comparison is false.
                    if (closestIndex < start || !(distance < bestDistance)) {
                        continue;
                    }
                } catch (ScrambleAliasException error) {
                    throw error;
                }
                // bestDistance is updated before the Hit is built, so later candidates are
                // compared against this one.
                bestDistance = distance;
                best = new Hit(candidateYaw, candidatePitch, closestIndex, distance);
            }
        }
        return best;
    }

    /**
     * Returns the unit vector pointing from one point to the other. For example, from (0,0,0) to
     * (3,0,4) the length is 5, giving (0.6, 0, 0.8).
     */
    public static class_243 direction(class_243 from, class_243 to) {
        if ((0x90e92bbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x90e92ba4
                ^ (0x71718441 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cda7c0f)
                ^ (0xe587857a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1302b57))
                != (0x9c5108a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x9c5108ba ^ (0x2856030d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x214a556e))) {
            new StringBuilder().append(site$7("")).toString();
        }
        if ((0x5ac42a5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ac42b2b
                ^ (0xfced0d38 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfced0c4f))
                != (0x4ea04713 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x4ea04713)) {
            new StringBuilder().append(site$8("")).toString();
            new StringBuilder()
                    .append(site$9(""))
                    .toString();
        }
        // Differences are taken as to minus from, so the result points toward to.
        double dx = to.field_1352 - from.field_1352;
        double dy = to.field_1351 - from.field_1351;
        double dz = to.field_1350 - from.field_1350;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // If the length is below a decoded threshold, a fixed vector built from three decoded
        // constants is returned. This avoids dividing by a length near zero, which could give huge
        // or NaN components when the points coincide.
        if (len < Double.longBitsToDouble(Long.rotateLeft(-6954880734894121542L
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 3) ^ 0xc48a04c2799d4428L)) {
            return new class_243(Double.longBitsToDouble(-2007023147770956335L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x9380066b68b5033L
                    ^ 0xed1d9f721bab65e2L),
                    Double.longBitsToDouble(-319601855303801909L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc4708bce510fa3cbL),
                    Double.longBitsToDouble(Long.rotateLeft(8433982882636417031L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 58)
                    ^ 0x1dd42e1afc851320L));
        }
        // Dividing each component by the same length keeps the direction and makes its magnitude
        // 1.
        return new class_243(dx / len, dy / len, dz / len);
    }

    /**
     * Moves pos along direction by 心配 times direction's own length. direction is not normalized
     * here. For example, pos (1,2,3), direction (0,1,0) and 心配 2 give (1,4,3). A negative 心配 moves
     * the opposite way.
     */
    public static class_243 offset(class_243 pos, class_243 direction, double 心配) {
        if ((0xadce1903 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadce1bfa
                ^ (0x2c26d4aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c26d653))
                != (0x253c2b47 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x253c2b47)) {
            new StringBuilder().append(site$10(""))
                    .toString();
            int unused = 7166 + 4473;
        }
        if ((0xe950b22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89dccab0)
                != (0x7dc5f6af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfe8d772d
                | 0x906cfeda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x946dbeca)) {
            int unused = 9516 + 6369;
        }
        int key = 0xcab79869 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int check;
        try {
            check = key ^ 0xcab79907 ^ (0x470887c
                    ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4708912);
        } catch (ScrambleAliasException error) {
            throw error;
        }
        if (check != (0x998a86ff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x998a86ff)) {
            int unused = 3165 + 2301;
        }
        // Each axis is computed separately from the inputs, and neither pos nor direction is
        // changed.
        return new class_243(pos.field_1352 + direction.field_1352 * 心配, pos.field_1351 + direction.field_1351 * 心配, pos.field_1350 + direction.field_1350 * 心配);
    }

    /**
     * Returns d's result for the given string, KEYS[0], and an int computed from zI(). handle$1
     * finds a static String-to-String method of this class by name, and that handle is passed to
     * every site$ call.
     */
    private static String えせこたざんぐなみ(String 使う) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(使う,
                KEYS[0],
                0x120212ea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4cd7048);
    }

    /**
     * Links its call site on first use and caches it in cell 0. The bootstrap handle, the lookup,
     * a name, the String-to-String type and handle$1 are passed to Linkage$.site. A LinkageError
     * is cached instead, so every later call throws the same error without retrying.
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
            // invokeExact needs the call's static types to match the target type exactly. The
            // String cast and the String argument match type$1, and changing either would throw
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Throwables from the target are rethrown unchanged through pass, including checked
            // ones, because this method declares none.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Finds the bootstrap method on CallSiteBootstrap with type$0's shape and caches it in cell 1.
     * Every site$ method shares this one handle.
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
                // Reflective failures are turned into the matching LinkageError before caching, so
                // callers only ever see unchecked errors from get().
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This is the standard bootstrap shape of lookup, name and type returning a CallSite, plus one
     * extra MethodHandle argument, which handle$1 supplies.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The String-to-String type is used both to look up handle$1 and as the type every linked call
     * site must have.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cached in cell 2. If the lookup fails, each site$ method rethrows the cached error while
     * building its arguments, and that error is then cached in the site's own cell as well.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(Vectors.class,
                        "\u3048\u305b\u3053\u305f\u3056\u3093\u3050\u306a\u307f", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as site$0 but uses its own cell 3, so this site links and fails separately even
     * though its arguments are identical.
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
     * Uses cell 4. Each site$N method owns one cell from 0 and 3 through 12, so adding a site
     * needs a new index and a larger cells array.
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
     * Uses cell 5, and links on first call in the same way as site$0.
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
     * Uses cell 6. A cached LinkageError in this cell is rethrown on every call.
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
     * Uses cell 7, and is linked independently of the other sites.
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
     * Uses cell 8. Its first call from raycast performs the linking.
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
     * Uses cell 9. Its first call from direction performs the linking.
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
     * Uses cell 10, and shares the bootstrap and target handles with the other sites.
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
     * Uses cell 11. It is called right after site$8, but each links in its own cell.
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
     * Uses cell 12, the last index of the 13-cell array. Any higher index would throw
     * IndexOutOfBoundsException.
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
     * Immutable result of raycast: the chosen yaw and pitch, the tick of closest approach, and the
     * true (not squared) distance at that tick.
     */
    public static class Hit {
        public final float yaw;
        public final float pitch;
        public final int index;
        public final double distance;

        public Hit(float yaw, float pitch, int index, double dist) {
            if ((0x2a7f1a53 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a7f1be4
                    | 0x2e058e1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x2e058e1a) == 0) {
                int unused = 2821 * 2976 % 28;
                int unused2 = 1091 * 1398 % 16;
            }
            if ((0xc63f8f7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc63f8cb8
                    | 0xdacb27ba ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xdacb27bb) == 0) {
                int unused = 769 * 3717 % 34;
                int unused2 = 9383 + 4676;
            }
            this.yaw = yaw;
            this.pitch = pitch;
            this.index = index;
            this.distance = dist;
        }
    }

    /**
     * One cell per cached handle or call site. A cell holds either a value or a LinkageError, and
     * once filled it never changes.
     */
    private static final class Linkage$ {
        /**
         * The size 13 covers indices 0 through 12 used by the site$ and handle$ methods.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(13);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only into an empty cell, and the cell is then reread. If
         * two threads link at once, both end up with the first stored entry and the loser's result
         * is dropped.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error, if any, on every call, so a failed link keeps failing the
         * same way instead of being retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType passed by the site$ methods. The returned CallSite must
         * target exactly that type, or WrongMethodTypeException is thrown and then wrapped.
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
         * Maps a reflective exception to a LinkageError. An existing LinkageError cause is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and anything else becomes
         * IncompatibleClassChangeError.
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
            // The cause is the original cause when there is one, otherwise the exception itself,
            // so the stack trace still shows where the lookup failed.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Never returns. T is inferred as an unchecked type at the call site, so any throwable,
         * checked or not, escapes undeclared. The RuntimeException return type lets callers write
         * throw pass(x) so the compiler sees the branch end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // the squared distance between two points
    public static double squaredDistance(class_243 a, class_243 b) {
        // raycast compares these values directly and only takes the square root of the smallest,
        // so the ordering must follow true distance.
        return a.method_1025(b);
    }
}
