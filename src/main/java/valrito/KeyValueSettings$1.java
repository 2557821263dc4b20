/*
 * Implements SettingAccess over a KeyValueStorage: get reads the bound key from storage, set
 * writes to it, getDefault hands back the default given at construction, and reset does nothing.
 * The private static helpers build on first use a call site through a static method of
 * CallSiteBootstrap whose target is the local one-argument String method, then invoke it. Each
 * linked call site or method handle, or the error raised while linking it, is cached in one of the
 * nine cells of Linkage, so later calls reuse it instead of linking again. Computed integer tests
 * wrap the real work; their bodies only build and drop strings or are empty.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class KeyValueSettings$1 implements SettingAccess {
   /**
    * Every get and set goes to this storage under key; the class keeps no copy of the value
    * itself.
    */
   public final KeyValueSettings.KeyValueStorage storage;
   public final SettingKey key;
   /**
    * Only returned by getDefault; nothing here writes it into storage or falls back to it when a
    * read finds no value.
    */
   public final Object defaultValue;
   private static int[] keys = {0x58f92db5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb4159cef,
         0x226ba0ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b988629,
         0x2efae265 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc83ee730,
         0xf85dfece ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8b59224};

   public KeyValueSettings$1(KeyValueSettings.KeyValueStorage storage, SettingKey key, Object defaultValue) {
      if ((0x390ebd4a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x390efe07) * (0x2c25ee52 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c25ad1f) < (0x13a80a6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x13a80a6b)) {
         (new StringBuilder()).append(decrypt0("")).toString();
         // 756 is 14 times 54, so the product leaves remainder 0 and this test holds, but the body
         // is empty.
         if (756 * 3443 % 14 <= 0) {
            ;
         }

         (new StringBuilder()).append(decrypt1("")).toString();
      }

      if ((0x17dd2998 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x17dd2b06 ^ (0xdda1d377 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa7d0158a) ^ (0xb6bef7ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60592db3)) != (0xef90fffa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef90fd64 ^ (0x1d69a01c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1ffbcfe))) {
         (new StringBuilder()).append(decrypt2("")).toString();
         // 3176 mod 57 is 41 and 4212 mod 57 is 51; 41 times 51 is 2091, which leaves 39, so this
         // test fails.
         if (3176 * 4212 % 57 <= 0) {
            ;
         }
      }

      if ((0xe21f964d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe21fbf6c) * (0x1ca94a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cabd89) < (0x80bd429e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x80bd429e)) {
         if (1693 + 3263 <= 0) {
            ;
         }
      }

      // A linking failure inside one of the string calls above would propagate before these
      // assignments, leaving no instance.
      this.storage = storage;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public Object get() {
      if ((0x2b3c8942 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b3ce9b0) * (0xe36a7252 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe36a12a0) < (0x2018157 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2018157)) {
         if (29 * 1657 % 4 <= 0) {
            ;
         }

         if (9776 + 3603 <= 0) {
            ;
         }
      }

      // Holds a caught ScrambleAliasException only so it can be rethrown as it is.
      ScrambleAliasException thrown;
      if ((0x27e91de7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x27e9518d) * (0xd3950564 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd395490e) < (0x41c40260 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x41c40260)) {
         if (1740 * 3330 % 46 <= 0) {
            ;
         }

         // 82 mod 80 is 2 and 1185 mod 80 is 65; 2 times 65 is 130, which leaves 50, so this test
         // fails.
         if (82 * 1185 % 80 <= 0) {
            ;
         }

         try {
            if (4933 * 1003 % 69 <= 0) {
               ;
            }
         } catch (ScrambleAliasException caught) {
            thrown = caught;
            throw thrown;
         }
      }

      int mask;
      try {
         // Any ScrambleAliasException from zI() goes straight back to the caller of get.
         mask = 0xe8c9fcbe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException caught) {
         thrown = caught;
         throw thrown;
      }

      if ((mask ^ 0x60bab860) != (0xe454e068 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe446a420 | 0x129af0dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9afbf04a)) {
         if (2836 * 3474 % 49 <= 0) {
            ;
         }
      }

      // The result is whatever storage.read returns for this key; defaultValue is not consulted,
      // so how a missing key reads is up to the storage.
      return storage.read(key);
   }

   @Override
   public void set(Object value) {
      // Whatever the outcome, the body only builds strings and drops them; the write below runs
      // afterwards in each case.
      if ((0xd7b175ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7b1762d | 0xa858e2a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa858e2b) == 0) {
         (new StringBuilder()).append(decrypt3("")).toString();
         (new StringBuilder()).append(decrypt4("")).toString();
         if (1283 * 527 % 96 <= 0) {
            ;
         }
      }

      // The product is checked against a second computed value inside the try, whose catch
      // rethrows the exception unchanged.
      int product = (0x842bb292 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x842bb86a) * (0xa8f07654 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8f07cac);
      try {
         if (product < (0x89e65e15 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x89e65e15)) {
            if (7357 + 236 <= 0) {
               ;
            }

            if (4565 + 930 <= 0) {
               ;
            }
         }
      } catch (ScrambleAliasException caught) {
         throw caught;
      }

      // The value is passed through without a null or type check; any checking is up to
      // storage.write.
      storage.write(key, value);
   }

   @Override
   public Object getDefault() {
      int first = 0x2add9b04 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2addd375;
      int second = 0xb59040f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      int product;
      int limit;
      try {
         product = first * (second ^ 0xb5900885);
         limit = 0x2e77a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException caught) {
         throw caught;
      }

      if (product < (limit ^ 0x2e77a5)) {
         (new StringBuilder()).append(decrypt5("")).toString();
      }

      if ((0x274e45b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x274e4734 | 0xc084d266 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc084d267) == 0) {
         if (2413 + 4115 <= 0) {
            ;
         }

         if (9852 + 2997 <= 0) {
            ;
         }

         (new StringBuilder()).append(decrypt6("")).toString();
      }

      // Returns the object given to the constructor, not a stored value, so a set never changes
      // it.
      return defaultValue;
   }

   /**
    * Has no body, so calling it changes neither the stored value nor the default.
    */
   @Override
   public void reset() {
   }

   /**
    * Target of every call site built below: passes the value to d together with keys[0] and a
    * value derived from zI(). decryptHandle looks it up by this exact name and the type
    * (String)String, so renaming it or changing its signature makes that lookup fail when it first
    * runs.
    */
   private static String おみくうぶばもずしげきぎを(String value) {
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0], 0xfec484ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5099929c);
   }

   /**
    * Uses cell 0. The first call links a call site through bootstrap(), passing a lookup on this
    * class, a name, stringType() and decryptHandle(); later calls find the cell filled. A
    * LinkageError is stored in the cell too, so later calls rethrow that same error instead of
    * trying again.
    */
   private static String decrypt0(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(0)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(0, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call to match (String)String exactly, which is why the argument
         // is a String and the result is cast to String; the handle and bootstrap failures reach
         // the caller unwrapped through pass.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   /**
    * Finds the static bootstrap on CallSiteBootstrap by name and bootstrapType() and caches the
    * handle in cell 1. A ReflectiveOperationException is turned into a LinkageError by failure, so
    * the cell always holds either a handle or an error.
    */
   private static MethodHandle bootstrap() {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(1)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = KeyValueSettings$1.Linkage.keep(1, null, KeyValueSettings$1.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * The type (Lookup, String, MethodType, MethodHandle) returning CallSite; its four parameters
    * line up with the four arguments each decrypt method passes to site after the bootstrap
    * handle.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * Shared type (String)String: the type the bootstrap is asked for, the type site checks the
    * target against, and the type of the local target method.
    */
   private static MethodType stringType() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle decryptHandle() {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(2)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(2, MethodHandles.lookup().findStatic(KeyValueSettings$1.class, "おみくうぶばもずしげきぎを", stringType()), null);
         } catch (ReflectiveOperationException error) {
            linked = KeyValueSettings$1.Linkage.keep(2, null, KeyValueSettings$1.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Same steps as decrypt0 but on cell 3; decrypt2 to decrypt6 use cells 4 to 8, so with
    * bootstrap in cell 1 and decryptHandle in cell 2 all nine cells are in use and another such
    * method would need a larger array.
    */
   private static String decrypt1(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(3)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(3, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   private static String decrypt2(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(4)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(4, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   private static String decrypt3(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(5)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(5, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   private static String decrypt4(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(6)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(6, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(6, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   private static String decrypt5(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(7)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(7, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   private static String decrypt6(String value) {
      KeyValueSettings$1.Linkage linked;
      if ((linked = (KeyValueSettings$1.Linkage)KeyValueSettings$1.Linkage.cells.get(8)) == null) {
         try {
            linked = KeyValueSettings$1.Linkage.keep(8, KeyValueSettings$1.Linkage.site(bootstrap(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = KeyValueSettings$1.Linkage.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw KeyValueSettings$1.Linkage.pass(thrown);
      }
   }

   // Caches each lazily linked call site or handle, or the error raised while linking it.
   private static final class Linkage {
      /**
       * One slot per linked item, indexed by the fixed cell numbers used above; a slot stays null
       * until its first link attempt.
       */
      static final AtomicReferenceArray cells = new AtomicReferenceArray(9);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet only fills an empty slot, so when two threads link the same cell at once
         // the first stored Linkage wins and both get that one back from the read below.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
      }

      /**
       * Rethrows a cached linking error on every call, so a failed link keeps failing the same way
       * for the life of the class.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         }

         return this.value;
      }

      /**
       * arguments[2] is the requested MethodType, stringType() for every caller above. The result
       * must be a CallSite whose target has exactly that type; Errors pass through as they are and
       * any other throwable is wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made;
            if (!((made = bootstrap.invokeWithArguments(arguments)) instanceof CallSite)) {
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

      /**
       * Requires a bootstrap taking at least two parameters with a Lookup first; the bootstrap
       * result is passed through an identity handle for the Class in arguments[2], so it must fit
       * that class.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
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
       * A LinkageError cause is returned as it is. Otherwise the later checks override the earlier
       * ones: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is
       * that exception, and a type matching none becomes an IncompatibleClassChangeError.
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

      // Rethrows any throwable without the caller having to declare it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked, so the throwable leaves as it was, checked or not; the
         // declared RuntimeException return only lets callers write throw pass(...), and that
         // outer throw is never reached.
         throw (T)thrown;
      }
   }
}
