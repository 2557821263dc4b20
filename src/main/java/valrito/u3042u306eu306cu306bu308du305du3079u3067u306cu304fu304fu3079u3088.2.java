package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import unnamed.GameException;
import unnamed.Mixer;

@Environment(EnvType.CLIENT)
public final class u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088 implements InteractiveElement {

    private final Range えひほごちよこれ;
    private final ValueCell<Double> おぼよげどたでりせめご;
    private final FloatSink えむらまでなうこじせや;
    private final FloatSink いたけへぜにかてす;

    /** Area that reacts to hovering and scrolling */
    private u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a えだぜみかんどりび;
    /** Track area that maps the cursor position to a value */
    private u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a いゆたはくさけわろ;

    private boolean えふどがしもいぬゆよ;
    private double あのるりびきけずずやを;
    private boolean えうひあそわげふぬてひごるら;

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
        if (いせでよぬげぐえざろぶをてなるざ() && えだぜみかんどりび.contains(mouseX, mouseY)) {
            double abs = Math.abs(verticalAmount);
            try {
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
                if (!おせでなざどくぞんふげ(verticalAmount)) {
                    return (-1271122540 + Mixer.nextInt() - -1271122540 & 1) != 0;
                }
                えむらまでなうこじせや.accept(Float.intBitsToFloat(1605240431 + Mixer.nextInt() ^ 0xce528c35 ^ 0xae7c8a5a));
                いとまもつらへてづしでざぼ();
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
        if (!いせでよぬげぐえざろぶをてなるざ()) {
            try {
                えうひあそわげふぬてひごるら = ((-1593708685 + Mixer.nextInt() ^ 0xa101ef73) & 1) != 0;
                いとまもつらへてづしでざぼ();
            } catch (GameException e) {
                throw e;
            }
        } else {
            えうひあそわげふぬてひごるら = えだぜみかんどりび.contains(mouseX, mouseY);
            いとまもつらへてづしでざぼ();
        }
    }

    private void あきらくやゆなれし() {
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
        if (えふどがしもいぬゆよ) {
            if (!いせでよぬげぐえざろぶをてなるざ()) {
                えふどがしもいぬゆよ = ((-646370529 + Mixer.nextInt() ^ 0xd9792b1f) & 1) != 0;
                えむらまでなうこじせや.accept(Float.intBitsToFloat(-209640459 + Mixer.nextInt() ^ 0xd43f0576 ^ 0x27be2683));
                いとまもつらへてづしでざぼ();
            } else {
                class_310 client = class_310.method_1551();
                if (client != null && client.method_22683() != null) {
                    long windowHandle = client.method_22683().method_4490();
                    // dragging ends once the mouse button leaves the expected state
                    if (GLFW.glfwGetMouseButton(windowHandle, 1974121172 + Mixer.nextInt() - 1974121172)
                            != -(-2005060625 + Mixer.nextInt()) - 2005060624) {
                        えふどがしもいぬゆよ = (~(209211614 + Mixer.nextInt() ^ 0xf387af21) & 1) != 0;
                        えむらまでなうこじせや.accept(Float.intBitsToFloat(1131219941 + Mixer.nextInt() ^ 0x436d0be5));
                        いとまもつらへてづしでざぼ();
                    } else {
                        double[] cursorX = new double[Integer.rotateLeft(92796530 + Mixer.nextInt(), 3) ^ 0x2c3fb391];
                        GLFW.glfwGetCursorPos(windowHandle, cursorX,
                                new double[(1870511046 + Mixer.nextInt() ^ 0xa1cfa252) - -827188845]);
                        いむのぢにべのにえさ(おずんめてぬしまぬらてされごぐ(
                                cursorX[~(1158120530 + Mixer.nextInt() ^ 0xbaf87bad)], client));
                    }
                } else {
                    えふどがしもいぬゆよ = ((-1884254179 + Mixer.nextInt() ^ 0xf0c3e8e3) - 2138274046 & 1) != 0;
                    えむらまでなうこじせや.accept(Float.intBitsToFloat(697915931 + Mixer.nextInt() ^ 0x29995a1b));
                    いとまもつらへてづしでざぼ();
                }
            }
        }
    }

    private void いむのぢにべのにえさ(double cursorX) {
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
        if (!(いゆたはくさけわろ.width <= Float.intBitsToFloat(-898746944 + Mixer.nextInt() ^ 0x890b8aa ^ 0xc2fe8d6a))
                && いせでよぬげぐえざろぶをてなるざ()) {
            // fraction of the track left of the cursor, clamped to [0, 1]
            double fraction = (Math.min(Math.max(cursorX, いゆたはくさけわろ.x),
                    いゆたはくさけわろ.x + いゆたはくさけわろ.width) - いゆたはくさけわろ.x)
                    / いゆたはくさけわろ.width;
            double min = えひほごちよこれ.min;
            double max = えひほごちよこれ.max;
            if (!(max <= min)) {
                double value = min + (max - min) * fraction;
                if (!(Math.abs(value - あのるりびきけずずやを) <= Double.longBitsToDouble(2100698273546785459L
                        + Mixer.nextLong() ^ 0xd02819acba71f438L ^ 0xf21502bd7d79a68bL))) {
                    おぼよげどたでりせめご.set(value);
                    Double stored = おぼよげどたでりせめご.get();
                    あのるりびきけずずやを = stored != null ? stored.doubleValue() : えひほごちよこれ.defaultValue;
                    いたけへぜにかてす.accept(あけをえよちぜぎちそるなご());
                }
            }
        }
    }
}
