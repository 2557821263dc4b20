/*
 * Shows a choice setting as a value box with a rotating arrow button and, when opened, a list of
 * its options below the box; picking a row writes that option through the SettingAccess. The host
 * calls layout to place every rectangle (all start as GuiRect.EMPTY), updateState each tick to
 * resync the option list and retarget the spring animations, updateHoverState on mouse movement,
 * then render for the box and renderOverlay for the open list. Clicks enter through
 * handleMouseClick, which opens the list, opens the bind menu, or forwards to handleOverlayClick
 * while the list is open. The open flag, hoveredRow and the parallel lists optionLines, rowBounds
 * and rowAnimations are the state these methods share. Many numeric values are computed at run
 * time from zI(), Mixer.seed() or Constants.seed(), and the site$ methods return strings from call
 * sites linked lazily through the Linkage$ cells.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.Checks;
import unnamed.Constants;
import unnamed.LoadException;
import unnamed.LookupException;
import unnamed.Mixer;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public final class ChoiceDropdown
		implements SettingWidget {
	/**
	 * Each static final here is assigned exactly once, in the static block below, from zI() mixed
	 * with fixed constants through adds, XORs, rotations or negation; float fields get their bits
	 * through Float.intBitsToFloat.
	 */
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
	/**
	 * Spring settings for openAnimation and, through defaultAnchor, for every row animation; built
	 * by SpringConfig.of in the static block.
	 */
	private static final SpringConfig OPEN_SPRING_STYLE;
	/**
	 * Spring settings used only by arrowAnimation.
	 */
	private static final SpringConfig ARROW_SPRING_STYLE;
	private static final float いめくやごにむはさ;
	private static final int うぞへねきかいきいのたせそとな;
	private static final int いだごづぜばんたびほじ;
	private static final float あむひせちよへぐ;
	private static final float えのらでたいとぼしこししむ;
	private static final int うるぢぐすくにらをやのこいまとい;
	private static final float えいのうむかあふしぐねるり;
	private static final float おでがづざさだぢおづざねた;
	/**
	 * The list entry this widget belongs to; it is only passed on to bindMenu.openForSetting.
	 */
	private final ListEntry entry;
	/**
	 * Source of the option list (lines) and of the fallback label (settingName); getSetting
	 * returns it.
	 */
	private final ChoiceSetting setting;
	/**
	 * Opened from handleMouseClick when the pressed button equals the zI()-derived menu button and
	 * the mouse is over the box.
	 */
	private final SettingBindMenu bindMenu;
	/**
	 * Read and written as the current choice: render shows it, renderOverlay marks the matching
	 * row, and selectOption sets it.
	 */
	private final SettingAccess<String> selectedValue;
	/**
	 * Trimmed label text, or null when none or only blank text was given, in which case labelText
	 * falls back to the setting name.
	 */
	private final String customLabel;
	/**
	 * Local copy of setting.lines; updateState replaces its contents whenever they differ, and
	 * rowBounds and rowAnimations are rebuilt to keep one entry per line at the same index.
	 */
	private final List<String> optionLines;
	/**
	 * Moves toward the open target; its value, clamped to 0..1, blends the label and value colors,
	 * scales the overlay and feeds isBlockingInteractions.
	 */
	private final SpringMotion openAnimation;
	/**
	 * Its value, clamped to 0..1 and multiplied by 180, is the arrow's rotation in degrees.
	 */
	private final SpringMotion arrowAnimation;
	/**
	 * One spring per option line, retargeted in updateState for the hovered row and read in
	 * renderOverlay as that row's highlight strength.
	 */
	private final List<SpringMotion> rowAnimations;
	/**
	 * Shared by every instance; set in the static block and remeasured by iconOffset only while it
	 * is NaN.
	 */
	private static float cachedIconOffset;
	/**
	 * All rectangles start as GuiRect.EMPTY and stay so until layout runs, so hit tests and
	 * drawing before the first layout work against empty areas.
	 */
	private GuiRect bounds;
	private GuiRect valueBoxBounds;
	private GuiRect arrowButtonBounds;
	private GuiRect listBounds;
	/**
	 * One rectangle per option line, rebuilt by layoutRows; renderOverlay walks it and indexes
	 * optionLines with the same index.
	 */
	private final List<GuiRect> rowBounds;
	/**
	 * Where the label text is drawn; set by layout from the widget origin.
	 */
	private float labelX;
	private float labelY;
	/**
	 * Whether the mouse is over the value box or arrow while closed; written by updateHoverState
	 * and read by updateState to pick the open spring's target.
	 */
	private boolean boxHovered;
	/**
	 * True while the option list is shown; after construction it changes only in openList,
	 * closeList and closeImmediately.
	 */
	private boolean open;
	/**
	 * Index of the row under the mouse while open, otherwise a reset value from zI(); updateState
	 * compares it with each row index.
	 */
	private int hoveredRow;
	/**
	 * Four keys computed at class initialization; this initializer runs before the static block
	 * because static initializers execute in source order. いてぎへわらだでぶう passes entry 0 to d().
	 */
	private static int[] stringKeys = {0xbfc1d31d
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
		// None of these assignments reads another of these fields, so their order among themselves
		// does not matter; only defaultAnchor further down depends on OPEN_SPRING_STYLE being
		// assigned here first.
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
		// Both SpringConfig.of arguments are floats rebuilt from zI() bits; OPEN_SPRING_STYLE must
		// be assigned here before the defaultAnchor initializer further down runs.
		OPEN_SPRING_STYLE = SpringConfig.of(Float.intBitsToFloat(1327834648
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f014423 ^ 0xff975108),
				Float.intBitsToFloat(2046805875
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46ccf440));
		ARROW_SPRING_STYLE = SpringConfig.of(Float.intBitsToFloat(-1507730228
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7fa442e3 ^ 0x9983f849),
				Float.intBitsToFloat(Integer.rotateLeft(1922609033
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0xa8254635));
		// Initial value for the shared icon offset cache; iconOffset measures the font only if
		// this value is NaN.
		cachedIconOffset = Float.intBitsToFloat(-1900773602
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93bd7e7c ^ 0x62c90162);
	}

	/**
	 * Constructor without a custom label: passing null keeps customLabel null, so labelText uses
	 * the setting's name.
	 */
	public ChoiceDropdown(ListEntry primary,
			SettingBindMenu secondary,
			ChoiceSetting tertiary,
			SettingAccess<String> options) {
		this(primary, secondary, tertiary, options, null);
		if ((0x7f2d6495 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79edff38)
				!= (0xf82e9d75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xfeae0edd
				| 0xa65d7ac5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa61d72c0)) {
			int i = 3491 * 1040 % 65;
			int i1 = 6806 + 1903;
			int i2 = 4055 * 504 % 87;
		}
	}



    /**
     * Primary constructor. State fields are reset first, then the four required references are
     * null-checked, the option lines copied and the two springs created; rowAnimations is filled
     * last because it needs optionLines.
     */
    public ChoiceDropdown(ListEntry texture, SettingBindMenu tooltip, ChoiceSetting label,
            SettingAccess<String> options, String text) {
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
        // Rectangles start empty so that hit tests before the first layout call find nothing to
        // hit.
        bounds = GuiRect.EMPTY;
        valueBoxBounds = GuiRect.EMPTY;
        arrowButtonBounds = GuiRect.EMPTY;
        listBounds = GuiRect.EMPTY;
        rowBounds = new ArrayList<>();
        labelX = Float.intBitsToFloat(Integer.rotateLeft(-689822411
                + Mixer.seed(), 14) ^ 0x894d75b8);
        labelY = Float.intBitsToFloat(-1110851082
                + Mixer.seed() ^ 0x99ccf312 ^ 0x240532e4);
        // boxHovered and open take the low bit of a Mixer.seed() expression as their starting
        // values, and hoveredRow takes a full int from one.
        boxHovered = ((979984451
                + Mixer.seed() ^ 0x3a696043) & 1) != 0;
        open = ((873748384
                + Mixer.seed() ^ 0x8e1f0821)
                - -1173659775 & 1) != 0;
        hoveredRow = Integer.rotateLeft(-1001336537
                + Mixer.seed(), 26) ^ 0x60eebcbb;

        // Each required argument fails fast with a NullPointerException whose message comes from
        // Checks.message; the label check has to come before the copy of label.lines below, which
        // reads that field.
        this.entry = Objects.requireNonNull(texture, Checks.message(1996));
        this.bindMenu = Objects.requireNonNull(tooltip, Checks.message(2034));
        this.setting = Objects.requireNonNull(label, Checks.message(1998));
        this.selectedValue = Objects.requireNonNull(options, Checks.message(2035));
        // Blank text becomes null, e.g. "  " gives null and " Mode " gives "Mode".
        this.customLabel = trimToNull(text);
        // A separate copy, so updateState can detect later changes to setting.lines by comparing
        // against it; a null lines list counts as empty.
        this.optionLines = new ArrayList<>(label.lines != null ? label.lines : List.of());
        // The ticker is the shared SpringTicker instance; the five float arguments are rebuilt
        // from Mixer.seed() bits.
        this.openAnimation = new SpringMotion(
                SpringTicker.getInstance(), OPEN_SPRING_STYLE,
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
        // Both springs use smoothstep easing, the same as each row spring.
        this.openAnimation.setEasing(EasingPresets.SMOOTHSTEP);
        this.arrowAnimation = new SpringMotion(
                SpringTicker.getInstance(), ARROW_SPRING_STYLE,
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
        this.arrowAnimation.setEasing(EasingPresets.SMOOTHSTEP);
        // The list must exist before rebuildRowAnimations adds one spring per copied option line.
        this.rowAnimations = new ArrayList<>();
        rebuildRowAnimations();
    }

    /**
     * Called per tick: syncs the option copy with the setting, then sets the target of every
     * spring from the current open, hover and hovered-row state. Line changes are applied before
     * retargeting so that rowAnimations already has one spring per line when the loop walks it.
     */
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
        // A null lines list is treated as empty, which clears optionLines and, through the
        // rebuild, all rows.
        List<String> lines = setting.lines != null ? setting.lines : List.of();
        // The size test is a quick path; equals still catches same-sized lists with different or
        // reordered entries, e.g. [A, B] against [B, A].
        if (lines.size() != optionLines.size() || !optionLines.equals(lines)) {
            optionLines.clear();
            optionLines.addAll(lines);
            dirty = true;
        }
        // Rows get fresh springs and rectangles only when the lines changed; layoutRows uses the
        // last valueBoxBounds, so before the first layout the rows are placed against the empty
        // rectangle.
        if (dirty) {
            rebuildRowAnimations();
            layoutRows();
        }
        // The target depends on open first and boxHovered second, each arm a float rebuilt from
        // Mixer.seed() bits; the spring then moves toward it over the following ticks.
        openAnimation.animateTo(open
                ? Float.intBitsToFloat(605696324
                        + Mixer.seed() ^ 0x941d8815 ^ 0x8f87b951)
                : open
                ? Float.intBitsToFloat(-1055493106
                        + Mixer.seed() ^ 0xbaa02df6 ^ 0x7bb659f8)
                : boxHovered
                ? Float.intBitsToFloat(-1319985547
                        + Mixer.seed() ^ 0x8e529e75)
                : Float.intBitsToFloat(1401743845
                        + Mixer.seed() ^ 0xaca2c979 ^ 0xff2e209c));
        // The arrow target switches with open; render turns the spring's value into the arrow's
        // rotation.
        arrowAnimation.animateTo(open
                ? Float.intBitsToFloat(1243654615
                        + Mixer.seed() ^ 0x75a0a9d7)
                : Float.intBitsToFloat(-1394861941
                        + Mixer.seed() ^ 0xacdc188b));
        // Each row spring gets one of two targets: one for the hovered row while open, the other
        // for every other row and for all rows while closed. The loop's start index is derived
        // from Mixer.seed().
        for (int i = Integer.rotateLeft(878154086
                + Mixer.seed(), 29) ^ 0xc68af22c; i < rowAnimations.size(); i++) {
            float opacity = open && i == hoveredRow
                    ? Float.intBitsToFloat(Integer.rotateLeft(969841664
                            + Mixer.seed(), 24) ^ 0x3fb9ce9c)
                    : Float.intBitsToFloat(Integer.rotateLeft(-1243088468
                            + Mixer.seed(), 8) ^ 0xe7f9acb5);
            rowAnimations.get(i).animateTo(opacity);
        }
        // While closed the hovered row is reset every tick, since updateHoverState changes
        // hoveredRow only when open.
        if (!open) {
            hoveredRow = 394983585
                    + Mixer.seed() ^ 0xe875075e;
        }
    }

   /**
    * Places the label, value box, arrow button and list rows from the given origin and width.
    * Clicks, hover tests and overlay drawing test these rectangles, so they only give meaningful
    * results after this has run.
    */
   @Override
   public void layout(float x, float y, float availableWidth) {
      if ((0x598c8948 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x598c8911
            ^ (0x5555d3ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5555d3f5))
            != (0xb46e2a37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb46e2a37)) {
         int filler = 5897 + 9858;
         new StringBuilder().append(site$7("")).toString();
      }
      if ((0x6bab217d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6bab239e
            ^ (0x69ea1c12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95b0e986)
            ^ (0x8291027 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1bc3aaa))
            != (0xbdc793bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdc7915f
            ^ (0xcffe381d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea31e704))) {
         new StringBuilder().append(site$8("")).toString();
         int filler = 5131 + 8924;
         int filler2 = 474 + 4151;
      }
      if ((0x1d8802c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d885078)
            * (0x5c882f84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c887d38)
            < (0x3f2e5cde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f2e5cde)) {
         int filler = 4222 * 4257 % 83;
         int filler2 = 3926 + 39;
      }
      // The widget's bounds span the full available width with a fixed height derived from zI().
      this.bounds = new GuiRect(x, y, availableWidth,
            Float.intBitsToFloat(-1062364291 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82659b7d));
      // The label position is the origin plus fixed offsets; labelY adds two of them.
      this.labelX = x + Float.intBitsToFloat(50929176
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42991e18);
      this.labelY = y + Float.intBitsToFloat(Integer.rotateLeft(954465109
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0xce6554e3)
            + Float.intBitsToFloat(-1331296725
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63ee6232 ^ 0x92d86419);
      // The value box width is a fixed maximum, shrunk when availableWidth minus a margin is
      // smaller; a very narrow width can make it zero or negative, and that carries into the arrow
      // button and the rows.
      float contentWidth = Math.min(Float.intBitsToFloat(-260694744
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3e31d28),
            availableWidth - Float.intBitsToFloat(Integer.rotateLeft(-1713356657
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0x53e33c08));
      float contentX = x + Float.intBitsToFloat(1869808704
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa93a3745 ^ 0x87d93305);
      // The box is placed relative to labelY, so moving the label also moves the box and every
      // list row.
      float contentY = this.labelY + Float.intBitsToFloat(2135234960
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16a5134b ^ 0x28e00adb);
      this.valueBoxBounds = new GuiRect(contentX, contentY, contentWidth,
            Float.intBitsToFloat(Integer.rotateLeft(1716913440
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x224a0665));
      // the label box sits at the right end of the content box
      this.arrowButtonBounds = new GuiRect(contentX
            + contentWidth - Float.intBitsToFloat(1389715519
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x10f5603f), contentY,
            Float.intBitsToFloat(Integer.rotateLeft(1063731874
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x2562a23f),
            Float.intBitsToFloat(Integer.rotateLeft(639900037
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xda886614));
      // layoutRows reads valueBoxBounds, so it has to come after the box is placed.
      this.layoutRows();
   }

   /**
    * Reports a fixed height derived from zI(), whatever the open state; the open list is drawn
    * separately in renderOverlay.
    */
   @Override
   public float getHeight() {
      if ((0x32886efd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32884f76)
            * (0xf91ff4fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf91fd577)
            < (0x2b60a785 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b60a785)) {
         int filler = 8661 + 9912;
         int filler2 = 5208 + 7285;
      }
      if ((0x310250f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3102506b
            ^ (0x2467b578 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2467b5e7))
            != (0xd356f23 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd356f23)) {
         new StringBuilder().append(site$9("")).toString();
      }
      return Float.intBitsToFloat(Integer.rotateLeft(-1364168509
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xf2b8c3ae);
   }

   /**
    * Draws the label, the outlined value box, the arrow button and the current value; the open
    * list itself is drawn by renderOverlay.
    */
   @Override
   public void render(Canvas context, float opacity, float animationProgress, float partialTick) {
      // Combined fade factor: e.g. opacity 0.5 with animationProgress 1.4 gives 0.5 × 1.0 = 0.5,
      // and any negative animationProgress gives 0.
      float progress = opacity * clamp01(animationProgress);
      // Nothing is drawn when the factor is at or below 1.0E-4.
      if (!(progress <= 1.0E-4F)) {
         // How far the list is open, 0..1; it moves the label and value colors from the first
         // fixed color toward the second.
         float sizeValue = clamp01(this.openAnimation.getValue());
         int text = ColorMath.lerpColor(scaleAlpha(-7829368, progress), scaleAlpha(-1, progress), sizeValue);
         context.drawTextWithSuffix(Fonts.TEXT_FONT, this.labelX, this.labelY - 4.0F, 18.0F, this.labelText(), text, "");
         // The outline and button colors have a channel scaled by the fade factor through
         // scaleAlpha.
         int outline = scaleAlpha(-14408668, progress);
         context.drawRoundedRect(this.valueBoxBounds.x, this.valueBoxBounds.y, this.valueBoxBounds.width, this.valueBoxBounds.height, 6.0F, outline);
         int labelBackground = scaleAlpha(AccentColor.get(), progress);
         // Corner radii 0, 6, 6, 0 round two corners and leave the other two square.
         context.drawRoundedRectPerCorner(this.arrowButtonBounds.x, this.arrowButtonBounds.y, this.arrowButtonBounds.width, this.arrowButtonBounds.height, 0.0F, 6.0F, 6.0F, 0.0F, labelBackground);
         float textY = this.valueBoxBounds.centerY() + 6.0F;
         float textX = this.valueBoxBounds.x + 16.0F;
         // A null current value is shown as an empty string.
         String content = this.selectedValue.get();
         if (content == null) {
            content = "";
         }

         text = ColorMath.lerpColor(scaleAlpha(-7829368, progress), scaleAlpha(-1, progress), sizeValue);
         context.drawTextWithSuffix(Fonts.TEXT_FONT, textX, textY, 16.0F, content, text, "");
         // A fully open value of 1 gives a half turn; e.g. a spring value of 0.25 rotates the
         // arrow by 45 degrees.
         float rotationDegrees = clamp01(this.arrowAnimation.getValue()) * 180.0F;
         float holeCenterX = this.arrowButtonBounds.centerX();
         float holeCenterY = this.arrowButtonBounds.centerY();
         // Measured once from the icon font and cached statically; see iconOffset.
         float holeOffset = iconOffset();
         float centerY = holeCenterY + holeOffset;
         // rotate the icon around a pivot shifted by holeOffset from its drawing point
         context.translate(holeCenterX, centerY);
         // After the first two translations the origin is at (holeCenterX, centerY − holeOffset),
         // which equals (holeCenterX, holeCenterY), so the rotation pivots on the button center
         // while the glyph is drawn holeOffset away from it vertically.
         context.translate(0.0F, -holeOffset);
         context.rotate(rotationDegrees);
         context.translate(0.0F, holeOffset);
         context.translate(-holeCenterX, -centerY);

         // The finally block runs the transform resets and restore even when drawing the glyph
         // throws.
         try {
            context.drawTextWithSuffix(Fonts.ICON_FONT, holeCenterX, centerY, 24.0F, "", scaleAlpha(-1, progress), "");
         } finally {
            context.resetTransform();
            context.resetTransform();
            context.restore();
            context.resetTransform();
            context.resetTransform();
         }

      }
   }

    /**
     * Handles a click while the list may own the overlay. Branches, in order: not blocking, not
     * open, a button other than 0, a click inside the list, a click outside both box and arrow,
     * and a click on the box or arrow. Every return value is the low bit of a zI() expression
     * rather than a literal.
     */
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
        if (!open) {
            return ((1069651209 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xf1bef766) - -830512529 & 1) != 0;
        }
        // Any other button dismisses the list without selecting anything.
        if (button != 0) {
            closeList();
            return ((Integer.rotateLeft(-44598379
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xabbdcaff) & 1)
                    != 0;
        }
        // Selection uses the row under mouseY rather than hoveredRow, so it works even if no hover
        // update came first; the list closes whether or not a valid row was hit.
        if (listBounds.contains(mouseX, mouseY)) {
            // rowAt gives -1 for positions outside the rows, which the range test below rejects.
            int row = rowAt(mouseY);
            if (row >= 0 && row < optionLines.size()) {
                selectOption(row);
            }
            closeList();
            return (-(-1913910715 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - 1913910714 & 1) != 0;
        }
        // A click away from the widget closes the list.
        if (!valueBoxBounds.contains(mouseX, mouseY) && !arrowButtonBounds.contains(mouseX, mouseY)) {
            closeList();
            return ((Integer.rotateLeft(-1045973095
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xdbcce0d2) & 1)
                    != 0;
        }
        // The remaining case is a click on the box or arrow while open, which closes the list.
        closeList();
        return (-(-318544437 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 318544436
                & 1) != 0;
    }

    /**
     * Routes a press: the menu button opens the bind menu when over the box, button 0 opens the
     * list or, while it is open, goes to handleOverlayClick, and other presses only return a zI()
     * flag.
     */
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
        // The box-or-arrow hover test is kept as an int: the list later opens only when it is
        // nonzero, and the bind menu path returns early when it is zero.
        int overView = !valueBoxBounds.contains(mouseX, mouseY) && !arrowButtonBounds.contains(mouseX, mouseY)
                ? -988446837 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5157f8b
                : -(-870043320 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                - 870043319;
        int overViewFlag;
        int menuButton;
        try {
            overViewFlag = overView;
            // The button that opens the bind menu is an int derived from zI(), compared with
            // button below.
            menuButton = Integer.rotateLeft(-669435635
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x64e4374;
        } catch (ScrambleAliasException caught) {
            throw caught;
        }
        l1: {
            try {
                if (button != menuButton) {
                    break l1;
                }
                // A menu-button press away from the box returns here without closing the list.
                if (overViewFlag == 0) {
                    int seed = -572856169 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x5e4f6404;
                    return (seed - -2087351149 & 1) != 0;
                }
            } catch (ScrambleAliasException caught) {
                throw caught;
            }
            // Opens the menu for this setting at the cursor
            closeList();
            // The list is closed before the menu opens; the current value, or an empty string when
            // it is null, is passed to the menu.
            String prefix = selectedValue.get();
            String prefixLabel = prefix != null ? prefix.toString() : "";
            bindMenu.openForSetting(entry,
                    setting, mouseX, mouseY, prefixLabel);
            return ((404151335 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x53516597) - 1262991791 & 1) != 0;
        }
        // Other buttons stop here; only button 0 reaches the toggle logic below.
        if (button != 0) {
            return (1555295176 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - 1555295176 & 1) != 0;
        }
        // While open, button 0 goes to handleOverlayClick, which selects a row or closes the list.
        if (open) {
            return handleOverlayClick(mouseX, mouseY, button);
        }
        // Closed and over the box or arrow: the list opens.
        if (overViewFlag != 0) {
            openList();
            return (~(-1504044149 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x59a5e475) & 1) != 0;
        }
        return ((-75807489 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb7b44ff)
                & 1) != 0;
    }

    /**
     * A scroll is handled exactly when isBlockingInteractions says so; the scroll amounts and
     * position are not used.
     */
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
            } catch (ScrambleAliasException caught) {
                throw caught;
            }
            int filler = 4620 * 1767 % 41;
            int filler2 = 3468 + 1142;
        }
        return isBlockingInteractions();
    }

    /**
     * While closed, boxHovered follows the box-or-arrow test; while open, boxHovered takes a fixed
     * zI() bit and hoveredRow follows the row under the mouse.
     */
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
        int hoverValue = !valueBoxBounds.contains(mouseX, mouseY) && !arrowButtonBounds.contains(mouseX, mouseY)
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
                    // A row can be hovered only if the list is open and the mouse is within
                    // listBounds.
                    if (!open
                            || !listBounds.contains(mouseX, mouseY)) {
                        break l2;
                    }
                } catch (ScrambleAliasException caught) {
                    throw caught;
                }
                rowValue = (1915429845 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xb31013a) - 2031756014;
                break l1;
            }
            rowValue = -(-894318951 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 894318951;
        }
        // hovered holds the int from the box test; its low bit becomes boxHovered while closed.
        boxHovered = open
                ? ((1195527454 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xf3a786f8) - -1260008474 & 1) != 0 : (hovered & 1) != 0;
        if (open) {
            // Inside the list hoveredRow is the row under mouseY, which can still be -1 at the
            // bottom edge; outside it gets a reset value from zI(). While closed hoveredRow is
            // left for updateState to reset.
            if (rowValue != 0) {
                hoveredRow = rowAt(mouseY);
            } else {
                hoveredRow = -(1849229821
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1849229820;
            }
        }
    }

    /**
     * Collapses without animating the arrow, through closeImmediately.
     */
    @Override
    public void collapse() {
        if ((0xf763b423 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf763b4f0
                | 0x8978bbf4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8978bbf5)
                == 0) {
            int filler = 178 + 2193;
        }

        closeImmediately();
    }

    /**
     * Returns the ChoiceSetting passed at construction.
     */
    @Override
    public SettingBase getSetting() {
        ScrambleAliasException failure;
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
            } catch (ScrambleAliasException caught) {
                failure = caught;
                throw failure;
            }
        }
        l1: {
            l2: {
                ScrambleAliasException pending;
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
                    } catch (ScrambleAliasException caught) {
                        pending = caught;
                    }
                } catch (ScrambleAliasException caught) {
                    failure = caught;
                    throw failure;
                }
                throw pending;
            }
            int filler = 8881 + 8255;
        }
        return setting;
    }

    /**
     * The result is the low bit of a zI() expression, not a literal.
     */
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
        } catch (ScrambleAliasException e) {
            throw e;
        }
        return (~(-1943612438 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73d92c14)
                & 1) != 0;
    }

    /**
     * Sets open from a zI() bit and sends the arrow and open springs toward their open targets;
     * updateState keeps retargeting openAnimation each tick afterward.
     */
    private void openList() {
        if ((0x9b5feba7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x364e54a4)
                != (0x226f4b5b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76ffc5a
                | 0x506286e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8738eea)) {
            new StringBuilder().append(site$22(""))
                    .toString();
            int unused = 3369 + 9070;
        }
        int probe = 1811691542 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        SpringMotion thumb;
        int secondaryProbe;
        try {
            open = (~(probe ^ 0x9403c7e8) & 1) != 0;
            thumb = arrowAnimation;
            secondaryProbe = -1917355846 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        thumb.animateTo(Float.intBitsToFloat(Integer.rotateLeft(secondaryProbe,
                26) ^ 0xd5b6dde2));
        openAnimation.animateTo(Float.intBitsToFloat(1061880511
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb02bf));
    }

    /**
     * Sets open from a zI() bit, animates the arrow back and resets hoveredRow. openAnimation is
     * not touched here; updateState retargets it on the next tick.
     */
    private void closeList() {
        if ((0xa7aedbc1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7aed923
                | 0x148553a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x148553a6)
                == 0) {
            new StringBuilder()
                    .append(site$23(""))
                    .toString();
            int unused = 3669 + 7207;
        }
        open = ((1069135323
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3fb9b5db) & 1) != 0;
        // Animated, unlike closeImmediately, which uses jumpTo for the arrow.
        arrowAnimation.animateTo(Float.intBitsToFloat(Integer.rotateLeft(1972441027
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0xac887e1b));
        hoveredRow = (502648487
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35cbb50c) - 675183532;
    }

    /**
     * Like closeList but the arrow spring is moved with jumpTo rather than animateTo;
     * openAnimation is again left to updateState.
     */
    private void closeImmediately() {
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
        open = ((Integer.rotateLeft(-1883973237
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x69b3171f) & 1)
                != 0;
        SpringMotion thumb = arrowAnimation;
        int probe;
        try {
            thumb.jumpTo(Float.intBitsToFloat(1199545155
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x477f9b43));
            probe = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        hoveredRow = 991854832 + probe ^ 0xc4e17f0f;
    }

    /**
     * Writes the option at index to selectedValue only if index is within optionLines and the
     * option differs from the current value; e.g. index 2 of three lines whose text already equals
     * the current value writes nothing.
     */
    private void selectOption(int index) {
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
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (probe != (high | low)) {
            int unused = 9994 + 5268;
            new StringBuilder().append(site$27("")).toString();
            int unused2 = 1718 * 2823 % 31;
        }
        if (index >= 0 && index < optionLines.size()) {
            String option = optionLines.get(index);
            // Objects.equals also handles a null current value; equal values never reach set.
            if (!Objects.equals(option, selectedValue.get())) {
                selectedValue.set(option);
            }
        }
    }

    // lays out one row per option below the main bounds
    private void layoutRows() {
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
        // Rebuilds rowBounds from optionLines and valueBoxBounds. With no options listBounds
        // becomes EMPTY and no rows exist, so rowAt, renderOverlay and the click tests find no
        // row.
        try {
            rowBounds.clear();
            if (optionLines.isEmpty()) {
                listBounds = GuiRect.EMPTY;
                return;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }
        float x = valueBoxBounds.x;
        // The list starts below the value box, separated by a fixed gap from zI(), and shares the
        // box's x and width.
        float y = valueBoxBounds.y + valueBoxBounds.height
                + Float.intBitsToFloat(1624435176
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa13cdb48 ^ 0x812e32a0);
        float width = valueBoxBounds.width;
        // The total height is one per-row height times the option count, so listBounds covers
        // every row; e.g. 4 lines give four row heights.
        float height = Float.intBitsToFloat(Integer.rotateLeft(-1490124169
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0x35bf2e82)
                * optionLines.size();
        listBounds = new GuiRect(x,
                y, width, height);
        float rowY = y;
        // Each row is a fixed height tall at rowY, and rowY then advances by a fixed step; both
        // come from zI(). rowAt assumes rows 38 units apart, so the step and that divisor have to
        // agree for clicks to land on the drawn row.
        for (int i = (-740115281 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xbac86b38) - 1764415383; i < optionLines.size(); i++) {
            rowBounds.add(new GuiRect(x,
                    rowY, width,
                    Float.intBitsToFloat(-1305325398
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd31eb03b
                    ^ 0x2334e091)));
            rowY += Float.intBitsToFloat(Integer.rotateLeft(772169230
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0xd59b8b81);
        }
    }
    /**
     * Has to stay after the static block: static initializers run in source order, and
     * OPEN_SPRING_STYLE is only assigned by then. rebuildRowAnimations gives every row spring this
     * config.
     */
    private static final SpringConfig defaultAnchor = OPEN_SPRING_STYLE;

    //
    // Static Utilities
    //

    private static String trimToNull(String raw) {
        // Null stays null; otherwise whitespace is trimmed and an empty result also becomes null.
        if (raw == null) {
            return null;
        }
        final String trimmed = raw.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    private static float clamp01(float opacity) {
        // NaN fails both tests and is returned unchanged; e.g. -0.2 gives 0, 1.3 gives 1 and 0.4
        // stays 0.4.
        if (opacity <= 0.0f) {
            return 0.0f;
        }
        if (opacity >= 1.0f) {
            return 1.0f;
        }
        return opacity;
    }

    //
    // Fields
    //



    // Returns the index of the line at the given y position, or -1 when there is none.
    private int rowAt(double y) {
        // Accepts y from listBounds.y to its bottom edge, both inclusive; anything above or below
        // gives -1. E.g. y = listBounds.y + 100 gives offset 100, 100 / 38 = 2.63, row 2.
        if (!(y < listBounds.y) && !(y > listBounds.y + listBounds.height)) {
            final double offsetY = y - listBounds.y;
            if (offsetY < 0.0) {
                return -1;
            }
            // each line takes a row 38 units high
            final int index = (int) (offsetY / 38.0);
            // A y exactly on the bottom edge can give an index equal to the row count, which this
            // test turns into -1.
            return index >= 0 && index < optionLines.size() ? index : -1;
        }
        return -1;
    }

    //
    // Utilities
    //

    private void rebuildRowAnimations() {
        // Discards all previous springs and creates one per current line, so indices match
        // optionLines; each new spring starts from the fixed arguments given here, not from the
        // old spring's value.
        rowAnimations.clear();

        final SpringTicker metrics = SpringTicker.getInstance();

        for (int i = 0; i < optionLines.size(); i++) {
            // All row springs share the ticker and the defaultAnchor config; the numeric arguments
            // are fixed literals.
            final SpringMotion item = new SpringMotion(metrics, defaultAnchor, 0.0f, 0.0f, 1.0f, 5.0E-4f, 5.0E-4f);
            item.setEasing(EasingPresets.SMOOTHSTEP);

            rowAnimations.add(item);
        }
    }

    private String labelText() {
        // A non-null customLabel always wins; it is never blank, because trimToNull turns blank
        // text into null.
        if (customLabel != null) {
            return customLabel;
        }
        return setting.settingName;
    }

    /**
     * Draws the open list: a background panel, then per row an optional highlight fill, the option
     * text, and a marker string beside the selected option. It draws nothing while the open spring
     * is at or below a threshold, when there are no options, or when listBounds has no width or
     * height.
     */
    @Override
    public void renderOverlay(Canvas context, float deltaTicks, float animationProgress) {
        if ((0xbf72591 ^ Constants.seed() ^ 0xbf725bd
                | 0x74bd64ba ^ Constants.seed() ^ 0x74bd64bb)
                == 0) {
            new StringBuilder().append(site$10("")).toString();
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
            new StringBuilder().append(site$11(""))
                    .toString();
        }
        float scaleFactor = clamp01(openAnimation.getValue());
        if (!(scaleFactor <= Float.intBitsToFloat(-473208506
                + Constants.seed() ^ 0x47bd1f24 ^ 0x9ef5640d))
                && !optionLines.isEmpty()
                && !(listBounds.width
                <= Float.intBitsToFloat(Integer.rotateLeft(-822352364
                + Constants.seed(), 2) ^ 0x3bef9853))
                && !(listBounds.height <= Float.intBitsToFloat(-1687679102
                + Constants.seed() ^ 0x9b680f82))) {
            // Fade factor for the overlay: deltaTicks, the clamped animationProgress and the open
            // amount multiplied; e.g. 1 × 1 × 0.5 gives half strength.
            float blend = deltaTicks * clamp01(animationProgress) * scaleFactor;
            // Below a small threshold from Constants.seed() nothing more is drawn.
            if (!(blend <= Float.intBitsToFloat(192165168
                    + Constants.seed() ^ 0x33a58227))) {
                int panelColor = 111070448 + Constants.seed()
                        ^ 0xf9bae8d4;
                // The icon is drawn at the list's top-left corner with the open amount as its
                // second argument.
                context.drawIcon(Float.intBitsToFloat(Integer.rotateLeft(1221183182
                        + Constants.seed(), 18) ^ 0x24b92327),
                        scaleFactor, listBounds.x, listBounds.y);
                try {
                    GuiRect panel = listBounds;
                    // The panel fill covers the whole list, with four float arguments and a color
                    // all derived from Constants.seed().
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
                    // A null current value becomes an empty string before being compared with each
                    // line.
                    String text = selectedValue.get();
                    if (text == null) {
                        text = "";
                    }
                    // Walks rowBounds and reads optionLines by the same index, relying on
                    // layoutRows and updateState keeping the two the same length.
                    for (int index = 1976433409
                            + Constants.seed() ^ 0x75cdfb01; index
                            < rowBounds.size(); index++) {
                        GuiRect rect = rowBounds.get(index);
                        String line = optionLines.get(index);
                        // The same equality decides the text boost here and the marker further
                        // down.
                        boolean highlighted = Objects.equals(line, text);

                        // The row's strength comes from its spring when one exists; if
                        // rowAnimations is shorter, a fixed value from Constants.seed() is used
                        // instead of indexing past its end.
                        float lineOffset = index < rowAnimations.size()
                                ? clamp01(rowAnimations.get(index).getValue())
                                : Float.intBitsToFloat(1093863591
                                + Constants.seed()
                                ^ 0x413308a7);
                        // The row fill is drawn only above a threshold, and its color is scaled by
                        // the row strength times the overlay fade.
                        if (lineOffset > Float.intBitsToFloat(Integer.rotateLeft(721395836
                                + Constants.seed(), 29)
                                ^ 0xbfdce660)) {
                            int outlineColor = scaleAlpha(Integer.rotateLeft(-2015335811
                                    + Constants.seed(), 13)
                                    ^ 0xf2619ed2, lineOffset * blend);
                            // The four float fill arguments differ for the first row and for one
                            // row counted back from the end, the offset coming from
                            // Constants.seed(), so those rows get different values than the rows
                            // between them.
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
                            float hsvV = index == rowBounds.size()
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
                            // Same end-row test as for hsvV, with its offset computed by a
                            // separate expression.
                            if (index == rowBounds.size() - (-(-387676408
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

                        // The text sits at fixed offsets from the row's left edge and vertical
                        // center.
                        float textX = rect.x + Float.intBitsToFloat(-899823151
                                + Constants.seed()
                                ^ 0x4f0d06f ^ 0x8f2d19be);
                        float textY = rect.centerY() + Float.intBitsToFloat(1631956177
                                + Constants.seed()
                                ^ 0x642f61c1 ^ 0x45aacd10);
                        // baseColor and shadowColor are fixed colors from Constants.seed(), each
                        // scaled by blend.
                        int baseColor = scaleAlpha(-(-343594031
                                + Constants.seed())
                                - 351423399, blend);
                        int shadowColor = scaleAlpha(-(-1864878370
                                + Constants.seed())
                                - 1864878371, blend);
                        // Selected rows use a fixed boost; others get a boost proportional to
                        // their spring value, which computeColor uses to mix baseColor and
                        // shadowColor.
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
                                        ^ 0x998db05c), line, animatedColor, site$12(""));

                        // Only the row equal to the current value gets the extra marker text near
                        // its right edge.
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
                                            ^ 0xd015fd47), site$13(""),
                                    scaleAlpha(-408244217
                                            + Constants.seed()
                                            ^ 0x18554ff8, blend), site$14(""));
                        }
                    }
                } finally {
                    // flush runs in the finally block, also when drawing a row throws.
                    context.flush();
                }
            }
        }
    }

    /**
     * Returns the first arm's low bit when the list is closed and its open spring is at or below a
     * threshold, or when listBounds has no width or no height; otherwise the second arm's.
     * handleOverlayClick and handleOverlayScroll both depend on it.
     */
    @Override
    public boolean isBlockingInteractions() {
        if ((0x241a8b68 ^ Constants.seed() ^ 0x241ad7a7)
                * (0x65584877 ^ Constants.seed() ^ 0x655814b8)
                < (0x23ffaea4 ^ Constants.seed() ^ 0x23ffaea4)) {
            new StringBuilder().append(site$15(""))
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
        return !open && !(openAnimation.getValue()
                > Float.intBitsToFloat(-2036919489
                + Constants.seed() ^ 0xbc140150))
                || !(listBounds.width > Float.intBitsToFloat(-1915996450
                + Constants.seed() ^ 0x8dcc36de))
                || !(listBounds.height > Float.intBitsToFloat(-2131424113
                + Constants.seed() ^ 0xe60adea ^ 0x8e95a165))
                ? ((-1217686832 + Constants.seed()
                ^ 0xa3676c19) - 336395977 & 1) != 0
                : (-(956511316 + Constants.seed())
                - -956511317 & 1) != 0;
    }

    /**
     * Returns the shared vertical offset used to place the arrow glyph. While the cached value is
     * NaN it is measured with Fonts.codePointWidth for a code point and size derived from zI(),
     * then stored for every instance.
     */
    private static float iconOffset() {
        if ((0x3e987915 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e987b79 ^ (0xdcf8c8d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2aa6d394) ^ (0xf537823f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xedf84b4)) != (0x72efec70 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72efee1c ^ (0xac852ae2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa133372a))) {
            int i = 3347 * 2507 % 99;
            new StringBuilder().append(site$40("")).toString();
            int i1 = 1341 + 3204;
        }
        if ((0xe003176c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe00365b0) * (0x458a9880 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x458aea5c) < (0xc8201c25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8201c25)) {
            int i = 5694 + 6708;
            int i1 = 186 + 4496;
        }
        // Lazily computed while the cached value is NaN.
        if (Float.isNaN(cachedIconOffset)) {
            FontHandle source = Fonts.ICON_FONT;
            int i = -323167711 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            int i2;
            int i3;
            try {
                i2 = i ^ 0xecbc3932;
                i3 = Integer.rotateLeft(-517977693 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25);
            } catch (ScrambleAliasException error) {
                throw error;
            }
            // Once a non-NaN width is stored, later calls return it without measuring.
            cachedIconOffset = Fonts.codePointWidth(source, i2, Float.intBitsToFloat(i3 ^ 0x6024093));
        }
        return cachedIconOffset;
    }

    /**
     * Takes one channel of the color i with a right shift and mask, multiplies it by f, rounds,
     * shifts it back and ORs it onto the other bits of i kept by a second mask; the shift and
     * masks are derived from zI().
     */
    private static int scaleAlpha(int i, float f) {
        if ((0x4733d089 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4733926d) * (0xcbbf7278 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbbf309c) < (0x6a2716e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a2716e1)) {
            new StringBuilder().append(site$41("")).toString();
            new StringBuilder().append(site$42("")).toString();
        }
        if ((0xaef54877 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaef565b4) * (0x6a5e5587 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a5e7844) < (0x2d4ff6f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d4ff6f0)) {
            int i1 = 4298 * 19 % 90;
            int i2 = 7126 + 9389;
            int i3 = 4551 * 4916 % 65;
        }
        int iRound = Math.round((i >>> (-245215992 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1624d10) & ~(-864699934 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x338a46e2)) * f);
        int i1 = -(-229768707 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
        return (iRound << (1384706276 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5288f0fc)) | (i & (i1 - 212991492));
    }

    /**
     * Passes str, the first stringKeys entry and a zI()-derived int to d() and returns its result.
     */
    private static String いてぎへわらだでぶう(String str) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, stringKeys[0], 0xab819a88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7836a1d);
    }

    // Each site$N links its call site on first use and caches it in its own cell.
    private static String site$0(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        // Cell 0 is empty on first use; the bootstrap then runs with this class's lookup, a fixed
        // name, type$1 and handle$1.
        linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                // keep publishes the cell with compareAndSet, so when two threads link at once
                // both end up using whichever cell was stored first.
                stored = Linkage$.keep(0, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                // A failed link is cached too: every later call rethrows the same LinkageError
                // from get instead of linking again.
                failed = Linkage$.keep(0, null, error);
                linked = failed;
            }
        }
        try {
            // invokeExact needs the exact (String)String type; Linkage$.site already checked that
            // the target's type equals type$1.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unwrapped, checked or not; the throw statement
            // only satisfies the compiler.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method of CallSiteBootstrap with type$0 once; cell 1 caches
     * the handle or the error.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        Linkage$ broken;
        linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // findStatic throws a ReflectiveOperationException when the class has no
                // accessible static method of that name and type.
                MethodHandle methodHandle = MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0());
                stored = Linkage$.keep(1, methodHandle, null);
                linked = stored;
            } catch (ReflectiveOperationException e) {
                // Reflective failures become the matching LinkageError, so every failure is cached
                // and rethrown the same way.
                failed = Linkage$.keep(1, null, Linkage$.failure(e));
                linked = failed;
            } catch (LinkageError error) {
                broken = Linkage$.keep(1, null, error);
                linked = broken;
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: lookup, name, call-site type and one extra method handle, returning a
     * CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * (String)String, used both as the call-site type and to find handle$1's target.
     */
    private static MethodType type$1() {
        Class<?>[] parameterTypes = {String.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Resolves a static (String)String method of this class by name into cell 2; it is the extra
     * bootstrap argument for every site.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        Linkage$ broken;
        linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                // The method is looked up on ChoiceDropdown itself with type$1.
                MethodHandle methodHandle = MethodHandles.lookup().findStatic(ChoiceDropdown.class, "\u3044\u3066\u304e\u3078\u308f\u3089\u3060\u3067\u3076\u3046", type$1());
                stored = Linkage$.keep(2, methodHandle, null);
                linked = stored;
            } catch (ReflectiveOperationException e) {
                failed = Linkage$.keep(2, null, Linkage$.failure(e));
                linked = failed;
            } catch (LinkageError error) {
                broken = Linkage$.keep(2, null, error);
                linked = broken;
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as site$0 but cached in cell 3, so this site's bootstrap runs separately even
     * with identical arguments.
     */
    private static String site$1(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(3, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(3, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 4, separately from every other site method.
     */
    private static String site$2(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(4, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(4, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 5.
     */
    private static String site$3(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(5, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(5, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 6.
     */
    private static String site$4(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(6, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(6, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 7.
     */
    private static String site$5(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(7, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(7, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 8.
     */
    private static String site$6(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(8, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(8, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 9.
     */
    private static String site$7(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(9, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(9, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 10.
     */
    private static String site$8(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(10, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(10, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 11.
     */
    private static String site$9(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(11, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(11, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 12.
     */
    private static String site$10(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(12, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(12, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 13.
     */
    private static String site$11(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(13, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(13, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 14; its result is the last argument of the row text draw in
     * renderOverlay.
     */
    private static String site$12(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(14, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(14, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 15; its result is the marker text for the selected row.
     */
    private static String site$13(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(15, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(15, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 16.
     */
    private static String site$14(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(16, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(16, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 17.
     */
    private static String site$15(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(17, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(17, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 18.
     */
    private static String site$16(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(18, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(18, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Links through cell 19, the last index the cells array holds.
     */
    private static String site$17(String arg) {
        Linkage$ linked;
        Linkage$ stored;
        Linkage$ failed;
        linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                CallSite callSite = Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1());
                stored = Linkage$.keep(19, callSite, null);
                linked = stored;
            } catch (LinkageError error) {
                failed = Linkage$.keep(19, null, error);
                linked = failed;
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // call-site cells of this class
    private static final class Linkage$ {
        /**
         * Twenty cells: 0 for site$0, 1 and 2 for the two handles, and 3 to 19 for site$1 through
         * site$17; any new cell index needs a larger array.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage$> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(20);
        /**
         * Holds a CallSite or MethodHandle on success and null on failure.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first keep for a cell takes effect; later callers get the stored cell back,
         * even if their own attempt had the opposite outcome.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * For a failed cell this throws the cached error on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments; arguments[2] is the expected call-site
         * type.
         */
        static CallSite site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A call site whose target type differs from the requested one is rejected, which
                // keeps the later invokeExact's type in agreement with the target.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return (CallSite) made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError: an existing LinkageError cause is
         * returned as it is; otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, and anything else
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            // The cause is the original exception's cause if it has one, else the exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves unchanged; T is inferred as
            // RuntimeException where pass is called.
            throw (T) thrown;
        }
    }

    // the call sites the pieces use past those .6 declares, decoding as site$0 does
    private static String site$18(String arg) {
        // This forward and the ones below share site$0's cell 0 and therefore its single linked
        // call site.
        return site$0(arg);
    }

    private static String site$19(String arg) {
        return site$0(arg);
    }

    private static String site$20(String arg) {
        return site$0(arg);
    }

    private static String site$21(String arg) {
        return site$0(arg);
    }

    private static String site$22(String arg) {
        return site$0(arg);
    }

    private static String site$23(String arg) {
        return site$0(arg);
    }

    private static String site$24(String arg) {
        return site$0(arg);
    }

    private static String site$25(String arg) {
        return site$0(arg);
    }

    private static String site$26(String arg) {
        return site$0(arg);
    }

    private static String site$27(String arg) {
        return site$0(arg);
    }

    private static String site$28(String arg) {
        return site$0(arg);
    }

    private static String site$29(String arg) {
        return site$0(arg);
    }

    private static String site$40(String arg) {
        return site$0(arg);
    }

    private static String site$41(String arg) {
        return site$0(arg);
    }

    private static String site$42(String arg) {
        return site$0(arg);
    }
}
