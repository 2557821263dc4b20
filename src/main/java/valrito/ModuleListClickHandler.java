/*
 * Hit-tests mouse clicks against the two-column entry list held in GuiScreenBase's static state,
 * and finds where the picker for a given HsbColorSetting sits in that list. Both public methods
 * rebuild the layout the same way. They walk the entries and place each in the left or right
 * column by its running index. Each column keeps its own vertical cursor, which starts at the
 * scroll offset. A row grows by its settings' heights, scaled by the entry's expand animation.
 * handleListClick mutates the expanded set, the binding entry and the picker state and starts
 * animations, while pickerPosition writes the picker size and returns its coordinates. The private
 * helpers lazily link method handles and call sites, caching each result or linking error in a
 * fixed slot.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Fabric's environment annotation restricts this class to the client side.
 */
@Environment(EnvType.CLIENT)
public class ModuleListClickHandler
        extends GuiScreenBase {
    /**
     * Four keys computed once during class initialization, so each depends on what zI() returns at
     * that moment. Within this class only the first is read, by the string decoding method.
     */
    private static int[] decodeKeys = {0x20500f23
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e508ae3,
            0x92ecaf94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb838b9a,
            0xce5a73d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a975594,
            0xc897732 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8b9bc9c};

    /**
     * The class keeps no instance state; both public methods are static and work only on
     * GuiScreenBase's static fields and the arguments passed in.
     */
    public ModuleListClickHandler() {
        if ((0x9a12b1cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a12d5fb)
                * (0x596b5bdc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x596b3fec)
                < (0x65ced070 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65ced070)) {
            int unused = 2981 + 5049;
        }
        if ((0xe737588f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7375973
                ^ (0x35b44aae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35b44b52))
                != (0xae7bebf1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xae7bebf1)) {
            int unused = 3342 + 2792;
        }
        super();
    }

    /**
     * Returns whether the click at (mouseX, mouseY) with the given button was consumed. The method
     * walks the visible entries in list order and tests each entry's open settings before its
     * header. The first hit mutates state, starts animations and returns at once, so later entries
     * are never examined for that click. A click outside the list area returns before any entry is
     * looked at.
     */
    public static boolean handleListClick(Canvas renderer,
            int mouseX, int mouseY, int button) {
        if ((0x43157997 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43157a72
                ^ (0x7b0598e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b059b03))
                != (0xce50f260 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xce50f260)) {
            int unused = 1655 * 4165 % 10;
            new StringBuilder().append(siteText(""))
                    .toString();
            int unusedSum = 9011 + 799;
        }
        if ((0xb2e92f10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2e92e07
                ^ (0xaf73736e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcfbf0ba)
                ^ (0x279f8e80 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x322cf084))
                != (0xa0391af5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xa0391be2 ^ (0x3dfa5b74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x5bc1a6a4))) {
            int unused = 1591 * 2084 % 4;
        }
        // The clickable area is the list rectangle from GuiScreenBase, moved down by one derived
        // offset and shortened by two more. Clicks above or below it fall through even when they
        // are inside the list's bounds.
        float areaX = GuiScreenBase.listX;
        float areaY = GuiScreenBase.listY
                + Float.intBitsToFloat(-1241155171
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4bd3e595 ^ 0xbfde8592);
        float areaWidth = GuiScreenBase.listWidth;
        float areaHeight = GuiScreenBase.listHeight
                - Float.intBitsToFloat(Integer.rotateLeft(575754779
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0x6aabdac)
                - Float.intBitsToFloat(Integer.rotateLeft(-191372760
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0xab0fc451);
        // Outside the area, the handler leaves without touching the entries or any shared state.
        if (!isInBox(mouseX, mouseY, areaX, areaY, areaWidth, areaHeight)) {
            return (-(-253396636 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - 253396636 & 1) != 0;
        }
        // The handler starts from the full listed entries and replaces the list only when a search
        // is active, so the column assignment below follows the same filtered order that a search
        // produces.
        List<ListEntry> list = GuiScreenBase.listedEntries;
        // Both a searching flag and a non-empty search string are needed. Text typed while not
        // searching is ignored, and an empty string never filters.
        if (GuiScreenBase.searching
                && !GuiScreenBase.searchText.isEmpty()) {
            // The search is lower-cased and trimmed, but entry names are only lower-cased. A
            // search of just spaces trims to "", and since every string contains "", every entry
            // passes.
            String search = GuiScreenBase.searchText.toLowerCase()
                    .trim();
            list = list.stream().filter(candidate -> {
                ScrambleAliasException rethrown;
                if ((0x4e32bc33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x4e32bdaf ^ (0xbd16bb0f
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd16ba93))
                        != (0xc930b3f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xc930b3f0)) {
                    int unused = 3147 * 3056 % 78;
                    int unusedOther = 34 * 1404 % 45;
                    try {
                        int unusedInner = 4403 * 2719 % 91;
                    } catch (ScrambleAliasException caught) {
                        rethrown = caught;
                        throw rethrown;
                    }
                }
                int flag;
                try {
                    flag = 0x4085e3ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x4085e14b;
                } catch (ScrambleAliasException caught) {
                    rethrown = caught;
                    throw rethrown;
                }
                if ((flag | 0x70db7f66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x70db7f67) == 0) {
                    int unused = 4561 * 2311 % 94;
                    int unusedSum = 6838 + 1144;
                }
                // Case-insensitive substring match: with search "fly", a name "AutoFly"
                // lower-cases to "autofly" and matches. The stream collects into a new list,
                // leaving GuiScreenBase.listedEntries unchanged.
                return candidate.entryName.toLowerCase()
                        .contains(search);
            }).collect(Collectors.toList());
        }
        // Column width is the smaller of a fixed cap and an even share of the area width after a
        // fixed deduction. Wide screens get capped columns, and narrow ones shrink them.
        float columnWidth = Math.min(Float.intBitsToFloat(458445906
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x36a585e2 ^ 0x6f04d1b0),
                (areaWidth - Float.intBitsToFloat(131085365
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46703435))
                / Float.intBitsToFloat(Integer.rotateLeft(-1858229144
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x5227b58d));
        float gap = Float.intBitsToFloat(-2109211149
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3e7fdf3);
        float rowSpacing = Float.intBitsToFloat(318424780
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53dac6cc);
        // Centers the columns: the horizontal space left over after the columns and the gap
        // between them is split by a derived divisor to give the left margin.
        float margin = (areaWidth - (columnWidth * Float.intBitsToFloat(Integer.rotateLeft(-784774014
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x69905a27)
                + gap)) / Float.intBitsToFloat(1197828716
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f183376 ^ 0x487d591a);
        // The left column starts one margin in from the list edge. The right column starts after
        // one column width plus the gap, so the gap separates the two.
        float leftColumnX = GuiScreenBase.listX
                + margin;
        float rightColumnX = GuiScreenBase.listX
                + margin + columnWidth + gap;
        // Both column cursors start at the current scroll offset, so every computed row Y already
        // includes scrolling.
        float scroll = GuiScreenBase.listScroll()
                .getOffset();
        float leftColumnY = scroll;
        float rightColumnY = scroll;
        // Running position of the entry in the filtered list. It selects the column below and
        // rises by one per entry.
        int index = -(-1986465900 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                - 1986465900;
        for (ListEntry entry : list) {
            Float.intBitsToFloat(-1462184695
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe129b7ea
                    ^ 0x8b162e3);
            // Starting value for an expanded entry's content height, to which each setting row's
            // height is added.
            float contentHeight = Float.intBitsToFloat(-1640330035
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf7a8ccd);
            // The expand animation's value scales how much of the settings area counts toward the
            // row height. The highlight value takes part in deciding whether the settings area is
            // measured at all.
            float expandProgress = GuiScreenBase.expandAnimation(entry)
                    .getValue();
            float hoverProgress = GuiScreenBase.expandHighlight(entry)
                    .getValue();
            float extraHeight;
            // Picks between a fixed extra height and a measured one. The test combines whether the
            // entry is in expandedEntries with whether either animation value is above its
            // threshold, so a row that is collapsing but still animating can keep its measured
            // height. The ternary turns that test into an int compared with zero.
            if ((!GuiScreenBase.expandedEntries.contains(entry)
                    && !(expandProgress > Float.intBitsToFloat(-836824441
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc608f623
                    ^ 0x817e4a4)) && !(hoverProgress > Float.intBitsToFloat(622470170
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x888872bd
                    ^ 0xad9256a7))
                    ? -1658445539 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - -1658445539
                    : -(1978314329 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -1978314330) == 0) {
                extraHeight = Float.intBitsToFloat(-1413816966
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x600b149
                        ^ 0xadba6c33);
            } else {
                // Sums each setting's row height as SettingRow reports it for this renderer. An
                // entry without settings keeps the starting content height.
                for (SettingBase line : entry.getSettings()) {
                    contentHeight += SettingRow.height(renderer,
                            line);
                }
                // Clamps the content height from below so a short settings list still reserves a
                // minimum area.
                contentHeight = Math.max(contentHeight,
                        Float.intBitsToFloat(128702185
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0898a48
                        ^ 0x86825ca1));
                // Extra height interpolates with the expand animation: a fixed part plus
                // (contentHeight minus a constant) times expandProgress. For example, if
                // contentHeight exceeds the subtracted constant by 40 and expandProgress is 0.25,
                // the row gains 10 over its fixed part, and it gains the full 40 once the
                // animation reaches 1.
                extraHeight = Float.intBitsToFloat(Integer.rotateLeft(446161130
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xb1350d4b)
                        + (contentHeight - Float.intBitsToFloat(1705167814
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24e2cbc6))
                        * expandProgress;
            }
            // Height of the entry's header alone, which is the area the header hit test below
            // uses.
            float baseHeight = Float.intBitsToFloat(1704721
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96592e2d
                    ^ 0xd7eb2d3c);
            // Full vertical space the row takes in its column. It is added to that column's cursor
            // once the entry has been handled.
            float rowHeight = baseHeight + extraHeight;
            int position = index;
            // The column is chosen from the entry's position modulo a derived divisor. A non-zero
            // remainder gives one flag value and a zero remainder the other, and the flag picks
            // the right column when non-zero.
            int divisorBase = -(-1458079910 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI());
            int columnFlag;
            pickColumn: {
                try {
                    if (position % (divisorBase - 1458079908) != 0) {
                        columnFlag = ~(-1996260182 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x76fc8354);
                        break pickColumn;
                    }
                } catch (ScrambleAliasException caught) {
                    throw caught;
                }
                columnFlag = (-947973841 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x3f0a49c5) - -126527254;
            }
            int inRightColumn = columnFlag;
            // The chosen column supplies both the row's X and its Y cursor. Only that column's
            // cursor advances after the entry.
            float rowX = inRightColumn != 0 ? rightColumnX : leftColumnX;
            float rowY = inRightColumn != 0 ? rightColumnY : leftColumnY;
            // The header's screen Y is the list top plus a derived offset plus the column cursor,
            // which already carries the scroll offset.
            float headerY = GuiScreenBase.listY
                    + Float.intBitsToFloat(-1062009385
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8279c9c6
                    ^ 0xc2cc11) + rowY;
            // The settings of an expanded entry are tested only for button 0 or one other derived
            // button. Any other button goes straight to the header test.
            if (GuiScreenBase.expandedEntries.contains(entry)
                    && (button == 0 || button == -(1188425637
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1188425638)) {
                // If the header plus the content would run past the bottom of the click area, the
                // settings are placed upward, rowY minus extraHeight plus offsets. Otherwise they
                // start below the row. The same placement rule appears in pickerPosition, so a
                // click lands on the settings where they sit.
                float linesY = (headerY + baseHeight + contentHeight > areaY + areaHeight
                        ? 713981732 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x2a8e7f25
                        : 1032385724 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        - 1032385724) != 0
                        ? GuiScreenBase.listY
                        + Float.intBitsToFloat(-2082763176
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc0a4d20
                        ^ 0x1dd9c378) + rowY - extraHeight - Float.intBitsToFloat(-1388625430
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc8b520ee
                        ^ 0x250e6104)
                        : GuiScreenBase.listY
                        + Float.intBitsToFloat(Integer.rotateLeft(-1318104078
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x1471ea7e)
                        + rowY + Float.intBitsToFloat(Integer.rotateLeft(369259199
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0xbcd809ca);
                // X inset of the settings from the row edge, and the width handed to each
                // setting's click test.
                float linesX = rowX + Float.intBitsToFloat(Integer.rotateLeft(2136393650
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5) ^ 0xabc8f64f);
                float lineExtent = Float.intBitsToFloat(-725691263
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8596ce2d
                        ^ 0x13fa1aac);
                // Vertical offset of the current setting within the settings area, starting at a
                // derived value.
                float lineOffset = Float.intBitsToFloat(-369256146
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9fd992e);
                // Tests settings in order at their stacked positions. The first one whose click
                // handler reports the click as handled ends the method, so neither later settings
                // nor this entry's header see it.
                for (SettingBase line : entry.getSettings()) {
                    if (SettingClickHandler.mouseClicked(renderer,
                            line, linesX, linesY + lineOffset, lineExtent,
                            mouseX, mouseY, button)) {
                        return (-904304453 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                - -904304454 & 1) != 0;
                    }
                    // Steps down by the row height scaled by expandProgress, so during an expand
                    // animation the hit positions squeeze together the same way the row height
                    // does.
                    lineOffset += SettingRow.height(renderer,
                            line) * expandProgress;
                }
            }
            // Header hit test over the row's column width and header height. The settings test
            // above runs first, so settings win where both overlap.
            if (isInBox(mouseX, mouseY, rowX, headerY, columnWidth, baseHeight)) {
                if (button == 0) {
                    // Button 0 on a header toggles the entry itself and consumes the click.
                    entry.toggle();
                    return (~(-1620190414 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0x609224cc) & 1) != 0;
                }
                // A second derived button opens or closes the entry's settings, but only when the
                // entry has settings. For an entry with none, this button falls through to the
                // next check.
                if (button == (Integer.rotateLeft(-455243580
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0x26ec4626)
                        && !entry.getSettings()
                        .isEmpty()) {
                    // Collapsing removes the entry from expandedEntries and retargets both its
                    // animations. The rows keep their measured height while the animation values
                    // stay above their thresholds, which lets them shrink smoothly instead of
                    // vanishing.
                    if (GuiScreenBase.expandedEntries.contains(entry)) {
                        GuiScreenBase.expandedEntries.remove(entry);
                        GuiScreenBase.expandAnimation(entry)
                                .animateTo(Double.longBitsToDouble(6690901068194707078L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x5cdadb125506f686L),
                                Double.longBitsToDouble(-8242152690394333241L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x9678f49785ab4909L ^ 0x24063a68c528b6ceL),
                                GuiEasing.うがにろことぼぞぢみざ);
                        GuiScreenBase.expandHighlight(entry)
                                .animateTo(Double.longBitsToDouble(Long.rotateLeft(-5093495912243500257L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 13)
                                ^ 0x88e89ba4d63f72aL),
                                Double.longBitsToDouble(5603695532535973953L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x72002984ee400841L),
                                GuiEasing.いねぬはばぬたひ);
                        // If the open picker belongs to a setting of the entry being collapsed,
                        // the picker animation plays backwards and pickerSetting is cleared, so no
                        // picker stays attached to a hidden setting. The membership test uses the
                        // list's contains.
                        if (GuiScreenBase.pickerSetting
                                != null
                                && entry.getSettings()
                                .contains(GuiScreenBase.pickerSetting)) {
                            GuiScreenBase.pickerAnimation.play(AnimationDirection.BACKWARDS);
                            GuiScreenBase.pickerSetting = null;
                        }
                    } else {
                        // Expanding adds the entry to expandedEntries and hands its settings to
                        // ShownSettings.addAll before starting the highlight and expand
                        // animations.
                        GuiScreenBase.expandedEntries.add(entry);
                        ShownSettings.addAll(entry.getSettings());
                        GuiScreenBase.expandHighlight(entry)
                                .animateTo(Double.longBitsToDouble(-4608928923984580727L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x9c8e18a9ada029eaL ^ 0x6377d339bf400663L),
                                Double.longBitsToDouble(-5216661525597346314L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0xd8110b35b1a8426L ^ 0x85dfdba95e4821d0L),
                                GuiEasing.いねぬはばぬたひ);
                        GuiScreenBase.expandAnimation(entry)
                                .animateTo(Double.longBitsToDouble(-1979020319156576412L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0xdb791b8149645f64L),
                                Double.longBitsToDouble(Long.rotateLeft(-374541606557541148L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 62)
                                ^ 0x150642a6ae22739L),
                                GuiEasing.うがにろことぼぞぢみざ);
                    }
                    // Either direction of the expand toggle consumes the click.
                    return (-(-326066319 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                            - 326066318 & 1) != 0;
                }
                // A third derived button toggles the entry's flag named expanded together with
                // GuiScreenBase.bindingEntry and the bind highlight animation.
                if (button == -217248117 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        - -217248119) {
                    // If the flag is set, it is reset, bindingEntry is cleared and the highlight
                    // is animated away.
                    if (entry.expanded) {
                        entry.expanded = ((1430113248
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x52213028) - 119339976 & 1) != 0;
                        GuiScreenBase.bindingEntry = null;
                        GuiScreenBase.bindHighlight(entry)
                                .animateTo(Double.longBitsToDouble(-8101044609739179840L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0xb61ff88656289375L ^ 0x398cb65f68cfabb5L),
                                Double.longBitsToDouble(Long.rotateLeft(7642631044046197994L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 2)
                                ^ 0x9789c85d66fc53a9L),
                                GuiEasing.いねぬはばぬたひ);
                    } else {
                        // Before this entry takes over, any other entry recorded in bindingEntry
                        // has its flag reset and its highlight animated away. Through this path at
                        // most one entry is held as bindingEntry at a time.
                        if (GuiScreenBase.bindingEntry
                                != null) {
                            GuiScreenBase.bindingEntry.expanded = (754132429
                                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                    - 754132429 & 1) != 0;
                            GuiScreenBase.bindHighlight(GuiScreenBase.bindingEntry)
                                    .animateTo(Double.longBitsToDouble(Long.rotateLeft(4301464664446025203L
                                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 63)
                                    ^ 0x9dd8efa93d199ef9L),
                                    Double.longBitsToDouble(-6303788245763140058L
                                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                    ^ 0x974de864e8015626L),
                                    GuiEasing.いねぬはばぬたひ);
                        }
                        // Records this entry as bindingEntry, then sets its flag and starts its
                        // highlight.
                        GuiScreenBase.bindingEntry = entry;
                        entry.expanded = ((372311739
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0xea9ddfd1) - -55781015 & 1) != 0;
                        GuiScreenBase.bindHighlight(entry)
                                .animateTo(Double.longBitsToDouble(2395408348947585771L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
                                ^ 0x82c3839714981950L ^ 0x9c0db0a4a79e83bbL),
                                Double.longBitsToDouble(Long.rotateLeft(5868621881637529382L
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 11)
                                ^ 0xb38d89191739328bL),
                                GuiEasing.いねぬはばぬたひ);
                    }
                    return (-(2099321392 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                            - -2099321393 & 1) != 0;
                }
            }
            // Only the column the entry was placed in moves down, so the columns stack on their
            // own. An entry of height 30 with spacing s pushes that column's next row down by 30
            // plus s.
            if (inRightColumn != 0) {
                rightColumnY += rowHeight + rowSpacing;
            } else {
                leftColumnY += rowHeight + rowSpacing;
            }
            index++;
        }
        // Reached when no entry or setting consumed the click. The method then returns its
        // fall-through result.
        return (~(-1210512602 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4826f4d9)
                & 1) != 0;
    }

    /**
     * Finds the on-screen position of the picker for target by replaying the list layout over
     * GuiScreenBase.filtered(). It returns null for a null target, or when target is not a setting
     * of any expanded entry. On a match it also writes GuiScreenBase.pickerWidth and pickerHeight
     * as a side effect.
     */
    public static float[] pickerPosition(Canvas renderer,
            HsbColorSetting target) {
        if ((0x5bd627ad ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bd62d1d)
                * (0x58474ab5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x58474005)
                < (0x71080369 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71080369)) {
            new StringBuilder().append(siteTextAlt(""))
                    .toString();
        }
        // A null target returns before any layout work, so pickerWidth and pickerHeight keep their
        // previous values.
        if (target == null) {
            return null;
        }
        // Rebuilds the column geometry from the list width. The cap, the gap and the divisors are
        // derived here on their own, separate from the values in handleListClick.
        float areaWidth = GuiScreenBase.listWidth;
        float maxColumnWidth = Float.intBitsToFloat(Integer.rotateLeft(-1793316694
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0xc7e752a3);
        float gap = Float.intBitsToFloat(Integer.rotateLeft(-1667672243
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xea06ce4c);
        float rowSpacing = Float.intBitsToFloat(Integer.rotateLeft(760144299
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0xaf3ab2d4);
        float columnWidth = Math.min(maxColumnWidth,
                (areaWidth - gap) / Float.intBitsToFloat(Integer.rotateLeft(1854584414
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0x3455b2f3));
        float margin = (areaWidth - (columnWidth * Float.intBitsToFloat(Integer.rotateLeft(408358257
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0xa1ae230a)
                + gap)) / Float.intBitsToFloat(1123358378
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f516aa);
        float leftColumnX = GuiScreenBase.listX
                + margin;
        float rightColumnX = GuiScreenBase.listX
                + margin + columnWidth + gap;
        float scroll = GuiScreenBase.listScroll()
                .getOffset();
        float leftColumnY = scroll;
        float rightColumnY = scroll;
        int index = Integer.rotateLeft(-1714455794
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0xc3a673de;
        // This walk uses GuiScreenBase.filtered() instead of the inline search filter above, so
        // both walks agree only if the two produce the same entries in the same order.
        for (ListEntry entry : GuiScreenBase.filtered()) {
            Float.intBitsToFloat(341637313 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x551cf8c1);
            float contentHeight = Float.intBitsToFloat(1735200639
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x262d0f7f);
            float expandProgress = GuiScreenBase.expandAnimation(entry)
                    .getValue();
            float hoverProgress = GuiScreenBase.expandHighlight(entry)
                    .getValue();
            float extraHeight;
            if ((!GuiScreenBase.expandedEntries.contains(entry)
                    && !(expandProgress > Float.intBitsToFloat(-1446988249
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc31b830
                    ^ 0x75f10e17)) && !(hoverProgress > Float.intBitsToFloat(-1074613164
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbff2b454))
                    ? ~(-240721900 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xe591feb)
                    : 1220315965 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x48bc8b3c) == 0) {
                extraHeight = Float.intBitsToFloat(1620147983
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x86335278
                        ^ 0xe6a22d77);
            } else {
                for (SettingBase line : entry.getSettings()) {
                    contentHeight += SettingRow.height(renderer,
                            line);
                }
                contentHeight = Math.max(contentHeight,
                        Float.intBitsToFloat(2070240972
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ac55ecc));
                extraHeight = Float.intBitsToFloat(Integer.rotateLeft(-1687857564
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0xed8936ca)
                        + (contentHeight - Float.intBitsToFloat(Integer.rotateLeft(1827178604
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x7b621b1b))
                        * expandProgress;
            }
            float baseHeight = Float.intBitsToFloat(599186827
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e3f9060
                    ^ 0x4c214deb);
            float rowHeight = baseHeight + extraHeight;
            // Same column rule as in handleListClick: the remainder of the running index against a
            // derived divisor chooses the flag, and a non-zero flag means the right column.
            int inRightColumn = index % ((390510189 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xa9781b37) - -1103188648) != 0
                    ? Integer.rotateLeft(1781077422
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x6b9a8a44
                    : (-751996675 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xb41e7220) - 1731396317;
            float rowX = inRightColumn != 0 ? rightColumnX : leftColumnX;
            float rowY = inRightColumn != 0 ? rightColumnY : leftColumnY;
            // Only entries in expandedEntries are searched for the target. A setting of a
            // collapsing entry whose animation is still running is not found and gives null.
            if (GuiScreenBase.expandedEntries.contains(entry)) {
                // Bottom limit for the settings: the list's bottom edge less a derived margin.
                // When the settings would cross it, they are placed above the row.
                float bottomEdge = GuiScreenBase.listY
                        + GuiScreenBase.listHeight
                        - Float.intBitsToFloat(1792271600
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28f3e4f0);
                float belowY = GuiScreenBase.listY
                        + Float.intBitsToFloat(Integer.rotateLeft(1549139571
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0x77995fe7)
                        + rowY + Float.intBitsToFloat(-976888466
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a92be1
                        ^ 0x80ecf68f);
                // Chooses the settings' top as in handleListClick: upward by extraHeight when row
                // plus content would cross bottomEdge, otherwise belowY.
                float linesY = (GuiScreenBase.listY
                        + Float.intBitsToFloat(Integer.rotateLeft(-15253194
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x9deae826)
                        + rowY + baseHeight + contentHeight > bottomEdge
                        ? -572129362 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xdde5ffaf
                        : (-1763326404 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xedfec13b) - 2065368839) != 0
                        ? GuiScreenBase.listY
                        + Float.intBitsToFloat(Integer.rotateLeft(882081016
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x66d73e0d)
                        + rowY - extraHeight - Float.intBitsToFloat(-85358234
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba698966)
                        : belowY;
                float linesX = rowX + Float.intBitsToFloat(1600218554
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e7165ba);
                float lineWidth = Float.intBitsToFloat(1780566065
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7c4736d
                        ^ 0x9f373b5c);
                float lineOffset = Float.intBitsToFloat(-2090999617
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfa4966f
                        ^ 0x3cf976d0);
                // Walks the entry's settings with the same offset stepping as the click handler,
                // so the position found matches where clicks on that setting are tested.
                for (SettingBase line : entry.getSettings()) {
                    // Matches by reference, so an equal but distinct setting object is not treated
                    // as the target.
                    if (line == target) {
                        // Picker width is the smaller of a fixed cap and the line width less an
                        // inset, so the picker never grows wider than its setting row allows.
                        float clampedWidth = Math.min(Float.intBitsToFloat(Integer.rotateLeft(-845451689
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14)
                                ^ 0x9906b4c8),
                                lineWidth - Float.intBitsToFloat(245710789
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0xecce3b4e ^ 0xa3eb048b));
                        // Writes the picker size into shared GuiScreenBase fields. Height follows
                        // width by a fixed ratio of two derived constants, so the aspect ratio
                        // holds as the width is clamped.
                        GuiScreenBase.pickerWidth = clampedWidth;
                        GuiScreenBase.pickerHeight = clampedWidth
                                / Float.intBitsToFloat(Integer.rotateLeft(-435192301
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27)
                                ^ 0xdda33c5e) * Float.intBitsToFloat(252779540
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0x4d9a403d);
                        // Centers the picker horizontally in the line: half of the unused line
                        // width is added to linesX, through a derived divisor.
                        float resultX = linesX + (lineWidth - clampedWidth) / Float.intBitsToFloat(2025333790
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                ^ 0xdd768178 ^ 0xe5cea566);
                        // Subtracts the scroll offset that rowY already carries through the column
                        // cursors. This cancels scrolling only if getOffset returns the same value
                        // as at the start of the walk.
                        float resultY = linesY + lineOffset
                                - GuiScreenBase.listScroll()
                                .getOffset();
                        int lengthSeed = -2097917291
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                        float[] position;
                        int firstIndex;
                        try {
                            // Allocates the result array with a derived length and writes X and Y
                            // at two derived indices. Callers must read the components at those
                            // same positions.
                            position = new float[lengthSeed ^ 0x82f45297];
                            firstIndex = Integer.rotateLeft(-1761091015
                                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26)
                                    ^ 0xe65c1f88;
                        } catch (ScrambleAliasException caught) {
                            throw caught;
                        }
                        position[firstIndex] = resultX;
                        position[-725433545 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                                - -725433546] = resultY;
                        return position;
                    }
                    lineOffset += SettingRow.height(renderer,
                            line) * expandProgress;
                }
            }
            if (inRightColumn != 0) {
                rightColumnY += rowHeight + rowSpacing;
            } else {
                leftColumnY += rowHeight + rowSpacing;
            }
            index++;
        }
        // No expanded entry holds target, so there is no position to report.
        return null;
    }

    // Decodes an obfuscated string; the call sites below look this method up by name.
    private static String うこぐおすうびわぐゆしめもそさ(String string) {
        // Passes the input to the external decoder with the first stored key and a second key
        // computed at call time.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string,
                decodeKeys[0],
                0x862b1f25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe531f9db);
    }

    /**
     * Lazily builds a call site and caches it in slot 0. The bootstrap handle is invoked with this
     * class's lookup, a fixed name, the (String)String type and the decoder handle. A LinkageError
     * raised while linking is cached too, so every later call throws it again instead of retrying.
     */
    private static String siteText(String string) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(handleText(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", typeString(), handleOther()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call exactly typed as (String)String, which the cast and the
            // single String argument supply. Anything the target throws, checked or not, passes
            // through Linkage.pass unchanged.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the bootstrap as a static method of CallSiteBootstrap with the typeText signature and
     * caches the handle, or the error, in slot 1. Reflective failures are turned into the matching
     * LinkageError before caching.
     */
    private static MethodHandle handleText() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", typeText()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Standard bootstrap shape (lookup, name, type) plus one extra MethodHandle argument,
     * returning a CallSite.
     */
    private static MethodType typeText() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType typeString() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds this class's own static (String)String method by name and caches it in slot 2. It is
     * passed to the bootstrap as the extra argument.
     */
    private static MethodHandle handleOther() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(ModuleListClickHandler.class,
                        "\u3046\u3053\u3050\u304a\u3059\u3046\u3073\u308f\u3050\u3086\u3057\u3081\u3082\u305d\u3055",
                        typeString()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same as siteText but caches in slot 3, so the two call sites are linked and cached
     * separately.
     */
    private static String siteTextAlt(String string) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(handleText(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", typeString(), handleOther()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily linked call site or method handle, or the error raised while linking it.
    private static final class Linkage {

        /**
         * Four slots. Slot 0 holds siteText's call site, 1 the bootstrap handle, 2 the decoder
         * handle and 3 siteTextAlt's call site.
         */
        static final AtomicReferenceArray<Linkage> cells
            = new AtomicReferenceArray<>(4);

        /**
         * Linked object, either a CallSite or a MethodHandle. It is left null when linking failed.
         */
        final Object value;

        /**
         * Error raised while linking, or null on success. Exactly one of value and error is meant
         * to be set per cell.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores only into an empty slot, so under a race the first thread's result wins and every
         * caller gets that one cached instance back, whatever it offered itself.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Replays a cached linking failure on every access, so a failed link keeps failing the
         * same way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with (lookup, name, type, extra...) and checks the result. It must
         * be a CallSite whose target type equals arguments[2], the requested MethodType. Errors
         * propagate as they are, and any other throwable is wrapped in a BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a bootstrap that yields a constant. It requires at least two parameters with Lookup
         * first, then passes the result through an identity handle of the class in arguments[2],
         * which casts it to that type. Errors propagate as they are, and other throwables are
         * wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into the closest LinkageError. A LinkageError cause is
         * returned as it is. IllegalAccess, NoSuchMethod and NoSuchField exceptions map to their
         * Error counterparts, and anything else becomes IncompatibleClassChangeError. The cause is
         * set to the original's cause, or to the exception itself when it has none.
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
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable without declaring it, through the unchecked generic cast. The
         * RuntimeException return type only lets callers write throw Linkage.pass(...); the method
         * never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
