package valrito;
import java.math.BigDecimal;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.Messages;
import unnamed.Failure;
import unnamed.Keys;

/**
 * Slider adjustable backed by a {@link Property}. A changed value is written
 * through the property and then read back from it.
 */
@Environment(EnvType.CLIENT)
public final class u3042u306eu306cu306bu308du305du3079u3067u306cu304fu304fu3079u3088 implements Adjustable {
    private final RangeSpec えひほごちよこれ;
    private final Property<Double> おぼよげどたでりせめご;
    private final String いにさわばあぼくひじききげむぐ;
    private final FloatSink おそちわはべちづほへに;
    private final FloatSink いたけへぜにかてす;
    private boolean えふどがしもいぬゆよ;
    private double あのるりびきけずずやを;
    private int おじをひづばでぶだ;
    private boolean えうひあそわげふぬてひごるら;

    private boolean おせでなざどくぞんふげ(double delta) {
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
        double step = えひほごちよこれ.step;
        if (step <= Double.longBitsToDouble(Long.rotateLeft(275625981129263580L
                + Keys.longKey(), 33) ^ 0x302813b807a670bdL)) {
            return (1957307627 + Keys.intKey() - 1957307627 & 1) != 0;
        }

        double lower = えひほごちよこれ.lower;
        double upper = えひほごちよこれ.upper;
        double direction = Math.signum(delta);

        if (direction == Double.longBitsToDouble(6697872902837497384L
                + Keys.longKey() ^ 0x5cf39feb1457ee28L)) {
            return (297177714 + Keys.intKey() - 297177714 & 1) != 0;
        }

        double magnitude = Math.ceil(Math.abs(delta));
        if (magnitude <= Double.longBitsToDouble(-5495924077385806603L
                + Keys.longKey() ^ 0xb3ba8e2b96e70cf5L)) {
            magnitude = Double.longBitsToDouble(2756827263305760639L
                    + Keys.longKey() ^ 0x19b237ca2873bf7fL);
        }

        double nextValue = あのるりびきけずずやを + step * magnitude * direction;
        double clamped = Math.min(Math.max(nextValue, lower), upper);

        if (Math.abs(clamped - あのるりびきけずずやを) <= Double.longBitsToDouble(5191832126696564555L
                + Keys.longKey() ^ 0x7717212d2d35a74bL)) {
            return ((1956643747 + Keys.intKey() ^ 0xfd023636) - -1985858155 & 1) != 0;
        }

        おぼよげどたでりせめご.set(clamped);

        Double applied = おぼよげどたでりせめご.get();
        あのるりびきけずずやを = applied != null ? applied.doubleValue() : えひほごちよこれ.defaultValue;
        いとまもつらへてづしでざぼ();
        いたけへぜにかてす.setValue(あけをえよちぜぎちそるなご());
        return (166250149 + Keys.intKey() - 166250148 & 1) != 0;
    }

    private float あけをえよちぜぎちそるなご() {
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
        return おぬひずぬぎととえらほろふぬび(あのるりびきけずずやを);
    }

    private float おぬひずぬぎととえらほろふぬび(double value) {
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
        double lower = えひほごちよこれ.lower;
        double upper = えひほごちよこれ.upper;
        if (upper <= lower) {
            return Float.intBitsToFloat(Integer.rotateLeft(874088167 + Keys.intKey(), 15) ^ 0xc3739a0c);
        }

        double clamped = Math.min(Math.max(value, lower), upper);
        return (float) ((clamped - lower) / (upper - lower));
    }

    private String いがさいけねしみなのくとふる() {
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
        return いにさわばあぼくひじききげむぐ != null ? いにさわばあぼくひじききげむぐ : えひほごちよこれ.defaultLabel;
    }

    private static String あせつほぞぬあろろふなきざこ(String value) {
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

    private String おづちぶふほげずびみりとう() {
        if ((0xf1abafc9 ^ Keys.intKey() ^ 0xf1abafbb
                ^ (0x33e2cab0 ^ Keys.intKey() ^ 0x64b0a8ef)
                ^ (0x888ed85a ^ Keys.intKey() ^ 0x3b2541f6))
                != (0x3134d00a ^ Keys.intKey()
                ^ 0x3134d078 ^ (0x945130b2 ^ Keys.intKey() ^ 0x70a8cb41))) {
            new StringBuilder().append(site$24("")).toString();
        }
        String formatted;
        if (おじをひづばでぶだ <= 0) {
            Locale locale = Locale.US;
            String pattern = Messages.text(2069);
            int size = Integer.rotateLeft(670904906 + Keys.intKey(), 5) ^ 0xffa64945;
            try {
                Object[] args = new Object[size];
                args[-1823585643 + Keys.intKey() - -1823585643] = あのるりびきけずずやを;
                formatted = String.format(locale, pattern, args);
            } catch (Failure failure) {
                throw failure;
            }
        } else {
            Locale locale = Locale.US;
            String pattern = "" + おじをひづばでぶだ + "";
            Object[] args = new Object[(-1302928753 + Keys.intKey() ^ 0x59922775) - -339425799];
            args[-(-1560549622 + Keys.intKey()) - 1560549622] = あのるりびきけずずやを;
            formatted = String.format(locale, pattern, args);
        }
        return formatted;
    }

    private static int ええきめのへひなりたげきぶ(double value) {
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
        return Math.max(~(1870237486 + Keys.intKey() ^ 0x908670d1), stripped.scale());
    }

    private void いとまもつらへてづしでざぼ() {
        if ((0x5b79ec6c ^ Keys.intKey() ^ 0x5b79e570)
                * (0xe6c12e81 ^ Keys.intKey() ^ 0xe6c1279d)
                < (0x2c5987ee ^ Keys.intKey() ^ 0x2c5987ee)) {
            int filler = 4815 * 1843 % 12;
            int filler2 = 850 * 5000 % 61;
        }
        float level;
        if (えふどがしもいぬゆよ) {
            int key = Keys.intKey();
            try {
                level = Float.intBitsToFloat(Integer.rotateLeft(19226223 + key, 2) ^ 0x3b1579bc);
            } catch (Failure failure) {
                throw failure;
            }
        } else if (えうひあそわげふぬてひごるら && いせでよぬげぐえざろぶをてなるざ()) {
            level = Float.intBitsToFloat(Integer.rotateLeft(1124469477 + Keys.intKey(), 26) ^ 0xaa0c182b);
        } else {
            level = Float.intBitsToFloat(-1884657511 + Keys.intKey() ^ 0x8faa6899);
        }
        おそちわはべちづほへに.setValue(level);
    }
}
