/*
 * Blends and packs colours held as four channels in one int, named A, R, G and B in the code, and
 * links string-returning call sites on first use. The instance lerpColor clamps t, splits both
 * colours into channels by shift and mask, interpolates and rounds each channel, and repacks them
 * through pack. The static float lerpColor does the same work inline, and packRgb, packArgb and
 * computeColor forward to pack or to that static overload. Each shift count, mask, bound and fill
 * value is computed at run time from a literal mixed with the result of zI() or zJ(). The textN
 * methods share the LinkageCell slot array: each resolves the bootstrap handle in slot 1 and the
 * string handle in slot 2, then links and caches its own site, storing failures so later calls
 * rethrow them.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Pure color blending math (no Minecraft types).
 */
@Environment(EnvType.CLIENT)
public class ColorMath {
   /**
    * Four ints are fixed during class initialisation by XORing two literals with the zI() result
    * seen at that moment, so that call must already work when ColorMath is first loaded. The shown
    * string helper reads keys[0] and passes it to d. The array is static and not final, so any
    * code that reassigns an element changes every later string lookup.
    */
   private static int[] keys = new int[]{
      0xb6803e1c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42e4524,
      0xf3629633 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x653a9708,
      0xd6eff74b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12391779,
      0x3bb5b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69da5484
   };

   /**
    * The class has no instance fields, so every instance behaves the same and the instance methods
    * depend only on their arguments and on zI() and zJ(). This is why packArgb can build a fresh
    * instance on every call without changing the result.
    */
   public ColorMath() {
      if ((0xaa91c6e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa91c576
            ^ (0x3d2e3e69 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d2e3dfc))
         != (0x2641c695 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2641c695)) {
         int unused = 6828 + 7859;
      }

      if ((0xeccf8aac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeccf8a7f
            ^ (0x3461c20d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe861b5c7)
            ^ (0x977f86f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2378e2a))
         != (0x4d0342f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d034220
            ^ (0x24774547 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d3f3a55))) {
         int unused = 3103 + 9863;
         int unused2 = 9343 + 3551;
      }

      if ((0xb94feb0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb94fea25
            ^ (0xb9631d5f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9922d16)
            ^ (0x1cc7631c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xddf938e1))
         != (0x322fd575 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x322fd45f
            ^ (0x7c4ffc86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd809732))) {
         int unused = 2435 + 6642;
      }
   }

   /**
    * Clamps t, reads four channels from each colour, substitutes a fill value for a zero alpha,
    * and interpolates each channel in double precision. It hands the rounded channels to pack in
    * the order r, g, b, a, and pack masks them, so a channel that rounds past its mask is cut to
    * the mask's bits rather than spilling into a neighbour. A NaN t fails both clamp tests, so
    * every product is NaN, Math.round gives 0, and all four channels come out as 0.
    */
   public int lerpColor(int start, int end, double t) {
      if ((0x896de2e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x896de35c
            ^ (0xcb1523cb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb152277))
         != (0xb51c381e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb51c381e)) {
         int unused = 3592 * 2450 % 80;
         int unused2 = 8549 + 3018;
      }

      // The lower bound and the value that replaces t are decoded from two separate long bit
      // patterns with Double.longBitsToDouble, so they need not be equal. Only values strictly
      // below the bound are replaced, and a t equal to the bound is kept as is.
      if (t
         < Double.longBitsToDouble(
            Long.rotateLeft(6904173205222693939L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 7)
               ^ 0xe84679a288ce19afL
         )) {
         t = Double.longBitsToDouble(2004610084802184432L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x1bd1ce4051ccc4f0L);
      }

      // The upper clamp mirrors the lower one: a t strictly above the decoded bound, including
      // positive infinity, is replaced by a second value decoded from its own bit pattern.
      // Negative infinity is caught by the lower clamp instead.
      if (t
         > Double.longBitsToDouble(
            Long.rotateLeft(-2163838321692832473L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18)
               ^ 0x3dfb307c349f87e2L
         )) {
         t = Double.longBitsToDouble(Long.rotateLeft(-4626908251610029147L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 40) ^ 0x4a13a5bfc9eb75a6L);
      }

      // In Java, + and - bind tighter than >>, and >> binds tighter than &, so this parses as
      // (start >> (literal + zI() - literal)) & (literal + zI() - literal). The shift is
      // arithmetic, so the top bit is copied in from the left, and only the mask keeps the channel
      // bounded. The JVM uses just the low five bits of the shift count.
      int startA = start >> -398081245 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -398081269 & -1360447800 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1360448055;
      int startR = start >> -(2026774527 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -2026774543 & ~(2021884386 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x877c7ee2);
      int startG = start >> (-2126527077 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6502a4ef) - -465739412 & ~(1134857694 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc5b72de);
      // Blue is read by masking alone with no shift, so the mask chooses which bits of start form
      // the channel.
      int startB = start & (Integer.rotateLeft(-2092654459 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x44a0857c);
      int endA = end >> -(461231579 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -461231603 & -228664916 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -228665171;
      int endR = end >> -(1348543847 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1348543863 & (-69389090 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x61fcd1d0) - -1709054961;
      int endG = end >> (-532001307 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc1b46613) - 570305518 & (Integer.rotateLeft(1202889170 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x923d95f1);
      int endB = end & (Integer.rotateLeft(-1133189810 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x53af1dc6);
      // A zero alpha on either side is replaced by a computed value before interpolating. The fill
      // applies to each side on its own, so a zero start alpha and a zero end alpha can receive
      // different values.
      if (startA == 0) {
         startA = (-2013730811 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9208c2b) - 2128110383;
      }

      if (endA == 0) {
         endA = 1894209426 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x70e7576d;
      }

      // The int difference is promoted to double when it is multiplied by t, and
      // Math.round(double) returns a long that is then narrowed to int. For example, startA 10,
      // endA 20 and t 0.25 give 10 + 10 * 0.25 = 12.5, which rounds half up to 13.
      int outA = (int)Math.round(startA + (endA - startA) * t);
      int outR = (int)Math.round(startR + (endR - startR) * t);
      int outG = (int)Math.round(startG + (endG - startG) * t);
      // The explicit double cast on startB gives the same result as the other three lines, because
      // the product with t is already a double.
      int outB = (int)Math.round((double)startB + (endB - startB) * t);
      // The channel order here is r, g, b, a, matching pack's parameters. Keep it if pack's
      // signature is ever reordered.
      return this.pack(outR, outG, outB, outA);
   }

   /**
    * Packs the caller's r, g and b with an alpha the caller does not supply. That alpha is a
    * rotated zI()-derived value, so it is fixed for a given zI() result. The channels go through
    * pack's masks like any other input.
    */
   public int packRgb(int r, int g, int b) {
      if ((0xa38fbc91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa38f8203)
            * (0xcba2ec70 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcba2d2e2)
         < (0x780f170a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x780f170a)) {
         int unused = 1429 + 3250;
      }

      if ((0x7840d7ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7840d56c
            | 0xfadaedf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfadaede)
         == 0) {
         int unused = 1548 + 8803;
         int unused2 = 1893 * 743 % 6;
         int unused3 = 3942 + 5970;
      }

      return this.pack(r, g, b, Integer.rotateLeft(-165161414 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0xebd89fa7);
   }

   /**
    * Builds a new alpha by rounding factor times a double decoded from a bit pattern. The alpha
    * bits already in argb are not read, so the output alpha depends only on factor. The rest of
    * argb is masked and ORed beneath the shifted alpha.
    */
   public static int withScaledAlpha(int argb, double factor) {
      int guard = 0xf508f880 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf508f84f
         ^ (0x35719470 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27e625b2);
      if ((guard ^ (0xb2dc367e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x500e4d18))
         != (0x5e24b88b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e24b844
            ^ (0x17040519 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe741cfbd))
      ) {
         // The textN results are discarded, but the first call to each one still links its call
         // site and fills slots 1 and 2 if they are empty. A cached LinkageError therefore
         // surfaces here as an exception out of withScaledAlpha.
         new StringBuilder().append(text0("")).toString();
         new StringBuilder().append(text1("")).toString();
         new StringBuilder().append(text2("")).toString();
      }

      // Math.round returns a long that is narrowed to int, and newA is neither clamped nor masked.
      // A negative factor, or one large enough to exceed the channel's width, carries extra high
      // bits through the shift below and into the result.
      int newA = (int)Math.round(
            factor * Double.longBitsToDouble(-5658721398507304037L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xca4f681373d6c704L ^ 0x3b58a6cdf4c4cc9fL)
         );
      // Only the bits kept by this mask survive from argb. The shifted newA is ORed over them, so
      // any bit set in both comes out set.
      int rgb = argb & (1391034318 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52168031);
      return newA << 637244090 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 637244066
         | rgb;
   }

   /**
    * Masks each channel before shifting it into place and ORs the four parts together. Because |
    * binds looser than & and <<, the last term parses as (b & mask) with no shift. Masking first
    * lets callers pass out-of-range channel values, such as rounded lerp results, without
    * disturbing the other channels. The masks and shifts are independent of the ones in the static
    * lerpColor.
    */
   public int pack(int r, int g, int b, int a) {
      int check = 0xcaf56e67 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37a52d19;
      int check2 = 0x32dd44d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32cd06b5
         | 0x914a1323 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c0a1231;
      if (check != check2) {
         int unused = 1438 + 935;
      }

      int check3 = 0xe2b1291 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2b10ac;
      if ((check3 ^ (0xf8245118 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8a0a1a5e)
            ^ (0xb7d95140 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x383cfaf))
         != (0x7cccbf9c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7cccbda1
            ^ (0x94586093 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x522cb53a))) {
         int unused = 517 * 4214 % 67;
         new StringBuilder().append(text3("")).toString();
      }

      if ((0x8927b072 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8927b23c
            | 0x43c0d79f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43c0d79e)
         == 0) {
         int unused = 7110 + 6877;
         int unused2 = 6044 + 981;
      }

      // Each parenthesised channel is masked first and then shifted by a count computed from zI().
      // The JVM applies only the low five bits of each count, so a count that evaluates to 32 or
      // more wraps.
      return (a & (1045064619 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe032823e) - -562501482)
            << ~(-1471983865 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57bcb0e0)
         | (r & -550355460 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -550355715)
            << -254546871 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -254546887
         | (g & -(-920851812 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 920851557)
            << -308832506 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -308832514
         | b & (372420999 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1632b178);
   }

   /**
    * Despite its name, this takes r, g, b, a in the same order as pack and forwards them unchanged
    * to a newly built instance. Each call therefore allocates one object and also runs the
    * constructor's zI() evaluations.
    */
   public static int packArgb(int r, int g, int b, int a) {
      if ((0xdbe07125 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4ec3056)
         != (0xa603c1d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d03c090
            | 0x9df40859 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x99f8486b)
      ) {
         int unused = 7325 + 7209;
         new StringBuilder().append(text4("")).toString();
      }

      if ((0xe2059f2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe2059dde
            | 0x91cf74d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91cf74d8)
         == 0) {
         new StringBuilder().append(text5("")).toString();
         new StringBuilder().append(text6("")).toString();
      }

      if ((0x92ce7a0b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92ce789f
            ^ (0x504e0cce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c5a0945)
            ^ (0x8f187f88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d8ba45f))
         != (0x509fc429 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x509fc6bd
            ^ (0x92b1d950 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec36070c))
      ) {
         int unused = 4967 * 4128 % 90;
      }

      // A new instance is used because pack is an instance method. The result equals pack on any
      // instance, since the class keeps no per-instance state.
      return new ColorMath().pack(r, g, b, a);
   }

   /**
    * Extracts one channel with an unsigned shift followed by a mask, so a set top bit in color
    * never spreads into the result. Which channel comes out depends entirely on the computed shift
    * count and mask.
    */
   public static int extractLow(int color) {
      if ((0xae53b910 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae53b9ad
            ^ (0xed20fb04 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed20fbb9))
         != (0x5a7a2f2a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a7a2f2a)) {
         int unused = 4575 * 1852 % 37;
         int unused2 = 3126 + 6678;
      }

      int check = 0xb8234501 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbbdcb568;
      if (check
         != (0x3e967165 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e0b112c
            | 0x885a6ca2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b38fc82)) {
         int unused = 3512 * 720 % 40;
         int unused2 = 1009 + 2049;
      }

      // With >>>, zeros are shifted in from the left regardless of the sign of color. Unlike the
      // >> in the instance lerpColor, the result cannot be negative before masking.
      int shifted = color >>> -191523671 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -191523695;
      // The mask expression parses as (literal + zI() ^ literal) - literal, because + binds
      // tighter than ^ and the parentheses close before the final subtraction.
      return shifted & (1240582324 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdefb6eb9) - -1760910066;
   }

   /**
    * Uses the same shift-then-mask pattern as extractLow, with its own computed constants.
    * Precedence makes the return read as (color >>> count) & mask.
    */
   public static int extractMid(int color) {
      if ((0x5f7fbabb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f7fe599)
            * (0x67f76786 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67f738a4)
         < (0x60c4125c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60c4125c)) {
         new StringBuilder().append(text7("")).toString();
         int unused = 4946 * 3033 % 50;
      }

      int check = 0xb156c1a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      if ((check ^ 0xde3ec1e3)
         != (0x50e578de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x748578dc
            | 0xef62bf83 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa46abfc3)) {
         new StringBuilder().append(text8("")).toString();
         int unused = 1096 + 4928;
         new StringBuilder().append(text9("")).toString();
      }

      if ((0xa8d3545c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8d30589)
            * (0x5efc68bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5efc3969)
         < (0xb49d0461 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb49d0461)) {
         int unused = 4696 * 2696 % 69;
         new StringBuilder().append(text10("")).toString();
         int unused2 = 1344 + 5125;
      }

      // The shift count is ((literal + zI()) ^ literal) - literal and the mask is (literal + zI())
      // ^ literal, both computed again on every call.
      return color >>> (-823844056 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8032520) - -958003720
         & (-888729221 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb071184);
   }

   /**
    * Uses the same unsigned shift and mask as the other extract methods. The shift count comes
    * from Integer.rotateLeft of a zI()-derived value.
    */
   public static int extractHigh(int color) {
      if ((0x7930b99a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7930b9d1
            | 0x36e0f995 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x36e0f994)
         == 0) {
         int unused = 6988 + 7109;
         new StringBuilder().append(text11("")).toString();
         int unused2 = 2752 + 9438;
      }

      if ((0x5d61faa6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8c1dc18)
         != (0x997d392 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b7f5b6
            | 0x93dc8789 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x275c8713)) {
         new StringBuilder().append(text12("")).toString();
      }

      if ((0xce7cc988 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xce7cef1a)
            * (0xe5284257 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe52864c5)
         < (0xc061264f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc061264f)) {
         int unused = 3727 * 2001 % 62;
         new StringBuilder().append(text13("")).toString();
         new StringBuilder().append(text14("")).toString();
      }

      return color >>> (Integer.rotateLeft(-730535029 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0xeb8bd47c)
         & -1741112345 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1741112600;
   }

   /**
    * Returns color ANDed with a single computed mask, with no shift, so channels stay in their
    * original bit positions.
    */
   public static int maskBits(int color) {
      int check = 0x1c2e88f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c2e897f
         | 0x38f211d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38f211d6;
      if (check == 0) {
         int unused = 3337 * 2110 % 98;
      }

      int mask = 1597449005 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      return color & (mask ^ 0x5f3723d2);
   }

   // the blend of two colours under the name the overlays call it by
   public static int computeColor(int start, int end, float t) {
      // In this static context the float overload is the most specific match, so t stays a float.
      // This call reaches the static lerpColor and never the instance method that takes a double.
      return lerpColor(start, end, t);
   }

   /**
    * Unlike the instance overload, this version returns start or end unchanged when t reaches
    * either bound, so bits outside the channel masks are kept in those cases. It applies no
    * zero-alpha fill, reads channels with >>>, rounds in float, and packs the result inline
    * instead of through pack.
    */
   public static int lerpColor(int start, int end, float t) {
      if ((0xddae9ff1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x790717a5)
         != (0xcb79c583 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4f584d87
            | 0xc8eb483e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe863486e)) {
         new StringBuilder().append(text15("")).toString();
         int unused = 1395 * 2244 % 42;
         new StringBuilder().append(text16("")).toString();
      }

      if ((0xadfdb047 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadfda443)
            * (0xfece7b24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfece6f20)
         < (0x8e40ee4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e40ee4)) {
         int unused = 1013 + 9294;
         new StringBuilder().append(text17("")).toString();
         new StringBuilder().append(text18("")).toString();
      }

      // The tests are inclusive, so a t exactly equal to either decoded bound returns the original
      // colour. A NaN t fails both tests and falls through to the interpolation, where
      // Math.round(float) of NaN gives 0 for every channel.
      if (t
         <= Float.intBitsToFloat(
            Integer.rotateLeft(-1279826417 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0xc1f676ec
         )) {
         return start;
      } else if (t
         >= Float.intBitsToFloat(
            -678939798 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe808336a
         )) {
         return end;
      } else {
         // Every channel here comes from start or end through an unsigned shift and a mask built
         // from zI(), using constants separate from those in the instance overload.
         int startA = start >>> -(-720894018 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 720893994
            & (1299282721 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13855a00) - 1593057314;
         int startR = start >>> (1238021593 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49cab5c9)
            & (2126535557 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ec05b7a);
         int startG = start >>> ~(-1485056623 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x58842a66)
            & (1003464838 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3bcfa879);
         int startB = start & (Integer.rotateLeft(1562348975 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x5eba3fe4);
         int endA = end >>> (-1820127170 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93831026)
            & (317770133 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f96a954) - 761683906;
         int endR = end >>> ~(-1442354279 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55f89476)
            & -2134365779 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -2134366034;
         int endG = end >>> ~(-429476316 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x199949d3)
            & -335123090 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -335123345;
         int endB = end & 463603027 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 463602772;
         // The int difference is promoted to float when it is multiplied by t, and
         // Math.round(float) returns an int directly. For example, startA 200, endA 100 and t 0.5
         // give 200 + (-100 * 0.5) = 150.
         int outA = Math.round(startA + (endA - startA) * t);
         // Casting startR to float before adding gives the same value as the implicit promotion
         // used for alpha and blue.
         float redFrom = (float)startR;
         int outR = Math.round(redFrom + (endR - startR) * t);
         float greenFrom = (float)startG;
         int outG = Math.round(greenFrom + (endG - startG) * t);
         int outB = Math.round(startB + (endB - startB) * t);
         // This repeats the masking and shifting that pack does, but with separately computed
         // constants, so a change to either packing leaves the other untouched.
         return (outA & 1176136481 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1176136226)
               << (Integer.rotateLeft(1555977813 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x2aae5f33)
            | (outR & (Integer.rotateLeft(-695799563 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x7aeb4387))
               << (-299712100 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9135c9c) - 1194433776
            | (outG & ~(-2041679253 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79b18d6b))
               << (-1551478240 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa3865228)
            | outB & ~(1784338462 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95a5271e);
      }
   }

   // Looked up by name from decryptHandle(); decodes a string with the first key.
   private static String ありさえいべんるぼぐけだ(String encoded) {
      // decryptHandle finds this method by its exact name and the type (String)String. Renaming it
      // or changing its signature makes findStatic fail, and slot 2 then holds a NoSuchMethodError
      // that every textN call rethrows. The third argument to d is computed from zI() on each
      // call.
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded,
         keys[0],
         0x8bfe3813 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e867526);
   }

   // Each textN links its own call site once through the bootstrap method and caches it in its cell.
   private static String text0(String value) {
      // An empty slot means this site has not been linked yet. Once a cell is stored it is never
      // replaced, so linking runs at most until one cell lands in slot 0.
      LinkageCell linked = LinkageCell.cells.get(0);
      if (linked == null) {
         try {
            // Java evaluates the arguments left to right, so slot 1 (the bootstrap handle) is
            // resolved before slot 2 (the string handle). The third bootstrap argument,
            // decryptType(), is the type invokeBootstrap checks against the new site's target.
            linked = LinkageCell.keep(
               0,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            // Only LinkageError is cached, and that includes a failure rethrown from slot 1 or
            // slot 2. invokeBootstrap turns other throwables into BootstrapMethodError, while any
            // other Error escapes uncached, so the next call tries to link again.
            linked = LinkageCell.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call's symbolic type to match exactly: a String argument and a
         // String cast give (String)String. Changing the cast or the argument type would throw
         // WrongMethodTypeException. If a cached error is present, get() throws it here.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         // rethrow rethrows the throwable unchanged, checked exceptions included, and never
         // returns; the throw keyword only satisfies the compiler.
         throw LinkageCell.rethrow(thrown);
      }
   }

   /**
    * Slot 1 is shared by every textN method, so one successful lookup serves them all. A failed
    * lookup is stored once and then rethrown on every later call.
    */
   private static MethodHandle bootstrapHandle() {
      LinkageCell linked = LinkageCell.cells.get(1);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()),
               null
            );
         } catch (ReflectiveOperationException error) {
            // findStatic reports a missing method or denied access with a checked exception. wrap
            // turns it into the matching LinkageError so it can be cached and caught like any
            // other linkage failure.
            linked = LinkageCell.keep(1, null, LinkageCell.wrap(error));
         } catch (LinkageError error) {
            linked = LinkageCell.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * The parameter order Lookup, String, MethodType, MethodHandle matches the four arguments each
    * textN passes to invokeBootstrap, which calls the handle with invokeWithArguments.
    */
   private static MethodType bootstrapType() {
      return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
   }

   /**
    * This one type serves two purposes: it is the signature findStatic looks for in decryptHandle,
    * and it is the target type invokeBootstrap requires of each linked site.
    */
   private static MethodType decryptType() {
      return MethodType.methodType(String.class, String.class);
   }

   /**
    * Slot 2 caches the handle to the static string helper in this class. The handle is looked up
    * through this class's own Lookup, so the private method is accessible.
    */
   private static MethodHandle decryptHandle() {
      LinkageCell linked = LinkageCell.cells.get(2);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               2,
               MethodHandles.lookup()
                  .findStatic(ColorMath.class, "\u3042\u308a\u3055\u3048\u3044\u3079\u3093\u308b\u307c\u3050\u3051\u3060", decryptType()),
               null
            );
         } catch (ReflectiveOperationException error) {
            linked = LinkageCell.keep(2, null, LinkageCell.wrap(error));
         } catch (LinkageError error) {
            linked = LinkageCell.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static String text1(String value) {
      // This follows the same pattern as text0, using slot 3. Each textN needs its own slot,
      // different from 1 and 2, because keep never overwrites a filled slot and two methods
      // sharing one would share a call site.
      LinkageCell linked = LinkageCell.cells.get(3);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               3,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text2(String value) {
      // Slot 4 holds this method's site. A failure cached in slot 1 or slot 2 reaches this method
      // too, through the arguments built for invokeBootstrap.
      LinkageCell linked = LinkageCell.cells.get(4);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               4,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text3(String value) {
      LinkageCell linked = LinkageCell.cells.get(5);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               5,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text4(String value) {
      // Slot 6 is used here. As with the others, concurrent first calls may each run the
      // bootstrap, but only the first cell stored is kept and returned to both callers.
      LinkageCell linked = LinkageCell.cells.get(6);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               6,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(6, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text5(String value) {
      LinkageCell linked = LinkageCell.cells.get(7);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               7,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text6(String value) {
      LinkageCell linked = LinkageCell.cells.get(8);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               8,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text7(String value) {
      LinkageCell linked = LinkageCell.cells.get(9);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               9,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(9, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text8(String value) {
      // Slot 10 is used here. The returned string comes from the site's target on every call; only
      // the linking itself is done once.
      LinkageCell linked = LinkageCell.cells.get(10);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               10,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(10, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text9(String value) {
      LinkageCell linked = LinkageCell.cells.get(11);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               11,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text10(String value) {
      LinkageCell linked = LinkageCell.cells.get(12);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               12,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(12, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text11(String value) {
      LinkageCell linked = LinkageCell.cells.get(13);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               13,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(13, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text12(String value) {
      LinkageCell linked = LinkageCell.cells.get(14);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               14,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(14, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text13(String value) {
      LinkageCell linked = LinkageCell.cells.get(15);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               15,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(15, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text14(String value) {
      // Slot 16 is used here. When this method is called from extractHigh, any linkage error it
      // throws propagates out of that method.
      LinkageCell linked = LinkageCell.cells.get(16);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               16,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(16, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text15(String value) {
      LinkageCell linked = LinkageCell.cells.get(17);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               17,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(17, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text16(String value) {
      LinkageCell linked = LinkageCell.cells.get(18);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               18,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(18, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text17(String value) {
      LinkageCell linked = LinkageCell.cells.get(19);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               19,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(19, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   private static String text18(String value) {
      // Slot 20 is the last index of the 21-slot array. A new textN method would need the array
      // enlarged, or cells.get would throw IndexOutOfBoundsException.
      LinkageCell linked = LinkageCell.cells.get(20);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(
               20,
               LinkageCell.invokeBootstrap(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decryptType(), decryptHandle()),
               null
            );
         } catch (LinkageError error) {
            linked = LinkageCell.keep(20, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw LinkageCell.rethrow(thrown);
      }
   }

   // Holds either a resolved linkage value or the error that resolving it produced.
   private static final class LinkageCell {
      /**
       * Index 0 and indices 3 to 20 belong to the textN sites, 1 to the bootstrap handle, and 2 to
       * the string handle. The atomic array lets threads publish cells without locking.
       */
      static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(21);
      /**
       * In every shown call to keep, exactly one of value and error is non-null. value holds
       * either a MethodHandle or a CallSite, depending on the slot.
       */
      final Object value;
      final LinkageError error;

      LinkageCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * The compiler infers T as RuntimeException at each call site, so no checked exception needs
       * to be declared. The cast is erased at run time, so the original throwable is thrown as is.
       * The declared return type lets callers write throw in front of the call.
       */
      static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }

      /**
       * Each call rethrows the same stored error instance, so its stack trace points at the first
       * failed attempt and not at the current caller.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * The compareAndSet succeeds only on an empty slot. The method returns whatever cell the
       * slot now holds, which may be another thread's, so callers must use the returned cell and
       * not the one they built.
       */
      static LinkageCell keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new LinkageCell(value, error));
         return cells.get(index);
      }

      /**
       * The ClassCastException and WrongMethodTypeException thrown inside the try are caught by
       * the Throwable clause and wrapped in BootstrapMethodError. A null result also fails the
       * instanceof test and ends up wrapped the same way. Other Errors pass through unwrapped.
       */
      static Object invokeBootstrap(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object invokeConstant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * If the reflective exception's cause is already a LinkageError, that cause is returned
       * directly. Otherwise the type-specific checks below run in order, so a later match replaces
       * the default IncompatibleClassChangeError. The message is copied, and the cause is set to
       * the exception's own cause or, if it has none, to the exception itself.
       */
      static LinkageError wrap(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // initCause succeeds here because each new error was built with a message only and so
            // has no cause set yet.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }
   }
}
