package valrito;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046 implements u304au3054u3053u3053u3082u3057u3048u304a {
    private final u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f えくずろせふらまとぎゆ;
    private final u3044u3061u3058u3056u3073u305eu304du3050u3065u305e あぼみぶどがるぜざ;
    private final u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 えぎびけつそむかもけぞ;
    private final u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<String> うげぢふてまかこれだじ;
    private final List<String> あばるぢぜぢもなせじわかすめれぢ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a いぐすげずぼのつほづぼ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a うばげずおもぐぎでへ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a えへうのぶまらやろばをざぬへご;
    private boolean あぬぜぜぞあとざぶえゆづすをつげ;
    private boolean あにあむくたつさどむほだな;
    private int あちでおおらになばもぞん;

    @Override
    public boolean handleOverlayClick(double mouseX, double mouseY, int button) {
        if ((0x2c91e3f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee7c9c1c)
                != (0xd254940f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5034e9a3
                | 0x79ed23ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x396021ef)) {
            int filler = 1866 + 2140;
            int filler2 = 3726 + 7359;
        }
        if ((0x74b147ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x74b14605
                | 0xabf8bea6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabf8bea7)
                == 0) {
            new StringBuilder().append(site$16("")).toString();
            new StringBuilder().append(site$17(""))
                    .toString();
            int filler = 3149 + 9170;
        }
        if (!isBlockingInteractions()) {
            return (-61255913 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -61255913
                    & 1) != 0;
        }
        if (!あにあむくたつさどむほだな) {
            return ((1069651209 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xf1bef766) - -830512529 & 1) != 0;
        }
        if (button != 0) {
            いぼしにちへせに();
            return ((Integer.rotateLeft(-44598379
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xabbdcaff) & 1)
                    != 0;
        }
        if (えへうのぶまらやろばをざぬへご.contains(mouseX, mouseY)) {
            int row = おひりあくよづおなせにりべがと(mouseY);
            if (row >= 0 && row < あばるぢぜぢもなせじわかすめれぢ.size()) {
                あこえなをやぢだ(row);
            }
            いぼしにちへせに();
            return (-(-1913910715 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - 1913910714 & 1) != 0;
        }
        if (!いぐすげずぼのつほづぼ.contains(mouseX, mouseY) && !うばげずおもぐぎでへ.contains(mouseX, mouseY)) {
            いぼしにちへせに();
            return ((Integer.rotateLeft(-1045973095
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xdbcce0d2) & 1)
                    != 0;
        }
        いぼしにちへせに();
        return (-(-318544437 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 318544436
                & 1) != 0;
    }

    @Override
    public boolean handleMouseClick(double mouseX, double mouseY, int button) {
        if ((0x704e0f75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x704e0e06
                ^ (0x44706858 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4470692b))
                != (0x72a71346 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x72a71346)) {
            int filler = 2170 + 1725;
        }
        if ((0x1c13b4b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c13a5af)
                * (0x38271bdf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38270ac0)
                < (0x50bb5ee1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50bb5ee1)) {
            int filler = 9023 + 1998;
            int filler2 = 9246 + 470;
        }
        if ((0x3a6ab054 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a6adc95)
                * (0x77debdbd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77ded17c)
                < (0x8d786e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d786e2)) {
            int filler = 4055 + 1760;
            int filler2 = 4169 * 212 % 73;
            new StringBuilder().append(site$18("")).toString();
        }
        int overView = !いぐすげずぼのつほづぼ.contains(mouseX, mouseY) && !うばげずおもぐぎでへ.contains(mouseX, mouseY)
                ? -988446837 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5157f8b
                : -(-870043320 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                - 870043319;
        int overViewFlag;
        int menuButton;
        try {
            overViewFlag = overView;
            menuButton = Integer.rotateLeft(-669435635
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x64e4374;
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
            throw caught;
        }
        l1: {
            try {
                if (button != menuButton) {
                    break l1;
                }
                if (overViewFlag == 0) {
                    int seed = -572856169 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x5e4f6404;
                    return (seed - -2087351149 & 1) != 0;
                }
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                throw caught;
            }
            // Opens the menu for this setting at the cursor
            いぼしにちへせに();
            String prefix = うげぢふてまかこれだじ.get();
            String prefixLabel = prefix != null ? prefix.toString() : "";
            えぎびけつそむかもけぞ.openForSetting(えくずろせふらまとぎゆ,
                    あぼみぶどがるぜざ, mouseX, mouseY, prefixLabel);
            return ((404151335 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x53516597) - 1262991791 & 1) != 0;
        }
        if (button != 0) {
            return (1555295176 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - 1555295176 & 1) != 0;
        }
        if (あにあむくたつさどむほだな) {
            return handleOverlayClick(mouseX, mouseY, button);
        }
        if (overViewFlag != 0) {
            いざてばくぞばうてお();
            return (~(-1504044149 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x59a5e475) & 1) != 0;
        }
        return ((-75807489 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb7b44ff)
                & 1) != 0;
    }

    @Override
    public boolean handleOverlayScroll(double mouseX, double mouseY, double amountX, double amountY) {
        if ((0x22cf496 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22cf54f
                | 0xec0c55fa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec0c55fb)
                == 0) {
            int filler = 1460 + 5455;
        }
        if ((0x3e7e98f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e7e99ea
                | 0xb46a3eb0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb46a3eb1)
                == 0) {
            int filler = 9223 + 9139;
        }
        int product = (0xd70f16de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd70f4a9b)
                * (0xc1fa87db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1fadb9e);
        int mask = 0xd4664c5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        l1: {
            try {
                if (product >= (mask ^ 0xd4664c5c)) {
                    break l1;
                }
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                throw caught;
            }
            int filler = 4620 * 1767 % 41;
            int filler2 = 3468 + 1142;
        }
        return isBlockingInteractions();
    }

    @Override
    public void updateHoverState(double mouseX, double mouseY) {
        if ((0x824efedc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x824efc86
                ^ (0x9c5e7bb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c5e79e2))
                != (0xfcfd6f46 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xfcfd6f46)) {
            new StringBuilder().append(site$19(""))
                    .toString();
            int filler = 6846 + 1717;
        }
        int hoverValue = !いぐすげずぼのつほづぼ.contains(mouseX, mouseY) && !うばげずおもぐぎでへ.contains(mouseX, mouseY)
                ? -(587538457 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                - -587538457
                : Integer.rotateLeft(-3406846
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 18) ^ 0x100bff31;
        int hovered;
        int rowValue;
        l1: {
            l2: {
                try {
                    hovered = hoverValue;
                    if (!あにあむくたつさどむほだな
                            || !えへうのぶまらやろばをざぬへご.contains(mouseX, mouseY)) {
                        break l2;
                    }
                } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                    throw caught;
                }
                rowValue = (1915429845 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xb31013a) - 2031756014;
                break l1;
            }
            rowValue = -(-894318951 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 894318951;
        }
        int overRow = rowValue;
        あぬぜぜぞあとざぶえゆづすをつげ = あにあむくたつさどむほだな
                ? ((1195527454 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf3a786f8) - -1260008474 & 1) != 0 : (hovered & 1) != 0;
        if (あにあむくたつさどむほだな) {
            if (overRow != 0) {
                あちでおおらになばもぞん = おひりあくよづおなせにりべがと(mouseY);
            } else {
                あちでおおらになばもぞん = -(1849229821
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1849229820;
            }
        }
    }

    @Override
    public void collapse() {
        if ((0xf763b423 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf763b4f0
                | 0x8978bbf4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8978bbf5)
                == 0) {
            int filler = 178 + 2193;
        }

        いつずずたへだぜれね();
    }

    @Override
    public u3048u304cu305eu305cu3054u308du3051u3093u306f getSetting() {
        u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 failure;
        if ((0x7d5feac4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d5fe991
                ^ (0x3b13e4dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x856e8a1d)
                ^ (0xb3586620 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c3d86f4))
                != (0xa1985864 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa1985b31 ^ (0xc43724e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xb52faaf4))) {
            StringBuilder builder = new StringBuilder()
                    .append(site$20(""));
            try {
                builder.toString();
            } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                failure = caught;
                throw failure;
            }
        }
        l1: {
            l2: {
                u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 pending;
                try {
                    int factor = 0xfcbcc232 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0xfcbcc6b6;
                    try {
                        if (factor * (0x8eeb5c13
                                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x8eeb5897) < (0x29067eaf
                                ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x29067eaf)) {
                            break l2;
                        }
                        break l1;
                    } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                        pending = caught;
                    }
                } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 caught) {
                    failure = caught;
                    throw failure;
                }
                throw pending;
            }
            int filler = 8881 + 8255;
        }
        return あぼみぶどがるぜざ;
    }
}
