package valrito;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046
		implements u304au3054u3053u3053u3082u3057u3048u304a {
	private static final float うぶこそあぎんがさな;
	private static final float おきれとねのたとだづすほば;
	private static final float うとえにのべなげぢは;
	private static final float うえじちみせほくめぜのけせめ;
	private static final float おひうちんそやの;
	private static final float おへけやわほげこお;
	private static final float あいがぎぐぎれぞつごてがめろ;
	private static final float おでどねぜぜづにりぜどごぬぼ;
	private static final float うもとをぎぢきそむだ;
	private static final int いどくきよめさづえざをなおすぐ;
	private static final float うぢるうてげりごどよまやむへざ;
	private static final float いぢもざばくこであげるがで;
	private static final float おんゆはびぶくふ;
	private static final int おとらまかよるがでのりむとげわ;
	private static final int いべむりさあられ;
	private static final float うけぢやあけよるぐみびづて;
	private static final float おごしよぐへせずもばつざき;
	private static final int うすさむどみほけさ;
	private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 うへみすてぢででむば;
	private static final u3046u3060u3068u308bu3062u3069u305eu307bu3069 うどてまたくまにげね;
	private static final float いめくやごにむはさ;
	private static final int うぞへねきかいきいのたせそとな;
	private static final int いだごづぜばんたびほじ;
	private static final float あむひせちよへぐ;
	private static final float えのらでたいとぼしこししむ;
	private static final int うるぢぐすくにらをやのこいまとい;
	private static final float えいのうむかあふしぐねるり;
	private static final float おでがづざさだぢおづざねた;
	private final u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f えくずろせふらまとぎゆ;
	private final u3044u3061u3058u3056u3073u305eu304du3050u3065u305e あぼみぶどがるぜざ;
	private final u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 えぎびけつそむかもけぞ;
	private final u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<String> うげぢふてまかこれだじ;
	private final String えぎつざのびぼぶだよろろ;
	private final List<String> あばるぢぜぢもなせじわかすめれぢ;
	private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 おまだらひいらごぶい;
	private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 あほおびてがるぞが;
	private final List<u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078> おわぶねづむじいがい;
	private static float えりすぜごてとをでかへぞねまほ;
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
	private static int[] いびばぶぞんふねまらさもをべね = {0xbfc1d31d
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92ee172b,
			0x2d1effca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee2b912f,
			0x6a5393c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c0faea0,
			0xf96ed0e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6efebfa9};

	// Constants are derived at class load from zI().
	static {
		if ((0x8277eceb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8277ed6c
				| 0x548a1cda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x548a1cdb)
				== 0) {
			new StringBuilder().append(site$0("")).toString();
		}
		if ((0xab170375 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d93529)
				!= (0x259788be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd59eae
				| 0x10bc07d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9430279e)) {
			new StringBuilder().append(site$1("")).toString();
			int i = 4392 * 2263 % 53;
		}
		おでがづざさだぢおづざねた = Float.intBitsToFloat(1950896318
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa046deb ^ 0xe4cf2f3a);
		えいのうむかあふしぐねるり = Float.intBitsToFloat(Integer.rotateLeft(-1029549816
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0x1055d646);
		うるぢぐすくにらをやのこいまとい = Integer.rotateLeft(1396174203
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0x66409425;
		えのらでたいとぼしこししむ = Float.intBitsToFloat(-690497728
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9617d740);
		あむひせちよへぐ = Float.intBitsToFloat(121059305
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf274927b ^ 0xb4f3a592);
		いだごづぜばんたびほじ = Integer.rotateLeft(-574993520
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x5b9723f5;
		うぞへねきかいきいのたせそとな = -(-1285190409
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1299599077;
		いめくやごにむはさ = Float.intBitsToFloat(725563931
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69273a1b);
		うすさむどみほけさ = 645996763
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2681c3c8;
		おごしよぐへせずもばつざき = Float.intBitsToFloat(Integer.rotateLeft(1813430545
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0x1ac445b0);
		うけぢやあけよるぐみびづて = Float.intBitsToFloat(-21609820
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc9642a4);
		いべむりさあられ = 1850695965
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91b09ee2;
		おとらまかよるがでのりむとげわ = ~(227292070
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdfb44d1);
		おんゆはびぶくふ = Float.intBitsToFloat(-2144199713
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x262b6b4d ^ 0xe6d97092);
		いぢもざばくこであげるがで = Float.intBitsToFloat(Integer.rotateLeft(642152141
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x26ecd264);
		うぢるうてげりごどよまやむへざ = Float.intBitsToFloat(1898631598
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x341ede0b ^ 0x4b40fa5);
		いどくきよめさづえざをなおすぐ = (-621676936
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a872eb6) - -514673494;
		うもとをぎぢきそむだ = Float.intBitsToFloat(-428291245
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59811ad7 ^ 0xfe69d184);
		おでどねぜぜづにりぜどごぬぼ = Float.intBitsToFloat(-1925206859
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8fa05e53 ^ 0x425ff2e6);
		あいがぎぐぎれぞつごてがめろ = Float.intBitsToFloat(Integer.rotateLeft(650824913
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0x8ec926ca);
		おへけやわほげこお = Float.intBitsToFloat(1752475177
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2be1a629);
		おひうちんそやの = Float.intBitsToFloat(-55323424
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x689c16d9 ^ 0xd52fc239);
		うえじちみせほくめぜのけせめ = Float.intBitsToFloat(-587481173
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d73bfab);
		うとえにのべなげぢは = Float.intBitsToFloat(Integer.rotateLeft(601905662
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5) ^ 0x3d9b3fc4);
		おきれとねのたとだづすほば = Float.intBitsToFloat(Integer.rotateLeft(-37429627
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0xe0ef7137);
		うぶこそあぎんがさな = Float.intBitsToFloat(-1457922734
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xebd1dd52);
		うへみすてぢででむば = u3046u3060u3068u308bu3062u3069u305eu307bu3069.えべげねひりよもりのばねべく(Float.intBitsToFloat(1327834648
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f014423 ^ 0xff975108),
				Float.intBitsToFloat(2046805875
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46ccf440));
		うどてまたくまにげね = u3046u3060u3068u308bu3062u3069u305eu307bu3069.えべげねひりよもりのばねべく(Float.intBitsToFloat(-1507730228
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7fa442e3 ^ 0x9983f849),
				Float.intBitsToFloat(Integer.rotateLeft(1922609033
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0xa8254635));
		えりすぜごてとをでかへぞねまほ = Float.intBitsToFloat(-1900773602
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93bd7e7c ^ 0x62c90162);
	}

	public u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046(u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f primary,
			u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 secondary,
			u3044u3061u3058u3056u3073u305eu304du3050u3065u305e tertiary,
			u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<String> options) {
		this(primary, secondary, tertiary, options, (String) null);
		if ((0x7f2d6495 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79edff38)
				!= (0xf82e9d75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xfeae0edd
				| 0xa65d7ac5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa61d72c0)) {
			int i = 3491 * 1040 % 65;
			int i1 = 6806 + 1903;
			int i2 = 4055 * 504 % 87;
		}
	}
}
