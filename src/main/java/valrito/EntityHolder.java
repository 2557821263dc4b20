package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class EntityHolder implements MarkerAlias {
   /**
    * Built once when the class initialises from zI() and fixed constants. Only keys[0] is read, by
    * the decoder.
    */
   private static int[] keys = new int[]{0x53bdce1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88e12595, 0xb6dcf843 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88947e0, 0x30e65414 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b9959a2, 0x2ef51ead ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe65119a2};
   private final class_1297 entity;

   /**
    * The two blocks depend only on zI() and touch no field. Their site calls may link cells 0, 3
    * and 4, and a linking or decoding error would stop construction before entity is set.
    */
   public EntityHolder(class_1297 entity) {
      if ((0x4d92b45b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d92b779 ^ (0x41eadaf7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd36c7be8) ^ (0x15b3db6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec537f98)) != (0xa8c64844 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8c64b66 ^ (0x406a1020 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b0c15ca))) {
         new StringBuilder().append(site$0("")).toString();
         int filler = 3719 * 1945 % 66;
         new StringBuilder().append(site$1("")).toString();
      }

      if ((0x8316f368 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8316f3e6 ^ (0xfdd28aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdd2824)) != (0xc6371664 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6371664)) {
         new StringBuilder().append(site$2("")).toString();
         int filler = 2397 * 3262 % 57;
         int otherFiller = 940 * 76 % 33;
      }

      // Stored as given. A null entity is kept, and getEntity returns it.
      this.entity = entity;
   }

   /**
    * Whichever way the guard comparison goes, control reaches the return of the stored entity. The
    * catch clauses only rethrow what they receive.
    */
   public class_1297 getEntity() {
      int guard = 0xc2b11430 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9c01cff;
      int high = 0xf430065a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd600614;
      int low = 0xa1e138a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      ScrambleAliasException failure;
      check: {
         try {
            if (guard == (high | low ^ 0xb3c03026)) {
               break check;
            }
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         try {
            int sum = 9729 + 7745;
            int product = 1545 * 2537 % 26;
            int otherSum = 5370 + 6461;
         } catch (ScrambleAliasException caught) {
            failure = caught;
            throw failure;
         }
      }
      try {
         return this.entity;
      } catch (ScrambleAliasException caught) {
         failure = caught;
      }
      throw failure;
   }

   // Decodes a string through the shared decoder with the first key; looked up by name in handle$1.
   private static String あひやほむぼどぎほこてばれい(String encrypted) {
      // handle$1 finds this method by its exact name and the (String)String type, so both must
      // stay as they are.
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encrypted, keys[0], 0x778cb18a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb004cc9);
   }

   /**
    * Cells 0, 3 and 4 are three separate call sites. They share the bootstrap in cell 1 and the
    * decoder in cell 2, but each links and caches its own result.
    */
   private static String site$0(String p0) {
      Linkage$ linked = Linkage$.cells.get(0);
      if (linked == null) {
         try {
            // If the bootstrap or decoder lookup failed earlier, this link fails too, and the
            // error is cached in cell 0 as well.
            linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(0, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // Propagates the target's throwable unchanged, without wrapping it.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Uses cell 1. A lookup failure is converted to a LinkageError and cached, so every later
    * request for the handle throws it again.
    */
   private static MethodHandle handle$0() {
      Linkage$ linked = Linkage$.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage$.keep(1, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType type$0() {
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType type$1() {
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Uses cell 2 and points at the decoder of this class.
    */
   private static MethodHandle handle$1() {
      Linkage$ linked = Linkage$.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage$.keep(2, MethodHandles.lookup().findStatic(EntityHolder.class, "\u3042\u3072\u3084\u307b\u3080\u307c\u3069\u304e\u307b\u3053\u3066\u3070\u308c\u3044", type$1()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage$.keep(2, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static String site$1(String p0) {
      Linkage$ linked = Linkage$.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static String site$2(String p0) {
      Linkage$ linked = Linkage$.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   // Lazily linked call sites and method handles, cached once per cell together with any linkage failure.
   private static final class Linkage$ {
      /**
       * The length 5 covers cells 0 to 4 used by this class. A further site needs a larger array.
       */
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(5);
      final Object value;
      final LinkageError error;

      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage$ keep(int cell, Object value, LinkageError error) {
         // Only the first result stored for a cell is kept, even under races. Later ones are
         // discarded, and all callers get the stored entry.
         cells.compareAndSet(cell, null, new Linkage$(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      /**
       * The new site's target type must equal arguments[2], the MethodType passed by the caller.
       * Non-Error throwables are wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
       * Rejects a bootstrap with fewer than two parameters or without a leading Lookup. The result
       * is cast through identity to the class in arguments[2].
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Reuses a LinkageError cause directly. Otherwise it picks the error subtype that matches
       * the reflective exception, with IncompatibleClassChangeError as the fallback.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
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
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Throws checked exceptions without declaring them. The return type only lets callers write
       * "throw pass(...)".
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
