/*
 * Picks, for each Unicode code point, a font that really has a glyph for it, and remembers the
 * choice. getFont looks in a per-instance cache and otherwise calls resolveFont, which tries four
 * sources in order: a name-based search for certain script ranges (findSpecialFont, then
 * findByName), every configured font, the fonts returned by the optional fallback function, and
 * finally the default font. Every display test goes through canDisplay, which checks both
 * Font.canDisplay and the first glyph of a glyph vector built with one shared render context. The
 * search words are strings produced at run time by the linkedString methods. Each of those links a
 * call site on first use through CallSiteBootstrap and keeps the result, or the linkage error, in
 * one slot of Linkage.cells.
 */
package valrito;

import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * 【概要】
 * コードポイントごとに表示可能なフォントを選ぶ。
 * 【内容】
 * 特定の文字範囲では名前で優先フォントを探し、見つからなければ候補フォントを順に調べ、
 * 次に fallback が返すフォントを調べる。どれも表示できなければ既定フォントを返す。
 * 結果はコードポイント単位でキャッシュする。
 */
public final class FontFallbackResolver
{
    // 文字列の復号に使う鍵（先頭の要素のみ使用）
    private static int[] KEYS = {
        0xc6ab0b75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38cbc601,
        0xe43b5081 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a6b5051,
        0x280d7c74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81686b18,
        0xfb939660 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbcee36d9,
    };
    
    /**
     * Shared by every canDisplay call. It has an identity transform with antialiasing and
     * fractional metrics on, so glyph lookup does not depend on any particular Graphics object or
     * screen scale.
     */
    private static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(
        new AffineTransform(),
        RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
        RenderingHints.VALUE_FRACTIONALMETRICS_ON
    );

    /**
     * Returned by getName only; it plays no part in choosing a font.
     */
    private final String name;
    /**
     * The last resort of resolveFont, and the direct answer for invalid code points. It is also
     * stored first in fonts, so it gets the first chance in the ordinary search.
     */
    private final Font defaultFont;
    /**
     * Search order for both findByName and resolveFont: the default font first, then the caller's
     * fonts in their given order.
     */
    private final List<Font> fonts;
    /**
     * Consulted only after every font in fonts has failed for a code point. It is called again for
     * each new code point, because its answer is not cached apart from the final chosen font.
     */
    private final IntFunction<List<Font>> fallback;
    // コードポイントごとに選ばれたフォント
    private final Map<Integer, Font> cache;

    /**
     * 【引数】
     * name は識別名。
     * defaultFont は既定フォント（候補の先頭にも入る）。
     * fonts は追加の候補フォント。
     * fallback はコードポイントから追加の候補フォントを返す関数（null 可）。
     */
    public FontFallbackResolver(final String name, final Font defaultFont, final List<Font> fonts, final IntFunction<List<Font>> fallback)
    {
        // Keyed by code point and filled only through getFont, so each code point is resolved at
        // most once per instance, as long as the result is non-null.
        this.cache = new java.util.HashMap<>();
        this.name = name;
        this.defaultFont = defaultFont;
        // The fonts argument must not be null, since size() is called on it. Sizing for 1 +
        // fonts.size() fits the default font plus the extras without regrowth; for two extra fonts
        // the list becomes [defaultFont, f1, f2].
        this.fonts = new ArrayList<>(1 + fonts.size());
        // Null entries, including a null defaultFont, are allowed. canDisplay returns false for
        // them and fontKey gives them a fixed key.
        this.fonts.add(defaultFont);
        this.fonts.addAll(fonts);
        // Null is permitted and means resolveFont skips the fallback step entirely.
        this.fallback = fallback;
    }

    /**
     * The identifier passed to the constructor, unchanged.
     */
    public String getName() { return this.name; }

    /**
     * The same object that sits at index 0 of fonts.
     */
    public Font getDefaultFont() { return this.defaultFont; }

    /**
     * Returns the cached font for c, or resolves and stores it on the first request.
     * HashMap.computeIfAbsent records nothing when resolveFont returns null, which happens only if
     * defaultFont is null and no other font fits. In that case the full search is repeated on
     * every call for that code point.
     */
    public Font getFont(final int c)
    {
        return this.cache.computeIfAbsent(c, this::resolveFont);
    }

    /**
     * Tries the four sources in a fixed order and stops at the first hit, so a font found by name
     * for a special range wins over an earlier font in the list. For c = 0xAC00 (a Hangul range),
     * a font whose key contains a Hangul search word is returned even if the default font could
     * also display it.
     */
    private Font resolveFont(final int c)
    {
        // Negative values and values above 0x10FFFF, such as -1 or 0x110000, skip every search.
        // This also keeps Character.toChars in canDisplay from seeing them.
        if(!Character.isValidCodePoint(c)){ return this.defaultFont; }
        var preferred = this.findSpecialFont(c);
        if(preferred != null){ return preferred; }
        // Because defaultFont is first in this list, it is returned here whenever it can display c
        // and no name-based match was found.
        for(final var font : this.fonts){ if(FontFallbackResolver.canDisplay(font, c)){ return font; } }
        // The function must return a non-null list for every valid code point it is given, since
        // the result is iterated directly. Null fonts inside that list are simply skipped by
        // canDisplay.
        if(this.fallback != null){ for(final var font : this.fallback.apply(c)){ if(FontFallbackResolver.canDisplay(font, c)){ return font; } } }
        return this.defaultFont;
    }

    /**
    * 特定の文字範囲に属するコードポイントについて、名前に候補語を含むフォントを探す。
    * 範囲に属さないか、見つからなければ null を返す。
    */
    private Font findSpecialFont(final int c)
    {
        // The six range tests cover disjoint code point ranges, so at most one branch runs. A code
        // point outside all of them, such as 'A' (0x41), returns null straight away.
        Font last = null;
        if(FontFallbackResolver.isCategoryA(c))
        {
            final var set = new String[1];
            // The one search word for the private use ranges comes from tableString by index. It
            // is compared as-is against a lowercased font key.
            set[0] = (StringTableStandIn.tableString(1899));
            last = this.findByName(c, set);
        }else
        if(FontFallbackResolver.isCategoryB(c))
        {
            final var set = new String[4];
            // Array order is priority order: findByName tries set[0] against every font before it
            // tries set[1].
            set[0] = (linkedString16(""));
            set[1] = (linkedString17(""));
            set[2] = (linkedString18(""));
            set[3] = (linkedString19(""));
            last = this.findByName(c, set);
        }else
        if(FontFallbackResolver.isCategoryC(c))
        {
            final var set = new String[4];
            // Four words for the kana ranges, fetched one by one through their own linked call
            // sites on every call of this method; only the call site itself is kept between calls.
            set[0] = (linkedString20(""));
            set[1] = (linkedString21(""));
            set[2] = (linkedString22(""));
            set[3] = (linkedString23(""));
            last = this.findByName(c, set);
        }else
        if(FontFallbackResolver.isCategoryD(c))
        {
            final var set = new String[5];
            // Five words for the CJK ideograph ranges; the same word-then-font priority applies.
            set[0] = (linkedString24(""));
            set[1] = (linkedString25(""));
            set[2] = (linkedString26(""));
            set[3] = (linkedString27(""));
            set[4] = (linkedString28(""));
            last = this.findByName(c, set);
        }else
        if(FontFallbackResolver.isCategoryE(c))
        {
            final var set = new String[2];
            // Two words for the Arabic ranges.
            set[0] = (linkedString29(""));
            set[1] = (linkedString30(""));
            last = this.findByName(c, set);
        }else
        if(FontFallbackResolver.isCategoryF(c))
        {
            final var set = new String[3];
            // Three words for the symbol and emoji ranges.
            set[0] = (linkedString31(""));
            set[1] = (linkedString32(""));
            set[2] = (linkedString33(""));
            last = this.findByName(c, set);
        }
        // Stays null when no branch matched, or when findByName found no font that contains a word
        // and displays c.
        return last;
    }

    
    /**
     * Loops over words first and fonts second, so the word position sets the priority. With words
     * [w1, w2] and fonts [d, f1], f1 is returned if its key contains w1, even when d contains w2.
     * Only the configured fonts are searched, never the fallback list.
     */
    private Font findByName(final int c, final String... words)
    {
        // The key is lowercased with Locale.ROOT but the word is not, so a word containing an
        // uppercase letter never matches. Both the name test and the glyph test must pass for a
        // font to be returned.
        for(final var word : words){ for(final var font : this.fonts){ if(FontFallbackResolver.fontKey(font).toLowerCase(java.util.Locale.ROOT).contains(word) && FontFallbackResolver.canDisplay(font, c)){ return font; } } }
        return null;
    }

    /**
     * Returns true only if the font reports the code point as displayable and the first glyph it
     * maps to is not its missing-glyph code. A null font gives false.
     */
    private static boolean canDisplay(final Font font, final int c)
    {
        try
        {
            // The cheap Font.canDisplay test runs first, so the glyph vector is built only for
            // fonts that pass it.
            if(!(font != null && font.canDisplay(c)))
            {
                return false;
            }
            // A supplementary code point such as 0x1F600 becomes a two-char surrogate pair here,
            // and the glyph vector is built from that full pair.
            final var glyphs = font.createGlyphVector(FontFallbackResolver.RENDER_CONTEXT, new String(Character.toChars(c)));
            // False when the vector is empty or its first glyph is the font's missing-glyph code.
            // This catches fonts that claim coverage but would draw a placeholder box.
            return !(glyphs.getNumGlyphs() <= 0 || glyphs.getGlyphCode(0) == font.getMissingGlyphCode()); 
        }
        catch(final IllegalArgumentException ex)
        {
            // Invalid code points make Font.canDisplay or Character.toChars throw
            // IllegalArgumentException. These cases are reported as not displayable instead of
            // failing the whole search.
            return false;
        }
    }

    /**
     * Builds the text that findByName matches against: the PostScript name and the root-locale
     * font name joined by a slash, for example "Foo-Bold" and "Foo Bold" become "Foo-Bold/Foo
     * Bold". A null font gets one fixed string from linkedString38.
     */
    public static String fontKey(final Font font)
    {
        return font == null ? (linkedString38("")) : font.getPSName() + "/" + font.getFontName(java.util.Locale.ROOT);
    }

    // 私用領域
    private static boolean isCategoryA(final int c)
    {
        // The BMP private use block plus the planes 15 and 16 private use ranges. Their upper
        // bounds stop at FFFD, so the last two code points of each of those planes fall outside.
        return c >= 0xE000 && c <= 0xF8FF 
            || c >= 0xF0000 && c <= 0xFFFFD
            || c >= 0x100000 && c <= 0x10FFFD
            ;
    }

    // ハングル
    private static boolean isCategoryB(final int c)
    {
        // The Hangul Jamo, Compatibility Jamo, Jamo Extended-A and Hangul Syllables blocks. For
        // example, 0xD55C falls in the last range.
        return c >= 0x1100 && c <= 0x11FF 
            || c >= 0x3130 && c <= 0x318F 
            || c >= 0xA960 && c <= 0xA97F 
            || c >= 0xAC00 && c <= 0xD7AF
            ;
    }

    // ひらがな・カタカナ
    private static boolean isCategoryC(final int c)
    {
        // Hiragana and Katakana (0x3040 to 0x30FF, so 0x3042 qualifies) and the Katakana Phonetic
        // Extensions.
        return c >= 0x3040 && c <= 0x30FF 
            || c >= 0x31F0 && c <= 0x31FF
            ;
    }

    // CJK 漢字
    private static boolean isCategoryD(final int c)
    {
        // CJK Extension A, the unified ideographs block, the compatibility ideographs, and 0x20000
        // to 0x2FA1F, which spans the supplementary ideograph planes up to the end of the
        // compatibility supplement.
        return c >= 0x3400 && c <= 0x4DBF 
            || c >= 0x4E00 && c <= 0x9FFF 
            || c >= 0xF900 && c <= 0xFAFF 
            || c >= 0x20000 && c <= 0x2FA1F;
    }

    // アラビア文字
    private static boolean isCategoryE(final int c)
    {
        // Arabic, Arabic Supplement, Arabic Extended-A, and Presentation Forms A and B.
        return c >= 0x0600 && c <= 0x06FF 
            || c >= 0x0750 && c <= 0x077F 
            || c >= 0x08A0 && c <= 0x08FF 
            || c >= 0xFB50 && c <= 0xFDFF 
            || c >= 0xFE70 && c <= 0xFEFF;
    }

    // 記号・絵文字
    private static boolean isCategoryF(final int c)
    {
        // 0x2000 to 0x2BFF runs from General Punctuation through the arrows and symbols blocks;
        // the second range covers the plane 1 symbol and emoji blocks.
        return c >= 0x2000 && c <= 0x2BFF 
            || c >= 0x1F000 && c <= 0x1FAFF
            ;
    }

    // helperHandle から名前で参照される復号処理
    private static String おばいだとれぼちおひ(final String src)
    {
        // Found only through helperHandle, which looks it up by this exact name and the
        // (String)String type. Renaming it or changing its signature makes every linkedString call
        // fail on first use with a linkage error. KEYS[0] and the second int are passed to d on
        // every call.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(src, KEYS[0],
            0x55cd91be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x906ad1a8);
    }
    /**
     * Uses cell 0. The first call invokes the bootstrap with the argument list (lookup, name,
     * (String)String type, helper handle) and keeps either the CallSite or the LinkageError. Later
     * calls reuse what was kept, so a failed link is rethrown each time rather than retried.
     */
    private static String linkedString0(String p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // A LinkageError thrown by the bootstrap, by link's checks, or by fetching the two
                // handles is stored here, so it belongs to this cell only.
                linked = Linkage.keep(0, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        }
        // invokeExact needs the exact (String)String shape, which is why the result is cast to
        // String and p0 is typed String. Any Throwable from the target is rethrown unchanged
        // through Linkage.pass.
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cached in cell 1 and shared by every linkedString method. A missing or inaccessible
     * bootstrap method is turned into the matching LinkageError and kept there.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) { linked = Linkage.keep(1, null, e); }
        }
        return (MethodHandle) linked.get();
    }
    /**
     * Must match the argument list given to Linkage.link, in order: a Lookup, the name, the
     * call-site type and the helper handle, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }
    /**
     * Serves both as the type the linked call site must have (checked in Linkage.link) and as the
     * type used to find the helper method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }
    /**
     * Cached in cell 2. Cells 0 to 2 are taken by linkedString0 and the two handles, so
     * linkedStringN for N of 1 or more uses cell N + 2.
     */
    private static MethodHandle helperHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(FontFallbackResolver.class, "おばいだとれぼちおひ", stringType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) { linked = Linkage.keep(2, null, e); }
        }
        return (MethodHandle) linked.get();
    }
    private static String linkedString1(String p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(3, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString2(String p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(4, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString3(String p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(5, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString4(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(6, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString5(String p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(7, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString6(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(8, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString7(String p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(9, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString8(String p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(10, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString9(String p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(11, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString10(String p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(12, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString11(String p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(13, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString12(String p0) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(14, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString13(String p0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(15, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString14(String p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(16, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString15(String p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(17, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 18 (16 + 2); this is the first of the four Hangul-range words used in findSpecialFont.
     */
    private static String linkedString16(String p0) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(18, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString17(String p0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(19, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString18(String p0) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(20, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString19(String p0) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(21, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 22; this is the first of the four kana-range words.
     */
    private static String linkedString20(String p0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(22, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString21(String p0) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(23, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString22(String p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(24, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString23(String p0) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(25, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 26; this is the first of the five CJK-range words.
     */
    private static String linkedString24(String p0) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(26, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString25(String p0) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(27, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString26(String p0) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(28, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString27(String p0) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(29, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString28(String p0) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(30, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 31; this is the first of the two Arabic-range words.
     */
    private static String linkedString29(String p0) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(31, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString30(String p0) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(32, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 33; this is the first of the three symbol-range words.
     */
    private static String linkedString31(String p0) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(33, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString32(String p0) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(34, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString33(String p0) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(35, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString34(String p0) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(36, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString35(String p0) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(37, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString36(String p0) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(38, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString37(String p0) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(39, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Cell 40; its result is the key fontKey returns for a null font.
     */
    private static String linkedString38(String p0) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(40, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString39(String p0) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(41, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString40(String p0) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(42, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString41(String p0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(43, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString42(String p0) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(44, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString43(String p0) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(45, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    private static String linkedString44(String p0) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.link(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", stringType(), helperHandle()), null);
            } catch (LinkageError error) { linked = Linkage.keep(46, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
    /**
     * Holds, for each cell, either a linked value or the LinkageError that linking produced. A
     * cell never changes once set.
     */
    private static final class Linkage {
        /**
         * 47 slots cover cells 0 to 46: linkedString0, the two handles, and linkedString1 to
         * linkedString44 in cells 3 to 46.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(47);
        final Object value;
        final LinkageError error;
        /**
         * Exactly one of the two is meaningful: a successful keep passes a null error, and a
         * failed one passes a null value.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * If two threads link the same cell at once, only the first compareAndSet stores its
         * result. Every caller then returns whatever the cell now holds, so all callers see the
         * same winner and the losers' results are dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * Rethrows the stored error on every call, so a cell that failed once keeps failing in the
         * same way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        /**
         * Passes the arguments to the bootstrap in order; index 2 must be the expected MethodType.
         * Errors pass through unchanged. Any other Throwable, including the ClassCastException and
         * WrongMethodTypeException thrown by the two checks below, reaches the last catch and is
         * wrapped in a BootstrapMethodError.
         */
        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Compares the call site's current target type with the requested type, so the
                // later invokeExact with a (String)String shape cannot fail on a type mismatch.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }
        /**
         * Converts a reflective lookup failure into a LinkageError so it can be stored in a cell.
         * A cause that is already a LinkageError is returned as-is. Otherwise an
         * IncompatibleClassChangeError is replaced by the matching subtype: for example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The new error was created without a cause, so initCause is allowed here. It records
            // the original cause when there is one, else the reflective exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so nothing is checked at run time.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable capsize) throws T {
            // Rethrows the given Throwable unchanged, even a checked one, without declaring it. It
            // never returns; the RuntimeException return type only lets callers write throw
            // Linkage.pass(t) so the compiler accepts the method's end.
            throw (T) capsize;
        }
    }

}
