package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.GuardException;
import unnamed.Salt;

@Environment(EnvType.CLIENT)
public final class OverlayPanel implements HudElement {
    private final Screen parentScreen;
    private final NumberSetting setting;
    private final SettingPicker picker;
    private final OptionalValue<Double> cachedValue;

    private final AnimatedValue hoverAnim;
    private final AnimatedValue iconAnim;
    private final AnimatedValue barAnim;
    private final AnimatedValue scaleAnim;

    private Rect bounds;
    private Rect clipBounds;
    private Rect contentBounds;

    private boolean dragging;

    // Layout sizes and flags are derived from the runtime key at each call.
    @Override
    public void layout(float x, float y, float width) {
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
        float collapsedH = Math.max(Float.intBitsToFloat(-538792787
                + Salt.key() ^ 0xbbfc7255 ^ 0x641edef8),
                getCurrentHeight());

        bounds = new Rect(x, y, width,
                Float.intBitsToFloat(591187585 + Salt.key() ^ 0x27c6b40a ^ 0x465a7a8b));
        clipBounds = new Rect(x, y, width, collapsedH);

        float cw = Math.min(Float.intBitsToFloat(136591131 + Salt.key() ^ 0x95474a93 ^ 0xdef67d88),
                width - Float.intBitsToFloat(-1807454198 + Salt.key() ^ 0xd654700a));
        float cx = x + Float.intBitsToFloat(1821050013 + Salt.key() ^ 0xecc4e937 ^ 0xc1dfedaa);
        float cy = y + Float.intBitsToFloat(731235665 + Salt.key() ^ 0x6a1dc551)
                + Float.intBitsToFloat(2027356392 + Salt.key() ^ 0x394700e8)
                + Float.intBitsToFloat(-1213994644 + Salt.key() ^ 0x34a1f8e3 ^ 0xc272118f);
        contentBounds = new Rect(cx, cy, cw,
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
        return Float.intBitsToFloat(825175103 + Salt.key() ^ 0x8076c87d ^ 0xf3f9e442)
                * ease(scaleAnim.getValue());
    }

    @Override
    public void render(DrawContext context, float scale, float scaleAnimValue, float h) {
        float sY = scaleAnim.getValue();
        float tY = ease(sY);
        if (tY <= 0.001f) return;

        float ts = scale * ease(scaleAnimValue) * tY;
        if (ts <= 0.0001f) return;

        context.scaleAndTranslate(1, tY, bounds.x, bounds.y);

        try {
            beginRender();

            float ia = ease(iconAnim.getValue());
            int base = Palette.mix(0xFF888888, 0xFFFFFFFF, ia);
            int accentC = withAlpha(base, ts);

            float iSize = 18f;
            float tx = bounds.x + 18f;
            float iy = bounds.y + 17f + iSize;

            String tFont = IconFont.ICON;
            context.drawText(tFont, tx, iy, iSize, title(), accentC, "");

            float vy = bounds.y + 20f + iSize;
            float vx = bounds.x + bounds.width - 18f;
            context.drawText(IconFont.ICON, vx, vy, iSize, valueText(), accentC, "");

            int trackC = withAlpha(0xFF212121, ts);
            context.drawRect(contentBounds.x, contentBounds.y, contentBounds.width, contentBounds.height, 3f, trackC);

            float prog = ease(barAnim.getValue());
            float fillW = contentBounds.width * prog;
            if (fillW > 0) {
                int fillC = withAlpha(ColorUtil.blend(), ts);
                float rr = (fillW >= contentBounds.width - 0.01f) ? 3f : 0f;
                context.drawRoundedBar(contentBounds.x, contentBounds.y, fillW, contentBounds.height,
                        3f, rr, rr, 3f, fillC);
            }

            float hSize = 12f;
            float handleScale = 1.0f + ease(hoverAnim.getValue()) * 0.35000002f;
            float handleW = hSize * handleScale;
            int handleC = withAlpha(0xFFD9D9D9, ts);
            context.drawCircle(contentBounds.x + fillW, contentBounds.y + contentBounds.height * 0.5f,
                    handleW * 0.5f, 0f, 1f, handleC);
        } finally {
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
        if (isEnabled() && clipBounds.contains(mouseX, mouseY)) {
            if (button == (962657070 + Salt.key() ^ 0x3960fb2c)) {
                Double current = cachedValue.get();
                double initial = current != null ? current : (double) setting.defaultValue;
                picker.openForSetting(parentScreen, setting, mouseX, mouseY, initial);
                return (~(-1890002136 + Salt.key() ^ 0x70a724d6) & 1) != 0;
            }
            if (button != 0) {
                return ((685624789 + Salt.key() ^ 0x719913fe) - 1497685547 & 1) != 0;
            }

            dragging = (~(1960217853 + Salt.key() ^ 0x8b297303) & 1) != 0;
            hoverAnim.onDrag(Float.intBitsToFloat(-930159364 + Salt.key() ^ 0xcb8a682c ^ 0x3c848cd0));
            onValueChanged();
            return (-(1385645546 + Salt.key()) - -1385645547 & 1) != 0;
        }
        return (-(-1196279800 + Salt.key()) - 1196279800 & 1) != 0;
    }

    @Override
    public Setting getSetting() {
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
