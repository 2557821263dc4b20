/*
 * Keeps one wall-clock reference point, startMillis, in epoch milliseconds, and answers questions
 * about how far the current time is from it. The constructor and the setters move that point. The
 * queries subtract it, or a caller-supplied start, from System.currentTimeMillis() and compare the
 * difference with a bound. Each boolean query uses that comparison only to choose between two int
 * expressions, and returns whether the low bit of the chosen one is set. Several methods may also
 * call the siteN helpers. On first use, each helper links a CallSite through a bootstrap handle
 * and a local String-to-String method, and the nested Linkage class caches each link or its
 * failure in a shared 20-slot array.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class ElapsedTimer {

	/**
	 * Reference instant in milliseconds. After startCountdown it can lie in the future, and
	 * elapsedMillis stays negative until the clock passes it. The clock-based assignments read
	 * System.currentTimeMillis() or Instant.toEpochMilli(), which share the same epoch scale.
	 */
	private long startMillis;

	/**
	 * Millisecond bound that isPast compares against now minus its argument; getThreshold returns
	 * it unchanged.
	 */
	private long threshold;
	/**
	 * Four ints computed once when the class initialises, from zI() and constant pairs. keys[0] is
	 * passed to d by the String-to-String method that decodeHandle resolves.
	 */
	private static int[] keys = {
	u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64dee126 ^ 0x4d24f610,
	u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf0146ba ^ 0x475e333e,
	u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x24dbb7bc ^ 0x0cb91ca5,
	u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad681980 ^ 0x3a02a58d,
	};

	/**
	 * Moves the reference point to the current instant. Instant.toEpochMilli() is on the same
	 * scale as System.currentTimeMillis(), so the queries that read the latter stay consistent
	 * with this value.
	 */
	public void stampNow() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4161652d ^ 0x214ec03)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4fd0b5d ^ 0xf7f8035b
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96e10cb3 ^ 0xd6918d9b)) {
			// The returned string is discarded, so only the call's side effects remain. On first
			// use it links and caches site0's CallSite. A failed link already cached in that cell
			// is rethrown from here.
			new StringBuilder().append(site0("")).toString();
			int filler = 2317 * 1017 % 90;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x165142f5 ^ 0x16514240
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16e2c280 ^ 0x16e2c281) == 0) {
			int filler = 1513 + 2753;
			new StringBuilder().append(site1("")).toString();
			int filler1 = 3665 + 6696;
		}
		// The catch rethrows the same ScrambleAliasException unchanged, so callers see the same
		// propagation as with no try at all. The type must be unchecked, because Java rejects a
		// catch of a checked exception that the try body cannot throw.
		try {
			this.startMillis = Instant.now().toEpochMilli();
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
	}

	/**
	 * Sets startMillis twice: directly, then again through reset(). Both read
	 * System.currentTimeMillis(), so after construction the reference point is the moment reset()
	 * ran and elapsedMillis starts near zero.
	 */
	public ElapsedTimer() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75018015 ^ 0x75018151
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd146068f ^ 0xd14607cb))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4406725d ^ 0x4406725d)) {
			new StringBuilder().append(site2("")).toString();
		}
		startMillis = System.currentTimeMillis();
		reset();
	}

	/**
	 * Factory that returns a new timer from the no-argument constructor. None of the locals or
	 * conditions computed before the return feed into the object it creates.
	 */
	public static ElapsedTimer create() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae6de726 ^ 0x26ef730b)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf49ec6e6 ^ 0x749e42cf
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd52c120a ^ 0xddae020e)) {
			int filler = 4761 * 626 % 37;
			int filler1 = 1735 * 4165 % 38;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f710f09 ^ 0x6f716d2b)
				* (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc309d5fd ^ 0xc309b7df)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf75488a1 ^ 0xf75488a1)) {
			int filler = 1400 * 4570 % 67;
			int filler1 = 7196 + 7387;
			int filler2 = 4692 * 3888 % 82;
		}
		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbbbb665 ^ 0xbbbc6c5;
		int product;
		int check;
		// Int multiplication wraps silently on overflow. The product is read only by the following
		// comparison, which decides whether a block of local assignments runs.
		try {
			product = seed * (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x522e5199 ^ 0x522e2139);
			check = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		if (product < (check ^ 0x6f7730f ^ 0x6f7730f)) {
			int filler = 5163 + 6743;
			int filler1 = 3475 + 2205;
		}
		return new ElapsedTimer();
	}

	/**
	 * Moves the reference point to now, so elapsedMillis restarts from about zero and every
	 * comparison-based query measures from this call.
	 */
	public void reset() {
		int first = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4dcfb3c4 ^ 0x3dda3a6d;
		int second = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ef2494d ^ 0x3ee740e4;
		int third = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42a02725;
		// Labeled block: break firstCheck leaves it when the values match; otherwise the rest
		// runs, including a site3 call that may link or rethrow a cached failure. Since ^ binds
		// tighter than |, the right side is second | (third ^ 0x62a0a725).
		firstCheck: {
			try {
				if (first == (second | third ^ 0x62a0a725)) {
					break firstCheck;
				}
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 8202 + 7209;
			new StringBuilder().append(site3("")).toString();
			int filler1 = 3197 * 968 % 38;
		}
		int mix = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42eaeefd ^ 0x42eaef83
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb01b2c0f ^ 0xb01b2d71);
		secondCheck: {
			try {
				if (mix == (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x754fce8d ^ 0x754fce8d)) {
					break secondCheck;
				}
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 559 * 3783 % 91;
			int filler1 = 4099 * 3379 % 96;
			int filler2 = 3487 + 9231;
		}
		// None of the statements above assigns startMillis, so this line is the state change reset
		// makes.
		startMillis = System.currentTimeMillis();
	}

	/**
	 * Takes a duration in milliseconds. Whether strictly more than that has passed since
	 * startMillis chooses which of two expressions supplies the returned bit.
	 */
	public boolean hasElapsed(long counter) {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7cb4ad5 ^ 0xe7cb4976
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaeb49ad7 ^ 0xc81cae44)
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf48df4b9 ^ 0x5bd0a26e))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e561a5a ^ 0x7e5619f9
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5229d7ec ^ 0x9bdcb5a8))) {
			try {
				int filler = 832 * 91 % 55;
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 919 * 4547 % 27;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75de43bb ^ 0x75de43f7
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa63e2ee2 ^ 0xa63e2ee3) == 0) {
			int filler = 63 + 5573;
			new StringBuilder().append(site4("")).toString();
			int filler1 = 4604 * 1852 % 17;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x75801c55 ^ 0x75801c9f
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf747aa86 ^ 0xf747aa87) == 0) {
			int filler = 3519 + 9017;
			int filler1 = 3421 * 637 % 18;
			int filler2 = 802 * 2612 % 39;
		}
		// The strict > decides the branch. With startMillis 1000 and now 1500, counter 499 takes
		// the first expression and counter 500 takes the second. Java precedence groups the first
		// as ((1454394172 + zI()) ^ 0x49b29dd3) - 520279790, then & 1.
		return System.currentTimeMillis() - startMillis > counter
				? ((1454394172 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0x49b29dd3) - 520279790 & 1) != 0
				: (~(699098575 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xd6549a30) & 1) != 0;
	}

	/**
	 * Places the reference point millis ahead of now, so elapsedMillis counts up from -millis and
	 * reaches zero when the countdown ends. Example: at now 10000, startCountdown(3000) stores
	 * 13000, and elapsedMillis at 11000 returns -2000. A negative millis puts the point in the
	 * past; a value near Long.MAX_VALUE wraps the sum negative.
	 */
	public void startCountdown(long millis) {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x86bf0b7e ^ 0x86bf0aa6
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6de2d8e ^ 0x7537857e)
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc94a1c78 ^ 0xcef7b08e))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf976b618 ^ 0xf976b7c0
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3f7afc0 ^ 0x77a3abc6))) {
			int filler = 2387 * 963 % 61;
		}
		int i0 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dd584fa ^ 0x6dd5d1cf;
		int i1 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d16012b;
		productCheck: {
			try {
				if (i0 * (i1 ^ 0x9d16541e)
						>= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea43e2b4 ^ 0xea43e2b4)) {
					break productCheck;
				}
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 695 * 1755 % 48;
			int filler1 = 1743 + 9384;
			int filler2 = 120 + 4399;
		}
		int mix = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb13dc6b2;
		int diff;
		int check;
		try {
			diff = mix ^ 0xb13dc675
					^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xda7a9bf9 ^ 0xda7a9b3e);
			check = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		if (diff != (check ^ 0xe87703c7 ^ 0xe87703c7)) {
			int filler = 4331 * 232 % 20;
			int filler1 = 8759 + 5013;
		}
		// Because millis is added, hasElapsed(c) takes its first branch only once now exceeds the
		// start time plus millis plus c. Example: at 10000 with millis 3000 and c 500, the first
		// branch is taken from 13501 on.
		startMillis = (System.currentTimeMillis() + millis);
	}

	/**
	 * Stores the caller's value with no range or unit check. For the queries to mean anything, it
	 * must be epoch milliseconds, like System.currentTimeMillis().
	 */
	public void setStartMillis(long millis) {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79851797 ^ 0x7985448f)
				* (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f61651a ^ 0x5f613602)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7129633f ^ 0x7129633f)) {
			int filler = 3648 * 812 % 92;
		}
		int i0 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98314fcd ^ 0x98314e50
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d7cf404 ^ 0x7d7cf599);
		mixCheck: {
			try {
				if (i0 == (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd88bcb2 ^ 0xdd88bcb2)) {
					break mixCheck;
				}
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 318 * 1805 % 61;
			int filler1 = 986 * 798 % 23;
			new StringBuilder().append(site5("")).toString();
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e20736b ^ 0x1e2072c3
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc6f072a ^ 0xfc6f072b) == 0) {
			new StringBuilder().append(site6("")).toString();
		}
		startMillis = millis;
	}

	/**
	 * Returns now minus startMillis without clamping. The result is negative while a countdown is
	 * pending, and it follows any adjustment of the system wall clock.
	 */
	public long elapsedMillis() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f0b9f30 ^ 0x9f0bd9cb)
				* (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9cb4503a ^ 0x9cb416c1)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x682c8af1 ^ 0x682c8af1)) {
			new StringBuilder().append(site7("")).toString();
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7438baa ^ 0xb4c03b1f)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99ed92b1 ^ 0x986c22a5
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2e7b906 ^ 0xf0e5b9a7)) {
			try {
				int filler = 390 * 2673 % 49;
				int filler1 = 2928 * 921 % 61;
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
		}
		int check;
		try {
			check = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		if ((check ^ 0x7c238fe5 ^ 0x33ba6d15)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2eb6abc7 ^ 0x6ba74b27
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78b9982e ^ 0x72319a3e)) {
			int filler = 1273 + 8834;
			int filler1 = 1195 + 2585;
		}
		// Example: startMillis 4000 and now 4250 give 250.
		return (System.currentTimeMillis() - startMillis);
	}

	/**
	 * Compares the elapsed time with a long built from zJ() and a constant. Since the test is <=,
	 * an elapsed time exactly at that bound takes the first branch.
	 */
	public boolean isRecent() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc26c0ac ^ 0xdc26c39b
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2646dd9 ^ 0x2646dd8) == 0) {
			new StringBuilder().append(site8("")).toString();
			int filler = 4898 + 3901;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe41114bd ^ 0xe411519a)
				* (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf9b4ebb ^ 0xdf9b0b9c)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x865bdf5c ^ 0x865bdf5c)) {
			int filler = 4325 * 4375 % 63;
			new StringBuilder().append(site9("")).toString();
			int filler1 = 669 * 558 % 38;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87ab4cb9 ^ 0x2de987b1)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa0ff68b ^ 0xaa0d358b
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a61544d ^ 0x90215c45)) {
			int filler = 4149 * 3856 % 86;
			int filler1 = 1930 + 6532;
		}
		// The first branch inverts with ~ before masking, so it tests the complement of the low
		// bit of (508499418 + zI()) ^ 0xe1b0ea24. In the second branch, adding and then
		// subtracting 475042697 cancels even across int overflow, so it tests the low bit of that
		// zI() call's value.
		return System.currentTimeMillis() - startMillis <= (-8407552145375279534L
				+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x8b525fde70554652L)
				? (~(508499418 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xe1b0ea24) & 1) != 0
				: (475042697 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 475042697
				& 1) != 0;
	}

	/**
	 * Same shape as hasElapsed: a strict > between now minus startMillis and millis chooses the
	 * branch.
	 */
	public boolean hasExceeded(long millis) {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x749e237d ^ 0x749e202e
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a96c5f7 ^ 0x9a5ea09b)
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd1e72c0 ^ 0x90561072))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5e62845 ^ 0xe5e62b16
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31f71dfc ^ 0xdc771a22))) {
			new StringBuilder().append(site10("")).toString();
			try {
				int filler = 2089 * 3454 % 67;
				int filler1 = 185 + 5837;
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7dcc1e ^ 0x7b41f708)
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x534fc30b ^ 0x166bca0b
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xca753a44 ^ 0xf86d0852)) {
			int filler = 4138 * 216 % 89;
			new StringBuilder().append(site11("")).toString();
		}
		// 795830740 + zI() - 795830739 equals zI() + 1 under int wraparound, so the first branch
		// tests the low bit of its zI() call plus one. The second branch cancels its constant and
		// tests the low bit of its own zI() call.
		return System.currentTimeMillis() - this.startMillis > millis
				? (795830740 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 795830739
				& 1) != 0
				: (338073359 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 338073359
				& 1) != 0;
	}

	/**
	 * Measures from the caller's start instead of startMillis and compares the result with
	 * threshold. The long clock value is widened to double for the subtraction, and threshold is
	 * widened for the comparison.
	 */
	public boolean isPast(double start) {
		int mix = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f8fbb79 ^ 0x3f8fba9b
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xedb74c ^ 0xc523ea15)
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63accd6c ^ 0x193f0e7d);
		int other = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6e279b1f ^ 0x6e279afd;
		mixCheck: {
			try {
				if (mix == (other
						^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88083b44 ^ 0x3755a50c))) {
					break mixCheck;
				}
			} catch (ScrambleAliasException localException) {
				throw localException;
			}
			int filler = 3605 + 8008;
			int filler1 = 1354 * 3043 % 3;
			new StringBuilder().append(site12("")).toString();
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf11793d3 ^ 0xf11790fe
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69240192 ^ 0x692402bf))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x670e476b ^ 0x670e476b)) {
			int filler = 9156 + 7634;
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x661308c9 ^ 0x66131806)
				* (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb350c51c ^ 0xb350d5d3)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d115b37 ^ 0x4d115b37)) {
			new StringBuilder().append(site13("")).toString();
			new StringBuilder().append(site14("")).toString();
		}
		// The test is >=, so a difference exactly equal to threshold takes the first branch. A NaN
		// start makes the comparison false, so it takes the second branch.
		return System.currentTimeMillis() - start >= threshold
				? ((-10104848 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x733eaef4)
				- -1940168445 & 1) != 0
				: ((-227601676 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
				^ 0xadaee451) - 1606547109 & 1) != 0;
	}

	/**
	 * Compares startMillis with now directly. A reference point already in the past takes the
	 * early return. A point equal to now or still ahead, as during a pending countdown, falls
	 * through to the final return.
	 */
	public boolean isDue() {
		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2404007b;
		int first;
		int second;
		try {
			first = seed ^ 0x24042b13;
			second = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9031b519;
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		if (first * (second ^ 0x90319e71)
				< (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7d076b ^ 0xa7d076b)) {
			new StringBuilder().append(site15("")).toString();
		}
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc367ba29 ^ 0xc367b8a3
				| u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x135e81a9 ^ 0x135e81a8) == 0) {
			int filler = 5345 + 6376;
		}
		try {
			if (this.startMillis < System.currentTimeMillis()) {
				return ((1269179469 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
						^ 0xfdb7cf5d) - -1240339697 & 1) != 0;
			}
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		// Since + binds tighter than ^, the masked value is (1924325875 + zI()) ^ 0x72b2e1f3.
		return ((1924325875 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72b2e1f3)
				& 1) != 0;
	}

	/**
	 * Returns the raw reference point, which is later than now while a countdown is pending.
	 */
	public long getStartMillis() {
		if ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d201337 ^ 0x1d201119
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4676293b ^ 0xa4be1699)
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed291113 ^ 0xbdd76f3c))
				!= (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8fd4c544 ^ 0x8fd4c76a
				^ (u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2deeede1 ^ 0x9fd8ac6c))) {
			int filler = 1222 * 3963 % 4;
			new StringBuilder().append(site16("")).toString();
			new StringBuilder().append(site17("")).toString();
		}
		return this.startMillis;
	}

	/**
	 * Returns threshold unchanged; the locals computed first don't touch it. At the check below, ^
	 * binds tighter than |, so it reads check | (other ^ 0x56b91c19 ^ 0x56b91c18).
	 */
	public long getThreshold() {
		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		int check;
		int other;
		try {
			check = seed ^ 0x80fff1f0 ^ 0x80fff29d;
			other = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException localException) {
			throw localException;
		}
		if ((check | other ^ 0x56b91c19 ^ 0x56b91c18) == 0) {
			int filler = 4360 + 8126;
			int filler1 = 716 * 2467 % 11;
			int filler2 = 58 + 5510;
		}
		return threshold;
	}

	// decodeHandle() がこの名前で検索するため、メソッド名は変更しない。
	private static String えづつらろすつぜかでせ(String creal) {
		// Forwards creal, keys[0] and a zI()-derived int to d, and returns d's String. The static
		// String(String) shape must keep matching decodeType(); otherwise findStatic in
		// decodeHandle fails and that failure is cached in cell 2.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(creal,
				keys[0],
				u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb41cbca ^ 0x9ce1975e);
	}

	/**
	 * Links and invokes the CallSite kept in cell 0. The first call runs the bootstrap handle with
	 * this class's lookup, a call-site name, decodeType() and decodeHandle(), then stores the
	 * result; later calls reuse the cached CallSite.
	 */
	private static String site0(final String x) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The arguments must follow bootstrapType(): Lookup, String, MethodType,
				// MethodHandle. Linkage.site then checks the returned target's type against the
				// third argument, decodeType().
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				// Also catches LinkageErrors rethrown by bootstrapHandle() or decodeHandle() from
				// their own cells, and BootstrapMethodError from Linkage.site. Caching the error
				// means the link is never retried; linked.get() below throws it on this and every
				// later call.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's static type to be exactly (String)String, which the
			// (String) cast and the String argument supply. A different cast or argument type
			// would make it throw WrongMethodTypeException.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			// Any Throwable from the target, checked ones included, is rethrown as is through
			// Linkage.pass rather than wrapped.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves, once, the static method of CallSiteBootstrap that has bootstrapType() and the same
	 * name string each siteN passes as its call-site name. The handle goes in cell 1, and every
	 * siteN shares it.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup()
						.findStatic(CallSiteBootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures become LinkageErrors through failure(). Once set, cell 1
				// holds either a handle or a LinkageError that get() rethrows.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Lookup, name and type come first because the JVM passes them first to an invokedynamic
	 * bootstrap; a MethodHandle follows as the one extra static argument, and the result is a
	 * CallSite.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class,
				new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class });
	}

	/**
	 * (String)String: the type every siteN target must have, and the type decodeHandle looks up.
	 */
	private static MethodType decodeType() {
		return MethodType.methodType(String.class, new Class<?>[] { String.class });
	}

	/**
	 * Resolves the private static String(String) method of this class and caches the handle, or
	 * its failure, in cell 2. The private method is reachable because MethodHandles.lookup()
	 * called here carries this class's private access.
	 */
	private static MethodHandle decodeHandle() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup()
						.findStatic(ElapsedTimer.class,
						"\u3048\u3065\u3064\u3089\u308d\u3059\u3064\u305c\u304b\u3067\u305b", decodeType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Same linking pattern as site0, bound to cell 3. site1 through site17 take cells 3 to 19, one
	 * distinct cell each, so every site links independently and never shares a CallSite with
	 * another.
	 */
	private static String site1(final String x) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site2(final String x) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site3(final String x) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site4(final String x) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site5(final String x) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site6(final String x) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site7(final String x) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site8(final String x) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site9(final String x) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site10(final String x) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site11(final String x) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site12(final String x) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site13(final String x) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site14(final String x) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site15(final String x) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site16(final String x) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Last site, in cell 19, the highest index of the 20-slot cells array. Another site would need
	 * a larger array and an index not yet taken.
	 */
	private static String site17(final String x) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * <p>呼び出しサイトとメソッドハンドルの解決結果（または失敗）を保持する。</p>
	 */
	private static final class Linkage {
		/**
		 * Slot layout: 0 for site0, 1 for the bootstrap handle, 2 for the decoding handle, 3 to 19
		 * for site1 through site17. AtomicReferenceArray provides the lock-free, first-writer-wins
		 * publication that keep relies on.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(20);

		/**
		 * Every keep call in this class passes either a value with a null error, or null with an
		 * error.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Publishes a result only while the cell is still empty, then returns whatever the cell
		 * holds. When two threads link the same cell at once, both use the first stored Linkage,
		 * and the later thread's value or error is dropped.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the cached error on each call, so a failed link fails the same way every time
		 * instead of retrying.
		 */
		Object get() {
			if (this.error != null)
				throw this.error;
			return this.value;
		}

		/**
		 * Runs a bootstrap handle and checks its result: it must be a CallSite whose target type
		 * equals arguments[2]. Errors pass through unchanged. Any other Throwable, including the
		 * ClassCastException and WrongMethodTypeException thrown here, is wrapped in
		 * BootstrapMethodError, a LinkageError that siteN then caches.
		 */
		static Object site(MethodHandle linker, Object... arguments) {
			try {
				Object result = linker.invokeWithArguments(arguments);
				if (!(result instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) result)
						.getTarget()
						.type()
						.equals(arguments[2]))
					throw new WrongMethodTypeException();
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		/**
		 * Bootstrap path for a constant. It requires a linker with at least two parameters, the
		 * first being Lookup, invokes it, and passes the result through MethodHandles.identity for
		 * the Class in arguments[2]; invoke applies that type's conversions.
		 */
		static Object constant(MethodHandle linker, Object... arguments) {
			try {
				// A failed shape check throws BootstrapMethodError directly; as an Error, the
				// catch below rethrows it unwrapped.
				if (linker.type().parameterCount() < 2 || linker.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(linker.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		/**
		 * Maps a reflective lookup failure to a LinkageError. A LinkageError already set as the
		 * cause is returned as is. Otherwise the default IncompatibleClassChangeError gives way to
		 * IllegalAccessError, NoSuchMethodError or NoSuchFieldError when the exception type
		 * matches; these types are disjoint, so at most one replacement applies.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError)
				return (LinkageError) cause.getCause();
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException)
				error = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException)
				error = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException)
				error = new NoSuchFieldError(cause.getMessage());
			// The new error's cause is the nested cause when one exists, else the reflective
			// exception itself. Example: a NoSuchMethodException with no cause yields a
			// NoSuchMethodError with the same message and that exception as its cause.
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}

		/**
		 * Throws cause unchanged while the compiler treats it as unchecked. The cast to T is
		 * erased, so no ClassCastException occurs and checked exceptions escape unwrapped. It
		 * never returns; the RuntimeException return type lets callers write throw pass(...) so
		 * the compiler sees that path end.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
			throw (T) cause;
		}
	}
}
