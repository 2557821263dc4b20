/*
 * Derives an int M from JVM properties and machine resources when the class loads, and uses it to
 * key reversible transforms. mix and unmix work on ints. mixL and unmixL work on longs keyed by
 * ML, which holds M in both halves. The float and double variants apply these to raw bit patterns.
 * Two zero constants come from parallel loops over an eight-entry table built from M, and d
 * separately rebuilds a byte keystream from a header, a salt and a key and xors it into a UTF-8
 * payload.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class Scramble {
	private
		Scramble() {
	}

	/**
	 * Read by every transform below, so a value mixed under one M unmixes correctly only under
	 * that same M. In the seed's last step + binds tighter than ^, so the separator char is added
	 * before the xor with the constant.
	 */
	public
		static
		final
		int
		M;

	static {
		// seed derived from the running JVM and machine
		int
			seed
			=
		(
		(
			(
				(
					(
						(
							(
								(
									(
										(
											System
												.getProperty(
													"java.version",
													""
												)
												.hashCode()
										)
										*
										31
									)
									+
									(
										System
											.getProperty(
												"java.vm.version",
												""
											)
											.hashCode()
									)
								)
								*
								31
							)
							+
							(
								System
									.getProperty(
										"os.arch",
										""
									)
									.hashCode()
							)
						)
						*
						31
					)
					+
					(
						System
							.getProperty(
								"java.class.version",
								""
							)
							.hashCode()
					)
				)
				*
				31
			)
			+
			(
				Runtime
					.getRuntime()
					.availableProcessors()
			)
		)
		*
		31
		+
		(
			int
			)
			(
				Runtime
					.getRuntime()
					.maxMemory()
				>>>
				20
			)
		)
		*
		31
		+
			File.separatorChar
		^
		0x5bf03635;

		// Zero and all-ones seeds are replaced by a fixed value, so M is never 0 or -1 and mix
		// never reduces to a bare rotation or to a rotation followed by a bitwise complement.
		if (
			seed
			==
			0
			||
			seed
			==
			-1
		) {
			seed
				= 625341585;
		}
		M
			= seed;
	}

	/**
	 * The 0xFFFFFFFFL mask stops a negative M from sign-extending over the upper half, e.g. M =
	 * 0x80000001 gives 0x8000000180000001 rather than 0xFFFFFFFF80000001.
	 */
	public
		static
		final
		long
		ML
		=
		(
			(
				(
					long
				)
				M
			)
			<<
			32
		)
		|
		(
			(
				M
				&
				0xFFFFFFFFL
			)
		);
	/**
	 * Eight words chained from M, read only by the two static blocks that set ZERO_I and ZERO_J.
	 */
	private
		static
		final
		int[]
		TABLE
		=
		new
		int[8];

	static {
		int
			index;
		int
			value
			= M;
		for (
			index
				= 0;
			index
				< TABLE.length;
			++index
		) {
			// Rotates the previous word left by 7, then xors in the constant times index+1, which
			// wraps on int overflow, so entry k depends on M and every earlier entry.
			value
				= (
					(
					value
					<<
					7
				)
					| (
					value
					>>> (32 - 7)
				)
				);
			value
				^=
					0x9E3779B9
				* (index + 1);
			TABLE[index]
				= value;
		}
	}

	// both values always come out as 0, since rotation distributes over xor
	private
		static
		final
		int
		ZERO_I;
	private
		static
		final
		long
		ZERO_J;

	static {
		int
			left
			= M;
		int
			right
			= M;
		for (
			int
				step
				= 0;
			step
				< TABLE.length;
			++step
		) {
			left
				= (
					(
					left
					<<
					5
				)
					| (
					left
					>>> (32 - 5)
				)
				) ^ (
				(
				(
					TABLE[step]
					<<
					5
				)
					| (
					TABLE[step]
					>>> (32 - 5)
				)
				)
			);
			right
				= (
				(
				right
				^ TABLE[step]
			)
				<<
				5
			)
				| (
				(
				right
				^ TABLE[step]
			)
				>>> (32 - 5)
			);
		}
		ZERO_I
			= left - right;
	}

	static {
		long
			left
			= ML;
		long
			right
			= ML;
		for (
			int
				step
				= TABLE.length
				- 1;
			step
				>= 0;
			--step
		) {
			// This loop walks the table backward and sign-extends each entry to 64 bits, and
			// right's xor with the int entry widens it the same way, so the two sides still match.
			left
				= (
					(
					left
					<<
					11
				)
					| (
					left
					>>> (64 - 11)
				)
				) ^ (
				(
				(
					(long) TABLE[step]
					<<
					11
				)
					| (
					(long) TABLE[step]
					>>> (64 - 11)
				)
				)
			);
			right
				= (
				(
				right
				^ TABLE[step]
			)
				<<
				11
			)
				| (
				(
				right
				^ TABLE[step]
			)
				>>> (64 - 11)
			);
		}
		ZERO_J
			= left - right;
	}

	public
		static
		int
		m()
	{
		return
			M;
	}

	/**
	 * Rotates left by 7, then xors with M; with M = 0x10, for example, mix(1) = 0x80 ^ 0x10 =
	 * 0x90.
	 */
	public
		static
		int
		mix(
			int
				i
		)
	{
		return
				(
				(
				(
					(
						i
						<<
						7
					)
					| (
					i
					>>> (32 - 7)
				)
				) ^ (
				(
					M
				)
			)
			));
	}

	/**
	 * Undoes mix by xoring M back out and rotating right by 7, written as shift left 25 or shift
	 * right 7; continuing the example, 0x90 ^ 0x10 = 0x80, which rotates right to 1. The trailing
	 * xor with 0 changes nothing.
	 */
	public
		static
		int
		unmix(
			int
				i
		)
	{
		return
				(
					(
					(
					(
						(
							i
							^ (M
						)
					)
					<<
					32 - 7
				)
					| (
					(
						i
						^ (M
					)
				)
					>>> (32 - (32
					- 7))
				)
				)
					) ^ (
				(
					0
				)
			)
			);
	}

	/**
	 * Uses the same scheme as mix over 64 bits, with rotation 13 and key ML. unmixL xors ML out
	 * and rotates right by 13, so unmixL(mixL(x)) == x for every long.
	 */
	public
		static
		long
		mixL(
			long
				l
		)
	{
		return
			(
				(
				(
					l
					<<
					13
				)
					| (
					l
					>>> (64 - 13)
				)
				)
			^ (
				ML
			)
			);
	}

	public
		static
		long
		unmixL(
			long
				l
		)
	{
		return
				(
					(
					(
					(
						(
							l
							^ (ML
						)
					)
					<<
					64 - 13
				)
					| (
					(
						l
						^ (ML
					)
				)
					>>> (64 - (64
					- 13))
				)
				)
					)
			);
	}

	/**
	 * Works on the pattern from floatToIntBits, which maps every NaN to one canonical pattern, so
	 * NaN payloads are not carried through.
	 */
	public
		static
		float
		mixF(
			float
				f
		)
	{
		return
				Float.intBitsToFloat(
					mix(
						Float.floatToIntBits(
							f
						)
					)
				);
	}

	public
		static
		float
		unmixF(
			float
				f
		)
	{
		return
				Float.intBitsToFloat(
					unmix(
						Float.floatToIntBits(
							f
						)
					)
				)
			;
	}

	public
		static
		double
		mixD(
			double
				d
		)
	{
		return
				Double.longBitsToDouble(
					mixL(
						Double.doubleToLongBits(
							d
						)
					)
				);
	}

	public
		static
		double
		unmixD(
			double
				d
		)
	{
		return
				Double.longBitsToDouble(
					unmixL(
						Double.doubleToLongBits(
							d
						)
					)
				)
			;
	}

	/**
	 * Returns ZERO_I, which the static block above computes.
	 */
	public
		static
		int
		zI()
	{
		return
			(
				ZERO_I
			)
			;
	}

	public
		static
		long
		zJ()
	{
		return
			(
				ZERO_J
			)
			;
	}

	private
		static
		final
		long
		GOLDEN64
		= 0x9E3779B97F4A7C15L;
	private
		static
		final
		long
		MIX_A
		= 0xBF58476D1CE4E5B9L;
	private
		static
		final
		long
		MIX_B
		= 0x94D049BB133111EBL;

	// layout of s: 4 header chars, 8 salt chars, then the payload
	public
		static
		String
		d(
			String
				s,
			int
				stub,
			int
				key
		)
	{
		// Takes the low byte of each of the first four chars, little-endian, so chars 0x01, 0x02,
		// 0x03, 0x04 give 0x04030201, then xors in stub.
		int
			header
			=
				(
						(
						(
							(
								s.charAt(
										0
								)
									& (255
							)
							)
							|
							(
								(
									s.charAt(
											1
									)
										& (255
									)
								)
								<<
								8
							)
						)
							|
							(
							(
								(
									s.charAt(
											2
									)
										& (255
									)
								)
								<<
								16
							)
								|
								(
								(
									(
										s.charAt(
												3
										)
											& (255
										)
									)
									<<
									24
								)
							)
						)
						)
					^
					(
						stub
					)
			);
		// Packs the low bytes of chars 4 through 11 the same way into a long, with char 4 in the
		// lowest byte.
		long
			salt
			= 0;
		for (
			int
				i
				= 0;
			i
				< 8;
			++i
		) {
			salt
				|=
				(
					long
					)
					(
							s.charAt(
									1
									+
									3
									+ i
							)
								& 255l
						)
					<<
					(
							i
						* 8
					)
				;
		}

		// A string shorter than 12 chars has already failed in charAt above; exactly 12 chars
		// gives an empty payload and an empty result.
		final
		int
			payloadLength
			= s.length()
			- (1
			+ 3 + 8
		);
		byte[]
			buffer
			= new byte[payloadLength];
		// The state combines header in the high half, key widened without sign extension, and
		// salt, so the same s, stub and key always reproduce the same keystream.
		long
			state
			= ((
			long
		)
			header
			<<
			32 ^ (
			key
			& 0xFFFFFFFFL
			) ^ (
			salt
		)
		);

		for (
			int
				i
				= 0;
			i
				< payloadLength;
			++i
		) {
			// The state moves only by this fixed odd step, and each byte's word comes from a copy
			// scrambled by two xor-shift-multiply rounds and a final xor-shift.
			state
				+= GOLDEN64;
			long
				z
				= state;
			z
				= (
					(
					z
					^ (z
					>>> 30
				)
				)
				*
				MIX_A
			);
			z
				= (
					(
					z
					^ (z
					>>> 27
				)
				)
				*
				MIX_B
			);
			long
				out
				= z
				^ (z
				>>> 31
			);
			// Only bits 24 to 31 of the scrambled word and the low byte of each payload char are
			// used, so payload chars above 0xFF lose their high byte.
			buffer[i]
				= (
				byte
				)
				(
					(
						s.charAt(
								1
								+ 3 + 8 + i
						)
							& 0xFF
					)
					^ (
					(
						(
							out
					)
							>>>
							24
						&
						0xFF
					)
					)
				);
		}
		// Decodes the xored bytes as UTF-8, so byte sequences that are not valid UTF-8 become
		// replacement characters rather than an exception.
		return
			new String(
				buffer,
				StandardCharsets.UTF_8
			);
	}
}
