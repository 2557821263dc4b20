package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;
import unnamed.Bootstrap;
import unnamed.Failure;
import unnamed.Fault;
import unnamed.GameException;
import unnamed.Keys;
import unnamed.Messages;
import unnamed.GuardException;
import unnamed.Mixer;
import unnamed.Noise;
import unnamed.Salt;
import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class SliderWidget implements SettingWidget {

    private static final SpringConfig HANDLE_SPRING;
    private static final SpringConfig HIGHLIGHT_SPRING;
    private static final SpringConfig FILL_SPRING;
    private static final SpringConfig VISIBILITY_SPRING;

    // the value widget fragment's constants, its spring configs and its 4-argument constructor (Panel.java)
    // Constants are decoded at class load from the runtime seed.
    private static final float FLOAT_1;
    private static final float FLOAT_2;
    private static final float FLOAT_3;
    private static final float FLOAT_4;
    private static final float FLOAT_5;
    private static final float FLOAT_6;
    private static final float FLOAT_7;
    private static final float FLOAT_8;
    private static final float FLOAT_9;
    private static final float FLOAT_10;
    private static final float FLOAT_11;
    private static final float FLOAT_12;
    private static final float FLOAT_13;
    private static final int INT_1;
    private static final int INT_2;
    private static final int INT_3;
    private static final int INT_4;
    private static final float FLOAT_14;
    private static final float FLOAT_15;
    private static final float FLOAT_16;
    private static final double DOUBLE_1;
    private static final float FLOAT_17;

    /**
     * These values are boxed Doubles, so reading them unboxes each one.
     */





    /**
     * Each key mixes in Noise.intSeed(), so the array depends on the seed. It is declared above
     * the static block, so it is filled before that block runs.
     */
    private static int[] seedKeys = {0x6ec8332b ^ Noise.intSeed() ^ 0x4bc65e5f,
            0xcbb9ffa4 ^ Noise.intSeed() ^ 0xb06aa498,
            0x5e0279fe ^ Noise.intSeed() ^ 0x1445f006,
            0xee26eeee ^ Noise.intSeed() ^ 0x243b77de};

    static {
        if ((0x73a6c097 ^ Noise.intSeed() ^ 0x73a6c3c9
                | 0xb5815adf ^ Noise.intSeed() ^ 0xb5815ade) == 0) {
            int unusedProduct = 934 * 3222 % 90;
            int unusedSum = 594 + 9009;
        }
        // Every constant below is rebuilt from Noise.intSeed() or Noise.longSeed() at class load,
        // so Noise must already return its seed the first time Panel is touched. Another seed
        // gives other bit patterns, and so other floats, ints and vectors, NaN included.
        FLOAT_17 = Float.intBitsToFloat(Integer.rotateLeft(-67746904 + Noise.intSeed(), 4) ^ 0x85e728e0);
        DOUBLE_1 = Double.longBitsToDouble(1997491021594234904L + Noise.longSeed() ^ 0x24a2b562ab345335L);
        FLOAT_16 = Float.intBitsToFloat(425129497 + Noise.intSeed() ^ 0x2187410e);
        FLOAT_15 = Float.intBitsToFloat(-2065149058 + Noise.intSeed() ^ 0xbeeb4111);
        FLOAT_14 = Float.intBitsToFloat(-578530986 + Noise.intSeed() ^ 0x9e07062d ^ 0x79804514);
        INT_4 = ~(1126381767 + Noise.intSeed() ^ 0x432338c7);
        INT_3 = ~(-1552712023 + Noise.intSeed() ^ 0xa30409de);
        // This one uses negation and subtraction rather than XOR. Int overflow wraps silently here
        // instead of throwing.
        INT_2 = -(86689975 + Noise.intSeed()) - -84189840;
        INT_1 = ~(-1650866737 + Noise.intSeed() ^ 0x9d471b11);
        FLOAT_13 = Float.intBitsToFloat(Integer.rotateLeft(-587548622 + Noise.intSeed(), 6) ^ 0x102c07a);
        FLOAT_12 = Float.intBitsToFloat(5275526 + Noise.intSeed() ^ 0xfc190c5b ^ 0xbdf973dd);
        FLOAT_11 = Float.intBitsToFloat(Integer.rotateLeft(1995749357 + Noise.intSeed(), 28) ^ 0x96ff4b7e);
        FLOAT_10 = Float.intBitsToFloat(765473413 + Noise.intSeed() ^ 0x6de03285);
        FLOAT_9 = Float.intBitsToFloat(Integer.rotateLeft(744378215 + Noise.intSeed(), 24) ^ 0x265c5e4f);
        FLOAT_8 = Float.intBitsToFloat(-876214418 + Noise.intSeed() ^ 0xbda4142c ^ 0x36a21342);
        FLOAT_7 = Float.intBitsToFloat(-231871382 + Noise.intSeed() ^ 0xb1b8ec6a);
        FLOAT_6 = Float.intBitsToFloat(Integer.rotateLeft(-2035489634 + Noise.intSeed(), 20) ^ 0x8486ace);
        FLOAT_5 = Float.intBitsToFloat(155557239 + Noise.intSeed() ^ 0x1bf2d54f ^ 0x53274838);
        FLOAT_4 = Float.intBitsToFloat(Integer.rotateLeft(631189008 + Noise.intSeed(), 5) ^ 0xf26dc204);
        FLOAT_3 = Float.intBitsToFloat(Integer.rotateLeft(-1976019538 + Noise.intSeed(), 25) ^ 0x1c8470ab);
        FLOAT_2 = Float.intBitsToFloat(1626863331 + Noise.intSeed() ^ 0x2167f6e3);
        FLOAT_1 = Float.intBitsToFloat(Integer.rotateLeft(1400635903 + Noise.intSeed(), 10) ^ 0xb2a7fd4d);
        // The two components of each Vec2 are decoded separately, x first and then y, in argument
        // order.
        HANDLE_SPRING = SpringConfig.of(Float.intBitsToFloat(1645836073 + Noise.intSeed() ^ 0x6c1d4200 ^ 0x4e02534f),
                Float.intBitsToFloat(-156735341 + Noise.intSeed() ^ 0x526e9e95 ^ 0x9bca3acb));
        HIGHLIGHT_SPRING = SpringConfig.of(Float.intBitsToFloat(Integer.rotateLeft(-917191600 + Noise.intSeed(), 11) ^ 0x9991b579),
                Float.intBitsToFloat(438282819 + Noise.intSeed() ^ 0x252c9970));
        FILL_SPRING = SpringConfig.of(Float.intBitsToFloat(924344821 + Noise.intSeed() ^ 0x9c737e4b ^ 0xea6b1fbe),
                Float.intBitsToFloat(1530023969 + Noise.intSeed() ^ 0x9474cc ^ 0x64eae820));
        VISIBILITY_SPRING = SpringConfig.of(Float.intBitsToFloat(2096587696 + Noise.intSeed() ^ 0x431105d6),
                Float.intBitsToFloat(1850491310 + Noise.intSeed() ^ 0x516a27c8));
    }

    /**
     * This passes null as valueText. The cast picks the overload whose fifth parameter is a
     * String.
     */
    public SliderWidget(ListEntry label, SettingBindMenu anchor, NumberSetting style, SettingAccess<Double> values) {
        this(label, anchor, style, values, null);
    }


    private final ListEntry moduleEntry;

    private final NumberSetting setting;
    private final SettingBindMenu bindMenu;
    private final SettingAccess<Double> valueAccess;
    private final String customLabel;

    private final SpringMotion handleSpring;
    private final SpringMotion highlightSpring;
    private final SpringMotion fillSpring;
    private final SpringMotion visibilitySpring;

    private GuiRect bounds = GuiRect.EMPTY;
    private GuiRect hitArea = GuiRect.EMPTY;
    private GuiRect trackBounds = GuiRect.EMPTY;

    private boolean dragging;
    private double currentValue;
    private int decimals;
    private boolean hovered;

    public SliderWidget(
            ListEntry parent,
            SettingBindMenu label,
            NumberSetting defaults,
            SettingAccess<Double> valueSupplier,
            String text) {
        if ((0xb7494755 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1a690e8)
                != (0x329fae36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x24537b0a
                | 0x507f0431 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x505c06b0)) {
            int i = 1750 * 2871 % 33;
            new StringBuilder().append(site$0("")).toString();
        }
        if ((0x65a607e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65a60ba
                ^ (0x5ad5f70b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ad5f7cf))
                != (0x71e39668 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x71e39668)) {
            int i = 714 + 5751;
        }
        if ((0x48748945 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64f7b1)
                != (0xf875a64f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf075de1f
                | 0xf814acef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb804aa4b)) {
            int i = 521 * 720 % 20;
        }
        dragging = ((Integer.rotateLeft(-1573730193
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x7d119643) & 1)
                != 0;
        hovered = (~(-1224149984
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48f70bdf) & 1) != 0;

        // The four checks run in argument order, so the first null argument throws before any
        // later field is assigned.
        this.moduleEntry = Objects.requireNonNull(parent, StringTableStandIn.tableString(1996));
        this.bindMenu = Objects.requireNonNull(label, StringTableStandIn.tableString(2034));
        this.setting = Objects.requireNonNull(defaults, StringTableStandIn.tableString(1998));
        this.valueAccess = Objects.requireNonNull(valueSupplier, StringTableStandIn.tableString(2035));
        // A blank or all-whitespace text becomes null. For example " Speed " gives "Speed", while
        // "   " gives null, and getLabel then falls back to setting.getName().
        this.customLabel = trimToNull(text);

        handleSpring = new SpringMotion(SpringTicker.getInstance(), HANDLE_SPRING,
                Float.intBitsToFloat(Integer.rotateLeft(-984231085
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0xae9a9e2a),
                Float.intBitsToFloat(463947009
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7b74734 ^ 0xfc100235),
                Float.intBitsToFloat(Integer.rotateLeft(1665089468
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x41ff78c6),
                Float.intBitsToFloat(Integer.rotateLeft(1517159107
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0x3f85a6b3),
                Float.intBitsToFloat(Integer.rotateLeft(388847230
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 4) ^ 0x48d6758e));
        handleSpring.setEasing(EasingPresets.SMOOTHSTEP);

        highlightSpring = new SpringMotion(SpringTicker.getInstance(), HIGHLIGHT_SPRING,
                Float.intBitsToFloat(Integer.rotateLeft(-229170641
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xc95c88bf),
                Float.intBitsToFloat(-234180349
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf20ab103),
                Float.intBitsToFloat(Integer.rotateLeft(1652221537
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x634c2c4f),
                Float.intBitsToFloat(-1491532788
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d1a1663),
                Float.intBitsToFloat(1093105462
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0925283 ^ 0xdbb637da));
        highlightSpring.setEasing(EasingPresets.SMOOTHSTEP);

        // A null from the supplier falls back to the setting's current value. This same rule is
        // repeated in updateState, setValueFromCursor, stepByScroll and handleMouseClick.
        Double initial = valueSupplier.get();
        currentValue = initial != null ? initial : defaults.current;
        // decimals is fixed here from stepSize and never recomputed. A later change to stepSize
        // does not change how many places formatValue shows.
        decimals = decimalPlaces(defaults.stepSize);
        // toFraction reads setting.minimum and setting.maximum, so setting and currentValue must
        // be assigned before this line. Moving it above the requireNonNull block would dereference
        // a null field.
        float initialWidth = toFraction(currentValue);
        fillSpring = new SpringMotion(SpringTicker.getInstance(), FILL_SPRING,
                initialWidth,
                Float.intBitsToFloat(Integer.rotateLeft(-1096471882
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x6d7d4a55),
                Float.intBitsToFloat(-474335084
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc3a3894),
                Float.intBitsToFloat(Integer.rotateLeft(1231448264
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0xf71a1b43),
                Float.intBitsToFloat(15660605
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3aede452));

        visibilitySpring = new SpringMotion(SpringTicker.getInstance(), VISIBILITY_SPRING,
                Float.intBitsToFloat(5713007
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3c2125d ^ 0xfc153e32),
                Float.intBitsToFloat(-551044333
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f6a5fac ^ 0xa04de4bf),
                Float.intBitsToFloat(-156187090
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x36d2f864 ^ 0xffe23e4a),
                Float.intBitsToFloat(Integer.rotateLeft(-1409787186
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0x65c1c41a),
                Float.intBitsToFloat(Integer.rotateLeft(2082640168
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 30) ^ 0x250bb625));
        visibilitySpring.setEasing(EasingPresets.SMOOTHSTEP);
    }

    @Override
    public void updateState() {
        if ((0xc5ad1ea7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5ad7436)
                * (0x78212cdd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7821464c)
                < (0x9b802de4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b802de4)) {
            new StringBuilder().append(site$1("")).toString();
        }
        int left = 0x3f1f2b25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x664c1562;
        int right = 0x2cd8f1af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (left != (right ^ 0x25cbd7ab
                | 0x45029865 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x15428026)) {
            new StringBuilder().append(site$2("")).toString();
            new StringBuilder().append(site$3("")).toString();
        }
        // The value is re-read on every update, so changes made to the setting elsewhere reach the
        // fill and label without any event.
        Double value = valueAccess.get();
        currentValue = value != null ? value : setting.current;
        // The handle's target depends only on dragging. The scroll and drag paths poke it
        // separately with accept.
        handleSpring.animateTo(dragging
                ? Float.intBitsToFloat(-227272648
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdf41838)
                : Float.intBitsToFloat(1886762954
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2002f5d4 ^ 0x5077421e));
        fillSpring.animateTo(currentFraction());
        updateHighlight();
    }

    @Override
    public void updateVisibility(boolean active) {
        if ((0xcdb717c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdb7141f
                ^ (0x6b79d3df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32a54fa3)
                ^ (0x2ce6383 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x524c82d0))
                != (0x936de77a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x936de4a3 ^ (0x5ff08d49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x56aef066))) {
            int i = 4076 + 3198;
        }
        float hoverTarget = active
                ? Float.intBitsToFloat(1649836231 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xacd141e5 ^ 0xf107c122)
                : Float.intBitsToFloat(-2076847285 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x8435d34b);
        visibilitySpring.animateTo(hoverTarget);
        // Only on deactivation are the drag and hover flags reassigned and the handle retargeted.
        // Activation leaves them as they were.
        if (!active) {
            dragging = (-1088333055
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1088333055 & 1)
                    != 0;
            int negated = -(-1815785029 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
            hovered = (negated - 1815785029 & 1) != 0;
            handleSpring.animateTo(Float.intBitsToFloat(Integer.rotateLeft(-2131137896
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x2d53101f));
            updateHighlight();
        }
    }







    @Override
    public boolean handleMouseScroll(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if ((0xade27a45 ^ Mixer.nextInt() ^ 0xade2526e) * (0x8bc86284 ^ Mixer.nextInt() ^ 0x8bc84aaf)
                < (0x4641a759 ^ Mixer.nextInt() ^ 0x4641a759)) {
            int noise = 2707 * 2271 % 61;
        }
        if ((0x9987559e ^ Mixer.nextInt() ^ 0x998756e8
                ^ (0x5e50f97d ^ Mixer.nextInt() ^ 0xb47236d6)
                ^ (0xcbb293bc ^ Mixer.nextInt() ^ 0xa255475c))
                != (0xd9548af0 ^ Mixer.nextInt() ^ 0xd9548986 ^ (0x20cb3be3 ^ Mixer.nextInt() ^ 0xa30e20a8))) {
            int noise = 1413 * 4555 % 37;
            int noise2 = 1473 * 3121 % 3;
        }
        // Only a shown slider under the cursor reacts to scrolling. Outside that area the event is
        // answered without reading any key state.
        if (isShown() && hitArea.contains(mouseX, mouseY)) {
            double abs = Math.abs(verticalAmount);
            try {
                // Scroll amounts at or below the key-derived threshold are answered early and
                // never reach stepByScroll.
                if (abs <= Double.longBitsToDouble(Long.rotateLeft(-5715282613124130557L + Mixer.nextLong(), 36)
                        ^ 0x634ba6d9e1ef88c5L)) {
                    return ((-1978693640 + Mixer.nextInt() ^ 0x8a0f87f8) & 1) != 0;
                }
            } catch (GameException e) {
                throw e;
            }
            class_310 client = class_310.method_1551();
            if (client != null && client.method_22683() != null) {
                long windowHandle = client.method_22683().method_4490();
                int keyState;
                int expected;
                try {
                    keyState = GLFW.glfwGetKey(windowHandle, 2069492473 + Mixer.nextInt() - 2069492132);
                    expected = -1210055183 + Mixer.nextInt() ^ 0x481ffa0f;
                } catch (GameException e) {
                    throw e;
                }
                // scrolling only changes the value while the key is in the expected state
                if (keyState != ~expected) {
                    return (725172730 + Mixer.nextInt() - 725172730 & 1) != 0;
                }
                // The handle is poked and the highlight refreshed only when stepByScroll reports a
                // real change.
                if (!stepByScroll(verticalAmount)) {
                    return (-1271122540 + Mixer.nextInt() - -1271122540 & 1) != 0;
                }
                handleSpring.accept(Float.intBitsToFloat(1605240431 + Mixer.nextInt() ^ 0xce528c35 ^ 0xae7c8a5a));
                updateHighlight();
                return (~(-1157202601 + Mixer.nextInt() ^ 0x44f982a9) & 1) != 0;
            }
            return ((-1257854922 + Mixer.nextInt() ^ 0x52ac4fa5) - -408229997 & 1) != 0;
        }
        return ((Integer.rotateLeft(-528013689 + Mixer.nextInt(), 27) ^ 0x3f043934) & 1) != 0;
    }

    @Override
    public void updateHoverState(double mouseX, double mouseY) {
        if ((0x7240a610 ^ Mixer.nextInt() ^ 0x7240a6e1
                ^ (0x8b086ec9 ^ Mixer.nextInt() ^ 0x20bdce8e)
                ^ (0x1f283a10 ^ Mixer.nextInt() ^ 0xcc5585fa))
                != (0xcb770f90 ^ Mixer.nextInt() ^ 0xcb770f61 ^ (0x4909fdf1 ^ Mixer.nextInt() ^ 0x31c1e25c))) {
            int noise = 2245 * 2625 % 27;
            new StringBuilder().append(site$13("")).toString();
        }
        // A hidden slider has its hover flag reassigned without hit-testing, so stale rects from
        // the last layout are not used.
        if (!isShown()) {
            try {
                hovered = ((-1593708685 + Mixer.nextInt() ^ 0xa101ef73) & 1) != 0;
                updateHighlight();
            } catch (GameException e) {
                throw e;
            }
        } else {
            hovered = hitArea.contains(mouseX, mouseY);
            updateHighlight();
        }
    }

    /**
     * This runs from render, once per drawn frame. A drag therefore advances only while the slider
     * is drawn, and it reads the mouse straight from GLFW rather than from events.
     */
    private void updateDrag() {
        if ((0xd1080c68 ^ Mixer.nextInt() ^ 0xd1080dbf
                ^ (0x2fb5bd98 ^ Mixer.nextInt() ^ 0x4b2042cd)
                ^ (0x8d4aedb8 ^ Mixer.nextInt() ^ 0xefcaf6d9))
                != (0x168568d4 ^ Mixer.nextInt() ^ 0x16856903 ^ (0xd73bcfa9 ^ Mixer.nextInt() ^ 0xd12e2b9d))) {
            new StringBuilder().append(site$14("")).toString();
            new StringBuilder().append(site$15("")).toString();
            int noise = 1718 * 4059 % 38;
        }
        if ((0x39b50e8f ^ Mixer.nextInt() ^ 0x39b50c87
                ^ (0x4aeba35a ^ Mixer.nextInt() ^ 0xe5f8156c)
                ^ (0xdbb091d7 ^ Mixer.nextInt() ^ 0xaddb805a))
                != (0x1744b95d ^ Mixer.nextInt() ^ 0x1744bb55 ^ (0xe7afa5a1 ^ Mixer.nextInt() ^ 0x3ed7021a))) {
            int noise = 3742 * 2693 % 6;
            new StringBuilder().append(site$16("")).toString();
            int noise2 = 2005 * 2380 % 34;
        }
        if (dragging) {
            // A drag on a slider that is no longer shown is ended here, before any cursor position
            // is read.
            if (!isShown()) {
                dragging = ((-646370529 + Mixer.nextInt() ^ 0xd9792b1f) & 1) != 0;
                handleSpring.accept(Float.intBitsToFloat(-209640459 + Mixer.nextInt() ^ 0xd43f0576 ^ 0x27be2683));
                updateHighlight();
            } else {
                class_310 client = class_310.method_1551();
                if (client != null && client.method_22683() != null) {
                    long windowHandle = client.method_22683().method_4490();
                    // dragging ends once the mouse button leaves the expected state
                    if (GLFW.glfwGetMouseButton(windowHandle, 1974121172 + Mixer.nextInt() - 1974121172)
                            != -(-2005060625 + Mixer.nextInt()) - 2005060624) {
                        dragging = (~(209211614 + Mixer.nextInt() ^ 0xf387af21) & 1) != 0;
                        handleSpring.accept(Float.intBitsToFloat(1131219941 + Mixer.nextInt() ^ 0x436d0be5));
                        updateHighlight();
                    } else {
                        double[] cursorX = new double[Integer.rotateLeft(92796530 + Mixer.nextInt(), 3) ^ 0x2c3fb391];
                        // LWJGL fills element 0 of each array, so both arrays need at least one
                        // element. The second array is required by the call, but its result is
                        // never read.
                        GLFW.glfwGetCursorPos(windowHandle, cursorX,
                                new double[(1870511046 + Mixer.nextInt() ^ 0xa1cfa252) - -827188845]);
                        setValueFromCursor(toGuiX(
                                cursorX[~(1158120530 + Mixer.nextInt() ^ 0xbaf87bad)], client));
                    }
                } else {
                    dragging = ((-1884254179 + Mixer.nextInt() ^ 0xf0c3e8e3) - 2138274046 & 1) != 0;
                    handleSpring.accept(Float.intBitsToFloat(697915931 + Mixer.nextInt() ^ 0x29995a1b));
                    updateHighlight();
                }
            }
        }
    }

    /**
     * Worked example: with a track at x=100 and width 200, cursor 150 gives fraction 0.25. With
     * minimum 0 and maximum 10 that becomes value 2.5. A cursor at 50 clamps to x=100 and gives 0.
     */
    private void setValueFromCursor(double cursorX) {
        int mask = 0x3a9802c6 ^ Mixer.nextInt() ^ 0x3a9802e8 ^ (0x16530529 ^ Mixer.nextInt() ^ 0x82ecc2bc);
        int salt = Mixer.nextInt();
        int left;
        int right;
        try {
            left = mask ^ (0xcaedb804 ^ salt ^ 0xe87ea014);
            right = 0x24cc8c3c ^ Mixer.nextInt() ^ 0x24cc8c12;
        } catch (GameException e) {
            throw e;
        }
        if (left != (right ^ (0xffc7f632 ^ Mixer.nextInt() ^ 0x49eb29b7))) {
            new StringBuilder().append(site$17("")).toString();
            int noise = 1189 + 4486;
            int noise2 = 1975 * 4461 % 36;
        }
        if ((0x28a2f993 ^ Mixer.nextInt() ^ 0x95d30bb4)
                != (0x11ad14ce ^ Mixer.nextInt() ^ 0xa88d24ca
                | 0x5f025129 ^ Mixer.nextInt() ^ 0x5b53930a)) {
            new StringBuilder().append(site$18("")).toString();
            new StringBuilder().append(site$19("")).toString();
        }
        // A track no wider than the key-derived bound is skipped, which also keeps the division
        // below from using a zero or negative width.
        if (!(trackBounds.width <= Float.intBitsToFloat(-898746944 + Mixer.nextInt() ^ 0x890b8aa ^ 0xc2fe8d6a))
                && isShown()) {
            // fraction of the track left of the cursor, clamped to [0, 1]
            double fraction = (Math.min(Math.max(cursorX, trackBounds.x),
                    trackBounds.x + trackBounds.width) - trackBounds.x)
                    / trackBounds.width;
            double min = setting.minimum;
            double max = setting.maximum;
            if (!(max <= min)) {
                double value = min + (max - min) * fraction;
                // Moves smaller than the key-derived tolerance are ignored, so holding the mouse
                // still does not call set on every frame.
                if (!(Math.abs(value - currentValue) <= Double.longBitsToDouble(2100698273546785459L
                        + Mixer.nextLong() ^ 0xd02819acba71f438L ^ 0xf21502bd7d79a68bL))) {
                    valueAccess.set(value);
                    Double stored = valueAccess.get();
                    // The stored value is re-read, so the fill follows what the store kept rather
                    // than the raw cursor value.
                    currentValue = stored != null ? stored.doubleValue() : setting.current;
                    fillSpring.accept(currentFraction());
                }
            }
        }
    }



    /**
     * This returns true only when the stored value actually changed. A step size at or below the
     * key-derived bound, a rejected direction, or a move that clamping cancels out all leave the
     * value untouched.
     */
    private boolean stepByScroll(double delta) {
        if ((0xe2860ba5 ^ Keys.intKey() ^ 0xc8b02e43)
                != (0x462700f ^ Keys.intKey() ^ 0x2e64558b
                | 0x79b34c52 ^ Keys.intKey() ^ 0x79834c30)) {
            new StringBuilder()
                    .append(site$20(""))
                    .toString();
            int filler = 1683 * 2918 % 96;
            new StringBuilder().append(site$21(""))
                    .toString();
        }
        double step = setting.stepSize;
        if (step <= Double.longBitsToDouble(Long.rotateLeft(275625981129263580L
                + Keys.longKey(), 33) ^ 0x302813b807a670bdL)) {
            return (1957307627 + Keys.intKey() - 1957307627 & 1) != 0;
        }

        double lower = setting.minimum;
        double upper = setting.maximum;
        double direction = Math.signum(delta);

        if (direction == Double.longBitsToDouble(6697872902837497384L
                + Keys.longKey() ^ 0x5cf39feb1457ee28L)) {
            return (297177714 + Keys.intKey() - 297177714 & 1) != 0;
        }

        // Any nonzero scroll amount moves at least one whole step. For example, delta -0.3 gives
        // direction -1 and magnitude 1, and delta 2.4 gives magnitude 3.
        double magnitude = Math.ceil(Math.abs(delta));
        if (magnitude <= Double.longBitsToDouble(-5495924077385806603L
                + Keys.longKey() ^ 0xb3ba8e2b96e70cf5L)) {
            magnitude = Double.longBitsToDouble(2756827263305760639L
                    + Keys.longKey() ^ 0x19b237ca2873bf7fL);
        }

        // Worked example: current 5, step 0.5, delta -2.4 gives 5 + 0.5 * 3 * -1 = 3.5, which is
        // then clamped to [minimum, maximum].
        double nextValue = currentValue + step * magnitude * direction;
        double clamped = Math.min(Math.max(nextValue, lower), upper);

        // At a range end the clamped value equals currentValue, so further scrolling in that
        // direction returns early without calling set.
        if (Math.abs(clamped - currentValue) <= Double.longBitsToDouble(5191832126696564555L
                + Keys.longKey() ^ 0x7717212d2d35a74bL)) {
            return ((1956643747 + Keys.intKey() ^ 0xfd023636) - -1985858155 & 1) != 0;
        }

        valueAccess.set(clamped);

        // The value is read back rather than assumed, because the store may adjust or reject what
        // was set. Null falls back to setting.current.
        Double applied = valueAccess.get();
        currentValue = applied != null ? applied.doubleValue() : setting.current;
        updateHighlight();
        // Here the fill is set directly, while updateState moves it with animateTo.
        fillSpring.setValue(currentFraction());
        return (166250149 + Keys.intKey() - 166250148 & 1) != 0;
    }

    /**
     * This is always toFraction(currentValue), so callers must refresh currentValue from
     * valueAccess first, as updateState and the setters do.
     */
    private float currentFraction() {
        int first = 0x80fe289e ^ Keys.intKey() ^ 0x80fe2962
                ^ (0xab28ab76 ^ Keys.intKey() ^ 0xaffe895)
                ^ (0x4de9bba9 ^ Keys.intKey() ^ 0x5555c21);
        int seed = 0xd14f9cf0 ^ Keys.intKey();
        int second;
        try {
            second = seed ^ 0xd14f9d0c ^ (0x55283845 ^ Keys.intKey() ^ 0xbc439c2e);
        } catch (Failure failure) {
            throw failure;
        }
        if (first != second) {
            int filler = 9529 + 2665;
            int filler2 = 7347 + 2605;
        }
        int third;
        int fourth;
        int key;
        try {
            third = 0xaa0d617e ^ Keys.intKey() ^ 0x7ebcd43f;
            fourth = 0xb6623c00 ^ Keys.intKey() ^ 0x62631900;
            key = Keys.intKey();
        } catch (Failure failure) {
            throw failure;
        }
        if (third != (fourth | 0x51ff7ef2 ^ key ^ 0x514feeb3)) {
            int filler = 7385 + 2929;
            int filler2 = 4507 + 5243;
        }
        return toFraction(currentValue);
    }

    /**
     * Worked example: with minimum 0 and maximum 10, value 2.5 gives 0.25, and value 12 clamps to
     * 10 and gives 1.0. An empty or inverted range (maximum <= minimum) returns a fixed
     * key-derived value instead of dividing.
     */
    private float toFraction(double value) {
        if ((0x50dd0fc0 ^ Keys.intKey() ^ 0x50dd1f71)
                * (0x5eaf0acd ^ Keys.intKey() ^ 0x5eaf1a7c)
                < (0x218f6cad ^ Keys.intKey() ^ 0x218f6cad)) {
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(site$22(""))
                        .toString();
                int filler = 3309 * 3276 % 14;
            } catch (Failure failure) {
                throw failure;
            }
        }
        double lower = setting.minimum;
        double upper = setting.maximum;
        if (upper <= lower) {
            return Float.intBitsToFloat(Integer.rotateLeft(874088167 + Keys.intKey(), 15) ^ 0xc3739a0c);
        }

        double clamped = Math.min(Math.max(value, lower), upper);
        return (float) ((clamped - lower) / (upper - lower));
    }

    private String getLabel() {
        int first;
        int second;
        int key;
        try {
            first = 0x3aa166ae ^ Keys.intKey() ^ 0x72b6f9cf;
            second = 0xf3d31aca ^ Keys.intKey() ^ 0xb3c4898a;
            key = Keys.intKey();
        } catch (Failure failure) {
            throw failure;
        }
        if (first != (second | 0x715496b4 ^ key ^ 0x79549a95)) {
            new StringBuilder().append(site$23(""))
                    .toString();
            int filler = 167 * 1847 % 89;
        }
        // A non-blank custom label always wins over the setting's own name.
        return customLabel != null ? customLabel : setting.getName();
    }

    private static String trimToNull(String value) {
        int seed = 0xb56e88ae ^ Keys.intKey() ^ 0xb56e8941;
        int first;
        int second;
        try {
            first = seed ^ (0xa7b3b08d ^ Keys.intKey() ^ 0xa7b3b162);
            second = 0x8a9ed1ed ^ Keys.intKey();
        } catch (Failure failure) {
            throw failure;
        }
        if (first != (second ^ 0x8a9ed1ed)) {
            int filler = 4872 + 3270;
            int filler2 = 1886 * 818 % 65;
            int filler3 = 6151 + 3083;
        }
        if ((0x84fe94b1 ^ Keys.intKey() ^ 0x84fe9485
                | 0x2647f238 ^ Keys.intKey() ^ 0x2647f239)
                == 0) {
            int filler = 321 * 3190 % 24;
        }
        if ((0x51c6aae6 ^ Keys.intKey() ^ 0x51c6a80a
                ^ (0xda0099ff ^ Keys.intKey() ^ 0x99c34716)
                ^ (0x98367866 ^ Keys.intKey() ^ 0x484cd9df))
                != (0xc6a72765 ^ Keys.intKey()
                ^ 0xc6a72589 ^ (0x420b7ad6 ^ Keys.intKey() ^ 0xd1b20586))) {
            int filler = 9309 + 3031;
        }
        if (value == null) {
            return null;
        }

        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    private String formatValue() {
        if ((0xf1abafc9 ^ Keys.intKey() ^ 0xf1abafbb
                ^ (0x33e2cab0 ^ Keys.intKey() ^ 0x64b0a8ef)
                ^ (0x888ed85a ^ Keys.intKey() ^ 0x3b2541f6))
                != (0x3134d00a ^ Keys.intKey()
                ^ 0x3134d078 ^ (0x945130b2 ^ Keys.intKey() ^ 0x70a8cb41))) {
            new StringBuilder().append(site$24("")).toString();
        }
        String formatted;
        if (decimals <= 0) {
            String pattern = Messages.text(2069);
            int size = Integer.rotateLeft(670904906 + Keys.intKey(), 5) ^ 0xffa64945;
            try {
                Object[] args = new Object[size];
                args[-1823585643 + Keys.intKey() - -1823585643] = currentValue;
                // Locale.US keeps the decimal separator a dot whatever the default locale is.
                formatted = String.format(Locale.US, pattern, args);
            } catch (Failure failure) {
                throw failure;
            }
        } else {
            String pattern = "" + decimals + "";
            Object[] args = new Object[(-1302928753 + Keys.intKey() ^ 0x59922775) - -339425799];
            args[-(-1560549622 + Keys.intKey()) - 1560549622] = currentValue;
            formatted = String.format(Locale.US, pattern, args);
        }
        return formatted;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString. For example, 0.25 has scale 2, and 1.0 has
     * scale 1 but stripTrailingZeros brings it to 0. A large step such as 1.0E10 has a negative
     * scale and takes the first return.
     */
    private static int decimalPlaces(double value) {
        Failure failure;
        if ((0xbe9f9785 ^ Keys.intKey() ^ 0xbe9f9620
                ^ (0x75f63f00 ^ Keys.intKey() ^ 0x75f63ea5))
                != (0xb28a906c ^ Keys.intKey() ^ 0xb28a906c)) {
            try {
                int filler = 4453 + 5055;
                int filler2 = 4006 * 4744 % 36;
            } catch (Failure caught) {
                failure = caught;
                throw failure;
            }
        }
        BigDecimal decimal;
        try {
            decimal = BigDecimal.valueOf(value);
        } catch (Failure caught) {
            failure = caught;
            throw failure;
        }
        if (decimal.scale() <= 0) {
            return -(-1528981875 + Keys.intKey()) - 1528981875;
        }

        BigDecimal stripped = decimal.stripTrailingZeros();
        // Stripping can make the scale negative, for example 10.0 becomes 1E+1 with scale -1. The
        // max keeps the result at or above the key-derived floor.
        return Math.max(~(1870237486 + Keys.intKey() ^ 0x908670d1), stripped.scale());
    }

    private void updateHighlight() {
        if ((0x5b79ec6c ^ Keys.intKey() ^ 0x5b79e570)
                * (0xe6c12e81 ^ Keys.intKey() ^ 0xe6c1279d)
                < (0x2c5987ee ^ Keys.intKey() ^ 0x2c5987ee)) {
            int filler = 4815 * 1843 % 12;
            int filler2 = 850 * 5000 % 61;
        }
        float level;
        // Dragging takes priority over hover. Hover counts only while the slider is shown.
        if (dragging) {
            int key = Keys.intKey();
            try {
                level = Float.intBitsToFloat(Integer.rotateLeft(19226223 + key, 2) ^ 0x3b1579bc);
            } catch (Failure failure) {
                throw failure;
            }
        } else if (hovered && isShown()) {
            level = Float.intBitsToFloat(Integer.rotateLeft(1124469477 + Keys.intKey(), 26) ^ 0xaa0c182b);
        } else {
            level = Float.intBitsToFloat(-1884657511 + Keys.intKey() ^ 0x8faa6899);
        }
        // The highlight is set directly rather than animated, so a change in drag or hover state
        // shows on the next frame.
        highlightSpring.setValue(level);
    }



    private boolean isShown() {
        if ((0x69b48d90 ^ Mixer.intKey() ^ 0x69b48c18
                ^ (0x34cf2f7 ^ Mixer.intKey() ^ 0xce1d7169)
                ^ (0xd50dd678 ^ Mixer.intKey() ^ 0xfee80739))
                != (0xedb714fd ^ Mixer.intKey()
                ^ 0xedb71575
                ^ (0xe96753a ^ Mixer.intKey() ^ 0xe82227e5))) {
            int unused = 6538 + 2219;
        }
        if ((0xb11bcaf2 ^ Mixer.intKey() ^ 0xb11bdfd6)
                * (0xf751fbb7 ^ Mixer.intKey() ^ 0xf751ee93)
                < (0x8f2f4d7b ^ Mixer.intKey() ^ 0x8f2f4d7b)) {
            int unused = 6369 + 7183;
        }
        if ((0xb8a2299c ^ Mixer.intKey() ^ 0xb8a228ae
                ^ (0x9a8fa96d ^ Mixer.intKey() ^ 0xc5ed2464)
                ^ (0xc00d9a13 ^ Mixer.intKey() ^ 0xaab7b175))
                != (0xd3f54843 ^ Mixer.intKey()
                ^ 0xd3f54971 ^ (0x820678a9 ^ Mixer.intKey()
                ^ 0xb7dedec6))) {
            int unused = 2550 * 1721 % 28;
            int unused1 = 8481 + 5168;
            int unused2 = 1605 * 1823 % 98;
        }
        // The result is the low bit of a selector picked by whether the clamped visibility value
        // is above the key-derived threshold.
        int selector;
        if (clampFactor(visibilitySpring.getValue())
                > Float.intBitsToFloat(Integer.rotateLeft(147202153
                + Mixer.intKey(), 14) ^ 0xb299505e)) {
            selector = 1874203351 + Mixer.intKey() ^ 0x6fb612d6;
        } else {
            try {
                selector = 473306573 + Mixer.intKey() ^ 0x1c3615cd;
            } catch (Fault fault) {
                throw fault;
            }
        }
        return (selector & 1) != 0;
    }

    // Clamps the value between the two encoded bounds.
    private static float clampFactor(float f) {
        if ((0x22c9f3d ^ Mixer.intKey() ^ 0x22c9e6e
                ^ (0xf4690b2f ^ Mixer.intKey() ^ 0xf4690a7c))
                != (0xb0304fce ^ Mixer.intKey()
                ^ 0xb0304fce)) {
            new StringBuilder().append(site$25(""))
                    .toString();
            new StringBuilder().append(site$26("")).toString();
        }
        aboveMin: {
            atMin: {
                Fault pending;
                try {
                    int key = Mixer.intKey();
                    try {
                        if (f <= Float.intBitsToFloat(Integer.rotateLeft(-862886305 + key, 16) ^ 0x665fcc91)) {
                            break atMin;
                        }
                        break aboveMin;
                    } catch (Fault inner) {
                        pending = inner;
                    }
                } catch (Fault outer) {
                    throw outer;
                }
                throw pending;
            }
            return Float.intBitsToFloat(1737336551
                    + Mixer.intKey() ^ 0x678da6e7);
        }
        return f >= Float.intBitsToFloat(-2025643470
                + Mixer.intKey() ^ 0xb8c32232)
                ? Float.intBitsToFloat(Integer.rotateLeft(1746482765
                + Mixer.intKey(), 1) ^ 0xefb26c9a) : f;
    }

    /**
     * This takes one bit field of i (shift and mask are key-derived), scales it by f with
     * rounding, shifts it back, and ORs in the bits kept by the second mask.
     */
    private static int fadeColor(int i, float f) {
        if ((0x49437eeb ^ Mixer.intKey() ^ 0x49437d3f
                | 0x8c5658fb ^ Mixer.intKey() ^ 0x8c5658fa)
                == 0) {
            new StringBuilder().append(site$27("")).toString();
            try {
                int unused = 1600 * 977 % 37;
            } catch (Fault fault) {
                throw fault;
            }
        }
        int shifted = i >>> (-727021083 + Mixer.intKey()
                ^ 0xd4aa89fd);
        int mask;
        try {
            mask = Integer.rotateLeft(837383475
                    + Mixer.intKey(), 7) ^ 0xf4ba9967;
        } catch (Fault fault) {
            throw fault;
        }
        int round = Math.round((shifted & mask) * f);
        int low = i & (Integer.rotateLeft(-1378450575
                + Mixer.intKey(), 3) ^ 0x6e4be472);
        return round << ~(1202830855 + Mixer.intKey()
                ^ 0xb84e41e0) | low;
    }

    /**
     * For i <= 0, a non-finite f, or f within the key-derived tolerance of the reference value, d
     * is returned unchanged. That also avoids dividing by an f near zero.
     */
    private static double undoScale(double d, int i, float f) {
        if ((0xe1460826 ^ Mixer.intKey() ^ 0xe1460dfe)
                * (0xe29a92f9 ^ Mixer.intKey() ^ 0xe29a9721)
                < (0x91492169 ^ Mixer.intKey() ^ 0x91492169)) {
            int unused = 4963 + 1008;
        }
        Fault pending;
        if ((0x469e593a ^ Mixer.intKey() ^ 0x2903d5e8)
                != (0x1abf6be5 ^ Mixer.intKey()
                ^ 0x3d226727
                | 0xade02679 ^ Mixer.intKey() ^ 0xe5e0a669)) {
            int unused = 3716 * 3522 % 53;
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(site$28("")).toString();
                int unused1 = 8800 + 4334;
            } catch (Fault fault) {
                pending = fault;
                throw pending;
            }
        }
        try {
            if (i <= 0) {
                return d;
            }
        } catch (Fault fault) {
            pending = fault;
            throw pending;
        }
        if (Float.isFinite(f) && !(Math.abs(f - Float.intBitsToFloat(-636035427
                + Mixer.intKey() ^ 0x33c951dc ^ 0xd65f8f41))
                <= Float.intBitsToFloat(Integer.rotateLeft(-1051473289
                + Mixer.intKey(), 18) ^ 0x135c1720))) {
            double base = i * Double.longBitsToDouble(-4587826360937119092L
                    + Mixer.longKey() ^ 0xbe5c0ffd75aa4677L
                    ^ 0x41e8cbc61c81c4fbL);
            // This undoes a scaling by f about base. For example, with a base of 100, d = 160 and
            // f = 2 gives 100 + 60 / 2 = 130.
            return base + (d - base) / f;
        }
        return d;
    }

    private static double toGuiX(double d, class_310 client) {
        if ((0x910e4f82 ^ Mixer.intKey() ^ 0x910e4e99
                ^ (0x244dd973 ^ Mixer.intKey() ^ 0x244dd868))
                != (0x83cc365 ^ Mixer.intKey() ^ 0x83cc365)) {
            int unused = 267 * 613 % 37;
            new StringBuilder().append(site$29("")).toString();
            int unused1 = 3879 * 2068 % 16;
        }
        int check;
        try {
            check = 0xc3e3f981 ^ Mixer.intKey() ^ 0xf725e6a4;
        } catch (Fault fault) {
            throw fault;
        }
        if (check != (0x9043fa0b ^ Mixer.intKey() ^ 0x9403e22b
                | 0xe3dde5a9 ^ Mixer.intKey() ^ 0xd35be2ac)) {
            int unused = 2495 * 3287 % 35;
            int unused1 = 472 + 193;
        }
        int key = Mixer.intKey();
        skip: {
            try {
                if ((0x863712db ^ key ^ 0x86371005 | 0x884839a4
                        ^ Mixer.intKey() ^ 0x884839a5) != 0) {
                    break skip;
                }
            } catch (Fault fault) {
                throw fault;
            }
            int unused = 4820 + 9639;
            new StringBuilder()
                    .append(site$30(""))
                    .toString();
            int unused1 = 114 + 7617;
        }
        if (client != null && client.method_22683() != null) {
            int method_4489 = client.method_22683().method_4489();
            // A non-positive method_4489 value returns the GLFW cursor x unchanged rather than
            // passing it to undoScale.
            if (method_4489 <= 0) {
                return d;
            }
            float factor = Float.intBitsToFloat(Integer.rotateLeft(-228784197
                    + Mixer.intKey(), 28) ^ 0x80a5d07b);
            return Float.isFinite(factor) && !(Math.abs(factor) <= Float.intBitsToFloat(270431575
                    + Mixer.intKey() ^ 0xb1952579
                    ^ 0x995ae739)) ? undoScale(d, method_4489, factor) : d;
        }
        return d;
    }

    private static String おちくぜまごづだきすばびを(String s) {
        // This reads seedKeys[0], which is filled by its field initializer before the static
        // block. It must therefore not be called while seedKeys is still being built.
        return Mixer.decode(s,
                seedKeys[0],
                0xd7f0fa36 ^ Mixer.intKey() ^ 0xc37770bb);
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
                        .findStatic(Bootstrap.class,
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
        // The bootstrap signature is (Lookup, String, MethodType, MethodHandle) to CallSite. It
        // must match the four arguments the site methods pass to Linkage$.site, in that order.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * This looks up a static (String)String method of this class by name. Renaming or changing the
     * signature of that method makes this lookup fail, and the resulting error is cached in cell
     * 2.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(SliderWidget.class,
                        "\u304a\u3061\u304f\u305c\u307e\u3054\u3065\u3060\u304d\u3059\u3070\u3073\u3092", type$1()),
                        null);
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

    // call-site cells of this class
    private static final class Linkage$ {
        /**
         * There are six cells: 0 for site$0, 1 for handle$0, 2 for handle$1 and 3 to 5 for site$1
         * to site$3. Adding a site method with its own cell index needs a larger array.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage$> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets only the first result stored in a cell survive. If two threads
            // link the same site at once, both get back whichever entry won, so later callers
            // never see a second CallSite or handle.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * A stored LinkageError is thrown again on every call. Once linking a cell has failed,
         * that cell keeps failing and is never linked again.
         */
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
                // arguments[2] is the MethodType passed by the site methods, type$1(), that is
                // (String)String. A CallSite with any other target type is rejected here, so the
                // invokeExact casts in site$0..site$3 cannot meet a mismatched type.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return (CallSite) made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * This maps a reflective failure onto the LinkageError the JVM would raise. A LinkageError
         * cause is returned as it is, IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, and anything else becomes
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
            // The cause is the underlying cause if there is one, else the reflective exception
            // itself, so the original stack trace stays reachable.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each "throw Linkage$.pass(...)" call, so
            // checked throwables leave unwrapped. The return type lets callers write "throw" and
            // end the statement.
            throw (T) thrown;
        }
    }

    // the call sites the pieces use, decoding as site$0 does

    private static String site$4(String p0) {
        // site$4 to site$30 all delegate to site$0 and so share cell 0 and its single CallSite.
        return site$0(p0);
    }

    private static String site$5(String p0) {
        return site$0(p0);
    }

    private static String site$6(String p0) {
        return site$0(p0);
    }

    private static String site$7(String p0) {
        return site$0(p0);
    }

    private static String site$8(String p0) {
        return site$0(p0);
    }

    private static String site$9(String p0) {
        return site$0(p0);
    }

    private static String site$10(String p0) {
        return site$0(p0);
    }

    private static String site$11(String p0) {
        return site$0(p0);
    }

    private static String site$12(String p0) {
        return site$0(p0);
    }

    private static String site$13(String p0) {
        return site$0(p0);
    }

    private static String site$14(String p0) {
        return site$0(p0);
    }

    private static String site$15(String p0) {
        return site$0(p0);
    }

    private static String site$16(String p0) {
        return site$0(p0);
    }

    private static String site$17(String p0) {
        return site$0(p0);
    }

    private static String site$18(String p0) {
        return site$0(p0);
    }

    private static String site$19(String p0) {
        return site$0(p0);
    }

    private static String site$20(String p0) {
        return site$0(p0);
    }

    private static String site$21(String p0) {
        return site$0(p0);
    }

    private static String site$22(String p0) {
        return site$0(p0);
    }

    private static String site$23(String p0) {
        return site$0(p0);
    }

    private static String site$24(String p0) {
        return site$0(p0);
    }

    private static String site$25(String p0) {
        return site$0(p0);
    }

    private static String site$26(String p0) {
        return site$0(p0);
    }

    private static String site$27(String p0) {
        return site$0(p0);
    }

    private static String site$28(String p0) {
        return site$0(p0);
    }

    private static String site$29(String p0) {
        return site$0(p0);
    }

    private static String site$30(String p0) {
        return site$0(p0);
    }

    // the filled part of the track (0..1), moving towards the value
    public float fill() {
        // This is the spring's raw value, not clamped. render applies clampFactor before using it.
        return fillSpring.getValue();
    }

    // layout, height, drawing and click of the slider (OverlayPanel.java)



    // Layout sizes and flags are derived from the runtime key at each call.
    @Override
    public void layout(float x, float y, float width) {
        // Until layout runs, bounds, hitArea and trackBounds are all GuiRect.EMPTY, so click,
        // scroll and hover tests see an empty area.
        int guard = 0xceca02b0 ^ Salt.key() ^ 0x6446c521;
        try {
            if (guard != (0xfb4e4ebf ^ Salt.key()
                    ^ 0x734e0c2f | 0x346c9f8a
                    ^ Salt.key() ^ 0x16e01a8b)) {
                int junk = 7080 + 571;
            }
        } catch (GuardException e) {
            throw e;
        }
        if ((0x57686dae ^ Salt.key() ^ 0x57686ca6
                ^ (0xec621ec8 ^ Salt.key() ^ 0xec621fc0))
                != (0x2238dbc9 ^ Salt.key() ^ 0x2238dbc9)) {
            new StringBuilder().append(site$4("")).toString();
            int junk = 1351 * 1765 % 42;
            new StringBuilder().append(site$5("")).toString();
        }
        // The hit area is at least the key-derived minimum height, even while getCurrentHeight
        // shrinks with the visibility spring.
        float collapsedH = Math.max(Float.intBitsToFloat(-538792787
                + Salt.key() ^ 0xbbfc7255 ^ 0x641edef8),
                getCurrentHeight());

        bounds = new GuiRect(x, y, width,
                Float.intBitsToFloat(591187585 + Salt.key() ^ 0x27c6b40a ^ 0x465a7a8b));
        hitArea = new GuiRect(x, y, width, collapsedH);

        // The track width is the smaller of a fixed width and the slider width minus an inset, so
        // a narrow slider can give a width that setValueFromCursor then refuses to use.
        float cw = Math.min(Float.intBitsToFloat(136591131 + Salt.key() ^ 0x95474a93 ^ 0xdef67d88),
                width - Float.intBitsToFloat(-1807454198 + Salt.key() ^ 0xd654700a));
        float cx = x + Float.intBitsToFloat(1821050013 + Salt.key() ^ 0xecc4e937 ^ 0xc1dfedaa);
        float cy = y + Float.intBitsToFloat(731235665 + Salt.key() ^ 0x6a1dc551)
                + Float.intBitsToFloat(2027356392 + Salt.key() ^ 0x394700e8)
                + Float.intBitsToFloat(-1213994644 + Salt.key() ^ 0x34a1f8e3 ^ 0xc272118f);
        trackBounds = new GuiRect(cx, cy, cw,
                Float.intBitsToFloat(Integer.rotateLeft(-439783044 + Salt.key(), 7) ^ 0xa478be72));
    }

    @Override
    public float getHeight() {
        if ((0x15e41a22 ^ Salt.key() ^ 0x15e41beb
                ^ (0xb011c4fb ^ Salt.key() ^ 0xb011c532))
                != (0x92a1efaf ^ Salt.key() ^ 0x92a1efaf)) {
            new StringBuilder().append(site$6("")).toString();
            new StringBuilder().append(site$7("")).toString();
        }
        if ((0xad0b0416 ^ Salt.key() ^ 0x1256834c)
                != (0x82a7c6b ^ Salt.key() ^ 0x82727c39
                | 0x860e7917 ^ Salt.key() ^ 0xb30bfe1f)) {
            new StringBuilder().append(site$8("")).toString();
        }
        int guard;
        try {
            guard = (0xddba8c30 ^ Salt.key() ^ 0xddbad834)
                    * (0xc189b181 ^ Salt.key() ^ 0xc189e585);
        } catch (GuardException e) {
            throw e;
        }
        if (guard < (0x72fc6cbb ^ Salt.key() ^ 0x72fc6cbb)) {
            int junk = 1928 * 107 % 21;
            int junk2 = 1651 * 1462 % 72;
            new StringBuilder().append(site$9("")).toString();
        }
        return Float.intBitsToFloat(-2008254008 + Salt.key() ^ 0xcaec79c8);
    }

    @Override
    public float getCurrentHeight() {
        if ((0x53afe051 ^ Salt.key() ^ 0x2d7d99ce)
                != (0x22dc3d30 ^ Salt.key() ^ 0x325c44ae
                | 0x514fe112 ^ Salt.key() ^ 0x3f1de113)) {
            new StringBuilder().append(site$10("")).toString();
            int junk = 2182 * 3828 % 44;
            new StringBuilder().append(site$11("")).toString();
        }
        // The current height follows the clamped visibility spring, so it moves between a constant
        // height and the clamped lower bound as the slider shows or hides.
        return Float.intBitsToFloat(825175103 + Salt.key() ^ 0x8076c87d ^ 0xf3f9e442)
                * clampFactor(visibilitySpring.getValue());
    }

    @Override
    public void render(Canvas context, float scale, float scaleAnimValue, float h) {
        float sY = visibilitySpring.getValue();
        float tY = clampFactor(sY);
        // Both early returns happen before scaleAndTranslate, so they have no state to pop. Any
        // new return placed after that call must go through the finally block.
        if (tY <= 0.001f) return;

        float ts = scale * clampFactor(scaleAnimValue) * tY;
        if (ts <= 0.0001f) return;

        // The slider is scaled vertically by the visibility factor about its top-left corner, so
        // it collapses upward as that spring falls.
        context.scaleAndTranslate(1, tY, bounds.x, bounds.y);

        try {
            updateDrag();

            float ia = clampFactor(highlightSpring.getValue());
            int base = ColorMath.lerpColor(0xFF888888, 0xFFFFFFFF, ia);
            // ts already includes the visibility and scale-animation factors, so every colour
            // fades together with the collapse.
            int accentC = fadeColor(base, ts);

            float iSize = 18f;
            float tx = bounds.x + 18f;
            float iy = bounds.y + 17f + iSize;

            context.drawText(IconFont.ICON, tx, iy, iSize, getLabel(), accentC, "");

            float vy = bounds.y + 20f + iSize;
            float vx = bounds.x + bounds.width - 18f;
            context.drawText(IconFont.ICON, vx, vy, iSize, formatValue(), accentC, "");

            int trackC = fadeColor(0xFF212121, ts);
            context.drawRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height, 3f, trackC);

            float prog = clampFactor(fillSpring.getValue());
            float fillW = trackBounds.width * prog;
            if (fillW > 0) {
                int fillC = fadeColor(AccentColor.get(), ts);
                // The right corners are rounded only when the fill is within 0.01 of the full
                // width, so a partial fill ends square against the track.
                float rr = (fillW >= trackBounds.width - 0.01f) ? 3f : 0f;
                context.drawRoundedBar(trackBounds.x, trackBounds.y, fillW, trackBounds.height,
                        3f, rr, rr, 3f, fillC);
            }

            float hSize = 12f;
            // The handle grows with the handle spring. With the spring clamped to 1, the width is
            // 12 * 1.35 = 16.2 and the radius is 8.1.
            float handleScale = 1.0f + clampFactor(handleSpring.getValue()) * 0.35000002f;
            float handleW = hSize * handleScale;
            int handleC = fadeColor(0xFFD9D9D9, ts);
            // The handle centre follows fillW, which comes from the fill spring, so it trails the
            // stored value while the spring is moving.
            context.drawCircle(trackBounds.x + fillW, trackBounds.y + trackBounds.height * 0.5f,
                    handleW * 0.5f, 0f, 1f, handleC);
        } finally {
            // popState sits in finally so that an exception from updateDrag or drawing still
            // restores the canvas state pushed by scaleAndTranslate.
            context.popState();
        }
    }

    @Override
    public boolean handleMouseClick(double mouseX, double mouseY, int button) {
        if ((0xa3b8d424 ^ Salt.key() ^ 0xebb82328)
                != (0x904140c5 ^ Salt.key() ^ 0x9841a4c9
                | 0x6d08fad8 ^ Salt.key() ^ 0x2d08e9d8)) {
            int junk = 254 + 5166;
        }
        if ((0x13c77294 ^ Salt.key() ^ 0x13c7725d
                ^ (0x1c73912d ^ Salt.key() ^ 0x76fa868e)
                ^ (0xb4468d29 ^ Salt.key() ^ 0xa19b2ad3))
                != (0xc51f9783 ^ Salt.key() ^ 0xc51f974a
                ^ (0xc907309c ^ Salt.key() ^ 0xb65380c5))) {
            int junk = 7642 + 6074;
            int junk2 = 7216 + 193;
        }
        // The button matching the key-derived value is tested first and opens the bind menu with
        // the current value, where null falls back to setting.current. Any other nonzero button
        // returns without starting a drag.
        if (isShown() && hitArea.contains(mouseX, mouseY)) {
            if (button == (962657070 + Salt.key() ^ 0x3960fb2c)) {
                Double current = valueAccess.get();
                double initial = current != null ? current : setting.current;
                bindMenu.openForSetting(moduleEntry, setting, mouseX, mouseY, initial);
                return (~(-1890002136 + Salt.key() ^ 0x70a724d6) & 1) != 0;
            }
            if (button != 0) {
                return ((685624789 + Salt.key() ^ 0x719913fe) - 1497685547 & 1) != 0;
            }

            // Button 0 only starts the drag. The value itself changes later in updateDrag, on the
            // next rendered frame.
            dragging = (~(1960217853 + Salt.key() ^ 0x8b297303) & 1) != 0;
            handleSpring.animateTo(Float.intBitsToFloat(-930159364 + Salt.key() ^ 0xcb8a682c ^ 0x3c848cd0));
            updateHighlight();
            return (-(1385645546 + Salt.key()) - -1385645547 & 1) != 0;
        }
        return (-(-1196279800 + Salt.key()) - 1196279800 & 1) != 0;
    }

    @Override
    public SettingBase getSetting() {
        int seed = 0x3d8446f8 ^ Salt.key();
        int low;
        int other;
        try {
            low = seed ^ 0x3d844677;
            other = 0x56026938 ^ Salt.key();
        } catch (GuardException e) {
            throw e;
        }
        if ((low | other ^ 0x56026939) == 0) {
            int junk = 3907 + 47;
            new StringBuilder().append(site$12("")).toString();
            int junk2 = 5926 + 6119;
        }
        return setting;
    }

    @Override
    public boolean supportsBinding() {
        int left;
        int right;
        try {
            left = 0xe0227f20 ^ Salt.key() ^ 0x44e11d45;
            right = 0xbf44c91c ^ Salt.key() ^ 0x3b47cb1d;
        } catch (GuardException e) {
            throw e;
        }
        if (left != (right
                | 0xd5a6a023 ^ Salt.key() ^ 0xf566c047)) {
            int junk = 5076 + 5164;
        }
        return (-(2081601224 + Salt.key()) - -2081601225 & 1) != 0;
    }
}
