/*
 * Builds and persists the path of a named configuration profile beneath the host's root folder.
 * init stores the absolute root in baseDir, and rootDir appends three segments to it: two from
 * tableString and one decoded at call time. overridePath and configFile resolve further names
 * against rootDir. The volatile overrideName, set through setOverride, picks the child that
 * overridePath returns, while readConfig and writeConfig read and write a UTF-8 file at configFile
 * that holds a profile name. String literals come from the textN helpers, each of which links a
 * CallSite once through a bootstrap handle and a decoder handle and caches it in Linkage.cells.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;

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
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Every field and method that does work is static, so all callers share one base directory and one
 * override name, and instances hold no configuration.
 */
public class ConfigProfiles {

    private static final String labelTwo; private static final String labelOne;
    /**
     * Holds tableString(172), the same entry that rootDir resolves as its second segment.
     */
    private static final String fileName;
    /**
     * Holds tableString(171), the same entry that rootDir resolves directly under baseDir.
     */
    private static final String directoryName;
    /**
     * Filled once during class initialization, so zI() runs while the class loads; keys[0] is
     * passed to d by the method that decoderHandle looks up.
     */
    private static int[] keys = { 
        (0x913a05f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x116f15cb), 
        (0x1c730ecc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x123a8061), 
        (0xe6114cf6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19676b95), 
        (0x8227961e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa65399e1) 
    };
    
    /**
     * Stays null until init runs; rootDir tests it for null and calls init on first use, so
     * callers need not call init themselves.
     */
    private static Path baseDir;
    
    /**
     * Declared volatile so that a name set on one thread is seen by overridePath on another; null
     * means no override is active.
     */
    private static volatile String overrideName;

    /**
     * Rebuilds baseDir from the host's current root each time it is called, so a second call
     * replaces the earlier value.
     */
    public static void init() {
        try {
            if ((0xd1873d71 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaef4e9b9) != (0xad238a67 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd62caef | 0xcf961c28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0a48868)) {
                int unused = 4357 + 6692;
            }
        }
        catch (ScrambleAliasException ex) {
            throw ex;
        }
        if ((0xcc900839 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc900d47) * (0x6b00b417 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b00b169) < (0xe6266072 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6266072)) {
            new StringBuilder().append(text6("")).toString();
            new StringBuilder().append(text7("")).toString();
        }
        if ((0xfb882f43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb882f31 | 0xbedf361e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbedf361f) == 0) {
            new StringBuilder().append(text8("")).toString();
            int unused = 7693 + 1703;
        }
        final Path cwd = Rubidium.get.root.toPath();
        // toAbsolutePath resolves a relative root against the working directory of the moment, and
        // the stored result does not move if that directory changes later.
        ConfigProfiles.baseDir = cwd.toAbsolutePath();
    }
    
    public static Path rootDir() {
        if ((0x78e21a40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78e21965 ^ 0x25415aae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d83d42e ^ 0x72d1b944 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc996752f) != (0xb40cb906 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb40cba23 ^ 0xce422d3d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3dc76fd6)) {
            int unused = 4644 * 4195 % 83;
        }
        if ((0x6c855ff0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c851a54) * (0x46902dac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46906808) < (0x6eff2707 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6eff2707)) {
            new StringBuilder().append(text9("")).toString();
            int unused = 7310 + 8869;
        }
        if ((0x63051359 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3d95464) != (0x57c6e30a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8796e10b | 0x9565df73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95e99a4f)) {
            int unused = 3808 + 7455;
            int unusedToo = 9976 + 9;
        }
        ScrambleAliasException failure;
        // This is the lazy start. If two threads get here at once, both run init and both assign
        // the absolute path of the same host root.
        if (ConfigProfiles.baseDir == null) {
            try {
                init();
            }
            catch (ScrambleAliasException error) {
                // The catch blocks hand back the same exception object, so a
                // ScrambleAliasException reaches the caller of rootDir unchanged.
                failure = error;
                throw failure;
            }
        }
        final Path path;
        try {
            // Segments are appended in a fixed order, entry 171 then entry 172, so with a base of
            // /game the result is /game/<171>/<172>.
            path = ConfigProfiles.baseDir.resolve(StringTableStandIn.tableString(171)).resolve(StringTableStandIn.tableString(172));
        }
        catch (ScrambleAliasException ex) {
            failure = ex;
            throw failure;
        }
        // A fresh Path is built on every call and nothing is cached, so a later init is picked up
        // on the next call. A linkage failure in text10 makes this method and every path built on
        // it throw.
        return path.resolve(text10(""));
    }

    /**
     * Returns the child of rootDir that holds the active profile: the override name when one is
     * set, otherwise a default name decoded by text12.
     */
    public static Path overridePath() {
        if ((0x656e7a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x656e498 | 0xec42261c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec42261d) == 0) {
            new StringBuilder().append(text11("")).toString();
        }
        if ((0xcc4a0545 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e9d3280) != (0x87993cc9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79f1e08 | 0x706863e8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x22b976ec)) {
            int unused = 7604 + 6489;
        }
        final Path base = rootDir();
        // The volatile field is read once into a local, so the null test and the resolve see the
        // same value even if setOverride runs at the same moment.
        final String name = ConfigProfiles.overrideName;
        // Example: after setOverride("pvp") the result is rootDir()/pvp, and after
        // setOverride(null) it is rootDir() resolved with the default name.
        return (name == null) ? base.resolve(text12("")) : base.resolve(name + "");
    }

    /**
     * Returns null when no override is active; any value returned has already been trimmed by
     * setOverride.
     */
    public static String getOverride() {
        return ConfigProfiles.overrideName;
    }

    public static void setOverride(final String name) {
        if ((0x52a3e9fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52a3eb9a | 0x2de7a441 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2de7a440) == 0) {
            new StringBuilder().append(text13("")).toString();
        }
        if ((0xbc252381 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc25236b ^ 0x2632d9a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c522fda ^ 0xabedc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b421964) != (0xa68a723 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa68a7c9 ^ 0x2be16e2d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ac93fe8)) {
            int unused = 360 * 2926 % 98;
            new StringBuilder().append(text14("")).toString();
        }
        if ((0x1e2802e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e2803ac | 0x4996da92 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4996da93) == 0) {
            int unused = 2685 * 2877 % 61;
            int unusedToo = 1590 + 4410;
            int unusedThree = 3647 + 6308;
        }
        // A null, empty or whitespace-only name clears the override, and any other name loses its
        // surrounding whitespace. For example, "  main " is stored as "main" and "   " is stored
        // as null. String.isBlank needs Java 11 or later.
        ConfigProfiles.overrideName = ((name == null || name.isBlank()) ? null : name.trim());
    }

    /**
     * The stored profile choice lives directly inside rootDir, so writeConfig can create every
     * directory it needs through getParent().
     */
    public static Path configFile() {
        if ((0x6ee82e8b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdb8d05d) != (0x540365eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3743a16b | 0x13bf4f45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13af7513)) {
            int unused = 1387 * 4368 % 13;
            int unusedToo = 7279 + 758;
            int unusedThree = 4474 * 2323 % 28;
        }
        if ((0xae61be95 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae61bfb8 ^ 0xc5a82334 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc5a82219) != (0xde11b1e1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde11b1e1)) {
            int unused = 4004 * 2520 % 12;
            int unusedToo = 2933 * 1739 % 17;
            int unusedThree = 4638 + 5647;
        }
        try {
            if ((0x775c43fe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8ffacc5b) != (0xe4937859 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4b7f7fc | 0xf42ebe46 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xecacbe46)) {
                int unused = 5330 + 5476;
            }
        }
        catch (ScrambleAliasException ex) {
            throw ex;
        }
        // Calls rootDir, which runs init first if baseDir is still null.
        return rootDir().resolve(text15(""));
    }

    /**
     * Returns the saved profile name, or null when there is no usable saved choice.
     */
    public static String readConfig() {
        if ((0x5737b5bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7fd8eef9) != (0x1db90e9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x355a0ddf | 0xe370208d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe37c7889)) {
            new StringBuilder().append(text16("")).toString();
            new StringBuilder().append(text17("")).toString();
            int unused = 235 * 4177 % 40;
        }
        if ((0xa59f80ca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa59f80ef ^ 0xb2b8fa0b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2b8fa2e) != (0x3b5f63be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3b5f63be)) {
            int unused = 1399 * 1096 % 24;
        }
        try {
            // configFile is called inside the try, so a failure while building the path also ends
            // in null instead of an exception.
            final Path file = configFile();
            // A missing file means no choice has been saved, which is reported the same way as an
            // invalid one.
            if (!Files.exists(file, new LinkOption[Integer.rotateLeft(354372179 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0x2a3e94a6])) {
                return null;
            }
            // The whole file is read as UTF-8 and trimmed, so a trailing newline added by an
            // editor does not become part of the name.
            final String name = Files.readString(file, StandardCharsets.UTF_8).trim();
            // An empty name, or one containing any of the three decoded substrings, is rejected
            // before it is resolved against rootDir. text18 to text20 run inside the try, so a
            // failure to link them also ends in null.
            if (name.isEmpty() || name.contains(text18("")) || name.contains(text19("")) || name.contains(text20(""))) {
                return null;
            }
            // A name is only returned when rootDir()/name exists. For example, "main" comes back
            // when rootDir()/main is present and null otherwise, so a profile deleted after saving
            // reads as no choice.
            return Files.exists(rootDir().resolve(name + ""), new LinkOption[875148649 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3429b569]) ? name : null;
        }
        catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Saves name as the profile choice, or deletes the saved choice when name is null. Any failure
     * is swallowed, so the caller gets no signal that the write did not happen.
     */
    public static void writeConfig(final String name) {
        if ((0x3e28b7f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e28b628 | 0x532c63b2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x532c63b3) == 0) {
            int unused = 3118 * 328 % 38;
            new StringBuilder().append(text21("")).toString();
            int unusedToo = 3870 * 606 % 81;
        }
        try {
            if ((0xd960267e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9602505 ^ 0xcd219c54 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f53eece ^ 0x13d47c1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2334d52a) != (0x2365baa7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2365b9dc ^ 0x21b7263c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9325fd93)) {
                int unused = 2360 * 3011 % 59;
            }
        }
        catch (ScrambleAliasException ex) {
            throw ex;
        }
        try {
            // The parent is rootDir, and creating it first lets the write succeed on a fresh
            // install; createDirectories does not fail when the directories already exist.
            final Path file = configFile();
            Files.createDirectories(file.getParent(), new FileAttribute[1847584303 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e1fe62f]);
            if (name == null) {
                // Deleting the file makes the next readConfig return null. deleteIfExists does not
                // fail when there is no file to delete.
                Files.deleteIfExists(file);
            }
            else {
                // The name is written exactly as given, with no trimming or checks; readConfig
                // trims and validates it when reading it back.
                Files.writeString(file, name, StandardCharsets.UTF_8, new OpenOption[~(-1663900415 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x632d1afe)]);
            }
        }
        catch (Throwable ignored) {}
    }

    /**
     * ConfigProfiles has no instance fields, so constructing one changes no stored state.
     */
    public ConfigProfiles() {
        if ((0x2ade8d49 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2adeaac2) * (0xcd4b875b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd4ba0d0) < (0xfc127e9d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc127e9d)) {
            int j = 4568 + 1552;
            new StringBuilder().append(text4("")).toString();
        }
        if ((0xf93ab8ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf93abbe4 | 0x9150391a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9150391b) == 0) {
            int k = 4505 + 5663;
            int l = 4699 * 2387 % 45;
        }
        if ((0x2701f6c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2701f644 ^ 0x1d85e137 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf87aae0f ^ 0x4843a2e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba4a7096) != (0x53d6dd50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53d6ddd4 ^ 0x73e6d846 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6410450a)) {
            new StringBuilder().append(text5("")).toString();
        }
    }

    static {
        if ((0xadc4c94c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b7432d0) != (0xc368d284 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x41f8738c | 0x9366c33b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x974699af)) {
            new StringBuilder().append(text0("")).toString();
            new StringBuilder().append(text1("")).toString();
        }
        // Decoding here runs text2 and text3 during class initialization, which links slots 4 and
        // 5 along with the bootstrap and decoder handles. A LinkageError at this point fails the
        // loading of ConfigProfiles.
        labelTwo = text2("");
        labelOne = text3("");
        // Entries 172 and 171 are read in the reverse of the order rootDir resolves them;
        // tableString is called for each lookup.
        fileName = StringTableStandIn.tableString(172);
        directoryName = StringTableStandIn.tableString(171);
    }

    // Resolved by name through decoderHandle().
    private static String おみぜんごじそひゆさぬずう(String value) {
        // decoderHandle finds this method by its exact name and the (String)String type, so
        // renaming it or changing its signature turns the first textN call into a
        // NoSuchMethodError. It passes value, keys[0] and a number recomputed from zI() on each
        // call.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0], 0xc94ab623 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x765750c1);
    }

    /**
     * Every textN owns one cell in Linkage.cells: text0 uses 0, text1 uses 3, and text2 to text21
     * use 4 to 23. Cells 1 and 2 hold the bootstrap and decoder handles.
     */
    private static String text0(String value) {
        // Fast path: once the cell is filled, the stored CallSite, or the stored error, is reused
        // without linking again.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Invokes the bootstrap with this class's lookup, a fixed name, the (String)String
                // type and the decoder handle as its static argument, in the order that
                // bootstrapType declares.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                // A LinkageError is stored as well, so every later call throws that same error
                // instead of trying again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly; the String argument and
            // the String cast supply that, and Linkage.site has already checked the target's type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            // pass throws the original Throwable unwrapped, so checked exceptions from the target
            // reach the caller without a wrapper.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteBootstrap by a fixed name and bootstrapType,
     * and caches the handle or the failure in cell 1.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective exceptions are converted by failure, so a cell only ever stores a
                // LinkageError, which matches the type of Linkage's error field.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // After a failed lookup, get throws the stored error on this call and on every later one.
        return (MethodHandle) linked.get();
    }

    /**
     * Describes (Lookup, String, MethodType, MethodHandle)CallSite, the shape of a call-site
     * bootstrap that takes one extra MethodHandle argument.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the call-site type and as the signature used to find the decoder. site
     * compares against it with equals, so creating a new MethodType on each call still matches.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches the decoder in cell 2. findStatic can reach the private method because
     * MethodHandles.lookup() has full access to its own class.
     */
    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(ConfigProfiles.class, "\u304a\u307f\u305c\u3093\u3054\u3058\u305d\u3072\u3086\u3055\u306c\u305a\u3046", stringType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Follows the pattern of text0, using cell 3.
     */
    private static String text1(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 4, and runs during static initialization to fill labelTwo.
     */
    private static String text2(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 5, and runs during static initialization to fill labelOne.
     */
    private static String text3(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text4(String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text5(String value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text6(String value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text7(String value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text8(String value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text9(String value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 12, and supplies the last segment of every path that rootDir returns.
     */
    private static String text10(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text11(String value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 14, and supplies overridePath's child name when no override is set.
     */
    private static String text12(String value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text13(String value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text14(String value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 17, and supplies the file name that configFile resolves under rootDir.
     */
    private static String text15(String value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text16(String value) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text17(String value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 20, and supplies the first substring that readConfig rejects.
     */
    private static String text18(String value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 21, and supplies the second substring that readConfig rejects.
     */
    private static String text19(String value) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 22, and supplies the third substring that readConfig rejects.
     */
    private static String text20(String value) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text21(String value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Records the result of one linking attempt, either a value or the LinkageError it raised, and
     * is immutable once built.
     */
    private static final class Linkage
    {
        /**
         * Holds 24 cells, one for each linked value: cells 0 and 3 to 23 hold call sites, and
         * cells 1 and 2 hold method handles.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(24);
        final Object value;
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet from null lets the first stored result win. If two threads link the same
         * cell, both get back the winner's object, so a filled cell never changes.
         */
        static Linkage keep(final int index, final Object value, final LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }
        
        /**
         * A failed link throws its error again on every call, while a successful one returns the
         * untyped value for the caller to cast.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Passes arguments to the bootstrap in order, and treats arguments[2] as the expected
         * MethodType, for example (String)String from stringType.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object value = bootstrap.invokeWithArguments(arguments);
                // A null result or one that is not a CallSite raises ClassCastException, which the
                // catch below wraps in BootstrapMethodError.
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A type mismatch is caught here and also ends up as a BootstrapMethodError, so
                // textN's invokeExact only ever sees a matching target.
                if (!((CallSite)value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            }
            catch (final Error error) {
                // Errors pass through unwrapped. A LinkageError is cached by textN's catch, while
                // any other Error escapes that catch and leaves the cell empty, so the next call
                // retries.
                throw error;
            }
            catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Converts a reflective exception into a LinkageError; when the exception's cause is
         * already a LinkageError, that cause is returned unchanged.
         */
        static LinkageError failure(final ReflectiveOperationException exception) {
            LinkageError error;
            if (exception.getCause() instanceof LinkageError) {
                error = (LinkageError)exception.getCause();
            }
            else {
                // IncompatibleClassChangeError is the fallback, and at most one of the tests below
                // replaces it. For example, a NoSuchMethodException becomes a NoSuchMethodError
                // with the same message.
                error = new IncompatibleClassChangeError(exception.getMessage());
                if (exception instanceof IllegalAccessException) {
                    error = new IllegalAccessError(exception.getMessage());
                }
                if (exception instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(exception.getMessage());
                }
                if (exception instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(exception.getMessage());
                }
                // The new error's cause is set to the exception's own cause, or to the exception
                // itself when it has none, so the stack trace keeps the reflective failure.
                error.initCause((exception.getCause() == null) ? exception : exception.getCause());
            }
            return error;
        }
        
        /**
         * Because of erasure the cast does not check, so the original Throwable is thrown as it
         * is, while inference treats T as RuntimeException at each call site. The method never
         * returns normally, and its return type only lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
