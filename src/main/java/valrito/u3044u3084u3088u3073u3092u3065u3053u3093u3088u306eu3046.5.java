package valrito;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046
        implements u304au3054u3053u3053u3082u3057u3048u304a {
    private final u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<String> うげぢふてまかこれだじ;
    private final List<String> あばるぢぜぢもなせじわかすめれぢ;
    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 おまだらひいらごぶい;
    private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 あほおびてがるぞが;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a いぐすげずぼのつほづぼ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a えへうのぶまらやろばをざぬへご;
    private final List<u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a> あんとめづつぎとききばひめ;
    private boolean あにあむくたつさどむほだな;
    private int あちでおおらになばもぞん;

    @Override
    public boolean supportsBinding() {
        if ((0x90bbf51 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x90bbf0c
                | 0xbabda751 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbabda750)
                == 0) {
            new StringBuilder().append(site$21("")).toString();
        }
        int probe = 0xaba5247f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaba525e3;
        int secondaryProbe = 0x50f58b09 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        try {
            if ((probe | secondaryProbe ^ 0x50f58b08) == 0) {
                int unused = 4119 * 1738 % 72;
            }
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
            throw e;
        }
        return (~(-1943612438 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73d92c14)
                & 1) != 0;
    }

    private void いざてばくぞばうてお() {
        if ((0x9b5feba7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x364e54a4)
                != (0x226f4b5b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76ffc5a
                | 0x506286e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8738eea)) {
            new StringBuilder().append(site$22(""))
                    .toString();
            int unused = 3369 + 9070;
        }
        int probe = 1811691542 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 thumb;
        int secondaryProbe;
        try {
            あにあむくたつさどむほだな = (~(probe ^ 0x9403c7e8) & 1) != 0;
            thumb = あほおびてがるぞが;
            secondaryProbe = -1917355846 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
            throw e;
        }
        thumb.おまやきそつざゆだすさと(Float.intBitsToFloat(Integer.rotateLeft(secondaryProbe,
                26) ^ 0xd5b6dde2));
        おまだらひいらごぶい.おまやきそつざゆだすさと(Float.intBitsToFloat(1061880511
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb02bf));
    }

    private void いぼしにちへせに() {
        if ((0xa7aedbc1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7aed923
                | 0x148553a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x148553a6)
                == 0) {
            new StringBuilder()
                    .append(site$23(""))
                    .toString();
            int unused = 3669 + 7207;
        }
        あにあむくたつさどむほだな = ((1069135323
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3fb9b5db) & 1) != 0;
        あほおびてがるぞが.おまやきそつざゆだすさと(Float.intBitsToFloat(Integer.rotateLeft(1972441027
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0xac887e1b));
        あちでおおらになばもぞん = (502648487
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35cbb50c) - 675183532;
    }

    private void いつずずたへだぜれね() {
        if ((0xf9fac93 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9faf3a
                ^ (0xdbc94696 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdbc9453f))
                != (0xaf2c8893 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xaf2c8893)) {
            int unused = 4249 * 3000 % 84;
            int unused2 = 4515 + 5027;
        }
        if ((0x9426cacb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9426c9aa
                | 0xe1b4f548 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1b4f549)
                == 0) {
            int unused = 4964 + 3560;
            new StringBuilder().append(site$24("")).toString();
        }
        あにあむくたつさどむほだな = ((Integer.rotateLeft(-1883973237
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x69b3171f) & 1)
                != 0;
        u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 thumb = あほおびてがるぞが;
        int probe;
        try {
            thumb.うづつうぜふてさはご(Float.intBitsToFloat(1199545155
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x477f9b43));
            probe = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
            throw e;
        }
        あちでおおらになばもぞん = 991854832 + probe ^ 0xc4e17f0f;
    }

    private void あこえなをやぢだ(int index) {
        if ((0x88415ffe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88415ca8
                ^ (0xc1f4c8d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9793943d)
                ^ (0x6dbb824 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12470bcf))
                != (0xbc152c74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xbc152f22 ^ (0xadde9c13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xef257311))) {
            int unused = 1623 + 736;
            new StringBuilder().append(site$25(""))
                    .toString();
            new StringBuilder().append(site$26("")).toString();
        }
        int probe = 0xd5bbd48f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7280d3d;
        int secondaryProbe = 0xb8afe14c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int high;
        int low;
        try {
            high = secondaryProbe ^ 0xdaaea1ce;
            low = 0x3089612c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x301bf81c;
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
            throw e;
        }
        if (probe != (high | low)) {
            int unused = 9994 + 5268;
            new StringBuilder().append(site$27("")).toString();
            int unused2 = 1718 * 2823 % 31;
        }
        if (index >= 0 && index < あばるぢぜぢもなせじわかすめれぢ.size()) {
            String option = あばるぢぜぢもなせじわかすめれぢ.get(index);
            if (!Objects.equals(option, うげぢふてまかこれだじ.get())) {
                うげぢふてまかこれだじ.set(option);
            }
        }
    }

    // lays out one row per option below the main bounds
    private void いのあぐふははてでびゆじひぞごね() {
        if ((0xb51cceca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce19e3c2)
                != (0x5d8aa009 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3e8fa009
                | 0xb8fb6343 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0fb4e4b)) {
            int unused = 5633 + 5758;
        }
        if ((0xe8172aee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8172a14
                | 0xb77d79d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb77d79d4)
                == 0) {
            int unused = 5367 + 9284;
        }
        if ((0x7ed4c57b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ed4c7d7
                | 0x4858c86f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4858c86e)
                == 0) {
            new StringBuilder().append(site$28("")).toString();
            new StringBuilder().append(site$29("")).toString();
        }
        try {
            あんとめづつぎとききばひめ.clear();
            if (あばるぢぜぢもなせじわかすめれぢ.isEmpty()) {
                えへうのぶまらやろばをざぬへご = u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a.EMPTY;
                return;
            }
        } catch (u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
            throw e;
        }
        float x = いぐすげずぼのつほづぼ.x;
        float y = いぐすげずぼのつほづぼ.y + いぐすげずぼのつほづぼ.height
                + Float.intBitsToFloat(1624435176
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa13cdb48 ^ 0x812e32a0);
        float width = いぐすげずぼのつほづぼ.width;
        float height = Float.intBitsToFloat(Integer.rotateLeft(-1490124169
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0x35bf2e82)
                * あばるぢぜぢもなせじわかすめれぢ.size();
        えへうのぶまらやろばをざぬへご = new u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a(x,
                y, width, height);
        float rowY = y;
        for (int i = (-740115281 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xbac86b38) - 1764415383; i < あばるぢぜぢもなせじわかすめれぢ.size(); i++) {
            あんとめづつぎとききばひめ.add(new u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a(x,
                    rowY, width,
                    Float.intBitsToFloat(-1305325398
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd31eb03b
                    ^ 0x2334e091)));
            rowY += Float.intBitsToFloat(Integer.rotateLeft(772169230
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0xd59b8b81);
        }
    }
}
