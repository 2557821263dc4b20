/*
 * Holds a pair of numbers, x and y, plus a lower and an upper bound and a whole-number switch, and
 * saves and restores the pair as a two-element JSON array. The setters return this so calls can
 * chain, and none of them clamp: bounds and rounding are applied only when fromJson reads saved
 * numbers back. Text used inside the accessors is decoded through call sites that are linked on
 * first use. Each siteN method fetches a shared bootstrap handle and decoder handle, asks the
 * bootstrap for a CallSite and stores the outcome in one atomic cell table. Only the first stored
 * outcome per cell is kept, and a failed link is stored too and rethrown on every later use.
 */
package valrito;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class Sprite extends DescribedSetting {
   /**
    * Written first by toJson and restored by fromJson; setX stores it exactly as given, with no
    * bounds applied.
    */
   private float x;


   /**
    * Written second by toJson and restored by fromJson; like x, it is bounded only on that restore
    * path.
    */
   private float y;


   /**
    * Lower bound for keepInBounds. It only takes effect while it is strictly below valueB, and it
    * starts at the Java default of 0.
    */
   private float valueA;


   /**
    * Upper bound for keepInBounds. With the default 0 for both bounds, no clamping happens until
    * one of the setValues methods spreads them apart.
    */
   private float valueB;


   /**
    * When true, keepInBounds rounds restored values to the nearest whole number. setValuesInt
    * overwrites it, while setValues leaves it as it is.
    */
   private boolean flag;

   // keys handed to the string decoder, only the first one is read
   private static int[] stringKeys = {0xe3d6653
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3cb757a,
         0xdf02dca9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16c1b42e,
         0xe1fdc513 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe0279c0e,
         0xbdc05fb4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae681b};



   /**
    * Returns x as last stored by setX or fromJson. Bounds are not re-applied on read, so narrowing
    * valueA or valueB later leaves an out-of-range x in place.
    */
   public float getX() {
      int check = 0x1c05d6f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc3e8897;
      int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      if (check != (0x79343689 ^ seed ^ 0x793e6489 | 0xaa5671ce
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a677da1)) {
         (new StringBuilder())
            .append(site0(""))
            .toString();
         int unused = 5730 + 6912;
      }
      return this.x;
   }


   /**
    * Returns y unchanged from its last write; like getX, it never clamps or rounds.
    */
   public float getY() {
      if ((0xb5388922 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb5388279)
            * (0x4a95e035 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a95eb6e)
            < (0xe0cd93d3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe0cd93d3)) {
         int unused = 98 * 4533 % 2;
         StringBuilder builder = new StringBuilder();
         builder
            .append(site1(""))
            .toString();
      }
      if ((0x558b3133 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x558b30f1)
            * (0xa0be7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa0bfb9)
            < (0x23df7240 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23df7240)) {
         int unused = 8207 + 9870;
         int unused2 = 6056 + 9318;
         int unused3 = 29 * 3637 % 16;
      }
      return this.y;
   }


   /**
    * Returns the lower bound as set, even when it is not below valueB and so has no clamping
    * effect.
    */
   public float getValueA() {
      int check = 0xb463de26 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ab94458;
      if (check != (0xa3fce8c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x2f6c78c8 | 0x77b9d1e6
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35f3db90)) {
         (new StringBuilder()).append(site2("")).toString();
      }
      return this.valueA;
   }


   /**
    * Returns the upper bound as set; whether it acts as a bound depends on valueA being smaller.
    */
   public float getValueB() {
      if ((0xb071db11 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb071db96 ^ (
                  0x200f7ba2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x200f7b25
               ))
            != (0xdf6836ec ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf6836ec)) {
         int unused = 4989 * 3840 % 93;
         (new StringBuilder())
            .append(site3(""))
            .toString();
         (new StringBuilder())
            .append(site4(""))
            .toString();
      }
      if ((
            0x8265fab2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8265fa1a
               | 0x6d1affc1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d1affc0
               )
            == 0) {
         int unused = 3850 * 1528 % 91;
         (new StringBuilder())
            .append(site5(""))
            .toString();
      }
      return this.valueB;
   }


   /**
    * Reports whether restored values are rounded. The value may have come from setValuesInt rather
    * than from a caller's choice.
    */
   public boolean isFlag() {
      if ((0x3879a370 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3879a12d
            ^ (0xd6aee48f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6aee6d2))
            != (0x95662291 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95662291)) {
         (new StringBuilder()).append(site6("")).toString();
      }
      int check = 0xd2b983d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd2b9875
            ^ (0x52ff7504 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52ff754c);
      if (check != (0xe4654152 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4654152)) {
         int unused = 1995 + 9453;
         int unused2 = 1263 * 385 % 18;
      }
      return this.flag;
   }


   /**
    * Stores value without clamping or rounding. With bounds 0 and 10, setX(12.7f) keeps 12.7 until
    * a later fromJson replaces it.
    */
   public Sprite setX(float value) {
      int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      int left = 0x7787a81e ^ seed ^ 0x7787aaf1;
      int right = 0x25bf6d9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      if ((left | right ^ 0x25bf6d9e) == 0) {
         int unused = 3527 + 1563;
         int unused2 = 4017 * 296 % 34;
         (new StringBuilder()).append(site7("")).toString();
      }

      this.x = value;
      return this;
   }


   /**
    * Stores y as given and returns this for chaining; the bounds are not consulted.
    */
   public Sprite setY(float value) {
      int left = 0x17789aa0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x17789a89;
      int right = 0x277ee7b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      if ((left ^ (right ^ 0x277ee79d))
            != (0x2b2439df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b2439df)) {
         int unused = 4837 * 4091 % 69;
      }

      this.y = value;
      return this;
   }


   /**
    * Sets both bounds together and leaves flag untouched. Argument order matters to keepInBounds:
    * setValues(0, 10) turns clamping on, while setValues(10, 0) or setValues(5, 5) turns it off
    * because valueA is then not below valueB.
    */
   public Sprite setValues(float first, float second) {
      if ((0x969afa21 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x969afb6e
            | 0x8292469a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8292469b)
            == 0) {
         int unused = 4721 * 5 % 77;
         int unused2 = 1949 + 9936;
      }

      this.valueA = first;
      this.valueB = second;
      return this;
   }


   /**
    * Integer form of setValues, which also overwrites flag as a side effect.
    */
   public Sprite setValuesInt(int first, int second) {
      if ((0x11a44bd7
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11a4496e
            | 0xc50182c7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc50182c6)
            == 0) {
         int unused = 1728 * 1600 % 18;
         int product = 4456 * 106;
         int unused2 = product % 10;
      }

      // The int-to-float conversion is exact only up to 16777216 in magnitude. For example,
      // 16777217 is stored as 16777216.0.
      this.valueA = (float)first;
      this.valueB = (float)second;
      // flag is taken from the lowest bit of a computed value, not from the arguments. Calling
      // this can therefore switch rounding in keepInBounds on or off.
      this.flag = ((Integer.rotateLeft(-827787451
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0x173aa3dc) & 1)
            != 0;
      return this;
   }


   /**
    * Passes both strings to DescribedSetting. Every field keeps its Java default of 0 or false, so
    * fromJson stores numbers unclamped and unrounded until the bounds are set.
    */
   public Sprite(String first, String second) {
      super(first, second);
      if ((0x98f4e533
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98f4e5b5
            ^ (0x58a2d428 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x58a2d4ae))
            != (0xa5d43a7f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5d43a7f)) {
         int unused = 2150 + 8093;
         (new StringBuilder())
            .append(site8(""))
            .toString();
         (new StringBuilder())
            .append(site9(""))
            .toString();
      }
      if ((0xa2541623 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa2542043)
            * (0x5b12fa16 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b12cc76)
            < (0x9edd4066 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9edd4066)) {
         (new StringBuilder())
            .append(site10(""))
            .toString();
         (new StringBuilder())
            .append(site11(""))
            .toString();
         (new StringBuilder())
            .append(site12(""))
            .toString();
      }
      if ((0x3384e8b4
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3384eb3e
            | 0x132b30c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x132b30c2)
            == 0) {
         int unused = 4996 * 3777 % 5;
      }

   }


   /**
    * Meant to be chained after construction like the setters; it returns this once the supplier is
    * registered.
    */
   public Sprite configure(Supplier<Boolean> supplier) {
      if ((0xde0657d8
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde0655b6
            | 0xc312cd22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc312cd23)
            == 0) {
         int unused = 2212 * 46 % 30;
         (new StringBuilder())
            .append(site13(""))
            .toString();
      }

      int left = 0xfea3b60 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b0f38c0;
      int right = 0xa2079bc9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2e69969;
      if (left != (right | 0x16548196
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x12508096)) {
         int unused = 9025 + 7432;
         (new StringBuilder())
            .append(site14(""))
            .toString();
      }

      // The supplier is handed to the inherited setVisibility as is; this class neither calls nor
      // stores it.
      setVisibility(supplier);
      return this;
   }

   // the two values, as [first, second]
   @Override
   public JsonElement toJson() {
      // Each float becomes a JSON number, so x 3.5 and y -2 give an array holding 3.5 and -2.0,
      // the same layout fromJson expects.
      JsonArray array = new JsonArray();
      array.add(x);
      array.add(y);
      return array;
   }

   // reads two saved numbers back, each kept within the bounds once they are set and rounded in
   // whole-number mode; anything else leaves the values as they are
   @Override
   public void fromJson(JsonElement element) {
      // The exact size check means [1] or [1, 2, 3] is ignored as a whole rather than read in
      // part.
      if (element == null || !element.isJsonArray() || element.getAsJsonArray().size() != 2) {
         return;
      }
      JsonElement first = element.getAsJsonArray().get(0);
      JsonElement second = element.getAsJsonArray().get(1);
      // Both elements are validated before either field is written, so [4, "a"] changes neither x
      // nor y.
      if (!isNumber(first) || !isNumber(second)) {
         return;
      }
      // Both coordinates go through the same bounds. With bounds 0 and 10 and flag on, [12.6, 3.4]
      // restores x as 10 and y as 3.
      x = keepInBounds(first.getAsFloat());
      y = keepInBounds(second.getAsFloat());
   }

   private static boolean isNumber(JsonElement element) {
      // Accepts only numeric primitives. A quoted "5" is a string primitive and is rejected, even
      // though Gson's getAsFloat would parse it.
      return element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber();
   }

   private float keepInBounds(float value) {
      // Clamps only when valueA is strictly below valueB. With 0 and 10, 12.6 becomes 10 and -1
      // becomes 0. Equal bounds, including the default 0 and 0, leave every value as it is.
      if (valueA < valueB) {
         value = Math.max(valueA, Math.min(valueB, value));
      }
      // Math.round on a float returns the nearest int, with halves rounding up, and that int
      // widens back to float: 2.5 gives 3 and -2.5 gives -2. Values beyond int range saturate, so
      // 3e9 comes back as about 2.147e9.
      return flag ? Math.round(value) : value;
   }

   // looked up by this exact name in decryptHandle()
   private static String うとでずへつつじげといじみ(String encoded) {
      // Only stringKeys[0] is passed, and the second key is recomputed on every call. The
      // String-to-String signature must stay as it is to match stringToStringType, or
      // decryptHandle's lookup fails.
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(
         encoded, stringKeys[0], 0x463a10f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2af5358d
      );
   }

   // each site links its own call site on first use and decodes the given string through it
   private static String site0(String encoded) {
      // Cell 0 holds this site's CallSite. Cells 1 and 2 hold the shared bootstrap and decoder
      // handles, which are fetched before site() runs, so the first link also fills them.
      Sprite.Linkage linked = Sprite.Linkage.cells.get(0);
      if (linked == null) {
         try {
            // keep stores only into an empty cell. If two threads link at once, both end up using
            // whichever CallSite was stored first.
            linked = Sprite.Linkage.keep(
               0,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact demands the exact call type (String)String. The String argument and the
         // cast to String produce that type; without the cast the call would throw
         // WrongMethodTypeException.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         // Whatever the target throws, checked exceptions included, is rethrown as is rather than
         // wrapped.
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Cached in cell 1 and shared by every site. A failed lookup is converted by failure() and
      // cached there, so every site that links afterwards fails with the same error.
      Sprite.Linkage linked = Sprite.Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(
                     CallSiteBootstrap.class, "あようほろすじや", bootstrapType()
                  ),
               null
            );
         } catch (ReflectiveOperationException thrown) {
            linked = Sprite.Linkage.keep(1, null, Sprite.Linkage.failure(thrown));
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(1, null, error);
         }
      }

      // get() rethrows a cached failure instead of returning null, so callers never see a null
      // handle.
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // The usual call-site bootstrap parameters (Lookup, name, MethodType) followed by one
      // MethodHandle, which each site fills with the decoder handle.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stringToStringType() {
      // Used both as the call type each site requests and as the decoder's lookup signature. The
      // two must stay identical for site()'s target check and for invokeExact.
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle decryptHandle() {
      // Cached in cell 2. The lookup here is created inside Sprite, which gives it the private
      // access findStatic needs, because the decoder method is private.
      Sprite.Linkage linked = Sprite.Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               2,
               MethodHandles.lookup().findStatic(Sprite.class, "うとでずへつつじげといじみ", stringToStringType()),
               null
            );
         } catch (ReflectiveOperationException thrown) {
            linked = Sprite.Linkage.keep(2, null, Sprite.Linkage.failure(thrown));
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Same steps as site0 but with its own cell 3. Each site needs a distinct cell; two sites
    * sharing one would share a single CallSite.
    */
   private static String site1(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               3,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site2(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               4,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site3(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               5,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site4(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               6,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(6, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site5(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               7,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site6(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               8,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site7(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               9,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(9, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site8(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               10,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(10, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site9(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               11,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site10(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               12,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(12, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site11(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               13,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(13, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site12(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               14,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(14, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site13(String encoded) {
      Sprite.Linkage linked = Sprite.Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               15,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(15, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   private static String site14(String encoded) {
      // Cell 16 is the last index of cells, whose length is 17. Another site would need a larger
      // array, or cells.get would throw IndexOutOfBoundsException.
      Sprite.Linkage linked = Sprite.Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Sprite.Linkage.keep(
               16,
               Sprite.Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringToStringType(),
                  decryptHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Sprite.Linkage.keep(16, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(encoded);
      } catch (Throwable thrown) {
         throw Sprite.Linkage.pass(thrown);
      }
   }

   // caches a linked value or its linkage failure per cell
   private static final class Linkage {
      /**
       * Seventeen slots: 0 and 3 to 16 for the fifteen sites, 1 for the bootstrap handle and 2 for
       * the decoder handle. Each slot starts null and is filled at most once.
       */
      static final AtomicReferenceArray<Sprite.Linkage> cells = new AtomicReferenceArray<>(17);
      /**
       * A CallSite or MethodHandle on success, and null when error is set.
       */
      final Object value;
      final LinkageError error;

      /**
       * Exactly one of the two is expected to be non-null, as every call to keep passes either a
       * value or an error.
       */
      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Sprite.Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet from null means the first stored entry wins and is never replaced.
         // Re-reading the cell returns that winner, which may not be the entry just built.
         cells.compareAndSet(cell, null, new Sprite.Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         // A cached failure is thrown again as the same error object on every call.
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            // invokeWithArguments spreads the array over the bootstrap's four parameters,
            // converting types as needed.
            Object made = bootstrap.invokeWithArguments(arguments);
            // A ClassCastException thrown here is caught below and wrapped, so the caller receives
            // a BootstrapMethodError.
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

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Fails before invoking anything unless the bootstrap has at least two parameters and
            // takes a Lookup first.
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               // An identity handle over arguments[2], a Class, converts the produced value to
               // that type when invoked. A mismatch throws ClassCastException, which is then
               // wrapped in BootstrapMethodError.
               MethodHandle identity = MethodHandles.identity((Class<?>)arguments[2]);
               Object made = bootstrap.invokeWithArguments(arguments);
               return identity.invoke(made);
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError already present as the cause is returned as is, so it is not wrapped
         // twice.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            // Starts from IncompatibleClassChangeError and lets each test replace it with a closer
            // match, for example IllegalAccessException becoming IllegalAccessError.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            error = thrown instanceof IllegalAccessException
               ? new IllegalAccessError(thrown.getMessage())
               : error;
            error = thrown instanceof NoSuchMethodException
               ? new NoSuchMethodError(thrown.getMessage())
               : error;
            error = thrown instanceof NoSuchFieldException
               ? new NoSuchFieldError(thrown.getMessage())
               : error;
            // The error was just built with only a message, so initCause can still be called once.
            // The chain keeps the underlying cause, or the reflective exception itself when it had
            // none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
