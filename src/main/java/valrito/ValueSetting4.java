/*
 * Presents the fields of a shared Cache as a Vec4 setting. get and toVec4 read x (scaled through
 * y), z and w out of the cache, and set and store write a Vec4 back into them. reset and
 * getDefault use fixed values whose float bits come from Decoder.key(), so those values depend on
 * the key Decoder returns at run time. The private site$ methods send string decoding through call
 * sites that Linkage$ links on first use and keeps in one static array. The cache is held by
 * reference, so every write here is seen by anything else holding the same Cache.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Fault;
import unnamed.Decoder;
import unnamed.Bootstraps;

public class ValueSetting4 implements Setting {

   /**
    * The Cache behind this setting. The reference never changes after construction, but each
    * accessor reads or writes its fields in place.
    */
   public final Cache cache;

   /**
    * Key values for the decode helper, each computed from Decoder.key() during class
    * initialization, so Decoder must already work when this class loads.
    */
   private static int[] keys_a = {
      0xdf7cc498 ^ Decoder.key() ^ 0xaeff2d6a,
      0xad181617 ^ Decoder.key() ^ 0x1631eb65,
      0x100de107 ^ Decoder.key() ^ 0x6b0a592f,
      0x8751c324 ^ Decoder.key() ^ 0x65e5a22a
   };

   /**
    * Stores the given cache with no null check, so a null cache only fails later, when an accessor
    * dereferences it.
    */
   public ValueSetting4(Cache cache) {
      if ((0x9e20497f ^ Decoder.key() ^ 0x9e204ae2 | 0xafd51870 ^ Decoder.key() ^ 0xafd51871) == 0) {
         int padding = 30 + 944;
      }

      if ((0x42af20c4 ^ Decoder.key() ^ 0x42af2095
            ^ (0xb6940cc5 ^ Decoder.key() ^ 0xe90e0004)
            ^ (0x38f83459 ^ Decoder.key() ^ 0x2792ce22))
            != (0x293b67ce ^ Decoder.key() ^ 0x293b679f ^ (0xe5a6eb5f ^ Decoder.key() ^ 0xa5561de5))) {
         int padding = 8709 + 6713;
         int padding2 = 125 * 2190 % 1;
         new StringBuilder().append(site$0("")).toString();
      }

      this.cache = cache;
   }

   /**
    * Builds the vector in the order (scaled x, z, w, fourth component); cache.y is not a component
    * itself and only acts as the divisor for the first one.
    */
   public Vec4 toVec4() {
      if ((0x25bcea61 ^ Decoder.key() ^ 0x25bce883 | 0x71d9e3fc ^ Decoder.key() ^ 0x71d9e3fd) == 0) {
         new StringBuilder().append(site$1("")).toString();
      }

      // The first component is cache.x divided by cache.y, then multiplied by a factor whose float
      // bits come from Decoder.key(); with x = 6 and y = 3 it is 2 times that factor. A zero y
      // gives infinity or NaN from the float division rather than an exception.
      float scaled = this.cache.x / this.cache.y
            * Float.intBitsToFloat(-425144247 + Decoder.key() ^ 0xa51cd049);
      float x;
      float z;
      float w;
      int key;
      try {
         x = scaled;
         z = this.cache.z;
         w = this.cache.w;
         // The key is read once here, and the fourth component below is built from this same
         // value.
         key = Decoder.key();
      } catch (Fault fault) {
         throw fault;
      }
      // The fourth component does not come from the cache; it is a constant rebuilt from the key
      // read above.
      return Vec4.of(x, z, w, Float.intBitsToFloat(-385181280 + key ^ 0xd68a99a0));
   }

   /**
    * Writes the vector back into the cache: its first component into x with the scaling undone,
    * and its second and third into z and w. y is left untouched and the vector's fourth component
    * is ignored.
    */
   public void store(Vec4 value) {
      if ((0x3c1555c1 ^ Decoder.key() ^ 0x3c1554b5
            ^ (0xd7ec6f6d ^ Decoder.key() ^ 0x8e7dfb98)
            ^ (0x78638756 ^ Decoder.key() ^ 0x2d7ef549))
            != (0x99c259f4 ^ Decoder.key() ^ 0x99c25880 ^ (0xa128e7d5 ^ Decoder.key() ^ 0xada4013f))) {
         int padding = 244 * 822 % 68;
         int padding2 = 6677 + 7645;
      }

      if ((0x75d276db ^ Decoder.key() ^ 0x75d27455 | 0x1fc7f1d6 ^ Decoder.key() ^ 0x1fc7f1d7) == 0) {
         int padding = 2697 + 5814;
         int padding2 = 8244 + 285;
         new StringBuilder().append(site$2("")).toString();
      }

      if ((0x35a5be62 ^ Decoder.key() ^ 0x35a5be5f | 0xea426782 ^ Decoder.key() ^ 0xea426783) == 0) {
         int padding = 1818 * 4122 % 70;
         new StringBuilder().append(site$3("")).toString();
         int padding2 = 3388 * 4337 % 47;
      }

      // A null vector leaves the cache unchanged instead of throwing.
      if (value != null) {
         // x becomes value.getX() divided by a key-derived factor, times the current y; with first
         // component 2, factor f and y = 3, x is 2 / f * 3. This reverses toVec4 only when this
         // factor equals the one used there and y has not changed in between.
         this.cache.x = value.getX()
               / Float.intBitsToFloat(548309162 + Decoder.key() ^ 0x631a88aa)
               * this.cache.y;
         // The vector's Y goes into z and its Z into w, the same order in which toVec4 reads them
         // out.
         this.cache.z = value.getY();
         this.cache.w = value.getZ();
      }
   }

   /**
    * Returns a fixed vector whose four components are rebuilt from Decoder.key() by adding,
    * rotating and xoring constants, so the result follows whatever key Decoder supplies.
    */
   public Vec4 defaultVec4() {
      if ((0x45374514 ^ Decoder.key() ^ 0x453745dc ^ (0x1174aa24 ^ Decoder.key() ^ 0x1174aaec))
            != (0xcf6dea2c ^ Decoder.key() ^ 0xcf6dea2c)) {
         int padding = 2058 * 4525 % 31;
      }

      if ((0xc58185f8 ^ Decoder.key() ^ 0xc581879d ^ (0x4a85c33f ^ Decoder.key() ^ 0x4a85c15a))
            != (0x2f9cda4e ^ Decoder.key() ^ 0x2f9cda4e)) {
         int padding = 251 * 344 % 26;
         new StringBuilder().append(site$4("")).toString();
         int padding2 = 4748 + 6184;
      }

      Fault fault;
      if ((0xa2786c2c ^ Decoder.key() ^ 0xa2786cc6 ^ (0x2ef7c201 ^ Decoder.key() ^ 0x2ef7c2eb))
            != (0x78228cfe ^ Decoder.key() ^ 0x78228cfe)) {
         try {
            int padding = 4124 + 4721;
            int padding2 = 8467 + 4610;
            int padding3 = 4012 * 4701 % 43;
         } catch (Fault caught) {
            fault = caught;
            throw fault;
         }
      }

      int bits;
      try {
         // The first component's bits are computed here and xored once more when the vector is
         // built below.
         bits = -2057619669 + Decoder.key() ^ 0x84483384;
      } catch (Fault caught) {
         fault = caught;
         throw fault;
      }
      return Vec4.of(Float.intBitsToFloat(bits ^ 0x11304af),
            Float.intBitsToFloat(-547969484 + Decoder.key() ^ 0xada209e7 ^ 0x4d74afd3),
            Float.intBitsToFloat(Integer.rotateLeft(-1065796898 + Decoder.key(), 26) ^ 0x4481e4eb),
            Float.intBitsToFloat(Integer.rotateLeft(1985021447 + Decoder.key(), 26) ^ 0x22594418));
   }

   /**
    * Writes key-derived constants into x, z and w and leaves y as it is, so the scaling that
    * toVec4 and store apply through y keeps its current value.
    */
   @Override
   public void reset() {
      if ((0x97b187eb ^ Decoder.key() ^ 0x97b18ac9)
            * (0x9a12cc2c ^ Decoder.key() ^ 0x9a12c10e)
            < (0x582009aa ^ Decoder.key() ^ 0x582009aa)) {
         int padding = 96 * 1045 % 78;
      }

      // cache is a final field, so first and second below always refer to the same object.
      Cache first = this.cache;
      int bits = -1291661606 + Decoder.key() ^ 0xe472bdc5 ^ 0x5770731f;
      Cache second;
      try {
         first.x = Float.intBitsToFloat(bits);
         second = this.cache;
      } catch (Fault fault) {
         throw fault;
      }
      second.z = Float.intBitsToFloat(2063882827 + Decoder.key() ^ 0xcc89bcfe ^ 0x880de6b5);
      this.cache.w = Float.intBitsToFloat(243743167 + Decoder.key() ^ 0x582eaa2f ^ 0x69299390);
   }

   /**
    * Delegates to defaultVec4, so the default is built from the key and never read from the cache.
    */
   @Override
   public Object getDefault() {
      Fault fault;
      if ((0x53356a95 ^ Decoder.key() ^ 0x53356acb
            ^ (0xe713e85d ^ Decoder.key() ^ 0x54f3878)
            ^ (0xd265d0a7 ^ Decoder.key() ^ 0xd39f20e1))
            != (0x1e4bbebf ^ Decoder.key() ^ 0x1e4bbee1 ^ (0xd33038d3 ^ Decoder.key() ^ 0x309618b0))) {
         StringBuilder builder = new StringBuilder();
         try {
            builder.append(site$5("")).toString();
            int padding = 3703 + 8066;
         } catch (Fault caught) {
            fault = caught;
            throw fault;
         }
      }

      try {
         // A Fault from defaultVec4 is caught here only to be thrown again, unchanged, after the
         // try.
         return this.defaultVec4();
      } catch (Fault caught) {
         fault = caught;
      }
      throw fault;
   }

   /**
    * The cast means any non-null argument that is not a Vec4 fails with ClassCastException; null
    * passes the cast, and store then ignores it.
    */
   @Override
   public void set(Object value) {
      int left = 0x7edb326d ^ Decoder.key() ^ 0x7edb3142 ^ (0xc89ea65d ^ Decoder.key() ^ 0xf3fd3541);
      int firstKey = Decoder.key();
      int mixed;
      int right;
      int secondKey;
      try {
         mixed = left ^ (0xed9bc422 ^ firstKey ^ 0xfe74767d);
         right = 0xf71e9efa ^ Decoder.key() ^ 0xf71e9dd5;
         secondKey = Decoder.key();
      } catch (Fault fault) {
         throw fault;
      }
      if (mixed != (right ^ (0xdfbd8e4 ^ secondKey ^ 0x2577f9a7))) {
         int padding = 721 * 3222 % 26;
         int padding2 = 2308 * 1564 % 19;
      }

      if ((0x53aad850 ^ Decoder.key() ^ 0x21d115d5)
            != (0xc5ca7139 ^ Decoder.key() ^ 0x85e8f1bd | 0xda1dd436 ^ Decoder.key() ^ 0xe8449937)) {
         int padding = 5445 + 1818;
         new StringBuilder().append(site$6("")).toString();
      }

      this.store((Vec4) value);
   }

   @Override
   public Object get() {
      int base = 0x2354bb7d ^ Decoder.key() ^ 0x2354b9bc;
      int mixed;
      int keyed;
      try {
         mixed = base ^ (0xefd7f5ef ^ Decoder.key() ^ 0xd0f64b93);
         keyed = 0xbea499ed ^ Decoder.key();
      } catch (Fault fault) {
         throw fault;
      }
      int left;
      int right;
      int rightKey;
      try {
         left = mixed ^ (keyed ^ 0xdca2fdd0);
         right = 0x23e067b7 ^ Decoder.key() ^ 0x23e06576;
         rightKey = 0xcc302c32 ^ Decoder.key();
      } catch (Fault fault) {
         throw fault;
      }
      if (left != (right ^ (rightKey ^ 0x9117f673))) {
         int padding = 251 + 23;
      }

      // Reads the cache's current fields, so values written by set or reset show up on the next
      // call.
      return this.toVec4();
   }

   // Looked up by name from handle$1, so the name must stay as it is.
   private static String おにろろれるうつんわ(String text) {
      // Decodes the text with the first entry of keys_a and a second key derived from
      // Decoder.key().
      return Decoder.decode(text, keys_a[0], 0xe5d80568 ^ Decoder.key() ^ 0x26bfd6b1);
   }

   /**
    * Calls the decode method through a call site that is linked on first use and cached in slot 0;
    * later calls reuse it. If linking fails, the LinkageError is stored in the slot and rethrown
    * on this and every later call, with no retry.
    */
   private static String site$0(String p0) {
      Linkage$ linked = Linkage$.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage$.keep(0,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs an exact (String)String match with the target's type, which is why
         // the argument is typed String and the result is cast to String.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // pass rethrows the target's throwable as it is, so checked exceptions escape without
         // being wrapped.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Looks up the bootstrap method on Bootstraps by name with the type from type$0 and caches the
    * handle or the failure in slot 1. A reflective failure is first turned into a matching
    * LinkageError by failure.
    */
   private static MethodHandle handle$0() {
      Linkage$ linked = Linkage$.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage$.keep(1,
                  MethodHandles.lookup()
                  .findStatic(Bootstraps.class,
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage$.keep(1, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * The bootstrap shape is lookup, name, call-site type and one extra MethodHandle, returning a
    * CallSite.
    */
   private static MethodType type$0() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * One String in and one String out; this type is used both as the call-site type and to look up
    * the decode method.
    */
   private static MethodType type$1() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Finds this class's decode method by its name and caches the handle in slot 2; the site$
    * methods pass it to the bootstrap as its extra argument.
    */
   private static MethodHandle handle$1() {
      Linkage$ linked = Linkage$.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage$.keep(2,
                  MethodHandles.lookup()
                  .findStatic(ValueSetting4.class,
                  "\u304a\u306b\u308d\u308d\u308c\u308b\u3046\u3064\u3093\u308f", type$1()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage$.keep(2, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(2, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Same linking scheme as site$0, using slot 3.
    */
   private static String site$1(String p0) {
      Linkage$ linked = Linkage$.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage$.keep(3,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(3, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Same linking scheme as site$0, using slot 4.
    */
   private static String site$2(String p0) {
      Linkage$ linked = Linkage$.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage$.keep(4,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(4, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Same linking scheme as site$0, using slot 5.
    */
   private static String site$3(String p0) {
      Linkage$ linked = Linkage$.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage$.keep(5,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(5, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Same linking scheme as site$0, using slot 6.
    */
   private static String site$4(String p0) {
      Linkage$ linked = Linkage$.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage$.keep(6,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(6, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Same linking scheme as site$0, using slot 7.
    */
   private static String site$5(String p0) {
      Linkage$ linked = Linkage$.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage$.keep(7,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(7, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Same linking scheme as site$0, using slot 8.
    */
   private static String site$6(String p0) {
      Linkage$ linked = Linkage$.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage$.keep(8,
                  Linkage$.site(handle$0(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(8, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   // Lazily links the decode call sites once and caches the result or the linkage error per slot.
   private static final class Linkage$ {
      /**
       * Nine slots: 0 and 3 to 8 hold call sites, and 1 and 2 hold the bootstrap handle and the
       * decode handle. Any new slot index needs a larger array.
       */
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(9);
      /**
       * The linked object, or null when linking failed.
       */
      final Object value;
      /**
       * The error that stopped linking, or null on success; get throws it when it is set.
       */
      final LinkageError error;

      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first entry stored in a slot is kept: compareAndSet leaves in place a value set
       * by a racing thread, and the method returns whatever the slot now holds. Threads that link
       * at the same time therefore all use one result.
       */
      static Linkage$ keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage$(value, error));
         return cells.get(cell);
      }

      /**
       * Rethrows a cached failure on every call, so a slot that failed once is never linked again.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Runs the bootstrap and checks its result. arguments[2] must be the call-site MethodType,
       * so the argument order lookup, name, type, extra must stay as it is. Errors pass through
       * unchanged, and any other throwable is wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // Rejects a call site whose target type differs from the requested one; the callers'
            // invokeExact would otherwise fail on it later.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters, the first a Lookup. It then invokes the
       * bootstrap and passes the result through an identity handle for the class in arguments[2],
       * which casts it to that type.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective exception to the matching LinkageError. A LinkageError cause is returned
       * as it is. Otherwise IllegalAccessException becomes IllegalAccessError,
       * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
       * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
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
         // The cause is the original cause if there is one, else the exception itself, so the
         // trace still shows where the lookup failed.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Never returns: it throws the given throwable unchanged. The unchecked cast to T lets
       * checked exceptions escape undeclared, and the RuntimeException return type lets callers
       * write throw pass(...).
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
