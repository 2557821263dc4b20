/*
 * Keeps a cancellation flag for subclasses and wraps the constructor and each public method in
 * comparisons built from StringCipher.seed(). setCancelled stores its argument and isCancelled
 * returns the field, while cancel() works out the new value from the seed. Branches taken on a
 * seed mismatch call the stringSite helpers. On first use these link a CallSite through the
 * Bootstrap class and route an empty string to the private decoding method. Linkage stores each
 * linked handle, site or failure in one of seven array cells, and the first stored outcome is
 * reused afterwards.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.DecodeFailure;
import unnamed.StringCipher;
import unnamed.Bootstrap;

public abstract class CancellableJob implements Marker, Cancellable {

   // The checks in this class are opaque: their outcome depends only on StringCipher.seed().
   public CancellableJob() {
      // The branch only assigns a local that is then dropped, so construction leaves cancelled at
      // its default false unless seed() itself throws.
      if((0xef91f892 ^ StringCipher.seed() ^ 0xef91fba7 ^ (0x3c5ed617 ^ StringCipher.seed() ^ 0x3c5ed522)) != (0xef2a701b ^ StringCipher.seed() ^ 0xef2a701b)) {
         int filler = 8769 + 8525;
      }
   }

   /**
    * Read only by isCancelled and written only by setCancelled and cancel.
    */
   private boolean cancelled;
   /**
    * Computed once when the class initializes, so seed() runs at class load and an exception from
    * it fails initialization; only keys[0] is read, by the decoding method.
    */
   private static int[] keys = {0x261cb2b ^ StringCipher.seed() ^ 0x9685e91d, 0x8ca2ddc6 ^ StringCipher.seed() ^ 0xbf11a02a, 0x792c0b1b ^ StringCipher.seed() ^ 0x846287f7, 0x80d5ea94 ^ StringCipher.seed() ^ 0x5d5e34cd};

   public void setCancelled(boolean cancelled) {
      int mixed = 0x39891467 ^ StringCipher.seed();
      int left;
      int right;
      // A DecodeFailure from seed() is rethrown unchanged, leaving the flag untouched.
      try {
         left = mixed ^ 0x398917d3;
         right = 0x42661769 ^ StringCipher.seed();
      } catch (DecodeFailure failure) {
         throw failure;
      }

      // On a mismatch the body only builds discarded values, though its stringSite0 call still
      // links cell 0 and runs the decoder, which can throw.
      if((left ^ (right ^ 0x426614dd)) != (0xc6f6a8fe ^ StringCipher.seed() ^ 0xc6f6a8fe)) {
         int filler = 9688 + 822;
         int filler2 = 8284 + 2663;
         new StringBuilder().append(stringSite0("")).toString();
      }

      // The three helpers have their own site cells (3, 4, 5) but share the bootstrap and decoding
      // handles in cells 1 and 2, so a failure there affects all three.
      if((0xcce71e6c ^ StringCipher.seed() ^ 0xcce71cd0 ^ (0xa1769bfa ^ StringCipher.seed() ^ 0x60d7a0f8) ^ (0x971e561c ^ StringCipher.seed() ^ 0xdcaf019b)) != (0xcb7d42f1 ^ StringCipher.seed() ^ 0xcb7d404d ^ (0x4f963564 ^ StringCipher.seed() ^ 0xc58659e1))) {
         new StringBuilder().append(stringSite1("")).toString();
         new StringBuilder().append(stringSite2("")).toString();
         new StringBuilder().append(stringSite3("")).toString();
      }

      // Nothing above alters the argument, so the stored value is exactly the one passed in.
      this.cancelled = cancelled;
   }

   @Override
   public boolean isCancelled() {
      int mixed;
      int current;
      try {
         mixed = 0xe5dddfa ^ StringCipher.seed() ^ 0xe5ddf3b ^ (0xe13dfe99 ^ StringCipher.seed() ^ 0xe13dfc58);
         current = StringCipher.seed();
      } catch (DecodeFailure failure) {
         throw failure;
      }

      // The right side is seed() itself, because the same constant is XORed in twice and cancels.
      if(mixed != (0x1c692553 ^ current ^ 0x1c692553)) {
         int filler = 4877 * 67 % 63;
         int filler2 = 3372 + 987;
      }

      // This branch has no effect; the method returns the field whichever way either comparison
      // goes.
      if((0x21a9b6ab ^ StringCipher.seed() ^ 0xa0f14b88) != (0x533a8c49 ^ StringCipher.seed() ^ 0x527acd4b | 0x6520230e ^ StringCipher.seed() ^ 0xe5389f2f)) {
         int filler = 6985 + 9729;
      }

      return this.cancelled;
   }

   @Override
   public void cancel() {
      int mixed = 0x60be8fd8 ^ StringCipher.seed();
      int left;
      int rightHigh;
      int rightLow;
      try {
         left = mixed ^ 0x462f7982;
         rightHigh = 0x90f14ff0 ^ StringCipher.seed() ^ 0x94e09ba2;
         rightLow = 0x5678d5df ^ StringCipher.seed() ^ 0x74f8f7d7;
      } catch (DecodeFailure failure) {
         throw failure;
      }

      // A mismatch links cell 6 and decodes an empty string whose result is discarded.
      if(left != (rightHigh | rightLow)) {
         int filler = 8587 + 3582;
         new StringBuilder().append(stringSite4("")).toString();
      }

      // The expression reduces to (1 - seed()) & 1, since -(K + s) + (K + 1) = 1 - s and
      // wraparound keeps the low bit; with seed 0 it is 1 and cancelled becomes true, with seed 1
      // it is 0 and cancelled becomes false.
      this.cancelled = (-(1639308839 + StringCipher.seed()) - -1639308840 & 1) != 0;
   }

   // Looked up by this exact name in decodeHandle().
   private static String いなちべべつぞばびこふ(String encoded) {
      // Target of every stringSite call site, reached through decodeHandle(); decrypts with
      // keys[0] and a second, seed-derived key.
      return StringCipher.decrypt(encoded, keys[0], 0x96b95d79 ^ StringCipher.seed() ^ 0xd1cd1eb2);
   }

   private static String stringSite0(String value) {
      // A null cell means not yet linked. The bootstrap receives the lookup, a fixed name, the
      // (String)String type and the decoding handle.
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
         } catch (LinkageError error) {
            // The LinkageError is stored rather than thrown, so get() below throws it now and on
            // every later call without relinking.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call shape to be exactly (String)String, which the String
         // argument and the cast supply; Linkage.site has already checked the target type.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         // pass rethrows any Throwable, checked or not, without wrapping it.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Cell 1 caches the Bootstrap handle shared by all five string sites.
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // The reflective exception becomes the matching LinkageError so it can be cached and
            // rethrown like any other linkage failure.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // The order matches the arguments Linkage.site passes: lookup, name, type, then the decoding
      // handle.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stringType() {
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle decodeHandle() {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            // The escaped name has to match the decoding method's declared name, or findStatic
            // fails and NoSuchMethodError is cached in cell 2.
            linked = Linkage.keep(2, MethodHandles.lookup().findStatic(CancellableJob.class, "\u3044\u306a\u3061\u3079\u3079\u3064\u305e\u3070\u3073\u3053\u3075", stringType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static String stringSite1(String value) {
      // Same flow as stringSite0, cached in cell 3.
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

   private static String stringSite2(String value) {
      // Same flow, cell 4.
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

   private static String stringSite3(String value) {
      // Same flow, cell 5.
      Linkage linked = Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

   private static String stringSite4(String value) {
      // Same flow, cell 6.
      Linkage linked = Linkage.cells.get(6);
      if(linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

   // Holds the outcome of linking one call site or handle: either the linked value or the error.
   private static final class Linkage {
      /**
       * Cells 0 and 3 to 6 hold call sites, 1 the bootstrap handle and 2 the decoding handle.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
      /**
       * Callers in this class set exactly one of value and error.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      // The first outcome stored in a cell wins; later ones are discarded.
      static Linkage keep(int cell, Object value, LinkageError error) {
         // Racing threads may each link, but compareAndSet from null keeps only the first outcome,
         // and every caller gets that one back.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned as is; otherwise the exception type picks the error
         // class, with IncompatibleClassChangeError as the default.
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The original cause is used if there is one, else the reflective exception itself, so
            // the root stays in the trace.
            error.initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return error;
         }
      }

      static Object constant(MethodHandle bootstrap, Object ... arguments) {
         try {
            // Rejects a bootstrap that cannot take a Lookup first. arguments[2] is the expected
            // class, and identity(...).invoke casts the bootstrap result to it.
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object site(MethodHandle bootstrap, Object ... arguments) {
         try {
            // arguments[2] is the MethodType the returned site's target must have.
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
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

      Object get() {
         // A cached failure is thrown as the same error object each time.
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // T is inferred as RuntimeException, so checked exceptions escape undeclared; the return
         // type lets callers write throw pass(...) and end the path for the compiler.
         throw (T)thrown;
      }
   }
}
