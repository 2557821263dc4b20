/*
 * Ray and hit tests for the client: traceFromPlayer, traceFrom, traceBetween and traceRaw build a
 * block ray and hand it to the client world, traceEntities searches entities along the view
 * direction, and isNearGround, hitsBox and isHit test a look direction against a target box.
 * Directions come from a Source or from Accessors' provider, are scaled by a distance, and are
 * added to an eye position. The private part links string-decoding call sites lazily: handle0
 * finds a bootstrap on Bootstraps, handle1 finds the local decoder, and each text method keeps its
 * linked call site in its own Linkage cell. A cell holds the first result stored in it, so a
 * failed link is kept and rethrown on every later call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

import unnamed.Cipher;
import unnamed.Bootstraps;

public final class Raycasts {
   /**
    * Built in the static initializer from Cipher.mask(), so the values exist before the decoding
    * method reads keys[0].
    */
   private static int[] keys;

   private Raycasts() {
   }

   /**
    * Unlike traceFrom, this throws a NullPointerException when there is no client player instead
    * of returning null; the ray starts at the player's eye position for a partial tick of 1.0.
    */
   public static class_3965 traceFromPlayer(double distance, Source source, boolean wantFluids) {
      class_243 eyes = Objects.requireNonNull(class_310.method_1551().field_1724).method_5836(1.0F);
      return traceFrom(eyes, distance, source, wantFluids);
   }

   /**
    * Returns null when there is no camera entity or no world. The end point is from plus
    * source.position() scaled by distance, so a direction of (0, 0, 1) with distance 4.5 ends at
    * from + (0, 0, 4.5); a direction that is not unit length stretches or shrinks the ray by the
    * same factor.
    */
   public static class_3965 traceFrom(class_243 from, double distance, Source source, boolean wantFluids) {
      class_310 mc = class_310.method_1551();
      class_1297 player = mc.method_1560();
      if (player != null && mc.field_1687 != null) {
         class_243 direction = source.position();
         class_243 to = from.method_1031(direction.field_1352 * distance, direction.field_1351 * distance, direction.field_1350 * distance);
         // wantFluids picks between the two fluid-handling modes passed to the ray context.
         class_3959.class_242 fluids = wantFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348;
         return mc.field_1687.method_17742(new class_3959(from, to, class_3959.class_3960.field_17559, fluids, player));
      } else {
         return null;
      }
   }

   /**
    * Always uses the same fluid mode as traceFrom without fluids, and the client player as the
    * context entity even when that player is null.
    */
   public static class_3965 traceBetween(class_243 from, class_243 to, class_3959.class_3960 shape) {
      class_310 mc = class_310.method_1551();
      return traceRaw(from, to, shape, class_3959.class_242.field_1348, mc.field_1724);
   }

   /**
    * The one entry point here with every ray setting supplied by the caller; returns null when no
    * world is loaded.
    */
   public static class_3965 traceRaw(class_243 from, class_243 to, class_3959.class_3960 shape, class_3959.class_242 fluids, class_1297 entity) {
      class_1937 world = class_310.method_1551().field_1687;
      return world == null ? null : world.method_17742(new class_3959(from, to, shape, fluids, entity));
   }

   /**
    * Returns null without a client player. The ray runs from the player's eyes along
    * source.position() for distance blocks, and only entities inside the search box are
    * considered.
    */
   public static class_3966 traceEntities(double distance, Source source, Predicate<class_1297> predicate) {
      class_1297 player = class_310.method_1551().field_1724;
      if (player == null) {
         return null;
      } else {
         class_243 local = player.method_5836(1.0F);
         class_243 direction = source.position();
         class_243 target = local.method_1031(direction.field_1352 * distance, direction.field_1351 * distance, direction.field_1350 * distance);
         class_243 offset = direction.method_1021(distance);
         // The player's box is stretched along the whole ray and then grown by 1 on every axis, so
         // entities whose boxes lie partly off the ray still become candidates.
         class_238 search = player.method_5829().method_18804(offset).method_1009(1.0, 1.0, 1.0);
         // Spectators are rejected before the caller's predicate runs. The last argument is the
         // squared range, so a distance of 3 passes 9.
         return class_1675.method_18075(player, local, target, search, candidate -> !candidate.method_7325() && predicate.test(candidate), distance * distance);
      }
   }

   /**
    * Returns false when either the client player or the target entity is missing, and true at once
    * when both are gliding, skipping the reach checks.
    */
   public static boolean isNearGround(Targets.Target target) {
      class_310 mc = class_310.method_1551();
      if (mc.field_1724 != null && target.getEntity() != null) {
         if (mc.field_1724.method_6128() && target.getEntity().method_6128()) {
            return true;
         } else {
            // The 0.001 margin keeps a target sitting exactly at reach from passing: with reach
            // 3.0 both checks use 2.999.
            double reach = target.getReach() - 0.001;
            // Two checks in order: the player's eyes must pass Geometry.isInside against the
            // entity's bounding box, then a ray along the provider's direction must hit
            // target.getBox(), which may differ from that bounding box.
            return !Geometry.isInside(mc.field_1724.method_33571(), target.getEntity().method_5829(), reach) ? false : isHit(Accessors.INSTANCE.provider().position(), reach, target.getBox());
         }
      } else {
         return false;
      }
   }

   /**
    * Shortens the reach by 0.25 before the ray test, so a reach of 3.0 tests a ray of 2.75 along
    * the provider's direction.
    */
   public static boolean hitsBox(double reach, class_238 box) {
      return isHit(Accessors.INSTANCE.provider().position(), reach - 0.25, box);
   }

   /**
    * from is used as a direction, not a start point: the segment runs from the eyes to eyes + from
    * * reach. A null box gives false, eyes already inside the box give true, and otherwise the
    * result is whether that segment meets the box. Throws if there is no client player.
    */
   public static boolean isHit(class_243 from, double reach, class_238 box) {
      class_243 eyes = Objects.requireNonNull(class_310.method_1551().field_1724).method_33571();
      return box != null && (box.method_1006(eyes) || box.method_992(eyes, eyes.method_1019(from.method_1021(reach))).isPresent());
   }

   static {
      keys = new int[]{0x95382445 ^ Cipher.mask() ^ 0xCA0B54C7, 0x47DCAB39 ^ Cipher.mask() ^ 0x2E61AEB8, 0xA23E2EA9 ^ Cipher.mask() ^ 0xF70285BE, 0x191FFA1D ^ Cipher.mask() ^ 0x1BC46A47};
   }

   // Looked up by name from handle1().
   private static String あごめをおやゆかだだびめろはあ(String value) {
      // The first key comes from keys, so the static initializer must have run, which class
      // initialization ensures before any static method call.
      return Cipher.decode(value, keys[0], 0x8C2EFF51 ^ Cipher.mask() ^ 0xD53F568);
   }

   // Links the decoding call site on first use and caches it in its cell.
   private static String text0(String value) {
      // Cell 0 belongs to this method alone; each text method uses its own cell from 0 and 3 to
      // 11, while cells 1 and 2 hold the two handles.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap receives a lookup, a name, the (String)String type and handle1 as its
            // extra argument; site checks that the returned call site has that type.
            linked = Linkage.keep(0, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call-time type to be exactly (String)String, which is why the
         // argument is a String and the result is cast to String.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         // Checked throwables from the target leave here unwrapped, through pass.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Reflective failures are turned into LinkageErrors so they can be cached like link errors;
    * every later call then rethrows the same error from get().
    */
   private static MethodHandle handle0() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(
                     Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", Raycasts.type0()
                  ),
               null
            );
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * The usual bootstrap shape (Lookup, name, MethodType) with one extra MethodHandle argument,
    * matching the four arguments text methods pass to site.
    */
   private static MethodType type0() {
      return MethodType.methodType(
         CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class}
      );
   }

   private static MethodType type1() {
      return MethodType.methodType(String.class, new Class[]{String.class});
   }

   /**
    * Resolves the local decoder under the (String)String type; a mismatch in name or type becomes
    * a cached NoSuchMethodError.
    */
   private static MethodHandle handle1() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               2,
               MethodHandles.lookup()
                  .findStatic(Raycasts.class, "\u3042\u3054\u3081\u3092\u304a\u3084\u3086\u304b\u3060\u3060\u3073\u3081\u308d\u306f\u3042", Raycasts.type1()),
               null
            );
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static String text1(String value) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text2(String value) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text3(String value) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text4(String value) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text5(String value) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text6(String value) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text7(String value) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text8(String value) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String text9(String value) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(handle0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type1(), handle1()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Holds either a linked value or the error raised while linking it; the first result per cell wins.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells;
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores only into an empty cell, so when two threads link at once the loser's
       * result is dropped and both return the stored one.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A cell that recorded a failure throws the same error object on each call instead of
       * retrying the link.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments[2] must be the MethodType requested from the bootstrap. Errors pass through
       * unchanged and any other throwable is wrapped in BootstrapMethodError, the same split the
       * JVM applies to failing bootstraps.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object object = bootstrap.invokeWithArguments(arguments);
            if (!(object instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)object).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return object;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * The bootstrap must take at least two parameters with a Lookup first; the result goes
       * through identity on the class in arguments[2], which casts it to that type and fails on a
       * mismatch.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as is. Otherwise the exception is mapped to the matching
       * error (IllegalAccessError, NoSuchMethodError, NoSuchFieldError, or
       * IncompatibleClassChangeError for any other kind), with the cause set to the original cause
       * or, if there is none, the exception itself.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError linkageError = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               linkageError = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               linkageError = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               linkageError = new NoSuchFieldError(thrown.getMessage());
            }

            linkageError.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return linkageError;
         }
      }

      /**
       * Rethrows any throwable without declaring it; it never returns, and the RuntimeException
       * return type only lets callers write throw pass(thrown) so the compiler sees the method
       * end.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }

      static {
         // Twelve cells, one for each index 0 to 11 used by the handle and text methods.
         cells = new AtomicReferenceArray<>(12);
      }
   }
}
