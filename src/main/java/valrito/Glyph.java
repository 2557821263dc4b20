/*
 * Holds the nine float measurements of one glyph (two offsets, width, height, advance and a u0/v0
 * to u1/v1 rectangle) as an immutable record, and decides from them whether the glyph can be
 * drawn. toString, hashCode and equals come from java.lang.runtime.ObjectMethods.bootstrap through
 * call sites that the nested Link class builds on first use and caches per slot in one shared
 * AtomicReferenceArray. The constructor and several accessors branch on values derived from
 * Decoder.key(). When a branch is taken, it sends an argument through a decodeText method, whose
 * call site comes from a Bootstrap method bound to a helper that calls Decoder.decrypt. Links
 * resolve lazily, threads may race to create them, and the first stored result, value or
 * LinkageError, is what all later calls see.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Decoder;
import unnamed.Bootstrap;

/**
 * No range is enforced at construction, so NaN, negative sizes and inverted rectangles are
 * accepted. Only drawable() inspects the values.
 */
public record Glyph(float xOffset, float yOffset,
		float width, float height, float advance, float u0, float v0, float u1, float v1) {
	/**
	 * Four ints are mixed from fixed constants and Decoder.key() once, during class
	 * initialization, so they reflect what Decoder.key() returns at that moment. The decrypt
	 * helper reads keys[0].
	 */
	private static int[] keys = new int[] { 0xfe8787ef ^ Decoder.key() ^ 0x73a576fd, 0x2c892157 ^ Decoder.key() ^ 0xbc865516, 0xdd6e7e6d ^ Decoder.key() ^ 0x9eb40f1d, 0x40912227 ^ Decoder.key() ^ 0xcd2287a6 };

	/**
	 * This is the compact canonical constructor. After its body runs, all nine parameters are
	 * assigned to the fields unchanged, so the branch here never alters the stored values.
	 */
	public Glyph {
		// The condition is computed from Decoder.key(). When it holds, construction links decode
		// slot 0 on first use and invokes it, discarding the string, so a link failure there would
		// surface as an error from new Glyph(...).
		if ((0x220f0b03 ^ Decoder.key() ^ 0x220f0bc1 | 0x91c04b59 ^ Decoder.key() ^ 0x91c04b58) == 0) {
			int _ = 1227 + 4023;
			new StringBuilder().append(decodeText0("")).toString();
		}
	}

	/**
	 * Returns one bit of a Decoder.key() expression. One expression applies when width and height
	 * exceed key-derived float thresholds and both the u and v ranges strictly increase; a
	 * different expression applies otherwise. Comparisons with NaN are false, so any NaN in these
	 * six components leads to the second return.
	 */
	public boolean drawable() {
		// The two branches before the real test only compute discarded values. The second one may
		// link and call decode slot 3.
		if ((0xc17eebc9 ^ Decoder.key() ^ 0xc17ee9e0 ^ (0x5b4168c8 ^ Decoder.key() ^ 0x5b416ae1)) != (0x4718f6e3 ^ Decoder.key() ^ 0x4718f6e3)) {
			int _ = 5095 + 4700;
		}
		if ((0xd199941b ^ Decoder.key() ^ 0xd1999516 ^ (0xe19159a4 ^ Decoder.key() ^ 0xe19158a9)) != (0x570361f1 ^ Decoder.key() ^ 0x570361f1)) {
			new StringBuilder().append(decodeText1("")).toString();
		}
		if (width > Float.intBitsToFloat(Integer.rotateLeft(2117527487 + Decoder.key(), 16) ^ 0xe7bf7e36)
				&& height > Float.intBitsToFloat(Integer.rotateLeft(207364168 + Decoder.key(), 16) ^ 0x20480c5c)
				&& u1 > u0 && v1 > v0) {
			// The result here is the lowest bit of the complemented key expression.
			return (~(-1804553459 + Decoder.key() ^ 0x6b8f4cf3) & 1) != 0;
		}
		// The fallback result is the lowest bit of a separate key expression, not a fixed
		// constant.
		return ((1230843950 + Decoder.key() ^ 0x495d302e) & 1) != 0;
	}

	/**
	 * Delegates to the ObjectMethods call site in slot 5, which formats the nine components named
	 * in its recipe string. The branch before it can also trigger decode slot 4 without affecting
	 * the output.
	 */
	@Override
	public final String toString() {
		int _ = (0x8084f993 ^ Decoder.key() ^ 0x8084f8f7 ^ (0x61853093 ^ Decoder.key() ^ 0x1247f860)) != (0x4ffbc54c ^ Decoder.key() ^ 0x70797b7 ^ (0x287ff12e ^ Decoder.key() ^ 0x287ff04a) ^ (0xb815528f ^ Decoder.key() ^ 0x832bc887)) ? 3307 + 3638 : 0;
		if ((0x4fa09a26 ^ Decoder.key() ^ 0x4fa09268) * (0x941d7c92 ^ Decoder.key() ^ 0x941d74dc) < (0x47e5698f ^ Decoder.key() ^ 0x47e5698f)) {
			new StringBuilder().append(decodeText2("")).toString();
			int _ = 3797 * 1802 % 49;
		}
		return toStringCall(this);
	}

	/**
	 * The hash comes from ObjectMethods through slot 20, combining all nine component getters. The
	 * preceding branches may link decode slots 16 to 19 but do not change the hash.
	 */
	@Override
	public final int hashCode() {
		if ((0x7f1f7a5d ^ Decoder.key() ^ 0x1f62913c) != (0xbf1dad11 ^ Decoder.key() ^ 0x9f25a550 | 0xc9e0084a ^ Decoder.key() ^ 0x89a5eb6a)) {
			int _ = 1704 * 22 % 70 + 7276 + 2784;
			new StringBuilder().append(decodeText4("")).toString();
		}
		if ((0x116fc61e ^ Decoder.key() ^ 0x116fd416) * (0xa1ff3278 ^ Decoder.key() ^ 0xa1ff2070) < (0xaf4a8b34 ^ Decoder.key() ^ 0xaf4a8b34)) {
			new StringBuilder().append(decodeText5("")).toString();
			int _ = 4505 + 1867;
		}
		if ((0x42ff35ab ^ Decoder.key() ^ 0x42ff34e9 | 0x9145bd83 ^ Decoder.key() ^ 0x9145bd82) == 0) {
			int _1 = 3001 * 4913 % 43;
			new StringBuilder().append(decodeText6("")).toString();
			new StringBuilder().append(decodeText7("")).toString();
		}
		return hashCodeCall(this);
	}

	/**
	 * The ObjectMethods equals in slot 22 compares the class and each component. Record equality
	 * on floats follows Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
	 */
	@Override
	public final boolean equals(Object other) {
		if ((0x4799eeb3 ^ Decoder.key() ^ 0x4799c701) * (0x12d57cdc ^ Decoder.key() ^ 0x12d5556e) < (0xe6ab103 ^ Decoder.key() ^ 0xe6ab103)) {
			new StringBuilder().append(decodeText8("")).toString();
			int _ = 256 + 3950 + 4174 + 6109;
		}
		return equalsCall(this, other);
	}

	/**
	 * The branches before the return never change the value, but they may link and invoke decode
	 * slots 23 to 25. On a failed link, those calls can throw.
	 */
	public float xOffset() {
		if ((0xc83b3591 ^ Decoder.key() ^ 0xc83b35b1 | 0xb32b0469 ^ Decoder.key() ^ 0xb32b0468) == 0) {
			int _ = 5496 + 911;
			int _ = 4449 * 4547 % 74;
			int _ = 6279 + 1610;
		}
		if ((0x7824ab04 ^ Decoder.key() ^ 0x78249c14) * (0x33e6efd3 ^ Decoder.key() ^ 0x33e6d8c3) < (0xb30f13d9 ^ Decoder.key() ^ 0xb30f13d9)) {
			new StringBuilder().append(decodeText9("")).toString();
			int _1 = 3357 * 1109 % 11;
		}
		if ((0x47067e2 ^ Decoder.key() ^ 0x4704f09) * (0x4384692e ^ Decoder.key() ^ 0x438441c5) < (0x43d8b0fe ^ Decoder.key() ^ 0x43d8b0fe)) {
			new StringBuilder().append(decodeText10("")).toString();
			new StringBuilder().append(decodeText11("")).toString();
		}
		return xOffset;
	}

	/**
	 * Only discarded locals are computed before the field is returned; no call site is touched.
	 */
	public float yOffset() {
		int _ = (0x2054e9a2 ^ Decoder.key() ^ 0x2054e9ed | 0x35648dcd ^ Decoder.key() ^ 0x35648dcc) == 0 ? 6583 + 6514 + 4422 * 2934 % 35 : 0;
		if ((0x771d8b49 ^ Decoder.key() ^ 0x5242fa5) != (0xb9b4f099 ^ Decoder.key() ^ 0xc9b57011 | 0x5b86e20 ^ Decoder.key() ^ 0x7804a44)) {
			int _ = 3931 * 4408 % 56;
		}
		return yOffset;
	}

	public float width() {
		if ((0xb5ce0b85 ^ Decoder.key() ^ 0xb5ce16eb) * (0xaf050cb ^ Decoder.key() ^ 0xaf04da5) < (0x44b44acc ^ Decoder.key() ^ 0x44b44acc)) {
			new StringBuilder().append(decodeText12("")).toString();
			int _ = 2335 + 8773;
		}
		return width;
	}

	public float height() {
		if ((0xb3ac402c ^ Decoder.key() ^ 0xb3ac437c ^ (0xc9ad4b5d ^ Decoder.key() ^ 0xc9ad480d)) != (0x7cb93b07 ^ Decoder.key() ^ 0x7cb93b07)) {
			new StringBuilder().append(decodeText13("")).toString();
		}
		if ((0x62504e14 ^ Decoder.key() ^ 0x4c9b9cad) != (0xcf0d363c ^ Decoder.key() ^ 0xe904369c | 0x40b6d98d ^ Decoder.key() ^ 0x48740b94)) {
			new StringBuilder().append(decodeText14("")).toString();
			int _ = 4129 + 8162;
		}
		if ((0x6a118a0f ^ Decoder.key() ^ 0x6a118b21 ^ (0xf1ff8819 ^ Decoder.key() ^ 0x3a3bdf50) ^ (0x4c97bdb1 ^ Decoder.key() ^ 0xd2616b78)) != (0xe09fde1d ^ Decoder.key() ^ 0xe09fdf33 ^ (0x8090be0 ^ Decoder.key() ^ 0x5d3b8a60))) {
			new StringBuilder().append(decodeText15("")).toString();
			int _ = 1384 * 2107 % 40;
			int _ = 3769 + 6962;
		}
		return height;
	}

	public float advance() {
		if ((0x6d5e25a4 ^ Decoder.key() ^ 0x6d5e2526 ^ (0x79052b7c ^ Decoder.key() ^ 0x40030759) ^ (0x9edad7d6 ^ Decoder.key() ^ 0xaad52fc2)) != (0x11bfcf0d ^ Decoder.key() ^ 0x11bfcf8f ^ (0x391adf54 ^ Decoder.key() ^ 0x34130b65))) {
			int _ = 8102 + 5630;
			new StringBuilder().append(decodeText16("")).toString();
		}
		return advance;
	}

	/**
	 * As in yOffset, nothing here links or calls a site.
	 */
	public float u0() {
		int _ = (0xb67c48b4 ^ Decoder.key() ^ 0xb67c49dc | 0x6a341e54 ^ Decoder.key() ^ 0x6a341e55) == 0 ? 4644 * 1847 % 58 + 2626 + 2913 + 4924 + 3255 : 0;
		if ((0x8051fa0 ^ Decoder.key() ^ 0x8051d59 ^ (0x74aa55c6 ^ Decoder.key() ^ 0x74aa573f)) != (0x484f341a ^ Decoder.key() ^ 0x484f341a)) {
			int _ = 4847 * 1722 % 59;
		}
		return u0;
	}

	public float v0() {
		int _ = (0x728c31f8 ^ Decoder.key() ^ 0x728c028a) * (0xcdc66b7e ^ Decoder.key() ^ 0xcdc6580c) < (0xb6ab255 ^ Decoder.key() ^ 0xb6ab255) ? 6382 + 3172 + 8416 + 5756 + 2677 + 5555 : 0;
		return v0;
	}

	public float u1() {
		int _ = (0xe367fdc1 ^ Decoder.key() ^ 0xe367fe09 ^ (0x40876d5e ^ Decoder.key() ^ 0x81943e22) ^ (0x45f2a7e6 ^ Decoder.key() ^ 0xedcb939f)) != (0x82a439a6 ^ Decoder.key() ^ 0x82a43a6e ^ (0x99259924 ^ Decoder.key() ^ 0xf00ffe21)) ? 2468 * 2740 % 15 + 948 * 1561 % 77 : 0;
		if ((0x6ba634ea ^ Decoder.key() ^ 0x6ba635d2 ^ (0xcc177cce ^ Decoder.key() ^ 0xcc177df6)) != (0x8e2fd863 ^ Decoder.key() ^ 0x8e2fd863)) {
			int _ = 3942 + 4646;
			int _ = 2546 + 9033;
			new StringBuilder().append(decodeText17("")).toString();
		}
		if ((0xf34e52b ^ Decoder.key() ^ 0xf34e742 | 0xe7dd835a ^ Decoder.key() ^ 0xe7dd835b) == 0) {
			int _ = 1651 * 4881 % 81;
			new StringBuilder().append(decodeText18("")).toString();
		}
		return u1;
	}

	/**
	 * May link decode slots 33 and 34 before returning the field.
	 */
	public float v1() {
		if ((0xff0aa8ef ^ Decoder.key() ^ 0xff0aa963 | 0xde18925c ^ Decoder.key() ^ 0xde18925d) == 0) {
			int _ = 6864 + 2303;
			new StringBuilder().append(decodeText19("")).toString();
			int _ = 4826 + 3888;
		}
		if ((0xcc4b8095 ^ Decoder.key() ^ 0xcc4b80d4 | 0xf840b4d9 ^ Decoder.key() ^ 0xf840b4d8) == 0) {
			new StringBuilder().append(decodeText20("")).toString();
		}
		return v1;
	}

	// Looked up by this exact name in linkHandle1.
	private static String あふぬねもぐてどびまあごのの(String text) {
		// This is the target of every decode call site. It decrypts the argument with keys[0] and
		// a second key-derived int via Decoder.decrypt, and the result is whatever Decoder
		// produces.
		return Decoder.decrypt(text, keys[0], 0x1f00aae9 ^ Decoder.key() ^ 0xbf0bf6aa);
	}

	/**
	 * Reads slot 0 first, so later calls skip linking. On a miss, it builds the site by invoking
	 * the Bootstrap method (slot 1) with this class's Lookup, the site name, the (String)String
	 * type and the decrypt helper handle (slot 2).
	 */
	private static String decodeText0(String text) {
		Link link = Link.cells.get(0);
		if (link == null) {
			try {
				// Only LinkageError is caught and cached. site() wraps non-Error throwables in
				// BootstrapMethodError, which is a LinkageError, while other Errors escape
				// uncached, so a later call retries the link.
				link = Link.keep(0, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(0, null, failure);
			}
		}
		try {
			// invokeExact needs the cast and argument types to match the target exactly. site()
			// has already checked that the target type equals (String)String, so no type mismatch
			// can occur here. A cached failure is thrown by get() inside this try.
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			// pass() rethrows the throwable unchanged, checked or not. The throw keyword only
			// satisfies the compiler, since pass never returns.
			throw Link.pass(thrown);
		}
	}

	/**
	 * Resolves the Bootstrap static method once into slot 1 and shares it across all decode sites.
	 * A cached failure here is rethrown by get(), and each decode site that links afterwards then
	 * stores it in its own slot.
	 */
	private static MethodHandle linkHandle0() {
		Link link = Link.cells.get(1);
		if (link == null) {
			try {
				link = Link.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType0()), null);
			} catch (ReflectiveOperationException failure) {
				// Checked reflective failures are converted by Link.failure, so the slot holds a
				// LinkageError just as a real link failure would.
				link = Link.keep(1, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(1, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	/**
	 * This is the signature expected of the Bootstrap method: Lookup, name, MethodType and one
	 * MethodHandle, returning CallSite. site() passes exactly these four arguments.
	 */
	private static MethodType linkType0() {
		Class<?>[] args = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, args);
	}

	/**
	 * (String)String is both the decode site type and the decrypt helper's type. site() compares
	 * the linked target against it.
	 */
	private static MethodType linkType1() {
		Class<?>[] args = new Class[]{String.class};
		return MethodType.methodType(String.class, args);
	}

	/**
	 * Slot 2 holds the handle to the decrypt helper, given to the bootstrap as its extra argument
	 * for each decode site.
	 */
	private static MethodHandle linkHandle1() {
		Link link = Link.cells.get(2);
		if (link == null) {
			try {
				// MethodHandles.lookup() is caller-sensitive, so this Lookup has Glyph's own
				// access. The findStatic and findGetter calls in this class depend on that access
				// to reach private members.
				link = Link.keep(2, MethodHandles.lookup().findStatic(Glyph.class, "\u3042\u3075\u306c\u306d\u3082\u3050\u3066\u3069\u3073\u307e\u3042\u3054\u306e\u306e", linkType1()), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(2, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(2, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	/**
	 * Same shape as decodeText0 but cached in slot 3. Each decodeText method owns one slot, so an
	 * identical site is linked separately per method.
	 */
	private static String decodeText1(String text) {
		Link link = Link.cells.get(3);
		if (link == null) {
			try {
				link = Link.keep(3, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(3, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText2(String text) {
		Link link = Link.cells.get(4);
		if (link == null) {
			try {
				link = Link.keep(4, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(4, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	/**
	 * Links ObjectMethods.bootstrap for toString with the record class, the semicolon-separated
	 * component names and nine getter handles. The bootstrap pairs each name with the handle at
	 * the same position, so the two lists must stay in the same order.
	 */
	private static String toStringCall(Glyph self) {
		Link link = Link.cells.get(5);
		if (link == null) {
			try {
				link = Link.keep(5, Link.site(linkHandle2(), MethodHandles.lookup(), "toString", linkType3(), Glyph.class, "xOffset;yOffset;width;height;advance;u0;v0;u1;v1", linkHandle3(), linkHandle4(), linkHandle5(), linkHandle6(), linkHandle7(), linkHandle8(), linkHandle9(), linkHandle10(), linkHandle11()), null);
			} catch (LinkageError failure) {
				link = Link.keep(5, null, failure);
			}
		}
		try {
			// The (Glyph)String type from linkType3 lets invokeExact take the record as its only
			// argument.
			return (String) ((CallSite) link.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	/**
	 * Slot 6 caches the ObjectMethods.bootstrap handle shared by the toString, hashCode and equals
	 * sites.
	 */
	private static MethodHandle linkHandle2() {
		Link link = Link.cells.get(6);
		if (link == null) {
			try {
				// findStatic on a varargs method yields a variable-arity handle.
				// invokeWithArguments in site() can therefore collect the trailing getter handles
				// into the MethodHandle[] parameter.
				link = Link.keep(6, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", linkType2()), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(6, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(6, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	/**
	 * Mirrors ObjectMethods.bootstrap: Lookup, method name, TypeDescriptor, record class, names
	 * string and MethodHandle array, returning Object.
	 */
	private static MethodType linkType2() {
		Class<?>[] args = new Class[]{MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class};
		return MethodType.methodType(Object.class, args);
	}

	/**
	 * ObjectMethods chooses which method to generate from the name argument together with this
	 * (Glyph)String type.
	 */
	private static MethodType linkType3() {
		Class<?>[] args = new Class[]{Glyph.class};
		return MethodType.methodType(String.class, args);
	}

	/**
	 * Slots 7 to 15 hold field getter handles that read the private fields directly rather than
	 * through the accessor methods. As a result, the accessors' branches don't run during
	 * toString, hashCode or equals.
	 */
	private static MethodHandle linkHandle3() {
		Link link = Link.cells.get(7);
		if (link == null) {
			try {
				link = Link.keep(7, MethodHandles.lookup().findGetter(Glyph.class, "xOffset", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(7, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(7, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle4() {
		Link link = Link.cells.get(8);
		if (link == null) {
			try {
				link = Link.keep(8, MethodHandles.lookup().findGetter(Glyph.class, "yOffset", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(8, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(8, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle5() {
		Link link = Link.cells.get(9);
		if (link == null) {
			try {
				link = Link.keep(9, MethodHandles.lookup().findGetter(Glyph.class, "width", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(9, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(9, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle6() {
		Link link = Link.cells.get(10);
		if (link == null) {
			try {
				link = Link.keep(10, MethodHandles.lookup().findGetter(Glyph.class, "height", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(10, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(10, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle7() {
		Link link = Link.cells.get(11);
		if (link == null) {
			try {
				link = Link.keep(11, MethodHandles.lookup().findGetter(Glyph.class, "advance", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(11, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(11, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle8() {
		Link link = Link.cells.get(12);
		if (link == null) {
			try {
				link = Link.keep(12, MethodHandles.lookup().findGetter(Glyph.class, "", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(12, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(12, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle9() {
		Link link = Link.cells.get(13);
		if (link == null) {
			try {
				link = Link.keep(13, MethodHandles.lookup().findGetter(Glyph.class, "", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(13, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(13, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle10() {
		Link link = Link.cells.get(14);
		if (link == null) {
			try {
				link = Link.keep(14, MethodHandles.lookup().findGetter(Glyph.class, "", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(14, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(14, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodHandle linkHandle11() {
		Link link = Link.cells.get(15);
		if (link == null) {
			try {
				link = Link.keep(15, MethodHandles.lookup().findGetter(Glyph.class, "", float.class), null);
			} catch (ReflectiveOperationException failure) {
				link = Link.keep(15, null, Link.failure(failure));
			} catch (LinkageError failure) {
				link = Link.keep(15, null, failure);
			}
		}
		return (MethodHandle) link.get();
	}

	private static String decodeText4(String text) {
		Link link = Link.cells.get(16);
		if (link == null) {
			try {
				link = Link.keep(16, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(16, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText5(String text) {
		Link link = Link.cells.get(17);
		if (link == null) {
			try {
				link = Link.keep(17, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(17, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText6(String text) {
		Link link = Link.cells.get(18);
		if (link == null) {
			try {
				link = Link.keep(18, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(18, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText7(String text) {
		Link link = Link.cells.get(19);
		if (link == null) {
			try {
				link = Link.keep(19, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(19, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	/**
	 * Uses the same ObjectMethods recipe as toString, but requested as hashCode with type
	 * (Glyph)int and cached in slot 20.
	 */
	private static int hashCodeCall(Glyph self) {
		Link link = Link.cells.get(20);
		if (link == null) {
			try {
				link = Link.keep(20, Link.site(linkHandle2(), MethodHandles.lookup(), "hashCode", linkType4(), Glyph.class, "xOffset;yOffset;width;height;advance;u0;v0;u1;v1", linkHandle3(), linkHandle4(), linkHandle5(), linkHandle6(), linkHandle7(), linkHandle8(), linkHandle9(), linkHandle10(), linkHandle11()), null);
			} catch (LinkageError failure) {
				link = Link.keep(20, null, failure);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static MethodType linkType4() {
		Class<?>[] args = new Class[]{Glyph.class};
		return MethodType.methodType(int.class, args);
	}

	private static String decodeText8(String text) {
		Link link = Link.cells.get(21);
		if (link == null) {
			try {
				link = Link.keep(21, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(21, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	/**
	 * The second argument is typed Object, so any value, including null or an instance of another
	 * class, reaches the generated comparison, which returns false for those.
	 */
	private static boolean equalsCall(Glyph self, Object aux) {
		Link link = Link.cells.get(22);
		if (link == null) {
			try {
				link = Link.keep(22, Link.site(linkHandle2(), MethodHandles.lookup(), "equals", linkType5(), Glyph.class, "xOffset;yOffset;width;height;advance;u0;v0;u1;v1", linkHandle3(), linkHandle4(), linkHandle5(), linkHandle6(), linkHandle7(), linkHandle8(), linkHandle9(), linkHandle10(), linkHandle11()), null);
			} catch (LinkageError failure) {
				link = Link.keep(22, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(self, aux);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static MethodType linkType5() {
		Class<?>[] args = new Class[]{Glyph.class, Object.class};
		return MethodType.methodType(boolean.class, args);
	}

	private static String decodeText9(String text) {
		Link link = Link.cells.get(23);
		if (link == null) {
			try {
				link = Link.keep(23, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(23, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText10(String text) {
		Link link = Link.cells.get(24);
		if (link == null) {
			try {
				link = Link.keep(24, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(24, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText11(String text) {
		Link link = Link.cells.get(25);
		if (link == null) {
			try {
				link = Link.keep(25, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(25, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText12(String text) {
		Link link = Link.cells.get(26);
		if (link == null) {
			try {
				link = Link.keep(26, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(26, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText13(String text) {
		Link link = Link.cells.get(27);
		if (link == null) {
			try {
				link = Link.keep(27, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(27, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText14(String text) {
		Link link = Link.cells.get(28);
		if (link == null) {
			try {
				link = Link.keep(28, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(28, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText15(String text) {
		Link link = Link.cells.get(29);
		if (link == null) {
			try {
				link = Link.keep(29, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(29, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText16(String text) {
		Link link = Link.cells.get(30);
		if (link == null) {
			try {
				link = Link.keep(30, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(30, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText17(String text) {
		Link link = Link.cells.get(31);
		if (link == null) {
			try {
				link = Link.keep(31, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(31, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText18(String text) {
		Link link = Link.cells.get(32);
		if (link == null) {
			try {
				link = Link.keep(32, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(32, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	private static String decodeText19(String text) {
		Link link = Link.cells.get(33);
		if (link == null) {
			try {
				link = Link.keep(33, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(33, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	/**
	 * This is the last decode slot, 34. The cell array is sized 35, so slots 0 to 34 are all in
	 * range.
	 */
	private static String decodeText20(String text) {
		Link link = Link.cells.get(34);
		if (link == null) {
			try {
				link = Link.keep(34, Link.site(linkHandle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", linkType1(), linkHandle1()), null);
			} catch (LinkageError failure) {
				link = Link.keep(34, null, failure);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Link.pass(thrown);
		}
	}

	// Lazily linked call sites and handles, one cell per site; a failed link is kept and rethrown.
	private static final class Link {
		/**
		 * The array holds a fixed 35 cells, indexed by the literal slot numbers above. Adding a
		 * call site needs an unused index and a larger size.
		 */
		static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(35);

		/**
		 * Each keep() call passes either a linked result with a null error, or a null value with
		 * the failure.
		 */
		final Object value;
		final LinkageError error;

		Link(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet stores only while the slot is still empty, and the slot is then reread.
		 * When two threads link the same site concurrently, both return the first stored Link and
		 * the other result is dropped. A cached failure is permanent.
		 */
		static Link keep(int slot, Object value, LinkageError error) {
			cells.compareAndSet(slot, null, new Link(value, error));
			return cells.get(slot);
		}

		/**
		 * Throws the stored LinkageError on every call, so a site that failed once keeps failing
		 * the same way without relinking.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * args[2] must be the MethodType the caller will invoke with. This check rejects a
		 * CallSite whose target has any other type before it is cached. Error subclasses pass
		 * through unchanged, while other throwables, including the ClassCastException and
		 * WrongMethodTypeException raised here, are wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object linked = bootstrap.invokeWithArguments(args);
				// A null result fails this test too and is reported as a ClassCastException.
				if (!(linked instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) linked).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return linked;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters whose first is a Lookup. It invokes
		 * the bootstrap with args and converts the result to the class in args[2] through an
		 * identity handle. A value that doesn't fit raises ClassCastException, which ends up
		 * wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps a reflective lookup failure to the LinkageError a linker would throw. A
		 * LinkageError cause is returned as is. Otherwise NoSuchMethodException becomes
		 * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, IllegalAccessException
		 * becomes IllegalAccessError, and anything else becomes IncompatibleClassChangeError, each
		 * keeping the message.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError cause) return cause;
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
			// The cause is set to the underlying cause when present, else to the reflective
			// exception itself, so the trace still shows where the lookup failed.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * Erasure makes the cast to T unchecked and a no-op at run time, so any Throwable, checked
		 * ones included, leaves through callers that declare nothing. At each call site T is
		 * inferred as RuntimeException, and the declared return type only lets callers write throw
		 * pass(...).
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
