/*
 * Creates nineteen sound events when the class loads, registers them in class_7923.field_41172
 * when init runs, and plays them either in the world at the player or through the client's sound
 * manager. Each event's identifier takes its namespace from table entry 171 and its path from a
 * string that decode resolves. decode resolves strings through call sites that are linked lazily.
 * Each call site is bootstrapped from two method handles, and the call sites and both handles are
 * cached in the shared Linkage.cells array, so each slot is linked at most once.
 */
package valrito;

import static unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1109;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class Sounds {
    public static final class_3414 SOUND_1;
    public static final class_3414 SOUND_2;
    public static final class_3414 SOUND_3;
    public static final class_3414 SOUND_4;
    public static final class_3414 SOUND_5;
    public static final class_3414 SOUND_6;
    public static final class_3414 SOUND_7;
    public static final class_3414 SOUND_8;
    public static final class_3414 SOUND_9;
    public static final class_3414 SOUND_10;
    public static final class_3414 SOUND_11;
    public static final class_3414 SOUND_12;
    public static final class_3414 SOUND_13;
    public static final class_3414 SOUND_14;
    public static final class_3414 SOUND_15;
    public static final class_3414 SOUND_16;
    public static final class_3414 SOUND_17;
    public static final class_3414 SOUND_18;
    public static final class_3414 SOUND_19;
    /**
     * Guard that init checks before calling register on the nineteen events.
     */
    private static boolean registered;
    /**
     * Four values, each mixed with zI(); of these, only keys[0] is read in the shown code, by the
     * string resolver.
     */
    private static int[] keys = {0xc9ab07f4 ^ zI() ^ 0x46b58c78,
            0x8d17dff2 ^ zI() ^ 0x65aadb99,
            0x48d88228 ^ zI() ^ 0xa95f16f8,
            0x38645363 ^ zI() ^ 0x18f6f508};

   static {
      if (((0xa34be790 ^ zI() ^ 0xa34be586) ^ (0x1092a941 ^ zI() ^ 0x1092ab57)) != (0x73b2bc ^ zI() ^ 0x73b2bc)) {
         new StringBuilder().append(decode(0, "")).toString();
         int check = 2755 * 3437 % 70;
         check = 1854 * 4742 % 69;
      }

      if ((0x1f457f02 ^ zI() ^ 0x1f457d6d | 0x4665316c ^ zI() ^ 0x4665316d) == 0) {
         int check = 2045 * 3785 % 85;
         new StringBuilder().append(decode(3, "")).toString();
      }

      if (((0xe52c7759 ^ zI() ^ 0xe52c7480) ^ (0xa265483d ^ zI() ^ 0x64fd134f) ^ (0x6171a9c5 ^ zI() ^ 0x98d9c2e6)) != ((0x4d85cb94 ^ zI() ^ 0x4d85c84d) ^ (0xc67f1c1f ^ zI() ^ 0xf94f2c4e))) {
         new StringBuilder().append(decode(4, "")).toString();
      }

      // These assignments run during class initialization and only build the events; nothing
      // reaches the registry until init calls register.
      SOUND_1 = createSound(decode(5, ""));
      SOUND_2 = createSound(decode(6, ""));
      SOUND_3 = createSound(decode(7, ""));
      SOUND_4 = createSound(decode(8, ""));
      SOUND_5 = createSound(decode(9, ""));
      SOUND_6 = createSound(decode(10, ""));
      SOUND_7 = createSound(decode(11, ""));
      SOUND_8 = createSound(decode(12, ""));
      SOUND_9 = createSound(decode(13, ""));
      // This path comes straight from table entry 1132 rather than through a decode call site.
      SOUND_10 = createSound(StringTableStandIn.tableString(1132));
      SOUND_11 = createSound(decode(14, ""));
      SOUND_12 = createSound(decode(15, ""));
      SOUND_13 = createSound(decode(16, ""));
      SOUND_14 = createSound(decode(17, ""));
      SOUND_15 = createSound(decode(18, ""));
      SOUND_16 = createSound(decode(19, ""));
      SOUND_17 = createSound(decode(20, ""));
      SOUND_18 = createSound(decode(21, ""));
      SOUND_19 = createSound(decode(22, ""));
   }

   private Sounds() {
      if ((0xd1c244c9 ^ zI() ^ 0xf044e5dd) != (0xb37a7dc3 ^ zI() ^ 0xb2fa7dc3 | 0xdf10a3aa ^ zI() ^ 0xff1602be)) {
         int check = 3842 * 1920 % 62;
         check = 2847 + 4090;
      }

      if ((0x2f2aedc9 ^ zI() ^ 0x2f2aee53 | 0x9dc2ccdf ^ zI() ^ 0x9dc2ccde) == 0) {
         int check = 3376 * 337 % 24;
      }
   }

   /**
    * Class loading alone leaves the registry untouched; this method passes every event to
    * register, but only while registered is false.
    */
   public static void init() {
      int value = 0x76bdbc66 ^ zI() ^ 0x76bdbd64 ^ (0x6a7077e7 ^ zI() ^ 0x6a7076e5);
      if (value != (0xb7a3c5fa ^ zI() ^ 0xb7a3c5fa)) {
         int check = 4393 * 3080 % 82;
         check = 3605 + 9667;
      }

      if (((0x1c50d6ad ^ zI() ^ 0x1c50d5fc) ^ (0x5e55b47f ^ zI() ^ 0x5e55b72e)) != (0x3132df74 ^ zI() ^ 0x3132df74)) {
         new StringBuilder().append(decode(23, "")).toString();
         new StringBuilder().append(decode(24, "")).toString();
         int check = 1587 * 1889 % 94;
      }

      if (!registered) {
         // registered is assigned before any register call, from a value computed with zI(), so
         // its new value is not a fixed constant here.
         int flag = -(403225196 + zI());
         registered = (flag - -403225197 & 1) != 0;
         register(SOUND_1);
         register(SOUND_2);
         register(SOUND_3);
         register(SOUND_4);
         register(SOUND_5);
         register(SOUND_6);
         register(SOUND_7);
         register(SOUND_8);
         register(SOUND_9);
         register(SOUND_10);
         register(SOUND_11);
         register(SOUND_12);
         register(SOUND_13);
         register(SOUND_14);
         register(SOUND_15);
         register(SOUND_16);
         register(SOUND_17);
         register(SOUND_18);
         register(SOUND_19);
      }
   }

   public static void playSoundAtPlayer(class_3414 candidate, float volume, float pitch) {
      int first = 0xff7295f0 ^ zI() ^ 0xff7294be;
      int second = 0x7003f3bd ^ zI();
      int combined = first ^ (second ^ 0x726ac930) ^ (0xfee83c18 ^ zI() ^ 0x15d3e9be);
      if (combined != (0xf567747b ^ zI() ^ 0xf5677535 ^ (0x1bef3ee5 ^ zI() ^ 0xf2bdd1ce))) {
         int check = 4138 * 3902 % 23;
      }

      // Both world and player must be present, which is why the call is skipped entirely when
      // either is null, for example before a world is joined.
      class_310 client = class_310.method_1551();
      if (client.field_1724 != null && client.field_1687 != null) {
         // The sound is played at the position from method_24515, with the player passed as the
         // source and class_3419.field_15245 as the category; volume and pitch are passed through
         // unchanged.
         client.field_1687.method_8396(client.field_1724, client.field_1724.method_24515(), candidate, class_3419.field_15245, volume, pitch);
      }
   }

   public static void playUiSound(class_3414 candidate, float volume, float pitch) {
      if ((0x94f53a3a ^ zI() ^ 0x9eab4b12) != (0x9faeb61 ^ zI() ^ 0x1ba8a41 | 0x262955f4 ^ zI() ^ 0x243745fc)) {
         int check = 4482 + 3949;
         new StringBuilder().append(decode(25, "")).toString();
      }

      class_310 client = class_310.method_1551();
      // If method_1483 returns null, nothing is played and no error is raised; method_1483 is
      // called a second time for the actual play.
      if (client.method_1483() != null) {
         // method_4757 receives pitch before volume, the reverse of this method's parameter order.
         client.method_1483().method_4873(class_1109.method_4757(candidate, pitch, volume));
      }
   }

   private static class_3414 createSound(String name) {
      if ((0xf400fbc3 ^ zI() ^ 0xf400ac10) * (0xa53c8b15 ^ zI() ^ 0xa53cdcc6) < (0x1c305092 ^ zI() ^ 0x1c305092)) {
         new StringBuilder().append(decode(26, "")).toString();
         StringBuilder builder = new StringBuilder().append(decode(27, ""));
         builder.toString();
      }

      int first = 0x28c210e6 ^ zI() ^ 0x28c2112f;
      int second = 0x33c28654 ^ zI() ^ 0x33c28655;
      if ((first | second) == 0) {
         new StringBuilder().append(decode(28, "")).toString();
         new StringBuilder().append(decode(29, "")).toString();
         new StringBuilder().append(decode(30, "")).toString();
      }

      if ((0x5a807fab ^ zI() ^ 0x5a807615) * (0x3d9c7939 ^ zI() ^ 0x3d9c7087) < (0x29f8e888 ^ zI() ^ 0x29f8e888)) {
         new StringBuilder().append(decode(31, "")).toString();
         new StringBuilder().append(decode(32, "")).toString();
         int check = 3506 * 3433 % 45;
      }

      // The identifier combines the namespace from table entry 171 with the given name as its
      // path, and method_47908 wraps it in the returned event.
      return class_3414.method_47908(class_2960.method_60655(StringTableStandIn.tableString(171), name));
   }

   private static void register(class_3414 sound) {
      if ((0xd73ce2c4 ^ zI() ^ 0x1fcd82ce) != (0x6de15dda ^ zI() ^ 0xe5811dda | 0xf6697482 ^ zI() ^ 0xb6f85488)) {
         int check = 3727 + 2116;
         check = 1293 * 64 % 7;
      }

      if ((0x890fec5b ^ zI() ^ 0x857b9919) != (0xef4da4bd ^ zI() ^ 0xe77dd1bf | 0xf81a24df ^ zI() ^ 0xfc5e249f)) {
         int check = 4557 * 2983 % 13;
         check = 3670 + 6482;
      }

      int product = (0xc2e9a8e6 ^ zI() ^ 0xc2e9ed60) * (0xaf56516 ^ zI() ^ 0xaf52090);
      int mask = 0xe62ab772 ^ zI();
      if (product < (mask ^ 0xe62ab772)) {
         int check = 3536 + 5538;
         check = 4326 * 3779 % 94;
      }

      // The registry key is read back from the event through comp_3319, so it is the same
      // identifier that createSound built.
      class_2378.method_10230(class_7923.field_41172, sound.comp_3319(), sound);
   }

   // Looked up by name as the target of the string call sites.
   private static String おへびだそちはがる(String input) {
      // This is the method that decodeHandle looks up by name; it hands the input to d together
      // with keys[0] and a value derived from zI().
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0x7f84e6a3 ^ zI() ^ 0xc0bab037);
   }

   // Resolves a string through the call site cached in the given cell.
   private static String decode(int slot, String input) {
      // Slots 0 and 3 to 32 hold linked call sites; a null cell means that slot has not been
      // linked yet.
      Linkage linked = Linkage.cells.get(slot);
      if (linked == null) {
         try {
            // The bootstrap receives a lookup, a name, the type (String)String and the handle to
            // the resolver method, in that order, matching bootstrapType.
            linked = Linkage.keep(slot, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringType(), decodeHandle()), null);
         } catch (LinkageError error) {
            // Storing the error lets later calls for this slot rethrow it through get instead of
            // linking again.
            linked = Linkage.keep(slot, null, error);
         }
      }

      try {
         // invokeExact needs the call type to be exactly (String)String; the String cast and the
         // single String argument provide that, and site has already checked the target's type.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         // pass rethrows the caught Throwable unchanged and unwrapped, even when it is a checked
         // exception.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Slot 1 is reserved for the bootstrap handle and is shared by every call site.
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
         } catch (ReflectiveOperationException thrown) {
            // Reflective failures are turned into a LinkageError so they can be cached and
            // rethrown like direct linkage errors.
            linked = Linkage.keep(1, null, Linkage.failure(thrown));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // This signature must match the four arguments that decode passes through Linkage.site.
      Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stringType() {
      Class<?>[] parameters = new Class[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle decodeHandle() {
      // Slot 2 caches the handle to the resolver method, which becomes the last bootstrap
      // argument.
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Sounds.class, "おへびだそちはがる", stringType()), null);
         } catch (ReflectiveOperationException thrown) {
            linked = Linkage.keep(2, null, Linkage.failure(thrown));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static final class Linkage {
      /**
       * 33 cells cover slots 0 to 32: slot 1 holds the bootstrap handle, slot 2 holds the resolver
       * handle, and the rest hold call sites for decode.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(33);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int slot, Object value, LinkageError error) {
         // Under a race the first stored entry wins; every caller gets that entry back, so a
         // thread can receive a value or an error that another thread stored.
         cells.compareAndSet(slot, null, new Linkage(value, error));
         return cells.get(slot);
      }

      Object get() {
         // A cached failure is rethrown on every access, so one failed link makes its slot fail
         // for good.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle decoder, Object... args) {
         try {
            Object site = decoder.invokeWithArguments(args);
            if (!(site instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)site).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error error) {
            // Errors such as a LinkageError pass through unchanged; every other throwable is
            // wrapped in BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle decoder, Object... args) {
         try {
            if (decoder.type().parameterCount() < 2 || decoder.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)args[2]).invoke(decoder.invokeWithArguments(args));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException error) {
         // A LinkageError cause is returned as is; otherwise IllegalAccessException maps to
         // IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         // NoSuchFieldError, and any other exception to IncompatibleClassChangeError.
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError)error.getCause();
         } else {
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
               failure = new IllegalAccessError(error.getMessage());
            }

            if (error instanceof NoSuchMethodException) {
               failure = new NoSuchMethodError(error.getMessage());
            }

            if (error instanceof NoSuchFieldException) {
               failure = new NoSuchFieldError(error.getMessage());
            }

            // The new error's cause is the original cause when there is one, and otherwise the
            // reflective exception itself.
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked, so any throwable is rethrown without being declared; the
         // RuntimeException return type lets callers write throw pass(...) so the compiler sees
         // the method end there.
         throw (T)thrown;
      }
   }
}
