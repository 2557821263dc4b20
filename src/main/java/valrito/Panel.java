package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.Noise;

/**
 * This class is marked client-only, so code that also runs on a dedicated server must not
 * reference it.
 */
@Environment(EnvType.CLIENT)
public final class Panel implements Renderable {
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
    private static final Vec2 VEC_1;
    private static final Vec2 VEC_2;
    private static final Vec2 VEC_3;
    private static final Vec2 VEC_4;
    private static final float FLOAT_14;
    private static final float FLOAT_15;
    private static final float FLOAT_16;
    private static final double DOUBLE_1;
    private static final float FLOAT_17;

    private final Label label;
    private final Style style;
    private final Anchor anchor;
    /**
     * These values are boxed Doubles, so reading them unboxes each one.
     */
    private final Values<Double> values;
    private final String valueText;

    private final Handler primaryHandler;
    private final Handler acceptHandler;
    private final Handler discardHandler;
    private final Handler secondaryHandler;

    private Bounds primaryBounds;
    private Bounds secondaryBounds;
    private Bounds tertiaryBounds;

    private boolean hovered;
    private double previous;

    private int selectedIndex;
    private boolean editing;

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
        VEC_1 = Vec2.of(Float.intBitsToFloat(1645836073 + Noise.intSeed() ^ 0x6c1d4200 ^ 0x4e02534f),
                Float.intBitsToFloat(-156735341 + Noise.intSeed() ^ 0x526e9e95 ^ 0x9bca3acb));
        VEC_2 = Vec2.of(Float.intBitsToFloat(Integer.rotateLeft(-917191600 + Noise.intSeed(), 11) ^ 0x9991b579),
                Float.intBitsToFloat(438282819 + Noise.intSeed() ^ 0x252c9970));
        VEC_3 = Vec2.of(Float.intBitsToFloat(924344821 + Noise.intSeed() ^ 0x9c737e4b ^ 0xea6b1fbe),
                Float.intBitsToFloat(1530023969 + Noise.intSeed() ^ 0x9474cc ^ 0x64eae820));
        VEC_4 = Vec2.of(Float.intBitsToFloat(2096587696 + Noise.intSeed() ^ 0x431105d6),
                Float.intBitsToFloat(1850491310 + Noise.intSeed() ^ 0x516a27c8));
    }

    /**
     * This passes null as valueText. The cast picks the overload whose fifth parameter is a
     * String.
     */
    public Panel(Label label, Anchor anchor, Style style, Values<Double> values) {
        this(label, anchor, style, values, (String) null);
    }
}
