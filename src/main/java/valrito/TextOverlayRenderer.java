package valrito;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.LookupException;
import unnamed.Constants;

/**
 * Overlay that draws a background panel with one row per line of text and marks the row
 * whose text matches the current value.
 */
@Environment(EnvType.CLIENT)
public final class TextOverlayRenderer implements Overlay {
    private final ValueHolder<String> textSupplier;
    private final List<String> lineTexts;
    private final FloatSetting scaleSetting;
    private final List<FloatSetting> scaleSettings;
    private Rect bounds;
    private final List<Rect> rects;
    private boolean blocked;

    @Override
    public void renderOverlay(DrawContext context, float deltaTicks, float animationProgress) {
        if ((0xbf72591 ^ Constants.seed() ^ 0xbf725bd
                | 0x74bd64ba ^ Constants.seed() ^ 0x74bd64bb)
                == 0) {
            new StringBuilder().append(lookupString10("")).toString();
            int pad = 2157 + 7188;
            int pad2 = 2746 * 4770 % 35;
        }
        if ((0x4357a325 ^ Constants.seed() ^ 0x4357a42f)
                * (0x1bf0ad1c ^ Constants.seed() ^ 0x1bf0aa16)
                < (0xf9317b62 ^ Constants.seed() ^ 0xf9317b62)) {
            int pad = 2025 + 7272;
            int pad2 = 2457 * 4380 % 16;
        }
        if ((0xec94177b ^ Constants.seed() ^ 0x3d5bb302)
                != (0xcefd1462 ^ Constants.seed()
                ^ 0x1e35b442
                | 0xc9326e58 ^ Constants.seed() ^ 0xc8356a01)) {
            new StringBuilder().append(lookupString11(""))
                    .toString();
        }
        float scaleFactor = scale(scaleSetting.getValue());
        if (!(scaleFactor <= Float.intBitsToFloat(-473208506
                + Constants.seed() ^ 0x47bd1f24 ^ 0x9ef5640d))
                && !lineTexts.isEmpty()
                && !(bounds.width
                <= Float.intBitsToFloat(Integer.rotateLeft(-822352364
                + Constants.seed(), 2) ^ 0x3bef9853))
                && !(bounds.height <= Float.intBitsToFloat(-1687679102
                + Constants.seed() ^ 0x9b680f82))) {
            float blend = deltaTicks * scale(animationProgress) * scaleFactor;
            if (!(blend <= Float.intBitsToFloat(192165168
                    + Constants.seed() ^ 0x33a58227))) {
                int panelColor = 111070448 + Constants.seed()
                        ^ 0xf9bae8d4;
                context.drawIcon(Float.intBitsToFloat(Integer.rotateLeft(1221183182
                        + Constants.seed(), 18) ^ 0x24b92327),
                        scaleFactor, bounds.x, bounds.y);
                try {
                    Rect panel = bounds;
                    context.fillRect(panel.x, panel.y, panel.width, panel.height,
                            Float.intBitsToFloat(768911088
                                    + Constants.seed() ^ 0x6fe84361
                                    ^ 0x2fce591),
                            Float.intBitsToFloat(-95521942
                                    + Constants.seed() ^ 0xba8e736a),
                            Float.intBitsToFloat(Integer.rotateLeft(1363760366
                                    + Constants.seed(), 7)
                                    ^ 0xe46a7728),
                            Float.intBitsToFloat(-1373660082
                                    + Constants.seed() ^ 0xc0c2707e
                                    ^ 0x2e1dec30), panelColor);
                    String text = textSupplier.get();
                    if (text == null) {
                        text = "";
                    }
                    for (int index = 1976433409
                            + Constants.seed() ^ 0x75cdfb01; index
                            < rects.size(); index++) {
                        Rect rect = rects.get(index);
                        String line = lineTexts.get(index);
                        boolean highlighted = Objects.equals(line, text);

                        float lineOffset = index < scaleSettings.size()
                                ? scale(scaleSettings.get(index).getValue())
                                : Float.intBitsToFloat(1093863591
                                + Constants.seed()
                                ^ 0x413308a7);
                        if (lineOffset > Float.intBitsToFloat(Integer.rotateLeft(721395836
                                + Constants.seed(), 29)
                                ^ 0xbfdce660)) {
                            int outlineColor = scaledInt(Integer.rotateLeft(-2015335811
                                    + Constants.seed(), 13)
                                    ^ 0xf2619ed2, lineOffset * blend);
                            float hsvH = index == 0
                                    ? Float.intBitsToFloat(-1809355794
                                    + Constants.seed()
                                    ^ 0xd4e76bee)
                                    : Float.intBitsToFloat(1780619207
                                    + Constants.seed()
                                    ^ 0x6a2217c7);
                            float hsvS = index == 0
                                    ? Float.intBitsToFloat(-850750445
                                    + Constants.seed()
                                    ^ 0x8d8a9413)
                                    : Float.intBitsToFloat(Integer.rotateLeft(-1307695406
                                    + Constants.seed(), 21)
                                    ^ 0xda5641c4);
                            float hsvV = index == rects.size()
                                    - (Integer.rotateLeft(1532745965
                                    + Constants.seed(), 24)
                                    ^ 0xed5b5bd9)
                                    ? Float.intBitsToFloat(489890358
                                    + Constants.seed()
                                    ^ 0x5df32236)
                                    : Float.intBitsToFloat(Integer.rotateLeft(320373615
                                    + Constants.seed(), 23)
                                    ^ 0xb7898c41);
                            float hsvA;
                            if (index == rects.size() - (-(-387676408
                                    + Constants.seed())
                                    - 387676407)) {
                                hsvA = Float.intBitsToFloat(Integer.rotateLeft(2061944979
                                        + Constants.seed(),
                                        2) ^ 0xab5b224d);
                            } else {
                                hsvA = Float.intBitsToFloat(Integer.rotateLeft(-1081744395
                                        + Constants.seed(),
                                        5) ^ 0xf0bc7eb7);
                            }

                            context.fillRect(rect.x, rect.y, rect.width, rect.height, hsvH, hsvS, hsvV, hsvA, outlineColor);
                        }

                        float textX = rect.x + Float.intBitsToFloat(-899823151
                                + Constants.seed()
                                ^ 0x4f0d06f ^ 0x8f2d19be);
                        float textY = rect.centerY() + Float.intBitsToFloat(1631956177
                                + Constants.seed()
                                ^ 0x642f61c1 ^ 0x45aacd10);
                        int baseColor = scaledInt(-(-343594031
                                + Constants.seed())
                                - 351423399, blend);
                        int shadowColor = scaledInt(-(-1864878370
                                + Constants.seed())
                                - 1864878371, blend);
                        float highlightBoost;
                        if (highlighted) {
                            highlightBoost = Float.intBitsToFloat(1113859945
                                    + Constants.seed()
                                    ^ 0x7bd22eeb ^ 0x6360982);
                        } else {
                            highlightBoost = lineOffset * Float.intBitsToFloat(435894537
                                    + Constants.seed()
                                    ^ 0xd33a162e ^ 0xf5f21c14);
                        }
                        int animatedColor = ColorMath.computeColor(baseColor,
                                shadowColor, highlightBoost);
                        context.drawText(TextStyles.defaultStyle,
                                textX, textY,
                                Float.intBitsToFloat(-670191524
                                        + Constants.seed()
                                        ^ 0x998db05c), line, animatedColor, lookupString12(""));

                        if (Objects.equals(line, text)) {
                            float endX = rect.x + rect.width
                                    - Float.intBitsToFloat(1839095828
                                    + Constants.seed()
                                    ^ 0x2c1e6014) + Float.intBitsToFloat(Integer.rotateLeft(-78413973
                                    + Constants.seed(), 10)
                                    ^ 0xdfdafed);
                            float endY = rect.centerY()
                                    + Float.intBitsToFloat(260910747
                                    + Constants.seed()
                                    ^ 0x4f4d2e9b) + Float.intBitsToFloat(-253861449
                                    + Constants.seed()
                                    ^ 0xb09e61b7);
                            context.drawText(TextStyles.highlightStyle, endX, endY,
                                    Float.intBitsToFloat(-1851392697
                                            + Constants.seed()
                                            ^ 0xd015fd47), lookupString13(""),
                                    scaledInt(-408244217
                                            + Constants.seed()
                                            ^ 0x18554ff8, blend), lookupString14(""));
                        }
                    }
                } finally {
                    context.flush();
                }
            }
        }
    }

    @Override
    public boolean isBlockingInteractions() {
        if ((0x241a8b68 ^ Constants.seed() ^ 0x241ad7a7)
                * (0x65584877 ^ Constants.seed() ^ 0x655814b8)
                < (0x23ffaea4 ^ Constants.seed() ^ 0x23ffaea4)) {
            new StringBuilder().append(lookupString15(""))
                    .toString();
            int pad = 1073 * 1722 % 9;
            int pad2 = 9010 + 6845;
        }
        int check;
        int mask;
        try {
            check = 0x17fbe328 ^ Constants.seed() ^ 0x71ff1915;
            mask = 0x3b7bf0e3 ^ Constants.seed() ^ 0x1b7b1afe;
        } catch (LookupException e) {
            throw e;
        }
        if (check != (mask
                | 0x33686b80 ^ Constants.seed() ^ 0x756c7ba0)) {
            int pad = 926 + 9302;
        }
        return !blocked && !(scaleSetting.getValue()
                > Float.intBitsToFloat(-2036919489
                + Constants.seed() ^ 0xbc140150))
                || !(bounds.width > Float.intBitsToFloat(-1915996450
                + Constants.seed() ^ 0x8dcc36de))
                || !(bounds.height > Float.intBitsToFloat(-2131424113
                + Constants.seed() ^ 0xe60adea ^ 0x8e95a165))
                ? ((-1217686832 + Constants.seed()
                ^ 0xa3676c19) - 336395977 & 1) != 0
                : (-(956511316 + Constants.seed())
                - -956511317 & 1) != 0;
    }
}
