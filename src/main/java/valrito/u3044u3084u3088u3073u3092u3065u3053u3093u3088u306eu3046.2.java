package valrito;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.Checks;
import unnamed.LoadException;
import unnamed.Mixer;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046 implements Stateful {

    private static final Style うへみすてぢででむば;
    private static final Style うどてまたくまにげね;
    private final Texture えくずろせふらまとぎゆ;
    private final Label あぼみぶどがるぜざ;
    private final Tooltip えぎびけつそむかもけぞ;
    private final Options<String> うげぢふてまかこれだじ;
    private final String えぎつざのびぼぶだよろろ;
    private final List<String> あばるぢぜぢもなせじわかすめれぢ;
    private final Sprite おまだらひいらごぶい;
    private final Sprite あほおびてがるぞが;
    private final List<Sprite> おわぶねづむじいがい;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a おひえむぬんとてざふくめ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a いぐすげずぼのつほづぼ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a うばげずおもぐぎでへ;
    private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a えへうのぶまらやろばをざぬへご;
    private final List<u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a> あんとめづつぎとききばひめ;
    private float おかのぐざたわこおうすよかへぎ;
    private float おはべそよはでみとど;
    private boolean あぬぜぜぞあとざぶえゆづすをつげ;
    private boolean あにあむくたつさどむほだな;
    private int あちでおおらになばもぞん;

    public u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046(Texture texture, Tooltip tooltip, Label label,
            Options<String> options, String text) {
        if ((0x623f4863 ^ Mixer.seed() ^ 0x623f4944
                ^ (0x7fe041b7 ^ Mixer.seed() ^ 0xdb9f2e43)
                ^ (0x9ba6b6fa ^ Mixer.seed() ^ 0x9fad13cd))
                != (0xe1f805a2 ^ Mixer.seed() ^ 0xe1f80485
                ^ (0xbaaec00b ^ Mixer.seed() ^ 0x1ada0ac8))) {
            int i = 3582 + 9514;
            int i1 = 7137 + 1656;
            int i2 = 9787 + 719;
        }
        if ((0xc215a7a6 ^ Mixer.seed() ^ 0xc215c165)
                * (0x4ca92d10 ^ Mixer.seed() ^ 0x4ca94bd3)
                < (0xee2ef375 ^ Mixer.seed() ^ 0xee2ef375)) {
            new StringBuilder().append(site$2("")).toString();
        }
        if ((0x7289ef82 ^ Mixer.seed() ^ 0x7289ab8b)
                * (0x813833c4 ^ Mixer.seed() ^ 0x813877cd)
                < (0xcb836d2f ^ Mixer.seed() ^ 0xcb836d2f)) {
            int i = 3599 * 3985 % 36;
            new StringBuilder().append(site$3("")).toString();
            new StringBuilder().append(site$4("")).toString();
        }
        おひえむぬんとてざふくめ = u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a.EMPTY;
        いぐすげずぼのつほづぼ = u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a.EMPTY;
        うばげずおもぐぎでへ = u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a.EMPTY;
        えへうのぶまらやろばをざぬへご = u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a.EMPTY;
        あんとめづつぎとききばひめ = new ArrayList<>();
        おかのぐざたわこおうすよかへぎ = Float.intBitsToFloat(Integer.rotateLeft(-689822411
                + Mixer.seed(), 14) ^ 0x894d75b8);
        おはべそよはでみとど = Float.intBitsToFloat(-1110851082
                + Mixer.seed() ^ 0x99ccf312 ^ 0x240532e4);
        あぬぜぜぞあとざぶえゆづすをつげ = ((979984451
                + Mixer.seed() ^ 0x3a696043) & 1) != 0;
        あにあむくたつさどむほだな = ((873748384
                + Mixer.seed() ^ 0x8e1f0821)
                - -1173659775 & 1) != 0;
        あちでおおらになばもぞん = Integer.rotateLeft(-1001336537
                + Mixer.seed(), 26) ^ 0x60eebcbb;

        this.えくずろせふらまとぎゆ = Objects.requireNonNull(texture, Checks.message(1996));
        this.えぎびけつそむかもけぞ = Objects.requireNonNull(tooltip, Checks.message(2034));
        this.あぼみぶどがるぜざ = Objects.requireNonNull(label, Checks.message(1998));
        this.うげぢふてまかこれだじ = Objects.requireNonNull(options, Checks.message(2035));
        this.えぎつざのびぼぶだよろろ = あおどだこきちりれきひえさい(text);
        this.あばるぢぜぢもなせじわかすめれぢ = new ArrayList<>(label.lines != null ? label.lines : List.of());
        this.おまだらひいらごぶい = new Sprite(
                Registry.getInstance(), うへみすてぢででむば,
                Float.intBitsToFloat(-1619164566
                        + Mixer.seed() ^ 0x9f7d826a),
                Float.intBitsToFloat(Integer.rotateLeft(801656983
                        + Mixer.seed(), 25) ^ 0x2e5f90a1),
                Float.intBitsToFloat(-1774508619
                        + Mixer.seed() ^ 0x84b20461 ^ 0x2d0921d4),
                Float.intBitsToFloat(Integer.rotateLeft(1455148240
                        + Mixer.seed(), 28) ^ 0x3f68aea2),
                Float.intBitsToFloat(1497119700
                        + Mixer.seed() ^ 0x323cd1cb ^ 0x5103f870)
        );
        this.おまだらひいらごぶい.setFlags(Flags.DEFAULT);
        this.あほおびてがるぞが = new Sprite(
                Registry.getInstance(), うどてまたくまにげね,
                Float.intBitsToFloat(1771698445
                        + Mixer.seed() ^ 0x6999f90d),
                Float.intBitsToFloat(708750466
                        + Mixer.seed() ^ 0x70eec795 ^ 0x5ad06b17),
                Float.intBitsToFloat(926514969
                        + Mixer.seed() ^ 0x8b97f19),
                Float.intBitsToFloat(-1243410911
                        + Mixer.seed() ^ 0x8fe01c4e),
                Float.intBitsToFloat(1641642187
                        + Mixer.seed() ^ 0xe487c797 ^ 0xbf5dad33)
        );
        this.あほおびてがるぞが.setFlags(Flags.DEFAULT);
        this.おわぶねづむじいがい = new ArrayList<>();
        おまあれめはきぶほぜ();
    }

    @Override
    public void updateState() {
        if ((0xbf3e1062 ^ Mixer.seed() ^ 0xbf3e12e0
                ^ (0x6b4b3f5 ^ Mixer.seed() ^ 0xca410365)
                ^ (0x2f26cd5b ^ Mixer.seed() ^ 0x773d9265))
                != (0x30c9db04 ^ Mixer.seed() ^ 0x30c9d986
                ^ (0x1128483e ^ Mixer.seed() ^ 0x85c6a790))) {
            int i = 519 * 3829 % 27;
        }
        if ((0x81f7f51c ^ Mixer.seed() ^ 0x81f7f724
                ^ (0x4054158e ^ Mixer.seed() ^ 0x5b5dae26)
                ^ (0x29f37fda ^ Mixer.seed() ^ 0x2f770b9d))
                != (0xe1f23e05 ^ Mixer.seed() ^ 0xe1f23c3d
                ^ (0xa1dea17 ^ Mixer.seed() ^ 0x179025f8))) {
            StringBuilder builder = new StringBuilder()
                    .append(site$5(""));
            try {
                builder.toString();
                int i = 6706 + 8586;
            } catch (LoadException e) {
                throw e;
            }
        }
        int seed;
        try {
            seed = 0x69294a18 ^ Mixer.seed();
        } catch (LoadException e) {
            throw e;
        }
        if ((seed ^ 0x69296fa6)
                * (0x902b8db ^ Mixer.seed() ^ 0x9029d65)
                < (0x69c9c946 ^ Mixer.seed() ^ 0x69c9c946)) {
            int i1 = 1404 * 4126 % 29;
            int i2 = 6293 + 8934;
            new StringBuilder().append(site$6(""))
                    .toString();
        }
        boolean dirty = false;
        List<String> lines = あぼみぶどがるぜざ.lines != null ? あぼみぶどがるぜざ.lines : List.of();
        if (lines.size() != あばるぢぜぢもなせじわかすめれぢ.size() || !あばるぢぜぢもなせじわかすめれぢ.equals(lines)) {
            あばるぢぜぢもなせじわかすめれぢ.clear();
            あばるぢぜぢもなせじわかすめれぢ.addAll(lines);
            dirty = true;
        }
        if (dirty) {
            おまあれめはきぶほぜ();
            いのあぐふははてでびゆじひぞごね();
        }
        おまだらひいらごぶい.setOpacity(あにあむくたつさどむほだな
                ? Float.intBitsToFloat(605696324
                        + Mixer.seed() ^ 0x941d8815 ^ 0x8f87b951)
                : あにあむくたつさどむほだな
                ? Float.intBitsToFloat(-1055493106
                        + Mixer.seed() ^ 0xbaa02df6 ^ 0x7bb659f8)
                : あぬぜぜぞあとざぶえゆづすをつげ
                ? Float.intBitsToFloat(-1319985547
                        + Mixer.seed() ^ 0x8e529e75)
                : Float.intBitsToFloat(1401743845
                        + Mixer.seed() ^ 0xaca2c979 ^ 0xff2e209c));
        あほおびてがるぞが.setOpacity(あにあむくたつさどむほだな
                ? Float.intBitsToFloat(1243654615
                        + Mixer.seed() ^ 0x75a0a9d7)
                : Float.intBitsToFloat(-1394861941
                        + Mixer.seed() ^ 0xacdc188b));
        for (int i = Integer.rotateLeft(878154086
                + Mixer.seed(), 29) ^ 0xc68af22c; i < おわぶねづむじいがい.size(); i++) {
            float opacity = あにあむくたつさどむほだな && i == あちでおおらになばもぞん
                    ? Float.intBitsToFloat(Integer.rotateLeft(969841664
                            + Mixer.seed(), 24) ^ 0x3fb9ce9c)
                    : Float.intBitsToFloat(Integer.rotateLeft(-1243088468
                            + Mixer.seed(), 8) ^ 0xe7f9acb5);
            おわぶねづむじいがい.get(i).setOpacity(opacity);
        }
        if (!あにあむくたつさどむほだな) {
            あちでおおらになばもぞん = 394983585
                    + Mixer.seed() ^ 0xe875075e;
        }
    }
}
