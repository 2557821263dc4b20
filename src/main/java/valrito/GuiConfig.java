/*
 * Keeps the client GUI's chosen theme and tab and persists both to a properties file. The
 * constructor sets defaults, init resolves the file under Rubidium.get.root and either loads it or
 * creates it and writes the defaults, and each setter writes the file again right away. The
 * private site methods link a call site on first use through a bootstrap handle found on Bootstrap
 * and a string helper in this class. They cache the result, or the error raised, in a shared array
 * of Linkage cells, so linking runs at most once per cell.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import unnamed.Bootstrap;
import unnamed.StringCrypt;
import unnamed.Texts;

/**
 * Fabric's Environment annotation restricts this class to the client side, which matches the
 * client-only static field below.
 */
@Environment(EnvType.CLIENT)
public class GuiConfig {
    /**
     * Assigned once at class initialization from class_310.method_1551() and never reassigned in
     * this class.
     */
    public static class_310 client;
    /**
     * Stays null until init runs, and save writes to it, so init must run before setTheme or
     * setTab.
     */
    private File configFile;
    /**
     * Must not be null when save runs, because save calls name() on it; setTheme does not check
     * its argument.
     */
    private Theme theme;
    /**
     * Same rule as theme: save calls name() on it, so setTab must not be given null.
     */
    private Tab tab;
    /**
     * Four values built in the static initializer; only keys[0] is read here, by the string helper
     * the sites link to.
     */
    private static int[] keys;
    static {
        // Keys are assigned first because the site0 call below can reach the helper that reads
        // keys[0]; moving this line later would leave keys null at that point.
        keys = new int[]{0x5b15d4a3 ^ StringCrypt.key() ^ 0x86e79f07, 0x2960b947 ^ StringCrypt.key() ^ 0x15ee6cb1, 0x20d4a4a1 ^ StringCrypt.key() ^ 0xae24d7eb, 0xc5ddbc77 ^ StringCrypt.key() ^ 0x537953c6};
        if ((0x68a93486 ^ StringCrypt.key() ^ 0x68a9342d | 0x249d7b18 ^ StringCrypt.key() ^ 0x249d7b19) == 0) {
            int i = 1321 + 967;
            int i1 = 186 * 3526 % 87;
        }

        if ((0x7d6766a9 ^ StringCrypt.key() ^ 0x5ea84c49) != (0x4651c8b1 ^ StringCrypt.key() ^ 0x4453e2f1 | 0x2ddf6876 ^ StringCrypt.key() ^ 0xc1268d6)) {
            site0("");
        }

        // Set last, after any linking above has run.
        client = class_310.method_1551();
    }

    /**
     * A new instance holds the same defaults load falls back to, so a fresh file and a file with
     * missing keys give the same state.
     */
    public GuiConfig() {
        if ((0x7348dc82 ^ StringCrypt.key() ^ 0x7348de8b ^ (0xe960b070 ^ StringCrypt.key() ^ 0x75e7d692) ^ (0xa6728c8b ^ StringCrypt.key() ^ 0x8cf64902)) != (0x86448fb ^ StringCrypt.key() ^ 0x8644af2 ^ (0x35186374 ^ StringCrypt.key() ^ 0x831bc01f))) {
            site1("");
        }

        if ((0x2a227fb1 ^ StringCrypt.key() ^ 0x2a227e0c | 0x6a19c706 ^ StringCrypt.key() ^ 0x6a19c707) == 0) {
            int i = 613 * 4901 % 22;
            site2("");
        }

        this.theme = Theme.THEME1;
        this.tab = Tab.Visuals;
    }

    /**
     * Loads the stored settings or writes the defaults, and sets configFile for later saves.
     */
    public void init() {
        if ((0x1cca55f7 ^ StringCrypt.key() ^ 0x1a09b174) != (0x83c924ce ^ StringCrypt.key() ^ 0x870bc0cf | 0x3e270b1a ^ StringCrypt.key() ^ 0x3c260b98)) {
            site3("");
            int i = 4425 * 232 % 55;
        }

        int check = 0xfc8c3c29 ^ StringCrypt.key();
        if ((check ^ 0x2fd5e0ef) != (0xaab29c71 ^ StringCrypt.key() ^ 0xebf380f3 | 0x8db5cb78 ^ StringCrypt.key() ^ 0x1fad0b3c)) {
            int i1 = 2609 * 766 % 82;
            int i2 = 6496 + 4474;
            int i3 = 7861 + 4210;
        }

        // The file sits two directories below the root, joined with the platform separator so the
        // path works on any OS.
        this.configFile = new File(Rubidium.get.root, "rubidium" + File.separator + "configs" + File.separator + "gui.cfg");

        // Any exception in this block is caught and ignored, so a failed load or create leaves the
        // constructor defaults in place.
        try {
            // The boolean from mkdirs is not checked; if the directories cannot be made,
            // createNewFile throws an IOException, which the catch absorbs.
            if (!this.configFile.getParentFile().exists()) {
                this.configFile.getParentFile().mkdirs();
            }

            // An existing file is read as is; an absent one is created and then filled by save,
            // which writes the current in-memory defaults.
            if (this.configFile.exists()) {
                this.load();
            } else {
                this.configFile.createNewFile();
                this.save();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Replaces the theme and writes both settings to disk in the same call.
     */
    public void setTheme(Theme theme) {
        if ((0x872f9d80 ^ StringCrypt.key() ^ 0x872f9db8 ^ (0xc6a7c2cc ^ StringCrypt.key() ^ 0xf0ddca0f) ^ (0xd6d2e8b3 ^ StringCrypt.key() ^ 0x8b21c7cf)) != (0x330787b ^ StringCrypt.key() ^ 0x3307843 ^ (0xf10770e5 ^ StringCrypt.key() ^ 0x9a8e575a))) {
            site4("");
        }

        if ((0x8caea651 ^ StringCrypt.key() ^ 0x8caea62c | 0xc27cb41f ^ StringCrypt.key() ^ 0xc27cb41e) == 0) {
            site5("");
            int i = 2114 * 4393 % 4;
            int i1 = 4404 + 6425;
        }

        // The field is set before save, because save writes whatever the fields hold when it runs.
        this.theme = theme;
        this.save();
    }

    /**
     * Replaces the tab and writes both settings to disk in the same call.
     */
    public void setTab(Tab tab) {
        if ((0x172aefe4 ^ StringCrypt.key() ^ 0x9576ebb7) != (0x6f5f94c0 ^ StringCrypt.key() ^ 0x6d1b9080 | 0xa4879742 ^ StringCrypt.key() ^ 0x249f9751)) {
            int i = 1010 + 9052;
            site6("");
        }

        if ((0xf686edb8 ^ StringCrypt.key() ^ 0xf686eef6 ^ (0xcbb14b1e ^ StringCrypt.key() ^ 0xcbb14850)) != (0x7a72ed22 ^ StringCrypt.key() ^ 0x7a72ed22)) {
            site7("");
            int i = 789 + 1685;
            int i1 = 2198 + 92;
        }

        // Set before save for the same reason as in setTheme.
        this.tab = tab;
        this.save();
    }

    /**
     * Returns the theme held in memory without reading the file.
     */
    public Theme getTheme() {
        if ((0xc3847ddd ^ StringCrypt.key() ^ 0xc38454e3) * (0x37c3ced5 ^ StringCrypt.key() ^ 0x37c3e7eb) < (0xff772ee2 ^ StringCrypt.key() ^ 0xff772ee2)) {
            int i = 9825 + 8397;
            int i1 = 2283 * 2613 % 61;
        }

        int check = 0x6f5a7c77 ^ StringCrypt.key() ^ 0x6f5a7e52;
        if ((check ^ (0x18f99dd7 ^ StringCrypt.key() ^ 0x18f99ff2)) != (0xc838d4d6 ^ StringCrypt.key() ^ 0xc838d4d6)) {
            int i1 = 9194 + 9480;
            site8("");
        }

        return this.theme;
    }

    /**
     * Returns the tab held in memory without reading the file.
     */
    public Tab getTab() {
        int check = 0x6d2dfdce ^ StringCrypt.key() ^ 0x6d2dfcd1;
        int flags = check | 0xaf2951a0 ^ StringCrypt.key() ^ 0xaf2951a1;
        if (flags == 0) {
            int i = 6311 + 2561;
        }

        return this.tab;
    }

    /**
     * Rewrites the whole file from the two fields, replacing earlier content, since FileWriter
     * opens the file without appending.
     */
    private void save() {
        if ((0x53142851 ^ StringCrypt.key() ^ 0x531428d1 ^ (0x3e098f8c ^ StringCrypt.key() ^ 0xe99769d8) ^ (0xaba0b57c ^ StringCrypt.key() ^ 0x793cbdc3)) != (0x5ffd1241 ^ StringCrypt.key() ^ 0x5ffd12c1 ^ (0xbe9d570c ^ StringCrypt.key() ^ 0xbb9fb9e7))) {
            int i = 4909 * 1025 % 61;
            site9("");
        }

        if ((0xe67acdfe ^ StringCrypt.key() ^ 0xe50d8d9e) != (0xc72304b8 ^ StringCrypt.key() ^ 0xc6210498 | 0x2700e32b ^ StringCrypt.key() ^ 0x2575a36b)) {
            int i = 1055 + 1921;
            int i1 = 2966 + 6097;
        }

        if ((0x82a5b8c3 ^ StringCrypt.key() ^ 0x82a5bbc7 | 0x3ba58de4 ^ StringCrypt.key() ^ 0x3ba58de5) == 0) {
            site10("");
            int i = 331 + 1607;
        }

        // An IOException from opening, storing or closing is caught and dropped, so a failed save
        // leaves memory changed but the file stale.
        try {
            FileWriter writer = new FileWriter(this.configFile);

            try {
                // Keys come from Texts.text, so the same ids must be used in load or the saved
                // values would never be read back.
                Properties properties = new Properties();
                properties.setProperty(Texts.text(1096), this.theme.name());
                properties.setProperty(Texts.text(1097), this.tab.name());
                // The third text becomes the comment header Properties writes at the top of the
                // file.
                properties.store(writer, Texts.text(1098));
            } catch (Throwable thrown) {
                // Closes the writer on failure and attaches any close error as suppressed, so the
                // first error is the one rethrown.
                try {
                    writer.close();
                } catch (Throwable suppressed) {
                    thrown.addSuppressed(suppressed);
                }

                // A checked IOException goes on to the outer catch; unchecked errors leave save.
                throw thrown;
            }

            // Reached only when store succeeded, so a close failure here is the first error and
            // goes straight to the outer catch.
            writer.close();
        } catch (IOException e) {
        }

    }

    /**
     * Reads both settings from the file; unknown or malformed values leave the fields as they were
     * before the call.
     */
    private void load() {
        if ((0x1e43f2ca ^ StringCrypt.key() ^ 0x1e43df96) * (0x3bb7e0de ^ StringCrypt.key() ^ 0x3bb7cd82) < (0x1bcf667f ^ StringCrypt.key() ^ 0x1bcf667f)) {
            int i = 1133 * 1285 % 21;
            site11("");
        }

        if ((0xf2d6ce3d ^ StringCrypt.key() ^ 0xf2d69840) * (0x26ad0d95 ^ StringCrypt.key() ^ 0x26ad5be8) < (0x9ce67378 ^ StringCrypt.key() ^ 0x9ce67378)) {
            int i = 7910 + 568;
            site12("");
            int i1 = 2324 + 6663;
        }

        try {
            FileReader reader = new FileReader(this.configFile);

            try {
                Properties properties = new Properties();
                // Properties.load throws IllegalArgumentException on a malformed unicode escape,
                // which the outer catch also handles.
                properties.load(reader);
                // A missing theme key falls back to THEME1's name, matching the constructor
                // default.
                String property = properties.getProperty(Texts.text(1096), Theme.THEME1.name());
                // A stored value equal to text 1099, ignoring case, is mapped to RUBIDIUM's name
                // before the exact, case-sensitive valueOf below.
                if (Texts.text(1099).equalsIgnoreCase(property)) {
                    property = Theme.RUBIDIUM.name();
                }

                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // for example a wrong case, which the outer catch swallows.
                this.theme = Theme.valueOf(property);
                // Runs after theme is already set, so a valid theme with a bad tab value updates
                // the theme but leaves the tab at its earlier value.
                this.tab = Tab.valueOf(properties.getProperty(Texts.text(1097), Tab.Visuals.name()));
            } catch (Throwable thrown) {
                try {
                    reader.close();
                } catch (Throwable suppressed) {
                    thrown.addSuppressed(suppressed);
                }

                throw thrown;
            }

            reader.close();
        } catch (IOException | IllegalArgumentException e) {
        }

    }

    // Looked up by name in decryptHandle(), so the name must stay as it is.
    private static String おずせずけおづもけざむい(String s) {
        // Passes keys[0] and a second key value to StringCrypt.decrypt; its type is String to
        // String, matching decryptType, which the linked call site checks.
        return StringCrypt.decrypt(s, keys[0], 0x52c29556 ^ StringCrypt.key() ^ 0x80ae827e);
    }

    /**
     * Links a call site in cell 0 on first call, then runs its target on p0 and returns the string
     * it yields.
     */
    private static String site0(String p0) {
        // A null cell means no attempt yet; after one attempt the cell holds either the site or
        // its error.
        if (Linkage.cells.get(0) == null) {
            try {
                // Passes lookup, name, decryptType and decryptHandle in that order, so
                // Linkage.site finds the expected MethodType at index 2.
                Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                // A failed link is stored too, so later calls rethrow the same error instead of
                // trying again.
                Linkage.keep(0, (Object)null, error);
            }
        }

        String result;
        try {
            // invokeExact needs the call type to match exactly; the String cast and String
            // argument give (String)String, the type checked when linking.
            result = (String)((CallSite)Linkage.cells.get(0).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Rethrows the target's throwable unchanged, checked or not, through Linkage.pass.
            throw Linkage.pass(thrown);
        }

        return result;
    }

    /**
     * Finds the static bootstrap method on Bootstrap once and caches the handle, or the error, in
     * cell 1.
     */
    private static MethodHandle bootstrapHandle() {
        if (Linkage.cells.get(1) == null) {
            try {
                Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "あようほろすじや", bootstrapType()), (LinkageError)null);
            } catch (ReflectiveOperationException failure) {
                // findStatic reports problems as reflective exceptions; failure turns them into
                // the matching LinkageError before caching.
                Linkage.keep(1, (Object)null, Linkage.failure(failure));
            } catch (LinkageError error) {
                Linkage.keep(1, (Object)null, error);
            }
        }

        // get rethrows a cached error, so a failed lookup fails on every call.
        return (MethodHandle)Linkage.cells.get(1).get();
    }

    /**
     * Describes a bootstrap method taking a lookup, a name, a MethodType and a MethodHandle, and
     * returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] b = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, b);
    }

    /**
     * Type of a method from one String to a String, used both to find the helper and to check the
     * linked target.
     */
    private static MethodType decryptType() {
        Class<?>[] b = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, b);
    }

    /**
     * Finds the string helper in this class once and caches the handle, or the error, in cell 2.
     */
    private static MethodHandle decryptHandle() {
        if (Linkage.cells.get(2) == null) {
            try {
                Linkage.keep(2, MethodHandles.lookup().findStatic(GuiConfig.class, "おずせずけおづもけざむい", decryptType()), (LinkageError)null);
            } catch (ReflectiveOperationException failure) {
                Linkage.keep(2, (Object)null, Linkage.failure(failure));
            } catch (LinkageError error) {
                Linkage.keep(2, (Object)null, error);
            }
        }

        return (MethodHandle)Linkage.cells.get(2).get();
    }

    /**
     * Follows site0's steps with cell 3; site2 through site12 use cells 4 through 14 in order, so
     * each site links once and keeps its own result.
     */
    private static String site1(String p0) {
        if (Linkage.cells.get(3) == null) {
            try {
                Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(3, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(3).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site2(String p0) {
        if (Linkage.cells.get(4) == null) {
            try {
                Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(4, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(4).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site3(String p0) {
        if (Linkage.cells.get(5) == null) {
            try {
                Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(5, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(5).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site4(String p0) {
        if (Linkage.cells.get(6) == null) {
            try {
                Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(6, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(6).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site5(String p0) {
        if (Linkage.cells.get(7) == null) {
            try {
                Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(7, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(7).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site6(String p0) {
        if (Linkage.cells.get(8) == null) {
            try {
                Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(8, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(8).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site7(String p0) {
        if (Linkage.cells.get(9) == null) {
            try {
                Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(9, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(9).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site8(String p0) {
        if (Linkage.cells.get(10) == null) {
            try {
                Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(10, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(10).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site9(String p0) {
        if (Linkage.cells.get(11) == null) {
            try {
                Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(11, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(11).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site10(String p0) {
        if (Linkage.cells.get(12) == null) {
            try {
                Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(12, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(12).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site11(String p0) {
        if (Linkage.cells.get(13) == null) {
            try {
                Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(13, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(13).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    private static String site12(String p0) {
        if (Linkage.cells.get(14) == null) {
            try {
                Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", decryptType(), decryptHandle()), (LinkageError)null);
            } catch (LinkageError error) {
                Linkage.keep(14, (Object)null, error);
            }
        }

        String result;
        try {
            result = (String)((CallSite)Linkage.cells.get(14).get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }

        return result;
    }

    // Caches each lazily linked handle or call site, or the error that linking raised.
    private static final class Linkage {
        /**
         * Fifteen cells: 0 and 3 to 14 for the sites, 1 for the bootstrap handle and 2 for the
         * helper handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores only into an empty cell, so when threads race to link, the first result wins and
         * all callers get that same entry back.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the bootstrap with the given arguments and checks it made a CallSite whose target
         * type equals arguments[2], the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object setup = bootstrap.invokeWithArguments(arguments);
                if (!(setup instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A mismatch here would otherwise surface later as a failed invokeExact in the
                // site method.
                if (!((CallSite)setup).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return setup;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a bootstrap that takes a Lookup first and returns its result converted by an
         * identity handle of the Class at arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A bootstrap whose first parameter is not a Lookup, or that takes fewer than two
                // parameters, is rejected.
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Class<?> type = (Class<?>)arguments[2];
                    return MethodHandles.identity(type).invoke(bootstrap.invokeWithArguments(arguments));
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
         * Converts a reflective exception from a lookup into a LinkageError, preferring a
         * LinkageError already set as its cause.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
                // IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
                // NoSuchMethodError, NoSuchFieldException NoSuchFieldError; any other kind stays
                // IncompatibleClassChangeError.
                if (!(cause instanceof IllegalAccessException)) {
                    if (cause instanceof NoSuchMethodException) {
                        error = new NoSuchMethodError(cause.getMessage());
                    }

                    if (cause instanceof NoSuchFieldException) {
                        error = new NoSuchFieldError(cause.getMessage());
                    }
                } else {
                    error = new IllegalAccessError(cause.getMessage());
                }

                Throwable reason;
                // The chained cause is the inner cause when present, otherwise the reflective
                // exception itself, so no detail is lost.
                if (cause.getCause() == null) {
                    reason = cause;
                } else {
                    reason = cause.getCause();
                }

                error.initCause(reason);
                return error;
            }
        }

        /**
         * Throws any throwable without wrapping: the cast to T is erased at runtime, and the
         * RuntimeException return type lets callers write throw Linkage.pass(t) so the compiler
         * sees the branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
