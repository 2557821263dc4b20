/*
 * Holds an unmodifiable list of Segment values, each pairing a FontAtlasPage with a list of Glyph
 * values, together with ascent and descent floats fixed at construction. The getters return those
 * values unchanged, and isEmpty asks only the segment list. The textSite methods are
 * (String)String call sites linked on first use, through a bootstrap method in CallSiteBootstrap
 * and a private decoder method, and then invoked from the cached target. Segment links its
 * toString, hashCode and equals the same way, but through ObjectMethods.bootstrap. All of these
 * share one 21-slot table in Linkage, where the first linkage result or failure stored for a slot
 * is kept for good.
 */
package valrito;

import static unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class FontLayout {
	/**
	 * Shared instance with no segments; its ascent and descent come from bit patterns computed in
	 * the static block below.
	 */
	public static final FontLayout EMPTY;

	/**
	 * Unmodifiable copy of the constructor's list, in the order the caller supplied.
	 */
	private final List<Segment> pages;

	private final float ascent;

	private final float descent;

	/**
	 * Four ints built at class initialization; the decoder method passes keys[0] to d. It is
	 * declared before the static block because static initializers run in textual order, and that
	 * block can reach textSite0 and so the decoder; reversing them would leave keys null there.
	 */
	private static int[] keys = new int[] {
		0x170552ac ^ zI() ^ 0x8bdfe9c5,
		0xcadc890c ^ zI() ^ 0x17efb39e,
		0x7d28fb74 ^ zI() ^ 0x2469b16b,
		0xea112ea3 ^ zI() ^ 0x3d00b416
	};

	// The opaque checks below only pad the control flow; the results are never used.
	static {
		if ((0x874030ce ^ zI() ^ 0x87401775) * (0x747a3a8f ^ zI() ^ 0x747a1d34) < (0x8bf4df8b ^ zI() ^ 0x8bf4df8b)) {
			int pad = 1214 + 8245;
		}
		if ((0x7a362e47 ^ zI() ^ 0x7a362f9a ^ (0xba888bef ^ zI() ^ 0x4b9979c1) ^ (0xfecec98c ^ zI() ^ 0xcdb8a080)) != (0x74ea1fcf ^ zI() ^ 0x74ea1e12 ^ (0x9a3f175a ^ zI() ^ 0x58588c78))) {
			new StringBuilder().append(textSite0("")).toString();
			int pad = 425 * 2521 % 88;
		}
		// Float.intBitsToFloat reads each computed int as IEEE 754 float bits, so the exact
		// metrics depend on what zI() returns during class initialization.
		EMPTY = new FontLayout(List.of(), Float.intBitsToFloat(-15349316 + zI() ^ 0x2b125e92 ^ 0xd407972e), Float.intBitsToFloat(Integer.rotateLeft(1179762544 + zI(), 17) ^ 0x7ee08ca3));
	}

	public FontLayout(List<Segment> list, float f, float f2) {
		if ((0x175823ed ^ zI() ^ 0x175820d4 ^ (0x7b1cd567 ^ zI() ^ 0xea0e5366) ^ (0xf10e17cd ^ zI() ^ 0x8a7f17b8)) != (0x938f6d6 ^ zI() ^ 0x938f5ef ^ (0xa186d4bf ^ zI() ^ 0x4be552cb))) {
			int pad = 19 * 3827 % 88;
		}
		if ((0xa1570189 ^ zI() ^ 0xa15702bd ^ (0xf1ec2c62 ^ zI() ^ 0x53111263) ^ (0x568c4b41 ^ zI() ^ 0xd54bd9e1)) != (0xd43c0500 ^ zI() ^ 0xd43c0634 ^ (0x945b6d9d ^ zI() ^ 0xb561c13c))) {
			new StringBuilder().append(textSite1("")).toString();
			int pad = 4845 * 4317 % 56;
		}
		if ((0xc25bacb3 ^ zI() ^ 0xc25bafd9 | 0x32dccbaf ^ zI() ^ 0x32dccbae) == 0) {
			new StringBuilder().append(textSite2("")).toString();
			int pad = 896 * 269 % 10;
		}
		// List.copyOf throws NullPointerException for a null list or a null element and yields an
		// unmodifiable list, so later changes to the caller's list are not seen here. Ascent and
		// descent are stored without range checks, so negative, NaN or infinite values pass
		// through.
		this.pages = List.copyOf(list);
		this.ascent = f;
		this.descent = f2;
	}

	public List<Segment> getPages() {
		int probe = 0x9947413d ^ zI() ^ 0x9947425d ^ (0xa9051bce ^ zI() ^ 0x69efac50) ^ (0x6c403e05 ^ zI() ^ 0xd4377ddb);
		int salt = zI();
		try {
			if (probe != (0x32f28adb ^ salt ^ 0x32f289bb ^ (0x21f5caf4 ^ zI() ^ 0x59683eb4))) {
				int pad = 193 + 4077;
				int pad2 = 8028 + 7393;
			}
		} catch (ScrambleAliasException ex) {
			throw ex;
		}
		// Returns the unmodifiable copy made in the constructor, so callers cannot add or remove
		// segments through it.
		return this.pages;
	}

	public float getAscent() {
		int probe = 0xaa8c5b01 ^ zI() ^ 0xaa8c589f ^ (0x3ddc5c01 ^ zI() ^ 0x68f009e7);
		int salt = zI();
		int left;
		int right;
		try {
			left = probe ^ (0xef5b7341 ^ salt ^ 0x7f0a3b);
			right = 0xdf005f13 ^ zI() ^ 0xdf005c8d;
		} catch (ScrambleAliasException ex) {
			throw ex;
		}
		try {
			if (left != (right ^ (0xc86b6ee1 ^ zI() ^ 0x7263427d))) {
				int pad = 805 * 2372 % 43;
				int pad2 = 5771 + 7503;
			}
		} catch (ScrambleAliasException ex) {
			throw ex;
		}
		return this.ascent;
	}

	public float getDescent() {
		int probe = 0x20081a37 ^ zI() ^ 0x811cfa95;
		int mask;
		try {
			mask = 0x8cb0266 ^ zI() ^ 0x88cf22c4 | 0xfdeab922 ^ zI() ^ 0xdcfa7922;
		} catch (ScrambleAliasException ex) {
			throw ex;
		}
		if (probe != mask) {
			int pad = 7132 + 5529;
		}
		return this.descent;
	}

	public boolean isEmpty() {
		if ((0xb121efea ^ zI() ^ 0x261751a4) != (0xb0b8d30b ^ zI() ^ 0xa0a8db43 | 0x34b22319 ^ zI() ^ 0xb394951f)) {
			new StringBuilder().append(textSite3("")).toString();
		}
		if ((0xca9c83d5 ^ zI() ^ 0x7e08dbdb) != (0x73f67426 ^ zI() ^ 0xd3e26424 | 0x308635f8 ^ zI() ^ 0x24067df4)) {
			int pad = 1891 + 4716;
			new StringBuilder().append(textSite4("")).toString();
		}
		if ((0x96c3df86 ^ zI() ^ 0x96c3955f) * (0x72dd0e09 ^ zI() ^ 0x72dd44d0) < (0x782e1498 ^ zI() ^ 0x782e1498)) {
			int pad = 1555 * 2885 % 60;
			int pad2 = 2268 + 638;
			new StringBuilder().append(textSite5("")).toString();
		}
		// Only the segment list decides this; the metrics play no part, so a layout built from an
		// empty list reports true whatever its ascent and descent, as EMPTY does.
		return pages.isEmpty();
	}

	// Looked up by name from decodeHandle().
	private static String えびたじくりこくじね(String str) {
		// Passes the argument, this class's own keys[0] and a computed int to the static d method.
		// decodeHandle finds this method by its exact name and (String)String type, so renaming it
		// or changing its signature becomes a NoSuchMethodError cached at cell 2.
		String decoded = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0x7e02fc99 ^ zI() ^ 0x3163d275);
		return decoded;
	}

	/**
	 * The canonical constructor copies the glyph list. toString, hashCode and equals are not
	 * written out here; they are linked at runtime through ObjectMethods.bootstrap over the page
	 * and glyphs components, using cells 13, 18 and 20.
	 */
	record Segment(FontAtlasPage page, List<Glyph> glyphs) {
		/**
		 * Separate from FontLayout.keys and shadows it inside Segment, so the Segment decoder
		 * reads this array.
		 */
		private static int[] keys = new int[] {
			0xf5ae795a ^ zI() ^ 0x4f5d2109,
			0x6cbe6f38 ^ zI() ^ 0xcec23df9,
			0xdebe04f4 ^ zI() ^ 0x157ec0cc,
			0x85dd5676 ^ zI() ^ 0x282171d2
		};

		public Segment(FontAtlasPage page, List<Glyph> glyphs) {
			if ((0xfe0fc6a1 ^ zI() ^ 0xfe0fc791 | 0x5f139a2 ^ zI() ^ 0x5f139a3) == 0) {
				int pad = 1163 * 2052 % 100;
				int pad2 = 3483 + 9722;
			}
			if ((0xbeb2917b ^ zI() ^ 0x52fb100f) != (0x4cb2b307 ^ zI() ^ 0x48f3b317 | 0x4435b4b6 ^ zI() ^ 0xac3d35d2)) {
				new StringBuilder().append(textSite6("")).toString();
				int pad = 5317 + 97;
			}
			if ((0x6c488545 ^ zI() ^ 0x6c488541 ^ (0xecbcd2a ^ zI() ^ 0xecbcd2e)) != (0x5508fbf3 ^ zI() ^ 0x5508fbf3)) {
				new StringBuilder().append(textSite7("")).toString();
				int pad = 107 * 2813 % 67;
			}
			// The copy is taken before either field is assigned, so a null list or null element
			// throws NullPointerException and no Segment is made; page itself is not checked and
			// may be null.
			List<Glyph> copy = List.copyOf(glyphs);
			this.page = page;
			this.glyphs = copy;
		}

		@Override
		public final String toString() {
			if ((0x6bef12dd ^ zI() ^ 0x6bef2597) * (0xf7c6f929 ^ zI() ^ 0xf7c6ce63) < (0x4d5903b8 ^ zI() ^ 0x4d5903b8)) {
				StringBuilder builder = new StringBuilder();
				try {
					builder.append(textSite8("")).toString();
				} catch (ScrambleAliasException ex) {
					throw ex;
				}
			}
			if ((0x99258391 ^ zI() ^ 0xc02f3b7c) != (0x336ab5f6 ^ zI() ^ 0x2a6805da | 0xaf40ab46 ^ zI() ^ 0xef48a387)) {
				int pad = 2032 * 254 % 47;
			}
			if ((0x9fbff5ec ^ zI() ^ 0x3d43908c) != (0x605b3886 ^ zI() ^ 0x605358a6 | 0xdf0ea1a5 ^ zI() ^ 0x7dfaa4e5)) {
				int pad = 7552 + 6213;
			}
			// The linked site formats the record as its simple class name followed by its
			// components in brackets, for example Segment[page=..., glyphs=[...]].
			return toStringSite(this);
		}

		@Override
		public final int hashCode() {
			if ((0xa61fc29f ^ zI() ^ 0xa61fc1b7 ^ (0xadd455ce ^ zI() ^ 0xadd456e6)) != (0x641bb799 ^ zI() ^ 0x641bb799)) {
				new StringBuilder().append(textSite10("")).toString();
			}
			if ((0x661c13e7 ^ zI() ^ 0x661c11bc ^ (0xc32e48b1 ^ zI() ^ 0xc32e4aea)) != (0xa4a040f3 ^ zI() ^ 0xa4a040f3)) {
				int pad = 1558 + 8077;
				int pad2 = 9700 + 2296;
				int pad3 = 8809 + 3892;
			}
			if ((0x42b17212 ^ zI() ^ 0x42b170b5 | 0x5b2da0db ^ zI() ^ 0x5b2da0da) == 0) {
				int pad = 9222 + 8017;
			}
			// Combines the hash codes of page and glyphs through the linked site; a null page
			// contributes 0, so two segments with null pages and equal glyph lists hash alike.
			return hashCodeSite(this);
		}

		@Override
		public final boolean equals(Object o) {
			if ((0xe8147de7 ^ zI() ^ 0xe8147eaa ^ (0xf1336ea ^ zI() ^ 0xf1335a7)) != (0xa43773d6 ^ zI() ^ 0xa43773d6)) {
				new StringBuilder().append(textSite12("")).toString();
			}
			int probe = 0xcd960add ^ zI() ^ 0xcd960820;
			int salt = zI();
			int left;
			int right;
			try {
				left = probe ^ (0xbaeeda0b ^ salt ^ 0xbaeed8f6);
				right = 0xea5417ce ^ zI() ^ 0xea5417ce;
			} catch (ScrambleAliasException ex) {
				throw ex;
			}
			if (left != right) {
				int pad = 7487 + 7967;
			}
			if ((0x2ca9a38a ^ zI() ^ 0xb37a1bd8) != (0x24b87e18 ^ zI() ^ 0x21bbc60a | 0xfe4cbb29 ^ zI() ^ 0x649cbb69)) {
				int pad = 603 * 2637 % 99;
			}
			// True only when o is a Segment whose page and glyphs equal this one's. The linked
			// site compares reference components with Objects.equals, so null pages on both sides
			// count as equal.
			return equalsSite(this, o);
		}

		public FontAtlasPage page() {
			int probe = 0xa8812134 ^ zI() ^ 0xa8812261;
			int mask = 0x6905f65c ^ zI();
			check: {
				try {
					if ((probe | mask ^ 0x6905f65d) != 0) {
						break check;
					}
				} catch (ScrambleAliasException ex) {
					throw ex;
				}
				int pad = 2166 * 4495 % 78;
			}
			return this.page;
		}

		public List<Glyph> glyphs() {
			if ((0x40e206d4 ^ zI() ^ 0x40e24823) * (0xfa664a6c ^ zI() ^ 0xfa66049b) < (0x3a65361b ^ zI() ^ 0x3a65361b)) {
				int pad = 5033 + 6445;
				int pad2 = 6587 + 243;
			}
			if ((0x6d7cc350 ^ zI() ^ 0x6d7cc3cd ^ (0xd10e8427 ^ zI() ^ 0xd10e84ba)) != (0x765839c6 ^ zI() ^ 0x765839c6)) {
				int pad = 1029 * 1167 % 17;
				int pad2 = 3966 * 521 % 24;
			}
			int probe = 0x1dbbec0b ^ zI() ^ 0x1dbbec4a;
			int left;
			int right;
			try {
				left = probe ^ (0xf11683c9 ^ zI() ^ 0x88ebf39e);
				right = 0x585ac28 ^ zI();
			} catch (ScrambleAliasException ex) {
				throw ex;
			}
			if ((left ^ (right ^ 0xd72efbd6)) != (0x2c1a26ed ^ zI() ^ 0x2c1a26ac ^ (0xf075a543 ^ zI() ^ 0x5b2382ea))) {
				int pad = 2662 * 3341 % 27;
				int pad2 = 2408 * 1965 % 56;
				int pad3 = 588 * 2635 % 43;
			}
			// Returns the unmodifiable copy made in the constructor.
			return this.glyphs;
		}

		// Looked up by name from decodeHandleFor().
		private static String えひすげりげえぎでごらほなざ(String str) {
			// Same scheme as FontLayout's decoder, but with Segment.keys[0] and a different
			// computed int; decodeHandleFor finds it by name and caches it at cell 10.
			String decoded = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 0x747dd39a ^ zI() ^ 0x24ad7689);
			return decoded;
		}

		private static String textSite6(String text) {
			// Cells 0 to 7 belong to FontLayout and 8 to 20 to Segment. Each site method owns one
			// fixed index, so reusing an index would hand one site another site's linkage.
			Linkage lnk = Linkage.cells.get(8);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = textBootstrapFor();
					MethodHandle decode = decodeHandleFor();
					// Calls the CallSiteBootstrap method with Segment's lookup, the escaped name,
					// the (String)String type and the decoder handle, and callSite rejects any
					// result that is not a CallSite of exactly that type. Any LinkageError,
					// including one already cached in cell 9 or 10, is stored at cell 8, so later
					// calls rethrow it without retrying.
					lnk = Linkage.keep(8, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(8, null, sticky);
				}
			}
			try {
				// invokeExact needs the call's static type to be exactly (String)String, which the
				// String argument and the (String) cast supply; dropping the cast would raise
				// WrongMethodTypeException. Anything the target throws leaves unwrapped through
				// pass.
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static MethodHandle textBootstrapFor() {
			Linkage lnk = Linkage.cells.get(9);
			if (lnk == null) {
				try {
					// A missing or inaccessible bootstrap becomes the matching LinkageError via
					// failure and is cached at cell 9, which every Segment text site shares.
					lnk = Linkage.keep(9, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
				} catch (ReflectiveOperationException failure) {
					lnk = Linkage.keep(9, null, Linkage.failure(failure));
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(9, null, sticky);
				}
			}
			return (MethodHandle) lnk.get();
		}

		private static MethodType bootstrapType() {
			// Lookup, name, requested MethodType and one extra MethodHandle, returning CallSite;
			// findStatic fails unless this matches the target method's declared signature exactly.
			Class[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
			return MethodType.methodType(CallSite.class, parameters);
		}

		private static MethodType textType() {
			Class[] parameters = { String.class };
			return MethodType.methodType(String.class, parameters);
		}

		private static MethodHandle decodeHandleFor() {
			Linkage lnk = Linkage.cells.get(10);
			if (lnk == null) {
				try {
					// The lookup belongs to Segment, which is what lets it find Segment's private
					// static decoder.
					lnk = Linkage.keep(10, MethodHandles.lookup().findStatic(Segment.class, "\u3048\u3072\u3059\u3052\u308a\u3052\u3048\u304e\u3067\u3054\u3089\u307b\u306a\u3056", textType()), null);
				} catch (ReflectiveOperationException failure) {
					lnk = Linkage.keep(10, null, Linkage.failure(failure));
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(10, null, sticky);
				}
			}
			return (MethodHandle) lnk.get();
		}

		private static String textSite7(String text) {
			Linkage lnk = Linkage.cells.get(11);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = textBootstrapFor();
					MethodHandle decode = decodeHandleFor();
					lnk = Linkage.keep(11, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(11, null, sticky);
				}
			}
			try {
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static String textSite8(String text) {
			Linkage lnk = Linkage.cells.get(12);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = textBootstrapFor();
					MethodHandle decode = decodeHandleFor();
					lnk = Linkage.keep(12, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(12, null, sticky);
				}
			}
			try {
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static String toStringSite(Segment self) {
			Linkage lnk = Linkage.cells.get(13);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = objectMethodsBootstrap();
					MethodHandle mh1 = pageGetter();
					MethodHandle mh0 = glyphsGetter();
					// The getters are passed page first, then glyphs, matching the order of names
					// in "page;glyphs", since ObjectMethods pairs names and getters by position.
					// findStatic on the variable-arity bootstrap yields a variable-arity handle,
					// so invokeWithArguments gathers the two trailing getters into its
					// MethodHandle array.
					lnk = Linkage.keep(13, Linkage.callSite(bootstrap, MethodHandles.lookup(), "toString", toStringType(), Segment.class, "page;glyphs", mh1, mh0), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(13, null, sticky);
				}
			}
			try {
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(self);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static MethodHandle objectMethodsBootstrap() {
			Linkage lnk = Linkage.cells.get(14);
			if (lnk == null) {
				try {
					// Cell 14 caches the ObjectMethods.bootstrap handle shared by the toString,
					// hashCode and equals sites.
					lnk = Linkage.keep(14, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsType()), null);
				} catch (ReflectiveOperationException failure) {
					lnk = Linkage.keep(14, null, Linkage.failure(failure));
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(14, null, sticky);
				}
			}
			return (MethodHandle) lnk.get();
		}

		private static MethodType objectMethodsType() {
			// Mirrors the declared signature of ObjectMethods.bootstrap, whose last parameter is a
			// MethodHandle array; any mismatch surfaces as a NoSuchMethodError cached at cell 14.
			Class[] parameters = { MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class };
			return MethodType.methodType(Object.class, parameters);
		}

		private static MethodType toStringType() {
			Class[] parameters = { Segment.class };
			return MethodType.methodType(String.class, parameters);
		}

		private static MethodHandle pageGetter() {
			Linkage lnk = Linkage.cells.get(15);
			if (lnk == null) {
				try {
					// findGetter reads the private record field directly, which Segment's own
					// lookup may do; the FontAtlasPage type must match the field's declared type.
					lnk = Linkage.keep(15, MethodHandles.lookup().findGetter(Segment.class, "page", FontAtlasPage.class), null);
				} catch (ReflectiveOperationException failure) {
					lnk = Linkage.keep(15, null, Linkage.failure(failure));
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(15, null, sticky);
				}
			}
			return (MethodHandle) lnk.get();
		}

		private static MethodHandle glyphsGetter() {
			Linkage lnk = Linkage.cells.get(16);
			if (lnk == null) {
				try {
					// List.class is the erased type of the glyphs field, since a Class token
					// cannot name List<Glyph>.
					lnk = Linkage.keep(16, MethodHandles.lookup().findGetter(Segment.class, "glyphs", List.class), null);
				} catch (ReflectiveOperationException failure) {
					lnk = Linkage.keep(16, null, Linkage.failure(failure));
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(16, null, sticky);
				}
			}
			return (MethodHandle) lnk.get();
		}

		private static String textSite10(String text) {
			Linkage lnk = Linkage.cells.get(17);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = textBootstrapFor();
					MethodHandle decode = decodeHandleFor();
					lnk = Linkage.keep(17, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(17, null, sticky);
				}
			}
			try {
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static int hashCodeSite(Segment self) {
			Linkage lnk = Linkage.cells.get(18);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = objectMethodsBootstrap();
					MethodHandle mh1 = pageGetter();
					MethodHandle mh0 = glyphsGetter();
					lnk = Linkage.keep(18, Linkage.callSite(bootstrap, MethodHandles.lookup(), "hashCode", hashCodeType(), Segment.class, "page;glyphs", mh1, mh0), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(18, null, sticky);
				}
			}
			try {
				// The (int) cast fixes the call type to (Segment)int, matching hashCodeType, as
				// invokeExact requires.
				return (int) ((CallSite) lnk.get()).getTarget().invokeExact(self);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static MethodType hashCodeType() {
			Class[] parameters = { Segment.class };
			return MethodType.methodType(int.class, parameters);
		}

		private static String textSite12(String text) {
			Linkage lnk = Linkage.cells.get(19);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = textBootstrapFor();
					MethodHandle decode = decodeHandleFor();
					lnk = Linkage.keep(19, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(19, null, sticky);
				}
			}
			try {
				return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static boolean equalsSite(Segment self, Object other) {
			Linkage lnk = Linkage.cells.get(20);
			if (lnk == null) {
				try {
					MethodHandle bootstrap = objectMethodsBootstrap();
					MethodHandle mh1 = pageGetter();
					MethodHandle mh0 = glyphsGetter();
					lnk = Linkage.keep(20, Linkage.callSite(bootstrap, MethodHandles.lookup(), "equals", equalsType(), Segment.class, "page;glyphs", mh1, mh0), null);
				} catch (LinkageError sticky) {
					lnk = Linkage.keep(20, null, sticky);
				}
			}
			try {
				// The call type (Segment,Object)boolean must equal equalsType for invokeExact to
				// accept it.
				return (boolean) ((CallSite) lnk.get()).getTarget().invokeExact(self, other);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}

		private static MethodType equalsType() {
			Class[] parameters = { Segment.class, Object.class };
			return MethodType.methodType(boolean.class, parameters);
		}
	}

	/**
	 * Cell 0 serves the static block, so when that branch runs, this site is linked during
	 * FontLayout's class initialization.
	 */
	private static String textSite0(String text) {
		Linkage lnk = Linkage.cells.get(0);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(0, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(0, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle textBootstrap() {
		Linkage lnk = Linkage.cells.get(1);
		if (lnk == null) {
			try {
				lnk = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException failure) {
				lnk = Linkage.keep(1, null, Linkage.failure(failure));
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(1, null, sticky);
			}
		}
		return (MethodHandle) lnk.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType textType() {
		Class[] parameters = { String.class };
		return MethodType.methodType(String.class, parameters);
	}

	private static MethodHandle decodeHandle() {
		Linkage lnk = Linkage.cells.get(2);
		if (lnk == null) {
			try {
				// Finds FontLayout's private decoder through this class's lookup. A rename of that
				// method shows up as a NoSuchMethodError cached at cell 2 and rethrown by every
				// FontLayout text site.
				lnk = Linkage.keep(2, MethodHandles.lookup().findStatic(FontLayout.class, "\u3048\u3073\u305f\u3058\u304f\u308a\u3053\u304f\u3058\u306d", textType()), null);
			} catch (ReflectiveOperationException failure) {
				lnk = Linkage.keep(2, null, Linkage.failure(failure));
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(2, null, sticky);
			}
		}
		return (MethodHandle) lnk.get();
	}

	private static String textSite1(String text) {
		Linkage lnk = Linkage.cells.get(3);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(3, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(3, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String textSite2(String text) {
		Linkage lnk = Linkage.cells.get(4);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(4, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(4, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String textSite3(String text) {
		Linkage lnk = Linkage.cells.get(5);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(5, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(5, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String textSite4(String text) {
		Linkage lnk = Linkage.cells.get(6);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(6, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(6, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String textSite5(String text) {
		Linkage lnk = Linkage.cells.get(7);
		if (lnk == null) {
			try {
				MethodHandle bootstrap = textBootstrap();
				MethodHandle decode = decodeHandle();
				lnk = Linkage.keep(7, Linkage.callSite(bootstrap, MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decode), null);
			} catch (LinkageError sticky) {
				lnk = Linkage.keep(7, null, sticky);
			}
		}
		try {
			return (String) ((CallSite) lnk.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Lazily linked call sites and handles, cached per cell; a linkage failure is cached too.
	private static final class Linkage {
		/**
		 * One slot per site or handle, indexes 0 to 20. A slot stays null until its first linkage
		 * attempt and is never cleared afterwards.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(21);

		final Object value;

		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int n, Object value, LinkageError error) {
			// compareAndSet installs only into an empty slot, so when two threads link the same
			// slot at once, the first store wins, both return that winner, and the loser's value
			// is dropped. A cached failure is never replaced by a later success.
			cells.compareAndSet(n, null, new Linkage(value, error));
			return cells.get(n);
		}

		Object get() {
			// A non-null error means linking failed; the same LinkageError instance is thrown on
			// every call, so linking is never retried.
			if (error != null) throw error;
			return value;
		}

		static Object constant(MethodHandle mh, Object... args) {
			try {
				// Rejects a bootstrap that cannot take at least a lookup and a name before
				// invoking it with args.
				if (mh.type().parameterCount() < 2) throw new BootstrapMethodError();
				if (mh.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				Object value = mh.invokeWithArguments(args);
				// args[2] must be a Class. The identity handle's invoke converts the result to it,
				// unboxing for a primitive type; a value that does not fit throws
				// ClassCastException, which the catch below wraps in BootstrapMethodError.
				return MethodHandles.identity((Class<?>) args[2]).invoke(value);
			} catch (Error thrown) {
				// Errors, including the BootstrapMethodError thrown above, pass through unchanged;
				// only non-Error throwables are wrapped.
				throw thrown;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object callSite(MethodHandle mh, Object... args) {
			try {
				Object call = mh.invokeWithArguments(args);
				if (!(call instanceof CallSite)) throw new ClassCastException();
				// args[2] is the requested MethodType. For example, a bootstrap returning a call
				// site whose target is (Object)String when (String)String was asked for fails this
				// check. The WrongMethodTypeException is then wrapped in BootstrapMethodError, a
				// LinkageError that the site methods cache.
				Object want = args[2];
				MethodType have = ((CallSite) call).getTarget().type();
				if (!have.equals(want)) throw new WrongMethodTypeException();
				return call;
			} catch (Error thrown) {
				throw thrown;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// Turns a reflective lookup failure into the LinkageError the JVM raises for the same
			// problem; a cause that is already a LinkageError is returned as is.
			if (exception.getCause() instanceof LinkageError err) return err;
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			// Later checks override earlier ones, so the most specific match wins; any other
			// ReflectiveOperationException, such as ClassNotFoundException, stays an
			// IncompatibleClassChangeError.
			if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
			if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
			if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
			// Example: a NoSuchMethodException with no cause yields a NoSuchMethodError with the
			// same message, whose cause is that exception.
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
