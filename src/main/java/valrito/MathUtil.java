/*
 * Frame-rate-aware blending and stepping helpers for a Fabric client, plus string calls routed
 * through lazily linked call sites. The public math methods read the client frame rate, either
 * through partialTick or directly. They combine it with constants rebuilt at run time from the
 * values zI and zJ return, so the real bounds and scales exist only while the code runs. Each
 * private site method links a CallSite once, using the CallSiteBootstrap method held by handle$0
 * with the handle$1 string method as its target, and stores the outcome in a shared Linkage$ cell
 * array. When first calls race, compare-and-set leaves one outcome per cell, success or error, for
 * every later call.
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
import net.minecraft.class_310;
import net.minecraft.class_3532;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Fabric's Environment annotation marks the class for the client side only, which matches its
 * reads of the client frame rate through class_310.
 */
@Environment(EnvType.CLIENT)
public class MathUtil {
    /**
     * Each entry is computed once at class initialisation by mixing zI() with two literals.
     * keys[0] is handed to d as its key argument by the private string method.
     */
    private static int[] keys = {
        0xed6a358b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12417c5d,
        0x77d7f236 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38f15a6b,
        0xa5e88b45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7195d6ef,
        0xe381e895 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e1862d8,
    };

    /**
     * Instances hold no state; every other member is static, so callers use the class directly.
     */
    public MathUtil() {
      if ((0x6617eebd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8159da8) != (0x5d585d41 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7585c51 | 0xb95d01dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd5f73d9)) {
        int filler = 1803 * 4021 % 99;
        new StringBuilder().append(site$0("")).toString();
      }
      if ((0xd16a1804 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd16a5560) * (0xd000026e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd0004f0a) < (0x2ef05b75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ef05b75)) {
        int filler = 2336 + 4109;
      }
      if ((0x24356c5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24350682) * (0x4eba38b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4eba5268) < (0xd6e70a6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6e70a6a)) {
        int filler = 2818 + 8732;
      }
    }

    // A constant divided by the current frame rate; a fixed value when the frame rate is not positive.
    public static double partialTick() {
        if ((0x2e5e8794 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e5eb92e) * (0xaf30c73d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaf30f987) < (0x59862a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59862a8)) {
      int filler = 7100 + 7469;
      int filler2 = 1974 + 9547;
      new StringBuilder().append(site$1("")).toString();
    }

    if ((0x771502a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x771501b8 | 0xe4bb4f6e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4bb4f6f) == 0) {
      new StringBuilder().append(site$2("")).toString();
      int filler = 1220 + 9786;
    }

      // Guards the division on the last line: a frame rate of zero or below would divide by zero
      // or flip the sign, so the fixed fallback is returned instead.
      if (class_310.method_1551().method_47599() <= 0) {
          return Double.longBitsToDouble(-8180760665932571374L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
              ^ 0xb18819849299dd12L);
      }
      // The numerator is rebuilt on every call. Because it is divided by the frame rate, doubling
      // the frame rate from 30 to 60 halves the returned value.
      double t = Double.longBitsToDouble(Long.rotateLeft(-7381581346459567358L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 5) ^ 0xe1b5bfd74176053L);
      return t / class_310.method_1551().method_47599();
    }

    // Blends from and to by a clamped factor that grows with the frame-time scale.
    public static float wobble(float from, float to, float time) {
        if ((0xfbeba60c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfbeb9a33) * (0xc1cfcd58 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1cff167) < (0x65044a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65044a7)) {
          int filler = 1946 * 301 % 44;
        }
        if ((0x95f181c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95f18317 | 0x8963ea9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8963ea9e) == 0) {
          int filler = 4401 * 3470 % 21;
          int filler2 = 790 * 4993 % 10;
        }
        // The result has the shape (k - f) * from + f * to, where f is the clamped product of
        // partialTick() and time and k is the first decoded float. The factor f is built twice
        // from the same expression, so the two halves agree only while the frame-rate read stays
        // the same between the two partialTick calls. Neither from nor to is clamped.
        return (Float.intBitsToFloat(-1799724546 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab3a61fe)
          - class_3532.method_15363((float) (MathUtil.partialTick() * time),
            Float.intBitsToFloat(1028995619 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2857b17a ^ 0x15028b59),
            Float.intBitsToFloat(1033697240 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88958f61 ^ 0x8a8978b9))
        ) * from +
        class_3532.method_15363((float) (MathUtil.partialTick() * time),
          Float.intBitsToFloat(Integer.rotateLeft(-727417536 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x6a523ea),
          Float.intBitsToFloat(Integer.rotateLeft(-840973375 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xde60e6ef)) * to;
    }

    // Steps from towards to by a frame-rate-scaled amount, at least amount per call and never past to.
    public static float moveTowards(float from, float to, float amount) {
        if ((0x55d582c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55d5801c | 0xcba72ed6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcba72ed7) == 0) {
          new StringBuilder().append(site$3("")).toString();
        }
        // Divides the gap by the frame rate, but never by less than the decoded floor, which keeps
        // the divisor above zero when the client reports no frames. Example: with a gap of 10 and
        // 60 frames, the raw step is 10 / 60 times the decoded scale.
        float step = (to - from) / Math.max(class_310.method_1551().method_47599(), Float.intBitsToFloat(Integer.rotateLeft(-571079160 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xb6a608dd))
          * Float.intBitsToFloat(-1648645306 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2886eb14 ^ 0xf44d4052);
        // In this branch the step is raised to at least amount and then capped at the gap.
        // Example: from 0, to 5, amount 1, raw step 0.2 gives min(5, max(1, 0.2)) = 1. With to 0.5
        // instead, it gives min(0.5, 1) = 0.5, which lands exactly on to.
        if (step > Float.intBitsToFloat(Integer.rotateLeft(-943214163 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0xe3e3d8d6)) {
          step = Math.min(to - from, Math.max(amount, step));
        }
        else if (step < Float.intBitsToFloat(1119594461 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42bba7dd)) {
          step = Math.max(to - from, Math.min(-amount, step));
        }
        return from + step;
    }

    /**
     * Returns min + (max - min) * end, with max passed first. Example: max 10, min 2, end 0.5
     * gives 2 + 8 * 0.5 = 6. An end of 0 gives min and 1 gives max; values outside that range
     * extrapolate, since nothing clamps end.
     */
    public static double lerp(double max, double min, double end) {
      if ((0x955cbeb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x955c813e) * (0xcd0f09f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd0f3676) < (0x6ec115db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ec115db)) {
        new StringBuilder().append(site$4("")).toString();
        int filler = 3505 * 1057 % 70;
      }
      return min + (max - min) * end;
    }

    // Outside maxAngle, moves back from rotationY towards current by a scaled step without passing it; otherwise returns current.
    public static float limitedStep(float current, float rotationY, float magnitude, double maxAngle) {
      if ((0x9824173e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98241435 ^ (0x5b597eda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b597dd1)) != (0xcec6b001 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcec6b001)) {
        int filler = 3987 * 3736 % 62;
        int filler2 = 2248 * 732 % 44;
        int filler3 = 8536 + 1763;
      }
        if ((0xab3bb293 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab3bb20c | 0xb4e4cfa3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb4e4cfa2) == 0) {
          int filler = 2374 * 1069 % 71;
        }
        // Signed gap from current to rotationY; only its comparison with plus or minus maxAngle
        // chooses the branch below.
        float delta = rotationY - current;
        // Before use, magnitude is clamped into a range given by the decoded bounds here and on
        // the next line.
        if (magnitude < Float.intBitsToFloat(-257959394 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf1fda1e)) magnitude = Float.intBitsToFloat(-637842445 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe67b4bf3);
        if (magnitude > Float.intBitsToFloat(Integer.rotateLeft(-2027952025 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x7baacf0e)) magnitude = Float.intBitsToFloat(872862291 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ad50f8 ^ 0x742b82ab);
        // The step grows linearly with both maxAngle and the clamped magnitude. The next line
        // raises it to a decoded floor, so even a zero magnitude still moves the result.
        double chord = maxAngle * magnitude / Double.longBitsToDouble(-2493021084755598015L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x9d57a82291956541L);
        double step = Math.max(chord, Double.longBitsToDouble(Long.rotateLeft(2253689784044858559L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 48) ^ 0x935f1f46b6eb03ebL));
        float result;
        // Example: current 0, rotationY 50, maxAngle 30 and step 10 give 40. A step of 60 would
        // give -10, which the check below lifts back to current.
        if (delta > maxAngle) {
            result = (float)(rotationY - step);
            if (result < current) result = current;
        } else if (delta < -maxAngle) {
            result = (float)(rotationY + step);
            if (result > current) result = current;
        } else {
            // Inside the band of plus or minus maxAngle, the input is passed back untouched, with
            // no smoothing applied.
            result = current;
        }
        return result;
    }

    // Moves current towards target by a smoothed share of the difference, kept between minStep and maxStep in size.
    public static float dampedApproach(float current, float target, float minStep, float maxStep, float smooth) {
      if ((0xffd9da37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6a6c760) != (0x99fe4926 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89835961 | 0x88c6bb4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1c4b65d)) {
        int filler = 894 * 928 % 71;
        int filler2 = 992 * 2459 % 7;
      }
        // The share of the gap is set by smooth, clamped to the decoded range on the next lines,
        // so an out-of-range smooth cannot overshoot or reverse direction.
        float difference = target - current;
        float scaled = difference * class_3532.method_15363(smooth,
          Float.intBitsToFloat(-73806401 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28f5b6be ^ 0xd36c7b01),
          Float.intBitsToFloat(-1927232209 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2a0c52f));
        float step;
        // The sign test picks a clamp window of [-maxStep, -minStep] or [minStep, maxStep]. Either
        // way the step keeps a size between minStep and maxStep, which assumes minStep does not
        // exceed maxStep.
        if (scaled < Float.intBitsToFloat(-864151876 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc7e16bc)) {
          step = class_3532.method_15363(scaled, -maxStep, -minStep);
        } else {
          step = class_3532.method_15363(scaled, minStep, maxStep);
        }
        // Snaps to target when the step would pass it. Example: current 0, target 0.5, minStep 1
        // makes the step at least 1 in size, which exceeds 0.5, so target is returned. With a
        // positive minStep and equal inputs, the gap is 0, so target is returned as well.
        return Math.abs(step) > Math.abs(difference) ? target : current + step;
    }

    // Offsets b by a share of the distance between a and b; the direction depends on whether a is above b.
    public static double moveDouble(double a, double b, double amount) {
      if ((0x30ca16ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30ca17d2 | 0xb07fc437 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb07fc436) == 0) {
        new StringBuilder().append(site$5("")).toString();
        new StringBuilder().append(site$6("")).toString();
        int filler = 4631 + 3573;
      }
      int direction = a > b
          ? -(-773110 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 773109
          : -1005628061 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1005628061;
      // amount is clamped into the range given by the decoded bounds on this line and the next.
      if (amount < Double.longBitsToDouble(5105705972751494371L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x46db1c87f1716ce3L)) amount = Double.longBitsToDouble(2002251535698605843L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x1bc96d29d04bb713L);

        else if (amount > Double.longBitsToDouble(9093740885591030001L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xac865cb176155e3bL ^ 0xed452996eb0c26caL)) amount = Double.longBitsToDouble(Long.rotateLeft(3818988929874963648L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 41) ^ 0x8ea98069ff8c654cL);

        // Taking max minus min makes d0 the absolute distance, so the sign of the move comes only
        // from direction.
        double d0 = Math.max(a, b) - Math.min(a, b);
        double d1 = d0 * amount;

        // d1 is raised to a decoded floor. Example: a 10, b 0 and an in-range amount of 0.25 give
        // d0 10 and d1 2.5, and the result is 2.5 or -2.5. Nothing caps the result at a.
        if (d1 < Double.longBitsToDouble(3572299158311285728L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb394cddc2dd4a95aL ^ 0xbdbe0f6deedf0320L)) d1 = Double.longBitsToDouble(Long.rotateLeft(8274149580743303138L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 5) ^ 0x65cc7f0bcd4265d4L);
        double newValue;
        if (direction != 0) {
            newValue = b + d1;
        } else {
            newValue = b - d1;
        }
        return newValue;
    }

    // Looked up by name in handle$1; the name must stay unchanged.
    private static String いぼづへとるあすそあと(String s) {
        // Returns whatever d makes from s, keys[0] and a second int derived from zI(). The method
        // has type$1's shape, (String)String, which handle$1 requires.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0xa70ba419 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1eed2ed4);
    }

    /**
     * Uses cell 0. The bootstrap receives the lookup, the name, the type (String)String and
     * handle$1 as its static argument, as an invokedynamic site would. A cached LinkageError is
     * rethrown by get() on every later call rather than retried.
     */
    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // If two threads link at once, keep stores only the first outcome and both threads
                // go on with that stored cell.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly, which is why
            // site() checks the target type and the result is cast straight to String.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable; pass rethrows it unwrapped so callers see the
            // target's own exception.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle shared by all seven sites; it is looked up once however
     * many sites link.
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
                // Reflective lookup failures are turned into LinkageErrors so they fit the cell's
                // error slot and get cached like any other linkage failure.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: Lookup, name, MethodType and one extra MethodHandle argument, returning a
     * CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * A fresh MethodType is built on each call. The equals check in site() compares structurally,
     * so separate instances still match.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2. Finding the private method works because MethodHandles.lookup() is called inside
     * MathUtil and so has private access to it; renaming the method breaks this lookup.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(MathUtil.class,
                        "\u3044\u307c\u3065\u3078\u3068\u308b\u3042\u3059\u305d\u3042\u3068", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as site$0 but in cell 3, so this site gets its own bootstrap call and CallSite.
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
     * Same as site$0, using cell 4.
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
     * Same as site$0, using cell 5.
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
     * Same as site$0, using cell 6.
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
     * Same as site$0, using cell 7.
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
     * Same as site$0, using cell 8.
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

    // Lazily links each call site once and caches either the result or the linkage error.
    private static final class Linkage$ {
        /**
         * Nine slots: 0 and 3 to 8 hold call sites, 1 the bootstrap handle, 2 the target handle. A
         * null slot means not yet linked; a new site needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meant to be set; the other stays null.
         */
        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so a later attempt never replaces a stored
         * outcome. Reading back the slot returns the winner, which may be another thread's result.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * The same stored error instance is thrown on every call, so repeated failures share one
         * stack trace.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the lookup, [1] the name, [2] the requested MethodType, and the rest are
         * static arguments. Errors pass through as they are; any other throwable, including the
         * ClassCastException and WrongMethodTypeException raised here, is wrapped in
         * BootstrapMethodError.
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
         * Checks that the bootstrap takes at least two parameters with Lookup first. It then runs
         * the bootstrap and passes its result through an identity handle for the class in
         * arguments[2], so a result of the wrong type fails inside the try and comes out as
         * BootstrapMethodError.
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
         * A LinkageError already carried as the cause is returned as it is. Otherwise the default
         * IncompatibleClassChangeError is replaced by the matching specific error for access,
         * method or field failures.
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
            // The new error was made with only a message, so initCause can still be called. It
            // links the original cause when there is one, or else the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // After erasure the cast checks nothing, so checked throwables escape undeclared. The
            // RuntimeException return type lets callers write throw pass(...) so the compiler sees
            // the path end; nothing is ever returned.
            throw (T) thrown;
        }
    }
}
