/*
 * Keeps a process-wide list of normalized names that can be loaded, edited, queried and saved
 * through static methods. Every mutator funnels input through normalize, so stored names are
 * non-empty and trimmed. loadEntries feeds setEntries from Store.expand, and the save paths hand
 * entryNames to Store.save; both pass the same table string, 159. Several string arguments come
 * from lazily linked call sites whose results, successful or failed, are cached once per slot in
 * Linkage.cells. The boolean answers of containsEntry and isNamedPlayer are computed from the low
 * bit of arithmetic on zI() rather than written as literals.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Static-only holder: the private constructor prevents instances, and all state lives in the two
 * static fields below.
 */
public final class NameRegistry {
    /**
     * Shared, unsynchronized list of entries; callers on several threads must coordinate their own
     * access. It is created at the end of the static initializer, after keys.
     */
    private static final List<Named> entries;
    /**
     * Four ints built in the static initializer; the string helper reads keys[0], so the array
     * must exist before any call site links.
     */
    private static int[] keys;

    static {
        // keys is assigned first in the initializer because the call-site helper reads it, and a
        // call site may be resolved later in this same block.
        keys = new int[]{
                0x1cd709f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x967a38bb,
                0x9d053386 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79ef9742,
                0x271bd278 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x171e43de,
                0x7a491b0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf357b5de
        };
        if ((0xb3d07d94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50433d73) != (0xcd8a421c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c9b42ff | 0x2b552d5a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49d76d5e)) {
            int i = 3820*1436%96;
            new StringBuilder().append(callSite0("")).toString();
        }
        // Created last, so nothing earlier in class initialization may touch entries.
        entries = new ArrayList<>();
    }

    /**
     * Private so no instance is ever made; every member is static.
     */
    private NameRegistry() {
        if ((0x30050518 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x300505c7 | 0x8d8494a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d8494a5) == 0) {
            int i = 3694*2943%89;
            int i1 = 1764*3643%71;
            new StringBuilder().append(callSite1("")).toString();
        }

        if ((0x862970b2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8629547b) * (0xae452141 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae450588) < (0x2379c762 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2379c762)) {
            new StringBuilder().append(callSite2("")).toString();
        }

        if ((0x7ec8113e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ec87a5b) * (0x1ae0c084 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ae0abe1) < (0x1643398 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1643398)) {
            new StringBuilder().append(callSite3("")).toString();
            int i = 4497*3469%7;
            int i1 = 9097+455;
        }
    }

    /**
     * Replaces the in-memory list with what Store.expand returns. It does not merge with the
     * current entries, because setEntries clears first.
     */
    public static void loadEntries() {
        if ((0x14aaeb05 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98d1ec2e) != (0x85c6dc57 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8cdb75 | 0x43575645 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4766564c)) {
            int i = 7199+6852;
        }

        if ((0x80080b89 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8008441c) * (0xd93d8952 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd93dc6c7) < (0x7f3eb7f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f3eb7f8)) {
            new StringBuilder().append(callSite4("")).toString();
            int i = 620*1017%58;
            int i1 = 4140*787%2;
        }

        if ((0xe8b9c920 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8b9caa1 ^ (0xf693df7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf693dcfa)) != (0x7f098b4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f098b4f)) {
            int i = 4475+9735;
            int i1 = 6898+2765;
            new StringBuilder().append(callSite5("")).toString();
        }

        // Store.expand receives a string from call site slot 8 and table string 159, the same
        // second argument saveEntries uses. Its list then goes through setEntries for
        // normalization and de-duplication.
        setEntries(Store.expand(callSite6(""), StringTableStandIn.tableString(159)));
    }

    /**
     * Writes the current names out via Store.save. Every *AndSave method and resetEntries call
     * this only after changing the list, so the saved copy reflects the change.
     */
    public static void saveEntries() {
        if ((0x20f89831 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x20f899fd | 0xe2d148bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2d148bd) == 0) {
            int i = 9511+4850;
            new StringBuilder().append(callSite7("")).toString();
            int i1 = 2916*2345%66;
        }

        int i = 0x8c542434 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c5425b7 ^ (0x778330e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x420b98a6) ^ (0x7205da10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc2c78d8);
        if (i != (0x4c31e64e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c31e7cd ^ (0x462f53c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd8e5940))) {
            int i1 = 4604+6458;
            int i2 = 7135+3840;
            new StringBuilder().append(callSite8("")).toString();
        }

        // The first argument comes from call site slot 11. entryNames() supplies a fresh copy of
        // the names in insertion order.
        Store.save(callSite9(""), StringTableStandIn.tableString(159), entryNames());
    }

    /**
     * Adds one name after normalization; null or input that normalizes to an empty string is
     * ignored without error.
     */
    public static void addEntry(String entryName) {
        int i = 0x3911a35b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if ((i ^ 0x3911a0d8 | 0xa7662a7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7662a7b) == 0) {
            int i1 = 2005+9754;
            int i2 = 405*2937%47;
        }

        if ((0x42c9b686 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42c9b5dc ^ (0xa0b9852d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa92e2fe6) ^ (0x7c04821e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x941364d7)) != (0x44790446 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4479071c ^ (0xd813f0af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3993bcad))) {
            int i1 = 506+3998;
            new StringBuilder().append(callSite10("")).toString();
            int i2 = 5757+5703;
        }

        if ((0xddf5b412 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x476265aa) != (0x3c3d2649 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc28f769 | 0xb7f3a38e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad71a316)) {
            int i1 = 712*3298%66;
            new StringBuilder().append(callSite11("")).toString();
            int i2 = 4053*459%13;
        }

        // Normalizing before the duplicate check keeps the stored form and the compared form
        // identical.
        String normalized = normalize(entryName);
        // The entry is added only when the normalized text is non-empty and containsEntry returns
        // false for it. The check is a case-insensitive scan, so "Steve" blocks a later "steve".
        if (!normalized.isEmpty() && !containsEntry(normalized)) {
            entries.add(new Named(normalized));
        }
    }

    /**
     * Adds then saves, in that order, so the save sees the new entry. A call that adds nothing
     * still triggers a save.
     */
    public static void addAndSave(String entryName) {
        int i = 0x8f4a1425 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5eb6ffca;
        if (i != (0x5e40e1d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf84e0ba | 0x839551e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3adbb63)) {
            int i1 = 4106*674%66;
        }

        addEntry(entryName);
        saveEntries();
    }

    /**
     * Removes every entry whose name equals the normalized argument ignoring case. For example,
     * with entries Alex and alex, an argument that normalizes to ALEX removes both, and an absent
     * name changes nothing.
     */
    public static void removeMatching(String entryName) {
        if ((0x13cec064 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13cec30c ^ (0xdb4ec4b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb4ec7dc)) != (0xdd803c3b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd803c3b)) {
            new StringBuilder().append(callSite12("")).toString();
        }

        if ((0xb1d891ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1d89117 | 0x6812ee55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6812ee54) == 0) {
            new StringBuilder().append(callSite13("")).toString();
        }

        // Declared final so the removeIf lambda can capture it.
        final String normalized = normalize(entryName);
        entries.removeIf((entry) -> {
            if ((0xaded2875 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f04906b) != (0x910147a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd300ffbf | 0xd97dabfe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6995abfe)) {
                int i = 4618+2442;
                int i1 = 3828*3030%31;
                int i2 = 6803+2353;
            }

            // equalsIgnoreCase matches the case-insensitive lookup in containsEntry, so whatever
            // contains reports is also what gets removed.
            return entry.entryName().equalsIgnoreCase(normalized);
        });
    }

    /**
     * Removes and then persists, so the saved list lacks the removed names even if nothing
     * matched.
     */
    public static void removeAndSave(String entryName) {
        if ((0x621b9359 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x621bcf3d) * (0x11bce72d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11bcbb49) < (0xbca4e70a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbca4e70a)) {
            int i = 4363*3962%90;
            int i1 = 1901+2839;
        }

        removeMatching(entryName);
        saveEntries();
    }

    /**
     * Answers for an entity: only class_1657 instances are looked up by name; any other entity, or
     * null, skips straight to the fallback result.
     */
    public static boolean isNamedPlayer(class_1297 entity) {
        if ((0xe4f24312 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4f24391 ^ (0x8b7f194e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde4323cb) ^ (0x4cb7c4f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfebae83b)) != (0x296fa169 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x296fa1ea ^ (0xf04765eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x177673a1))) {
            new StringBuilder().append(callSite14("")).toString();
            new StringBuilder().append(callSite15("")).toString();
            int i = 1391*4824%100;
        }

        if ((0x4038a3ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4038d1ff) * (0x4d22161e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d22642b) < (0xbb660fbe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb660fbe)) {
            new StringBuilder().append(callSite16("")).toString();
        }

        if ((0x3bedd9fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdead06ba) != (0x6201ba7d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe241ad3d | 0xc36f62b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa66faab4)) {
            int i = 1760+7459;
            int i1 = 5079+1289;
            int i2 = 2042*1509%49;
        }

        // Pattern-style instanceof plus a cast: null fails instanceof, so a null entity never
        // reaches method_5477.
        if (entity instanceof class_1657) {
            class_1657 player = (class_1657)entity;
            // The lookup uses the string form of whatever method_5477 returns, passed through
            // containsEntry and therefore through normalize.
            if (containsEntry(player.method_5477().getString())) {
                // The matched-player result is the low bit of zI() plus one, since the two
                // constants differ by one. Integer wraparound does not change that bit.
                return (1272820855 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1272820854 & 1) != 0;
            }
        }

        // Fallback result: adding 1848077346 and then XORing with the same value in hex leaves the
        // low bit equal to zI()'s low bit. It is therefore always the opposite of the
        // matched-player result above.
        return ((1848077346 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e276c22) & 1) != 0;
    }

    /**
     * Case-insensitive membership test on the normalized name. A null or whitespace-only name
     * normalizes to empty and short-circuits to the false branch of the &&, never scanning the
     * list.
     */
    public static boolean containsEntry(String name) {
        if ((0x2e146912 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e145a5f) * (0xb0127c82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0124fcf) < (0xd8d8c96d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8d8c96d)) {
            int i = 3855*1240%29;
            int i1 = 416*4453%75;
        }

        if ((0x87d3ce33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87d3cdfd ^ (0xcd442ee8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd442d26)) != (0x242db238 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x242db238)) {
            int i = 6279+6360;
            int i1 = 4230+8861;
            int i2 = 7850+1932;
        }

        if ((0xa2fa4e20 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2fa79c9) * (0x7685591f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76856ef6) < (0x513381e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x513381e6)) {
            new StringBuilder().append(callSite17("")).toString();
        }

        // Final so the anyMatch lambda can capture it.
        final String normalized = normalize(name);
        // anyMatch stops at the first hit, so cost is linear in list size only when there is no
        // match.
        return !normalized.isEmpty() && entries.stream().anyMatch((entry) -> {
            if ((0xafac2eeb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xafac2c9e ^ (0x79b5839b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79b581ee)) != (0x3671b4c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3671b4c6)) {
                int i = 1529*2289%70;
                int i1 = 4211*3128%47;
            }

            if ((0xd436a8c5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd0efb8b5) != (0x1aae15b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e3705e1 | 0xbebcd7e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbefcd7c7)) {
                int i = 9340+6776;
                int i1 = 5269+1039;
            }

            // On a match the result is the low bit of one minus zI(), which has the same parity as
            // zI() plus one in isNamedPlayer. With no match it is bit 16 of a sum rotated into
            // position and XORed with a constant.
            return entry.entryName().equalsIgnoreCase(normalized);
        }) ? (-(-668821845 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 668821844 & 1) != 0 : ((Integer.rotateLeft(-839708835 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0xf5dcdf3) & 1) != 0;
    }

    /**
     * Empties the in-memory list only; nothing is written until a save method runs.
     */
    public static void clearEntries() {
        if ((0x7efa5eeb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7efa1d91) * (0xc1fab82 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1fe8f8) < (0xccf275e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xccf275e1)) {
            int i = 7173+2882;
            int i1 = 4787*4650%1;
        }

        entries.clear();
    }

    /**
     * Clears and then saves, so the stored copy becomes an empty list as well.
     */
    public static void resetEntries() {
        if ((0x7a36cb9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a36c91c | 0xcbffe3e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbffe3e1) == 0) {
            int i = 4479*3317%75;
            int i1 = 2200*2988%88;
        }

        if ((0xfad39e72 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfad39e5c ^ (0x19fb9541 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1364f14) ^ (0xdcb41ad2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa858e164)) != (0xdcb34dd0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcb34dfe ^ (0xb059a544 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c7884a7))) {
            int i2 = 2982*1115%47;
            int i = 7142+9560;
        }

        clearEntries();
        saveEntries();
    }

    /**
     * Returns the live list itself, not a copy, so additions through it bypass normalize and the
     * duplicate check.
     */
    public static List<Named> getEntries() {
        return entries;
    }

    /**
     * Builds a new list of the entry names in current order; later edits to the registry do not
     * change the returned list.
     */
    public static List<String> entryNames() {
        int i = 0x130aef1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x130affc ^ (0x840c2688 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdbe922f) ^ (0x61e4bef2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42fd9230);
        if (i != (0xd66244b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd66245b4 ^ (0x417eb000 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bd52865))) {
            int i1 = 2766+7670;
        }

        if ((0xd4ba485c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4ba7db3) * (0x680c24fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x680c1114) < (0xc6f70f94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6f70f94)) {
            int i2 = 1908*2729%13;
            int i3 = 3848*2912%84;
        }

        return entries.stream().map(Named::entryName).collect(Collectors.toList());
    }

    /**
     * Count of entries currently held in memory.
     */
    public static int size() {
        if ((0x9a0c0091 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a0c03f7 ^ (0xbfd9bd44 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbfd9be22)) != (0x6adbfcc3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6adbfcc3)) {
            int i = 2912*246%37;
            int i1 = 1708*1970%15;
            int i2 = 3474+520;
        }

        if ((0x432b529b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c8016e6) != (0x58a8047a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98014003 | 0x6502a21a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a00a21e)) {
            int i = 8936+5301;
            int i1 = 2960+7458;
            int i2 = 1446*3394%31;
        }

        return entries.size();
    }

    /**
     * Rebuilds the list from raw names: clears, normalizes each, drops empty results and exact
     * duplicates, then adds in first-seen order. A null list just leaves the registry empty.
     */
    public static void setEntries(List<String> names) {
        int i = 0x30b6cea2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30b6ce33 ^ (0xc7880117 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xebcf6a6a);
        if (i != (0x32323cfa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32323c6b ^ (0x6765dec2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56362cdc) ^ (0x4752001c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a46997f))) {
            int i1 = 1188+334;
        }

        // Clearing happens before the null check, so setEntries(null) still wipes existing
        // entries.
        entries.clear();
        // LinkedHashSet keeps first-seen order and removes only exact duplicates. For example,
        // names that normalize to Bob, bob and Bob yield two entries, Bob then bob, even though
        // lookups treat them as equal.
        Set<String> unique = new LinkedHashSet<>();
        if (names != null) {
            Iterator<String> iterator = names.iterator();

            while(iterator.hasNext()) {
                String name = iterator.next();
                String normalized = normalize(name);
                // Null elements normalize to an empty string and are skipped here, like blank
                // ones.
                if (!normalized.isEmpty()) {
                    unique.add(normalized);
                }
            }
        }

        // Entries are added only after the whole input is processed, so entries never holds a
        // partial mix of duplicates.
        unique.forEach((name) -> {
            entries.add(new Named(name));
        });
    }

    /**
     * Cleans a name in three steps: strip matches of a regex taken from call site slot 20, trim,
     * then strip matches of table string 27. Trimming after the first removal catches whitespace
     * that the removal exposes. Null yields an empty string, which every caller treats as no
     * usable name.
     */
    public static String normalize(String name) {
        if ((0xd436c9d5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd436ebd8) * (0x3cf9d542 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3cf9f74f) < (0x7114bae6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7114bae6)) {
            int i = 4590*2752%70;
        }

        if (name == null) {
            return "";
        } else {
            // Linked lazily on first use and cached in Linkage.cells slot 20, so only the first
            // call pays the bootstrap cost.
            String pattern = callSite18("");
            // Both replaceAll calls read their first argument as a regular expression, not literal
            // text.
            return name.replaceAll(pattern, "").trim().replaceAll(StringTableStandIn.tableString(27), "");
        }
    }

    // Found by name through helperHandle(); decodes the protected strings.
    private static String おけふをらゆあざべまよるみを(String encoded) {
        // Passes the encoded text, keys[0] and a value computed from a constant and zI() to d, and
        // returns its result unchanged.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded, keys[0], 0x67b53c5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4cef51b5);
    }

    /**
     * One cached linking outcome per slot: either a value (CallSite or MethodHandle) or the
     * LinkageError raised while producing it.
     */
    private static final class Linkage {
        /**
         * Twenty-one slots: 0 and 3 to 20 hold the call sites callSite0 to callSite18, 1 holds the
         * bootstrap handle, and 2 holds the string helper handle. For example, callSite5 uses slot
         * 7.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<>(21);
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first thread to finish linking wins. A slower thread
         * discards its own result and returns whatever is stored, so every caller sees the same
         * outcome for a slot.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows a stored failure on every use, so a slot that failed to link keeps failing the
         * same way rather than retrying.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Runs a bootstrap handle with its arguments, in order lookup, name, MethodType and extra
         * handle, and accepts only a CallSite whose target type equals arguments[2]. A wrong kind
         * or type becomes a LinkageError subclass via BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (made instanceof CallSite) {
                    CallSite callSite = (CallSite)made;
                    // This check is what lets callers use invokeExact with a (String)String shape
                    // without a type mismatch at call time.
                    if (callSite.getTarget().type().equals(arguments[2])) {
                        return made;
                    } else {
                        throw new WrongMethodTypeException();
                    }
                } else {
                    throw new ClassCastException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Constant-style linking: requires a bootstrap whose first parameter is a Lookup with at
         * least two parameters. Its result passes through identity of the Class in arguments[2],
         * which rejects a result of the wrong type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to the matching LinkageError. A cause that is already a
         * LinkageError is reused as-is; otherwise the cause, or the exception itself when there is
         * no cause, becomes the new error's cause.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // Default mapping for reflective failures other than the three checked below.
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
        }

        /**
         * The unchecked cast to T is erased, so the original throwable, checked or not, leaves
         * unchanged. The RuntimeException return type lets callers write throw pass(x) so the
         * compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Template repeated by every callSiteN: read the slot, link via site on first use, store
     * success or LinkageError, then invoke the target with the argument. This one uses slot 0 and
     * is reached from the static initializer.
     */
    private static String callSite0(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The lookup passed is this class's own, and helperHandle supplies the extra
                // handle argument the bootstrap type expects.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                // Only LinkageError is recorded; site turns any other failure into
                // BootstrapMethodError, which is a LinkageError, so it lands here too.
                linked = Linkage.keep(0, (Object)null, error);
            }
        }

        try {
            // invokeExact needs the exact (String)String symbolic type; the String cast and String
            // argument supply it.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            // Failures from the target escape unwrapped through pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap on CallSiteBootstrap once and caches it in slot 1. Reflective
     * lookup errors become LinkageErrors via failure, so a missing method fails identically on
     * every later call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = (Linkage)Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * Shape (Lookup, String, MethodType, MethodHandle) to CallSite; findStatic succeeds only on an
     * exact match.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    /**
     * Shared (String)String type, used for the helper lookup and as the call-site type that site
     * verifies.
     */
    private static MethodType stringType() {
        return MethodType.methodType(String.class, new Class[]{String.class});
    }

    /**
     * Looks up this class's private static string helper by name in slot 2. Looking it up from
     * inside the class is what grants access to a private method.
     */
    private static MethodHandle helperHandle() {
        Linkage linked = (Linkage)Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(NameRegistry.class, "\u304a\u3051\u3075\u3092\u3089\u3086\u3042\u3056\u3079\u307e\u3088\u308b\u307f\u3092", stringType()), (LinkageError)null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, (Object)null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, (Object)null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * Slot 3; called only from the private constructor.
     */
    private static String callSite1(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4; same pattern as callSite0, used by the constructor.
     */
    private static String callSite2(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5; same pattern, used by the constructor.
     */
    private static String callSite3(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6; used by loadEntries.
     */
    private static String callSite4(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7; used by loadEntries.
     */
    private static String callSite5(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8; its result is the first argument to Store.expand, so failing to link here makes
     * loadEntries throw before the list is touched.
     */
    private static String callSite6(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9; used by saveEntries.
     */
    private static String callSite7(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10; used by saveEntries.
     */
    private static String callSite8(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11; its result is the first argument to Store.save, so a link failure here stops every
     * save path.
     */
    private static String callSite9(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12; used by addEntry.
     */
    private static String callSite10(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13; used by addEntry.
     */
    private static String callSite11(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14; used by removeMatching.
     */
    private static String callSite12(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15; used by removeMatching.
     */
    private static String callSite13(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16; used by isNamedPlayer.
     */
    private static String callSite14(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17; used by isNamedPlayer.
     */
    private static String callSite15(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18; used by isNamedPlayer.
     */
    private static String callSite16(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19; used by containsEntry.
     */
    private static String callSite17(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20; supplies the regex normalize strips first, so every add, lookup and removal depends
     * on this slot linking successfully.
     */
    private static String callSite18(String argument) {
        Linkage linked = (Linkage)Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), helperHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, (Object)null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

}
