/*
 * Keeps a single registry of movable HUD layout entries, keyed by a normalized name. The mouse can
 * pick, drag and drop these entries while a class_408 screen is open. Each entry's position, size,
 * enabled flag and order are saved to a JSON file under SaveFolder. addWaypoint loads the file
 * once, on first use, and applies any stored layout; load fills savedData, so entries registered
 * later still find their stored layout. A drag goes through updateFrom to pick the topmost entry
 * under the pointer, updateActive or refreshActive to move it, and deactivate or deactivateAll to
 * clamp it, release it and save, while render and the hit test both rank entries by the order that
 * the nextIndex counter hands out.
 */
package valrito;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * All mutable state lives in the fields of INSTANCE, apart from the shared Linkage cells. Only
 * save is synchronized, so calls to the other methods from several threads are not coordinated.
 */
public final class WaypointManager {
    /**
     * Four ints computed at class initialisation; only keys[0] is read, by the lookup-target
     * method near the end of the class.
     */
    private static int[] keys = new int[]{0xf5951c52 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c2ee063, 0x1bceed84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb05e3202, 0x2b282d29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x86530bd2, 0xa531f14e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5209b2f6};

    static {
        if ((0x66f6433a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x66f642b2 ^ (0x9a72bb97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a72ba1f)) != (0x4ada01b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4ada01b7)) {
            int dummy = 5319 + 6059;
            new StringBuilder().append(callSite0("")).toString();
        }
        if ((0x476788f9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5fbbe31f) != (0x4f42645a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x571a65be | 0xccee667b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc6a0c79)) {
            int dummy = 1167 * 2275 % 80;
            int dummy2 = 4591 + 5850;
        }
    }

    private static final float bias = Float.intBitsToFloat(Integer.rotateLeft(-238273237 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0xb8a61e95);
    /**
     * File name that getFilePath resolves against SaveFolder.getPath(); load and save both use the
     * resulting path.
     */
    private static final String fileName = StringTableStandIn.tableString(190);
    /**
     * The only instance, created during static initialisation; its constructor registers the
     * shutdown hook once per class load.
     */
    private static final WaypointManager INSTANCE = new WaypointManager();
    /**
     * Shared Gson that converts WaypointData to and from JSON trees. Pretty printing formats the
     * saved file, and with HTML escaping off, characters such as < and > are written as they are.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Live entries by normalized key. LinkedHashMap keeps registration order, which getWaypoints,
     * updateAll and the hit test all iterate in.
     */
    private final Map<String, HudLayoutEntry> waypoints = new LinkedHashMap<>();
    /**
     * Layouts read from disk, by normalized key, including keys that have no live entry yet;
     * addWaypoint applies them on registration and save writes them back.
     */
    private final Map<String, WaypointData> savedData = new LinkedHashMap<>();
    /**
     * Reusable buffer that sortWaypoints refills on each render, so no new list is built per
     * frame; its contents are only valid until the next call.
     */
    private final List<HudLayoutEntry> sortedWaypoints = new ArrayList<>();

    /**
     * Entry being dragged, set by updateFrom and cleared by deactivate or deactivateAll; null
     * means no drag is in progress.
     */
    private HudLayoutEntry activeWaypoint;
    /**
     * Last view accepted by updateAll; entries are clamped and dragged against it whenever a
     * caller supplies no fresh valid view.
     */
    private HudView mapView = new HudView(Float.intBitsToFloat(Integer.rotateLeft(1910860690 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0xdc4ad724), Float.intBitsToFloat(-1665730626 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa336f7be), Float.intBitsToFloat(865002207 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e0d9aad ^ 0x52037872));
    /**
     * Counter that hands out order values; addWaypoint and updateFrom read it before changing it,
     * and stored sort keys can raise it.
     */
    private int nextIndex;
    /**
     * Whether load has run. ensureLoaded checks it before reading the file, and save writes
     * nothing while it is false.
     */
    private boolean loaded;

    /**
     * Registers a JVM shutdown hook that calls save. Any Throwable from save, or from registering
     * the hook itself, is swallowed, so a refused hook never stops the singleton from being built.
     */
    private WaypointManager() {
        if ((0xc487028f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4870301 | 0x5024103a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5024103b) == 0) {
            int dummy = 3355 + 8582;
        }

        try {
            // The hook thread runs at JVM exit. Because save is synchronized, it cannot interleave
            // with a save already running on another thread.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                if ((0x8e5feb91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e5febdc | 0x271a5b4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x271a5b4e) == 0) {
                    new StringBuilder().append(callSite1("")).toString();
                    new StringBuilder().append(callSite2("")).toString();
                }
                if ((0xdd85b4a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd85b6b4 ^ (0x95b49205 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbce5a72c) ^ (0x9edb8756 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x18c487b3)) != (0xc83cb154 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc83cb346 ^ (0xc8c8fa36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6786cffa))) {
                    int dummy = 4028 + 6328;
                    new StringBuilder().append(callSite3("")).toString();
                }
                if ((0xc7a9a48d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5783026) != (0x6c7d50c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae7c40c4 | 0x8433a624 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84e3228f)) {
                    new StringBuilder().append(callSite4("")).toString();
                }
                // Throwables from save are caught here, so the hook thread always ends normally.
                try {
                    save();
                } catch (Throwable ignored) {
                }
            }, StringTableStandIn.tableString(187)));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the eagerly created instance; the private constructor allows no other.
     */
    public static WaypointManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an entry under the normalized form of name, or returns the entry already there.
     * Repeated calls with names that differ only in case or surrounding spaces therefore yield the
     * same object, and their displayName and coordinates are ignored. A stored layout for the key
     * overrides the given position.
     */
    public HudLayoutEntry addWaypoint(String name, String displayName, float x, float z) {
        try {
            if ((0xf6ae1f3c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6ae4640) * (0x55d795fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55d7cc87) < (0xed6b8fa7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed6b8fa7)) {
                int dummy = 1627 * 4267 % 97;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0x960d080c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x960d0b5a ^ (0x2160c66f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2160c539)) != (0x8f02db34 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f02db34)) {
                int dummy = 6908 + 3333;
                int dummy2 = 1906 + 5029;
                int dummy3 = 3635 + 50;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xd838f79b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd838fe0f) * (0x5dcd03bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5dcd0a2f) < (0x764ee250 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x764ee250)) {
                int dummy = 1740 + 2168;
                new StringBuilder().append(callSite5("")).toString();
                new StringBuilder().append(callSite6("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        // Null or blank names are rejected before anything is loaded; normalizeKey would throw on
        // null and would trim a blank name down to an empty key.
        if (name == null || name.isBlank()) {
            throw new IllegalArgumentException(StringTableStandIn.tableString(188));
        }
        // Loading first fills savedData before the lookup below, so a stored layout is found even
        // on the very first registration.
        ensureLoaded();
        String key = normalizeKey(name);
        HudLayoutEntry existing = waypoints.get(key);
        if (existing != null) {
            return existing;
        }
        // When displayName is null or blank, the label falls back to the normalized key rather
        // than the raw name.
        String label = displayName != null && !displayName.isBlank() ? displayName : key;
        // The new entry takes the current counter value as its order before the counter is updated
        // by a computed step.
        int index = nextIndex;
        nextIndex = index + (1289877905 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1289877904);
        HudLayoutEntry waypoint = new HudLayoutEntry(key, label, x, z, index);
        // A stored layout replaces position, size, enabled flag and order, and nextIndex is raised
        // to at least the stored order plus a computed offset, keeping the counter in step with
        // restored orders.
        WaypointData data = savedData.get(key);
        if (data != null) {
            waypoint.applyLayout(data.x, data.z, data.width, data.height, data.enabled, data.sortKey);
            nextIndex = Math.max(nextIndex, data.sortKey + (-(1858891287 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1858891288));
        }
        waypoints.put(key, waypoint);
        return waypoint;
    }

    /**
     * Returns an unmodifiable snapshot in registration order; later additions do not appear in it.
     * Unlike addWaypoint, it does not trigger loading.
     */
    public List<HudLayoutEntry> getWaypoints() {
        try {
            if ((0x8307a291 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8307a290 | 0x8675a464 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8675a465) == 0) {
                int dummy = 4761 * 3069 % 16;
                int dummy2 = 3707 + 8003;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        return List.copyOf(waypoints.values());
    }

    /**
     * Accepts the new view only if it is non-null and reports valid(); otherwise the previous
     * mapView stays in use. Every entry is then passed that view through clampUnlessDragging.
     */
    public void updateAll(HudView view) {
        ensureLoaded();
        if (view != null && view.valid()) {
            mapView = view;
        }
        try {
            for (HudLayoutEntry waypoint : waypoints.values()) {
                waypoint.clampUnlessDragging(mapView);
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }
    }

    /**
     * Starts a drag on a mouse press. It rejects a null position and any method_74245 value other
     * than zero, and requires shouldTrack. It then refreshes every entry against mapView.current()
     * and picks the topmost entry under the pointer. Each return yields a computed flag.
     */
    public boolean updateFrom(class_11909 pos) {
        try {
            if ((0x742e7706 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x742e7448 | 0x2acf362e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2acf362f) == 0) {
                int dummy = 8391 + 8912;
                new StringBuilder().append(callSite7("")).toString();
                int dummy2 = 3376 + 155;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0x761fab35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x761faa9d | 0x2e484e4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e484e4f) == 0) {
                int dummy = 4762 * 1781 % 4;
                new StringBuilder().append(callSite8("")).toString();
                int dummy2 = 2872 + 6983;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xe91feeb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe91fa554) * (0x9d170f50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d1744bd) < (0xd6e4df16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6e4df16)) {
                int dummy = 3577 + 5170;
                int dummy2 = 4734 * 724 % 58;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (pos == null || pos.method_74245() != 0) {
            return ((-1653750708 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d6dc44c) & 1) != 0;
        }
        if (!shouldTrack()) {
            return ((-1653750708 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d6dc44c) & 1) != 0;
        }
        // Refreshing before the hit test means containsPoint checks positions already clamped to
        // the current view.
        updateAll(mapView.current());

        // comp_4798 and comp_4799 are cast to float; the same pair then seeds startDrag, so the
        // drag begins from the exact point that was hit.
        HudLayoutEntry found = findWaypointAt((float) pos.comp_4798(), (float) pos.comp_4799());
        if (found == null) {
            return ((Integer.rotateLeft(-2020500518 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xc8cded43) & 1) != 0;
        }
        // The picked entry takes the current nextIndex as its order. This ranks it above
        // lower-ordered entries in the next hit test and places it later in render's ascending
        // draw order.
        activeWaypoint = found;
        int index = nextIndex;
        nextIndex = index + ((703820380 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c94ef0b) - 895982934);
        activeWaypoint.setOrder(index);
        activeWaypoint.startDrag((float) pos.comp_4798(), (float) pos.comp_4799());
        return ((Integer.rotateLeft(1890189739 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x6adc2a81) & 1) != 0;
    }

    /**
     * Moves the active entry to the pointer during a drag. With no position, no active entry or
     * shouldTrack false, it moves nothing and returns a computed flag.
     */
    public boolean updateActive(class_11909 pos) {
        try {
            if ((0x5dae918f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5dae9341 | 0x4cd526e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4cd526e5) == 0) {
                new StringBuilder().append(callSite9("")).toString();
                int dummy = 8854 + 4638;
                int dummy2 = 9197 + 9916;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if (pos == null || activeWaypoint == null || !shouldTrack()) {
                return (-1671440113 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1671440113 & 1) != 0;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        // dragTo receives mapView, the view last accepted by updateAll, not a fresh view from the
        // event.
        activeWaypoint.dragTo((float) pos.comp_4798(), (float) pos.comp_4799(), mapView);
        return (-(1070656987 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1070656988 & 1) != 0;
    }

    /**
     * Moves the active entry using the live cursor position from class_310 instead of an event
     * position, so it can be called without any mouse event.
     */
    public void refreshActive() {
        try {
            if ((0x54642d6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x54642d8f | 0x211ce8d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x211ce8d7) == 0) {
                new StringBuilder().append(callSite10("")).toString();
                new StringBuilder().append(callSite11("")).toString();
                int dummy = 2917 * 4657 % 82;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (activeWaypoint == null || !shouldTrack()) {
            return;
        }
        // The client, field_1729 and method_22683() must all be non-null, because the two cursor
        // reads below dereference them.
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1729 == null || client.method_22683() == null) {
            return;
        }
        HudView view = mapView.current();
        updateAll(view);
        // The divisor is the larger of a fixed floor and view.coordinateScale(), so the divisions
        // below never use a scale beneath that floor; the cursor coordinates are then converted
        // into the view's units.
        float scale = Math.max(Float.intBitsToFloat(Integer.rotateLeft(-13024360 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0xbfe04965), view.coordinateScale());
        float x = (float) client.field_1729.method_68879(client.method_22683()) / scale;
        float z = (float) client.field_1729.method_68883(client.method_22683()) / scale;
        activeWaypoint.dragTo(x, z, mapView);
    }

    /**
     * Ends a drag. It records shouldTrack before changing anything and returns that value, then
     * releases the entry, refreshes all entries, clamps the released one into mapView, clears
     * activeWaypoint and saves. With no active entry, it returns a computed flag and saves
     * nothing.
     */
    public boolean deactivate(class_11909 pos) {
        try {
            if ((0x5d91bfc8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d91be0f ^ (0x606a7d36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c2f4277) ^ (0x1b3ebece ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d196f9d)) != (0x3c9638bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c96397b ^ (0x7be8f7d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x218a19c3))) {
                int dummy = 3613 * 3838 % 63;
                int dummy2 = 7115 + 2892;
                int dummy3 = 8113 + 5860;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xd9583e79 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9582fb0) * (0x205ba5f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x205bb438) < (0xd57ad46 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd57ad46)) {
                int dummy = 978 * 2050 % 75;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (activeWaypoint == null) {
            return ((618835730 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xecd22617) - -936343291 & 1) != 0;
        }
        boolean shouldTrack = shouldTrack();
        // Releasing before the refresh and clamping afterwards means the layout written by save
        // holds the clamped position, not the raw drag position.
        activeWaypoint.stopDrag();
        updateAll(mapView.current());
        activeWaypoint.clampToView(mapView);
        // activeWaypoint is cleared before save, so an exception escaping save cannot leave the
        // drag marked as running.
        activeWaypoint = null;
        save();
        return shouldTrack;
    }

    /**
     * Runs the same release sequence as deactivate, without checking shouldTrack and without a
     * result; it does nothing when no drag is active.
     */
    public void deactivateAll() {
        try {
            if ((0x6dc9b48f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dc9b7b0 ^ (0xcb42e500 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x512062e9) ^ (0x34705692 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7498d53b)) != (0x830de47a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x830de745 ^ (0x82f0687 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2a502c7))) {
                int dummy = 1242 + 5756;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if (activeWaypoint == null) {
                return;
            }
            activeWaypoint.stopDrag();
            updateAll(mapView.current());
        } catch (ScrambleAliasException e) {
            throw e;
        }

        activeWaypoint.clampToView(mapView);
        activeWaypoint = null;
        save();
    }

    /**
     * Public view of shouldTrack, with no side effects on the drag state.
     */
    public boolean isTracking() {
        try {
            if ((0xd1f2e2e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1f2bfec) * (0x6dcdcf8b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dcd9280) < (0xc6afcbb3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6afcbb3)) {
                new StringBuilder().append(callSite12("")).toString();
                int dummy = 4264 * 205 % 23;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        return shouldTrack();
    }

    /**
     * Draws nothing unless shouldTrack holds. Otherwise it accepts view through updateAll and
     * passes each enabled entry to drawWaypoint in ascending order, so higher-ordered entries come
     * later.
     */
    public void render(class_332 context, HudView view) {
        try {
            if ((0x6dc0b577 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dc0b428) * (0xa692b5a0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa692b4ff) < (0x2c6caa96 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c6caa96)) {
                new StringBuilder().append(callSite13("")).toString();
                int dummy = 121 * 1654 % 31;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xd105b284 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd105bc9e) * (0xa151f2e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa151fcfc) < (0x89728221 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89728221)) {
                new StringBuilder().append(callSite14("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0x47d24ba6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47d24ab0 ^ (0x41557ddc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x41557cca)) != (0xcb56f981 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb56f981)) {
                int dummy = 3370 * 4678 % 65;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (!shouldTrack()) {
            return;
        }
        updateAll(view);
        for (HudLayoutEntry waypoint : sortWaypoints()) {
            if (waypoint.isEnabled()) {
                drawWaypoint(waypoint);
            }
        }
    }

    /**
     * Reads the JSON file and merges valid entries into savedData, applying them at once to
     * entries already registered. A missing file, or a missing or non-object entries member, ends
     * the read early without an error; parse and IO failures are caught below.
     */
    public void load() {
        if ((0xcd9031d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd903093 ^ (0x45c6e256 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x606a09df) ^ (0x4be92f35 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x632edcd5)) != (0x767ac02e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x767ac165 ^ (0xf6c0e6f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfbabfe99))) {
            new StringBuilder().append(callSite15("")).toString();
        }

        if ((0xd16e7f0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x455ce383) != (0x7639e1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x373969b | 0x859b3d50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x15b9a958)) {
            int dummy = 1559 + 2847;
            int dummy2 = 4187 * 3494 % 94;
        }

        // loaded is assigned before the file is even checked, so its value does not depend on
        // whether the file exists or parses.
        loaded = (49147019 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 49147018 & 1) != 0;
        Path path = getFilePath();
        if (!Files.exists(path, new LinkOption[(-82274851 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d55c58c) - -1504882607])) {
            return;
        }

        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            // getAsJsonObject throws when the top level is not an object, for example on an empty
            // file; that exception lands in the catch below, as do malformed JSON and read errors.
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            if (root == null || !root.has(StringTableStandIn.tableString(189)) ||
                    !root.get(StringTableStandIn.tableString(189)).isJsonObject()) {
                return;
            }

            JsonObject entries = root.getAsJsonObject(StringTableStandIn.tableString(189));
            for (String key : entries.keySet()) {
                // A value that binds but fails isValid is skipped alone. A value Gson cannot bind
                // throws and ends the whole loop in the catch, leaving the entries read so far in
                // place.
                WaypointData data = gson.fromJson(entries.get(key), WaypointData.class);
                if (data == null || !data.isValid()) {
                    continue;
                }
                // Keys are normalized on read, so stored keys that differ only in case or
                // surrounding spaces collapse into one, and the one iterated last wins.
                String normalizedKey = normalizeKey(key);
                savedData.put(normalizedKey, data);
                HudLayoutEntry existing = waypoints.get(normalizedKey);
                if (existing != null) {
                    existing.applyLayout(data.x, data.z, data.width, data.height, data.enabled, data.sortKey);
                    // As in addWaypoint, nextIndex is raised relative to the restored sort key, so
                    // orders handed out later are computed from at least that value.
                    nextIndex = Math.max(nextIndex, data.sortKey + (Integer.rotateLeft(12550295 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 20) ^ 0x9700bf9));
                }
            }
        } catch (Exception e) {
            PrintStream err = System.err;
            String message = "" + path + " (" + e.getMessage() + ")";
        }
    }

    /**
     * Synchronized so the shutdown hook and a regular call cannot write the file at the same time.
     * It writes nothing before loaded is set or while no entry is registered, so an unloaded or
     * empty session never replaces the file.
     */
    public synchronized void save() {
        if ((0x926d2678 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16934381) != (0x78a7e5ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfcffe4ff | 0xb1d09e73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb176fadb)) {
            int dummy = 3993 * 1469 % 22;
        }

        try {
            if ((0x800fa0bf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x800f89dc) * (0xfb672687 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb670fe4) < (0xed9382ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed9382ab)) {
                int dummy = 920 + 6850;
                new StringBuilder().append(callSite16("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xe7b87293 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7b8551a) * (0x8bc338d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8bc31f5f) < (0x23760e2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23760e2b)) {
                new StringBuilder().append(callSite17("")).toString();
                int dummy = 8775 + 5754;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (!loaded || waypoints.isEmpty()) {
            return;
        }

        Path path = getFilePath();
        try {
            // Creates any missing parent directories before the writer opens the file.
            Files.createDirectories(path.getParent(), new FileAttribute[(-2051651217 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef76ab60) - 1791025679]);
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8, new OpenOption[Integer.rotateLeft(-410765451 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0xbaf3c21b])) {
                JsonObject root = new JsonObject();
                // Adds a top-level integer property beside the entries object; load reads only the
                // entries member and ignores this one.
                root.addProperty(StringTableStandIn.tableString(175), Integer.valueOf(-1853853087 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91807260));

                JsonObject entries = new JsonObject();
                // the stored entries of waypoints not registered in this session are kept
                savedData.forEach((key, data) -> entries.add(key, gson.toJsonTree(data)));
                // Live entries are written after savedData, so for a key present in both,
                // JsonObject.add replaces the stored value with the current layout.
                for (HudLayoutEntry waypoint : waypoints.values()) {
                    entries.add(waypoint.getKey(), gson.toJsonTree(WaypointData.fromWaypoint(waypoint)));
                }
                root.add(StringTableStandIn.tableString(189), entries);
                // The try-with-resources closes and flushes the writer before the method returns,
                // and IO failures are caught below.
                gson.toJson(root, writer);
            }
        } catch (IOException e) {
            PrintStream err = System.err;
            String message = "" + path + " (" + e.getMessage() + ")";
        }
    }

    /**
     * Hit test. Among entries whose order exceeds the running bound and that contain the point,
     * with a fixed tolerance passed to containsPoint, it keeps the one with the greatest order, or
     * returns null if none qualifies. For example, if entries with orders 2 and 5 both contain the
     * point and both beat the starting bound, order 5 is returned whichever is iterated first.
     */
    private HudLayoutEntry findWaypointAt(float x, float z) {
        try {
            if ((0x986ec8de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x986ec80e ^ (0x12852917 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x128529c7)) != (0x267ed78a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x267ed78a)) {
                new StringBuilder().append(callSite18("")).toString();
                new StringBuilder().append(callSite19("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0x405445a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50b56754) != (0x9351f578 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x83b0d74c | 0x9ffeb257 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ffeb29f)) {
                int dummy = 1004 * 1982 % 16;
                new StringBuilder().append(callSite20("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        HudLayoutEntry best = null;
        // Starting bound for the comparison below, computed afresh on each call.
        int bestDistance = ~(-926579410 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb73a7ad1);

        try {
            for (HudLayoutEntry waypoint : waypoints.values()) {
                // The value compared here is the entry's order, whatever the variable is called.
                int distance = waypoint.getOrder();
                // Checking order before containsPoint skips the geometry test for entries that
                // could not win anyway.
                if (distance <= bestDistance) {
                    continue;
                }
                if (waypoint.containsPoint(x, z, Float.intBitsToFloat(-770051861 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69f67687 ^ 0xfbaf866c))) {
                    best = waypoint;
                    bestDistance = distance;
                }
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        return best;
    }

    /**
     * Refills the shared buffer and sorts it by ascending order. List.sort is stable, so entries
     * with equal orders keep their registration order.
     */
    private List<HudLayoutEntry> sortWaypoints() {
        if ((0x6a8b06d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79989fdb) != (0x5d5ebffe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c5caff6 | 0x7357e2df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71466bdd)) {
            new StringBuilder().append(callSite21("")).toString();
            int dummy = 2191 * 330;
            int dummy2 = dummy % 23;
        }

        try {
            // Clearing first drops entries left from the previous call before the buffer is
            // refilled from the live map.
            sortedWaypoints.clear();
            sortedWaypoints.addAll(waypoints.values());
            sortedWaypoints.sort(Comparator.comparingInt(HudLayoutEntry::getOrder));
            return sortedWaypoints;
        } catch (ScrambleAliasException e) {
            throw e;
        }
    }

    /**
     * Tracking needs a client with field_1724 and field_1687 set, a current screen field_1755 that
     * is a class_408, and ScreenCheck.isUnsafeScreenOpen returning false; each of the two outcomes
     * is a computed flag.
     */
    private boolean shouldTrack() {
        try {
            if ((0xf6d03f25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6d03d53 | 0x45ef8970 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45ef8971) == 0) {
                new StringBuilder().append(callSite22("")).toString();
                int dummy = 9919 + 6250;
                new StringBuilder().append(callSite23("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        class_310 client = class_310.method_1551();
        return client != null && client.field_1724 != null && client.field_1687 != null && client.field_1755 instanceof class_408 && !ScreenCheck.isUnsafeScreenOpen(client) ? ((63722569 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5494ac01) - 1465448519 & 1) != 0 : (~(1964020230 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8aef6df9) & 1) != 0;
    }

    private void drawWaypoint(HudLayoutEntry waypoint) {
    }

    /**
     * Builds the path afresh on each call from SaveFolder.getPath(), so load and save use whatever
     * folder that returns at the time.
     */
    private Path getFilePath() {
        try {
            if ((0x99945f8a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e52182) != (0x3cc81c7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34b8547f | 0x909b666f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59a5067)) {
                int dummy = 6963 + 8691;
                new StringBuilder().append(callSite24("")).toString();
                int dummy2 = 6629 + 9508;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xf1df55ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1df5626 | 0xb5eca3ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb5eca3cb) == 0) {
                int dummy = 2563 * 4141 % 11;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xe7131990 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe713186d | 0xdef0ba5d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdef0ba5c) == 0) {
                new StringBuilder().append(callSite25("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        return SaveFolder.getPath().resolve(fileName);
    }

    /**
     * Lazy loading step used by addWaypoint and updateAll; it calls load only while loaded is
     * false.
     */
    private void ensureLoaded() {
        try {
            if ((0x633742bf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x633742e2 ^ (0xe6bb7d06 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd816ac7) ^ (0x8ef1393f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe0873bd1)) != (0xb307ef4c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb307ef11 ^ (0xa56eb601 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe022a32e))) {
                new StringBuilder().append(callSite26("")).toString();
                int dummy = 547 * 3074 % 94;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0x6f632d82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f632c96 ^ (0x7564d662 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7564d776)) != (0x43105765 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43105765)) {
                new StringBuilder().append(callSite27("")).toString();
                new StringBuilder().append(callSite28("")).toString();
                new StringBuilder().append(callSite29("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        try {
            if ((0xd9c72005 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9c72207 ^ (0xad9985a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x841333c4) ^ (0x5699092b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f0c77c1)) != (0x59047523 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x59047721 ^ (0x2b5a7378 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb45bbf4))) {
                int dummy = 2850 * 2179 % 98;
                new StringBuilder().append(callSite30("")).toString();
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        if (!loaded) {
            load();
        }
    }

    /**
     * Trims, lower-cases with the default locale, then replaces every occurrence of one computed
     * character with another. It throws NullPointerException on null, so callers must pass either
     * the name checked in addWaypoint or a JSON key.
     */
    private static String normalizeKey(String input) {
        if ((0x6cdd9611 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f5cd1cb) != (0x549a31ab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x549a76e1 | 0xb8180d85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb990d15)) {
            new StringBuilder().append(callSite31("")).toString();
        }

        if ((0xad08c5ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad08c65a | 0xdc93f5da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc93f5db) == 0) {
            new StringBuilder().append(callSite32("")).toString();
            int dummy = 1289 + 8715;
        }

        try {
            if ((0xb1b14767 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1b14645 ^ (0xbf4c90a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf4c9180)) != (0xe01a980f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe01a980f)) {
                int dummy = 3573 * 4648 % 60;
                int dummy2 = 3585 + 1165;
                int dummy3 = 952 * 4424 % 40;
            }
        } catch (ScrambleAliasException e) {
            throw e;
        }

        return input.trim().toLowerCase().replace((char) (-(1551846631 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1551846663), (char) (-849514467 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd5d7042));
    }

    // looked up by name through decryptHandle()
    private static String あそぬだぬるきうこあねみあお(String input) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0x504881ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdaa5ab3);
    }

    /**
     * Links cell 0 on first use and then invokes the cached CallSite's target with value; this is
     * the same scheme linkedString uses for later cells.
     */
    private static String callSite0(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.keep may return a cell already filled by another thread; linked always
                // ends up holding whatever that cell contains.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)String shape, which the String argument and the
            // cast supply. Any Throwable is rethrown unchanged through Linkage.pass.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteBootstrap with the type from bootstrapType and
     * caches the handle in cell 1. A lookup failure is cached as a LinkageError and rethrown by
     * get() on this and every later call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Type the bootstrap lookup must match exactly: Lookup, String, MethodType and MethodHandle,
     * in that order, returning CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String type, used both as the type of each linked call site and to find the lookup
     * target.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds the static (String)String method of this class named by the literal, and caches either
     * the handle or the failure in cell 2.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(WaypointManager.class, "\u3042\u305d\u306c\u3060\u306c\u308b\u304d\u3046\u3053\u3042\u306d\u307f\u3042\u304a", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shared form of callSite0 for cells 3 to 34. The first call for a cell builds and caches a
     * CallSite, and later calls reuse it. A cell that failed once keeps its LinkageError, so every
     * later call for it throws that error instead of linking again.
     */
    private static String linkedString(int cell, String value) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // Each cell gets its own CallSite, even though every link uses the same bootstrap
                // handle, name, type and target handle.
                linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Each callSite helper owns one cell, here cell 3. The numbers must stay inside the 39 slots
     * of Linkage.cells and must not collide with cells 0 to 2 or with the nested class's cells 35
     * to 38.
     */
    private static String callSite1(String value) {
        return linkedString(3, value);
    }

    private static String callSite2(String value) {
        return linkedString(4, value);
    }

    private static String callSite3(String value) {
        return linkedString(5, value);
    }

    private static String callSite4(String value) {
        return linkedString(6, value);
    }

    private static String callSite5(String value) {
        return linkedString(7, value);
    }

    private static String callSite6(String value) {
        return linkedString(8, value);
    }

    private static String callSite7(String value) {
        return linkedString(9, value);
    }

    private static String callSite8(String value) {
        return linkedString(10, value);
    }

    private static String callSite9(String value) {
        return linkedString(11, value);
    }

    private static String callSite10(String value) {
        return linkedString(12, value);
    }

    private static String callSite11(String value) {
        return linkedString(13, value);
    }

    private static String callSite12(String value) {
        return linkedString(14, value);
    }

    private static String callSite13(String value) {
        return linkedString(15, value);
    }

    private static String callSite14(String value) {
        return linkedString(16, value);
    }

    private static String callSite15(String value) {
        return linkedString(17, value);
    }

    private static String callSite16(String value) {
        return linkedString(18, value);
    }

    private static String callSite17(String value) {
        return linkedString(19, value);
    }

    private static String callSite18(String value) {
        return linkedString(20, value);
    }

    private static String callSite19(String value) {
        return linkedString(21, value);
    }

    private static String callSite20(String value) {
        return linkedString(22, value);
    }

    private static String callSite21(String value) {
        return linkedString(23, value);
    }

    private static String callSite22(String value) {
        return linkedString(24, value);
    }

    private static String callSite23(String value) {
        return linkedString(25, value);
    }

    private static String callSite24(String value) {
        return linkedString(26, value);
    }

    private static String callSite25(String value) {
        return linkedString(27, value);
    }

    private static String callSite26(String value) {
        return linkedString(28, value);
    }

    private static String callSite27(String value) {
        return linkedString(29, value);
    }

    private static String callSite28(String value) {
        return linkedString(30, value);
    }

    private static String callSite29(String value) {
        return linkedString(31, value);
    }

    private static String callSite30(String value) {
        return linkedString(32, value);
    }

    private static String callSite31(String value) {
        return linkedString(33, value);
    }

    /**
     * Last of the outer helpers, on cell 34; cells 35 to 38 belong to WaypointData.
     */
    private static String callSite32(String value) {
        return linkedString(34, value);
    }

    /**
     * JSON shape of one stored layout. Gson binds it by the SerializedName keys, so renaming the
     * Java fields leaves the file format intact, but changing an annotation leaves values already
     * in files unread by load.
     */
    private static final class WaypointData {
        /**
         * Its own four computed ints, read only through keys[0] by the nested lookup-target
         * method.
         */
        private static int[] keys = new int[]{0x85cbfea6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5649f76, 0x2e091a25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70428526, 0xe3e9a2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x61bb1c68, 0x6c57d013 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b8037a6};

        // keys of the stored JSON entries
        @SerializedName("あどつせはぢざづは")
        private float x;
        @SerializedName("うくびれねほだふかざわぢつ")
        private float z;
        @SerializedName("あげものてくのそたのへ")
        private float width;
        @SerializedName("うおあぶやぢまざほ")
        private float height;
        @SerializedName("あぢえげめわのたきづ")
        private boolean enabled;
        @SerializedName("おづじからるにな")
        private int sortKey;

        /**
         * Gson uses this no-argument constructor when reading, so a stored entry that lacks the
         * enabled key keeps the flag assigned here.
         */
        private WaypointData() {
            if ((0x82e0ab5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x319e9ca9) != (0x63a066e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x73ae4446 | 0xbe1c5f8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d6c4ade)) {
                int dummy = 2819 + 6430;
            }
            enabled = ((1649004813 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6249d10c) & 1) != 0;
        }

        /**
         * Copies a live entry into a serializable snapshot for save; data.z is filled from getY().
         */
        private static WaypointData fromWaypoint(HudLayoutEntry waypoint) {
            if ((0x1a8f1881 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a8f1a16 ^ (0x7a53689a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a536a0d)) != (0x6c771163 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c771163)) {
                int dummy = 9449 + 6367;
                int dummy2 = 1830 * 1674 % 92;
            }

            try {
                if ((0x8b55e082 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b55e14b | 0xabe9d63b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabe9d63a) == 0) {
                    int dummy = 1653 + 2328;
                    int dummy2 = 4552 * 3208 % 38;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }

            try {
                if ((0x213e546f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x213e146b) * (0xbdeb3aab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdeb7aaf) < (0xac105c29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xac105c29)) {
                    new StringBuilder().append(callSite33("")).toString();
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }

            WaypointData data = new WaypointData();
            data.x = waypoint.getX();

            try {
                data.z = waypoint.getY();
                data.width = waypoint.getWidth();
            } catch (ScrambleAliasException e) {
                throw e;
            }

            data.height = waypoint.getHeight();
            data.enabled = waypoint.isEnabled();
            data.sortKey = waypoint.getOrder();
            return data;
        }

        /**
         * A stored entry is usable only if all four floats are finite, so NaN or infinite values
         * never reach applyLayout, and width and height each exceed a fixed lower bound. Each
         * outcome is a computed flag.
         */
        private boolean isValid() {
            try {
                if ((0xf38f906a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf38f933c | 0x51131e55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x51131e54) == 0) {
                    int dummy = 3605 * 2571 % 99;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }

            try {
                if ((0x3ac7b8fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfea3bfe0) != (0xe7be63da ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7be66c0 | 0x45d0519 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8039071d)) {
                    int dummy = 4420 + 8461;
                    int dummy2 = 7259 + 5469;
                    new StringBuilder().append(callSite34("")).toString();
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }

            return Float.isFinite(x) && Float.isFinite(z) && Float.isFinite(width) && Float.isFinite(height) && width > Float.intBitsToFloat(Integer.rotateLeft(64166037 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x3189503d) && height > Float.intBitsToFloat(1258216464 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xccf0dbbd ^ 0x860e07ad) ? (-(1383471606 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1383471607 & 1) != 0 : ((100286268 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d80f538) - -2005218812 & 1) != 0;
        }

        // looked up by name through decryptHandle()
        private static String あたえどひごべだどあそかでそげ(String input) {
            return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0xc061db59 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d9c4a95);
        }

        /**
         * Same linking pattern as the outer helpers, but on cell 35 and with this class's own
         * bootstrap and target handles, so MethodHandles.lookup() here belongs to WaypointData.
         */
        private static String callSite33(String value) {
            Linkage linked = Linkage.cells.get(35);
            if (linked == null) {
                try {
                    linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(35, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }

        /**
         * Cell 36 copy of the outer bootstrapHandle, resolved through WaypointData's Lookup.
         */
        private static MethodHandle bootstrapHandle() {
            Linkage linked = Linkage.cells.get(36);
            if (linked == null) {
                try {
                    linked = Linkage.keep(36, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(36, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(36, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType bootstrapType() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        private static MethodType stringType() {
            Class<?>[] parameters = {String.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Cell 37: finds the nested lookup-target method on WaypointData, not on the outer class.
         */
        private static MethodHandle decryptHandle() {
            Linkage linked = Linkage.cells.get(37);
            if (linked == null) {
                try {
                    linked = Linkage.keep(37, MethodHandles.lookup().findStatic(WaypointData.class, "\u3042\u305f\u3048\u3069\u3072\u3054\u3079\u3060\u3069\u3042\u305d\u304b\u3067\u305d\u3052", stringType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(37, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(37, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Cell 38, the last of the 39 slots in Linkage.cells.
         */
        private static String callSite34(String value) {
            Linkage linked = Linkage.cells.get(38);
            if (linked == null) {
                try {
                    linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(38, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
    }

    /**
     * Write-once cache shared by the helpers of both classes. Each slot, indexed by a fixed cell
     * number, holds either a linked object or the LinkageError raised while linking it.
     */
    private static final class Linkage {
        /**
         * Size 39 covers cells 0 to 38; any other index throws IndexOutOfBoundsException from the
         * array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);

        /**
         * Set only when linking succeeded; for a failed cell, error is set instead.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot. When two threads link the same cell, the
         * first stored result wins and both callers return it; the other freshly built Linkage is
         * discarded.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Failures are cached just like successes, so a failed cell throws the same error object
         * on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap and requires a CallSite whose target type equals args[2], the
         * requested MethodType. Errors pass through unchanged; any other Throwable, including the
         * ClassCastException and WrongMethodTypeException raised here, is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective failure into a LinkageError. A LinkageError cause is returned as it
         * is. Otherwise the type comes from the last matching check and defaults to
         * IncompatibleClassChangeError; for example, NoSuchMethodException becomes
         * NoSuchMethodError. The new error's cause is e's cause, or e itself when that is null.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError linked = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                linked = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                linked = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                linked = new NoSuchFieldError(e.getMessage());
            }
            linked.initCause(e.getCause() == null ? e : e.getCause());
            return linked;
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping, because T is inferred as an
         * unchecked type at each call site. It never returns; the RuntimeException return type
         * only lets callers write throw Linkage.pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
