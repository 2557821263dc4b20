/*
 * Holds four float corner radii in an immutable value, with factories, getters, the largest
 * radius, a scaled copy and two boolean tests; the factories and scaling each return a new
 * instance. The preset constants, some thresholds and the boolean results are computed at run time
 * from Strings.key(), so this class relies on Strings working from its static initializer onward.
 * Text used inside the class comes from private helpers that link a call site on first use. Each
 * link goes through a bootstrap method of Bootstrap and a local decode method. Every resolved
 * handle, site or linkage failure is stored at most once in its own slot of Linkage.cells.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Strings;
import unnamed.Bootstrap;

/**
 * The unchecked suppression covers the generic cast in Linkage.pass, where T is erased so the cast
 * checks nothing and the original throwable is thrown as it is.
 */
@SuppressWarnings("unchecked")
public class Round
{
	public final static Round CONSTANT_1;
	public final static Round CONSTANT_2;
	public final static Round CONSTANT_3;
	public final static Round CONSTANT_4;
	public final static Round CONSTANT_5;
	public final static Round CONSTANT_6;
	/**
	 * Corner radii in clockwise order from the top left, the same order every four-argument
	 * constructor and factory takes; being final, an instance never changes, which is why times
	 * builds a new Round.
	 */
	private final float topLeft, topRight, bottomRight, bottomLeft;
	// Keys for the string decoder, mixed with the runtime key
	private static int[] keys = new int[] {
		0x92639046 ^ Strings.key() ^ 0xe952277d,
		0xba04ce96 ^ Strings.key() ^ 0x63a8c2e3,
		0xc465be5d ^ Strings.key() ^ 0xba0de355,
		0x37d68b6e ^ Strings.key() ^ 0x3021a109,
	};
	static
	{
		if ((0x67d226f1 ^ Strings.key() ^ 0x67d224aa
				| 0x62c478bd ^ Strings.key() ^ 0x62c478bc) == 0)
		{
			int pad = 6515 + 7813;
			int pad1 = 1808 * 4178 % 24;
		}
		if ((0x85662a91 ^ Strings.key() ^ 0x85662a47
				^ (0x2a0969a4 ^ Strings.key() ^ 0x591c0147)
				^ (0x3006f4f3 ^ Strings.key() ^ 0x5d334f86))
				!= (0x3a765922 ^ Strings.key() ^ 0x3a7659f4
				^ (0x511ec640 ^ Strings.key() ^ 0x4f3e15d6)))
		{
			int pad = 4730 * 4707 % 45;
		}
		if ((0x6fa87ff4 ^ Strings.key() ^ 0xbb18f2e3)
				!= (0xaf34e6e5 ^ Strings.key() ^ 0xefa4e2f5
				| 0xc1c4db9d ^ Strings.key() ^ 0x55e4529a))
		{
			int pad = 6683 + 5064;
		}
		// Each preset radius is Float.intBitsToFloat of a bit pattern combined with Strings.key(),
		// so the values are fixed only when this class initializes. CONSTANT_1 and CONSTANT_2 use
		// the one-argument constructor, giving the same radius on every corner.
		CONSTANT_1 = new Round(Float.intBitsToFloat(617518024 + Strings.key() ^ 0x1b4e93c8));
		CONSTANT_2 = new Round(Float.intBitsToFloat(-876760693 + Strings.key() ^ 0xcbbdb18b));
		// From here on, each constant passes four separately computed radii in the order topLeft,
		// topRight, bottomRight, bottomLeft.
		CONSTANT_3 = new Round(Float.intBitsToFloat(Integer.rotateLeft(-1760973389 + Strings.key(), 5) ^ 0xdeb5b672),
				Float.intBitsToFloat(Integer.rotateLeft(-2103112071 + Strings.key(), 21) ^ 0xf0b054a1),
				Float.intBitsToFloat(1899497542 + Strings.key() ^ 0x71380846),
				Float.intBitsToFloat(Integer.rotateLeft(685265120 + Strings.key(), 11) ^ 0xc2870146));
		CONSTANT_4 = new Round(Float.intBitsToFloat(Integer.rotateLeft(1944195924 + Strings.key(), 8) ^ 0xe2135473),
				Float.intBitsToFloat(1809870386 + Strings.key() ^ 0x42a7d8bc ^ 0x2947b68e),
				Float.intBitsToFloat(659828078 + Strings.key() ^ 0x767cd7bc ^ 0x6ea8fad2),
				Float.intBitsToFloat(-2138764456 + Strings.key() ^ 0x190900c9 ^ 0xa60c0b91));
		CONSTANT_5 = new Round(Float.intBitsToFloat(Integer.rotateLeft(1187658294 + Strings.key(), 17) ^ 0x4bec8d94),
				Float.intBitsToFloat(-1252429155 + Strings.key() ^ 0xb559729d),
				Float.intBitsToFloat(584242641 + Strings.key() ^ 0x1d52d5d1),
				Float.intBitsToFloat(2017511748 + Strings.key() ^ 0x683bed12 ^ 0x107b2456));
		CONSTANT_6 = new Round(Float.intBitsToFloat(-959379815 + Strings.key() ^ 0xc6d10699),
				Float.intBitsToFloat(1416644248 + Strings.key() ^ 0x6bf04698),
				Float.intBitsToFloat(Integer.rotateLeft(-1792637071 + Strings.key(), 27) ^ 0x8ca9343b),
				Float.intBitsToFloat(-749301330 + Strings.key() ^ 0x2da27232 ^ 0xc174e39c));
	}
	
	/**
	 * Stores the four radii exactly as given; negative, infinite and NaN values are not rejected,
	 * so getMaxRadius, times and the tests see them unchanged.
	 */
	public Round(float topLeft, float topRight, float bottomRight, float bottomLeft)
	{
		if ((0xfc00ccb ^ Strings.key() ^ 0xfc00f49
				| 0xb5bf12fe ^ Strings.key() ^ 0xb5bf12ff) == 0)
		{
			new StringBuilder().append(text0("")).toString();
		}
		if ((0x9dea201 ^ Strings.key() ^ 0x9dec703)
				* (0x6238ec9f ^ Strings.key() ^ 0x6238899d)
				< (0xc097cfaa ^ Strings.key() ^ 0xc097cfaa))
		{
			int pad = 4710 * 1600 % 89;
			int pad1 = 4119 * 4002 % 46;
			new StringBuilder().append(text1("")).toString();
		}
		if ((0xb0190763 ^ Strings.key() ^ 0xb019053d
				^ (0xfbb7f276 ^ Strings.key() ^ 0x7c4ceef7)
				^ (0x563eb72b ^ Strings.key() ^ 0x525256b2))
				!= (0x5268ea3f ^ Strings.key() ^ 0x5268e861
				^ (0xc5c1f4f5 ^ Strings.key() ^ 0x465609ed)))
		{
			new StringBuilder().append(text2("")).toString();
			new StringBuilder().append(text3("")).toString();
			int pad = 4874 * 1532 % 68;
		}
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		this.bottomLeft = bottomLeft;
	}
	
	/**
	 * Delegates to the four-argument constructor with radius on every corner, so isUniform
	 * compares four equal values, unless radius is NaN, where float == fails.
	 */
	public Round(float radius)
	{
		this(radius, radius, radius, radius);
	}
	
	/**
	 * Static equivalent of new Round(radius); it allocates a fresh instance on every call rather
	 * than sharing one.
	 */
	public static Round uniform(float radius)
	{
		int left = 0xafbc058e ^ Strings.key() ^ 0xafbc0513
				^ (0xa30c00f ^ Strings.key() ^ 0xa30c092);
		if (left != (0x826c182e ^ Strings.key() ^ 0x826c182e))
		{
			int pad = 4182 * 3147 % 13;
		}
		return new Round(radius);
	}
	
	/**
	 * Static form of the four-argument constructor with the same clockwise argument order; a fresh
	 * instance on every call.
	 */
	public static Round of(float topLeft, float topRight, float bottomRight, float bottomLeft)
	{
		if ((0xbd669e6f ^ Strings.key() ^ 0xbd669e4c
				^ (0x65891728 ^ Strings.key() ^ 0xf98c0e61)
				^ (0x847237ef ^ Strings.key() ^ 0xfcb071e7))
				!= (0x14c5602e ^ Strings.key() ^ 0x14c5600d
				^ (0x15f7923 ^ Strings.key() ^ 0xe5982662)))
		{
			int pad = 3724 * 3529 % 92;
		}
		if ((0xc969a1af ^ Strings.key() ^ 0xc969f6c8)
				* (0x16c6a4b2 ^ Strings.key() ^ 0x16c6f3d5)
				< (0x136da649 ^ Strings.key() ^ 0x136da649))
		{
			int pad = 4658 + 1898;
			int pad1 = 1318 * 198 % 96;
			int pad2 = 9992 + 7080;
		}
		return new Round(topLeft, topRight, bottomRight, bottomLeft);
	}
	
	/**
	 * Builds a new uniform Round whose radius is rebuilt at call time from a bit pattern combined
	 * with Strings.key(); each call allocates again.
	 */
	public static Round empty()
	{
		if ((0xa8294e02 ^ Strings.key() ^ 0xa8294d9b
				| 0x723e1353 ^ Strings.key() ^ 0x723e1352) == 0)
		{
			int pad = 1536 * 3500 % 74;
			int pad1 = 8585 + 5144;
			new StringBuilder().append(text4("")).toString();
		}
		return new Round(Float.intBitsToFloat(Integer.rotateLeft(-437141899 + Strings.key(), 21) ^ 0xcebcbe37));
	}
	
	public float getTopLeft()
	{
		int left = 0xb2d4f28f ^ Strings.key() ^ 0xb2d4f329;
		int key = Strings.key();
		if ((left | 0x77019960 ^ key ^ 0x77019961) == 0)
		{
			int pad = 2118 * 4014 % 23;
			int pad1 = 111 * 545 % 46;
		}
		return topLeft;
	}
	
	public float getTopRight()
	{
		int left = 0xee3a5f2e ^ Strings.key() ^ 0x7e4a78d0;
		int right = 0x99f86304 ^ Strings.key() ^ 0x89e8612e
				| 0xbb29e015 ^ Strings.key() ^ 0x3b49c5c1;
		if (left != right)
		{
			int pad = 2256 * 467 % 48;
		}
		int key = Strings.key();
		if ((0x6cbb37d6 ^ key ^ 0x6cbb7d3d)
				* (0xdce24def ^ Strings.key() ^ 0xdce20704)
				< (0xd3f9570c ^ Strings.key() ^ 0xd3f9570c))
		{
			int pad = 7958 + 5034;
			int pad1 = 1903 * 1939 % 16;
		}
		return topRight;
	}
	
	public float getBottomRight()
	{
		if ((0xbb1107c9 ^ Strings.key() ^ 0xf8d6034e)
				!= (0x606a4ea1 ^ Strings.key() ^ 0x63ee4ea7
				| 0x9a87a54b ^ Strings.key() ^ 0xdac4a1ca))
		{
			new StringBuilder().append(text5("")).toString();
		}
		int left = 0x2ecb92c5 ^ Strings.key() ^ 0x7415f7ab;
		int right = 0xa228061a ^ Strings.key() ^ 0xe828665a
				| 0xb9952cd4 ^ Strings.key() ^ 0xa94b29fa;
		if (left != right)
		{
			int pad = 3800 * 1842 % 38;
		}
		return bottomRight;
	}
	
	public float getBottomLeft()
	{
		if ((0x6d7788ec ^ Strings.key() ^ 0x6d77afe3)
				* (0x66f1dea0 ^ Strings.key() ^ 0x66f1f9af)
				< (0x8ba9398c ^ Strings.key() ^ 0x8ba9398c))
		{
			int pad = 3480 * 3974 % 29;
			new StringBuilder().append(text6("")).toString();
		}
		if ((0xca89c768 ^ Strings.key() ^ 0xca89e918)
				* (0x8ad5e05a ^ Strings.key() ^ 0x8ad5ce2a)
				< (0xc42418b7 ^ Strings.key() ^ 0xc42418b7))
		{
			new StringBuilder().append(text7("")).toString();
			int pad = 3185 * 3560 % 29;
		}
		if ((0xe73a3725 ^ Strings.key() ^ 0xca28d52b)
				!= (0x5d394ea3 ^ Strings.key() ^ 0x59292ca1
				| 0x1805f2b8 ^ Strings.key() ^ 0x310772b4))
		{
			int pad = 279 * 467 % 77;
			int pad1 = 5089 + 2323;
		}
		return bottomLeft;
	}
	
	public float getMaxRadius()
	{
		if ((0x22c5e026 ^ Strings.key() ^ 0x22c5e3af
				^ (0x67b9f369 ^ Strings.key() ^ 0x67b9f0e0))
				!= (0xdd894461 ^ Strings.key() ^ 0xdd894461))
		{
			int pad = 8535 + 6011;
			int pad1 = 5754 + 1385;
			int pad2 = 4928 * 2829 % 83;
		}
		int left = 0xa2ea5c2b ^ Strings.key() ^ 0xf8c01e33;
		int right = 0x1a13de62 ^ Strings.key() ^ 0x18119c62;
		int key = Strings.key();
		if (left != (right | 0x6210cda7 ^ key ^ 0x3a38cdbf))
		{
			int pad = 1142 + 8472;
			int pad1 = 2072 + 2477;
			new StringBuilder().append(text8("")).toString();
		}
		// Pairs top-left with top-right and bottom-right with bottom-left, then keeps the larger
		// winner: corners 4, 8, 2, 6 give max(8, 6) = 8. Math.max returns NaN if either argument
		// is NaN, so one NaN corner makes the result NaN, and it ranks 0.0f above -0.0f.
		return Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
	}
	
	public boolean isSmall()
	{
		if ((0x7b28d59f ^ Strings.key() ^ 0xd7e8ab09)
				!= (0xf192ad8c ^ Strings.key() ^ 0x79d2bf9a
				| 0x4bc590d2 ^ Strings.key() ^ 0x6f45fc52))
		{
			int pad = 4636 * 4541 % 69;
		}
		if ((0xe38c7e2b ^ Strings.key() ^ 0xe38c7c88
				^ (0x72000b82 ^ Strings.key() ^ 0x72000921))
				!= (0x66362e06 ^ Strings.key() ^ 0x66362e06))
		{
			new StringBuilder().append(text9("")).toString();
			new StringBuilder().append(text10("")).toString();
		}
		if ((0x38f38156 ^ Strings.key() ^ 0xc640f2cb)
				!= (0xfa8c85b0 ^ Strings.key() ^ 0x18bfc429
				| 0x1e6c139 ^ Strings.key() ^ 0x1d66f33d))
		{
			int pad = 3609 * 4720 % 12;
		}
		// Each corner is compared with its own threshold, a float rebuilt from a bit pattern and
		// Strings.key() on every call. The inner return is reached only when no corner exceeds its
		// threshold; a NaN corner makes the > test false, so it counts as not exceeding.
		if (!(topLeft > Float.intBitsToFloat(-1870737689 + Strings.key() ^ 0x1e6c2da9 ^ 0x8e12e34e))
				&& !(topRight > Float.intBitsToFloat(-579126306 + Strings.key() ^ 0xe984ba09 ^ 0x34ff81d7))
				&& !(bottomRight > Float.intBitsToFloat(712293291 + Strings.key() ^ 0xd5ba948b ^ 0xffce2f20)))
		{
			if (!(bottomLeft > Float.intBitsToFloat(1043459433 + Strings.key() ^ 0x3e31ed69)))
			{
				// This result, like the fallthrough one below, is the lowest bit of a number
				// derived from Strings.key(), so which boolean each path yields depends on that
				// key rather than on a literal.
				return ((-175001326 + Strings.key() ^ 0xf591b112) & 1) != 0;
			}
		}
		return (1055768009 + Strings.key() - 1055768008 & 1) != 0;
	}
	
	public boolean isUniform()
	{
		if ((0xedbcdc37 ^ Strings.key() ^ 0xedbcdcdc
				| 0x57bfb034 ^ Strings.key() ^ 0x57bfb035) == 0)
		{
			int pad = 4135 * 4367 % 36;
			int pad1 = 1569 * 3947 % 7;
		}
		if ((0x50d440c3 ^ Strings.key() ^ 0x92e36c87)
				!= (0x97d9df6a ^ Strings.key() ^ 0x57c9d76e
				| 0x39760a6e ^ Strings.key() ^ 0x3b512e2e))
		{
			int pad = 1225 * 104 % 19;
		}
		// Uses float ==, so 0.0f and -0.0f count as equal, while any NaN corner breaks the chain
		// and control reaches the last return. For non-NaN floats == is transitive, so three
		// neighbour comparisons cover all four corners.
		if (topLeft == topRight && topRight == bottomRight && bottomRight == bottomLeft)
		{
			// As in isSmall, both returns give the lowest bit of a key-derived number.
			return ((1023868127 + Strings.key() ^ 0x6510da44) - 1477846682 & 1) != 0;
		}
		return (-(513657237 + Strings.key()) - -513657237 & 1) != 0;
	}
	
	public Round times(float multiplier)
	{
		if ((0x2c4392e1 ^ Strings.key() ^ 0x2c4392aa
				^ (0xfd83f136 ^ Strings.key() ^ 0xfd83f17d))
				!= (0x718ccdfb ^ Strings.key() ^ 0x718ccdfb))
		{
			int pad = 2293 + 1445;
			int pad1 = 2340 * 243 % 86;
			int pad2 = 3618 * 512 % 98;
		}
		if ((0xcdba0547 ^ Strings.key() ^ 0xcdba0762
				| 0xc280c7c9 ^ Strings.key() ^ 0xc280c7c8) == 0)
		{
			int pad = 4703 + 1585;
			int pad1 = 2028 + 825;
			int pad2 = 3774 * 4239 % 59;
		}
		if ((0x1a98eb2b ^ Strings.key() ^ 0x1a98e224)
				* (0xb4fe485e ^ Strings.key() ^ 0xb4fe4151)
				< (0x18018c15 ^ Strings.key() ^ 0x18018c15))
		{
			int pad = 646 * 1681 % 76;
			new StringBuilder().append(text11("")).toString();
		}
		// Scales every corner by the same factor into a new Round and leaves this one untouched:
		// radii 2, 4, 6, 8 times 0.5 give 1, 2, 3, 4. Zero, negative and NaN multipliers are
		// applied as given.
		return new Round(topLeft * multiplier, topRight * multiplier, bottomRight * multiplier, bottomLeft * multiplier);
	}
	
	@Override
	public String toString()
	{
		if ((0xa934e455 ^ Strings.key() ^ 0xa934b7c7)
				* (0xf57423c6 ^ Strings.key() ^ 0xf5747054)
				< (0x16f7a137 ^ Strings.key() ^ 0x16f7a137))
		{
			int pad = 3815 * 4758 % 76;
		}
		if ((0x62d22027 ^ Strings.key() ^ 0x62d2233c
				^ (0x34f0f823 ^ Strings.key() ^ 0xfb8f8dcd)
				^ (0x4e33c59d ^ Strings.key() ^ 0x319df46b))
				!= (0x8cf9965e ^ Strings.key() ^ 0x8cf99545
				^ (0x566d6e94 ^ Strings.key() ^ 0xe6bc2a8c)))
		{
			int pad = 637 * 218 % 52;
			int pad1 = 3133 + 3148;
		}
		int left = 0x483d7392 ^ Strings.key() ^ 0x483d7180
				^ (0x555a612 ^ Strings.key() ^ 0x1fea694c)
				^ (0x5c1cfe1a ^ Strings.key() ^ 0xd3b46296);
		int right = 0xb998fe09 ^ Strings.key() ^ 0xb998fc1b;
		int right2 = 0x93c6160f ^ Strings.key() ^ 0x6d145dd;
		if (left != (right ^ right2))
		{
			int pad = 8843 + 1795;
		}
		// The form follows isUniform: the single-value form prints, for example, "Round{3.0}". The
		// other form joins the four radii with empty strings, so corners 1, 2, 3, 4 print as
		// "Round{tl=1.02.03.04.0}".
		return isUniform() ? "Round{"+topLeft+"}" : "Round{tl="+topLeft+""+
		                                            topRight+""+
		                                            bottomRight+""+
		                                            bottomLeft+"}";
	}
	
	/**
	 * Hands the string to Strings.decrypt with keys[0] and a second key formed from Strings.key();
	 * its (String)String shape matches textType(), the type decodeHandle asks for.
	 */
	private static String えぶばわほにべえはばえ(String str)
	{
		return Strings.decrypt(str, keys[0], Strings.key() ^ 0xf9574443^0x3e077644);
	}
	
	/**
	 * Returns the text produced by the call site cached in slot 0, linking it on first use. The
	 * site comes from the bootstrap handle in slot 1, called with this class's lookup, an escaped
	 * name, the (String)String type and the decode handle in slot 2; the site's target then
	 * receives the placeholder. text1 to text11 repeat this with slots 3 to 13, so textN uses slot
	 * N + 2, and all fourteen slots of Linkage.cells are taken.
	 */
	private static String text0(String placeholder)
	{
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				// Two threads can both get here and each run the bootstrap; keep stores only the
				// first result and both return it, so later calls all share one site.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				// Any LinkageError, including one rethrown by bootstrapHandle or decodeHandle from
				// their own cached failure, is stored in the slot, so each later call rethrows
				// that same error instead of linking again.
				linked = Linkage.keep(0, null, error);
			}
		}
		try
		{
			// invokeExact needs the target type to be exactly (String)String, which Linkage.site
			// checked when the site was made; the String cast is part of that exact call shape.
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			// pass never returns; the throw in front only lets the compiler treat this path as
			// ending.
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Resolves, once, a static method of Bootstrap by its escaped name and the four-parameter
	 * bootstrap type and caches it in slot 1. A failed lookup becomes a LinkageError through
	 * failure and is cached, so linked.get() rethrows it on every later call.
	 */
	private static MethodHandle bootstrapHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			}
			catch(ReflectiveOperationException error)
			{
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType bootstrapType()
	{
		// The bootstrap signature: the caller's lookup, a name, the requested type and one extra
		// handle, returning a CallSite; Linkage.site receives its arguments in exactly this order.
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
		return MethodType.methodType(CallSite.class, parameters);
	}
	
	private static MethodType textType()
	{
		// The (String)String type that the decode method and every call-site target must have.
		Class<?>[] parameters = { String.class };
		return MethodType.methodType(String.class, parameters);
	}
	
	/**
	 * Looks up, once, a static (String)String method of Round by its escaped name and caches it in
	 * slot 2, mapping failures as bootstrapHandle does. Private methods are reachable because the
	 * lookup is created inside Round.
	 */
	private static MethodHandle decodeHandle()
	{
		Linkage linked = Linkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Round.class,
						"\u3048\u3076\u3070\u308f\u307b\u306b\u3079\u3048\u306f\u3070\u3048", textType()), null);
			}
			catch(ReflectiveOperationException error)
			{
				linked = Linkage.keep(2, null, Linkage.failure(error));
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Same steps as text0, cached in slot 3.
	 */
	private static String text1(String placeholder)
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(3, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 4.
	 */
	private static String text2(String placeholder)
	{
		Linkage linked = Linkage.cells.get(4);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(4, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 5.
	 */
	private static String text3(String placeholder)
	{
		Linkage linked = Linkage.cells.get(5);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(5, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 6.
	 */
	private static String text4(String placeholder)
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(6, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 7.
	 */
	private static String text5(String placeholder)
	{
		Linkage linked = Linkage.cells.get(7);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(7, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 8.
	 */
	private static String text6(String placeholder)
	{
		Linkage linked = Linkage.cells.get(8);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(8, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 9.
	 */
	private static String text7(String placeholder)
	{
		Linkage linked = Linkage.cells.get(9);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(9, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 10.
	 */
	private static String text8(String placeholder)
	{
		Linkage linked = Linkage.cells.get(10);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(10, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 11.
	 */
	private static String text9(String placeholder)
	{
		Linkage linked = Linkage.cells.get(11);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(11, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 12.
	 */
	private static String text10(String placeholder)
	{
		Linkage linked = Linkage.cells.get(12);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(12, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Same steps as text0, cached in slot 13.
	 */
	private static String text11(String placeholder)
	{
		Linkage linked = Linkage.cells.get(13);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
			}
			catch(LinkageError error)
			{
				linked = Linkage.keep(13, null, error);
			}
		}
		try
		{
			return (String)((CallSite)linked.get()).getTarget().invokeExact(placeholder);
		}
		catch(Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}
	
	// Lazily resolved call sites and method handles, cached once per slot
	private static final class Linkage
	{
		/**
		 * A null slot means not yet resolved. A slot changes only from null to a Linkage and is
		 * never cleared, so a stored result or failure lasts as long as the class.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
		/**
		 * Each keep call passes null for either value or error, so a Linkage carries one or the
		 * other.
		 */
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet writes only into an empty slot, so when threads race the first Linkage
		 * stored wins; reading the slot back, rather than returning the new object, makes every
		 * caller use that winner.
		 */
		static Linkage keep(int cell, Object value, LinkageError error)
		{
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		
		/**
		 * Rethrows the stored error on every call instead of returning, so a failed slot keeps
		 * failing the same way.
		 */
		Object get()
		{
			if (error != null)
			{
				throw error;
			}
			return value;
		}
		
		/**
		 * Calls the bootstrap with the given arguments, where arguments[2] is the requested
		 * MethodType. A result that is not a CallSite, or a site whose target type differs from
		 * the requested type, is rejected. Those two exceptions are not Errors, so, like any other
		 * non-Error throwable, they end up wrapped in BootstrapMethodError and callers catching
		 * LinkageError see every failure.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
				{
					throw new ClassCastException();
				}
				if (!((CallSite)made).getTarget().type().equals(arguments[2]))
				{
					throw new WrongMethodTypeException();
				}
				return made;
			}
			catch(Error error)
			{
				throw error;
			}
			catch(Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Accepts only a bootstrap whose first parameter is a Lookup and that takes at least two
		 * parameters; otherwise the BootstrapMethodError passes through the Error catch unchanged.
		 * The bootstrap's result goes through an identity handle for the Class in arguments[2],
		 * which converts it to that class, and a value that does not fit raises an exception that
		 * is then wrapped.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch(Error error)
			{
				throw error;
			}
			catch(Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}
		
		static LinkageError failure(ReflectiveOperationException thrown)
		{
			// A cause that is already a LinkageError is returned as it is.
			if (thrown.getCause() instanceof LinkageError)
			{
				return (LinkageError)thrown.getCause();
			}
			// Otherwise the exception type picks the error, each with the same message:
			// IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
			// NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else
			// gives IncompatibleClassChangeError.
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
			{
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException)
			{
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException)
			{
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// The cause is the original cause when there is one, otherwise the exception itself; a
			// NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is
			// that exception.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		
		// Rethrows any throwable unchanged, checked or not
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
		{
			// T is erased to Throwable, so the cast checks nothing and the same object is thrown.
			// The RuntimeException return type lets callers write throw pass(x).
			throw (T)thrown;
		}
	}
}
