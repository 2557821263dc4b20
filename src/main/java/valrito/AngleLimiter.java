package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class AngleLimiter extends RotationLimiter {

    public static final AngleLimiter INSTANCE;

    // Start of the current easing-in period of the wobble
    private long lastTime = -6235728761484517686L
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() - -6235728761484517685L;

    private static int[] keys = {0x89aa8f75
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb9d5ddf,
            0xf6fb42bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a0b39bf,
            0xedf6c824 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fe12218,
            0x3374a6a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2ebbb02};

    static {
        if ((0x8562911e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe487a7e3)
                != (0x1c3b07a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x1d7b2707
                | 0x86c8bade ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe66dac87)) {
            int i = 136 + 226;
            int j = 1466 * 205 % 11;
        }
        if ((0x192fa468 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x192f8387)
                * (0xcfccd3ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcfccf421)
                < (0x8c0b2a88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c0b2a88)) {
            new StringBuilder().append(site$0("")).toString();
            int i = 9258 + 9870;
            int j = 1589 * 194 % 9;
        }
        INSTANCE = new AngleLimiter();
    }

    public AngleLimiter() {
        if ((0x8bef520e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8bef74ec)
                * (0x9ba15d2e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ba17bcc)
                < (0xbf456ab5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf456ab5)) {
            new StringBuilder().append(site$1("")).toString();
        }
        super(StringTableStandIn.tableString(567));
    }

    @Override
    public Rotation limitAngleChange(Rotation current,
            Rotation target,
            class_243 vec, class_1297 entity) {
        if ((0xee0d8569 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee0d8412
                ^ (0xa0d91e6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0d91f10))
                != (0xfd1b0702 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfd1b0702)) {
            int i = 3658 * 407 % 47;
            new StringBuilder().append(site$2(""))
                    .toString();
            int j = 922 + 1882;
        }
        if ((0xbe37e28e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbe37e280
                | 0x3e8ae27e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e8ae27f)
                == 0) {
            int i = 1799 + 9093;
        }
        if ((0x24722244 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24722086
                ^ (0xecb994f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x90a86547)
                ^ (0xeea9b72d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e79de3))
                != (0x2f853b3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x2f8539fc ^ (0xa7f81076 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x36a7cb06))) {
            new StringBuilder().append(site$3("")).toString();
            int i = 4416 * 2997 % 54;
        }
        AutoAttack manager = AutoAttack.getInstance();
        class_310 client = class_310.method_1551();
        if (manager != null && client.field_1724 != null) {
            AttackTiming freecam = manager.getTiming();
            if (manager.isOn()
                    && AutoAttack.currentTarget
                    != null && entity != null && freecam != null
                    && freecam.isAttackDue(manager.getTarget(),
                    725645297 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 725645296)) {
                lastTime = Long.rotateLeft(6779843784600657905L
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 62)
                        ^ 0xa87a49fff08f3803L;
                return clampRotation(current,
                        target,
                        Float.intBitsToFloat(-237652810
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2d7b4b6),
                        Float.intBitsToFloat(599695997
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbcc91c92
                        ^ 0xdc75beef),
                        Float.intBitsToFloat(-1905432501
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb134f1d1),
                        Float.intBitsToFloat(1011651056
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd876d57a
                        ^ 0xe43a448a),
                        Float.intBitsToFloat(Integer.rotateLeft(-197077561
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0x1fd10357));
            }
            Rotation delta = RotationDelta.between(current,
                    new Rotation(client.field_1724.method_36454(),
                    client.field_1724.method_36455()));
            float maxLength = Math.max((float) Math.hypot(Math.abs(delta.yawDegrees()),
                    Math.abs(delta.pitchDegrees())),
                    Float.intBitsToFloat(Integer.rotateLeft(-1568510044
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x7194b3c8));
            // Periodic jitter added to each axis
            float wobbleX = (float) (RandomRange.between(Float.intBitsToFloat(518895497
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e6db789),
                    Float.intBitsToFloat(201999850
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8c3cea6
                    ^ 0x85b98b4c)) * Math.sin(System.currentTimeMillis() / Double.longBitsToDouble(-1801162423513922284L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa7573c519babc514L)));
            float wobbleY = (float) (RandomRange.between(Float.intBitsToFloat(-153406776
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb61b32c8),
                    Float.intBitsToFloat(Integer.rotateLeft(616167004
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0xa1c5cfb2))
                    * Math.cos(System.currentTimeMillis() / Double.longBitsToDouble(-7552042083811427552L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc56256ee983b3b0eL
                    ^ 0x1215175221a5402eL)));
            if (manager.isOn()
                    && AutoAttack.currentTarget
                    != null) {
                lastTime = -5792887875916869767L
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                        - -5792887875916869766L;
            } else {
                if (lastTime < (4487498302225281945L
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                        ^ 0x3e46cbee1a4e7399L)) {
                    lastTime = System.currentTimeMillis();
                }
                // Fades the jitter out over time since lastTime
                float easingAmount = Float.intBitsToFloat(1688922792
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b2aeaa8)
                        - class_3532.method_15363((System.currentTimeMillis()
                        - lastTime)
                        / Float.intBitsToFloat(Integer.rotateLeft(-996781008
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0x6e62624b),
                        Float.intBitsToFloat(-1780697496
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95dcb668),
                        Float.intBitsToFloat(57414686
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3cec141e));
                wobbleX *= easingAmount;
                wobbleY *= easingAmount;
            }
            float limitX = Math.abs(delta.yawDegrees()
                    / maxLength) * (freecam != null
                    && !freecam.getTimer()
                    .hasPassed(Double.longBitsToDouble(Long.rotateLeft(-7180243393857086107L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 28)
                    ^ 0x90c461d659c5aa6aL))
                    ? Float.intBitsToFloat(1480494448
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29b0e056
                    ^ 0x718e6d26)
                    : Float.intBitsToFloat(1565612113
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f655851));
            float limitY = Math.abs(delta.pitchDegrees()
                    / maxLength) * (freecam != null
                    && !freecam.getTimer()
                    .hasPassed(Double.longBitsToDouble(1191834543242975634L
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x500a8733d5099992L))
                    ? Float.intBitsToFloat(-1275102010
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1ed1df4
                    ^ 0x72126132)
                    : Float.intBitsToFloat(Integer.rotateLeft(-2075603763
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0x80106666));
            return new Rotation(class_3532.method_16439(Float.intBitsToFloat(Integer.rotateLeft(1939760231
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0xcc7aa206),
                    current.yawDegrees(),
                    current.yawDegrees()
                    + class_3532.method_15363(delta.yawDegrees(),
                    -limitX, limitX) + wobbleX),
                    class_3532.method_16439(Float.intBitsToFloat(-445546269
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda281979),
                    current.pitchDegrees(),
                    current.pitchDegrees()
                    + class_3532.method_15363(delta.pitchDegrees(),
                    -limitY, limitY) + wobbleY));
        }
        return current;
    }

    @Override
    public class_243 randomValue() {
        int guard;
        try {
            guard = 0xd577352c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd57723ef;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (guard * (0x1037dd66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1037cba5)
                < (0x88264e0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88264e0f)) {
            int j = 1681 * 4916 % 22;
            new StringBuilder().append(site$4("")).toString();
        }
        return class_243.field_1353;
    }

    // Clamps the step toward target per axis, then eases both axes with the same factor
    private Rotation clampRotation(Rotation current,
            Rotation target,
            float maxYaw, float maxPitch, float easing, float yOffset, float pitchOffset) {
        if ((0xd6038f27 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6038fcb
                | 0x75fd26b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75fd26b0)
                == 0) {
            int i = 3790 + 6977;
            new StringBuilder().append(site$5("")).toString();
            new StringBuilder().append(site$6("")).toString();
        }
        Rotation delta;
        double absYaw;
        try {
            delta = RotationDelta.between(current,
                    target);
            absYaw = Math.abs(delta.yawDegrees());
        } catch (ScrambleAliasException e) {
            throw e;
        }
        float maxLength = Math.max((float) Math.hypot(absYaw,
                Math.abs(delta.pitchDegrees())),
                Float.intBitsToFloat(Integer.rotateLeft(-1385374028
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x9dbad1e2));
        float limitX = Math.abs(delta.yawDegrees()
                / maxLength) * maxYaw; // Yaw clamp
        float limitY = Math.abs(delta.pitchDegrees()
                / maxLength) * maxPitch; // Pitch clamp
        return new Rotation(class_3532.method_16439(easing,
                current.yawDegrees(),
                current.yawDegrees()
                + class_3532.method_15363(delta.yawDegrees(),
                -limitX, limitX) + yOffset),
                class_3532.method_16439(easing,
                current.pitchDegrees(),
                current.pitchDegrees()
                + class_3532.method_15363(delta.pitchDegrees(),
                -limitY, limitY) + pitchOffset));
    }

    // Looked up by name in handle$1
    private static String うぜわさむぐをわ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
                keys[0],
                0x43a0c75e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6304a3f);
    }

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
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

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

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(AngleLimiter.class,
                        "\u3046\u305c\u308f\u3055\u3080\u3050\u3092\u308f", type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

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

    // Lazily linked call sites, one cell per site or handle
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
