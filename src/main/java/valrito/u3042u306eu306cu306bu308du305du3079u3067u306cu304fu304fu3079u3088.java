package valrito;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088 implements u304au3054u3053u3053u3082u3057u3048u304a {

    private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 あんもわつざあばてる;
    private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 えおそてぞがわべがせな;
    private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 うじえぬぬはれた;
    private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 えずないええはどぜだはるらめえ;

    private final u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f いびしろずめあじでさゆるもよいた;

    private final u3042u308au3042u306bu307fu304fu3092u308au3079 えひほごちよこれ;
    private final u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 いうべうなざげあざいむわ;
    private final u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<Double> おぼよげどたでりせめご;
    private final String いにさわばあぼくひじききげむぐ;

    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 えむらまでなうこじせや;
    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 おそちわはべちづほへに;
    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 いたけへぜにかてす;
    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 いよくぢみすびめあび;

    private u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a ういふろわこさみぞこ = u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a.EMPTY;
    private u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a えだぜみかんどりび = u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a.EMPTY;
    private u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a いゆたはくさけわろ = u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a.EMPTY;

    private boolean えふどがしもいぬゆよ;
    private double あのるりびきけずずやを;
    private int おじをひづばでぶだ;
    private boolean えうひあそわげふぬてひごるら;

    public u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088(
            u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f parent,
            u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 label,
            u3042u308au3042u306bu307fu304fu3092u308au3079 defaults,
            u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<Double> valueSupplier,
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
        えふどがしもいぬゆよ = ((Integer.rotateLeft(-1573730193
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x7d119643) & 1)
                != 0;
        えうひあそわげふぬてひごるら = (~(-1224149984
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48f70bdf) & 1) != 0;

        this.いびしろずめあじでさゆるもよいた = Objects.requireNonNull(parent, u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(1996));
        this.いうべうなざげあざいむわ = Objects.requireNonNull(label, u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(2034));
        this.えひほごちよこれ = Objects.requireNonNull(defaults, u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(1998));
        this.おぼよげどたでりせめご = Objects.requireNonNull(valueSupplier, u3042u3066u3051u3056u305au3042u305au3052u3076u3079u3058.えのをぜぬせどあすず(2035));
        this.いにさわばあぼくひじききげむぐ = あせつほぞぬあろろふなきざこ(text);

        えむらまでなうこじせや = new u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078(u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046.getInstance(), あんもわつざあばてる,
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
        えむらまでなうこじせや.いせかぞばぼあけず(u3046u3051u3048u3053u306fu3064u306fu304f.おらぜざへづぶどをだすあびや);

        おそちわはべちづほへに = new u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078(u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046.getInstance(), えおそてぞがわべがせな,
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
        おそちわはべちづほへに.いせかぞばぼあけず(u3046u3051u3048u3053u306fu3064u306fu304f.おらぜざへづぶどをだすあびや);

        Double initial = valueSupplier.get();
        あのるりびきけずずやを = initial != null ? initial : defaults.あかおほやできず;
        おじをひづばでぶだ = ええきめのへひなりたげきぶ(defaults.えをわめふのがなをずじ);
        float initialWidth = おぬひずぬぎととえらほろふぬび(あのるりびきけずずやを);
        いたけへぜにかてす = new u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078(u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046.getInstance(), うじえぬぬはれた,
                initialWidth,
                Float.intBitsToFloat(Integer.rotateLeft(-1096471882
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x6d7d4a55),
                Float.intBitsToFloat(-474335084
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc3a3894),
                Float.intBitsToFloat(Integer.rotateLeft(1231448264
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0xf71a1b43),
                Float.intBitsToFloat(15660605
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3aede452));

        いよくぢみすびめあび = new u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078(u3042u3081u3088u3092u3053u3058u307cu3064u3076u3075u3046.getInstance(), えずないええはどぜだはるらめえ,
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
        いよくぢみすびめあび.いせかぞばぼあけず(u3046u3051u3048u3053u306fu3064u306fu304f.おらぜざへづぶどをだすあびや);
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
        Double value = おぼよげどたでりせめご.get();
        あのるりびきけずずやを = value != null ? value : えひほごちよこれ.あかおほやできず;
        えむらまでなうこじせや.おまやきそつざゆだすさと(えふどがしもいぬゆよ
                ? Float.intBitsToFloat(-227272648
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdf41838)
                : Float.intBitsToFloat(1886762954
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2002f5d4 ^ 0x5077421e));
        いたけへぜにかてす.おまやきそつざゆだすさと(あけをえよちぜぎちそるなご());
        いとまもつらへてづしでざぼ();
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
        いよくぢみすびめあび.おまやきそつざゆだすさと(hoverTarget);
        if (!active) {
            えふどがしもいぬゆよ = (-1088333055
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1088333055 & 1)
                    != 0;
            int negated = -(-1815785029 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
            えうひあそわげふぬてひごるら = (negated - 1815785029 & 1) != 0;
            えむらまでなうこじせや.おまやきそつざゆだすさと(Float.intBitsToFloat(Integer.rotateLeft(-2131137896
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x2d53101f));
            いとまもつらへてづしでざぼ();
        }
    }

}
